/*
 * Hosts a two-page loading screen, with a "waiting to load" tab and a "loaded" tab in a
 * ViewPager2, plus a right-side drawer that shows a filter panel for whichever tab is current.
 * initView builds the pages first, then one filter fragment per page, then the click and back
 * handlers, and each later step reads lists set up by the earlier ones. Tapping the filter icon
 * swaps the matching filter into the drawer. Confirming that filter passes its result to the page
 * at the same index and closes the drawer.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar

import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.layout.LabelTabLayout
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentLoadingCarBinding
import com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.filter.LoadingCarSideFilterFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.loadedcar.CarLoadedFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.notloadingcar.NotLoadingCarFragment
import com.google.android.material.tabs.TabLayoutMediator

class LoadingCarFragment : BaseDataBindingFragment<FragmentLoadingCarBinding>() {
    override fun getLayoutID(): Int = R.layout.fragment_loading_car

    /**
     * Tab titles are matched to the pages by index, so their order must follow the fragments list:
     * index 0 is waiting and index 1 is loaded.
     */
    val tabList = listOf(StringUtils.getString(R.string.wait_loading), StringUtils.getString(R.string.loaded))

    lateinit var fragments: List<Fragment>

    private lateinit var filterFragments: List<Fragment>

    override fun initView() {
        initTable()
        initFilter()
        initEvent()
    }

    //初始化table
    private fun initTable() {
        // The adapter and the filter callbacks both index into this list, so it must be assigned
        // before initFilter runs.
        fragments = listOf(
            NotLoadingCarFragment(),
            CarLoadedFragment()
        )

        baseBind.viewPager.apply {
            adapter = object : FragmentStateAdapter(this@LoadingCarFragment) {
                override fun getItemCount(): Int = fragments.size

                override fun createFragment(position: Int): Fragment = fragments[position]
            }
        }
        baseBind.tabLayout.setType(LabelTabLayout.Type.COMMON)

        TabLayoutMediator(baseBind.tabLayout, baseBind.viewPager) { tab, position ->
            tab.customView = baseBind.tabLayout.getCustomView(tabList)[position]
        }.attach()
        // Selects the first tab explicitly, so the screen opens on the waiting page.
        baseBind.tabLayout.getTabAt(0)?.select()
    }

    private fun initFilter() {
        filterFragments = listOf(
            LoadingCarSideFilterFragment().apply {
                // Handles results from the waiting tab's filter: the result goes to page 0 and the
                // drawer is closed only when that page is a NotLoadingCarFragment.
                okCallBack = {
                    val target = fragments[0]
                    if (target is NotLoadingCarFragment) {
                        target.filter(it)
                        this@LoadingCarFragment.baseBind.sideDl.closeDrawer(GravityCompat.END)
                    }
                }
            },
            LoadingCarSideFilterFragment().apply {
                // Handles results from the loaded tab's filter in the same way, targeting page 1,
                // which must be a CarLoadedFragment.
                okCallBack = {
                    val target = fragments[1]
                    if (target is CarLoadedFragment) {
                        target.filter(it)
                        this@LoadingCarFragment.baseBind.sideDl.closeDrawer(GravityCompat.END)
                    }
                }
                // Only the loaded tab's filter receives this flag set to false; the first filter
                // gets no arguments at all.
                arguments = Bundle().apply {
                    putBoolean("loadingCarSideFilterHasDepotKey", false)
                }
            }
        )
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        baseBind.ivFilter.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Puts the filter for the visible page into the drawer on every tap; for example, with
            // the loaded page showing, currentItem is 1, so filterFragments[1] is shown.
            replace(baseBind.viewPager.currentItem)
            // Opens the drawer only when it is closed, so repeated taps while it is open do
            // nothing more.
            if (!baseBind.sideDl.isDrawerOpen(baseBind.sideLabelRightFv)) {
                baseBind.sideDl.openDrawer(GravityCompat.END)
            }
        })


        // Back closes an open drawer first and finishes the activity only when the drawer is
        // closed; the callback is bound to the view lifecycle, so it is removed together with the
        // view.
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (baseBind.sideDl.isDrawerOpen(baseBind.sideLabelRightFv)) {
                baseBind.sideDl.closeDrawer(GravityCompat.END)
            } else {
                mActivity.finish()
            }
        }
    }


    /**
     * Position must be 0 or 1 to match filterFragments; commitAllowingStateLoss lets the swap run
     * even after the fragment's state has been saved.
     */
    private fun replace(position: Int) {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.sideLabelRightFv,
                filterFragments[position]
            )
            .commitAllowingStateLoss()
    }
}
