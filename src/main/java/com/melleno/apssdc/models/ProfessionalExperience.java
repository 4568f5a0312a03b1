/*
 * One past job held in CandidateRegister's list: organisation, start date, end date and years, all
 * plain strings set one by one, with no parsing or checks here.
 */
package com.melleno.apssdc.models;

public class ProfessionalExperience {
    private String organisation;
    private String startDate;
    private String endDate;
    private String years;

    public void setOrganisation(String organisation) {
        this.organisation = organisation;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setYears(String years) {
        this.years = years;
    }
}
