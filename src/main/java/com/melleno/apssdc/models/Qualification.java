/*
 * A qualification level entry; toString shows qualificationName, and levelCode stays 0 when it is
 * built from a name only.
 */
package com.melleno.apssdc.models;

public class Qualification {
    private int levelCode;
    private String qualificationName;

    public Qualification(String qualificationName) {
        this.qualificationName = qualificationName;
    }

    public int getLevelCode() {
        return levelCode;
    }

    @Override
    public String toString() {
        return qualificationName;
    }
}
