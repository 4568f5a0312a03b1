/*
 * A mandal entry shown by mandalName through toString. Gson fills its codes, and the name-only
 * constructor leaves them null.
 */
package com.melleno.apssdc.models;

public class Mandals {
    private String districtCode;
    private String assemblyCode;
    private String mandalCode;
    private String mandalName;

    public Mandals(String mandalName) {
        this.mandalName = mandalName;
    }

    public String getMandalCode() {
        return mandalCode;
    }

    @Override
    public String toString() {
        return mandalName;
    }
}
