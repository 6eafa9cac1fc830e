/*
 * Lists customers waiting for delivery, one card per customer with its bill count and summed bill
 * amount, filled from the view model's paged customers list. Pull-to-refresh reloads page one,
 * load-more appends the next page, and the hasNext flag switches the footer to no-more-data.
 * filter sets the view model's customer ID and reloads. Tapping a card opens that customer's
 * bills, and any return from there reloads page one.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.notdelivery.customer

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentNotDeliveryWithCustomerBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemWaitDeliveryBinding
import com.tornevio.sqeasysaler.businessman.model.entity.UnDeliveryEntity
import com.tornevio.sqeasysaler.businessman.model.rv.UnDeliveryBill
import com.tornevio.sqeasysaler.businessman.ui.todo.delivery.filter.DeliverySideFilterViewModel
import com.tornevio.sqeasysaler.businessman.ui.todo.delivery.notdelivery.bill.NotDeliveryBillsFragment
import java.math.BigDecimal

/**
 * The "to deliver" page of the delivery screen: customers with bills waiting for delivery. A
 * customer opens its bills; coming back reloads the list.
 */
class NotDeliveryWithCustomerFragment : BaseDataBindingFragment<FragmentNotDeliveryWithCustomerBinding>() {

    private val viewModel: NotDeliveryWithCustomerViewModel by viewModels()
    private val loadingDialog by lazy { LoadingDialog(this) }
    private lateinit var adapter: BindingAdapter

    /**
     * isGlobal true shows the full-screen dialog for this reload.
     */
    private val billsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.getUnDeliveryBills(isGlobal = true)
        }

    override fun getLayoutID() = R.layout.fragment_not_delivery_with_customer

    override fun initView() {
        initRecycler()
        initObserve()
        // Uses the default arguments, isRefresh true and isGlobal false, so only the refresh
        // header shows.
        baseBind.refreshLayout.setOnRefreshListener { viewModel.getUnDeliveryBills() }
        // isRefresh false moves to the next page and appends it.
        baseBind.refreshLayout.setOnLoadMoreListener { viewModel.getUnDeliveryBills(false) }
    }

    override fun initData() {
        viewModel.getUnDeliveryBills(isGlobal = true)
    }

    private fun initRecycler() {
        adapter = baseBind.rvNotDeliveryForCustomer.setBindingAdapter { rv ->
            rv.linear().setup {
                addType<UnDeliveryBill>(R.layout.item_wait_delivery)
                onBind {
                    val item = getModel<UnDeliveryBill>()
                    val binding = getBinding<ItemWaitDeliveryBinding>()
                    val bills = item.bills.orEmpty()
                    binding.tvCustomerName.text = item.customerName.orEmpty()
                    binding.tvAddress.text = item.customerAddress.orEmpty()
                    binding.tvDeliveryMan.text = "送货人：${item.deliveryName.orEmpty()}"
                    binding.tvBillCount.text = "待送货${bills.size}单"
                    // Sums dstbTotalMoney over the customer's bills; for example, 120.5 and 79.5
                    // give 200 before formatting to DIT_AMOUNT places.
                    binding.tvTotalMoney.text = "¥ " + bills.fold(BigDecimal.ZERO) { sum, bill -> sum + bill.dstbTotalMoney }
                        .toStringSafety(DecimalConfigManager.DIT_AMOUNT)
                    binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                        // Only the customer ID is passed, so the visit flag and the patrol
                        // customer ID keep their defaults in UnDeliveryEntity.
                        startFragmentForResult(
                            NotDeliveryBillsFragment::class.java,
                            UnDeliveryEntity(customerID = item.customerID),
                            billsLauncher
                        )
                    })
                }
            }
        }
    }

    private fun initObserve() {
        viewModel.globalLoading.observe(viewLifecycleOwner) { loadingDialog.showDialog(it) }
        viewModel.tips.observe(viewLifecycleOwner) { ToastUtils.show(it) }
        viewModel.refreshing.observe(viewLifecycleOwner) { if (!it) baseBind.refreshLayout.finishRefresh() }
        // loading is the load-more flag; false ends the footer animation.
        viewModel.loading.observe(viewLifecycleOwner) { if (!it) baseBind.refreshLayout.finishLoadMore() }
        // An empty page sets hasNext to false, which marks that there is no more data.
        viewModel.hasNext.observe(viewLifecycleOwner) { baseBind.refreshLayout.setNoMoreData(!it) }
        viewModel.customers.observe(viewLifecycleOwner) { adapter.models = it }
    }

    /** A customer of -1 means every customer. */
    fun filter(filter: DeliverySideFilterViewModel.DeliveryFilter) {
        // 0 is treated like -1, and both clear the filter; any other value becomes its text, so 15
        // gives "15".
        viewModel.customerID = if (filter.customer == -1 || filter.customer == 0) "" else "${filter.customer}"
        // Filtering always restarts from page one.
        viewModel.getUnDeliveryBills(isGlobal = true)
    }
}
