/*
 * Generic ViewBinding-based RecyclerView adapter. Subclasses supply inflate to build each row's
 * binding and onBindViewHolder(position, binding, item) to fill it. Rows are bound through the
 * payload overload, which does the full bind and click wiring only when no payloads arrive. It
 * then always hands the payloads to refresh for partial updates. setData replaces the backing list
 * and redraws every row.
 */
package com.cyririx.lib.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

@SuppressLint("NotifyDataSetChanged")
abstract class BaseAdapter<T : ViewBinding, E>(val mContext: Context) : RecyclerView.Adapter<BaseHolder<T>>() {
    protected var list: MutableList<E> = ArrayList<E>()

    var listener: OnItemClickListener<E>? = null

    /**
     * Exceptions thrown by the listener are swallowed, so a click never propagates them.
     */
    private fun onItemClick(position: Int, position1: E) {
        try {
            if (listener != null) {
                listener!!.onItemClick(position, position1)
            }
        } catch (_: Exception) {
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Empty, so the super call in the payload overload below does nothing.
     */
    override fun onBindViewHolder(viewHolder: BaseHolder<T>, position: Int) {
    }

    open fun setData(list: MutableList<E>) {
        // Stores the caller's list itself rather than a copy, so the caller's later edits show
        // only after a notify.
        this.list = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener<E>?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseHolder<T> {
        val inflater =
            LayoutInflater.from(mContext)
        val binding: T = inflate(inflater, viewGroup, false)
        return BaseHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseHolder<T>, p: Int, payloads: List<Any>) {
        super.onBindViewHolder(holder, p, payloads)

        try {
            val pos = p
            val item = list.get(pos)
            // A full bind (no payloads) also wires the item click
            if (payloads.isEmpty()) {
                onBindViewHolder(pos, holder.mBinding, item)
                holder.itemView.setOnClickListener(View.OnClickListener { v: View? ->
                    try {
                        // pos and item are captured at bind time, and this check skips the click
                        // if the list has since shrunk below pos.
                        if (pos < list.size) {
                            onItemClick(pos, item)
                        }
                    } catch (_: Exception) {
                    }
                })
            }
            refresh(pos, payloads, holder.mBinding, item)
        } catch (_: Exception) {
        }
    }

    open fun refresh(position: Int, payloads: List<Any>, mBinding: T, item: E) {
    }

    abstract fun inflate(inflater: LayoutInflater, container: ViewGroup, attachToParent: Boolean): T
    abstract fun onBindViewHolder(position: Int, mBinding: T, item: E)
}
