/*
 * Recycler adapter that shows String items in language_dialog_custom_dialog rows, where each bind
 * sets the row's langName text from the base class's item list.
 */
package com.telnero.duroodosalam.dialog

import com.telnero.duroodosalam.R
import com.telnero.duroodosalam.databinding.LanguageDialogCustomDialogBinding
import com.telnero.namaz.base.BaseRecyclerViewAdapter
import com.telnero.namaz.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder

class Language_List_Adapter(private val callback: LanguageSelection) :
        BaseRecyclerViewAdapter<String, LanguageDialogCustomDialogBinding>() {
    override fun onBindViewHolder(holder: BaseViewHolder<LanguageDialogCustomDialogBinding>, position: Int) {
        // The text is replaced on every bind, so a recycled holder never keeps an earlier name.
        holder.binding.langName.text=getItems()[position]
    }

     override
     fun getLayout() = R.layout.language_dialog_custom_dialog



}
