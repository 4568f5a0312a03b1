/*
 * A village entry shown by villageName through toString; getSecretariatCode returns the code as a
 * String, while UserDetails keeps secretariatCode as an int.
 */
package com.melleno.apssdc.models;

public class Village {
    private String districtCode;
    private String assemblyCode;
    private String mandalCode;
    private String secretariatCode;
    private String villageName;

    public Village(String villageName) {
        this.villageName = villageName;
    }

    public String getSecretariatCode() {
        return secretariatCode;
    }

    @Override
    public String toString() {
        return villageName;
    }
}
