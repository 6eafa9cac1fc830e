/*
 * Shows the already-allocated bills in a pull-to-refresh list and keeps it in step with
 * AllocatedViewModel. initView sets up the adapter, the LiveData observers and the refresh,
 * load-more and item-click listeners, and initData then loads page 1 with the global loading
 * dialog. The observers turn the view model's loading flags, paging state, tips and list into
 * dialog, refresh-layout, toast and adapter updates. Tapping a bill opens a detail screen for a
 * result, and a positive result reloads from page 1; filter and setQueryType change the query
 * fields and also reload from page 1.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate.allocated

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAllocatedBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.ui.todo.allocate.detail.allocated.AllocatedDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.allocate.detail.allocated.together.TogetherAllocatedDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.allocate.filter.AllocationFilterSideViewModel

class AllocatedFragment : BaseDataBindingFragment<FragmentAllocatedBinding>() {

    // 详情页通过这个接口通知分配结果
    private val updateLaunch: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // A missing result Intent, or a false or absent flag, leaves the list as it is; only a
            // true flag reloads page 1 with the global dialog.
            if (data != null) {
                val distributionResult =
                    data.getBooleanExtra(
                        "distribution_result_key",
                        false
                    )
                if (distributionResult) {
                    // 这里有更新，分配了
                    viewModel.getAllocatedBills(isGlobal = true)
                }
            }
        }

    /**
     * Created in initAdapter; initEvent and the list observer both use it, so initAdapter must run
     * first or the lateinit access throws.
     */
    private lateinit var adapter: AllocatedAdapter

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun getLayoutID() = R.layout.fragment_allocated

    override fun initView() {
        initAdapter()
        observer()
        initEvent()
    }

    override fun initData() {
        viewModel.getAllocatedBills(isGlobal = true)
    }

    private val viewModel by viewModels<AllocatedViewModel>()

    private fun initAdapter() {
        adapter = AllocatedAdapter()
        baseBind.rvAllocate.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvAllocate.adapter = adapter
    }

    private fun observer() {
        viewModel.globalLoading.observe(
            viewLifecycleOwner
        ) { isGlobal ->
            loadingDialog.showDialog(isGlobal)
        }
        viewModel.loading.observe(
            viewLifecycleOwner
        ) { isRefresh ->
            if (isRefresh) {
                // The observed value is the load-more flag despite its lambda name: true shows the
                // load-more animation and false ends it.
                baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            } else {
                baseBind.refreshLayout.finishLoadMore()
            }
        }

        viewModel.refreshing.observe(
            viewLifecycleOwner
        ) { isLoading ->
            if (isLoading) {
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            } else {
                baseBind.refreshLayout.finishRefresh()
            }
        }

        // No-more-data is the inverse of hasNext, so the footer stops offering load-more once the
        // last page has arrived.
        viewModel.hasNext.observe(
            viewLifecycleOwner
        ) { hasNext ->
            baseBind.refreshLayout.setNoMoreData(!hasNext)
        }

        viewModel.tips.observe(
            viewLifecycleOwner
        ) { tips ->
            ToastUtils.show(tips)
        }

        viewModel.allocated.observe(
            viewLifecycleOwner
        ) { list ->
            adapter.submitList(list)
        }
    }

    private fun initEvent() {
        baseBind.refreshLayout.setOnRefreshListener {
            // The defaults mean page 1 without the global dialog, so only the pull-down indicator
            // shows progress.
            viewModel.getAllocatedBills()
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            // isRefresh false asks for the next page and appends it to the current list.
            viewModel.getAllocatedBills(false)
        }
        // dstbType 3 opens the together-allocation detail and any other value opens the general
        // one; both get the bill id and updateLaunch, so a completed allocation comes back to the
        // result handler above.
        adapter.onClickItemListener = {
            if (it.dstbType == 3) {
                //一起分配的那个
                startFragmentForResult(
                    TogetherAllocatedDetailFragment::class.java,
                    GetOrderDetailEntity(
                        it.dstbBillId
                    ),
                    updateLaunch
                )
            } else {
                // 其他类型的分配单
                startFragmentForResult(
                    AllocatedDetailFragment::class.java,
                    GetOrderDetailEntity(
                        it.dstbBillId
                    ),
                    updateLaunch
                )
            }

        }

    }

    fun filter(filter: AllocationFilterSideViewModel.WaitDistributionFilter) {
        // These values stay on the view model and are used by every later request, including
        // refresh and load-more, until they are changed again.
        viewModel.customerId = filter.clientId
        viewModel.eTypeId = filter.dealWithId
        viewModel.kTypeId = filter.depotId
        viewModel.customerLabelId = filter.labels
        viewModel.getAllocatedBills(isGlobal = true)

    }

    fun setQueryType(type: Int) {
        // The query type also persists, and the reload restarts at page 1, so earlier pages of
        // another type are replaced rather than appended.
        viewModel.queryType = type
        viewModel.getAllocatedBills(isGlobal = true)
    }

}
