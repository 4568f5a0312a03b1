/*
 * Carries the identifier, transaction id, entered OTP and ekyc flag, set one by one;
 * JsonParcelable parcels it as JSON, and CREATOR reads it back with Gson.
 */
package com.melleno.apssdc.models;

public class AadharOTP extends JsonParcelable {
    private String uuId;
    private String txnId;
    private String otp;
    private boolean ekyc;

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setEkyc(boolean ekyc) {
        this.ekyc = ekyc;
    }

    public static final Creator<AadharOTP> CREATOR = creator(AadharOTP.class);
}
