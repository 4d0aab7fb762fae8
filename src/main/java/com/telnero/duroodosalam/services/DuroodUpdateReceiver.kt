/*
 * Restarts the service with its saved durood and audio ids whenever a broadcast reaches this
 * receiver. It does so only if the service is not running and a durood_id preference exists. The
 * Restart action makes the service reset its player, reload the clip and register its unlock
 * receiver.
 */
package com.telnero.duroodosalam.services

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import com.telnero.duroodosalam.utils.isAtLeastVersion
import com.telnero.duroodosalam.utils.isMyServiceRunning
import com.telnero.namaz.managers.getIntPreference
import com.telnero.namaz.managers.isPreference

class DuroodUpdateReceiver : BroadcastReceiver() {
    override fun onReceive(mContext: Context, mIntent: Intent) {
        restartService(mContext)
    }

    @SuppressLint("InlinedApi")
    private fun restartService(context: Context) {
        if (!context.isMyServiceRunning(DuroodService::class.java) && context.isPreference(
                "durood_id"
            )
        ) {
            val duroodId = context.getIntPreference("durood_id")
            val audioId = context.getIntPreference("durood_audio_id")
            val intent = Intent(context, DuroodService::class.java)
            intent.action = "Restart"
            intent.putExtra("durood_id", duroodId)
            intent.putExtra("durood_audio_id", audioId)
            // From O, a background start must go through startForegroundService.
            if (isAtLeastVersion(Build.VERSION_CODES.O)) {
                context.startForegroundService(intent)
            } else context.startService(intent)
        }
    }
}
