package com.telnero.duroodosalam.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object ResourceManager {

    /**
     * A context whose resources are those of the given language.
     */
    fun setLocale(context: Context, language: String): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale(language))
        return context.createConfigurationContext(configuration)
    }
}
