/*
 * Marks BenefitDao as the Room data access object that ContentDatabase returns from
 * onBenefitDao().
 */
package com.telnero.duroodosalam.data.content

import androidx.room.Dao

@Dao
interface BenefitDao {


}
