package com.melleno.apssdc.models;

/**
 * A department user: sent with type, user name and password; the reply is the user's record.
 */
public class DSDO {
    private int id;
    private String type;
    private String userName;
    private String password;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
