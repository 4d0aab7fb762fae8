/*
 * Supplies spinner rows from an array of Zikr, one text label per entry, with the position used as
 * the item id. getView reuses a recycled row whenever the spinner passes one. The label lookup is
 * kept in the row's tag, so findViewById runs once per inflated row.
 */
package com.telnero.duroodosalam.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.telnero.duroodosalam.R
import com.telnero.duroodosalam.data.content.Zikr

/**
 * Spinner Adapter
 *
 */
class SpinnerAdapter(private val mContext: Context, private val duroodList:Array<Zikr>) : BaseAdapter() {
    private val inflater: LayoutInflater

    init {
        inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount() = duroodList.size
    override fun getItem(position: Int): Any = duroodList.get(position)
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View
        val holder: ItemHolder
        // A null convertView means there is no recycled row, so a new row is inflated without
        // attaching it to the parent.
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_spinner, parent, false)
            // Create the ViewHolder for the new row and keep it in the view's tag
            holder = ItemHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // This cast works because every row this adapter inflates gets an ItemHolder tag
            // before it is returned.
            holder = convertView.tag as ItemHolder
        }

        holder.label.text = duroodList.get(position).text
        return view
    }

    private class ItemHolder(row: View) {
        val label: TextView = row.findViewById(R.id.tv_spinner_item)
    }
}
