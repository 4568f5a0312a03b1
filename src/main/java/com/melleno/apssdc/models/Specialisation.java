/*
 * A branch of study under a qualification. toString and getBranchName both give branchName, and
 * the codes are Integer, so they stay null when it is built from a name only.
 */
package com.melleno.apssdc.models;

public class Specialisation {
    private Integer qualificationCode;
    private Integer branchCode;
    private String branchName;

    public Specialisation(String branchName) {
        this.branchName = branchName;
    }

    public Integer getQualificationCode() {
        return qualificationCode;
    }

    public Integer getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    @Override
    public String toString() {
        return branchName;
    }
}
