/*
 * Shows the list of durood entries from MainViewModel and lets the user start or stop a per-durood
 * notification run by DuroodService. Starting stores the chosen durood's id, text, audio id and a
 * zero count in preferences, then launches the service. Stopping clears those keys and sends the
 * service a stop action. On every resume the list is reloaded, and if a durood id is still stored
 * while the service is not running, the service is relaunched with a Restart action. The top strip
 * opens other screens, sharing, reviews and a language picker whose choice rewrites the locale
 * preferences and restarts the app.
 */
package com.telnero.duroodosalam.ui.main

import android.Manifest
import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.work.PeriodicWorkRequest
import com.telnero.duroodosalam.R
import com.telnero.duroodosalam.data.content.ContentDatabase
import com.telnero.duroodosalam.data.content.Languages
import com.telnero.duroodosalam.data.content.Zikr
import com.telnero.duroodosalam.databinding.ActivityMainBinding
import com.telnero.duroodosalam.dialog.LanguageDialog
import com.telnero.duroodosalam.dialog.LanguageSelection
import com.telnero.duroodosalam.firebase.FirebaseRemoteConfig
import com.telnero.duroodosalam.model.WhatsNew
import com.telnero.duroodosalam.reusables.AppVersionDailog
import com.telnero.duroodosalam.services.DuroodService
import com.telnero.duroodosalam.ui.about.AboutActivity
import com.telnero.duroodosalam.ui.adapters.DuroodAdapter
import com.telnero.duroodosalam.ui.settings.SettingsActivity
import com.telnero.duroodosalam.ui.splash.SplashActivity
import com.telnero.duroodosalam.ui.tasbih.CreateTasbihActivity
import com.telnero.duroodosalam.utils.CoroutineTask
import com.telnero.duroodosalam.utils.NotificationUitls
import com.telnero.duroodosalam.utils.googleAnalyticsForDurood
import com.telnero.duroodosalam.utils.isMyServiceRunning
import com.telnero.duroodosalam.utils.restartApp
import com.telnero.duroodosalam.viewmodel.MainViewModel
import com.telnero.namaz.managers.getBooleanPreference
import com.telnero.namaz.managers.getIntPreference
import com.telnero.namaz.managers.isPreference
import com.telnero.namaz.managers.removePreference
import com.telnero.namaz.managers.setPreference
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Implements DuroodListener and LanguageSelection so the list adapter and the language dialog,
 * both given this instance, can call back into it.
 */
class MainActivity : AppCompatActivity(), KodeinAware, DuroodListener, LanguageSelection {

    private lateinit var binding: ActivityMainBinding
    private var uiModeManager: UiModeManager? = null

    override val kodein by kodein()
    private val mainViewModel: MainViewModel by instance()
    /**
     * Built lazily on first use in onCreate, after the layout has been inflated; this activity is
     * passed as both arguments.
     */
    private val adapter: DuroodAdapter by lazy { DuroodAdapter(this, this) }
    private var workManagerRequest: PeriodicWorkRequest? = null
    private val MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123

    /**
     * Latest list delivered by the observer in init; checkIfServiceClose scans it for the stored
     * durood id. It stays empty until the first emission.
     */
    private var durood: List<Zikr> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.rcyDurood.adapter = adapter
        // Asks for the notification permission at startup, on Android 13 and later only.
        this.checkNotificationPermissionForApi33()


        binding.strip.imgAbout.setOnClickListener {
            googleAnalyticsForDurood(this@MainActivity, "durood_about")
            startActivity(Intent(this@MainActivity, AboutActivity::class.java))
        }

        binding.strip.imgReview.setOnClickListener {
            googleAnalyticsForDurood(this@MainActivity, "durood_review")
            mainViewModel.writeReviews(this@MainActivity)
        }

        binding.strip.imgSettings.setOnClickListener {
            googleAnalyticsForDurood(this@MainActivity, "durood_settings")
            startActivity(Intent(this@MainActivity, SettingsActivity::class.java))
        }

        binding.strip.imgShare.setOnClickListener {
            googleAnalyticsForDurood(this@MainActivity, "durood_share")
            requestRead()
        }

        binding.strip.imgTasbih.setOnClickListener {
            googleAnalyticsForDurood(this@MainActivity, "durood_tasbih")
            startActivity(Intent(this@MainActivity, CreateTasbihActivity::class.java))
        }

        binding.strip.imgLanguage.setOnClickListener {
            // Languages are read from the database off the main thread, then the dialog is shown
            // on the main thread with this activity as its selection callback, which lands in
            // OnLanguageSelect.
            CoroutineTask.ioThenMain({ getAllLanguage() }) { LanguageDialog(this, this, it).show() }
        }

        // Runs on every onCreate, including when the activity is recreated after a configuration
        // change.
        NotificationUitls.setAlarmForDailyProgress(this)
        CoroutineTask.main {
            // The remote config update check is started on the main dispatcher, with this activity
            // passed as both arguments.
            FirebaseRemoteConfig(this@MainActivity, this@MainActivity).checkForUpdate()
        }

        // The correction runs on the IO side only while is_tasbih_update reads false.
        if (!getBooleanPreference(this@MainActivity, "is_tasbih_update"))
            CoroutineTask.io {
                mainViewModel.isCorrectionPerform(this@MainActivity)
            }
        mainViewModel.serviceMaintainWorker(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloading here means that returning from settings or other screens refreshes the list
        // and re-checks the service.
        init()
    }

    private suspend fun getAllLanguage() = ContentDatabase(this@MainActivity)
        .onLanguagesDao().getAllAvailableLanguages()

