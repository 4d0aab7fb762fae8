package com.telnero.duroodosalam.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.telnero.duroodosalam.services.DuroodPakReciever

/**
 * Periodic check that brings DuroodService back when a durood is chosen but the service is down.
 */
class RestartServiceAfterDozeMode(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        DuroodPakReciever().restartService(applicationContext)
        return Result.success()
    }
}
