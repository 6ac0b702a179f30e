/*
 * Feeds the trending row with Game items. The caller passes a list through changeList, which
 * triggers a full rebind. Each bind writes the name, the reward and a randomly drawn player count
 * from 8000 to 20000. It then asks MyUtils to load the thumbnail. A tap on the play button starts
 * GameLoadingActivity with the tapped game.
 */
package com.almetor.vionapp.tabGames.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.repository.Game
import com.almetor.vionapp.tabGames.GameLoadingActivity
import com.almetor.vionapp.tabGames.viewholders.VhTrendingGame

class TrendingGamesAdapter : RecyclerView.Adapter<VhTrendingGame>() {
    private var list: List<Game> = ArrayList()
    private var playersRange = 8_000..20_000
    fun changeList(list: List<Game>) {
        this.list = list
        // Every item is treated as changed, so all visible rows rebind even if only one game
        // differs.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VhTrendingGame {
        return VhTrendingGame.getInstance(parent).setOnClickListener({ position, view ->
            val game = list[position]
            GameLoadingActivity.launch(view.context, game)
        })
    }

    override fun onBindViewHolder(holder: VhTrendingGame, position: Int) {
        val game = list[position]
        holder.tvName.text = game.name
        holder.tvReward.text = "Win ${game.reward}"
        val players = playersRange.random()
        holder.tvPlayers.text = "$players Players"
        MyUtils.loadThumb(holder.ivThumb, game, true)
    }

}
