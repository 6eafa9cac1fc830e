/*
 * Shows the delivered bills from DeliveredViewModel in a RecyclerView, paged through a refresh
 * layout whose pull-to-refresh and load-more gestures call getDeliveredBills with true and false.
 * initView builds the adapter first, then the observers, then the event handlers, since the latter
 * two touch the adapter. The view model's LiveData drive the loading dialog, the refresh and
 * load-more animations, the no-more-data flag, toasts, title visibility and the list contents.
 * Tapping a bill opens its detail page for a result, and a reported status change reloads the
 * list. filter lets a caller switch the customer and reload.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.deliveried

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentDeliveredRecyclerBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitDeliveryEntity
import com.tornevio.sqeasysaler.businessman.ui.order.detail.carsale.CarSaleOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.delivery.filter.DeliverySideFilterViewModel

class DeliveredFragment : BaseDataBindingFragment<FragmentDeliveredRecyclerBinding>() {

    /**
     * Assigned only in initAdapter; initObserve and initEvent read it, so calling them first would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: DeliveredAdapter
    private val viewModel: DeliveredViewModel by viewModels()

    // Reload the list when the detail page reports a changed bill status
    private val updateLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Comparing with true covers a result with no Intent: null data gives null, which is
            // not true, so no reload happens.
            if (it.data?.getBooleanExtra("examine_bill_status", false) == true) {
                viewModel.getDeliveredBills(isGlobal = true)
            }
        }
    override fun getLayoutID(): Int = R.layout.fragment_delivered_recycler

    /**
     * Lazy, so the dialog is built only on the first globalLoading emission.
     */
    private val loadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun initModel() {
        // When no VisitDeliveryEntity argument is present, checkArgs is skipped.
        tryGetArgument<VisitDeliveryEntity>()?.let {
            viewModel.checkArgs(it)
        }
    }

    override fun initView() {
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        viewModel.getDeliveredBills(isGlobal = true)
    }

    private fun initAdapter() {
        adapter = DeliveredAdapter()
        baseBind.rvDelivered.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvDelivered.adapter = adapter
    }

    private fun initObserve() {

        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            // While loading, only the footer animation is played, so the load-more listener is not
            // fired again.
            if (it) baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            else baseBind.refreshLayout.finishLoadMore()
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) baseBind.refreshLayout.autoRefreshAnimationOnly()
            else baseBind.refreshLayout.finishRefresh()
        }

        viewModel.hasNext.observe(viewLifecycleOwner) {
            // hasNext false sets no-more-data to true, which stops further load-more requests.
            baseBind.refreshLayout.setNoMoreData(!it)
        }

        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.showTitle.observe(viewLifecycleOwner) {
            baseBind.rlTitle.isVisible = it
        }

        viewModel.deliveredBill.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

    }

    private fun initEvent() {
        // Passing updateLaunch routes the detail page's result back to the callback above, where
        // examine_bill_status decides whether to reload.
        adapter.onClickListener = { bill ->
            startFragmentForResult(
                CarSaleOrderDetailFragment::class.java,
                GetOrderDetailEntity(bill.hxBillId, VchType.CXD.id),
                updateLaunch
            )
        }
        baseBind.tvFinish.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getDeliveredBills(true)
        }

        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getDeliveredBills(false)
        }
    }


    fun filter(filter: DeliverySideFilterViewModel.DeliveryFilter) {
        // A customer of -1 clears the filter to an empty string; any other value is sent as text,
        // so 42 becomes "42".
        viewModel.customerID = if(filter.customer == -1) "" else "${filter.customer}"
        viewModel.getDeliveredBills(isGlobal = true)
    }
}
