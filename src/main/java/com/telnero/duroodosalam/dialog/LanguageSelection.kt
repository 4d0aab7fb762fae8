/*
 * Callback that receives the Languages row a user picked.
 */
package com.telnero.duroodosalam.dialog

import com.telnero.duroodosalam.data.content.Languages

interface LanguageSelection {

    fun OnLanguageSelect(selectlang: Languages)

}
