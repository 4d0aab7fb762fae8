/*
 * Room queries over the languages table: the suspend lookups return one-time snapshots, while the
 * full list arrives as LiveData that re-emits when the table changes.
 */
package com.telnero.duroodosalam.data.content

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

@Dao
interface LanguagesDao {

        /**
         * Any nonzero is_content counts as available.
         */
        @Query("SELECT * FROM languages where is_content != 0")
        suspend fun getAllAvailableLanguages() : List<Languages>

        /**
         * limit 1 keeps a single row even if several share a locale.
         */
        @Query("SELECT * FROM languages where locale = :locale limit 1")
        suspend fun getCurrentLanguage(locale : String) : Languages

        @Query("SELECT * FROM languages")
        fun getAllLanguages(): LiveData<List<Languages>>

}
