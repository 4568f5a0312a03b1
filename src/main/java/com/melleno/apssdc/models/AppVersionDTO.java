/*
 * Gson-shaped holder for an app version code and its name.
 */
package com.melleno.apssdc.models;

public class AppVersionDTO {
    private int versionCode;
    private String versionName;
}
