/*
 * Holds one show row inflated from item_show, exposing its root and thumbnail views. Click and
 * long-click on the root call the given callbacks with the holder's current adapter position and
 * the clicked view.
 */
package com.almetor.vionapp.vionTV

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.R

class VhChannel(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var rootView: View = itemView.findViewById(R.id.root_view)
    var ivThumb: ImageView = itemView.findViewById(R.id.iv_thumb)

    fun setOnClickListener(
        onClick: (Int, View) -> Unit,
        onLongClick: (Int, View) -> Unit = { _, _ -> }
    ): VhChannel {
        // Position is read at click time, so it follows rows moved by later diffs.
        rootView.setOnClickListener { onClick(adapterPosition, it) }
        // Returning true consumes the long click; by default the callback does nothing.
        rootView.setOnLongClickListener { onLongClick(adapterPosition, it);true }
        return this
    }

    companion object {
        @JvmStatic
        fun getInstance(parent: ViewGroup): VhChannel {
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.item_show, parent, false)
            return VhChannel(view)
        }
    }

}
