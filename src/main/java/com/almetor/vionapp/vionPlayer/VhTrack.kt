/*
 * Builds one track row from item_track and forwards taps on its root view, with the row's
 * position, to a supplied handler.
 */
package com.almetor.vionapp.vionPlayer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.R

class VhTrack private constructor(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    var rootView: View = itemView.findViewById(R.id.root_view)
    var tvName: TextView = itemView.findViewById(R.id.tv_name)
    var cb: CheckBox = itemView.findViewById(R.id.cb)

    fun setOnClickListener(onClick: (Int, View) -> Unit): VhTrack {
        // adapterPosition is read when the tap happens, so it reflects the current binding and can
        // be -1 if the row is no longer bound.
        rootView.setOnClickListener { onClick(adapterPosition, it) }
        return this
    }

    companion object {
        @JvmStatic
        fun getInstance(parent: ViewGroup): VhTrack {
            return VhTrack(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_track, parent, false)
            )
        }
    }
}
