package com.telnero.duroodosalam

import com.telnero.duroodosalam.AppHost.app
import com.telnero.duroodosalam.AppHost.waitFor
import com.telnero.duroodosalam.data.app.AppDatabase
import com.telnero.duroodosalam.data.app.Tasbih
import com.telnero.namaz.managers.getBooleanPreference
import com.telnero.namaz.managers.getStringPreference
import com.telnero.namaz.managers.setPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 15: the tasbih text correction on start while "is_tasbih_update" is false. */
@RunWith(RobolectricTestRunner::class)
class CorrectionTest {

    @Test
    fun startCorrectsTasbihTextFromContent() {
        val dao = AppDatabase(app).onTasbihDao()
        // An install that kept an old tasbih for durood 6 (the databases are process-wide: start clean).
        val id = runBlocking(Dispatchers.IO) {
            AppDatabase(app).clearAllTables()
            dao.upsertTasbih(Tasbih(0, 33, 5, 2, 6, "old text", 1, 1L)).toInt()
        }
        setPreference(app, "durood_id", 6)
        setPreference(app, "durood_text", "old text")

        val main = AppHost.launch()
        val text = AppHost.rows(main)[5].tvDurood.text.toString() // durood 6 as the content DB gives it
        waitFor { getBooleanPreference(app, "is_tasbih_update").takeIf { it } }
        val row = runBlocking { dao.getCurrentTasbih(id) }!!
        assertEquals(text, row.duroodText)
        assertEquals(listOf(33, 5, 2, 6, 1), listOf(row.duroodCount, row.duroodRemaing, row.duroodLaap, row.duroodId, row.isEnable))
        assertEquals(text, getStringPreference(app, "durood_text"))
    }
}
