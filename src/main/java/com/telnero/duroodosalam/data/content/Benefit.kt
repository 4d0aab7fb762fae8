/*
 * Maps each row of the benefit table to an immutable value. Several properties are named
 * differently from their columns; for example, textNo is read from benefit_no and isEnabled from
 * is_enabled.
 */
package com.telnero.duroodosalam.data.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "benefit")
data class Benefit(

    @PrimaryKey(autoGenerate = true) val id:Int,
    @ColumnInfo(name = "benefit_no")val textNo:Int,
    @ColumnInfo(name = "heading")val heading:String,
    val text:String,
    val meaning: String,
    @ColumnInfo(name = "html_text")val html:String,
    val locale:String,
    @ColumnInfo(name = "show_order")val showOrder:Int,
    @ColumnInfo(name = "is_enabled")val isEnabled:Int?,
    @ColumnInfo(name = "modified")val modifiedDate:Long?,
    @ColumnInfo(name = "created")val createdDate:Long?
)
