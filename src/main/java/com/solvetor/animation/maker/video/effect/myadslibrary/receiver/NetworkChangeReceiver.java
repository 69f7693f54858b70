/*
 * Relays connectivity changes: whenever NetworkUtil reports a network, it sends the ACTION_LOAD
 * broadcast back into this app; changes that leave the device offline are ignored.
 */
package com.solvetor.animation.maker.video.effect.myadslibrary.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import util.NetworkUtil;

/**
 * Told of connectivity changes while the more-apps screen is open; once the device is online it
 * asks the screen (its AdsReceiver) to load the app list.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    public static final String ACTION_LOAD = "com.solvetor.animation.maker.video.effect.myadslibrary.custom";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (NetworkUtil.isNetworkAvailable(context)) {
            // setPackage limits delivery to receivers in this app's own package.
            context.sendBroadcast(new Intent(ACTION_LOAD).setPackage(context.getPackageName()));
        }
    }
}
