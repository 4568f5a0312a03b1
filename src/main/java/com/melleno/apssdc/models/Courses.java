/*
 * A course entry with a code and a duration in hours. toString returns courseName, and the
 * name-only constructor leaves courseCode null and durationHrs 0.
 */
package com.melleno.apssdc.models;

public class Courses {
    private Integer courseCode;
    private String courseName;
    private int durationHrs;

    public Courses(String courseName) {
        this.courseName = courseName;
    }

    public Integer getCourseCode() {
        return courseCode;
    }

    public int getDurationHrs() {
        return durationHrs;
    }

    @Override
    public String toString() {
        return courseName;
    }
}
