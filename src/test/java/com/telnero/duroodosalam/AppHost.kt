package com.telnero.duroodosalam

import android.app.Application
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.telnero.duroodosalam.databinding.ItemDuroodBinding
import com.telnero.duroodosalam.ui.main.MainActivity
import com.telnero.duroodosalam.ui.splash.SplashActivity
import com.telnero.namaz.base.BaseRecyclerViewAdapter.Companion.BaseViewHolder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * The host's part only: what Android itself does when it runs the app.
 */
object AppHost {

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Creates the manifest's startup provider and gives the media player its placeholder audio. */
    fun boot() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.telnero.duroodosalam.androidx-startup")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
    }

    /** Starts the launcher activity, waits out the splash and opens the activity it started. */
    fun launch(): MainActivity {
        boot()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** Runs the main looper until value gives something, while the app's other threads work. */
    fun <T> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** The rows that MainActivity shows, each bound by its own adapter. */
    @Suppress("UNCHECKED_CAST")
    fun rows(main: MainActivity): List<ItemDuroodBinding> {
        val list = main.findViewById<RecyclerView>(R.id.rcy_durood)
        val adapter = list.adapter as RecyclerView.Adapter<BaseViewHolder<ItemDuroodBinding>>
        waitFor { adapter.itemCount.takeIf { it > 0 } }
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) }.binding
        }
    }
}
