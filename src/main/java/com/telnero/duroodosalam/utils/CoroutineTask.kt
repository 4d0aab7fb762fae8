package com.telnero.duroodosalam.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs work on the main thread, on the IO pool, or on the IO pool with the result handed to
 * callback on the main thread.
 */
object CoroutineTask {

    fun main(work: suspend () -> Unit) = CoroutineScope(Dispatchers.Main).launch { work() }

    fun io(work: suspend () -> Unit) = CoroutineScope(Dispatchers.IO).launch { work() }

    fun <T : Any> ioThenMain(work: suspend () -> T?, callback: (T?) -> Unit) =
        CoroutineScope(Dispatchers.Main).launch {
            callback(withContext(Dispatchers.IO) { work() })
        }
}
