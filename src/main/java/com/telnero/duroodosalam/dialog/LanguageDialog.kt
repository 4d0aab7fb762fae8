/*
 * Shows a dialog holding a spinner of languages and reports the chosen one to the caller. The
 * dialog passes itself to SpinnerAdapter as the LanguageSelection, so a tap on a dropdown row
 * lands in OnLanguageSelect here, which forwards it to callback and then dismisses. On creation,
 * the spinner is preselected from the stored content_locale preference.
 */
package com.telnero.duroodosalam.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.telnero.duroodosalam.R
import com.telnero.duroodosalam.data.content.Languages
import com.telnero.duroodosalam.databinding.LanguageDialogBinding
import com.telnero.duroodosalam.utils.applyResource
import com.telnero.namaz.managers.getStringPreference

class LanguageDialog(private val activity: Activity,private val callback: LanguageSelection,private val langList:List<Languages>?): Dialog(activity,R.style.Theme_AppCompat_Dialog),LanguageSelection {

     private lateinit var binding: LanguageDialogBinding
     private val adapter: Language_List_Adapter by lazy {
          Language_List_Adapter(this)
     }

     override fun onCreate(savedInstanceState: Bundle?) {
          super.onCreate(savedInstanceState)
          // Inflated with no parent; setContentView below attaches the root.
          binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.language_dialog, null, false)

          binding.dialogHeader.text = activity.applyResource().getString(R.string.select_lang)

         // A null list leaves the spinner empty.
         langList?.let { populateSpinner(it) }


          // Clears the theme's window background so only the layout's content is drawn.
          window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
          setContentView(binding.root)
     }

     private fun populateSpinner(langList: List<Languages>) {
          val adapter=SpinnerAdapter(activity,langList,this)
       binding.langSpinner.adapter=adapter

         // Preselect the language whose native name matches the stored content locale
         for ((i,value) in langList.withIndex()) {
              println("the element at $i is $value")
              // The preference is compared with nativeName, not locale; if several rows match,
              // each one calls setSelection, so the last match wins.
              if(value.nativeName==context.getStringPreference("content_locale")){
                   binding.langSpinner.setSelection(i)
              }

         }



     }

     /**
      * Forwards first and then dismisses, so the caller receives the choice before the dialog
      * closes.
      */
     override fun OnLanguageSelect(selectlang: Languages) {
          callback.OnLanguageSelect(selectlang)
          dismiss()
     }


}
