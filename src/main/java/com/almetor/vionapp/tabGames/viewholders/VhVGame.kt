/*
 * Holds the views of one game row in a RecyclerView and looks each child up once, when the holder
 * is built. getInstance creates a holder from a fresh view, and setOnClickListener attaches the
 * row's callbacks.
 */
package com.almetor.vionapp.tabGames.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.almetor.vionapp.R

class VhVGame(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var rootView: View = itemView.findViewById(R.id.root_view)
    var ivThumb: ImageView = itemView.findViewById(R.id.iv_thumb)
    var tvPlayers: TextView = itemView.findViewById(R.id.tv_players)
    var tvName: TextView = itemView.findViewById(R.id.tv_name)
    var tvReward: TextView = itemView.findViewById(R.id.tv_reward)
    var btnPlay: View = itemView.findViewById(R.id.btn_play)

    fun setOnClickListener(onClick: (position: Int, v: View) -> Unit,
                onLongClick: (position: Int, v: View) -> Unit = { _, _ -> }): VhVGame {
        // adapterPosition is read when the tap happens, not when the row is bound, so the callback
        // sees the row's position after items move.
        btnPlay.setOnClickListener { onClick.invoke(adapterPosition, it) }

        // Returning true consumes the long press, so no ordinary click follows it.
        rootView.setOnLongClickListener { onLongClick.invoke(adapterPosition, it); true }

        // Returning this lets callers chain this call onto getInstance.
        return this
    }

    companion object{
        @JvmStatic
        fun getInstance(parent: ViewGroup): VhVGame {
            // attachToRoot is false because RecyclerView attaches the row itself, while parent
            // still supplies the layout params.
            return VhVGame(LayoutInflater.from(parent.context).inflate(R.layout.item_game_v, parent, false))
        }
    }
}
