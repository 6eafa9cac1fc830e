/*
 * Lists the order records for one customer, with pull-to-refresh and load-more. initModel hands
 * the parent fragment's argument to the view model. initView sets up the adapter, then the
 * observers, then the listeners, and initData starts the first load. LiveData from the view model
 * drives the loading dialog, the refresh layout's states and the list. A row click converts the
 * record to an entity and opens the order detail.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.record.create

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCreateOrderRecordByCustomerBinding
import com.tornevio.sqeasysaler.businessman.model.rv.OrderRecordByCustomer
import com.tornevio.sqeasysaler.businessman.ui.visit.record.CustomerVisitAndCreateOrderRecordFragment

class CreateOrderRecordByCustomerFragment :
    BaseDataBindingFragment<FragmentCreateOrderRecordByCustomerBinding>() {

    private lateinit var adapter: CreateOrderRecordByCustomerAdapter
    private val loadingDialog by lazy { LoadingDialog(this) }

    private val viewModel: CreateOrderRecordByCustomerViewModel by viewModels()

    override fun getLayoutID(): Int {
        return R.layout.fragment_create_order_record_by_customer
    }

    override fun initModel() {
        // The argument is passed only when this fragment is hosted in
        // CustomerVisitAndCreateOrderRecordFragment; under any other parent the view model gets
        // none.
        if (parentFragment is CustomerVisitAndCreateOrderRecordFragment) {
            viewModel.checkArgument(en = (parentFragment as CustomerVisitAndCreateOrderRecordFragment).checkArgument())
        }
    }

    override fun initView() {
        // Must run first, because initObserve and initEvent both read the lateinit adapter and
        // would throw before it is assigned.
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        // The first load passes isGlobal, while refresh and load-more pass isRefresh; which
        // loading state each one sets is decided in the view model.
        viewModel.getCreateOrderRecord(isGlobal = true)
    }

    private fun initAdapter() {
        adapter = CreateOrderRecordByCustomerAdapter()

        baseBind.recycler.layoutManager = LinearLayoutManager(mContext)
        baseBind.recycler.adapter = adapter
    }

    private fun initObserve() {
        // Tied to viewLifecycleOwner, so the observers stop when the view is destroyed, even if
        // the fragment itself stays alive.
        viewModel.tips.observe(viewLifecycleOwner, { ToastUtils.show(it) })

        viewModel.globalLoading.observe(viewLifecycleOwner, { loadingDialog.showDialog(it) })
        viewModel.loading.observe(viewLifecycleOwner, {
            if (it) {
                baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            } else {
                baseBind.refreshLayout.finishLoadMore()
            }
        })
        viewModel.refreshing.observe(viewLifecycleOwner, {
            if (it) {
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            } else {
                baseBind.refreshLayout.finishRefresh()
            }
        })
        viewModel.hasNextPage.observe(viewLifecycleOwner, {
            // When hasNextPage is false, the layout is marked as having no more data, which ends
            // further load-more paging.
            baseBind.refreshLayout.setNoMoreData(!it)
        })

        viewModel.clientOrderRecord.observe(viewLifecycleOwner, {
            // submitList compares the new list with the current one using DIFF_CALLBACK, so only
            // the rows that changed are rebound.
            adapter.submitList(it)
        })
    }

    private fun initEvent() {
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getCreateOrderRecord(isRefresh = true)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getCreateOrderRecord(isRefresh = false)
        }
        // The row model is converted by the view model's modelToEntity before navigation, because
        // the detail screen takes the entity form.
        adapter.onItemClickListener = { item: OrderRecordByCustomer ->
            HomeMenuManager.jumpToOrderDetail(
                fragment = this,
                data = viewModel.modelToEntity(order = item)
            )
        }
    }
}
