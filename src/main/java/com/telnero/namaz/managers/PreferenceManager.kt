/*
 * Wrappers over one SharedPreferences file named after the package, opened in private mode on
 * every call. Getters supply defaults for absent keys. Setters commit with apply, which updates
 * memory at once and writes to disk in the background.
 */
package com.telnero.namaz.managers

import android.content.Context
import android.content.SharedPreferences

/**
 * One preference store for the whole app. Missing keys read as 0, false or "".
 */
private fun preferences(context: Context): SharedPreferences =
    context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

fun getIntPreference(context: Context, key: String): Int = preferences(context).getInt(key, 0)

fun getBooleanPreference(context: Context, key: String): Boolean =
    preferences(context).getBoolean(key, false)

fun getStringPreference(context: Context, key: String): String =
    preferences(context).getString(key, "") ?: ""

/**
 * Tells a stored 0, false or empty string apart from a key that was never set.
 */
fun isPreference(context: Context, key: String): Boolean = preferences(context).contains(key)

fun removePreference(context: Context, key: String) = preferences(context).edit().remove(key).apply()

/**
 * The overloads pick the typed put by value type; reading a key back with a different type throws
 * ClassCastException.
 */
fun setPreference(context: Context, key: String, value: Int) =
    preferences(context).edit().putInt(key, value).apply()

fun setPreference(context: Context, key: String, value: String) =
    preferences(context).edit().putString(key, value).apply()

fun setPreference(context: Context, key: String, value: Boolean) =
    preferences(context).edit().putBoolean(key, value).apply()

/**
 * JvmName keeps these from clashing with the two-argument functions, which share their JVM
 * signature.
 */
@JvmName("getIntPreferenceOf")
fun Context.getIntPreference(key: String) = getIntPreference(this, key)

@JvmName("getBooleanPreferenceOf")
fun Context.getBooleanPreference(key: String) = getBooleanPreference(this, key)

@JvmName("getStringPreferenceOf")
fun Context.getStringPreference(key: String) = getStringPreference(this, key)

@JvmName("isPreferenceOf")
fun Context.isPreference(key: String) = isPreference(this, key)

@JvmName("setPreferenceOf")
fun Context.setPreference(key: String, value: Int) = setPreference(this, key, value)
