/*
 * Opens SettingsActivity from MainActivity's settings icon. It checks that the two switches and
 * two seek bars write their preferences, with values below the floors raised to 22 for font and 4
 * for volume. It also checks that the main list then shows the chosen font size. A second test
 * launches at sw720dp and checks that the sw720dp data bindings are used for the screen and its
 * ten rows.
 */
package com.telnero.duroodosalam

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.telnero.duroodosalam.AppHost.app
import com.telnero.duroodosalam.databinding.ActivityMainBindingSw720dpImpl
import com.telnero.duroodosalam.databinding.ItemDuroodBindingSw720dpImpl
import com.telnero.duroodosalam.ui.settings.SettingsActivity
import com.telnero.namaz.managers.getBooleanPreference
import com.telnero.namaz.managers.getIntPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 10 (settings, used by the main list) and the main screen at sw720dp. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun storesSwitchesAndClampedSizesAndMainListUsesFont() {
        val main = AppHost.launch()
        main.findViewById<View>(R.id.img_settings).performClick()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("Settings", settings.supportActionBar?.title)

        val audio = settings.findViewById<CompoundButton>(R.id.switch_enable_audio)
        val silent = settings.findViewById<CompoundButton>(R.id.switch_enable_silent)
        // Both switches start checked. One click each turns both preferences off, and a second
        // click on silent turns it back on.
        assertTrue(audio.isChecked && silent.isChecked)
        audio.performClick()
        silent.performClick()
        assertFalse(getBooleanPreference(app, "media_audio_enable"))
        assertFalse(getBooleanPreference(app, "media_silent_enable"))
        silent.performClick()
        assertTrue(getBooleanPreference(app, "media_silent_enable"))

        val font = settings.findViewById<SeekBar>(R.id.seek_font)
        val volume = settings.findViewById<SeekBar>(R.id.seek_volume)
        // 10 and 2 are below the floors: the bars themselves move up to 22 and 4, and those values
        // are stored.
        font.progress = 10
        volume.progress = 2
        assertEquals(22, font.progress)
        assertEquals(22, getIntPreference(app, "content_font_size"))
        assertEquals(4, volume.progress)
        assertEquals(4, getIntPreference(app, "media_volume_size"))
        // 30 and 40 are within range and are stored as set.
        font.progress = 30
        volume.progress = 40
        assertEquals(30, getIntPreference(app, "content_font_size"))
        assertEquals(40, getIntPreference(app, "media_volume_size"))

        // The main list, still alive behind settings, shows the last font size, 30 sp, in every
        // row.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30f, main.resources.displayMetrics)
        AppHost.rows(main).forEach { assertEquals(px, it.tvDurood.textSize, 0.01f) }
    }

    @Test
    @Config(qualifiers = "sw720dp")
    fun mainListBindsAtSw720dp() {
        val main = AppHost.launch()
        // The first child of the content frame is the screen's inflated root, and the class of its
        // binding shows which layout variant was picked.
        val content = main.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(content) is ActivityMainBindingSw720dpImpl)
        val rows = AppHost.rows(main)
        assertEquals(10, rows.size)
        // Every row must use the sw720dp item binding and have its durood text bound.
        assertTrue(rows.all { it is ItemDuroodBindingSw720dpImpl && it.tvDurood.text.isNotEmpty() })
    }
}
