/*
 * Shows one customer's records on two swipeable pages, visit records and created-order records,
 * with a labeled tab strip and the customer's name in the header. initModel hands the
 * selected-visit argument to the view model, and initView reads it back for the name. initView
 * builds the pager first, then binds the tabs to it, then wires the back button. Tab titles and
 * page fragments are parallel lists matched by index.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.record

import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.layout.LabelTabLayout
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCustomerVisitCreateOrderRecordBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedVisitEntity
import com.tornevio.sqeasysaler.businessman.ui.visit.record.create.CreateOrderRecordByCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.visit.record.visit.VisitRecordByCustomerFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.noober.background.drawable.DrawableCreator

class CustomerVisitAndCreateOrderRecordFragment :
    BaseDataBindingFragment<FragmentCustomerVisitCreateOrderRecordBinding>() {


    /**
     * Titles are matched to fragments by index, so both lists must keep the same length and order.
     */
    private val tabList = listOf(
        StringUtils.getString(R.string.visit_record),
        StringUtils.getString(R.string.create_order_record)
    )

    val fragments: List<BaseDataBindingFragment<out ViewDataBinding>> = listOf(
        VisitRecordByCustomerFragment(),
        CreateOrderRecordByCustomerFragment()
    )


    private val viewModel: CustomerVisitAndCreateOrderRecordViewModel by viewModels()
    override fun getLayoutID(): Int =
        R.layout.fragment_customer_visit_create_order_record

    /**
     * A missing argument leaves the view model's default entity in place rather than clearing it.
     */
    override fun initModel() {
        viewModel.checkArgument(
            tryGetArgument<SelectedVisitEntity>()
        )
    }

    override fun initView() {
        baseBind.tvClientName.text = viewModel.entity.customerName

        // The adapter must be set before initTab, because TabLayoutMediator.attach throws when the
        // pager has no adapter.
        initViewPager()
        initTab()
        initEvent()


    }

    private fun initTab() {
        baseBind.tabLy.setType(LabelTabLayout.Type.COMMON)
        TabLayoutMediator(baseBind.tabLy, baseBind.vp) { tab, position ->
            tab.customView = baseBind.tabLy.getCustomView(tabList)[position]
        }.attach()

        // The cast throws if the tab layout's first child is not a LinearLayout.
        val tabLayout = baseBind.tabLy.getChildAt(0) as LinearLayout
        tabLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        tabLayout.dividerDrawable = DrawableCreator.Builder()
            .setSizeWidth(SizeUtils.dp2px(1f))
            .setSizeHeight(baseBind.tabLy.measuredHeight)
            .setSolidColor(ColorUtils.getColor(R.color.color_E5E5E5))
            .build()
        // Unlike the divider width, this padding is in raw pixels and is not converted from dp.
        tabLayout.dividerPadding = 40
    }

    private fun initViewPager() {
        baseBind.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
    }

    /**
     * Returns the current entity, which is the default built from 0 and an empty string when no
     * argument arrived.
     */
    fun checkArgument(): SelectedVisitEntity {
        return viewModel.entity
    }
}
