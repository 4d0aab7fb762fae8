/*
 * Returns Resources for the locale saved under the "locale" preference, falling back to "en" when
 * it is empty.
 */
package com.telnero.duroodosalam.utils

import android.content.Context
import android.content.res.Resources
import com.telnero.namaz.managers.getStringPreference

fun  Context.applyResource(): Resources {
    val language =  getStringPreference(this, "locale")
    val context = if (language.isNotEmpty()) {
        ResourceManager.setLocale(this, language)
    } else {
        ResourceManager.setLocale(this, "en")
    }
    return context.resources
}
