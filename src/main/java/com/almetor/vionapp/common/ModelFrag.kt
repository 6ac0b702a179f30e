package com.almetor.vionapp.common

import androidx.fragment.app.Fragment

/**
 * One page of a ViewPagerAdapter: its tab title, icon and the fragment it shows.
 */
data class ModelFrag(val title: String, val icon: Int, val fragment: Fragment)
