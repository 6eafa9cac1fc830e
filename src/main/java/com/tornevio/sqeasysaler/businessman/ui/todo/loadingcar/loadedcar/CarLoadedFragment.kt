/*
 * Shows a paged list of loaded-car bills, driven by CarLoadedViewModel. The fragment asks the view
 * model for bills on first load, pull-to-refresh, load-more and filter changes, and after a detail
 * screen reports an update. LiveData from the view model drives the loading dialog, the refresh
 * and load-more animations, the no-more-data flag, toasts and the adapter list. initAdapter must
 * run before initObserve and initEvent, because both use the lateinit adapter.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.loadedcar

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentLoadedBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.detail.loadedcar.LoadedCarDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.filter.LoadingCarSideFilterViewModel

/***
 * 已经装车
 */
class CarLoadedFragment : BaseDataBindingFragment<FragmentLoadedBinding>() {
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val viewModel by viewModels<CarLoadedViewModel>()
    private lateinit var adapter: CarLoadedAdapter
    override fun getLayoutID(): Int = R.layout.fragment_loaded

    /**
     * The order matters because the observers and the click listener set up later both touch the
     * lateinit adapter.
     */
    override fun initView() {
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        // The first load uses the blocking loading dialog instead of the refresh-layout animation.
        viewModel.getLoadedBills(isGlobal = true)
    }

    private fun initAdapter() {
        adapter = CarLoadedAdapter()
        // Hands the view model's ditQty to the adapter before any list is submitted.
        adapter.ditQty = viewModel.ditQty
        baseBind.rvLoadedCar.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvLoadedCar.adapter = adapter
    }

    private fun initObserve() {
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        // The loading flag tracks load-more: true plays only the footer animation, and false ends
        // it.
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
        // When the last page reported no next page, the layout is marked as having no more data,
        // so further load-more gestures stop.
        viewModel.hasNext.observe(viewLifecycleOwner) {
            baseBind.refreshLayout.setNoMoreData(!it)
        }

        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.loadedBills.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    private fun initEvent() {
        baseBind.refreshLayout.setOnRefreshListener {
            // Refresh goes back to page one, while load-more appends the next page, and neither
            // shows the global dialog.
            viewModel.getLoadedBills(true, false)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getLoadedBills(false, false)
        }
        adapter.onClickListener = {
            val paramIn = GetOrderDetailEntity(it.dstbBillId)
            startFragmentForResult(LoadedCarDetailFragment::class.java, paramIn, updateOrderDeliveryLauncher)
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val updateOrderDeliveryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.data?.run {
            // Reloads from page one only when the detail screen returns updateOrderKey as true. A
            // result with no data or no flag leaves the list unchanged.
            if (getBooleanExtra("updateOrderKey", false)) {
                viewModel.getLoadedBills()
            }
        }
    }


    /**
     * Replaces the customer and depot filters, then reloads from page one.
     */
    fun filter(filter: LoadingCarSideFilterViewModel.WaitLoadingFilter) {
        viewModel.customerId = filter.customer
        viewModel.kTypeId = filter.depotId
        viewModel.getLoadedBills(true, false)
    }

}
