package com.brivinia.runrunit.recievers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Alarms do not survive a reboot: on BOOT_COMPLETED the hourly local-notification alarm is set
 * again. LocalNotificationReceiver enables this receiver while the alarm is wanted and disables it
 * on logout.
 */
class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            LocalNotificationReceiver().scheduleAlarm(context)
        }
    }
}
