/*
 * Marks AudioDao as the Room data access object that ContentDatabase returns from onAudioDao().
 */
package com.telnero.duroodosalam.data.content

import androidx.room.Dao

@Dao
interface AudioDao

{

}
