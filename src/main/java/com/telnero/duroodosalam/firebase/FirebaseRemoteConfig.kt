/*
 * Decides whether to offer an app update by comparing the installed version code with values
 * already active in Firebase Remote Config. checkForUpdate reads those values directly and fetches
 * nothing itself, so a fetch must have finished beforehand for new values to be seen. When the
 * required flag is set and the remote code is higher, the update URL, the version and a WhatsNew
 * parsed from a JSON string go to MainActivity.onUpdateNeeded.
 */
package com.telnero.duroodosalam.firebase

import android.content.Context
import android.util.Log
import androidx.core.content.pm.PackageInfoCompat
import com.telnero.duroodosalam.model.WhatsNew
import com.telnero.duroodosalam.ui.main.MainActivity
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson

class FirebaseRemoteConfig constructor(val mContext: Context,  val onUpdateNeededListener: MainActivity) {
  private val TAG = "FirebaseRemoteConfig"
  private val KEY_UPDATE_REQUIRED: String = "force_update_durood_required"
  private val KEY_CURRENT_VERSION: String = "force_update_current_durood_version"
  private val KEY_CURRENT_VERSION_FORCE_UPDATE: String = "force_update_current_durood_version_code"
  private val KEY_UPDATE_URL: String = "force_update_durood_url"
  private val KEY_UPDATE_JSON: String = "update_durood_json"

  fun checkForUpdate() {
   var versionCode= getAppVersionCode(mContext)
    // Get Remote Config instance.
val remoteConfig=Firebase.remoteConfig
   // For a key with no value, getBoolean yields false, so the else branch runs.
   val updateRequired= remoteConfig.getBoolean(KEY_UPDATE_REQUIRED)
             if (updateRequired) {
                    val  newVersion = remoteConfig.getLong(KEY_CURRENT_VERSION_FORCE_UPDATE);
                    val  appUpdateUrl =remoteConfig.getString(KEY_UPDATE_URL)
                    val  updateJson = remoteConfig.getString(KEY_UPDATE_JSON);

                    Log.e("check updateJson", updateJson);
                    Log.e("check newVersion", newVersion.toString());


                    val gson = Gson()
                    val whatsNew = gson.fromJson(updateJson,WhatsNew::class.java)
                    // Only a strictly greater code counts: remote 12 against installed 10 calls
                    // the listener with "12", while 12 against 12 only logs.
                    if (newVersion > versionCode) {
                        onUpdateNeededListener.onUpdateNeeded(appUpdateUrl, newVersion.toString(), whatsNew)
                    }
                    else {
                        Log.e(TAG, "Not Update Available");
                    }


                } else {

                   Log.e(TAG, "Fetch and activate failed");
               }
  }

   interface OnUpdateNeededListener {

    fun onUpdateNeeded(updateUrl: String,appVersion:Long?, whatsNew: WhatsNew)

  }
}

/**
 * The installed version code, as the manifest gives it.
 */
fun getAppVersionCode(context: Context): Long =
  PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
