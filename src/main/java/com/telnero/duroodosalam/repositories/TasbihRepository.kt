/*
 * Handles listing, looking up, upserting and deleting tasbih records in the app database, and
 * reads durood lists and text from the content database. tasbihList hands back LiveData, while the
 * other reads are single suspend calls that must run inside a coroutine.
 */
package com.telnero.duroodosalam.repositories

import androidx.lifecycle.LiveData
import com.telnero.duroodosalam.data.app.AppDatabase
import com.telnero.duroodosalam.data.app.Tasbih
import com.telnero.duroodosalam.data.content.ContentDatabase
import com.telnero.duroodosalam.data.content.Zikr

class TasbihRepository constructor(private val appDb: AppDatabase, private val contentDb: ContentDatabase)
{

    /**
     * The !! throws a NullPointerException here if the DAO returns null.
     */
    fun tasbihList(): LiveData<List<Tasbih>> =
        appDb.onTasbihDao().getAllTasbih()!!

    suspend fun getTasbih(id: Int): Tasbih? {
        return appDb.onTasbihDao().getCurrentTasbih(id)
    }
    suspend fun deleteTasbih(tasbih: Tasbih)= appDb.onTasbihDao().deleteTasbih(tasbih)

    suspend fun upsertTasbih(tasbih: Tasbih) = appDb.onTasbihDao().upsertTasbih(tasbih)

    suspend fun getAllDuroodShareef():List<Zikr>{
        return contentDb.onDuroodDao().getAllDuroodOSalamForSpinner()
    }

    /**
     * Looks a tasbih up by its durood id rather than by its own id as getTasbih does, and returns
     * null when there is none.
     */
    suspend  fun  getDuroodWiseTasbih(duroodId:Int): Tasbih?  =
        appDb.onTasbihDao().getDuroodWiseTasbih(duroodId)

    suspend fun getDuroodText(duroodId: Int) : Zikr{
        return contentDb.onDuroodDao().getDuroodOSalam(duroodId)
    }
}
