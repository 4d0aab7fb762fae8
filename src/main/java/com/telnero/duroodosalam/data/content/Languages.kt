/*
 * Maps each row of the languages table, keyed by its locale string, to an immutable value. Unlike
 * the other content tables, its created and modified dates are stored as strings rather than
 * Longs.
 */
package com.telnero.duroodosalam.data.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "languages")
data class Languages (
    @PrimaryKey val locale: String,
    @ColumnInfo(name = "native_name") val nativeName: String,
    @field:SerializedName("normal_name")
    @ColumnInfo(name = "normal_name")val normalName: String,
    @ColumnInfo(name = "font_regular") val fontRegular: String,
    @ColumnInfo(name = "font_bold") val fontBold: String,
    @ColumnInfo(name = "direction") val direction: Int,
    @ColumnInfo(name = "show_order") val showOrder: Int,
    @ColumnInfo(name = "is_enabled") val isEnabled: Int?,
    @ColumnInfo(name = "created_date") val createdDate: String?,
    @ColumnInfo(name = "modified_date") val modifiedDate: String?,
    @ColumnInfo(name = "is_content") val isContent: Int?
){

}
