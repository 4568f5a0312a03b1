/*
 * Base activity that shows an indefinite red snackbar while the device is offline. At creation it
 * checks connectivity once, then a ConnectionMonitor observer dismisses the snackbar on reconnect
 * and shows it again on disconnect. Subclasses must call super.onCreate to get this behaviour.
 */
package com.melleno.apssdc.view.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melleno.apssdc.helper.ConnectionMonitor;
import com.melleno.apssdc.helper.Utils;
import com.google.android.material.snackbar.Snackbar;

public class BaseActivity extends AppCompatActivity {

    /**
     * A null value means no offline snackbar is showing; the observer uses that to avoid stacking
     * duplicates.
     */
    private Snackbar internetSnackBar = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startInternetObserver();

    }

    private void startInternetObserver() {

        if (!Utils.internetActive(this)) {
            // Any earlier snackbar is dismissed before a new one is stored, so only one reference
            // is held.
            if (internetSnackBar != null) {
                internetSnackBar.dismiss();
                internetSnackBar = null;
            }
            internetSnackBar = Utils.setRedSnackBar(this, "It seems that you are offline. Please check your internet connectivity", Snackbar.LENGTH_INDEFINITE);
        }

        ConnectionMonitor connectionMonitor = new ConnectionMonitor();
        connectionMonitor.enable(this);
        // Observed with the activity as owner, so updates stop when the activity is destroyed.
        connectionMonitor.observer.observe(this, connected -> {
            if (connected) {
                if (internetSnackBar != null) {
                    internetSnackBar.dismiss();
                    internetSnackBar = null;
                }
            } else {
                // A snackbar is created only when none is showing, so repeated offline reports
                // don't stack.
                if (internetSnackBar == null) {
                    internetSnackBar = Utils.setRedSnackBar(this, "It seems that you are offline. Please check your internet connectivity", Snackbar.LENGTH_INDEFINITE);
                }
            }
        });
    }

}
