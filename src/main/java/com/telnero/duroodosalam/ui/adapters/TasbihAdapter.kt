/*
 * Binds Tasbih items to rows that show the durood text and today's count. Row taps and delete taps
 * go to the TasbihListener. A delete removes the item from the adapter's items list and calls
 * notifyDataSetChanged. That rebinds every row, so the positions captured in the click handlers
 * match the shorter list again.
 */
package com.telnero.duroodosalam.ui.adapters

import android.content.Context

import com.telnero.duroodosalam.R
import com.telnero.duroodosalam.data.app.Tasbih
import com.telnero.duroodosalam.databinding.ItemTasbihBinding
import com.telnero.duroodosalam.utils.applyResource
import com.telnero.namaz.activities.tasbih.TasbihListener
import com.telnero.namaz.base.BaseRecyclerViewAdapter
import com.telnero.namaz.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder

class TasbihAdapter(private val tasbihListener: TasbihListener, private val mContext: Context) :
    BaseRecyclerViewAdapter<Tasbih, ItemTasbihBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_tasbih
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemTasbihBinding>,
        position: Int
    ) {
        // position is the index at bind time; the rows are bound again after a removal. The
        // listener gets the item before it is removed from items.
        holder.binding.delete.setOnClickListener {
            tasbihListener.onDeleteTasbih(items[position])
            items.removeAt(position)
            notifyDataSetChanged()
        }
        holder.binding.root.setOnClickListener {
            tasbihListener.onClickTasbih(items[position])
        }
        holder.binding.tvTitle.text = items[position].duroodText

        // A nonzero count such as 5 shows as the today label, four spaces and 5. Only a count of
        // exactly 0 uses the " : 0" form.
        if (items[position].duroodCount == null || items[position].duroodCount != 0) {
            holder.binding.tvCount.text =
                mContext.applyResource().getString(R.string.today) + "    " + items[position].duroodCount

        } else {
            holder.binding.tvCount.text = mContext.applyResource().getString(R.string.today) + " : 0"

        }

    }

}
