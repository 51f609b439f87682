/*
 * Calls reset on the shared NotificationCenter instance whenever this receiver gets any broadcast.
 */
package com.brivinia.runrunit.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DeleteNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationCenter.getInstance().reset();
    }
}
