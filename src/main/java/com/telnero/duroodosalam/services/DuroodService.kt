/*
 * Plays a chosen audio clip when the user unlocks the device, as a foreground service driven by
 * intent actions. The Start, Restart and Play actions read the durood and audio ids, load raw
 * resource durood_<audioId> into the one shared MediaPlayer and register deviceOnReceiver. That
 * receiver then calls onDevicePresentInActive, which starts playback or shows a toast and bumps
 * the stored durood_count. The stop action tears the player, notification and receiver down, and
 * onDestroy repeats the release and unregister. After a client unbinds, initMusicPlayer builds a
 * new player.
 */
package com.telnero.duroodosalam.services

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.media.MediaPlayer.OnErrorListener
import android.media.MediaPlayer.OnPreparedListener
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.telnero.duroodosalam.R
import com.telnero.duroodosalam.constants.Constants
import com.telnero.duroodosalam.ui.main.MainActivity
import com.telnero.duroodosalam.utils.applyResource
import com.telnero.duroodosalam.utils.isAtLeastVersion
import com.telnero.duroodosalam.utils.setMediaPlayerVolume
import com.telnero.duroodosalam.utils.toast
import com.telnero.namaz.managers.getBooleanPreference
import com.telnero.namaz.managers.getIntPreference
import com.telnero.namaz.managers.getStringPreference
import com.telnero.namaz.managers.setPreference

