package com.almetor.vionapp.tabGames

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.ads.EarnPlayPowersActivity
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.Energy
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.databinding.ActivityGameLoadingBinding
import com.almetor.vionapp.repository.Game

/**
 * Shows a game and its cost in Play Powers. Start pays the cost and opens the game; with too few
 * Play Powers the earn button is offered instead.
 */
class GameLoadingActivity : BaseActivity() {

    lateinit var binding: ActivityGameLoadingBinding
    lateinit var game: Game
    // Falls back to 1 when settings are not yet loaded, like the earn screens' rewards.
    val cost: Int get() = BrowserApp.settings?.energy_for_game ?: 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Throws if the "game" extra is missing, since the null cast fails.
        game = intent.getSerializableExtra("game") as Game

        binding.tvName.text = game.name
        // The cost text is set once; onResume does not refresh it.
        binding.tvCost.text = cost.toString()
        MyUtils.loadThumb(binding.ivThumb, game, true)

        // Energy.deduct shows the "not enough Play Powers" toast itself when it refuses.
        binding.btnStart.setOnClickListener {
            // updateUi runs whether or not the deduction succeeded, so the shown balance stays
            // current.
            if (Energy.deduct(this, cost)) GameBrowserActivity.launch(this, game)
            updateUi()
        }
        binding.btnGetEnergy.setOnClickListener {
            EarnPlayPowersActivity.launch(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-read on return from the earn screen.
        updateUi()
    }

    fun updateUi() {
        val energy = Energy.get(this)
        binding.tvGetEnergy.text = energy.toString()
        // For example, with 0 Play Powers and a cost of 1, the earn button shows.
        binding.btnGetEnergy.visibility = if (energy < cost) View.VISIBLE else View.GONE
    }

    companion object {
        fun launch(context: Context, game: Game) {
            // The game travels as a Serializable extra, read back by getSerializableExtra in
            // onCreate.
            context.startActivity(Intent(context, GameLoadingActivity::class.java).putExtra("game", game))
        }
    }
}
