// Stand-in for Firebase Remote Config (not served by the registries here). It answers from the
// values active on this device, which it reads from the properties file that the system property
// "firebase.remoteconfig.file" names; without that file no value is active. A key it does not
// hold reads as false, 0 or "", as with the real instance. Nothing is fetched.
package com.google.firebase.remoteconfig

import java.io.File
import java.util.Properties

class FirebaseRemoteConfig private constructor(private val active: Properties) {

    fun getBoolean(key: String) = active.getProperty(key, "").trim().lowercase() in TRUE_VALUES

    fun getLong(key: String) = active.getProperty(key, "").trim().toLongOrNull() ?: 0L

    fun getString(key: String): String = active.getProperty(key, "")

    companion object {
        const val ACTIVE_VALUES_FILE = "firebase.remoteconfig.file"
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig {
            val active = Properties()
            System.getProperty(ACTIVE_VALUES_FILE)?.let(::File)?.takeIf { it.isFile }
                ?.reader(Charsets.UTF_8)?.use { active.load(it) }
            return FirebaseRemoteConfig(active)
        }
    }
}
