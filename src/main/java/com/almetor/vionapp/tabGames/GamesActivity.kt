/*
 * Shows the games tab: feather and energy counters, buttons that open the two earn screens, two ad
 * slots, and three game lists filled from the local database. onCreate binds the layout and
 * attaches each adapter to its RecyclerView, then calls refreshList. refreshList runs the DAO
 * queries on the IO dispatcher and switches to Main before touching adapters or views. The
 * counters are re-read in onResume, not in onCreate.
 */
package com.almetor.vionapp.tabGames

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.ads.AdsUtils
import com.almetor.vionapp.ads.EarnFeathersActivity
import com.almetor.vionapp.ads.EarnPlayPowersActivity
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.Energy
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.LaunchUtils
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivityGamesBinding
import com.almetor.vionapp.tabGames.adapter.GamesGridAdapter
import com.almetor.vionapp.tabGames.adapter.GamesVAdapter
import com.almetor.vionapp.tabGames.adapter.TrendingGamesAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GamesActivity : BaseActivity() {

    lateinit var binding: ActivityGamesBinding
    val trendingAdapter = TrendingGamesAdapter()
    val newlyAddedAdapter = GamesVAdapter()
    val gamesGridAdapter = GamesGridAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGamesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // In that build the Saved and Profile buttons are set to GONE, so they take no space in
        // the bottom bar.
        if (BrowserApp.isPlayStoreVersion) {
            binding.inclBottomNav.btnSaved.visibility = View.GONE
            binding.inclBottomNav.btnProfile.visibility = View.GONE
        }

        LaunchUtils.setBottomNavListener(this, binding.inclBottomNav.btmNavContainer)

        binding.rvTrending.adapter = trendingAdapter
        binding.rvNewlyAdded.adapter = newlyAddedAdapter
        binding.rvGridGames.adapter = gamesGridAdapter

        binding.btnGetEnergy.setOnClickListener {
            EarnPlayPowersActivity.launch(this)
        }

        binding.btnGetFeathers.setOnClickListener {
            EarnFeathersActivity.launch(this)
        }

        // The lists load only here, once per creation; onResume refreshes the counters but never
        // reloads the lists.
        refreshList()


        AdsUtils.loadAdmobNative(this, "YOUR_ADMOB_NATIVE_AD_UNIT_ID", binding.trendingAdContainer)
        AdsUtils.loadSQUAREAdmobBanner(this, "YOUR_ADMOB_BANNER_AD_UNIT_ID", binding.newlyAddedAdContainer)
    }

    override fun onResume() {
        super.onResume()
        updateUi()
    }

    /**
     * Posts a simulated tap on the bottom bar's games button one second later, so whatever
     * listener setBottomNavListener attached runs then.
     */
    override fun recreateNow() {
        Handler(mainLooper).postDelayed({
            binding.inclBottomNav.btnGames.performClick()
        }, 1000)
    }

    override fun refreshList() {
        // All three queries finish before the Main block runs, so every section updates together.
        CoroutineScope(Dispatchers.IO).launch {
            val dao = LocalDb.getInstance(this@GamesActivity).getDAO()
            val trending = dao.getTrendingGames()
            val newlyAdded = dao.getSpecialGames()
            val games = dao.getGames()

            withContext(Dispatchers.Main) {

                // An empty result hides the whole section. The ?. means the container may be
                // missing from the inflated layout, and then nothing is hidden. A later non-empty
                // refresh does not make a hidden section visible again.
                if (trending.isNotEmpty()) {
                    trendingAdapter.changeList(trending)
                }
                else {
                    binding.trendingContainer?.visibility = View.GONE
                }

                if (newlyAdded.isNotEmpty()) {
                    newlyAddedAdapter.changeList(newlyAdded)
                }
                else {
                    binding.newlyAddedContainer?.visibility = View.GONE
                }

                // The grid gets its list even when it is empty, so it is the only section that is
                // never hidden.
                gamesGridAdapter.changeList(games)
            }
        }
    }

    /**
     * Runs on every resume, so counts that changed while another screen was on top show up on
     * return.
     */
    fun updateUi() {
        binding.tvGetFeathers.text = Feathers.get(this).toString()
        binding.tvGetEnergy.text = Energy.get(this).toString()
    }
}
