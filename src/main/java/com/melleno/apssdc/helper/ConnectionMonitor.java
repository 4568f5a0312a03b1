package com.melleno.apssdc.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.lifecycle.MutableLiveData;

/**
 * Reports each change of connectivity on observer. The receiver lives as long as the context it is
 * registered on.
 */
public class ConnectionMonitor {

    public final MutableLiveData<Boolean> observer = new MutableLiveData<>();

    public void enable(Context context) {
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                observer.setValue(Utils.internetActive(context));
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
