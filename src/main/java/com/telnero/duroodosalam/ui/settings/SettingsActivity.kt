/*
 * Runs the settings screen. It inflates the settings layout through data binding, titles the
 * shared toolbar, and then ties two switches and two seek bars to stored preferences. Each control
 * is loaded from its preference key and writes back to that same key whenever it changes. The
 * seek-bar handlers lift any value below a floor back up to that floor. Helpers read the saved
 * locale, load languages from the content database and show a title-less language dialog.
 */
package com.telnero.duroodosalam.ui.settings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.telnero.duroodosalam.R
import com.telnero.duroodosalam.data.content.ContentDatabase
import com.telnero.duroodosalam.data.content.Languages
import com.telnero.duroodosalam.databinding.ActivitySettingsBinding
import com.telnero.duroodosalam.dialog.LanguageSelection
import com.telnero.duroodosalam.utils.applyResource
import com.telnero.duroodsalaam.reusables.Toolbar
import com.telnero.namaz.managers.getBooleanPreference
import com.telnero.namaz.managers.getIntPreference
import com.telnero.namaz.managers.getStringPreference
import com.telnero.namaz.managers.isPreference
import com.telnero.namaz.managers.setPreference

class SettingsActivity : AppCompatActivity(), LanguageSelection {

    /**
     * Assigned in onCreate before any listener can use it; showLanguageDialog declares its own
     * local binding with the same name, which hides this field.
     */
    private lateinit var binding: ActivitySettingsBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@SettingsActivity, R.layout.activity_settings)

        // set toolbar title
        val toolbarTitle =
            applyResource().getString(R.string.setting)

        //initialize toolbar to this view
        Toolbar(this@SettingsActivity, toolbarTitle).initializeView()



        // These listeners are attached before the saved state is restored below, so a restored
        // value that differs from the layout's default fires them and saves the same value again.
        binding.switchEnableAudio.setOnCheckedChangeListener { buttonView, isChecked ->
            setPreference(this, "media_audio_enable", isChecked)
        }

        binding.switchEnableSilent.setOnCheckedChangeListener { buttonView, isChecked ->
            setPreference(this, "media_silent_enable", isChecked)
        }

        binding.switchEnableAudio.setChecked(
            getBooleanPreference(
                this,
                "media_audio_enable"
            )
        )
        binding.switchEnableSilent.setChecked(
            getBooleanPreference(
                this,
                "media_silent_enable"
            )
        )



        // This runs before the listener is attached, so the fallback of 22 shown for a missing key
        // is not saved until the user moves the bar.
        if (isPreference(this, "content_font_size")) {
            binding.seekFont.setProgress(getIntPreference(this, "content_font_size"))
        } else {
            binding.seekFont.setProgress(22)
        }


        binding.seekFont.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                // font size never goes below 22
                if (progress >= 22) {
                    setPreference(this@SettingsActivity, "content_font_size", progress)
                } else {
                    // Assigning progress calls onProgressChanged again with 22, which takes the
                    // first branch; for example, dragging to 10 snaps the bar to 22 and stores 22.
                    seekBar.progress = 22
                    setPreference(
                        this@SettingsActivity,
                        "content_font_size",
                        22
                    )
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })


        // The fallback of 20 is only displayed and not saved, since the listener is attached
        // afterwards.
        if (isPreference(this, "media_volume_size")) {
            binding.seekVolume.setProgress(getIntPreference(this, "media_volume_size"))
        } else {
            binding.seekVolume.setProgress(20)
        }


        binding.seekVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                // volume never goes below 4
                if (progress >= 4) {
                    setPreference(this@SettingsActivity, "media_volume_size", progress)
                } else {
                    // The volume floor is 4, so a drag to 2 resets the bar to 4 and stores 4.
                    seekBar.progress = 4
                    setPreference(this@SettingsActivity, "media_volume_size", 4)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })

    }

    private suspend fun populateLanguage(): String {
        // Returns "en" when the "locale" key is absent; otherwise it returns the string stored
        // under "content_locale".
        return if (isPreference(this@SettingsActivity, "locale")) {
            getStringPreference(this@SettingsActivity, "content_locale")
        } else {
            "en"
        }
    }

    private suspend fun getAllLanguage(): List<Languages> {
        // Queries the language DAO of the content database, so callers must run it from a
        // coroutine.
        return ContentDatabase.invoke(this@SettingsActivity).onLanguagesDao()
            .getAllAvailableLanguages()
    }


    private fun showLanguageDialog(lang_list: List<Languages>) {
        val dialog = Dialog(this@SettingsActivity)
        // Android requires window features to be requested before setContentView, so this call has
        // to stay ahead of it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        // Inflated with no parent and not attached; its root then becomes the dialog's whole
        // content view.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(this@SettingsActivity.applicationContext),
                R.layout.language_dialog,
                null,
                false
            )
        dialog.setContentView(binding.root)

        dialog.show()
    }

    override fun OnLanguageSelect(selectlang: Languages) {

    }

}
