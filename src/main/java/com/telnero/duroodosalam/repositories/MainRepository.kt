/*
 * Sends zikr reads to the content database and tasbih reads and writes to the app database, so
 * callers go through this class rather than through DAOs. getAllDurood returns LiveData,
 * getAllDuroodFromWorkManager returns a plain list, and the suspend methods must be called from a
 * coroutine.
 */
package com.telnero.duroodosalam.repositories

import androidx.lifecycle.LiveData
import com.telnero.duroodosalam.data.app.AppDatabase
import com.telnero.duroodosalam.data.app.Tasbih
import com.telnero.duroodosalam.data.content.ContentDatabase
import com.telnero.duroodosalam.data.content.Zikr

class MainRepository constructor(private val appDb: AppDatabase, private val contentDb: ContentDatabase)
{

    fun getAllDurood(): LiveData<List<Zikr>> {
        return contentDb.onDuroodDao().getAllDuroodOSalam()
    }

    fun getAllDuroodFromWorkManager(): List<Zikr> {
        return contentDb.onDuroodDao().getAllDuroodOSalamForWorkManager()
    }

    suspend fun getDuroodOSalam(id: Int): Zikr {
        return contentDb.onDuroodDao().getDuroodOSalam(id)
    }

    /**
     * Returns null when no tasbih is stored for that durood id.
     */
    suspend  fun  getDuroodWiseTasbih(duroodId: Int): Tasbih?  =
        appDb.onTasbihDao().getDuroodWiseTasbih(duroodId)

    /**
     * Runs the same DAO query as getDuroodOSalam, so both return the zikr with this id.
     */
    suspend fun getDuroodText(duroodId: Int) : Zikr{
        return contentDb.onDuroodDao().getDuroodOSalam(duroodId)
    }

    suspend fun upsertTasbih(tasbih: Tasbih) = appDb.onTasbihDao().upsertTasbih(tasbih)
}
