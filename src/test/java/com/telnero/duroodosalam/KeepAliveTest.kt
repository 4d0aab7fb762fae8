/*
 * Robolectric tests that DuroodService is started again, with action Restart and the chosen
 * durood's id and audio id, whenever a durood is chosen and the ActivityManager does not list the
 * service. The triggers are MainActivity resume, a package-replaced broadcast, a run of the
 * RestartServiceAfterDozeMode work, boot, and job 111. Each test chooses a row by tapping it and
 * sets the running list through the ActivityManager shadow. It reads starts from the application
 * shadow, which it clears first.
 */
package com.telnero.duroodosalam

import android.app.ActivityManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.telnero.duroodosalam.AppHost.app
import com.telnero.duroodosalam.data.content.Zikr
import com.telnero.duroodosalam.services.DuroodScheduler
import com.telnero.duroodosalam.services.DuroodService
import com.telnero.duroodosalam.ui.adapters.DuroodAdapter
import com.telnero.duroodosalam.ui.main.MainActivity
import com.telnero.duroodosalam.ui.splash.SplashActivity
import com.telnero.duroodosalam.workmanager.RestartServiceAfterDozeMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import kotlin.concurrent.thread

/** Job 6: a chosen durood whose service is down is brought back ("Restart"). */
@RunWith(RobolectricTestRunner::class)
class KeepAliveTest {

    /** AppHost.launch(), keeping the MainActivity controller so the host can pause and resume it. */
    private fun launch(): ActivityController<MainActivity> {
        AppHost.boot()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = AppHost.waitFor { shadowOf(splash).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        // WorkManager runs the periodic worker once when it is enqueued: wait for that run to end.
        val specs = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao()
        // A spec with periodStartTime above 0 has run once; the query goes through a thread that
        // is joined before the result is read.
        AppHost.waitFor {
            var ran = false
            thread { ran = specs.getWorkSpecIdAndStatesForName("DUROOD_SEVICE_RESTART")
                .any { specs.getWorkSpec(it.id).periodStartTime > 0 } }.join()
            ran.takeIf { it }
        }
        return main
    }

    /** Runs [action], then waits until MainActivity has handled the durood list it reloads. */
    private fun reloading(main: MainActivity, action: () -> Unit) {
        var reloaded = false
        // Registered before the action so that a reload happening during it is not missed.
        adapter(main).registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { reloaded = true }
        })
        action()
        AppHost.waitFor { reloaded.takeIf { it } }
    }

    private fun adapter(main: MainActivity) = main.findViewById<RecyclerView>(R.id.rcy_durood).adapter as DuroodAdapter

    /** Taps row [index] to choose it; returns its durood. Clears the services started so far. */
    private fun choose(main: MainActivity, index: Int): Zikr {
        reloading(main) { AppHost.rows(main)[index].root.performClick() }
        // Drops the start that choosing may cause, so later checks see only restarts.
        shadowOf(app).clearStartedServices()
        return adapter(main).items[index]
    }

    /** Android's part: what the ActivityManager lists as running. */
    private fun serviceRunning(running: Boolean) {
        // isMyServiceRunning compares className with DuroodService's class name, so a
        // ComponentName is all this entry needs.
        val info = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, DuroodService::class.java) }
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .setServices(if (running) listOf(info) else emptyList())
    }

    private fun assertRestarted(zikr: Zikr, intent: Intent?) {
        assertEquals("Restart", intent!!.action)
        assertEquals(DuroodService::class.java.name, intent.component!!.className)
        assertEquals(zikr.id, intent.getIntExtra("durood_id", -1))
        assertEquals(zikr.audioId, intent.getIntExtra("durood_audio_id", -1))
    }

    private fun packageReplaced() {
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        // Idling the main looper delivers the broadcast before the caller checks started services.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun resumeAndAppUpdateRestartAChosenDuroodOnlyWhileItsServiceIsDown() {
        val controller = launch()
        shadowOf(app).clearStartedServices()
        // Before any row is chosen, a package replacement must start nothing.
        packageReplaced()
        assertNull("no durood chosen", shadowOf(app).nextStartedService)

        val main = controller.get()
        val zikr = choose(main, 4)
        serviceRunning(true)
        // Pause then resume is the host's way of bringing MainActivity back to the foreground,
        // which triggers the reload.
        reloading(main) { controller.pause().resume() }
        packageReplaced()
        assertNull("still running", shadowOf(app).nextStartedService)

        serviceRunning(false)
        reloading(main) { controller.pause().resume() }
        assertRestarted(zikr, shadowOf(app).nextStartedService)
        packageReplaced()
        assertRestarted(zikr, shadowOf(app).nextStartedService)
        // Each trigger starts the service exactly once: after two checks the queue is empty.
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun periodicWorkerRestartsAChosenDuroodWhoseServiceIsDown() {
        val main = launch().get()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("DUROOD_SEVICE_RESTART").get().single()
        val workerClass = RestartServiceAfterDozeMode::class.java.name
        // WorkManager tags each request with its worker's class name, which ties this unique work
        // to the worker.
        assertTrue(work.tags.contains(workerClass))
        // Periodic work stays unfinished between runs.
        assertFalse(work.state.isFinished)

        // Later runs come every 20 minutes of wall-clock time, which the host cannot advance:
        // each is done here as WorkManager does it.
        val wm = WorkManagerImpl.getInstance(app)
        // Built from WorkManager's own executors, factory and updaters, with run attempt 0 and no
        // input data.
        val params = WorkerParameters(work.id, Data.EMPTY, work.tags, WorkerParameters.RuntimeExtras(), 0,
            wm.configuration.executor, wm.workTaskExecutor, wm.configuration.workerFactory,
            WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor),
            WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor))
        // createWorkerWithDefaultFallback instantiates the class by name when no custom factory
        // supplies it.
        fun run() = (wm.configuration.workerFactory.createWorkerWithDefaultFallback(app, workerClass, params) as Worker).doWork()

        // The service is listed as running before the choice, so the first run must start nothing.
        serviceRunning(true)
        val zikr = choose(main, 5)
        assertEquals(ListenableWorker.Result.success(), run())
        assertNull("still running", shadowOf(app).nextStartedService)

        serviceRunning(false)
        assertEquals(ListenableWorker.Result.success(), run())
        assertRestarted(zikr, shadowOf(app).nextStartedService)
    }

    @Test
    fun bootAndTheScheduledJobRestartAChosenDurood() {
        val main = launch().get()
        val zikr = choose(main, 2)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        // Polled, since the start caused by the boot broadcast may come after background work.
        assertRestarted(zikr, AppHost.waitFor { shadowOf(app).nextStartedService })

        val job = shadowOf(app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).getPendingJob(111)
        assertEquals(DuroodScheduler::class.java.name, job!!.service.className)
        // Android's part: the job runs when its deadline comes.
        val params = JobParameters(null, null, 111, null, null, null, 0, true, false, false, null, null, null)
        // A false return from onStartJob tells the scheduler the job has no work still running.
        assertFalse(Robolectric.buildService(DuroodScheduler::class.java).create().get().onStartJob(params))
        assertRestarted(zikr, shadowOf(app).nextStartedService)
    }
}
