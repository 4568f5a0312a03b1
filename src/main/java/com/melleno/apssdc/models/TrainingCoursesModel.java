/*
 * A training centre entry for a course; toString shows trainingCenterName, and the int
 * trainingCenterCode reads 0 when it is not filled in.
 */
package com.melleno.apssdc.models;

public class TrainingCoursesModel {
    private Integer courseCode;
    private int trainingCenterCode;
    private String trainingCenterName;

    public TrainingCoursesModel(String trainingCenterName) {
        this.trainingCenterName = trainingCenterName;
    }

    public int getTrainingCenterCode() {
        return trainingCenterCode;
    }

    @Override
    public String toString() {
        return trainingCenterName;
    }
}
