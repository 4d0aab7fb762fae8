/*
 * Generic RecyclerView adapter base: a subclass supplies the layout id and binds rows, while this
 * class inflates each row through DataBindingUtil and wraps the binding in BaseViewHolder.
 */
package com.telnero.namaz.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows are inflated through data binding from getLayout(); addItems replaces the list.
 */
abstract class BaseRecyclerViewAdapter<T, B : ViewDataBinding> :
    RecyclerView.Adapter<BaseRecyclerViewAdapter.Companion.BaseViewHolder<B>>() {

    @JvmField
    val items: MutableList<T> = mutableListOf()

    abstract fun getLayout(): Int

    fun getItems(): List<T> = items

    fun addItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        // A full refresh with no item diffing; every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<B> =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayout(), parent, false))

    override fun getItemCount() = items.size

    companion object {
        class BaseViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
    }
}
