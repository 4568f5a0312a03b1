/*
 * A course entry for display; toString returns courseName, so an adapter shows the name. The
 * name-only constructor leaves both codes null.
 */
package com.melleno.apssdc.models;

public class Branch {
    private Integer levelCode;
    private Integer courseCode;
    private String courseName;

    public Branch(String courseName) {
        this.courseName = courseName;
    }

    public Integer getCourseCode() {
        return courseCode;
    }

    @Override
    public String toString() {
        return courseName;
    }
}
