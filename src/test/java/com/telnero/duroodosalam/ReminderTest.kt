/*
 * Exercises the durood reminder. Tapping a row on MainActivity stores the chosen durood in
 * preferences and sends DuroodService a start or stop intent, and the tests then build the service
 * with Robolectric from that captured intent. tap is the shared entry: it clears earlier service
 * starts, waits for the list reload the tap causes and returns the intent. serviceRunning makes
 * the ActivityManager list the service, and the tests that tap twice call it before the second
 * tap. The unlock test sends ACTION_USER_PRESENT broadcasts and checks play-or-toast against the
 * audio, silent-mode and volume settings, with the stored count rising by one each time.
 */
package com.telnero.duroodosalam

import android.app.ActivityManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Looper
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telnero.duroodosalam.AppHost.app
import com.telnero.duroodosalam.data.content.Zikr
import com.telnero.duroodosalam.services.DuroodService
import com.telnero.duroodosalam.ui.adapters.DuroodAdapter
import com.telnero.duroodosalam.ui.main.MainActivity
import com.telnero.namaz.managers.getIntPreference
import com.telnero.namaz.managers.getStringPreference
import com.telnero.namaz.managers.isPreference
import com.telnero.namaz.managers.setPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** Jobs 2-5: the main screen, starting and stopping a reminder, and counting unlocks. */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {

    /**
     * Reads the items straight from DuroodAdapter, so tests get the Zikr behind a row rather than
     * its shown text.
     */
    private fun duroods(main: MainActivity): List<Zikr> =
        (main.findViewById<RecyclerView>(R.id.rcy_durood).adapter as DuroodAdapter).items

    /** Taps row [index], waits until MainActivity has reloaded its list, returns the first service intent started. */
    private fun tap(main: MainActivity, index: Int): Intent {
        // Cleared first so the returned intent is the one this tap started, not one left from
        // launch or an earlier tap.
        shadowOf(app).clearStartedServices()
        // Set to true by the observer's onChanged when the list reloads. While it is false, takeIf
        // gives null, so the wait continues until the reload happens.
        var reloaded = false
        main.findViewById<RecyclerView>(R.id.rcy_durood).adapter!!.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() { override fun onChanged() { reloaded = true } })
        AppHost.rows(main)[index].root.performClick()
        AppHost.waitFor { reloaded.takeIf { it } }
        return shadowOf(app).nextStartedService
    }

    /** Android's part: the ActivityManager lists DuroodService as running once it is started. */
    private fun serviceRunning() {
        // Only the component name is filled in. That is enough for the ActivityManager shadow to
        // list DuroodService among running services.
        val info = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, DuroodService::class.java) }
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setServices(listOf(info))
    }

    @Test
    fun mainScreenMarksOnlyTheSelectedDuroodWithTodaysCountInTheSetFontSize() {
        val main = AppHost.launch()
        tap(main, 2)
        // Both values are written after the tap, which resets the count to 0. The rows are read
        // only afterwards, and every row must show the new count and font size.
        setPreference(app, "durood_count", 4)
        setPreference(app, "content_font_size", 30)

        val rows = AppHost.rows(main)
        // 30 sp converted to pixels with the test display's metrics. textSize is in pixels, hence
        // the 0.01 tolerance for float rounding.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30f, app.resources.displayMetrics)
        rows.forEachIndexed { i, row ->
            val selected = i == 2
            // Only index 2 shows the active mic and a visible count; every other row has the
            // inactive mic and a gone count.
            assertEquals(if (selected) R.drawable.mic_active else R.drawable.mic_inactive,
                shadowOf(row.imgMic.drawable).createdFromResId)
            assertEquals(if (selected) View.VISIBLE else View.GONE, row.tvCount.visibility)
            assertEquals(px, row.tvDurood.textSize, 0.01f)
        }
        // The count text uses the "Today : n" form, here with the 4 written above.
        assertEquals("Today : 4", rows[2].tvCount.text.toString())
    }

    @Test
    fun tappingARowStoresItAndStartsTheForegroundReminderWithItsAudio() {
        val main = AppHost.launch()
        val zikr = duroods(main)[3]
        val start = tap(main, 3)

        // The tap stores the Zikr's id, text and audio id, together with a count of 0.
        assertEquals(zikr.id, getIntPreference(app, "durood_id"))
        assertEquals(zikr.text, getStringPreference(app, "durood_text"))
        assertEquals(zikr.audioId, getIntPreference(app, "durood_audio_id"))
        assertEquals(0, getIntPreference(app, "durood_count"))
        // isPreference checks that the key exists, which tells a stored 0 apart from a removed
        // key, as in the stop test.
        assertTrue(isPreference(app, "durood_count"))
        assertEquals("Start", start.action)
        assertEquals(DuroodService::class.java.name, start.component!!.className)

        // startCommand with flags 0 and startId 1 runs the service's start path with the captured
        // Start intent.
        val service = Robolectric.buildService(DuroodService::class.java, start).create().startCommand(0, 1).get()
        val player = service.player!!
        // The expected source is the raw resource durood_<audioId> addressed by a package URI.
        // DataSource.toDataSource builds the same key the player's shadow holds.
        val audio = Uri.parse("android.resource://com.telnero.duroodosalam/raw/durood_${zikr.audioId}")
        assertEquals(DataSource.toDataSource(app, audio), shadowOf(player).dataSource)
        assertTrue(player.isPlaying)
        // The service is in the foreground with the status_bar_notification layout as its custom
        // content view.
        assertTrue(shadowOf(service).isLastForegroundNotificationAttached)
        assertEquals(R.layout.status_bar_notification,
            shadowOf(service).lastForegroundNotification.contentView.layoutId)
    }

    @Test
    fun tappingTheActiveRowWhileItRunsRemovesItAndStopsTheService() {
        val main = AppHost.launch()
        // The controller is kept so the same service instance later receives the stop intent.
        val controller = Robolectric.buildService(DuroodService::class.java, tap(main, 1)).create().startCommand(0, 1)
        serviceRunning()

        // This second tap on the same row is made while the service is listed as running.
        val stop = tap(main, 1)
        // All four keys must be removed, not just zeroed.
        listOf("durood_id", "durood_text", "durood_audio_id", "durood_count")
            .forEach { assertFalse(it, isPreference(app, it)) }
        assertEquals("com.telnero.duroodosalam.action.stopforeground", stop.action)
        assertEquals(DuroodService::class.java.name, stop.component!!.className)
        // After the stop intent no further service start is queued, so the tap sent only one
        // intent.
        assertNull("nothing restarts it", shadowOf(app).nextStartedService)

        // startId 2 follows the first start's 1. The stop intent makes the service stop itself and
        // leave the foreground.
        val service = controller.withIntent(stop).startCommand(0, 2).get()
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(shadowOf(service).isForegroundStopped)
    }

    @Test
    fun eachUnlockPlaysOrToastsByTheSettingsAndIsCounted() {
        val main = AppHost.launch()
        val text = duroods(main)[0].text
        // The player belongs to a service started with row 0's intent, whose text the toasts must
        // show.
        val player = Robolectric.buildService(DuroodService::class.java, tap(main, 0)).create().startCommand(0, 1).get().player!!
        val looper = shadowOf(Looper.getMainLooper())

        // Unlocks once the durood started on tap has played out; true when it plays again.
        fun unlock(): Boolean {
            // One second of looper time lets the durood from the tap, or from the previous unlock,
            // finish, so isPlaying afterwards reflects only this unlock.
            looper.idleFor(Duration.ofSeconds(1))
            assertFalse(player.isPlaying)
            val toasts = ShadowToast.shownToastCount()
            // ACTION_USER_PRESENT is the broadcast for a device unlock; idle then runs the work it
            // triggers.
            app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
            looper.idle()
            val played = player.isPlaying
            // The unlock has exactly one of two outcomes: the player plays and no toast is added,
            // or it stays silent and one toast with the durood text is shown.
            assertEquals(if (played) toasts else toasts + 1, ShadowToast.shownToastCount())
            if (!played) assertEquals(text, ShadowToast.getTextOfLatestToast())
            return played
        }

        setPreference(app, "media_volume_size", 20)
        assertTrue("plays", unlock())
        // The setting 20 reaches the player as a left volume of 0.4.
        assertEquals(0.4f, shadowOf(player).leftVolume, 1e-6f)
        assertEquals(1, getIntPreference(app, "durood_count"))

        // Each case changes one setting from the case before, and the count rises whether the
        // unlock plays or toasts.
        setPreference(app, "media_audio_enable", false)
        assertFalse("audio off: text", unlock())
        assertEquals(2, getIntPreference(app, "durood_count"))

        setPreference(app, "media_audio_enable", true)
        setPreference(app, "media_silent_enable", false)
        (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).ringerMode = AudioManager.RINGER_MODE_SILENT
        // With silent playback off and the ringer silent, the unlock toasts. Allowing silent
        // playback next makes it play despite the silent ringer.
        assertFalse("silent: text", unlock())
        assertEquals(3, getIntPreference(app, "durood_count"))

        setPreference(app, "media_silent_enable", true)
        assertTrue("silent, play in silent: plays", unlock())
        assertEquals(4, getIntPreference(app, "durood_count"))
    }

    @Test
    fun switchingDuroodWhileRunningPlaysTheNewOne() {
        val main = AppHost.launch()
        val controller = Robolectric.buildService(DuroodService::class.java, tap(main, 0)).create().startCommand(0, 1)
        serviceRunning()
        val next = duroods(main)[1]
        // The second tap's intent reaches the running service as startId 2. The player must switch
        // to row 1's audio and be playing.
        val service = controller.withIntent(tap(main, 1)).startCommand(0, 2).get()
        val audio = Uri.parse("android.resource://com.telnero.duroodosalam/raw/durood_${next.audioId}")
        assertEquals(DataSource.toDataSource(app, audio), shadowOf(service.player).dataSource)
        assertTrue(service.player!!.isPlaying)
    }

    @Test
    fun theSystemsRestartOfTheStickyServiceIsKept() {
        // Android's part: it recreates the sticky service after killing it, and gives it no intent.
        val recreated: Service = Robolectric.buildService(DuroodService::class.java).create().get()
        // A null intent, as on a system restart, must return START_STICKY without throwing.
        assertEquals(Service.START_STICKY, recreated.onStartCommand(null, 0, 1))
    }
}
