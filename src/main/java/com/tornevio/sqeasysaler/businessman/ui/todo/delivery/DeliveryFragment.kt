/*
 * Builds a delivery screen with two pages in a ViewPager2 that cannot be swiped, tabs tied to it,
 * and a right-side drawer that holds a filter panel. initViewPager must run before initTabLayout,
 * because the tab mediator attaches to the pager's adapter. Tapping the filter icon loads that
 * page's filter into the drawer and opens it. Confirming the filter sends the result to the
 * matching page and closes the drawer. Back closes an open drawer first and otherwise finishes the
 * activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery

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
import com.tornevio.sqeasysaler.businessman.databinding.FragmentDeliveryBinding
import com.tornevio.sqeasysaler.businessman.ui.todo.delivery.deliveried.DeliveredFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.delivery.filter.DeliverySideFilterFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.delivery.notdelivery.customer.NotDeliveryWithCustomerFragment
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 送货单
 */
class DeliveryFragment : BaseDataBindingFragment<FragmentDeliveryBinding>() {

    /**
     * Tab labels, in the same order as the pages in fragments: index 0 is the waiting page and
     * index 1 is the delivered page.
     */
    private val tabList = listOf(
        StringUtils.getString(R.string.wait_deliver),
        StringUtils.getString(R.string.delivered)
    )

    override fun getLayoutID() = R.layout.fragment_delivery

    override fun initView() {
        initViewPager()
        initTabLayout()
        initFilter()
        initEvent()
    }

    private fun initFilter() {
        filterFragments = listOf(
            DeliverySideFilterFragment().apply {
                // This filter sits at index 0, so replace only shows it while page 0 is current.
                // If fragments[0] is not the expected type, the result is dropped and the drawer
                // stays open.
                okCallBack = {
                    val fragment = fragments[0]
                    if (fragment is NotDeliveryWithCustomerFragment) {
                        fragment.filter(it)
                        this@DeliveryFragment.baseBind.sideDl.closeDrawer(GravityCompat.END)
                    }
                }
            },

            DeliverySideFilterFragment().apply {
                okCallBack = {
                    val fragment = fragments[1]
                    if (fragment is DeliveredFragment) {
                        fragment.filter(it)
                        this@DeliveryFragment.baseBind.sideDl.closeDrawer(GravityCompat.END)
                    }
                }
            }
        )
    }

    private lateinit var fragments: List<Fragment>
    private lateinit var filterFragments: List<Fragment>

    private fun initViewPager() {
        // Fragments already held by childFragmentManager, for example after recreation, are reused
        // rather than created again. This way, the instances that are shown are the same ones that
        // filter results reach.
        fragments = listOf(
            childFragmentManager.fragments.firstOrNull { it is NotDeliveryWithCustomerFragment }
                ?: NotDeliveryWithCustomerFragment(),
            childFragmentManager.fragments.firstOrNull { it is DeliveredFragment } ?: DeliveredFragment()
        )
        baseBind.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            // Returns the same stored instance for each position rather than a new fragment.
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // Swiping is off, so pages change only through the tabs.
        baseBind.viewPager.isUserInputEnabled = false
    }

    private fun initTabLayout() {
        baseBind.tabLayout.setType(LabelTabLayout.Type.COMMON)
        TabLayoutMediator(baseBind.tabLayout, baseBind.viewPager) { tab, position ->
            tab.customView = baseBind.tabLayout.getCustomView(tabList)[position]
        }.attach()
        baseBind.tabLayout.getTabAt(0)?.select()
    }

    fun getTabList() = tabList

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.ivFilter.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Loads the filter for the current page before the drawer opens. For example, on the
            // delivered tab currentItem is 1, so filterFragments[1] is shown.
            replace(baseBind.viewPager.currentItem)
            if (baseBind.sideDl.isDrawerOpen(baseBind.sideLabelRightFv).not()) {
                baseBind.sideDl.openDrawer(GravityCompat.END)
            }
        })
        // Bound to viewLifecycleOwner, so the callback is removed when this fragment's view is
        // destroyed.
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (baseBind.sideDl.isDrawerOpen(baseBind.sideLabelRightFv)) {
                baseBind.sideDl.closeDrawer(GravityCompat.END)
            } else {
                mActivity.finish()
            }
        }
    }

    /**
     * position indexes filterFragments, so it must be 0 or 1. commitAllowingStateLoss does not
     * throw after state has been saved, but the swap may then be lost on restore.
     */
    private fun replace(position: Int) {
        childFragmentManager.beginTransaction()
            .replace(R.id.sideLabelRightFv, filterFragments[position])
            .commitAllowingStateLoss()
    }
}
