/*
 * A district entry that displays as districtName through toString. Gson fills the codes, while the
 * name-only constructor leaves them null.
 */
package com.melleno.apssdc.models;

public class District {
    private String districtCode;
    private String districtName;
    private String districtShortName;

    public District(String districtName) {
        this.districtName = districtName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictShortName() {
        return districtShortName;
    }

    @Override
    public String toString() {
        return districtName;
    }
}
