package com.telnero.duroodosalam.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Spinner
import android.widget.TextView
import com.telnero.duroodosalam.R
import com.telnero.duroodosalam.data.content.Languages

/**
 * Lists languages by native name. Tapping a dropdown row's label reports that language to callback.
 */
class SpinnerAdapter(val context: Context,var lang_list: List<Languages>, var callback: LanguageSelection) :
        BaseAdapter() {

    private val inflater:LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {

        return lang_list.size
    }

    override fun getItem(position: Int): Any {

        return lang_list[position]
    }

    override fun getItemId(position: Int): Long {
        // The position serves as the id, so ids hold only while lang_list stays unchanged.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ItemHolder
        // A recycled row reuses the ItemHolder cached in its tag, which is set when the row is
        // inflated.
        if (convertView == null) {
            view = inflater.inflate(R.layout.spinner_custom_layout, parent, false)
            holder = ItemHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ItemHolder
        }

        holder.label.text = lang_list[position].nativeName

        // The listener is set again on every bind, so a reused view reports its current position.
        // The closed spinner's own view gets none, so a tap there opens the list.
        if (parent !is Spinner) holder.label.setOnClickListener {
            callback.OnLanguageSelect(lang_list[position])
        }

        return view;
    }

    private class ItemHolder(row: View?) {
        val label: TextView

        init {
            // This cast fails if the row layout has no TextView with id languageid.
            label = row?.findViewById(R.id.languageid) as TextView
        }
    }

}
