package com.melleno.apssdc.helper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.melleno.apssdc.models.DSDO;
import com.melleno.apssdc.models.Volunteer;
import com.melleno.apssdc.view.activities.OnBoardActivity;

/** Keeps the logged-in department user or volunteer as JSON in SharedPreferences. */
public class UserSessionHelper {
    private static final String DEPT_LOGIN = "dept_login";
    private static final String VOLUNTEER = "volunteer";
    private static UserSessionHelper instance;
    private final Context appContext;
    private final SharedPreferences preferences;

    private UserSessionHelper(Context appContext) {
        this.appContext = appContext;
        preferences = appContext.getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }

    /** One instance per application: a new Application object gets a new one. */
    public static synchronized UserSessionHelper getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new UserSessionHelper(appContext);
        }
        return instance;
    }

    public void createDeptSession(String json) {
        preferences.edit().putString(DEPT_LOGIN, json).apply();
    }

    /** Null when none is saved (Gson answers null for a null string). */
    public DSDO getDeptLogin() {
        return new Gson().fromJson(preferences.getString(DEPT_LOGIN, null), DSDO.class);
    }

    public void createVolunteerSession(String json) {
        preferences.edit().putString(VOLUNTEER, json).apply();
    }

    public Volunteer getVolunteer() {
        return new Gson().fromJson(preferences.getString(VOLUNTEER, null), Volunteer.class);
    }

    /** Clears the session and opens onboarding in a new task, closing the screens of this one. */
    public void logoutUser(Context context) {
        preferences.edit().clear().apply();
        context.startActivity(new Intent(context, OnBoardActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
