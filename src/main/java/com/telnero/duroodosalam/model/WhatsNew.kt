/*
 * Gson model of the Remote Config update JSON; each field binds to its @SerializedName key and
 * stays null when that key is absent.
 */
package com.telnero.duroodosalam.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WhatsNew(
    @SerializedName("curent_version")
    @Expose
    var curentVersion: String? = null,
    @SerializedName("app_url")
    @Expose
    var appUrl: String? = null,
    @SerializedName("updates")
    @Expose
    var features: Features? = null
)
