/*
 * Holds the verify reply as Gson reads it: a status code and, on success only, the holder's
 * details. It is Serializable, so it can be passed as a Serializable Intent extra or Bundle
 * argument.
 */
package com.melleno.apssdc.models;

import java.io.Serializable;

/**
 * The verify reply; details is set on status 200 only.
 */
public class AadharDetails implements Serializable {
    private int statusCodeValue;
    private Details details;

    public int getStatusCodeValue() {
        return statusCodeValue;
    }

    public Details getDetails() {
        return details;
    }

    /**
     * Must be Serializable as well, because serializing the outer object also writes this nested
     * value.
     */
    public static class Details implements Serializable {
        private String uid;
        private String name;
        private String co;
        // dd-MM-yyyy
        private String dob;
        // M or F
        private String gender;

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getCo() {
            return co;
        }

        public String getDob() {
            return dob;
        }

        public String getGender() {
            return gender;
        }
    }
}
