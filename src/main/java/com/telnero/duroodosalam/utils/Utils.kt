/*
 * Top-level Android helpers used across the app: analytics logging, a running-service check,
 * restarting into an activity, an SDK check, the media volume from preferences, a toast and
 * keyboard hiding.
 */
package com.telnero.duroodosalam.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.firebase.analytics.FirebaseAnalytics
import com.telnero.duroodosalam.constants.Constants
import com.telnero.namaz.managers.getIntPreference

fun googleAnalyticsForDurood(context: Context, event: String) =
    FirebaseAnalytics.getInstance(context).logEvent(event, Bundle())

@Suppress("DEPRECATION")
fun isMyServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Asks for up to Int.MAX_VALUE entries, in effect all of them, and matches by class name;
    // newer Android releases list only the caller's own services here.
    return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
}

/**
 * Renamed for the JVM because the extension compiles to the same static signature as the function
 * above.
 */
@JvmName("isMyServiceRunningOf")
fun Context.isMyServiceRunning(serviceClass: Class<*>) = isMyServiceRunning(this, serviceClass)

/**
 * Starts activityClass as the root of a new task, in place of everything the app had open.
 */
fun restartApp(context: Context, activityClass: Class<*>) = context.startActivity(
    Intent(context, activityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
)

/**
 * For example, isAtLeastVersion(26) is true on API level 26 and above.
 */
fun isAtLeastVersion(code: Int) = Build.VERSION.SDK_INT >= code

/**
 * The stored volume setting as a player volume: 50 of MAX_VOLUME_MEDIA_PLAYER gives 1.0.
 */
fun Context.setMediaPlayerVolume(): Float =
    (getIntPreference(this, Constants.KEY_VOLUME_SIZE) / Constants.MAX_VOLUME_MEDIA_PLAYER).toFloat()

fun Context.toast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

fun View.hideKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(windowToken, 0)
}
