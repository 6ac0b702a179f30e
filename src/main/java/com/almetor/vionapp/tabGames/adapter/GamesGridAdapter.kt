/*
 * Shows Game entries as grid cells. changeList replaces the whole list and redraws every cell.
 * onBindViewHolder fills in each cell's name, reward text, player count and thumbnail. Tapping a
 * cell's play button opens GameLoadingActivity for the game at that position.
 */
package com.almetor.vionapp.tabGames.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.repository.Game
import com.almetor.vionapp.tabGames.GameLoadingActivity
import com.almetor.vionapp.tabGames.viewholders.VhGridGame

class GamesGridAdapter : RecyclerView.Adapter<VhGridGame>() {
    private var list: List<Game> = ArrayList()
    /**
     * This range is inclusive. Each bind draws a new number from it, anywhere from 8000 to 20000,
     * so a cell that is rebound can show a different count.
     */
    private var playersRange = 8_000..20_000
    fun changeList(list: List<Game>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VhGridGame {
        return VhGridGame.getInstance(parent).setOnClickListener({ position, view ->
            val game = list[position]
            GameLoadingActivity.launch(view.context, game)
        })
    }

    override fun onBindViewHolder(holder: VhGridGame, position: Int) {
        val game = list[position]
        holder.tvName.text = game.name
        holder.tvReward.text = "Win ${game.reward}"
        val players = playersRange.random()
        holder.tvPlayers.text = "$players Players"
        MyUtils.loadThumb(holder.ivThumb, game, true)
    }

}
