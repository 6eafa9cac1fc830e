/*
 * Shows three customer visit analysis pages in a swipeable pager with labelled tabs, and lets one
 * shared date picker serve all of them. When a date is picked, it goes to whichever page is on
 * screen. That page is found through the pager adapter's "f" + position tag. Turning to another
 * page does the reverse: that page's own filter is read back into the date label and the picker,
 * so each page keeps its own date.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.analysis

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.layout.LabelTabLayout
import com.tornevio.modulecomponent.widget.select.CommonSelectDateDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCustomerVisitAnalysisBinding
import com.tornevio.sqeasysaler.businessman.ui.main.customer.analysis.completerate.PlanCompleteRateFragment
import com.tornevio.sqeasysaler.businessman.ui.main.customer.analysis.counrank.CountRankFragment
import com.tornevio.sqeasysaler.businessman.ui.main.customer.analysis.coveragerate.VisitCoverageRateFragment
import com.google.android.material.tabs.TabLayoutMediator

class CustomerVisitAnalysisFragment :
    BaseDataBindingFragment<FragmentCustomerVisitAnalysisBinding>() {

    /**
     * These are factories, so the adapter builds a new page each time it asks. Entry i must match
     * tabList[i].
     */
    private lateinit var fragments: List<() -> Fragment>
    val tabList = listOf(
        StringUtils.getString(R.string.count_rank),
        StringUtils.getString(R.string.planned_completion_rate),
        StringUtils.getString(R.string.coverage_scale_rank),

        )
    /**
     * The dialog is built on first use, by a date click or a page change. With no locking, it must
     * only be used from the main thread.
     */
    private val selectDateDialog by lazy(LazyThreadSafetyMode.NONE) {
        CommonSelectDateDialog(this).apply {
            onItemClickListener = { day, startDate, endDate ->
                baseBind.tvSelectDate.text = day
                // FragmentStateAdapter tags its fragments as "f" + item id
                childFragmentManager.findFragmentByTag("f${baseBind.viewPager.currentItem}")
                    .run {
                        // There is no else branch. If no page matches, nothing is filtered and
                        // only the label changes.
                        when (this) {
                            is PlanCompleteRateFragment -> setDateFilter(day, startDate, endDate)
                            is CountRankFragment -> setDateFilter(day, startDate, endDate)
                            is VisitCoverageRateFragment -> setDateFilter(day, startDate, endDate)
                        }
                    }
            }
        }
    }

    override fun getLayoutID() = R.layout.fragment_customer_visit_analysis

    override fun initView() {
        initViewPager()
        initEvent()
    }

    private fun initViewPager() {
        fragments = listOf<() -> Fragment>(
            { CountRankFragment() },
            { PlanCompleteRateFragment() },
            { VisitCoverageRateFragment() }
        )
        baseBind.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Three factories give pages 0 to 2.
            override fun getItemCount() = fragments.size
            // Position 1, for example, calls the second factory and builds a
            // PlanCompleteRateFragment.
            override fun createFragment(position: Int): Fragment {
                return fragments[position]()
            }
        }
        baseBind.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // If no fragment has this tag yet, the else branch returns null and the label and
                // dialog stay unchanged.
                childFragmentManager.findFragmentByTag("f${baseBind.viewPager.currentItem}")
                    .run {
                        when (this) {
                            is PlanCompleteRateFragment -> getDateFilter()
                            is CountRankFragment -> getDateFilter()
                            is VisitCoverageRateFragment -> getDateFilter()
                            else -> null
                        }
                    }?.let {
                        // In the returned triple, the first value is the label text. An empty
                        // label shows the default "today" text, and the other two values set the
                        // picker's range.
                        baseBind.tvSelectDate.text = it.first.ifEmpty { "今天" }
                        selectDateDialog.setDate(it.second,it.third)
                    }
            }
        })

        baseBind.tabLayout.setType(LabelTabLayout.Type.COMMON)

        // Each tab takes the custom view at its own position from the list built from tabList.
        TabLayoutMediator(baseBind.tabLayout, baseBind.viewPager) { tab, position ->
            tab.customView = baseBind.tabLayout.getCustomView(tabList)[position]
        }.attach()
        // This makes sure the first tab is shown as selected when the screen opens.
        baseBind.tabLayout.getTabAt(0)?.select()
    }


    private fun initEvent() {
        // The throttle stops repeated taps from acting more than once.
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.llDate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            selectDateDialog.showPopupWindow(baseBind.clTitle)
        })
    }

}
