/*
 * Stateless static helpers for screens: a connectivity check read from ConnectivityManager, a red
 * Snackbar shown over the activity's content view, and a four-digit random number.
 */
package com.melleno.apssdc.helper;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.melleno.apssdc.R;

import java.util.Locale;
import java.util.Random;

public class Utils {

    public static boolean internetActive(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and that counts as offline.
        return info != null && info.isConnected();
    }

    public static Snackbar setRedSnackBar(Activity activity, String text, int duration) {
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, duration);
        snackbar.setBackgroundTint(ContextCompat.getColor(activity, R.color.red));
        snackbar.show();
        return snackbar;
    }

    /** Four random digits, the last part of a registration number. */
    public static String generateNumber() {
        // nextInt(10000) gives 0 to 9999 and %04d pads it, so 7 becomes 0007 and the result is
        // always four characters.
        return String.format(Locale.US, "%04d", new Random().nextInt(10000));
    }
}
