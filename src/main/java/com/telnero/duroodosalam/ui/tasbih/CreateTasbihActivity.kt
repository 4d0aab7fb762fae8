/*
 * Lets the user create tasbihs for reciting a chosen durood and browse the ones already saved,
 * switching between a list container and a form container on one screen. Each resume observes the
 * saved tasbih list from the view model, which decides which container shows, and loads the durood
 * options into the form's spinner in the background. The spinner listener stores the selected
 * durood in a field that the create button reads, and a successful save clears the count and
 * re-observes the list. Tapping a tasbih opens its counter screen.
 */
package com.telnero.duroodosalam.ui.tasbih

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.telnero.duroodosalam.R
import com.telnero.duroodosalam.data.app.Tasbih
import com.telnero.duroodosalam.data.content.Zikr
import com.telnero.duroodosalam.databinding.ActivityCreateTasbihBinding
import com.telnero.duroodosalam.ui.adapters.SpinnerAdapter
import com.telnero.duroodosalam.ui.adapters.TasbihAdapter
import com.telnero.duroodosalam.utils.CoroutineTask
import com.telnero.duroodosalam.utils.applyResource
import com.telnero.duroodosalam.utils.hideKeyboard
import com.telnero.duroodosalam.viewmodel.TasbihViewModel
import com.telnero.duroodsalaam.reusables.Toolbar
import com.telnero.namaz.activities.tasbih.TasbihListener
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class CreateTasbihActivity : AppCompatActivity(), KodeinAware, TasbihListener {

    private lateinit var binding: ActivityCreateTasbihBinding
    override val kodein by kodein()
    private val tasbihViewModel : TasbihViewModel by instance()
    private val adapter by lazy {
        TasbihAdapter(this, this)
    }

    /**
     * Stays null until the spinner reports a selection, and createTasbih does nothing while it is
     * null.
     */
    private var durood: Zikr? =null
    private var duroodList: Array<Zikr>? = null
    private lateinit var spinner: SpinnerAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_create_tasbih)
        val title = applyResource().getString(R.string.tasbee_creator)
        Toolbar(this, title).initializeView()

        setFieldAccordingToSelectedLanguage()

        binding.rcyTasbih.adapter = adapter
        binding.createTasbihForm.btnCreate.setOnClickListener{createTasbih()}
        // The fab opens the form from the list view; tasbihHome hides it when no tasbihs exist.
        binding.fab.setOnClickListener {
            binding.listContainer.visibility = View.GONE
            binding.formContainer.visibility = View.VISIBLE
        }

    }


    private fun setFieldAccordingToSelectedLanguage(){
     binding.createTasbihForm.apply {
         counter.text = applyResource()
             .getString(R.string.create_tasbeeh_for_recitation_of_durood)
         tvDurood.text = applyResource()
             .getString(R.string.durood)
         tvCount.text = applyResource()
             .getString(R.string.count)
         btnCreate.text = applyResource()
             .getString(R.string.create)
         etCount.hint = applyResource().getString(R.string.count)
     }
        binding.fab.setContent(applyResource().getString(R.string.add_tasbeeh))
    }

  override fun onResume() {
        super.onResume()
        // Both steps repeat on every resume, so the list and the durood options are reloaded after
        // returning from the counter screen.
        tasbihHome()
      populateSpinner()

    }

    private fun tasbihHome(){
        tasbihViewModel.getTasbihList().observe(this){tasbihList->
                  if (tasbihList.isNotEmpty()){
                      binding.listContainer.visibility = View.VISIBLE
                      binding.formContainer.visibility = View.GONE
                      binding.fab.visibility = View.VISIBLE
                      adapter.addItems(tasbihList)
                  }
            else {
                      binding.fab.visibility = View.GONE
                      binding.listContainer.visibility = View.GONE
                      binding.formContainer.visibility = View.VISIBLE

                  }

        }
    }

    private fun populateSpinner() {
        // The first block's result is passed to the second block as duroodL; an empty or null
        // result leaves the spinner without an adapter.
        CoroutineTask.ioThenMain({
            tasbihViewModel.getAllDurood()
        }) { duroodL ->
            if (!duroodL.isNullOrEmpty()) {

                // The array is kept in a field so the selection listener can map a spinner
                // position back to a Zikr.
                duroodList = duroodL.toTypedArray()

                spinner = SpinnerAdapter(this@CreateTasbihActivity, duroodList!!)
                binding.createTasbihForm.spinnerDurood.adapter = spinner

            }
        }


        binding.createTasbihForm.spinnerDurood.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // Selections reported before the array is loaded are ignored; position 2, for
                    // example, picks the third durood in the array.
                    duroodList?.let {
                        durood = it[position]
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }

            }
    }

    private fun createTasbih(){
        // Trimming means an input of " 12 " becomes 12, and a blank field skips creation entirely.
        val count = binding.createTasbihForm.etCount.text.toString().trim()
        if (durood != null && count.isNotEmpty()){
            val total = count.toInt()
            CoroutineTask.ioThenMain({
                // The durood's text and id are stored together with the count the user entered.
                tasbihViewModel.addTasbih(durood!!.text!!,total,durood!!.id)
            }){
                // The count is cleared and the list refreshed only when the save reports true.
                if (it!!){
                    binding.createTasbihForm.etCount.setText("")
                    tasbihHome()
                }
            }
            // The keyboard is hidden as soon as the save starts, without waiting for its result.
            binding.createTasbihForm.etCount.hideKeyboard()
        }
    }

    override fun onClickTasbih(tasbih: Tasbih) {
        val intent = Intent(this,CounterActivity::class.java)
        // CounterActivity receives the chosen tasbih's id under the "tasbih_id" key.
        intent.putExtra("tasbih_id",tasbih.id)
        startActivity(intent)
    }

    override fun onDeleteTasbih(tasbih: Tasbih) {
        CoroutineTask.main{
            tasbihViewModel.deleteTasbih(tasbih)
        }
    }

    // From the form, go back to the list when tasbihs exist instead of leaving the screen
    override fun onBackPressed() {
        if (binding.formContainer.visibility == View.VISIBLE){
            binding.createTasbihForm.etCount.hideKeyboard()
            // The adapter's item count decides whether the list has anything to return to; with
            // none, the default back action leaves the screen.
            val size = adapter.items.size
            if (size >0){
                binding.formContainer.visibility = View.GONE
                binding.listContainer.visibility = View.VISIBLE
            }else{
                super.onBackPressed()
            }
        }else
        super.onBackPressed()
    }

}