    private fun init() {
        // Each emission replaces the cached list and re-checks the service before touching the
        // adapter. An empty list skips the adapter update, so earlier items stay shown.
        mainViewModel.getAllDuroodOSalam().observe(this) { durood ->
            this.durood = durood
            checkIfServiceClose()
            if (durood.isNotEmpty()) adapter.addItems(durood)
        }
    }

    /**
     * Relaunches the notification when a durood id is stored but DuroodService is not running. For
     * example, a stored id of 5 and a list entry with id 5 lead to restartDuroodNotification for
     * that entry. If no entry matches, nothing happens.
     */
    private fun checkIfServiceClose() {
        if (isPreference(this, "durood_id")) {
            for (zikr in durood) {
                if (zikr.id == getIntPreference(this, "durood_id")
                    && !isMyServiceRunning(this, DuroodService::class.java)
                )
                    restartDuroodNotification(zikr)
            }
        }
    }

    private fun checkNotificationPermissionForApi33() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !this.checkPermission33(this)
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            this.requestPermission33(this)
        }
    }
    val requestPermissionCode = 1

    /**
     * Shows the system prompt for POST_NOTIFICATIONS; because of the cast, context must be an
     * Activity.
     */
    fun requestPermission33(context: Context) {
        ActivityCompat.requestPermissions(
            context as Activity, arrayOf(
                Manifest.permission.POST_NOTIFICATIONS
            ), requestPermissionCode
        )
    }

    /**
     * On API 33 and later the result reflects only POST_NOTIFICATIONS; below that it reflects
     * WRITE_EXTERNAL_STORAGE. Its one caller here reaches it only on API 33 and later.
     */
    fun checkPermission33(context: Context): Boolean {
        val storagePermission =
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val notificationPermission =
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermission == PackageManager.PERMISSION_GRANTED
        } else storagePermission == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Only delegates to mainViewModel.shareApplicationCard; no permission is requested here.
     */
    fun requestRead() {
        mainViewModel.shareApplicationCard(this@MainActivity)
    }

    /**
     * Clears all four notification keys so that checkIfServiceClose no longer finds a stored id
     * and will not relaunch the service. It then asks the service to stop and reloads the list.
     */
    override fun onNotificationStop(durood: Zikr) {
        removePreference(this@MainActivity, "durood_id")
        removePreference(this@MainActivity, "durood_text")
        removePreference(this@MainActivity, "durood_audio_id")
        removePreference(this@MainActivity, "durood_count")
        stopService()
        init()
        googleAnalyticsForDurood(this@MainActivity, "durood_stop")
    }

    /**
     * Stores the durood's id, text and audio id, with the count reset to 0, before starting the
     * service. text and audioId must be non-null, because the !! operators throw otherwise.
     * Calling init afterwards refreshes the list state.
     */
    override fun onNotificationStart(durood: Zikr) {
        setPreference(this@MainActivity, "durood_id", durood.id)
        setPreference(this@MainActivity, "durood_text", durood.text!!)
        setPreference(this@MainActivity, "durood_audio_id", durood.audioId!!)
        setPreference(this@MainActivity, "durood_count", 0)
        startService(durood)
        init()
        googleAnalyticsForDurood(this@MainActivity, "durood_start")
    }


    override fun onClickDurood(durood: Zikr) {}

    private fun restartDuroodNotification(durood: Zikr) {
        restartService(durood)
        googleAnalyticsForDurood(this@MainActivity, "durood_restart")
    }

    /**
     * Stops the service through an intent with a custom action, so DuroodService handles its own
     * shutdown instead of being halted by stopService.
     */
    private fun stopService() {
        Intent(applicationContext, DuroodService::class.java).also {
            it.action = "com.telnero.duroodosalam.action.stopforeground"
            startService(it)
        }
    }

    /**
     * The service receives the id and audio id as extras with the Start action. From API 26 on,
     * startForegroundService is used, and the service must then enter the foreground promptly.
     */
    private fun startService(durood: Zikr) {
        val intent = Intent(this, DuroodService::class.java)
        intent.action = "Start"
        intent.putExtra("durood_id", durood.id)
        intent.putExtra("durood_audio_id", durood.audioId)

        if (Build.VERSION.SDK_INT >= 26)
            startForegroundService(intent)
        else
            startService(intent)
    }

    /**
     * Sends the same extras as startService but with the Restart action. It is used when the
     * service is found not running while an id is still stored.
     */
    private fun restartService(durood: Zikr) {
        val intent = Intent(this, DuroodService::class.java)
        intent.action = "Restart"
        intent.putExtra("durood_id", durood.id)
        intent.putExtra("durood_audio_id", durood.audioId)

        if (Build.VERSION.SDK_INT >= 26)
            startForegroundService(intent)
        else
            startService(intent)
    }

    /**
     * Stores the language's native name and locale, restarts the app from SplashActivity, then
     * finishes every activity in this task.
     */
    override fun OnLanguageSelect(selectlang: Languages) {
        setPreference(this@MainActivity, "content_locale", selectlang.nativeName)
        setPreference(this@MainActivity, "locale", selectlang.locale)
        restartApp(applicationContext, SplashActivity::class.java)
        finishAffinity()
    }

    /**
     * Shows the update dialog only when both updateUrl and appVersion are non-null; whatsNew may
     * be null and is passed through as is.
     */
    fun onUpdateNeeded(
        updateUrl: String?,
        appVersion: String?,
        whatsNew: WhatsNew?
    ) {
        val dailog = if (updateUrl != null && appVersion != null) {
            AppVersionDailog(this, updateUrl, appVersion, whatsNew)
        } else null
        dailog?.show()
    }
}
