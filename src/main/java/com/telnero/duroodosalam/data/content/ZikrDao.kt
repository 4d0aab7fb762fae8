/*
 * Three queries return the same enabled durood rows in ascending id order and differ only in how
 * results are delivered: as observable LiveData, as a blocking list or from a suspend call; a
 * fourth fetches one row by id.
 */
package com.telnero.duroodosalam.data.content

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

@Dao
interface ZikrDao {

    @Query("SELECT * FROM zikr where type = $ZIKR_TYPE_DUROOD and enable=1 order by id ASC")
    fun getAllDuroodOSalam() : LiveData<List<Zikr>>

    /**
     * This is neither suspend nor LiveData, so it runs on the calling thread.
     */
    @Query("SELECT * FROM zikr where type = $ZIKR_TYPE_DUROOD and enable=1 order by id ASC")
    fun getAllDuroodOSalamForWorkManager() : List<Zikr>

    @Query("SELECT * FROM zikr where type = $ZIKR_TYPE_DUROOD and enable=1 order by id ASC")
    suspend fun getAllDuroodOSalamForSpinner() : List<Zikr>

    /**
     * Unlike the list queries, this applies no type or enable filter.
     */
    @Query("SELECT * FROM zikr WHERE id = :id")
    suspend fun getDuroodOSalam(id:Int): Zikr


}
