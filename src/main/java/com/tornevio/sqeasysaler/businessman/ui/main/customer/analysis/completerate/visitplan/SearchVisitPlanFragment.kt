/*
 * Shows a paged list of visit plan records matching the filter handed in by the previous page. The
 * filter's type id and date range are copied into the view model, and the filter itself is passed
 * on to the side filter fragment. The view model's LiveData drive toasts, the loading dialog, the
 * refresh and load-more animations, the no-more-data flag and the adapter list. Pull-to-refresh
 * and load-more issue the same request again, and tapping a row opens the plan detail page.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.analysis.completerate.visitplan

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSearchVisitPlanBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SearchVisitPlanEntity
import com.tornevio.sqeasysaler.businessman.ui.main.customer.analysis.completerate.visitplan.filter.SearchVisitPlanSideFilterFragment
import com.tornevio.sqeasysaler.businessman.ui.visit.plan.detail.VisitPlanDetailFragment
import kotlin.LazyThreadSafetyMode

/**
 * 拜访计划搜索
 */
class SearchVisitPlanFragment : BaseDataBindingFragment<FragmentSearchVisitPlanBinding>() {
    override fun getLayoutID(): Int = R.layout.fragment_search_visit_plan
    private val viewModel by viewModels<SearchVisitPlanViewModel>()
    /**
     * Created on first use; the NONE mode skips locking, and its arguments are assigned in
     * initModel.
     */
    private val sideFilterFragment by lazy(mode = LazyThreadSafetyMode.NONE) {
        SearchVisitPlanSideFilterFragment()
    }


    override fun initModel() {
        //从上一个页面接收到过滤的参数，并赋值
        val arguments = tryGetArgument() as SearchVisitPlanEntity?
        if (arguments != null) {
            // The side filter receives the same entity under the key "ArgumentKey".
            val bundle = Bundle()
            bundle.putParcelable("ArgumentKey", arguments)
            sideFilterFragment.arguments = bundle
            viewModel.eTypeId = arguments.filterETypeId
            // A missing begin or end date falls back to the current time, so with both null the
            // range is now to now; without arguments the view model keeps its own values.
            viewModel.beginDate = arguments.beginDate ?: TimeUtils.nowGTM8()
            viewModel.endDate = arguments.endDate ?: TimeUtils.nowGTM8()
        }
    }

    /**
     * Assigned in initAdapter, which initView runs before initObserve so the planData observer
     * never reads it uninitialised.
     */
    private lateinit var adapter: SearchVisitPlanAdapter
    override fun initView() {
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        // The first load passes isGlobal true, while the swipe listeners pass false.
        viewModel.getVisitPlanRecord(true, isGlobal = true)
    }

    private fun initAdapter() {
        baseBind.rvVisitPlanByCustomer.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvVisitPlanByCustomer.addItemDecoration(ItemDecoration(2f))
        adapter = SearchVisitPlanAdapter().apply {
            itemOnclickListener = {
                startFragment(
                    VisitPlanDetailFragment::class.java,
                    viewModel.modelToEntity(it)
                )
            }
        }
        baseBind.rvVisitPlanByCustomer.adapter = adapter
    }

    /**
     * Built only when globalLoading first emits.
     */
    private val loadingDialog by lazy(mode = LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    private fun initObserve() {
        viewModel.apply {
            tips.observe(viewLifecycleOwner) { tip -> ToastUtils.show(tip) }
            globalLoading.observe(viewLifecycleOwner) { show -> loadingDialog.showDialog(show) }
            loading.observe(viewLifecycleOwner) { show ->
                if (show) {
                    // The AnimationOnly variants play the header or footer animation without
                    // calling the refresh or load-more listeners, so a request started elsewhere
                    // does not start a second one.
                    baseBind.refreshLayout.autoLoadMoreAnimationOnly()
                } else {
                    baseBind.refreshLayout.finishLoadMore()
                }
            }
            refreshing.observe(viewLifecycleOwner) { show ->
                if (show) {
                    baseBind.refreshLayout.autoRefreshAnimationOnly()
                } else {
                    baseBind.refreshLayout.finishRefresh()
                }
            }
            hasNext.observe(viewLifecycleOwner) { has ->
                baseBind.refreshLayout.setNoMoreData(!has)
            }
            planData.observe(viewLifecycleOwner) { list -> adapter.submitList(list) }

        }
    }

    private fun initEvent() {
        // Back finishes the whole host activity rather than popping only this fragment.
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        baseBind.refreshLayout.setOnRefreshListener {
            // isRefresh is true for pull-to-refresh and false for load-more, and it is
            // the only difference between the two calls.
            viewModel.getVisitPlanRecord(isRefresh = true, isGlobal = false)
        }

        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getVisitPlanRecord(isRefresh = false, isGlobal = false)
        }
    }
}
