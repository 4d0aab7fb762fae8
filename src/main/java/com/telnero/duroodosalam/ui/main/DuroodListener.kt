/*
 * Callbacks for starting or stopping a durood notification and for tapping a durood.
 */
package com.telnero.duroodosalam.ui.main

import com.telnero.duroodosalam.data.content.Zikr

interface DuroodListener {
    fun onNotificationStop(durood: Zikr)
    fun onNotificationStart(durood: Zikr)
    fun onClickDurood(durood: Zikr)
}
