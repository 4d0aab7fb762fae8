/*
 * Marks InspirationDao as the Room data access object that ContentDatabase returns from
 * onInspirationDao().
 */
package com.telnero.duroodosalam.data.content

import androidx.room.Dao

@Dao
interface InspirationDao {

}
