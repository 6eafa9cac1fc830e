/*
 * Shows a ranked list and bar chart of visit counts with summary totals, fed entirely by
 * CountRankViewModel. The view model exposes LiveData streams that the fragment observes and
 * renders. User actions go back to the view model: sort toggle, pull-to-refresh, load-more and a
 * date filter set from outside. initView must build the adapter before observers and click
 * handlers touch it, and lazyInit then triggers the first load.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.analysis.counrank

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.ChartModuleManager
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCountRankBinding
import com.tornevio.sqeasysaler.businessman.model.entity.VisitRecordEntity
import com.tornevio.sqeasysaler.businessman.ui.main.customer.visitrecord.AllVisitRecordFragment
import org.joda.time.LocalDate
import kotlin.Triple
import kotlin.LazyThreadSafetyMode

class CountRankFragment: BaseDataBindingFragment<FragmentCountRankBinding>() {

    private val viewModel by viewModels<CountRankViewModel>()
    private lateinit var adapter: CountRankAdapter
    /**
     * Created on first use only. With NONE there is no locking, which holds here because only
     * main-thread observers touch it.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    override fun getLayoutID(): Int = R.layout.fragment_count_rank

    override fun initView() {
        // Order matters: the content observer and the onClickListener assignment both use the
        // lateinit adapter, and reading it before initAdapter runs would throw
        // UninitializedPropertyAccessException.
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun lazyInit() {
        // The first load uses getCountRank's default arguments, whereas the refresh and load-more
        // listeners pass isGlobal = false explicitly.
        viewModel.getCountRank()
    }

    private fun initAdapter() {
        adapter = CountRankAdapter()
        baseBind.rvVisitCountRank.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvVisitCountRank.adapter = adapter
    }

    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }

        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }

        // The AnimationOnly calls play the header or footer animation without invoking the
        // listeners set in initEvent, so they do not start a second request.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            } else {
                baseBind.refreshLayout.finishLoadMore()
            }
        }

        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) {
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            } else {
                baseBind.refreshLayout.finishRefresh()
            }
        }

        viewModel.hasNext.observe(viewLifecycleOwner) {
            // Inverted: hasNext false becomes setNoMoreData(true), and the footer stops offering
            // load-more.
            baseBind.refreshLayout.setNoMoreData(!it)
        }

        viewModel.totalCount.observe(viewLifecycleOwner) {
            // The view model supplies these summary values as HTML strings, not plain text.
            baseBind.tvTodayCount.setHtmlText(it)
        }

        viewModel.averageCount.observe(viewLifecycleOwner) {
            baseBind.tvTodayAverageCount.setHtmlText(it)
        }

        viewModel.content.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        viewModel.sortName.observe(viewLifecycleOwner) {
            baseBind.tvSortName.text = it
        }

        viewModel.sortIcon.observe(viewLifecycleOwner) {
            baseBind.ivSortIcon.setImageResource(it)
        }

        viewModel.countRank.observe(viewLifecycleOwner) {
            // Each countRank emission redraws the whole chart from options built by
            // ChartModuleManager.
            baseBind.aaChart.aa_drawChartWithChartOptions(ChartModuleManager.drawVisitCountRankBarWithChartModel(it))
        }
    }

    private fun initEvent() {
        // The throttled listener drops rapid repeat taps, so a double tap cannot flip the sort
        // order twice.
        baseBind.lvReverse.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.toggleDesc()
        })

        baseBind.refreshLayout.setOnRefreshListener {
            // A refresh reloads with isRefresh left at its default, but without the global loading
            // dialog, since the pull header already shows progress.
            viewModel.getCountRank(isGlobal = false)
        }

        // Load-more also skips the loading dialog and asks for the next page.
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getCountRank(isRefresh = false, isGlobal = false)
        }

        // Tapping a row opens AllVisitRecordFragment filtered to that row's etypeId and the
        // current date range, with visitState fixed at 1. A null etypeName becomes an empty
        // string.
        adapter.onClickListener = {
            startFragment(
                AllVisitRecordFragment::class.java,
                VisitRecordEntity(
                    filterETypeId = it.etypeId,
                    filterETypeName = it.etypeName.orEmpty(),
                    visitState = 1,
                    beginDate = viewModel.beginDate,
                    endDate = viewModel.endDate
                )
            )
        }
    }

    /*
    * 初始化时间范围
    * */
    fun setDateFilter(type: String, startDate: LocalDate, endDate: LocalDate) {
        // The range and type are stored on the view model before getCountRank so the new request
        // uses them. baseBind is touched here, so the view must already exist.
        viewModel.beginDate = startDate
        viewModel.endDate = endDate
        viewModel.type = type
        baseBind.tvRankTitle.text = type + "拜访次数排行"
        viewModel.getCountRank()
    }

    /**
     * Returns the filter currently held by the view model, ordered as type, begin date, end date.
     */
    fun getDateFilter(): Triple<String, LocalDate, LocalDate> = Triple(viewModel.type, viewModel.beginDate, viewModel.endDate)
}
