/*
 * Builds the app-wide Kodein container that hands out both databases, their repositories and fresh
 * view models.
 */
package com.telnero.duroodosalam

import android.app.Application
import com.telnero.duroodosalam.data.app.AppDatabase
import com.telnero.duroodosalam.data.content.ContentDatabase
import com.telnero.duroodosalam.repositories.MainRepository
import com.telnero.duroodosalam.repositories.TasbihRepository
import com.telnero.duroodosalam.viewmodel.MainViewModel
import com.telnero.duroodosalam.viewmodel.TasbihViewModel
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * Holds the Kodein that the activities reach through kodein().
 */
class DuroodApplication : Application(), KodeinAware {

    /**
     * Kodein.lazy builds these bindings only when kodein is first read. singleton keeps one
     * database or repository per process. Each instance() resolves a constructor argument by its
     * type from these same bindings.
     */
    override val kodein = Kodein.lazy {
        bind() from singleton { AppDatabase(this@DuroodApplication) }
        bind() from singleton { ContentDatabase(this@DuroodApplication) }
        bind() from singleton { MainRepository(instance(), instance()) }
        bind() from singleton { TasbihRepository(instance(), instance()) }
        // provider builds a new view model on every retrieval instead of sharing one.
        bind() from provider { MainViewModel(instance()) }
        bind() from provider { TasbihViewModel(instance()) }
    }
}
