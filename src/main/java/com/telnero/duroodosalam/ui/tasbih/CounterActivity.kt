package com.telnero.duroodosalam.ui.tasbih

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.telnero.duroodosalam.R
import com.telnero.duroodosalam.data.app.Tasbih
import com.telnero.duroodosalam.databinding.ActivityCounterBinding
import com.telnero.duroodosalam.utils.CoroutineTask
import com.telnero.duroodosalam.viewmodel.TasbihViewModel
import com.telnero.duroodsalaam.reusables.Toolbar
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Counts taps for one stored tasbih record, shows the count, lap and progress, and saves each
 * change through the view model.
 */
class CounterActivity : AppCompatActivity(), KodeinAware {

    override val kodein: Kodein by kodein()
    private val tasbihViewModel: TasbihViewModel by instance()

    private lateinit var binding: ActivityCounterBinding
    /**
     * Stays 0 when the launching intent carries no "tasbih_id" extra, and that 0 is still passed
     * to getTasbih.
     */
    private var tasbihId: Int = 0
    private lateinit var tasbih : Tasbih
    /**
     * The count within the current lap, seeded from the stored remaining value and set back to 0
     * when a lap finishes or on refresh.
     */
    private var counter: Int = 0
    /**
     * The number of finished laps, seeded from the stored record.
     */
    private var laap: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_counter)
        Toolbar(this, getString(R.string.counter)).initializeView()

        tasbihId = intent.getIntExtra("tasbih_id", 0)

        // The whole root view is the tap target, so a tap anywhere on the screen counts.
        binding.root.setOnClickListener {
          clickOnTasbih()
        }

        // Reads the record off the main thread and applies it on the main thread. A null result
        // leaves the record unset, so taps and refresh stay ignored.
        CoroutineTask.ioThenMain({
            tasbihViewModel.getTasbih(tasbihId)
        }) { task ->
            if (task != null) {
                tasbih = task
              populateTasbih()
            }
        }

    }

    private fun populateTasbih() {
        // Each !! throws if the stored field is null, which would end the screen before anything
        // is shown.
        counter = tasbih.duroodRemaing!!
        laap = tasbih.duroodLaap!!
        binding.tvLap.text = tasbih.duroodLaap.toString()
        binding.tvHeading.text = tasbih.duroodText
        binding.tvCounter.text = counter.toString()
        // The bar's maximum is the lap target. Its progress is not restored here and changes only
        // on the next tap.
        binding.progressCounter.max = tasbih.duroodCount!!
    }

    private fun clickOnTasbih() {
        // Until the record has loaded, or when there is none, taps count nothing.
        if (!::tasbih.isInitialized) return
        // value reached by this tap; kept even after the counter is reset for a new lap
        val count = ++counter
        // A target of 0 means no lap limit: the count keeps rising, the lap never advances and
        // there is no vibration.
        if (tasbih.duroodCount!=null&&tasbih.duroodCount==0){
            binding.tvCounter.text = count.toString()
            binding.progressCounter.progress = count
            binding.tvLap.text = laap.toString()
            CoroutineTask.main {
                tasbihViewModel.updateTasbih(tasbih, count, laap)
            }
        }else{
            // Finishing a lap shows the full count but stores 0. With a target of 33 and counter at
            // 32, the tap shows 33, saves 0 and adds a lap, and the next tap shows 1.
            if (count >= tasbih.duroodCount!!) {
                counter = 0
                laap++
                binding.tvCounter.text = count.toString()
                binding.progressCounter.progress = count
                binding.tvLap.text = laap.toString()
                CoroutineTask.main {
                    tasbihViewModel.updateTasbih(tasbih, 0, laap)
                }
                // Vibrates once for each finished lap.
                vibration()
            } else {
                binding.tvLap.text = laap.toString()
                binding.tvCounter.text = count.toString()
                binding.progressCounter.progress = count
                CoroutineTask.main {
                    tasbihViewModel.updateTasbih(tasbih, count, laap)
                }
            }
        }
    }

    /**
     * Runs a one-second vibration, using VibrationEffect on API 26 and above and the older call
     * below it.
     */
    private fun vibration(){
        val mobileVibratorService: Vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mobileVibratorService.vibrate(
                VibrationEffect.createOneShot(
                    1000,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        }else{
            //deprecated in API 26
            mobileVibratorService.vibrate(1000)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.tasbih_menu, menu)
        // Returning true lets the menu be shown.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_refresh -> {
                // Uses the same guard as taps, so refresh does nothing until the record has
                // loaded.
                if (!::tasbih.isInitialized) return true
                // Sets both the count and the laps back to zero, updates the views and saves the
                // zeros.
                counter = 0
                laap = 0
                binding.tvCounter.text = counter.toString()
                binding.tvLap.text = laap.toString()
                binding.progressCounter.progress = counter
                CoroutineTask.main {
                    tasbihViewModel.updateTasbih(tasbih, counter, laap)
                }
                return true
            }
        }
        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item)
    }

}
