package com.telnero.duroodosalam.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telnero.duroodosalam.R
import com.telnero.duroodosalam.ui.main.MainActivity
import com.telnero.namaz.managers.getBooleanPreference
import com.telnero.namaz.managers.setPreference
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class SplashActivity : AppCompatActivity() {

    private lateinit var taskExecuter: ScheduledExecutorService
    private val SPLASH_TIME_OUT: Long = 2000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        //setting default values for first Install
        firstInstallApp()
        taskExecuter = Executors.newScheduledThreadPool(1)
        initializeIntroProcesses()
    }

    private fun initializeIntroProcesses() {
        val runnable = Runnable { introActivity() }
        // The runnable runs on the executor's single thread after 2000 ms, not on the main thread.
        taskExecuter.schedule(runnable, SPLASH_TIME_OUT, TimeUnit.MILLISECONDS)
    }

    // Leaving the splash (Back, rotation) cancels its pending start and ends the executor's thread.
    override fun onDestroy() {
        super.onDestroy()
        taskExecuter.shutdownNow()
    }

    private fun introActivity() {
        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    /**
     * first time app install setting default values on shared preferences
     *
     */
    fun firstInstallApp() {

        // The flag is set on the first pass, so later launches skip this block and keep any values
        // the user changed in settings.
        if (!getBooleanPreference(this@SplashActivity, "is_first_install")) {
            // on first install make it true then only fill this values
            setPreference(this@SplashActivity, "is_first_install", true)

            // silent mode enabled by default
            setPreference(this@SplashActivity, "media_silent_enable", true)

            //by default media Audio enable
            setPreference(this@SplashActivity, "media_audio_enable", true)

            // default media volume is 50
            setPreference(this@SplashActivity, "media_volume_size", 50)

            //by default content text size 22
            setPreference(this@SplashActivity, "content_font_size", 22)

            // set language locale as en
            setPreference(this@SplashActivity, "locale", "en")

            setPreference(this@SplashActivity, "content_locale", "English")

        }

    }

}
