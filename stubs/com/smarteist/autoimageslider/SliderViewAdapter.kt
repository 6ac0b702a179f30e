// Stand-in for autoimageslider's SliderViewAdapter: makes and binds the view holders that SliderView shows as pages.
package com.smarteist.autoimageslider

import android.view.View
import android.view.ViewGroup

abstract class SliderViewAdapter<VH : SliderViewAdapter.ViewHolder> {
    internal var observer: (() -> Unit)? = null

    abstract fun getCount(): Int
    abstract fun onCreateViewHolder(parent: ViewGroup): VH
    abstract fun onBindViewHolder(holder: VH, position: Int)

    fun notifyDataSetChanged() {
        observer?.invoke()
    }

    /** Binds [position] into [reuse], or into a new holder when [reuse] is null. */
    @Suppress("UNCHECKED_CAST")
    internal fun bind(parent: ViewGroup, reuse: ViewHolder?, position: Int): VH {
        val holder = reuse as VH? ?: onCreateViewHolder(parent)
        onBindViewHolder(holder, position)
        return holder
    }

    open class ViewHolder(val itemView: View)
}
