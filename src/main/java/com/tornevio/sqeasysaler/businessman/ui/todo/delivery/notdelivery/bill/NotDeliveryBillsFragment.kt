/*
 * Shows one customer's header (name, address, deliverer, balance) and that customer's bills, read
 * from the view model's customer LiveData. initModel hands the arguments to the view model,
 * initView wires the list, observers and buttons, and initData triggers the first load. Tapping a
 * bill opens the delivery detail with the bill IDs plus the visit and patrol values carried in the
 * arguments. Whatever result comes back triggers a fresh load with the loading dialog.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.notdelivery.bill

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.PhoneUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.model.JumpMapEntity
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.map.jump.JumpMapFragment
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentNotDeliveryBillsBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemUndeliveryDetailBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetUnDeliveryBillsDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.UnDeliveryEntity
import com.tornevio.sqeasysaler.businessman.model.rv.Bill
import com.tornevio.sqeasysaler.businessman.ui.todo.delivery.detail.DeliveryDetailFragment

/**
 * One customer's bills waiting for delivery (from the delivery list or a visit). A bill opens its
 * delivery detail; the list reloads when it comes back.
 */
class NotDeliveryBillsFragment : BaseDataBindingFragment<FragmentNotDeliveryBillsBinding>() {

    private val viewModel: NotDeliveryBillsViewModel by viewModels()
    /**
     * Built lazily, on the first globalLoading change.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }
    private lateinit var adapter: BindingAdapter

    /**
     * The result code is ignored: returning from the detail, whether or not the bill was
     * delivered, reloads the bills.
     */
    private val detailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.getBills()
        }

    override fun getLayoutID() = R.layout.fragment_not_delivery_bills

    override fun initModel() {
        val args = tryGetArgument<UnDeliveryEntity>()
        // Without arguments the activity closes, and the view model's args stays unset.
        if (args == null) {
            mActivity.finish()
            return
        }
        viewModel.checkArgs(args)
    }

    override fun initView() {
        // The list must exist before the observers, since the customer observer writes
        // adapter.models and adapter is lateinit.
        initRecycler()
        initObserve()
        initEvent()
    }

    override fun initData() {
        viewModel.getBills()
    }

    private fun initRecycler() {
        adapter = baseBind.recycler.setBindingAdapter { rv ->
            rv.linear().setup {
                // Every model in adapter.models is a Bill bound to this layout.
                addType<Bill>(R.layout.item_undelivery_detail)
                onBind {
                    val bill = getModel<Bill>()
                    val binding = getBinding<ItemUndeliveryDetailBinding>()
                    binding.tvBillCode.text = bill.billCode.orEmpty()
                    binding.tvBillType.text = VchType.getName(bill.billType).orEmpty()
                    // The currency prefix is fixed here, not taken from a string resource.
                    binding.tvTotalMoney.text = "¥ " + bill.dstbTotalMoney.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
                    // The listener is replaced on each bind and captures the bill bound at that
                    // time.
                    binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                        startFragmentForResult(
                            DeliveryDetailFragment::class.java,
                            GetUnDeliveryBillsDetailEntity(
                                dstbBillId = bill.dstbBillId,
                                billId = bill.billId,
                                billType = bill.billType,
                                isVisitDelivery = viewModel.args.isVisitDelivery,
                                customerId = viewModel.args.customerID,
                                patrolCustomerID = viewModel.args.patrolCustomerID
                            ),
                            detailLauncher
                        )
                    })
                }
            }
        }
    }

    private fun initObserve() {
        viewModel.globalLoading.observe(viewLifecycleOwner) { loadingDialog.showDialog(it) }
        viewModel.tips.observe(viewLifecycleOwner) { ToastUtils.show(it) }
        // Only the end of a load stops the refresh header; true is ignored.
        viewModel.refreshing.observe(viewLifecycleOwner) { if (!it) baseBind.refreshLayout.finishRefresh() }
        // A null customer, meaning the reply had no entry for this ID, blanks the header and
        // empties the list.
        viewModel.customer.observe(viewLifecycleOwner) { customer ->
            baseBind.tvCustomerName.text = customer?.customerName.orEmpty()
            baseBind.tvAddress.text = customer?.customerAddress.orEmpty()
            baseBind.tvDeliveryMan.text = customer?.deliveryName.orEmpty()
            baseBind.tvBalance.text = "余额：¥ " + customer?.balanceTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
            adapter.models = customer?.bills.orEmpty()
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener { mActivity.finish() })
        // All bills come from a single request, so paging is turned off.
        baseBind.refreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh reloads without the full-screen dialog.
        baseBind.refreshLayout.setOnRefreshListener { viewModel.getBills(false) }
        baseBind.lyCall.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val phone = viewModel.customer.value?.telNumber.orEmpty()
            // A missing or empty number shows a toast instead of opening the dialer.
            if (phone.isEmpty()) ToastUtils.show("该客户没有联系电话") else PhoneUtils.dial(phone)
        })
        baseBind.lyNavigate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Before the first successful load there is no customer, so the tap does nothing.
            val customer = viewModel.customer.value ?: return@ThrottleOnClickListener
            startFragment(
                JumpMapFragment::class.java,
                JumpMapEntity(customer.customerAddress.orEmpty(), customer.customerName.orEmpty(), customer.latitude, customer.longitude)
            )
        })
    }
}
