/*
 * Gson model for an update payload, mapping the JSON keys app_url, curent_version and updates to
 * nullable fields that stay null when a key is absent.
 */
package com.telnero.duroodosalam.reusables

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.telnero.duroodosalam.model.Features

class LatestUpdate {
    @SerializedName("app_url")
    @Expose
    var appUrl: String? = null

    @SerializedName("curent_version")
    @Expose
    var curentVersion: String? = null

    @SerializedName("updates")
    @Expose
    var updates: Features? = null
}
