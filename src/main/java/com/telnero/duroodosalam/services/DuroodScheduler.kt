/*
 * Job that revives DuroodService with the same check and extras as the receiver's restartService.
 * It starts the service only when it is not running and durood_id is stored. The start uses the
 * "Restart" action and goes through startForegroundService from Android O on.
 */
package com.telnero.duroodosalam.services

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.telnero.duroodosalam.utils.isAtLeastVersion
import com.telnero.duroodosalam.utils.isMyServiceRunning
import com.telnero.namaz.managers.getIntPreference
import com.telnero.namaz.managers.isPreference

class DuroodScheduler : JobService() {
    override fun onStartJob(params: JobParameters): Boolean {
        val mContext: Context = this
        if (!isMyServiceRunning(
                mContext,
                DuroodService::class.java
            ) && isPreference(mContext, "durood_id")
        ) {
            val intent = Intent(mContext, DuroodService::class.java)
            intent.action = "Restart"
            intent.putExtra("durood_id", getIntPreference(mContext, "durood_id"))
            intent.putExtra("durood_audio_id", getIntPreference(mContext, "durood_audio_id"))

            if (isAtLeastVersion(Build.VERSION_CODES.O))
                startForegroundService(
                    intent
                )
            else startService(intent)
        } else Log.e("DUROOD_SERVICE", "invoke scheduler...")
        // Returning false tells JobScheduler the work finished within this call, so no jobFinished
        // call follows.
        return false
    }

    override fun onStopJob(params: JobParameters): Boolean {
        // Returning false asks the system not to reschedule the job if it is stopped early.
        return false
    }

}
