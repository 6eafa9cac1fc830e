/*
 * Shows plan completion rates as a pie chart above a ranked list, with all data and filter state
 * held in PlanCompleteRateViewModel. initView sets up the adapter, then the LiveData observers,
 * then the click and refresh listeners, and lazyInit starts the first load. Each observer maps one
 * view-model stream onto one widget: toast, loading dialog, the refresh layout's two indicators,
 * the list, the sort label and icon, and the chart. setDateFilter changes the view-model filter
 * fields and reloads, and tapping a row opens SearchVisitPlanFragment seeded with that filter.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.analysis.completerate

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.ChartModuleManager
import com.tornevio.sqeasysaler.businessman.databinding.FragmentPlanCompleteRateBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SearchVisitPlanEntity
import com.tornevio.sqeasysaler.businessman.ui.main.customer.analysis.completerate.visitplan.SearchVisitPlanFragment
import org.joda.time.LocalDate

/**
 * 计划完成率：饼图与排行列表
 */

class PlanCompleteRateFragment :
        BaseDataBindingFragment<FragmentPlanCompleteRateBinding>() {
    override fun getLayoutID(): Int = R.layout.fragment_plan_complete_rate
    private val viewModel by viewModels<PlanCompleteRateViewModel>()
    /**
     * The dialog is created on first use by the globalLoading observer, without synchronization,
     * so it must only be touched on the main thread.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }
    private lateinit var adapter: PlanCompleteRateAdapter
    override fun initView() {
        // initAdapter must run first because initEvent assigns adapter.onClickListener, and
        // reading the lateinit adapter before assignment throws.
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun lazyInit() {
        viewModel.getPlanCompleteRate()
    }

    private fun initAdapter() {
        adapter = PlanCompleteRateAdapter()
        baseBind.rvPlanAchieveRate.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvPlanAchieveRate.adapter = adapter
    }

    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) { str -> ToastUtils.show(str) }
        viewModel.globalLoading.observe(viewLifecycleOwner) { b -> loadingDialog.showDialog(b) }
        // The refresh layout's indicators follow view-model state here, rather than only the
        // user's gestures.
        viewModel.loading.observe(viewLifecycleOwner) { b ->
            if (b) {
                baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            } else {
                baseBind.refreshLayout.finishLoadMore()
            }
        }
        viewModel.refreshing.observe(viewLifecycleOwner) { b ->
            if (b) {
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            } else {
                baseBind.refreshLayout.finishRefresh()
            }
        }
        // When hasNext is false, the footer is switched to its no-more-data state.
        viewModel.hasNext.observe(viewLifecycleOwner) { hasNext -> baseBind.refreshLayout.setNoMoreData(!hasNext) }
        viewModel.content.observe(viewLifecycleOwner) { adapter.submitList(it) }

        viewModel.sortName.observe(
                viewLifecycleOwner
        ) {
            baseBind.tvSortName.text = it
        }
        viewModel.sortIcon.observe(viewLifecycleOwner) {
            baseBind.ivSortIcon.setImageResource(it)
        }
        viewModel.chartData.observe(viewLifecycleOwner) { chartData ->
            baseBind.aaChart.aa_drawChartWithChartOptions(
                    ChartModuleManager.drawPieChartWithChartOptions(
                            "计划完成率",
                            arrayOf("#F56D45", "#FEC444"),
                            chartData
                    )
            )
        }
    }

    private fun initEvent() {
        baseBind.lvReverse.setOnClickListenerWithShadow(ThrottleOnClickListener { viewModel.toggleDesc() })
        // Both listeners pass isGlobal = false, unlike lazyInit and setDateFilter, which use the
        // defaults. Load-more also passes isRefresh = false.
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getPlanCompleteRate(isGlobal = false)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getPlanCompleteRate(isRefresh = false, isGlobal = false)
        }

        adapter.onClickListener = {
            //根据etype_id 查找计划
            startFragment(
                SearchVisitPlanFragment::class.java,
                //以当前选中的筛选条件为默认值
                SearchVisitPlanEntity(it.etypeId, it.etypeName?:"", viewModel.beginDate, viewModel.endDate)
            )
        }
    }

    /**
     * All three filter fields are set before the reload call. For example, type "X" sets the title
     * to "X计划完成率排行".
     */
    fun setDateFilter(type: String, startDate: LocalDate, endDate: LocalDate) {
        viewModel.beginDate = startDate
        viewModel.endDate = endDate
        viewModel.type = type
        baseBind.tvRankTitle.text = "$type" + "计划完成率排行"
        viewModel.getPlanCompleteRate()
    }

    /**
     * Reads the filter straight back from the view model, so it reflects the last setDateFilter
     * call.
     */
    fun getDateFilter(): Triple<String, LocalDate, LocalDate> {
        return Triple(viewModel.type, viewModel.beginDate, viewModel.endDate)
    }

}
