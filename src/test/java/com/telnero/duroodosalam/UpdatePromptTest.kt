/*
 * Launches the app with Remote Config values read from a properties file whose path is passed in
 * the firebase.remoteconfig.file system property, then checks the update prompt. A remote version
 * code above the installed 19 shows a dialog with the JSON's heading and description lines. Update
 * opens app_url and closes the dialog, Later only closes it, and an equal version shows no dialog.
 * The @After step removes the property so later tests do not inherit these values.
 */
package com.telnero.duroodosalam

import android.content.Intent
import android.widget.TextView
import com.telnero.duroodosalam.AppHost.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Job 14: the update prompt from the active Remote Config values (the installed version code is 19). */
@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun clearActiveValues() {
        System.clearProperty("firebase.remoteconfig.file")
    }

    @Test
    fun newerVersionShowsWhatsNewAndUpdateOpensAppUrl() {
        val main = startWithRemoteVersion(20)
        val dialog = waitFor { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        assertEquals("What's new", dialog.findViewById<TextView>(R.id.tv_heading).text.toString())
        // Each description entry is followed by a newline, so ["a","b"] shows as "a\nb\n".
        assertEquals("a\nb\n", dialog.findViewById<TextView>(R.id.tv_description).text.toString())

        // Cleared so only the Update click's activity is read, not one started during launch.
        shadowOf(main).clearNextStartedActivities()
        dialog.findViewById<TextView>(R.id.btn_update).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The app_url from the JSON is opened, not force_update_durood_url.
        assertEquals("https://example.org/app", opened.dataString)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun laterClosesThePrompt() {
        val main = startWithRemoteVersion(20)
        val dialog = waitFor { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        shadowOf(main).clearNextStartedActivities()
        dialog.findViewById<TextView>(R.id.btn_later).performClick()
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun sameVersionShowsNoPrompt() {
        val main = startWithRemoteVersion(19)
        // Reading the rows waits out the launch, so any prompt would already be showing.
        AppHost.rows(main) // the start, its posted work included, has run
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun whatsNewWithoutItsUpdatesStillPrompts() {
        // JSON with no updates object still prompts, and the description is left empty.
        startWithRemoteVersion(20, """{"app_url":"https://example.org/app"}""")
        val dialog = waitFor { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        assertEquals("", dialog.findViewById<TextView>(R.id.tv_description).text.toString())
    }

    private fun startWithRemoteVersion(
        code: Int,
        whatsNew: String = """{"curent_version":"2.0","app_url":"https://example.org/app","updates":{"heading":"What's new","description":["a","b"]}}"""
    ) = run {
        // The file is written, and its path set in the property, before AppHost.launch. The
        // version code and the JSON are spliced into update_durood_json and the version key.
        val file = folder.newFile("remote.properties")
        file.writeText(
            """
            force_update_durood_required=true
            force_update_current_durood_version_code=$code
            force_update_durood_url=https://example.org/store
            update_durood_json=$whatsNew
            """.trimIndent(), Charsets.UTF_8
        )
        System.setProperty("firebase.remoteconfig.file", file.path)
        AppHost.launch()
    }
}
