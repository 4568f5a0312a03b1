/*
 * A volunteer record read from JSON and carried as JSON through JsonParcelable. Only
 * volunteer_hideId has a setter; the other fields come from Gson alone, and CREATOR rebuilds the
 * record from the parcelled string.
 */
package com.melleno.apssdc.models;

public class Volunteer extends JsonParcelable {
    private String sachivalayamCode;
    private String volunteerName;
    private String volunteerUid;
    private String volunteer_hideId;

    public String getVolunteerName() {
        return volunteerName;
    }

    public String getVolunteerUid() {
        return volunteerUid;
    }

    public String getVolunteer_hideId() {
        return volunteer_hideId;
    }

    public void setVolunteer_hideId(String volunteer_hideId) {
        this.volunteer_hideId = volunteer_hideId;
    }

    public static final Creator<Volunteer> CREATOR = creator(Volunteer.class);
}
