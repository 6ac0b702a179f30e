/*
 * Shows one show's title and a two-tab pager, Seasons and Movies, each backed by
 * SeasonsOrMoviesFragment for the same show id. launch passes the id and name as extras, and
 * onCreate reads them back, builds the fragment list, hands it to ViewPagerAdapter and links the
 * pager to the tab bar.
 */
package com.almetor.vionapp.tabVision

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.google.android.material.tabs.TabLayoutMediator
import com.almetor.vionapp.R
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.LaunchUtils
import com.almetor.vionapp.common.ModelFrag
import com.almetor.vionapp.common.ViewPagerAdapter
import com.almetor.vionapp.databinding.ActivityShowDetailBinding
import com.almetor.vionapp.repository.Show
import com.almetor.vionapp.tabVision.fragments.SeasonsOrMoviesFragment

class ShowDetailActivity : BaseActivity() {

    companion object{
        /**
         * The keys showId and showName must match the ones read in onCreate.
         */
        fun launch(context: Context, show: Show){
            val i = Intent(context, ShowDetailActivity::class.java)
            i.putExtra("showId", show.id)
            i.putExtra("showName", show.name)
            context.startActivity(i)
        }
    }

    lateinit var binding: ActivityShowDetailBinding
    var showId = 0
    var showName = ""

    val frags = ArrayList<ModelFrag>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing id falls back to 0 and a missing name to an empty title.
        showId = intent.getIntExtra("showId", 0)
        showName = intent.getStringExtra("showName") ?: ""

        LaunchUtils.setToolbar(this, binding.inclToolbar.layoutToolbar)

        findViewById<TextView>(R.id.tv_title).text = showName

        // The boolean selects seasons (true) or movies (false); list order sets tab positions, so
        // index 0 is Seasons.
        frags.add(ModelFrag("Seasons", R.drawable.empty, SeasonsOrMoviesFragment.newInstance(showId, true)))
        frags.add(ModelFrag("Movies", R.drawable.empty, SeasonsOrMoviesFragment.newInstance(showId, false)))

        //Let's Make Tabs Now.......
        val adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, frags)

        // The mediator below reads each tab title from frags at the same position as the page.
        binding.viewPager2.adapter = adapter

        // This Code is For Tabs
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = frags[position].title
        }.attach()
    }
}
