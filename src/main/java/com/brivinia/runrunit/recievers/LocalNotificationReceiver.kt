/*
 * Turns an hourly alarm into background work. scheduleAlarm sets an inexact repeating alarm that
 * broadcasts back to this receiver and enables BootReceiver, onReceive hands each firing to
 * LocalNotificationService, and cancelAlarm stops the alarm and disables BootReceiver again. The
 * alarmManager and pendingIntent fields are filled only by scheduleAlarm, so cancelAlarm must run
 * on the same instance after it.
 */
package com.brivinia.runrunit.recievers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.brivinia.runrunit.service.LocalNotificationService
import com.brivinia.runrunit.utils.Utils

class LocalNotificationReceiver : BroadcastReceiver() {

    /**
     * Both fields stay null until scheduleAlarm runs; while they are null, cancelAlarm skips the
     * alarm and only disables BootReceiver.
     */
    var alarmManager: AlarmManager? = null
    var pendingIntent: PendingIntent? = null

    override fun onReceive(context: Context, intent: Intent) {
        val jobServiceIntent = Intent(context, LocalNotificationService::class.java)
        // A fresh intent is queued, not the received one, and any exception from enqueuing is
        // logged under the tag "LocalNotificationReceiver:onReceive()" instead of escaping the
        // receiver.
        runCatching { LocalNotificationService.enqueue(context, jobServiceIntent) }.onFailure {
            val tag = LocalNotificationReceiver::class.java.simpleName

            Utils.logException("$tag:onReceive()", it)
        }
    }

    fun cancelAlarm(context: Context) {
        alarmManager?.cancel(pendingIntent)

        val receiver = ComponentName(context, BootReceiver::class.java)
        context.packageManager.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    fun scheduleAlarm(context: Context) {
        alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val intentToFire = Intent(context, LocalNotificationReceiver::class.java)
        pendingIntent = PendingIntent.getBroadcast(context, 0, intentToFire, 0)

        // first run after one hour, then roughly every hour
        alarmManager?.setInexactRepeating(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            3600000L,
            3600000L,
            pendingIntent
        )

        val receiver = ComponentName(context, BootReceiver::class.java)
        context.packageManager.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}
