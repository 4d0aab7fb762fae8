package com.telnero.duroodosalam.data.app

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface RecitationDao {

    @Upsert
    suspend fun upsertRecitationStats(recitation: Recitation): Long

    /**
     * GROUP BY date returns one row per date, carrying the total of that date's counts; its other
     * columns come from any one row in that group.
     */
    @Query("select id, date, duroodId, sum(duroodCount) as duroodCount, createdDate from recitation where duroodId =:id group by date ")
    suspend fun getDateWiseRecitationReport(id: Int): List<Recitation>?

}
