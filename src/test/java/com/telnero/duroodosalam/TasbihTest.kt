/*
 * Covers CreateTasbihActivity, reached from MainActivity's tasbih icon, and CounterActivity,
 * started from a created row. With no tasbih stored, the creator shows its form and hides the list
 * and fab. Creating a tasbih switches to the list, and deleting the last one returns to the form.
 * The counter counts taps on its root view, adds a lap and vibrates when the target is reached,
 * resets from the menu, and stores the remaining count and laps; saved reads these back from the
 * database. Each test starts by emptying the database, so earlier tests leave no rows.
 */
package com.telnero.duroodosalam

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnero.duroodosalam.AppHost.app
import com.telnero.duroodosalam.AppHost.waitFor
import com.telnero.duroodosalam.data.app.AppDatabase
import com.telnero.duroodosalam.data.content.Zikr
import com.telnero.duroodosalam.databinding.ItemTasbihBinding
import com.telnero.duroodosalam.ui.adapters.TasbihAdapter
import com.telnero.duroodosalam.ui.tasbih.CounterActivity
import com.telnero.duroodosalam.ui.tasbih.CreateTasbihActivity
import com.telnero.namaz.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Jobs 8 and 9: the tasbih creator and counter, opened from the main strip. */
@RunWith(RobolectricTestRunner::class)
class TasbihTest {

    // The databases are process-wide singletons: start with no tasbih, as a fresh install.
    @Before
    fun setUp() {
        // Runs off the main thread, which Room's clearAllTables requires.
        runBlocking(Dispatchers.IO) { AppDatabase(app).clearAllTables() }
    }

    @Test
    fun createsListsSwitchesAndDeletesTasbih() {
        val creator = openCreator()
        val fab = creator.findViewById<View>(R.id.fab)
        val form = creator.findViewById<View>(R.id.form_container)
        val list = creator.findViewById<View>(R.id.list_container)
        // With an empty database the fab hides and the form shows; the wait covers the load that
        // decides this.
        waitFor { (fab.visibility == View.GONE).takeIf { it } }
        assertEquals(View.VISIBLE, form.visibility)
        assertEquals(View.GONE, list.visibility)
        val spinner = creator.findViewById<Spinner>(R.id.spinner_durood)
        val duroods = waitFor { spinner.adapter?.takeIf { it.count > 0 } }
        // The spinner lists the ten duroods with ids 1 to 10 in order.
        assertEquals((1..10).toList(), (0 until duroods.count).map { (duroods.getItem(it) as Zikr).id })

        // Position 5 is the sixth durood. Its row shows that durood's text and the count 33 after
        // "Today" and four spaces.
        val row = create(creator, 5, "33")
        assertEquals((duroods.getItem(5) as Zikr).text, row.tvTitle.text.toString())
        assertEquals("Today    33", row.tvCount.text.toString())
        assertEquals(View.GONE, form.visibility)
        assertEquals(View.VISIBLE, fab.visibility)

        // With a tasbih stored, the fab reopens the form and back returns to the list instead of
        // leaving the screen.
        fab.performClick()
        assertEquals(View.VISIBLE, form.visibility)
        assertEquals(View.GONE, list.visibility)
        creator.onBackPressed()
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, form.visibility)

