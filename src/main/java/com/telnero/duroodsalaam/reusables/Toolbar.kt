package com.telnero.duroodsalaam.reusables

import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the screen's title on its action bar.
 */
class Toolbar(private val activity: AppCompatActivity, private val title: String) {
    fun initializeView() {
        activity.supportActionBar?.title = title
    }
}
