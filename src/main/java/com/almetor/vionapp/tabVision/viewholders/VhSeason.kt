/*
 * Holds one RecyclerView row inflated from item_season and caches its root, thumbnail, name and
 * description views for binding. getInstance builds the holder, and setOnClickListener then routes
 * taps and long presses on the root view to callbacks given the row's position.
 */
package com.almetor.vionapp.tabVision.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.almetor.vionapp.R

class VhSeason(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var rootView: View = itemView.findViewById(R.id.root_view)
    var ivThumb: ImageView = itemView.findViewById(R.id.iv_thumb)
    var tvName: TextView = itemView.findViewById(R.id.tv_name)
    var tvDes: TextView = itemView.findViewById(R.id.tv_des)

    companion object {

        @JvmStatic
        fun getInstance(parent: ViewGroup): VhSeason {
            // Passing the parent with attachToRoot false gives the row the parent's layout params,
            // while RecyclerView still attaches the view itself.
            return VhSeason(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_season, parent, false))
        }
    }

    fun setOnClickListener(
        onClick: (position: Int, v: View) -> Unit,
        onLongClick: (position: Int, v: View) -> Unit = { _, _ -> },
    ) : VhSeason {
        // adapterPosition is read at tap time, so a recycled holder reports its current row.
        rootView.setOnClickListener { v -> onClick(adapterPosition, v!!) }
        rootView.setOnLongClickListener { v ->
            onLongClick(adapterPosition, v!!)
            // Returning true consumes the long press, so no click follows it.
            true
        }
        // Returns the holder so the call can be chained after getInstance.
        return this
    }
}
