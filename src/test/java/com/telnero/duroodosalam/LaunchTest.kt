/*
 * Two launch checks. The first is a full start through the splash to MainActivity, with its ten
 * durood rows and the preferences found after a first install. The second is a splash destroyed
 * early, which must start nothing.
 */
package com.telnero.duroodosalam

import android.os.Looper
import com.telnero.duroodosalam.AppHost.app
import com.telnero.duroodosalam.ui.splash.SplashActivity
import com.telnero.namaz.managers.getBooleanPreference
import com.telnero.namaz.managers.getIntPreference
import com.telnero.namaz.managers.getStringPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app from its launcher and prints the durood rows that MainActivity shows.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun startsFromSplashAndShowsTheDuroods() {
        val main = AppHost.launch()
        val rows = AppHost.rows(main)
        // Printing only puts the rows in the test output; the asserts below do the checking.
        rows.forEachIndexed { i, row -> println("${i + 1}. ${row.tvDurood.text}") }

        assertEquals(10, rows.size)
        // A first launch leaves is_first_install true, the volume at 50 and the locale "en".
        assertTrue(getBooleanPreference(app, "is_first_install"))
        assertEquals(50, getIntPreference(app, "media_volume_size"))
        assertEquals("en", getStringPreference(app, "locale"))
    }

    @Test
    fun leavingTheSplashBeforeItEndsOpensNothing() {
        AppHost.boot()
        // The splash runs its whole lifecycle through destroy before any delayed work gets a
        // chance to run.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().pause().stop().destroy().get()
        // Waits 2.5 s of wall time, then runs all queued main-looper work, so a start still
        // pending from the destroyed splash would now show up as a started activity.
        Thread.sleep(2500)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
