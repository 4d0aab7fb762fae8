/*
 * Stores the previous day's recitation count in response to two broadcasts. On the
 * "durood_pak_receiver" action with a nonzero durood_count, it first posts a congratulation
 * notification. On boot, it stores the count without a notification. Both paths run
 * putRecitationStats on an IO coroutine. When it reports success, they reset the count to 0,
 * schedule the next daily alarm and restart DuroodService if needed. goAsync keeps the receiver
 * alive until the main-thread callback calls finish.
 */
package com.telnero.duroodosalam.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.telnero.duroodosalam.R
import com.telnero.duroodosalam.constants.Constants
import com.telnero.duroodosalam.data.app.AppDatabase
import com.telnero.duroodosalam.data.app.Recitation
import com.telnero.duroodosalam.utils.CoroutineTask
import com.telnero.duroodosalam.utils.NotificationUitls
import com.telnero.duroodosalam.utils.applyResource
import com.telnero.duroodosalam.utils.isAtLeastVersion
import com.telnero.duroodosalam.utils.isMyServiceRunning
import com.telnero.namaz.managers.getIntPreference
import com.telnero.namaz.managers.isPreference
import com.telnero.namaz.managers.setPreference
import java.util.Calendar

class DuroodPakReciever : BroadcastReceiver() {

    private lateinit var mNotification: NotificationUitls
    override fun onReceive(mContext: Context, mIntent: Intent) {
        mNotification = NotificationUitls(mContext)

        if (mIntent.action == "durood_pak_receiver") {

            val count = getIntPreference(mContext, "durood_count")
            // A zero count means nothing was recited since the last reset, so neither a
            // notification nor a row is written.
            if (count != 0) {

                val msg =
                    "${mContext.applyResource().getString(R.string.today_you_have_listen)} $count ${
                        mContext.applyResource().getString(R.string.times)
                    }"

                mNotification.createNotification(
                    Constants.NOTIFICATION_CODE,
                    mContext.applyResource().getString(R.string.congratulatuion), msg
                )

                // goAsync lets onReceive return while the database work runs; finish is reached
                // after the if, so it runs whether or not the insert succeeded.
                val pending = goAsync()
                CoroutineTask.ioThenMain(
                    work = {
                        putRecitationStats(mContext)
                    },
                    callback = { isDataInserted ->
                        if (isDataInserted!!) {
                            // Resetting only after a successful insert leaves the count in
                            // preferences when the write fails; the alarm and the service restart
                            // happen only on this path too.
                            setPreference(mContext, "durood_count", 0)
                            NotificationUitls.setAlarmForDailyProgress(mContext)
                            restartService(mContext)
                        }
                        pending.finish()
                    }
                )
            } else Log.e("DUROOD_SERVICE", "Count == 0")

        } else if (mIntent.action.equals(
                Intent.ACTION_BOOT_COMPLETED,
                ignoreCase = false
            )
        ) {
            // After boot, pending stats are stored without a notification, and the count is reset
            // as at the daily alarm so that it is stored only once.
            val pending = goAsync()
            CoroutineTask.ioThenMain(
                work = {
                    putRecitationStats(mContext)
                },
                callback = { isDataInserted ->
                    if (isDataInserted!!) {
                        setPreference(mContext, "durood_count", 0)
                        NotificationUitls.setAlarmForDailyProgress(mContext)
                        restartService(mContext)
                    }
                    pending.finish()
                }
            )
        } else Log.e("DUROOD_SERVICE", " else invoke in receiver...")
    }

    /**
     * Writes one Recitation row dated to the start of yesterday and reports whether the DAO
     * returned a positive id.
     */
    private suspend fun putRecitationStats(mContext: Context): Boolean {
        val db = AppDatabase(mContext)
        val cal = Calendar.getInstance()
        // Steps back one day, then clears the time to midnight: run at 00:05 on the 10th, the
        // stored date is the 9th at 00:00:00.000, and run on the 1st it rolls back into the last
        // day of the previous month; the last constructor argument records the actual write time.
        cal.add(Calendar.DAY_OF_MONTH, -1)
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        // Both values are read at write time, so they reflect whatever the preferences hold when
        // the coroutine runs, not when the broadcast arrived.
        val reciteId = getIntPreference(mContext, "durood_id")
        val reciteCount = getIntPreference(mContext, "durood_count")
        val resultId: Long

        db.onRecitationDao().apply {
            val recitationStats = Recitation(
                0,
                cal.timeInMillis,
                reciteId,
                reciteCount,
                Calendar.getInstance().timeInMillis
            )
            resultId = upsertRecitationStats(recitationStats)
        }
        // A zero or negative id counts as failure, which leaves the count, the alarm and the
        // service untouched.
        return (resultId > 0)
    }


    /**
     * Starts DuroodService with the "Restart" action only when it is not already running and a
     * durood_id preference exists, passing the stored recitation and audio ids as extras.
     */
    internal fun restartService(context: Context) {
        if (!isMyServiceRunning(context, DuroodService::class.java) &&
            isPreference(context, "durood_id")
        ) {
            val intent = Intent(context, DuroodService::class.java)
            intent.action = "Restart"
            intent.putExtra("durood_id", getIntPreference(context, "durood_id"))
            intent.putExtra("durood_audio_id", getIntPreference(context, "durood_audio_id"))

            // From Android O on, the service is started through startForegroundService, which
            // requires it to call startForeground soon after starting.
            if (isAtLeastVersion(Build.VERSION_CODES.O))
                context.startForegroundService(
                    intent
                )
            else context.startService(intent)
        }

    }
}
