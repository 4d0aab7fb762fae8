/*
 * Provides one process-wide Room database holding the Tasbih and Recitation tables, built on the
 * first AppDatabase(context) call and reused afterwards. DAOs come from the two abstract methods,
 * which Room implements.
 */
package com.telnero.duroodosalam.data.app

import android.content.Context
import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Raising version needs a Migration passed to addMigrations; without one, an older database file
 * is recreated empty.
 */
@Database(
    entities = [Tasbih::class, Recitation::class],
    version = 3,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun onTasbihDao(): TasbihDao
    abstract fun onRecitationDao(): RecitationDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null
        private val LOCK = Any()

        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance ?: buildDatabase(context).also {
                instance = it
            }
        }

        /**
         * Using applicationContext keeps the singleton from holding on to an Activity.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "AppDatabase.db")
                .addCallback(object : RoomDatabase.Callback() {
                    // Runs only when the database file is first created, not on each open.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        Log.d("AppDatabase", "populating with data...")
                    }
                })
                .addMigrations()
                .fallbackToDestructiveMigration()
                .build()
    }
}
