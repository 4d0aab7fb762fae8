/*
 * Callbacks for tapping and for deleting a tasbih item.
 */
package com.telnero.namaz.activities.tasbih

import com.telnero.duroodosalam.data.app.Tasbih

interface TasbihListener {
    fun onClickTasbih(tasbih: Tasbih)
    fun onDeleteTasbih(tasbih: Tasbih)
}
