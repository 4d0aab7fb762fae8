/*
 * Maps each row of the Room table audio to an immutable value, with the created column read into
 * createdDate.
 */
package com.telnero.duroodosalam.data.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "audio")
data class Audio (

  @PrimaryKey(autoGenerate = true) val id:Int,
  val audioNo: Int?,
  val isEnable:Int?,
  @ColumnInfo(name = "created")
  val createdDate:Long?

)
