/*
 * Hosts search results for one language as three swipeable tabs in a ViewPager2. Each tab is a
 * SubSearchFragment built from the same language id plus a type number of 1, 2 or 3. The language
 * id arrives through the arguments bundle written by newInstance and is read in onCreate before
 * onViewCreated builds the tabs. TabLayoutMediator takes each tab's label from the matching list
 * entry.
 */
package com.almetor.vionapp.tabVision.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayoutMediator
import com.almetor.vionapp.R
import com.almetor.vionapp.common.BaseFragment
import com.almetor.vionapp.common.ModelFrag
import com.almetor.vionapp.common.ViewPagerAdapter
import com.almetor.vionapp.databinding.FragmentSearchBinding

import java.util.ArrayList

/**
 * File-level key shared by newInstance, which writes it, and onCreate, which reads it.
 */
private const val ARG_LANGUAGE_ID = "param1"

class SearchFragment : BaseFragment() {
    lateinit var binding: FragmentSearchBinding
    private var languageId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Stays 0 when no arguments are supplied.
            languageId = it.getInt(ARG_LANGUAGE_ID, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Intentionally empty, so a refresh call on this fragment reloads nothing.
     */
    override fun refresh() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // List order sets both tab order and the position index the mediator uses to look up each
        // title.
        val fragments = ArrayList<ModelFrag>().apply {
            add(ModelFrag("Episdoes", R.drawable.ic_episode, SubSearchFragment.newInstance(languageId, 1)))
            add(ModelFrag("Movies", R.drawable.ic_episode, SubSearchFragment.newInstance(languageId, 2)))
            add(ModelFrag("Series", R.drawable.ic_episode, SubSearchFragment.newInstance(languageId, 3)))
        }
        // The child fragment manager and this fragment's lifecycle tie the tab fragments to this
        // fragment rather than to the activity.
        val adapter = ViewPagerAdapter(childFragmentManager, lifecycle, fragments)
        binding.viewPager2.adapter = adapter
        // attach must come after the adapter is set, because TabLayoutMediator throws if the
        // ViewPager2 has no adapter when attached.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2,
        TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = fragments[position].title
        }).attach()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param languageId Id of the language to search in.
         * @return A new instance of fragment SearchFragment.
         */

        @JvmStatic
        fun newInstance(languageId: Int) =
            SearchFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_LANGUAGE_ID, languageId)
                }
            }
    }

}
