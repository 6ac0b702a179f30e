package com.almetor.vionapp.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private var contentList: ArrayList<ModelFrag>
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return contentList.size
    }

    /**
     * Gives back the instance held in contentList rather than building a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return contentList[position].fragment
    }

}
