/*
 * Checks three icons on MainActivity's strip. About opens a screen with English and Urdu tabs.
 * Share opens a chooser around a PNG send intent that carries a store link. Review opens a market
 * link; once intents are checked and only a browser can take the web link, it opens the Play Store
 * web page instead.
 */
package com.telnero.duroodosalam

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TabHost
import com.telnero.duroodosalam.AppHost.app
import com.telnero.duroodosalam.ui.about.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowTabHost

/** Jobs 12 and 13: about, share and review from the main strip. */
@RunWith(RobolectricTestRunner::class)
class StripTest {

    @Test
    fun aboutShowsEnglishAndUrduTabs() {
        val main = AppHost.launch()
        main.findViewById<View>(R.id.img_about).performClick()
        val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Robolectric's TabHost keeps the specs (ShadowTabHost) rather than building the tab views.
        val tabHost = about.findViewById<TabHost>(R.id.tab_host)
        // Tags "1" and "2" name the two tab specs, whose labels and content view ids are read from
        // their shadows.
        val tabs = listOf("1", "2").map { Shadow.extract<ShadowTabHost.ShadowTabSpec>(shadowOf(tabHost).getSpecByTag(it)) }
        assertEquals(listOf("English", "Urdu"), tabs.map { it.indicatorLabel })
        assertEquals(listOf(R.id.img_eng, R.id.img_urdu), tabs.map { it.contentViewId })
        // The English image is current at start, and setting currentTab to 1 shows the Urdu image.
        assertEquals(R.id.img_eng, tabHost.currentView.id)
        tabHost.currentTab = 1
        assertEquals(R.id.img_urdu, tabHost.currentView.id)
    }

    @Test
    fun shareOpensChooserWithCardImage() {
        val main = AppHost.launch()
        main.findViewById<View>(R.id.img_share).performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        @Suppress("DEPRECATION")
        assertNotNull(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // The shared text must contain the app's store path. Comparing with true also fails when
        // the text is null.
        assertEquals(true, send.getStringExtra(Intent.EXTRA_TEXT)?.contains("details?id=com.telnero.duroodosalam"))
    }

    @Test
    fun reviewOpensStoreOrWebLinkWithoutStore() {
        val main = AppHost.launch()
        val review = main.findViewById<View>(R.id.img_review)
        review.performClick()
        // Without activity checking, every started intent is accepted, so the first click records
        // the market link.
        assertEquals("market://details?id=com.telnero.duroodosalam", shadowOf(main).nextStartedActivity.dataString)

        // No store app: only a browser resolves the web link.
        val web = "https://play.google.com/store/apps/details?id=com.telnero.duroodosalam"
        // checkActivities(true) makes starting an unresolved intent fail. Only the web VIEW intent
        // is given a resolver, so the market link can no longer be opened.
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse(web)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        review.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The second click opens the web link, the result when the market link cannot start.
        assertEquals(web, opened.dataString)
    }
}