        // Deleting the only tasbih brings back the empty state, and back then finishes the
        // activity.
        row.delete.performClick()
        waitFor { (fab.visibility == View.GONE).takeIf { it } }
        assertEquals(View.VISIBLE, form.visibility)
        creator.onBackPressed()
        assertTrue(creator.isFinishing)
    }

    @Test
    fun counterCountsLapsVibratesResetsAndSaves() {
        // With a target of 3, the third tap completes a lap.
        val counter = openCounter("3")
        val id = counter.intent.getIntExtra("tasbih_id", -1)
        val root = counter.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val tvCounter = counter.findViewById<TextView>(R.id.tv_counter)
        val tvLap = counter.findViewById<TextView>(R.id.tv_lap)
        val progress = counter.findViewById<ProgressBar>(R.id.progress_counter)
        val vibrator = shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        // The progress bar's max equals the target.
        assertEquals(3, progress.max)

        root.performClick()
        assertEquals("1", tvCounter.text.toString())
        assertEquals(1, progress.progress)
        // The stored remaining value follows the taps within a lap. It goes 1, then 2, then 0 with
        // laps 1 on the third tap, and 1 again on the fourth, while the screen still shows 3 right
        // after the lap.
        saved(id, 1, 0)
        root.performClick()
        saved(id, 2, 0)
        assertFalse(vibrator.isVibrating)
        root.performClick()
        // Vibration comes only on the tap that reaches the target.
        assertTrue(vibrator.isVibrating)
        assertEquals("3", tvCounter.text.toString())
        assertEquals("1", tvLap.text.toString())
        saved(id, 0, 1)
        root.performClick()
        assertEquals("1", tvCounter.text.toString())
        saved(id, 1, 1)

        // Refresh zeroes the counter, the laps and the progress, both on screen and in the stored
        // row.
        shadowOf(counter).clickMenuItem(R.id.menu_refresh)
        assertEquals("0", tvCounter.text.toString())
        assertEquals("0", tvLap.text.toString())
        assertEquals(0, progress.progress)
        saved(id, 0, 0)
    }

    @Test
    fun targetZeroCountsWithoutLaps() {
        // A target of 0 never completes a lap: the count keeps rising, laps stay 0 and nothing
        // vibrates.
        val counter = openCounter("0")
        val id = counter.intent.getIntExtra("tasbih_id", -1)
        val root = counter.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        repeat(2) { root.performClick() }
        assertEquals("2", counter.findViewById<TextView>(R.id.tv_counter).text.toString())
        assertEquals("0", counter.findViewById<TextView>(R.id.tv_lap).text.toString())
        assertFalse(shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).isVibrating)
        saved(id, 2, 0)
    }

    @Test
    fun deletingARowLeavesTheOtherRowOnItsOwnTasbih() {
        val creator = openCreator()
        create(creator, 5, "33")
        // The fab reopens the form so a second tasbih, for position 6, can be created.
        creator.findViewById<View>(R.id.fab).performClick()
        create(creator, 6, "11")
        val list = creator.findViewById<RecyclerView>(R.id.rcy_tasbih)
        waitFor { list.takeIf { it.childCount == 2 } }
        // The row that will survive, taken before the delete so its id can be compared.
        val kept = (list.adapter as TasbihAdapter).items[1]

        list.getChildAt(0).findViewById<View>(R.id.delete).performClick()
        // 100 ms of looper time lets the list drop the deleted row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(1, list.childCount)
        list.getChildAt(0).performClick()
        // The remaining row must open the counter for the kept tasbih's id, not the deleted one's.
        assertEquals(kept.id, shadowOf(creator).nextStartedActivity.getIntExtra("tasbih_id", -1))
    }

    @Test
    fun aCounterWithNoStoredTasbihIgnoresTapsAndRefresh() {
        // After setUp cleared the tables, no tasbih has id 404. Taps and refresh must leave
        // progress at 0 without throwing.
        val open = Intent(app, CounterActivity::class.java).putExtra("tasbih_id", 404)
        val counter = Robolectric.buildActivity(CounterActivity::class.java, open).setup().get()
        counter.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        shadowOf(counter).clickMenuItem(R.id.menu_refresh)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, counter.findViewById<ProgressBar>(R.id.progress_counter).progress)
    }

    private fun openCreator(): CreateTasbihActivity {
        val main = AppHost.launch()
        main.findViewById<View>(R.id.img_tasbih).performClick()
        // The creator is built from the intent the tasbih icon's click started.
        return Robolectric.buildActivity(CreateTasbihActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** Picks the spinner's durood at position, types count, taps Create and binds the first listed row. */
    @Suppress("UNCHECKED_CAST")
    private fun create(creator: CreateTasbihActivity, position: Int, count: String): ItemTasbihBinding {
        val spinner = creator.findViewById<Spinner>(R.id.spinner_durood)
        waitFor { spinner.selectedView } // laid out with its items, as before a user can pick one
        spinner.setSelection(position)
        creator.findViewById<EditText>(R.id.et_count).setText(count)
        // Waits until the selection has taken, so Create reads this position rather than the
        // earlier one.
        waitFor { spinner.selectedItemPosition.takeIf { it == position } }
        creator.findViewById<View>(R.id.btn_create).performClick()
        val list = creator.findViewById<RecyclerView>(R.id.rcy_tasbih)
        val adapter = list.adapter as RecyclerView.Adapter<BaseViewHolder<ItemTasbihBinding>>
        // Waits for at least one item and the list shown, the view the creator switches to after a
        // create.
        waitFor { adapter.itemCount.takeIf { it > 0 && creator.findViewById<View>(R.id.list_container).visibility == View.VISIBLE } }
        // A new holder is created and bound to position 0 by hand, so the binding is usable
        // without the list laying out children. Position 0 is the first listed row.
        return adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 0) }.binding
    }

    private fun openCounter(count: String): CounterActivity {
        val creator = openCreator()
        create(creator, 5, count).root.performClick()
        val counter = Robolectric.buildActivity(CounterActivity::class.java, shadowOf(creator).nextStartedActivity).setup().get()
        // A filled heading shows the tasbih has loaded before any taps are made.
        waitFor { counter.findViewById<TextView>(R.id.tv_heading).text.takeIf { it.isNotEmpty() } }
        return counter
    }

    /**
     * Waits until the stored remaining value and laps match, so a save that lands later still
     * passes.
     */
    private fun saved(id: Int, remaining: Int, laps: Int) = waitFor {
        runBlocking { AppDatabase(app).onTasbihDao().getCurrentTasbih(id) }
            ?.takeIf { it.duroodRemaing == remaining && it.duroodLaap == laps }
    }
}
