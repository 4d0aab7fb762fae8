package com.telnero.duroodosalam.data.app

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Passing id 0 lets Room generate the key on insert.
 */
@Entity
data class Recitation(

    @PrimaryKey(autoGenerate = true)
    val id: Int,

    val date: Long,

    val duroodId: Int,

    val duroodCount: Int,

    val createdDate: Long,

    )
