package com.almetor.vionapp.tabGames.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.repository.Game
import com.almetor.vionapp.tabGames.GameLoadingActivity
import com.almetor.vionapp.tabGames.viewholders.VhVGame

class GamesVAdapter : RecyclerView.Adapter<VhVGame>() {
    private var list: List<Game> = ArrayList()
    private var playersRange = 8_000..20_000
    fun changeList(list: List<Game>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VhVGame {
        // The lambda looks up list when the button is tapped, not when the holder is created, so
        // it always uses the list from the most recent changeList.
        return VhVGame.getInstance(parent).setOnClickListener({ position, view ->
            val game = list[position]
            GameLoadingActivity.launch(view.context, game)
        })
    }

    override fun onBindViewHolder(holder: VhVGame, position: Int) {
        val game = list[position]
        holder.tvName.text = game.name
        holder.tvReward.text = "Win ${game.reward}"
        // A fresh value is drawn on every bind rather than stored per game, so scrolling away and
        // back can change the number shown.
        val players = playersRange.random()
        holder.tvPlayers.text = "$players Players"
        MyUtils.loadThumb(holder.ivThumb, game, true)
    }

}
