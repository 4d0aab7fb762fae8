/*
 * Posts notifications on a single channel id and schedules one exact wake-up broadcast to
 * DuroodPakReciever at the next midnight. Instance methods use the wrapped context for the
 * NotificationManager, the tap intent and the builder. createNotification registers the channel
 * itself before posting, so no setup call is needed first. The companion alarm method needs no
 * instance and works with any Context.
 */
package com.telnero.duroodosalam.utils

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.telnero.duroodosalam.R
import com.telnero.duroodosalam.services.DuroodPakReciever
import com.telnero.duroodosalam.ui.main.MainActivity
import java.util.Calendar

class NotificationUitls(context: Context) : ContextWrapper(context) {


    /**
     * Set by getManager on each call and read nowhere else in this class.
     */
    private lateinit var mManager: NotificationManager

    /**
     * Callable only on API 26 and up. It registers the same channel id that createNotification
     * posts to, so both describe one channel.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createPrayerTimesChannels() {
        // create android channel
        val notificationChannel = NotificationChannel(
            "com.telnero.duroodosalam",
            "Durood -e- Pak Notification Channel", NotificationManager.IMPORTANCE_DEFAULT
        )
        // Sets whether notifications posted to this channel should display notification lights
        notificationChannel.enableLights(true)
        // Sets whether notification posted to this channel should vibrate.
        notificationChannel.enableVibration(true)
        // Sets the notification light color for notifications posted to this channel
        notificationChannel.lightColor = Color.GREEN
        // Sets whether notifications posted to this channel appear on the lockscreen or not
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        getManager().createNotificationChannel(notificationChannel)
    }


    private fun getManager(): NotificationManager {
        mManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        return mManager
    }

    fun createNotification(
        id: Int = 0,
        title: String,
        text: String
    ) {
        val builder: NotificationCompat.Builder
        // Tapping the notification brings an existing MainActivity to the top and clears any
        // activities above it, instead of stacking a new copy.
        val intent = Intent(this, MainActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Request code 0 with FLAG_UPDATE_CURRENT means all these notifications share one
        // PendingIntent. FLAG_IMMUTABLE is added on API 31 and up, where a mutability flag must be
        // given.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The channel is registered before every post, so posting works on API 26 and up even if
        // createPrayerTimesChannels never ran.
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "com.telnero.duroodosalam",
                "Durood -e- Pak Notification Channel", NotificationManager.IMPORTANCE_HIGH
            )
            getManager().createNotificationChannel(notificationChannel)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationChannel = NotificationChannel(
                "com.telnero.duroodosalam",
                "Durood -e- Pak Notification Channel", NotificationManager.IMPORTANCE_HIGH
            )
            getManager().createNotificationChannel(notificationChannel)
        }
        // On API 26 and up the builder's channel id must match the registered channel. Older
        // versions ignore it and use the priority set below.
        builder = NotificationCompat.Builder(this, "com.telnero.duroodosalam")
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(title))
        builder.setContentTitle(title)
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(text))
        builder.setContentText(text)
        builder.setContentIntent(pendingIntent)
        builder.priority = NotificationCompat.PRIORITY_HIGH
        builder.setAutoCancel(true)
        builder.setSmallIcon(R.mipmap.ic_launcher)
        // Posting with an id that is already shown replaces that notification, so callers relying
        // on the default 0 keep only one on screen.
        getManager().notify(id, builder.build())
    }


    companion object {
        fun setAlarmForDailyProgress(mContext: Context) {
            val duroodPakAlarm = Intent(mContext, DuroodPakReciever::class.java)
            duroodPakAlarm.action = "durood_pak_receiver"
            // Example: called at 15:30, adding a day and zeroing the time gives 00:00:00.000 of
            // the next day. Called exactly at midnight, it still gives the following midnight, a
            // full day ahead.
            val calendar: Calendar = Calendar.getInstance()

            // Fires at the coming midnight.
            calendar.add(Calendar.DATE, 1)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            val alarmManager = mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Request code 102 plus this action identify the alarm, so a later call replaces the
            // pending alarm instead of adding a second one.
            val alarmIntent = PendingIntent.getBroadcast(
                mContext, 102, duroodPakAlarm, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
            )
            // API 23 and up uses the Doze-tolerant exact call. Either way the alarm fires once, so
            // each further day needs another call to this method.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    alarmIntent
                )
            } else {
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    alarmIntent
                )
            }
        }
    }


}
