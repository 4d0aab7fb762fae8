package com.telnero.duroodosalam.data.app

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column except id is nullable, so missing values load as null. Passing id 0 makes Room
 * assign the key.
 */
@Entity
data class Tasbih(

    @PrimaryKey(autoGenerate = true)
    val id: Int,

    val duroodCount: Int?,

    val duroodRemaing: Int?,

    val duroodLaap: Int?,

    val duroodId: Int?,

    val duroodText: String?,

    val isEnable: Int?,

    val createdDate: Long?
)
