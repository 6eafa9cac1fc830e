/*
 * Shows a paged list of bills waiting to be loaded, with NotLoadingCarViewModel doing the
 * fetching. The view model publishes bills and status through LiveData, and this fragment observes
 * them to fill the adapter, drive the refresh layout's animations, show toasts and toggle a
 * loading dialog. Pull-to-refresh reloads page one, and load-more asks for the next page. filter()
 * copies the chosen customer and depotId into the view model before reloading. Tapping a row opens
 * the detail screen for a result.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.notloadingcar

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentNotLoadingBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.detail.notloadingcar.NotLoadingCarDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.filter.LoadingCarSideFilterViewModel

class NotLoadingCarFragment :
    BaseDataBindingFragment<FragmentNotLoadingBinding>() {
    private val loadingDialog by lazy { LoadingDialog(this) }
    private lateinit var adapter: NotLoadingCarAdapter
    private val viewModel by viewModels<NotLoadingCarViewModel>()
    /**
     * Registered as a field so it exists before the fragment starts. A missing result or a false
     * updateWaitLoading extra leaves the list unchanged.
     */
    private val loadingResultLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data?.getBooleanExtra("updateWaitLoading", false) == true) {
                viewModel.getNotLoadingBills(isGlobal = true)
            }
        }

    override fun getLayoutID(): Int {
        return R.layout.fragment_not_loading
    }

    /**
     * The lateinit adapter must be created first, because initObserve and initEvent both use it.
     */
    override fun initView() {
        initAdapter()
        initObserve()
        initEvent()
    }

    /**
     * The first load uses the dialog instead of the refresh animation.
     */
    override fun initData() {
        viewModel.getNotLoadingBills(isGlobal = true)
    }

    private fun initAdapter() {
        adapter = NotLoadingCarAdapter()
        baseBind.rvNotLoadingCar.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvNotLoadingCar.adapter = adapter
    }

    private fun initObserve() {
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            } else {
                baseBind.refreshLayout.finishLoadMore()
            }
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) baseBind.refreshLayout.autoRefreshAnimationOnly() else baseBind.refreshLayout.finishRefresh()
        }
        // When there is no next page, this sets no-more-data to true and stops further load-more.
        viewModel.hasNext.observe(viewLifecycleOwner) {
            baseBind.refreshLayout.setNoMoreData(!it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.notLoadingBills.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    private fun initEvent() {
        baseBind.refreshLayout.setOnRefreshListener { viewModel.getNotLoadingBills() }
        // false means not a refresh, so the view model moves to the next page and rolls back if
        // the call fails.
        baseBind.refreshLayout.setOnLoadMoreListener { viewModel.getNotLoadingBills(false) }
        adapter.onClickListener = {
            startFragmentForResult(
                NotLoadingCarDetailFragment::class.java,
                GetOrderDetailEntity(
                    it.dstbBillId,
                ),
                loadingResultLaunch
            )
        }
    }

    /**
     * The new filter always restarts from page one and replaces the list.
     */
    fun filter(filter: LoadingCarSideFilterViewModel.WaitLoadingFilter) {
        viewModel.customerId = filter.customer
        viewModel.kTypeId = filter.depotId
        viewModel.getNotLoadingBills()
    }
}
