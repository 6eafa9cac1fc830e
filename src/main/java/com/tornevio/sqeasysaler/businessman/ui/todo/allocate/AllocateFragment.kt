/*
 * Shows two tabs, waiting for allocation and already allocated, in a ViewPager2 linked to a
 * LabelTabLayout, with a right-side drawer that holds one filter fragment per tab. initView builds
 * the page list and the filter list in the same index order, so position 0 pairs
 * UnallocatedFragment with the first filter and position 1 pairs AllocatedFragment with the
 * second. The filter icon swaps the current page's filter into the drawer before opening it. Each
 * filter's OK callback passes its result to the matching page and closes the drawer. Back closes
 * an open drawer first, otherwise it finishes the activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate

import android.view.Gravity

import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.layout.LabelTabLayout
import com.tornevio.modulemodel.entity.GetKTypeEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAllocateBinding
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.allocate.allocated.AllocatedFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.allocate.filter.AllocationFilterSideFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.allocate.unallocated.UnallocatedFragment
import com.google.android.material.tabs.TabLayoutMediator

class AllocateFragment : BaseDataBindingFragment<FragmentAllocateBinding>() {

    /**
     * Index order here must match tabList and filterFragments, because all three are looked up by
     * the same position.
     */
    lateinit var fragments: List<Fragment>
    private lateinit var filterFragments: List<Fragment>
    override fun getLayoutID(): Int {
        return R.layout.fragment_allocate
    }


    /**
     * These values are stored as tab ids, and the tab-selected listener compares them to show the
     * allocate-type toggle.
     */
    private val waitAllocate = 0
    private val allocated = 1

    private val tabList: List<Pair<Int, String>> =
        listOf(
            waitAllocate to StringUtils.getString(R.string.wait_distribution),
            allocated to StringUtils.getString(R.string.fulfilled_distribution)
        )

    fun getTabList() = tabList

    override fun initView() {
        initFilterSide()
        initEvent()
    }

    private fun initFilterSide() {
        fragments = listOf(UnallocatedFragment(), AllocatedFragment())
        filterFragments = listOf(
            AllocationFilterSideFragment().apply {
                // The page is found by index and a safe cast, so if the cast fails nothing is
                // filtered and the drawer stays open.
                okCallBack = {
                    (fragments[0] as? UnallocatedFragment)?.let { fragment ->
                        fragment.filter(it)
                        this@AllocateFragment.baseBind.sideDl.closeDrawer(Gravity.END)
                    }
                }
            },
            AllocationFilterSideFragment().apply {
                okCallBack = {
                    (fragments[1] as? AllocatedFragment)?.let { fragment ->
                        fragment.filter(it)
                        this@AllocateFragment.baseBind.sideDl.closeDrawer(Gravity.END)
                    }
                }
            }
        )
        baseBind.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Every call returns the existing instance from fragments, so the filter callbacks and
            // the toggle reach the same pages that are shown.
            override fun createFragment(position: Int) = fragments[position]
            override fun getItemCount() = fragments.size
        }

        baseBind.tabLayout.setType(LabelTabLayout.Type.COMMON)
        TabLayoutMediator(
            baseBind.tabLayout,
            baseBind.viewPager
        ) { tab, position ->
            tab.customView =
                baseBind.tabLayout.getCustomView(tabList.map { it.second })[position]
            // The tab id carries the tab's key, so the selection listener can recognise the
            // allocated tab without relying on its position.
            tab.id = tabList[position].first
        }.attach()
        baseBind.tabLayout.getTabAt(0)?.select()
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.ivFilter.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The drawer content is replaced first, so it opens on the current page's filter: on
            // page 1 it shows filterFragments[1].
            replace(baseBind.viewPager.currentItem)
            if (baseBind.sideDl.isDrawerOpen(baseBind.sideLabelRightFv) == false) {
                baseBind.sideDl.openDrawer(Gravity.END)
            }
        })
        baseBind.tvConsolidatedDistribution.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragment(
                SelectKTypeFragment::class.java,
                GetKTypeEntity(toFragmentType = GetKTypeEntity.TO_FRAGMENT_TYPE_TOGETHER_ALLOCATION)
            )
        })
        // Registered with viewLifecycleOwner, so this back handling is removed when the fragment's
        // view is destroyed.
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (baseBind.sideDl.isDrawerOpen(baseBind.sideLabelRightFv)) {
                baseBind.sideDl.closeDrawer(Gravity.END)
            } else {
                mActivity.finish()
            }
        }
        baseBind.tabLayout.setOnTabSelectedListener { tab ->
            baseBind.tvFilterAllocateType.isVisible = tab.id == allocated
        }
        baseBind.tvFilterAllocateType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            //0:按单分配，1：合单分配
            val queryType: Int
            // The choice follows the label's current text: if it reads by-order, the label
            // switches to together and queryType 0 is sent, otherwise the label switches back to
            // by-order and 1 is sent.
            if (baseBind.tvFilterAllocateType.text == StringUtils.getString(R.string.order_filter_by_order)) {
                baseBind.tvFilterAllocateType.text =
                    StringUtils.getString(R.string.order_filter_by_together)
                //按单
                queryType = 0
            } else {
                baseBind.tvFilterAllocateType.text =
                    StringUtils.getString(R.string.order_filter_by_order)
                //合单
                queryType = 1
            }
            (fragments[1] as? AllocatedFragment)?.setQueryType(queryType)
        })
    }


    private fun replace(position: Int) {
        // commitAllowingStateLoss lets the swap run even after the fragment's state has been
        // saved, but such a change may be lost if that state is restored.
        childFragmentManager.beginTransaction()
            .replace(R.id.sideLabelRightFv, filterFragments[position])
            .commitAllowingStateLoss()
    }


}
