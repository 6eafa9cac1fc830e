/*
 * Shows unallocated bills in a list with pull-to-refresh and load-more, and mirrors the view
 * model's LiveData (loading states, page end, toasts, list contents, selected count) onto the
 * views. initView wires the adapter, then the observers, then the listeners, and initData asks for
 * the first load with isRefresh true. A row tap or the confirm button opens a detail screen
 * through one of two result launchers. When that screen reports success, the list reloads.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate.unallocated

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentUnallocatedBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.ui.todo.allocate.detail.together.TogetherAllocateDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.allocate.detail.unallocated.UnallocatedDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.allocate.filter.AllocationFilterSideViewModel

class UnallocatedFragment :
  BaseDataBindingFragment<FragmentUnallocatedBinding>() {

  private val viewModel: UnallocatedViewModel by viewModels()

  /**
   * Assigned in initAdapter; initEvent sets its click listener, so initAdapter must run before
   * initEvent.
   */
  private lateinit var adapter: UnallocatedAdapter

  override fun getLayoutID() = R.layout.fragment_unallocated

  /**
   * Lazy, so the dialog is only built when globalLoading first emits.
   */
  private val loadingDialog by lazy { LoadingDialog(this) }

  override fun initView() {
    initAdapter()
    observer()
    initEvent()
  }

  override fun initData() {
    viewModel.getUnallocatedBills(isRefresh = true)
  }

  private fun initAdapter() {
    adapter = UnallocatedAdapter()
    baseBind.rvUnAllocated.run {
      layoutManager = LinearLayoutManager(mContext)
      // Qualified because inside run a bare adapter means the RecyclerView's own property, and the
      // fragment's field is the one to attach.
      adapter = this@UnallocatedFragment.adapter
    }
  }

  private fun observer() {
    viewModel.globalLoading.observe(viewLifecycleOwner) { loading ->
      loadingDialog.showDialog(loading)
    }
    // Only plays or finishes the load-more animation; the request itself is made by the view
    // model.
    viewModel.loading.observe(viewLifecycleOwner) { loading ->
      if (loading) {
        baseBind.refreshLayout.autoLoadMoreAnimationOnly()
      } else {
        baseBind.refreshLayout.finishLoadMore()
      }
    }
    viewModel.refreshing.observe(viewLifecycleOwner) { refreshing ->
      if (refreshing) {
        baseBind.refreshLayout.autoRefreshAnimationOnly()
      } else {
        baseBind.refreshLayout.finishRefresh()
      }
    }

    // Inverted: hasNext false marks the list as having no more data, which stops further
    // load-more.
    viewModel.hasNext.observe(viewLifecycleOwner) { hasNext ->
      baseBind.refreshLayout.setNoMoreData(!hasNext)
    }
    viewModel.tips.observe(viewLifecycleOwner) { msg ->
      ToastUtils.show(msg)
    }
    viewModel.unAllocated.observe(viewLifecycleOwner) {
      adapter.submitList(it)
    }
    // The button hides when total is zero or less; with total 3 it reads the confirm text plus "
    // (3单)".
    viewModel.allocatedTotal.observe(viewLifecycleOwner) { total ->
      baseBind.tvDistribution.visibility = if (total > 0) View.VISIBLE else View.GONE
      baseBind.tvDistribution.text =
        StringUtils.getString(R.string.confirm_allocated) + " (${total}单)"
    }
  }

  /**
   * Registered as a property initializer so registration happens while the fragment is
   * constructed, before it starts, as the Activity Result API needs.
   */
  private val updateLaunch = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    val data = result.data
    // A missing intent or a false flag leaves the list as it is.
    if (data != null && data.getBooleanExtra("distribution_result_key", false)) {
      viewModel.getUnallocatedBills(isRefresh = true)
    }
  }

  private val togetherAllocationLaunch = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    val data = result.data
    // Reads a different extra key from updateLaunch, matching the multi-bill screen's result.
    if (data != null && data.getBooleanExtra("TogetherDistributionIntentKey", false)) {
      viewModel.getUnallocatedBills(isRefresh = true)
    }
  }

  private fun initEvent() {
    // 0: open the bill for allocation, 1: selection changed
    adapter.onClickItemListener = { position, entity ->
      when (position) {
        // Opens one bill's detail using the tapped entity's billId.
        0 -> {
          startFragmentForResult(
            UnallocatedDetailFragment::class.java,
            GetOrderDetailEntity(entity.billId), updateLaunch
          )
        }
        1 -> {
          // A checkbox change only tells the view model to recount the selection.
          viewModel.calculateSelect()
        }
      }
    }
    baseBind.refreshLayout.run {
      setOnRefreshListener {
        viewModel.getUnallocatedBills(isRefresh = true)
      }
      setOnLoadMoreListener {
        viewModel.getUnallocatedBills(isRefresh = false)
      }
    }

    baseBind.tvDistribution.setOnClickListenerWithShadow(
      ThrottleOnClickListener{
        // Nothing happens when getSelect returns null. Exactly one id opens the single-bill screen
        // with that id converted to Int. Any other count, including zero, opens the combined
        // screen with the whole entity.
        viewModel.getSelect()?.let { entity ->
          if (entity.billSaleIds.size == 1) {
            // 单选
            startFragmentForResult(
              UnallocatedDetailFragment::class.java,
              GetOrderDetailEntity(entity.billSaleIds.first().toInt()), updateLaunch
            )
          } else {
            // 多选
            startFragmentForResult(
              TogetherAllocateDetailFragment::class.java,
              entity, togetherAllocationLaunch
            )
          }
        }
      }
    )
  }

  /**
   * All four filter fields are set before the reload so the new request uses them, and isRefresh
   * true reloads from a refresh rather than appending a page.
   */
  fun filter(filter: AllocationFilterSideViewModel.WaitDistributionFilter) {
    viewModel.customerId = filter.clientId
    viewModel.eTypeId = filter.dealWithId
    viewModel.kTypeId = filter.depotId
    viewModel.customerLabelId = filter.labels
    viewModel.getUnallocatedBills(isRefresh = true)
  }
}
