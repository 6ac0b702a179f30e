/*
 * Holds the views of one grid cell, inflated from item_game_grid. It looks up each child view
 * once, in the constructor. getInstance creates the holder, and setOnClickListener then wires a
 * tap on the play button and a long press anywhere on the cell to callbacks. Each callback
 * receives the holder's current adapter position and the view that was touched.
 */
package com.almetor.vionapp.tabGames.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.R

class VhGridGame(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * The layout must contain each of these ids. A missing id makes findViewById return null,
     * which fails when assigned to these non-null fields.
     */
    var rootView: View = itemView.findViewById(R.id.root_view)
    var ivThumb: ImageView = itemView.findViewById(R.id.iv_thumb)
    var tvPlayers: TextView = itemView.findViewById(R.id.tv_players)
    var tvName: TextView = itemView.findViewById(R.id.tv_name)
    var tvReward: TextView = itemView.findViewById(R.id.tv_reward)
    var btnPlay: View = itemView.findViewById(R.id.btn_play)

    companion object {
        @JvmStatic
        fun getInstance(
            parent: ViewGroup,
        ): VhGridGame {
            // attachToRoot is false because RecyclerView adds the view itself. The parent only
            // supplies the layout params.
            return VhGridGame(LayoutInflater.from(parent.context).inflate(
                R.layout.item_game_grid, parent, false
            ))
        }
    }

    fun setOnClickListener(
        onClick: (position: Int, view: View) -> Unit,
        onLongClick: (position: Int, view: View) -> Unit = { position, view -> },
    ): VhGridGame {
        btnPlay.setOnClickListener {
            onClick(adapterPosition, it)
        }
        rootView.setOnLongClickListener {
            onLongClick(adapterPosition, it)
            // The handler returns true even with the default no-op callback, so a long press is
            // always consumed.
            return@setOnLongClickListener true
        }
        // Returning the holder lets the call be chained straight after getInstance.
        return this
    }
}
