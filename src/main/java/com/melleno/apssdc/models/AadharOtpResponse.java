/*
 * Gson target for the OTP request reply; the status code tells which field of data holds a value:
 * the transaction id, or a message to show.
 */
package com.melleno.apssdc.models;

/**
 * data carries txn on status 200 and message otherwise.
 */
public class AadharOtpResponse {
    private int statusCodeValue;
    private Data data;

    public int getStatusCodeValue() {
        return statusCodeValue;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String txn;
        private String message;

        public String getTxn() {
            return txn;
        }

        public String getMessage() {
            return message;
        }
    }
}
