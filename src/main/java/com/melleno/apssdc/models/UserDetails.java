/*
 * Collects a candidate's registration data through setters and travels between screens as JSON
 * through JsonParcelable, with CREATOR reading it back with Gson. Only four values have getters:
 * the registration number, secretariat code, qualification code and training centre code. Fields
 * never set stay null for objects and 0 or false for primitives. When writing, Gson by default
 * leaves null fields out of the JSON but still writes those 0 and false values.
 */
package com.melleno.apssdc.models;

public class UserDetails extends JsonParcelable {
    private String uuid;
    private String name;
    private String fname;
    private String gender;
    private String mobile;
    private String email;
    private String caste;
    private boolean phDisabled;
    private String dob;
    private String registrationNumber;
    /**
     * An int, unlike the string codes beside it, so an unset secretariat code is written as 0
     * rather than left out.
     */
    private int secretariatCode;
    private String pincode;
    private String qualificationCode;
    private String qualificationBranchCode;
    private String qualificationOtherName;
    /**
     * An Integer, unlike trainingCenterCode, so a course that was never chosen stays null and is
     * left out of the JSON instead of being sent as 0.
     */
    private Integer course;
    private int trainingCenterCode;
    private String insertedBy;
    private int deptUser;
    private String volunteerId;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCaste(String caste) {
        this.caste = caste;
    }

    public void setPhDisabled(boolean phDisabled) {
        this.phDisabled = phDisabled;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public int getSecretariatCode() {
        return secretariatCode;
    }

    public void setSecretariatCode(int secretariatCode) {
        this.secretariatCode = secretariatCode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getQualificationCode() {
        return qualificationCode;
    }

    public void setQualificationCode(String qualificationCode) {
        this.qualificationCode = qualificationCode;
    }

    public void setQualificationBranchCode(String qualificationBranchCode) {
        this.qualificationBranchCode = qualificationBranchCode;
    }

    public void setQualificationOtherName(String qualificationOtherName) {
        this.qualificationOtherName = qualificationOtherName;
    }

    public void setCourse(Integer course) {
        this.course = course;
    }

    public int getTrainingCenterCode() {
        return trainingCenterCode;
    }

    public void setTrainingCenterCode(int trainingCenterCode) {
        this.trainingCenterCode = trainingCenterCode;
    }

    public void setInsertedBy(String insertedBy) {
        this.insertedBy = insertedBy;
    }

    public void setDeptUser(int deptUser) {
        this.deptUser = deptUser;
    }

    public void setVolunteerId(String volunteerId) {
        this.volunteerId = volunteerId;
    }

    /**
     * Android uses this to rebuild the object from a Parcel; creator reads back the JSON string
     * that writeToParcel wrote.
     */
    public static final Creator<UserDetails> CREATOR = creator(UserDetails.class);
}
