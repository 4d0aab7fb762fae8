/*
 * Shows the about screen: a toolbar titled with the localized about string, then a TabHost with
 * two tabs labelled English and Urdu. Each tab shows a view that is already in the layout, img_eng
 * and img_urdu.
 */
package com.telnero.duroodosalam.ui.about

import android.os.Bundle
import android.widget.TabHost

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.telnero.duroodosalam.R
import com.telnero.duroodosalam.databinding.ActivityAboutBinding
import com.telnero.duroodosalam.utils.applyResource
import com.telnero.duroodsalaam.reusables.Toolbar

class AboutActivity : AppCompatActivity() {

    private lateinit var binding : ActivityAboutBinding
    private lateinit var host   : TabHost

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about)
        val titleText = applyResource().getString(R.string.about)
        Toolbar(this, titleText).initializeView()

        with(binding) {
            host = tabHost

            // setup() has to run before any addTab call on a TabHost taken from a layout, because
            // it connects the tab widget and the content frame.
            host.setup()

            //Tab1
            var spec = host.newTabSpec("1")
            // Setting the content by view id shows an existing child of the tab content frame
            // instead of creating one. Tags "1" and "2" identify the tabs.
            spec.setContent(R.id.img_eng)
            spec.setIndicator("English")
            host.addTab(spec)

            //Tab 2
            spec = host.newTabSpec("2")
            spec.setContent(R.id.img_urdu)
            spec.setIndicator("Urdu")
            host.addTab(spec)
        }
    }
}
