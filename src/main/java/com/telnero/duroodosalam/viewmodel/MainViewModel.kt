/*
 * Exposes MainRepository reads and the main screen's app actions: sharing a card image, opening
 * the store page, refreshing stored tasbih texts and starting background restart work. Methods
 * that touch the system take a Context from the caller, and the suspend ones must run in a
 * coroutine. serviceMaintainWorker queues a periodic worker and then schedules a one-off
 * JobScheduler job, so one call starts both.
 */
package com.telnero.duroodosalam.viewmodel

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.telnero.duroodosalam.R
import com.telnero.duroodosalam.constants.Constants
import com.telnero.duroodosalam.data.app.Tasbih
import com.telnero.duroodosalam.repositories.MainRepository
import com.telnero.duroodosalam.services.DuroodScheduler
import com.telnero.duroodosalam.workmanager.RestartServiceAfterDozeMode
import com.telnero.namaz.managers.getIntPreference
import com.telnero.namaz.managers.setPreference
import java.util.Calendar
import java.util.concurrent.TimeUnit

class MainViewModel(private val repository: MainRepository) : ViewModel() {

    fun getAllDuroodOSalam() = repository.getAllDurood()

    suspend fun getDurood(id: Int) = repository.getDuroodOSalam(id)

    fun shareApplicationCard(mContext: Context) {
        val icon = BitmapFactory.decodeResource(
            mContext.resources,
            R.drawable.share_card
        )
        // Each call saves the card as a new image in the shared media store and returns its
        // content URI as a string. The receiving app reads that image through EXTRA_STREAM.
        val path = MediaStore.Images.Media.insertImage(
            mContext.contentResolver,
            icon, "Durood-e-Pak", null
        )
        val uri = Uri.parse(path)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/png"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.putExtra(
            Intent.EXTRA_TEXT, """
            Download the best  Durood-o-Salam app for FREE now at
            https://play.google.com/store/apps/details?id=${mContext.packageName}
            """.trimIndent()
        )
        mContext.startActivity(Intent.createChooser(intent, "Share Durood-e-Pak Card"))
    }

    fun writeReviews(mContext: Context) {
        // The market scheme opens the Play Store app. Where no app handles it, startActivity
        // throws ActivityNotFoundException and the same page opens over https instead.
        try {
            mContext.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${mContext.packageName}")
                ).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            )
        } catch (e: ActivityNotFoundException) {
            mContext.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${mContext.packageName}")
                )
            )
        }
    }

    suspend fun isCorrectionPerform(mContext: Context) {
        val duroodIds = arrayOf(6, 4, 9)
        var isUpdate = false
        duroodIds.forEachIndexed { index, duroodId ->
            val durood = repository.getDuroodText(duroodId)
            val tasbih = repository.getDuroodWiseTasbih(duroodId)
            if (tasbih != null) {
                // Id, counts, durood id and enabled state are copied. Only the text and the final
                // timestamp argument change.
                var tasbihObject = Tasbih(
                    tasbih.id,
                    tasbih.duroodCount,
                    tasbih.duroodRemaing,
                    tasbih.duroodLaap,
                    tasbih.duroodId,
                    durood.text,
                    tasbih.isEnable,
                    Calendar.getInstance().timeInMillis
                )
                val updateResult = repository.upsertTasbih(tasbihObject)
                // The stored flag follows the last upsert that ran. For example, if id 6 saves a
                // row, id 4 has no tasbih and id 9 saves none, false is written.
                isUpdate=updateResult>0
            }
            if (getIntPreference(mContext, "durood_id") == duroodIds[index]) {
                // Throws NullPointerException if the matching durood has no text.
                setPreference(mContext, "durood_text", durood.text!!)
            }

        }
        setPreference(
            mContext,
            "is_tasbih_update",
            isUpdate
        )
    }

    fun serviceMaintainWorker(mContext: Context){
        // WorkManager runs periodic work no more often than every 15 minutes, so 20 is within
        // range. KEEP leaves an already queued DUROOD_SEVICE_RESTART untouched, so a changed
        // interval only applies once that work is cancelled.
        val request = PeriodicWorkRequest.Builder(
            RestartServiceAfterDozeMode::class.java,
            20,
            TimeUnit.MINUTES
        ).build()

        WorkManager.getInstance(mContext).enqueueUniquePeriodicWork(
            "DUROOD_SEVICE_RESTART",
            ExistingPeriodicWorkPolicy.KEEP,
            request
        )
        createDuroodJobScheduler(mContext)
    }

    private fun createDuroodJobScheduler(mContext: Context){
        // 180000 ms is 3 minutes. The job may start after 1 ms and must run within 3 minutes, with
        // no network required.
        val TIME_IN_MILLISECONDS=180000L
        val jobScheduler=mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler;
        var componentName=ComponentName(mContext,DuroodScheduler::class.java)
        var jobInfo=JobInfo.Builder(Constants.JOB_DUROOD_ID,componentName).apply {
            setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE)
            setMinimumLatency(1)
            setOverrideDeadline(TIME_IN_MILLISECONDS)
        }.build()

        // Scheduling again with the same job id replaces the pending job. The outcome is only
        // logged.
        if (jobScheduler.schedule(jobInfo)==JobScheduler.RESULT_SUCCESS){
            Log.d("DUROOD_SERVICE","Job initialize")
        }else{
            Log.d("DUROOD_SERVICE","Job not initialize")
        }
    }



}
