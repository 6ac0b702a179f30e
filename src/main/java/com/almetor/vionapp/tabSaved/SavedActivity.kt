/*
 * Shows saved downloads as two swipeable tabs, Episodes and Movies, each a SavedFragment built
 * with type 1 or 2, next to the shared toolbar and bottom navigation. When launched with
 * vionItemType 2, it moves to the Movies tab shortly after start. The launch intent is also handed
 * to MyUtils.checkForNewAddingV2.
 */
package com.almetor.vionapp.tabSaved

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.almetor.vionapp.R
import com.almetor.vionapp.common.LaunchUtils
import com.almetor.vionapp.common.ModelFrag
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.ViewPagerAdapter
import com.almetor.vionapp.databinding.ActivitySavedBinding
import android.os.Bundle

class SavedActivity : AppCompatActivity() {

    lateinit var binding: ActivitySavedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivitySavedBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)


        LaunchUtils.setToolbar(this,binding.inclToolbar.toolbar)
        binding.inclToolbar.btnSearch.visibility = View.GONE
        LaunchUtils.setBottomNavListener(this,binding.inclBottomNav.btmNavContainer)

        val listOfFrag = arrayListOf<ModelFrag>(
            ModelFrag("Episodes", R.drawable.empty,SavedFragment.newInstance(1,"")),
            ModelFrag("Movies", R.drawable.empty,SavedFragment.newInstance(2,"")),
        )


        val adapter = ViewPagerAdapter(supportFragmentManager, lifecycle,listOfFrag)
        binding.viewPager2.adapter = adapter
        // Tab titles are looked up in listOfFrag by position, so tab order follows list order.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = listOfFrag[position].title

        }).attach()
        
        
        // A missing extra reads as 0 and leaves the first tab selected. Type 2 maps to index 1,
        // the Movies entry, and the switch happens 1000 ms later.
        if (intent.getIntExtra("vionItemType",0) == 2) {

            binding.viewPager2.postDelayed({

                binding.viewPager2.currentItem = 1

            },1000)
        }

        MyUtils.checkForNewAddingV2(this,intent)


        // The nullable lookup makes this a no-op when the layout has no media_route_button.
        findViewById<View?>(R.id.media_route_button)?.visibility = View.GONE





    }
}
