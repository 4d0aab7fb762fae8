/*
 * Gson model for the "updates" object of the update JSON: a heading with its description lines.
 */
package com.telnero.duroodosalam.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Features(
    @SerializedName("heading")
    @Expose
    var heading: String? = null,
    @SerializedName("description")
    @Expose
    var description: List<String>? = null
)
