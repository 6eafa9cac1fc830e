/*
 * Shows one visit plan's details: header text, a paged list of content rows, a progress pie chart
 * and a visit type filter. The plan entity passed in as the argument goes to the view model. Each
 * value the view model exposes as LiveData is copied into the views by observers tied to the view
 * lifecycle. Pull-to-refresh, load-more and choosing a visit type all call getVisitPlanDetail with
 * different isRefresh and isGlobal flags. The view model's loading, refreshing and globalLoading
 * values then drive the refresh layout's animations and the loading dialog.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.plan.detail

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.SelfAnimationUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.MenuDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentVisitDetailBinding
import com.tornevio.sqeasysaler.businessman.model.entity.VisitPlanEntity

class VisitPlanDetailFragment : BaseDataBindingFragment<FragmentVisitDetailBinding>() {
    //Viewmodel相关
    private val viewModel by viewModels<VisitPlanDetailViewModel>()
    /**
     * Assigned in initAdapter; the contentList observer uses it, so initAdapter has to run before
     * initObserve, as initView orders them.
     */
    private lateinit var adapter: VisitPlanDetailAdapter
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val menuDialog by lazy { MenuDialog(mContext) }


    override fun getLayoutID(): Int {
        return R.layout.fragment_visit_detail
    }

    override fun initModel() {
        // The argument must be a non-null VisitPlanEntity; anything else makes this cast throw.
        viewModel.checkArgument(tryGetArgument<Any>() as VisitPlanEntity)
    }

    override fun initView() {
        initAdapter()

        initObserve()

        initEvent()
    }

    private fun initAdapter() {
        adapter = VisitPlanDetailAdapter()
        baseBind.recycler.layoutManager = LinearLayoutManager(mContext)
        baseBind.recycler.addItemDecoration(ItemDecoration())
        baseBind.recycler.adapter = adapter
    }

    override fun initData() {
        viewModel.initSelectVisitTypeList()
        viewModel.getVisitPlanDetail()
    }

    private fun initObserve() {
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            // A true value plays only the load-more animation, and false ends it, so the view
            // model decides when loading starts and stops.
            if (it) baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            else baseBind.refreshLayout.finishLoadMore()
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) baseBind.refreshLayout.autoRefreshAnimationOnly()
            else baseBind.refreshLayout.finishRefresh()
        }
        viewModel.tips.observe(viewLifecycleOwner) { ToastUtils.show(it) }
        viewModel.planName.observe(viewLifecycleOwner) { baseBind.tvPlanName.text = it }
        viewModel.planCycle.observe(viewLifecycleOwner) { baseBind.tvPlanCycle.text = it }
        viewModel.planQty.observe(viewLifecycleOwner) { baseBind.tvPlanNumber.text = it }
        viewModel.visitedQty.observe(viewLifecycleOwner) { baseBind.tvVisitedNumber.text = it }
        viewModel.noVisitQty.observe(viewLifecycleOwner) { baseBind.tvNotVisitNumber.text = it }
        viewModel.liableName.observe(viewLifecycleOwner) { baseBind.tvLiableName.text = it }
        viewModel.description.observe(viewLifecycleOwner) { baseBind.tvDescription.text = it }
        viewModel.contentList.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // When there is no next page, the layout is marked as having no more data, so load-more is
        // no longer offered.
        viewModel.hasNextPage.observe(viewLifecycleOwner) { baseBind.refreshLayout.setNoMoreData(!it) }
        viewModel.progressRate.observe(viewLifecycleOwner){
            // The label comes from getProgressRatePercent(); the pair gives the current value as first and
            // the maximum as second.
            baseBind.pieChart.setText(viewModel.getProgressRatePercent())
            baseBind.pieChart.setMaxValue(it.second.toFloat())
            baseBind.pieChart.setCurrentValue(it.first.toFloat())
        }
        viewModel.selectVisitTypeList.observe(viewLifecycleOwner){
            // The menu shows only the second element of each pair, the label; the first element is
            // what gets stored in visitType when an item is picked.
            menuDialog.submitList(it.map{ it.second })
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.ivOpenUp.setOnClickListenerWithShadow {
            // Both animations read the section's visibility before either one changes it. So the
            // arrow rotation and the expand direction agree: a hidden section expands.
            SelfAnimationUtils.rotationAnimation(baseBind.ivOpenUp, baseBind.lyStaffInfoS.visibility != View.VISIBLE)
            SelfAnimationUtils.expandAnimation(baseBind.lyStaffInfoS,
                baseBind.lyStaffInfoS.visibility != View.VISIBLE,
                {
                    // Each of the two callbacks flips the button's enabled state, so after both
                    // have run it is back where it began.
                    baseBind.ivOpenUp.isEnabled = !baseBind.ivOpenUp.isEnabled
                },
                {
                    baseBind.ivOpenUp.isEnabled = !baseBind.ivOpenUp.isEnabled
                })
        }
        baseBind.refreshLayout.setOnRefreshListener {
            // Refresh and load-more differ only in isRefresh; both pass isGlobal false, so
            // progress shows through the refresh layout rather than the loading dialog.
            viewModel.getVisitPlanDetail(isRefresh = true,isGlobal = false)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getVisitPlanDetail(isRefresh = false,isGlobal = false)
        }

        //拜访类型选择
        baseBind.lySelectVisitType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            menuDialog.showPopupWindow(baseBind.lySelectVisitType)
        })
        menuDialog.setOnItemClickListener {
            val data = viewModel.selectVisitTypeList.value?: return@setOnItemClickListener
            // The chosen label is matched back to its pair by text. If two pairs share a label,
            // the first wins; if none matches, nothing changes.
            val checkItem = data.firstOrNull { data -> data.second == it }?: return@setOnItemClickListener
            viewModel.visitType = checkItem.first
            baseBind.tvVisitType.text = checkItem.second
            // Unlike pull-to-refresh, this reload passes isGlobal true, so it goes through the
            // globalLoading path that shows the loading dialog.
            viewModel.getVisitPlanDetail(isRefresh = true,isGlobal = true)
        }
    }
}
