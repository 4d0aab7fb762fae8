/*
 * Room entity for the zikr table, where type separates kinds of row and durood rows carry
 * ZIKR_TYPE_DUROOD.
 */
package com.telnero.duroodosalam.data.content

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The zikr.type value of a durood row. */
const val ZIKR_TYPE_DUROOD = 1

@Entity(tableName = "zikr")

data class Zikr(

        @PrimaryKey
        val id : Int,
        val text : String?,
        val type : Int?,
        val order : Int?,
        val audioId : Int?,
        val enable : Int?,
        val lastUpdate: Long?,
        val createdDate: Long?
)
