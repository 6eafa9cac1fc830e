/*
 * Shows visit coverage for customers: a pie chart, the count of unvisited customers, and a ranked
 * list of customers with their visit counts, all pushed from VisitCoverageRateViewModel through
 * LiveData. initView builds the list, subscribes to the view model and then wires click, refresh
 * and load-more handlers, while lazyInit starts the first request. The date range and type are
 * stored in the view model, where setDateFilter writes them before reloading. Screens opened from
 * here are given the same begin and end dates.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.analysis.coveragerate

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.ChartModuleManager
import com.tornevio.sqeasysaler.businessman.databinding.FragmentVisitCoverageRateBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetNotVisitCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitRecordEntity
import com.tornevio.sqeasysaler.businessman.ui.main.customer.notvisit.NotVisitCustomerRecordFragment
import com.tornevio.sqeasysaler.businessman.ui.main.customer.visitrecord.AllVisitRecordFragment
import org.joda.time.LocalDate

class VisitCoverageRateFragment :
    BaseDataBindingFragment<FragmentVisitCoverageRateBinding>() {
    override fun getLayoutID(): Int = R.layout.fragment_visit_coverage_rate

    private val viewModel : VisitCoverageRateViewModel by viewModels()
    /**
     * Lazy with NONE mode, so the dialog is built only when the first globalLoading value arrives;
     * that callback runs on the main thread.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    /**
     * Assigned in initAdapter; the content observer and initEvent both use it, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter : VisitCoverageRateAdapter
    /**
     * The order matters because initObserve and initEvent both use adapter, which initAdapter
     * creates.
     */
    override fun initView() {
        initAdapter()
        initObserve()
        initEvent()
    }

    /**
     * The first load uses the view model's default arguments, unlike the refresh and load-more
     * listeners.
     */
    override fun lazyInit() {
        viewModel.getVisitCoverageRate()
    }
    private fun initAdapter() {
        adapter = VisitCoverageRateAdapter()
        baseBind.rvVisitCoverRate.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvVisitCoverRate.adapter = adapter
    }
    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner){ tips ->
            ToastUtils.show( tips)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) { loading ->
            loadingDialog.showDialog(loading)
        }
        // The AnimationOnly calls only show the indicator, so they do not fire the listeners set
        // in initEvent again.
        viewModel.loading.observe(viewLifecycleOwner){ loading ->
            if (loading) baseBind.refreshLayout.autoLoadMoreAnimationOnly() else baseBind.refreshLayout.finishLoadMore()
        }
        viewModel.refreshing.observe(viewLifecycleOwner){ loading ->
            if (loading) baseBind.refreshLayout.autoRefreshAnimationOnly() else baseBind.refreshLayout.finishRefresh()
        }
        // The value is inverted, so hasNext = false marks the list as having no more data and
        // stops load-more.
        viewModel.hasNext.observe(viewLifecycleOwner) { hasNext ->
            baseBind.refreshLayout.setNoMoreData(!hasNext)
        }

        viewModel.unVisitedQty.observe(viewLifecycleOwner) { unVisitQty ->
            baseBind.tvUnVisitedQty.text = unVisitQty
        }

        viewModel.content.observe(viewLifecycleOwner) { data ->
           adapter.submitList(data)
        }
        viewModel.sortName.observe(viewLifecycleOwner) { sortName ->
            baseBind.tvSortName.text = sortName
        }
        viewModel.sortIcon.observe(viewLifecycleOwner) { sortIcon ->
            baseBind.ivSortIcon.setImageResource(sortIcon)
        }
        // The two colors set the pie slice colors, and chartData supplies the slice values.
        viewModel.chartData.observe(viewLifecycleOwner) { chartData ->
            baseBind.aaChart.aa_drawChartWithChartOptions(
                ChartModuleManager.drawPieChartWithChartOptions(
                    title = "拜访覆盖率",
                    colors = arrayOf("#F56D45","#FEC444"),
                    data= chartData,
                )
            )
        }

    }

    private fun initEvent() {
        baseBind.lvReverse.setOnClickListenerWithShadow(ThrottleOnClickListener { viewModel.toggleDesc() })
        // Pull-to-refresh passes isGlobal = false, and load-more passes false for both of its
        // positional parameters. What these flags change is decided in the view model.
        baseBind.refreshLayout.setOnRefreshListener { viewModel.getVisitCoverageRate(isGlobal = false) }
        baseBind.refreshLayout.setOnLoadMoreListener { viewModel.getVisitCoverageRate(false, false) }
        baseBind.rvViewUnVisitList.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragment(
                NotVisitCustomerRecordFragment::class.java, GetNotVisitCustomerEntity(
                    viewModel.beginDate,viewModel.endDate
                )
            )
        })

        // A row click opens the visit records filtered to that customer for the current range. A
        // null customerName becomes an empty string.
        adapter.onClickListener = {
            AllVisitRecordFragment::class.apply {
                startFragment(
                    this.java, VisitRecordEntity(
                        filterCustomerId = it.customerID,
                        filterCustomerName = it.customerName.orEmpty(),
                        beginDate = viewModel.beginDate,
                        endDate = viewModel.endDate
                    )
                )
            }
        }
    }

    /**
     * This touches baseBind, so the view must already exist. The range and type are stored before
     * the reload so the request uses them. For example, type "A" sets the title to "A客户被拜访次数排行".
     */
    fun setDateFilter(type:String,startDate: LocalDate, endDate: LocalDate) {
        viewModel.beginDate = startDate
        viewModel.endDate = endDate
        viewModel.type = type
        baseBind.tvRankTitle.text = "${type}客户被拜访次数排行"
        viewModel.getVisitCoverageRate()
    }

    /**
     * Reads the filter back from the view model, so it reflects the last setDateFilter call or the
     * view model's defaults.
     */
    fun getDateFilter() : Triple<String,LocalDate,LocalDate> {
        return Triple(viewModel.type, viewModel.beginDate,viewModel.endDate)
    }
}
