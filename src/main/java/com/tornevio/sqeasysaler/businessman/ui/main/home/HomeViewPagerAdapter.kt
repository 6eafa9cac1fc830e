/*
 * Feeds a two-page ViewPager2 on the home screen: the team overview goes at page 0 and the
 * personal overview at page 1. Both pages are fragment instances held by HomeFragment.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeViewPagerAdapter(private val homeFragment: HomeFragment) :
    FragmentStateAdapter(homeFragment) {

    override fun getItemCount(): Int  = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                homeFragment.teamTodayOverViewFragment
            }
            1 -> {
                homeFragment.personTodayOverViewFragment
            }
            else -> {
                homeFragment.teamTodayOverViewFragment
            }
        }
    }
}