@SuppressLint("UnspecifiedImmutableFlag")
class DuroodService : Service(), OnPreparedListener, OnCompletionListener, OnErrorListener,
    AudioManager.OnAudioFocusChangeListener {

    private var mAudioManager: AudioManager? = null
    /**
     * Selects the raw clip durood_<audioId>; it stays 1 until an intent supplies another value.
     */
    private var audioId: Int = 1
    private var duroodId: Int = 1

    /**
     * Public so a bound client reaching the service through DuroodBinder can use the player
     * directly.
     */
    var player: MediaPlayer? = null
    private lateinit var mManager: NotificationManager
    private var isCallState: Boolean = false
    private val duroodBind: IBinder = DuroodBinder()
    private val TAG = "DuroodePakService"

    override fun onCreate() {
        super.onCreate()
        mManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        initMusicPlayer()
    }

    /**
     * Must run before any action touches player, and again after every release, because a released
     * MediaPlayer cannot be reused. The partial wake lock keeps the CPU running while audio plays
     * with the screen off.
     */
    private fun initMusicPlayer() {
        mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        player = MediaPlayer()
        player!!.setWakeMode(applicationContext, PowerManager.PARTIAL_WAKE_LOCK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            player?.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
        } else player?.setAudioStreamType(AudioManager.STREAM_MUSIC)
        // Routes prepare, completion and error callbacks back to this service.
        player?.setOnPreparedListener(this)
        player?.setOnCompletionListener(this)
        player?.setOnErrorListener(this)
    }

    private fun requestForDuroodShareef() {
        try {
            @SuppressLint("WrongConstant")
            val alarmSound =
                Uri.parse("android.resource://com.telnero.duroodosalam/raw/durood_$audioId")
            player?.setDataSource(this, alarmSound)
            player?.prepare()
            Log.d("HSN", "volume ${this.setMediaPlayerVolume()}")
            // The value from setMediaPlayerVolume is applied to both the left and right channels.
            player?.setVolume(this.setMediaPlayerVolume(), this.setMediaPlayerVolume())
        } catch (e: Exception) {
            this.toast("Error in device!")
            stopService()
        }
    }

    /**
     * Stops by sending the stop action back through onStartCommand, so the same teardown runs as
     * for an external stop.
     */
    private fun stopService() {
        val startIntent = Intent(applicationContext, DuroodService::class.java)
        startIntent.action = "com.telnero.duroodosalam.action.stopforeground"
        startService(startIntent)
    }

    @SuppressLint("InlinedApi")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A sticky service recreated after being killed gets no intent, and nothing to act on.
        if (intent == null) return START_STICKY
        // An exception in any branch is swallowed, and START_STICKY is still returned.
        try {
            // Filled only by the three play branches. SCREEN_ON is included, but the receiver acts
            // only on USER_PRESENT.
            val filter = IntentFilter()
            // Only posts the foreground notification; no audio is loaded.
            if (intent.action == "com.telnero.duroodosalam.action.startforeground") {
                showNotification()
            } else if (intent.action == "Start") {
                // Missing extras fall back to id 1.
                duroodId = intent.getIntExtra("durood_id", 1)
                audioId = intent.getIntExtra("durood_audio_id", 1)
                // Returns the player to idle so setDataSource in requestForDuroodShareef is
                // accepted.
                player?.reset()
                requestForDuroodShareef()
                filter.addAction(Intent.ACTION_USER_PRESENT)
                filter.addAction(Intent.ACTION_SCREEN_ON)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    registerReceiver(deviceOnReceiver, filter, RECEIVER_EXPORTED)
                } else registerReceiver(deviceOnReceiver, filter)
            } else if (intent.action == "Restart") {
                duroodId = intent.getIntExtra("durood_id", 1)
                audioId = intent.getIntExtra("durood_audio_id", 1)
                player?.reset()
                requestForDuroodShareef()
                filter.addAction(Intent.ACTION_USER_PRESENT)
                filter.addAction(Intent.ACTION_SCREEN_ON)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    registerReceiver(deviceOnReceiver, filter, RECEIVER_EXPORTED)
                } else registerReceiver(deviceOnReceiver, filter)
            } else if (intent.action == "Play") {
                duroodId = intent.getIntExtra("durood_id", 1)
                audioId = intent.getIntExtra("durood_audio_id", 1)
                requestForDuroodShareef()
                filter.addAction(Intent.ACTION_USER_PRESENT)
                filter.addAction(Intent.ACTION_SCREEN_ON)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    registerReceiver(deviceOnReceiver, filter, RECEIVER_EXPORTED)
                } else registerReceiver(deviceOnReceiver, filter)
            } else if (intent.action == "com.telnero.duroodosalam.action.stopforeground") {
                // Order matters: the player is reset and released, foreground is left with its
                // notification removed, and then the service stops itself.
                player?.reset()
                player?.release()
                stopForeground(true)
                // stopSelf leads to onDestroy, which releases again and retries the unregister
                // inside runCatching.
                stopSelf()
                unregisterReceiver(deviceOnReceiver)
                if (isAtLeastVersion(Build.VERSION_CODES.O)) {
                    mManager.cancel(Constants.FOREGROUND_SERVICE_CODE)
                }
            }
        } catch (_: Exception) {
        }
        return START_STICKY
    }

    // this is for when device is in inactive mode
    @Suppress("DEPRECATION")
    private fun onDevicePresentInActive(context: Context) {
        var count = context.getIntPreference("durood_count")
        val messageText = context.getStringPreference("durood_text")
        // Audio plays only if the player exists, media_audio_enable is set and, in silent ringer
        // mode, media_silent_enable is also set. Every other case shows durood_text as a toast
        // instead.
        if (player != null) {
            if (context.getBooleanPreference("media_audio_enable")) {
                val volume = context.setMediaPlayerVolume()
                player?.setVolume(volume, volume)
                if (mAudioManager != null) {
                    // Vibrate mode is not RINGER_MODE_SILENT, so it takes the normal branch and
                    // plays.
                    if (mAudioManager!!.ringerMode != AudioManager.RINGER_MODE_SILENT) {
                        // normal mode
                        player?.start()
                    } else {
                        // silent mode
                        if (context.getBooleanPreference("media_silent_enable")) {
                            player?.start()
                        } else context.toast(messageText)
                    }
                } else player?.start()
            } else {
                context.toast(messageText)
            }
        } else context.toast(messageText)

        // Counted on every unlock, whether audio played or a toast appeared; for example, a stored
        // 4 becomes 5.
        count += 1
        context.setPreference("durood_count", count)
    }

    /**
     * Builds the custom-layout notification and moves the service to the foreground. On O and
     * above, the channel is created first.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    private fun showNotification() {

        // The channel sound points at raw resource silent, addressed by its numeric resource id.
        val soundUri =
            Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.silent)

        val audioAttributes = AudioAttributes.Builder().setContentType(
            AudioAttributes.CONTENT_TYPE_SONIFICATION
        )
            .setUsage(AudioAttributes.USAGE_ALARM)
            .build()
        val remoteView = RemoteViews(packageName, R.layout.status_bar_notification)
        val openIntent = Intent(this, MainActivity::class.java)
        openIntent.action = "com.telnero.duroodosalam.action.main"
        openIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls update one PendingIntent.
        // FLAG_IMMUTABLE is required from API 31.
        val openPendingIntent = PendingIntent.getActivity(
            this,
            0,
            openIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )

        remoteView.setTextViewText(
            R.id.read_darood,
            this.applyResource().getText(R.string.darood_parho)
        )
        remoteView.setTextViewText(
            R.id.tv_times,
            this.applyResource().getText(R.string.notifcaion_disappear)
        )
        // This channel id must equal the id of the channel created below, or the notification has
        // no channel on O and above.
        val builder = NotificationCompat.Builder(this, "com.telnero.duroodosalam")
        builder.setCustomBigContentView(remoteView)
        builder.setContent(remoteView)
        builder.priority = NotificationCompat.PRIORITY_HIGH
        builder.setSmallIcon(R.drawable.transparent_icon)
        builder.color = ContextCompat.getColor(this, R.color.colorPrimary)
        builder.setContentIntent(openPendingIntent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The user-visible name of the channel.
            val name = "Durood -e- Pak Notification Channel"
            // Importance and sound are fixed when the channel is first created; later calls with
            // the same id do not change them.
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel =
                NotificationChannel("com.telnero.duroodosalam", name, importance)
            // Configure the notification channel.
            mChannel.setSound(soundUri, audioAttributes)
            mManager.createNotificationChannel(mChannel)
        }
        // From API 33, the three-argument overload also declares the media playback foreground
        // type.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            startForeground(Constants.FOREGROUND_SERVICE_CODE, builder.build())
        } else {
            startForeground(
                Constants.FOREGROUND_SERVICE_CODE,
                builder.build(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
            )
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        return duroodBind
    }

    /**
     * Gives bound clients in the same process direct access to this service instance.
     */
    inner class DuroodBinder : Binder() {
        fun getService(): DuroodService {
            return this@DuroodService
        }
    }

    /**
     * Playback ends when the last client unbinds, but the started service keeps running.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        player?.stop()
        player?.release()
        // The started service outlives its clients: later Start actions load a fresh player.
        initMusicPlayer()
        // Returning false means onRebind is not called for later binds.
        return false
    }

    /**
     * Playback starts as soon as the clip is prepared, and the foreground notification is posted
     * or refreshed.
     */
    override fun onPrepared(mp: MediaPlayer?) {
        mp!!.start()
        showNotification()
    }

    override fun onCompletion(mp: MediaPlayer?) {
    }

    /**
     * Reset puts the player back in idle for the next load. Returning false makes MediaPlayer also
     * call onCompletion, which does nothing.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        mp!!.reset()
        return false
    }

    override fun onAudioFocusChange(focusChange: Int) {
        // Focus losses are negative constants (LOSS -1, LOSS_TRANSIENT -2, LOSS_TRANSIENT_CAN_DUCK
        // -3) and gains are positive, so every loss pauses and every gain resumes.
        if (focusChange <= 0) {
            player?.pause()
        } else {
            player?.start()
        }
        Log.e(TAG, "focus change value $focusChange")
    }

    /**
     * Reacts only to USER_PRESENT, not to the SCREEN_ON action it is also registered for.
     */
    private val deviceOnReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_USER_PRESENT) {
                val myKM =
                    getSystemService(KEYGUARD_SERVICE) as KeyguardManager
                if (isAtLeastVersion(Build.VERSION_CODES.M)) {
                    // On M and above, audio plays only once the keyguard is unlocked; older
                    // versions play on every USER_PRESENT.
                    if (!myKM.isKeyguardLocked) {
                        onDevicePresentInActive(this@DuroodService)
                    }
                } else onDevicePresentInActive(this@DuroodService)
            }
        }
    }

    /**
     * Runs after stopSelf or when the system destroys the service; the player is released even if
     * the stop action never ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d("HSN", "service has killded")
        player?.release()
        // Already gone when the stop action ran first.
        runCatching { unregisterReceiver(deviceOnReceiver) }
    }
}
