/*
 * Maps each row of the inspiration table to an immutable value that also serves as a Gson model.
 * The SerializedName annotations give the JSON keys, which match the column names except for
 * imageMessage and createdDate. Fields without the annotation, such as imageNo and locale, keep
 * their property names in JSON.
 */
package com.telnero.duroodosalam.data.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "inspiration")
data class Inspiration(

    @PrimaryKey(autoGenerate = true)

        val id:Int,
    @ColumnInfo(name = "image_no") val imageNo:Int,
    val locale:String,
    @field:SerializedName("image_url")
    @ColumnInfo(name = "image_url")val imageUrl:String?,
    @field:SerializedName("image_type")
    @ColumnInfo(name = "image_type")val imageType:Int?,
    @field:SerializedName("image_msg_file")
    @ColumnInfo(name = "message")val imageMessage:String?,
    @field:SerializedName("web_url")
    @ColumnInfo(name = "web_url")val webUrl:String?,
    @field:SerializedName("show_order")
    @ColumnInfo(name = "show_order")val showOrder:Int?,
    @field:SerializedName("is_enabled")
    @ColumnInfo(name = "is_enabled")val isEnabled:Int?,
    @field:SerializedName("modified")
    @ColumnInfo(name = "modified")val modifiedDate:Long?,
    @field:SerializedName("created")
    @ColumnInfo(name = "created_date")val createdDate:Long?
)
