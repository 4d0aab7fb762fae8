/*
 * Binds a list of Zikr entries to rows, and a tap starts or stops notifications through the
 * DuroodListener. The selected entry is the one whose id matches the stored "durood_id" int
 * preference. Its row shows an active mic icon, today's stored "durood_count" and a selected
 * background. Every other row gets an inactive icon, a hidden zero count and the primary
 * background. Preferences are read again on each bind, so a row shows new stored values only after
 * it is rebound.
 */
package com.telnero.duroodosalam.ui.adapters

import android.content.Context
import android.util.Log
import android.view.View

import com.telnero.duroodosalam.R
import com.telnero.duroodosalam.data.content.Zikr
import com.telnero.duroodosalam.databinding.ItemDuroodBinding
import com.telnero.duroodosalam.services.DuroodService
import com.telnero.duroodosalam.ui.main.DuroodListener
import com.telnero.duroodosalam.utils.applyResource
import com.telnero.duroodosalam.utils.isMyServiceRunning
import com.telnero.namaz.base.BaseRecyclerViewAdapter
import com.telnero.namaz.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import com.telnero.namaz.managers.getIntPreference

class DuroodAdapter(private val mContext: Context, private val callback: DuroodListener) :
    BaseRecyclerViewAdapter<Zikr, ItemDuroodBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_durood
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemDuroodBinding>,
        position: Int
    ) {
        val zikr: Zikr = items[position]
        // id and count are captured at bind time, and the click handler below uses the same id. A
        // tap therefore compares against the selection as it was when the row was last bound.
        val id = getIntPreference(mContext, "durood_id")
        val count = getIntPreference(mContext, "durood_count")
        getIntPreference(mContext, "durood_audio_id")
        holder.binding.tvDurood.text = zikr.text
        if (id == zikr.id) {
            holder.binding.imgMic.setImageResource(R.drawable.mic_active)
            holder.binding.tvCount.visibility = View.VISIBLE
            holder.binding.tvCount.text = mContext.applyResource().getString(R.string.today) + " : " + count
            holder.binding.rootLayout.background = mContext.resources.getDrawable(R.drawable.secondary_selected_bg)
        } else {
            holder.binding.imgMic.setImageResource(R.drawable.mic_inactive)
            holder.binding.tvCount.visibility = View.GONE
            holder.binding.tvCount.text = mContext.applyResource().getString(R.string.today) + " : 0"
            holder.binding.rootLayout.background = mContext.resources.getDrawable(R.drawable.primary_bg)
        }

        val fontSize = getIntPreference(mContext, "content_font_size")
        // A stored size of 0 keeps the layout's text size. A stored 18 sets 18 scaled pixels.
        if (fontSize != 0) {
            holder.binding.tvDurood.textSize = fontSize.toFloat()
        }
        holder.binding.root.setOnClickListener(View.OnClickListener {
            // Tapping the selected entry toggles it: stop when DuroodService is running, start
            // otherwise. Tapping any other entry always calls start.
            if (zikr.id == id) {
                if (isMyServiceRunning(mContext, DuroodService::class.java)) {
                    callback.onNotificationStop(zikr)
                    Log.d("done", "same id")
                } else {
                    callback.onNotificationStart(zikr)
                }
                Log.d("done1", "same id")
            } else {
                callback.onNotificationStart(zikr)
                Log.d("done2", "same id")
            }
        })
    }
}
