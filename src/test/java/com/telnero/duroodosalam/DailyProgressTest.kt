/*
 * Robolectric tests of the daily alarm handled by DuroodPakReciever. Launching must leave an alarm
 * aimed at that receiver. Firing it posts notification 102 with the durood_count total and saves a
 * Recitation row dated to the counted day. It also resets the count, starts DuroodService with
 * action Restart for the chosen durood and sets the next alarm. A boot broadcast must save the
 * count so far so that the day still reports one total, and a database file stamped version 2 must
 * still open.
 */
package com.telnero.duroodosalam

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.telnero.duroodosalam.AppHost.app
import com.telnero.duroodosalam.data.app.AppDatabase
import com.telnero.duroodosalam.data.app.Recitation
import com.telnero.duroodosalam.services.DuroodPakReciever
import com.telnero.duroodosalam.services.DuroodService
import com.telnero.duroodosalam.ui.adapters.DuroodAdapter
import com.telnero.namaz.managers.getIntPreference
import com.telnero.namaz.managers.setPreference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Calendar

/** Job 7: the daily alarm posts the day's count, stores it and starts a new day. */
@RunWith(RobolectricTestRunner::class)
class DailyProgressTest {

    /**
     * Shadow of whichever AlarmManager the given context returns; the tests read it through both
     * the activity and the application.
     */
    private fun alarms(context: Context) = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    private fun assertDailyAlarm(alarm: ShadowAlarmManager.ScheduledAlarm?) {
        assertNotNull("daily alarm set", alarm)
        // savedIntent is the intent wrapped inside the alarm's PendingIntent.
        val intent = shadowOf(alarm!!.operation).savedIntent
        assertEquals("durood_pak_receiver", intent.action)
        assertEquals(DuroodPakReciever::class.java.name, intent.component!!.className)
        val now = System.currentTimeMillis()
        // The trigger must be in the future and less than 25 hours away, which is a day plus an
        // hour of slack.
        assertTrue("next night", alarm.triggerAtTime > now && alarm.triggerAtTime < now + 25 * 3_600_000L)
    }

    /**
     * Local midnight at the start of the previous day: run at 15:20 on any day, it returns
     * 00:00:00.000 of the day before.
     */
    private fun startOfYesterday() = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -1)
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    @Test
    fun dailyAlarmPostsAndStoresTheCountThenResetsRearmsAndRestarts() {
        val main = AppHost.launch()
        val alarm = alarms(main).peekNextScheduledAlarm()
        assertDailyAlarm(alarm)

        val adapter = main.findViewById<RecyclerView>(R.id.rcy_durood).adapter as DuroodAdapter
        var reloaded = false // the tap makes MainActivity reload its list (and restart the service)
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { reloaded = true }
        })
        // Index 6 is the seventh row; the wait below holds until the adapter reports the reload.
        AppHost.rows(main)[6].root.performClick()
        AppHost.waitFor { reloaded.takeIf { it } }
        val zikr = adapter.items[6]
        setPreference(app, "durood_count", 7) // seven unlocks counted by the service
        // Forgets the starts made while launching and choosing, so the next started service can
        // only come from the alarm.
        shadowOf(app).clearStartedServices()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val dao = AppDatabase(app).onRecitationDao()

        // Taken before the alarm fires; the check below also accepts a value taken afterwards, in
        // case the test runs across midnight.
        val yesterday = startOfYesterday()
        alarms(main).fireAlarm(alarm) // Android's part: the alarm goes off
        // Polled rather than read once, since the start may come after background work.
        val restart = AppHost.waitFor { shadowOf(app).nextStartedService }

        val posted = notifications.getNotification(102)
        assertEquals("Congratulations!", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Today you have listened 7 times", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val stored = runBlocking { dao.getDateWiseRecitationReport(zikr.id) }!!.single()
        assertEquals(7, stored.duroodCount)
        assertTrue("dated to the day counted", stored.date in setOf(yesterday, startOfYesterday()))
        assertEquals(0, getIntPreference(app, "durood_count"))
        assertEquals("Restart", restart.action)
        assertEquals(DuroodService::class.java.name, restart.component!!.className)
        assertEquals(zikr.id, restart.getIntExtra("durood_id", -1))
        assertEquals(zikr.audioId, restart.getIntExtra("durood_audio_id", -1))
        val rearmed = alarms(app).peekNextScheduledAlarm()
        assertDailyAlarm(rearmed)

        // A day with no recitation: nothing is posted or stored.
        alarms(app).fireAlarm(rearmed)
        shadowOf(Looper.getMainLooper()).idle()
        // assertSame on the object held under id 102 is how "not reposted" is detected, since a
        // new post would replace it.
        assertSame("no new notification", posted, notifications.getNotification(102))
        assertEquals(1, notifications.size())
        assertEquals(1, runBlocking { dao.getDateWiseRecitationReport(zikr.id) }!!.size)
    }

    @Test
    fun aRebootStoresTheCountSoFarOnceAndTheDayReportsItsTotal() {
        val main = AppHost.launch()
        val adapter = main.findViewById<RecyclerView>(R.id.rcy_durood).adapter as DuroodAdapter
        var reloaded = false
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { reloaded = true }
        })
        AppHost.rows(main)[8].root.performClick()
        AppHost.waitFor { reloaded.takeIf { it } }
        val zikr = adapter.items[8]

        setPreference(app, "durood_count", 5)
        // setPackage restricts the broadcast to this app's receivers.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        // The count dropping to 0 is the sign that the boot handler saved the 5.
        AppHost.waitFor { (getIntPreference(app, "durood_count") == 0).takeIf { it } }
        setPreference(app, "durood_count", 3)
        alarms(app).fireAlarm(alarms(app).peekNextScheduledAlarm())
        AppHost.waitFor { (getIntPreference(app, "durood_count") == 0).takeIf { it } }
        val report = runBlocking { AppDatabase(app).onRecitationDao().getDateWiseRecitationReport(zikr.id) }!!
        // The 5 counted before the reboot plus the 3 after it must land in a single row of 8 for
        // the day, not in two rows.
        assertEquals(8, report.single().duroodCount)
    }

    @Test
    fun aDatabaseLeftByAnEarlierVersionOpens() {
        // Android's part: a new process, on a device that kept the database of an earlier version.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val file = app.getDatabasePath("AppDatabase.db").apply { parentFile!!.mkdirs(); delete() }
        // Creates an empty file whose SQLite user version is 2, which Room reads as the schema
        // version.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { it.version = 2 }
        val stored = Recitation(0, startOfYesterday(), 1, 2, System.currentTimeMillis())
        // A positive row id means the open got past the old file and the insert succeeded.
        assertTrue(runBlocking { AppDatabase(app).onRecitationDao().upsertRecitationStats(stored) } > 0)
    }
}
