/*
 * Passes tasbih list, lookup, delete and durood reads through to TasbihRepository, and builds
 * Tasbih records for adds and updates. Both writers go through upsertTasbih and treat a result
 * above zero as success. Both also mark the record enabled and stamp it with the current time.
 */
package com.telnero.duroodosalam.viewmodel

import androidx.lifecycle.ViewModel
import com.telnero.duroodosalam.data.app.Tasbih
import com.telnero.duroodosalam.data.content.Zikr
import com.telnero.duroodosalam.repositories.TasbihRepository
import java.util.Date

class TasbihViewModel(private val repository: TasbihRepository) : ViewModel() {


    fun getTasbihList() = repository.tasbihList()

    suspend fun getTasbih(id:Int):Tasbih?{
        return repository.getTasbih(id)
    }

    suspend fun deleteTasbih(tasbih:Tasbih)=repository.deleteTasbih(tasbih)

    suspend fun addTasbih(title:String,total:Int,duroodId:Int):Boolean{
        // A new tasbih starts at id 0, with total as its count and no remaining or laps recorded.
        var tasbihObject= Tasbih(0,
            total,
            0,
            0,
            duroodId,
            title,
            1,
            Date().time
        )
        val result=repository.upsertTasbih(tasbihObject)
        return result >0

    }

    suspend fun updateTasbih(tasbih:Tasbih,remaining:Int,laap:Int):Boolean{
        // Only remaining and laap come from the caller. Id, count, durood id and text are copied
        // from the given tasbih.
        var tasbihObject= Tasbih(
            tasbih.id,
            tasbih.duroodCount,
            remaining,
            laap,
            tasbih.duroodId,
            tasbih.duroodText,
            1,
            Date().time)
        return repository.upsertTasbih(tasbihObject)>0

    }

    suspend fun getAllDurood():List<Zikr>{
        return repository.getAllDuroodShareef()
    }


}
