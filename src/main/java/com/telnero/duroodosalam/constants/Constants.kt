/*
 * Holds compile-time constants in a companion object, read as Constants.NAME without creating an
 * instance. They cover action strings, a notification channel with request codes, a date-time
 * pattern, shared preference keys, font file names and analytics event names.
 */
package com.telnero.duroodosalam.constants

class Constants {

    companion object {

        // General constants
        const val MAIN_ACTION = "com.telnero.duroodosalam.action.main"
        /**
         * Each action string shares one prefix and differs only in its last part, so values must
         * stay distinct to be told apart.
         */
        const val PLAY_ACTION = "com.telnero.duroodosalam.action.play"
        const val PAUSE = "com.telnero.duroodosalam.action.pause"
        const val STARTFOREGROUND_ACTION = "com.telnero.duroodosalam.action.startforeground"
        const val STOPFOREGROUND_ACTION = "com.telnero.duroodosalam.action.stopforeground"

        const val ACTION_DUROOD_RECEIVER = "durood_pak_receiver"
        const val JOB_DUROOD_ID = 111
        const val DUROOD_CHANNEL_ID = "com.telnero.duroodosalam"
        const val DUROOD_CHANNEL_NAME = "Durood -e- Pak Notification Channel"

        const val FOREGROUND_SERVICE_CODE = 101
        const val NOTIFICATION_CODE = 102

        /**
         * HH is the 24-hour field, giving hours 0 to 23, and MM means month while mm means
         * minutes, so changing their case changes what is formatted or parsed.
         */
        const val PATTERN_DATE_TIME_24 = "yyyy-MM-dd HH:mm:ss"
        /**
         * Declared as a Double, so integer arithmetic with it needs an explicit conversion.
         */
        const val MAX_VOLUME_MEDIA_PLAYER = 50.0


        // Shared pref keys
        const val KEY_DUROOD_COUNT = "durood_count"
        /**
         * Renaming any key string makes values saved under the old string unreachable.
         */
        const val KEY_DUROOD_ID = "durood_id"
        const val KEY_DUROOD_AUDIO = "durood_audio_id"
        const val KEY_DUROOD_TEXT = "durood_text"
        const val KEY_AUDIO_ENABLE = "media_audio_enable"
        const val KEY_VOLUME_SIZE = "media_volume_size"
        const val KEY_SILENT_ENABLE = "media_silent_enable"
        const val KEY_IS_FIRST = "is_first_install"
        const val KEY_CONTENT_LOCALE = "content_locale"
        const val APP_LOCALE = "locale"
        const val KEY_TASBIH_UPDATE = "is_tasbih_update"
        const val KEY_FONT_SIZE = "content_font_size"

        const val FONT_ARABIC = "Al_Mushaf.ttf"
        const val FONT_URDU = "Mehr_Nastaliq_Web_3.ttf"
        const val FONT_ENGLISH = "calibrib.ttf"

        // Analytics constants
        const val ANALYTICS_DUROOD_START = "durood_start"
        const val ANALYTICS_DUROOD_STOP = "durood_stop"
        const val ANALYTICS_DUROOD_RESTART = "durood_restart"
        const val ANALYTICS_SETTINGS = "durood_settings"
        const val ANALYTICS_TASBIH = "durood_tasbih"

        const val ANALYTICS_ABOUT = "durood_about"
        const val ANALYTICS_REVIEW = "durood_review"
        const val ANALYTICS_SHARE = "durood_share"
    }

}
