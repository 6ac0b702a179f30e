/*
 * Holds the views of one trending card, inflated from item_game_trending. Its fields are resolved
 * once, when the holder is built. setOnClickListener binds the play button's tap and the card's
 * long press to callbacks. These callbacks are given adapterPosition as it is at the moment of the
 * touch, so they follow the item even after it has moved in the list.
 */
package com.almetor.vionapp.tabGames.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.R

class VhTrendingGame(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each lookup runs once per holder rather than per bind. If the layout lacks an id, building
     * the holder fails on the non-null assignment.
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
        ): VhTrendingGame {
            // The view is inflated with the parent's params but not attached, because RecyclerView
            // handles attachment.
            return VhTrendingGame(LayoutInflater.from(parent.context).inflate(
                R.layout.item_game_trending, parent, false
            ))
        }
    }

    fun setOnClickListener(
        onClick: (position: Int, view: View) -> Unit,
        onLongClick: (position: Int, view: View) -> Unit = { position, view -> },
    ): VhTrendingGame {
        btnPlay.setOnClickListener {
            onClick(adapterPosition, it)
        }
        rootView.setOnLongClickListener {
            onLongClick(adapterPosition, it)
            // Long presses report as handled whether or not the caller supplied onLongClick.
            return@setOnLongClickListener true
        }
        return this
    }
}
