/*
 * An assembly constituency entry that displays as assemblyName through toString; the name-only
 * constructor leaves both codes null.
 */
package com.melleno.apssdc.models;

public class Constituency {
    private String districtCode;
    private String assemblyCode;
    private String assemblyName;

    public Constituency(String assemblyName) {
        this.assemblyName = assemblyName;
    }

    public String getAssemblyCode() {
        return assemblyCode;
    }

    @Override
    public String toString() {
        return assemblyName;
    }
}
