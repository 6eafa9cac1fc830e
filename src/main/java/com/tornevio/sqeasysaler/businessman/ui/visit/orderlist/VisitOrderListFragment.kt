/*
 * Shows a paged list of orders for one visited customer, with pull-to-refresh and load-more. The
 * screen argument is handed to the view model, and a missing argument closes the host activity.
 * The first load shows a blocking loading dialog. Pull and load-more gestures ask the view model
 * for page one or the next page. Every visible state (dialog, refresh and load-more animations,
 * the no-more-data footer, toasts, the list and the title) is driven only by the view model's
 * LiveData observers.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.orderlist

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.databinding.FragmentVisitOrderListBinding
import com.tornevio.sqeasysaler.businessman.model.entity.VisitToOrderListEntity
import com.tornevio.sqeasysaler.businessman.ui.order.search.OrderSearchAdapter

class VisitOrderListFragment : BaseDataBindingFragment<FragmentVisitOrderListBinding>() {

    private val loadingDialog by lazy { LoadingDialog(this) }

    private val viewModel: VisitOrderListViewModel by viewModels()

    private lateinit var adapter: OrderSearchAdapter

    override fun initModel() {
        // The view model needs type, customer ID and title before any request is built, so without
        // an argument the screen cannot load and exits instead.
        when (val arg = tryGetArgument<VisitToOrderListEntity?>()) {
            null -> mActivity.finish()
            else -> viewModel.checkArg(arg)
        }
    }

    override fun getLayoutID() = R.layout.fragment_visit_order_list

    override fun initView() {
        initAdapter()
        initEvent()
        initObserve()
    }

    override fun initData() {
        // The first load resets to page one and uses the global dialog rather than the pull
        // animation.
        viewModel.getOrderInfo(true, true)
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        baseBind.refreshLayout.setOnRefreshListener {
            // A pull resets paging to page one, replacing the list.
            viewModel.getOrderInfo(true)
        }

        baseBind.refreshLayout.setOnLoadMoreListener {
            // Load-more advances the page index and appends to the existing rows.
            viewModel.getOrderInfo(false)
        }
    }

    private fun initAdapter() {
        adapter = OrderSearchAdapter()
        baseBind.recycler.layoutManager = LinearLayoutManager(mContext)
        baseBind.recycler.addItemDecoration(ItemDecoration(10f, ColorUtils.getColor(R.color.color_EDEDED)))
        baseBind.recycler.adapter = adapter
        // The tapped row is converted to a detail entity, where a null bill ID or type becomes 0.
        adapter.onItemClickListener = {
            HomeMenuManager.jumpToOrderDetail(this, viewModel.modelToEntity(it))
        }
    }

    private fun initObserve() {
        // Shown while a global load runs and hidden once the view model clears the flag after the
        // response.
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            when {
                it -> baseBind.refreshLayout.autoRefreshAnimationOnly()
                else -> baseBind.refreshLayout.finishRefresh()
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            when {
                it -> baseBind.refreshLayout.autoLoadMoreAnimationOnly()
                else -> baseBind.refreshLayout.finishLoadMore()
            }
        }

        viewModel.hasNext.observe(viewLifecycleOwner) {
            // When the last response reported no next page, load-more is disabled until a later
            // response says otherwise.
            baseBind.refreshLayout.setNoMoreData(!it)
        }
        viewModel.tips.observe(viewLifecycleOwner) { ToastUtils.show(it) }

        viewModel.orderDataList.observe(viewLifecycleOwner) {
            // The view model always builds a new list instance, so the adapter receives a fresh
            // list rather than a mutated one.
            adapter.submitList(it)
        }
        viewModel.title.observe(viewLifecycleOwner) {
            baseBind.tvTitle.text = it
        }

    }
}
