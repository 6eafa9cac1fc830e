/*
 * Shows a commodity's detail as two pager pages, an info page and a stock distribution page,
 * linked to a tab layout by TabLayoutMediator. initModel reads the commodity argument, finishing
 * the activity if it is missing, and stores its default display for initTab to preselect a tab.
 * The edit icon, shown only when the view model's permission flag is true, opens the add/update
 * screen with the info page's entity. An update flag coming back reloads the info page and is
 * passed on as this activity's result.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.detail

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.layout.LabelTabLayout
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCommodityDetailBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetCommodityDetailEntity
import com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity.AddOrUpdateCommodityFragment
import com.tornevio.sqeasysaler.businessman.ui.commodity.detail.info.CommodityInfoFragment
import com.tornevio.sqeasysaler.businessman.ui.commodity.detail.stock.distribution.StockDistributionFragment
import com.google.android.material.tabs.TabLayoutMediator

class CommodityDetailFragment : BaseDataBindingFragment<FragmentCommodityDetailBinding>() {
    private val viewModel: CommodityDetailViewModel by viewModels()
    /**
     * Built in initFragment; position 0 must stay the CommodityInfoFragment because the edit click
     * and the update result both cast it to that type.
     */
    lateinit var fragments: List<Fragment>

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val updateLaunch: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onUpdateResult(it)
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_commodity_detail
    }

    private fun onUpdateResult(result: ActivityResult) {
        // If the returned Intent is null or lacks the flag, nothing reloads and no result is set.
        result.data?.let {
            val update = it.getBooleanExtra("UPDATE_COMMODITY", false)
            if (update) {
                (fragments[0] as CommodityInfoFragment).initData()
                val intent = Intent()
                intent.putExtra("UPDATE_COMMODITY", update)
                // The flag is forwarded to whoever opened this activity, under a canceled result
                // code.
                mActivity.setResult(Activity.RESULT_CANCELED, intent)
            }
        }
    }

    override fun initModel() {
        val commodity = tryGetArgument<GetCommodityDetailEntity>()
        if (commodity == null) {
            mActivity.finish()
        } else {
            viewModel.defaultDisplay = commodity.defaultDisplay
        }
    }

    override fun initView() {
        // initFragment runs first because initTab needs the pager adapter set before the mediator
        // attaches, and both later steps index into fragments.
        initFragment()
        initTab()
        initObserver()
        initEvent()
    }

    private fun initObserver() {
        viewModel.showUpdateProduct.observe(viewLifecycleOwner) {
            baseBind.editCommodityIv!!.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun initData() {
        viewModel.getFunctionPermission()
    }

    private fun initEvent() {
        baseBind.backIv!!.setOnClickListenerWithShadow {
            mActivity.finish()
        }
        baseBind.editCommodityIv!!.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                startFragmentForResult(
                    AddOrUpdateCommodityFragment::class.java,
                    (fragments[0] as CommodityInfoFragment).viewModel.modelToEntity(),
                    updateLaunch
                )
            }
        )
    }

    private fun initFragment() {
        fragments = listOf(
            CommodityInfoFragment(),
            StockDistributionFragment()
        )
        // The adapter returns the prebuilt instances rather than creating new ones, so
        // fragments[0] refers to the same page the pager holds.
        baseBind.contentVp!!.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
    }

    private fun initTab() {
        baseBind.tabTl!!.setType(LabelTabLayout.Type.COMMON)
        TabLayoutMediator(baseBind.tabTl!!, baseBind.contentVp!!) { tab, position ->
            tab.customView = baseBind.tabTl!!.getCustomView(viewModel.tabNames)[position]
        }.attach()
        // A defaultDisplay of 0 preselects the info tab; any other value, such as 1 or 2, selects
        // the stock tab.
        if (viewModel.defaultDisplay == 0) {
            baseBind.tabTl!!.getTabAt(0)?.select()
        } else {
            baseBind.tabTl!!.getTabAt(1)?.select()
        }
    }
}
