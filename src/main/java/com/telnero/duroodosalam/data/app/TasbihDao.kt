/*
 * Reads and writes the tasbih table through Room: a LiveData stream of all rows, suspend lookups
 * by durood id or isEnable, plus upsert and delete.
 */
package com.telnero.duroodosalam.data.app

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface TasbihDao {

    @Query("select * from tasbih")
    fun getAllTasbih(): LiveData<List<Tasbih>>?

    @Query("select * from tasbih where duroodId =:id")
    suspend fun getDuroodWiseTasbih(id: Int): Tasbih?

    @Query("select * from tasbih where isEnable =:id")
    suspend fun getCurrentTasbih(id: Int) : Tasbih?

    @Upsert
    suspend fun upsertTasbih(tasbih: Tasbih): Long

    @Delete
    suspend fun deleteTasbih(tasbih: Tasbih): Int

}
