/*
 * Builds one shared Room database named content that holds the listed entity tables and hands out
 * each table's DAO through the abstract accessors.
 */
package com.telnero.duroodosalam.data.content

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [Audio::class,Zikr::class,Inspiration::class,Benefit::class,Languages::class], version = 1,
    exportSchema = false)
@TypeConverters(Converters::class)

 abstract class ContentDatabase : RoomDatabase() {

    abstract fun onDuroodDao() : ZikrDao
    abstract fun onAudioDao() : AudioDao
    abstract fun onInspirationDao() : InspirationDao
    abstract fun onBenefitDao() : BenefitDao
    abstract fun onLanguagesDao()  : LanguagesDao

    companion object {

        @Volatile
        private var instance: ContentDatabase? = null
        private val LOCK = Any()
        /**
         * Double-checked locking: the unlocked read returns an already built instance cheaply, and
         * the second read under LOCK stops two threads from each building a database.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance ?: buildDatabase(context).also { instance = it }
        }

        /**
         * Copies the bundled asset database on first creation and uses the application context, so
         * no Activity is held; on a version mismatch it recreates tables instead of migrating.
         */
        private fun buildDatabase(context: Context) = Room.databaseBuilder(
            context.applicationContext,
            ContentDatabase::class.java, "content"
        ).createFromAsset("databases/content.db")
          .fallbackToDestructiveMigration()
          .build()
    }
}
