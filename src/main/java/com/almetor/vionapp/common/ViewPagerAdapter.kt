/*
 * Feeds ViewPager2 pages from contentList. The page count is the list size, and each page is
 * rebuilt from the ModelFrag entry at that position.
 */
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
     * Builds a new fragment of the class held in contentList, with its arguments.
     */
    override fun createFragment(position: Int): Fragment {
        val held = contentList[position].fragment
        // Creating the page through the no-argument constructor requires every held fragment class
        // to have one. Only the held fragment's class and arguments bundle are used; the held
        // instance itself is not returned.
        return held.javaClass.newInstance().apply { arguments = held.arguments }
    }

}
