/*
 * Drives the language dialog opened from the main screen's language icon. It checks that the
 * spinner offers two languages and that tapping the closed spinner's label stores nothing. It then
 * checks that tapping Urdu's drop-down row stores both locales, closes the dialog, finishes
 * MainActivity and starts SplashActivity as a new, cleared task. The test builds the splash from
 * that intent, follows it to a second MainActivity, and checks that Urdu is preselected and the
 * settings title is in Urdu. openDialog is shared so both main screens open the dialog the same
 * way.
 */
package com.telnero.duroodosalam

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import com.telnero.duroodosalam.AppHost.app
import com.telnero.duroodosalam.AppHost.waitFor
import com.telnero.duroodosalam.data.content.Languages
import com.telnero.duroodosalam.dialog.LanguageDialog
import com.telnero.duroodosalam.ui.main.MainActivity
import com.telnero.duroodosalam.ui.settings.SettingsActivity
import com.telnero.duroodosalam.ui.splash.SplashActivity
import com.telnero.namaz.managers.getStringPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 11: the strip's language control, the restart and the strings that follow. */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {

    @Test
    fun pickingUrduStoresItRestartsAndShowsUrdu() {
        val main = AppHost.launch()
        val dialog = openDialog(main)
        val spinner = dialog.findViewById<Spinner>(R.id.lang_spinner)
        // The adapter's items are Languages values, so mapping each position's nativeName fixes
        // both the order (English at 0, Urdu at 1) and the count of two.
        assertEquals(listOf("English", "اردو"), (0 until spinner.adapter.count).map { (spinner.adapter.getItem(it) as Languages).nativeName })
        // On a fresh launch English, at position 0, is the selected item.
        assertEquals(0, spinner.selectedItemPosition)

        // The closed spinner's label opens the list: it picks nothing.
        waitFor { spinner.selectedView }.findViewById<TextView>(R.id.languageid).performClick()
        assertTrue(dialog.isShowing)
        assertEquals("en", getStringPreference(app, "locale"))

        // getDropDownView builds the row the open list would show for Urdu at position 1. Clicking
        // its label is what picks a language, unlike the closed label clicked above. The ListView
        // only gives the row a parent to inflate against.
        spinner.adapter.getDropDownView(1, null, ListView(dialog.context)).findViewById<TextView>(R.id.languageid).performClick()
        assertEquals("ur", getStringPreference(app, "locale"))
        assertEquals("اردو", getStringPreference(app, "content_locale"))
        assertFalse(dialog.isShowing)
        assertTrue(main.isFinishing)
        // nextStartedActivity takes the intent the app context started.
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component?.className)
        // Only the NEW_TASK and CLEAR_TASK bits are compared, so any other flags on the restart
        // intent do not affect the result.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            restart.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))

        // The restarted app: Urdu strings, Urdu preselected.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, restart).setup().get()
        // The splash starts MainActivity after its setup rather than during it, so the test waits
        // for that intent to appear.
        val main2 = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        // Position 1, Urdu, is now preselected, read back from the locale stored before the
        // restart.
        assertEquals(1, openDialog(main2).findViewById<Spinner>(R.id.lang_spinner).selectedItemPosition)
        main2.findViewById<View>(R.id.img_settings).performClick()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main2).nextStartedActivity).setup().get()
        // The title comes from the app's resources, so the Urdu text shows the new locale reached
        // a screen other than the dialog.
        assertEquals("ترتیبات", settings.supportActionBar?.title)
    }

    /**
     * The latest dialog is recorded before the click, so a dialog left from an earlier open is not
     * taken for the new one. The spinner's adapter may be set after the dialog shows, so
     * openDialog also waits for it before returning.
     */
    private fun openDialog(main: MainActivity): LanguageDialog {
        val before = ShadowDialog.getLatestDialog()
        main.findViewById<View>(R.id.img_language).performClick()
        // !== compares identity, so in the restarted app this waits for a fresh, showing
        // LanguageDialog instead of returning the one already closed.
        val dialog = waitFor { (ShadowDialog.getLatestDialog() as? LanguageDialog)?.takeIf { it !== before && it.isShowing } }
        waitFor { dialog.findViewById<Spinner>(R.id.lang_spinner).adapter }
        return dialog
    }
}
