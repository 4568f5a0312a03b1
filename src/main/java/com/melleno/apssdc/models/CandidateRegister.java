/*
 * Bundles the candidate's details with the list of past jobs so they can travel between screens as
 * one JSON string; CREATOR rebuilds both, including the nested list.
 */
package com.melleno.apssdc.models;

import java.util.List;

public class CandidateRegister extends JsonParcelable {
    private UserDetails userDetails;
    private List<ProfessionalExperience> proexplist;

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(UserDetails userDetails) {
        this.userDetails = userDetails;
    }

    public void setProexplist(List<ProfessionalExperience> proexplist) {
        this.proexplist = proexplist;
    }

    public static final Creator<CandidateRegister> CREATOR = creator(CandidateRegister.class);
}
