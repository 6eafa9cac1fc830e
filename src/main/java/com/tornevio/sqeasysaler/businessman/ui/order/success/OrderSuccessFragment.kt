/*
 * Shows the outcome screen after a bill is saved, delivered or allocated, and offers follow-up
 * actions for it. OrderSuccessViewModel receives the OrderSuccessEntity argument in initModel and
 * exposes LiveData that the observers turn into visible rows, texts and button states. The
 * billType observer chooses the layout; the delivery and allocation flags on the entity take
 * priority over the bill type. The click handlers read the same entity to build arguments for the
 * share, cloud print, detail, reprint and "create again" screens. Most of these actions finish the
 * host activity afterwards.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.success

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.GetYunPrinterAndTemplateEntity
import com.tornevio.modulemodel.entity.SelectedYunPrintOrTemplateEntity
import com.tornevio.modulemodel.entity.ShareImagePreviewEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.databinding.FragmentDeliverySuccessfulBinding
import com.tornevio.sqeasysaler.businessman.model.entity.CreateOrderVchTypeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.OrderSuccessEntity
import com.tornevio.sqeasysaler.businessman.model.entity.PrintTogetherAllocatedBillEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitDeliveryEntity
import com.tornevio.sqeasysaler.businessman.ui.createorder.carsale.CreateCarSaleOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.expense.CreateExpenseOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.payment.CreatePaymentOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.prepayment.CreatePrePaymentOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.receipt.CreateReceiptOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.loss.CreateLossOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.overflow.CreateOverFlowOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn.CreatePurchaseAndReturnOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse.CreateSaleOutOfWarehouseOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.transfer.CreateTransferOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.transfer.CreateTransferOrderViewModel
import com.tornevio.sqeasysaler.businessman.ui.orderprint.setting.PrintSettingFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.allocate.detail.allocated.together.TogetherAllocatedDetailViewModel
import com.tornevio.sqeasysaler.businessman.ui.todo.delivery.deliveried.DeliveredFragment

class OrderSuccessFragment : BaseDataBindingFragment<FragmentDeliverySuccessfulBinding>() {

    private val viewModel: OrderSuccessViewModel by viewModels()

    /**
     * When a result Intent comes back, the selected template string, or an empty string if it is
     * null, goes to getImageShareUrl. The resulting URL reaches the imageShareUrl observer, which
     * opens the share preview. A result without data is ignored.
     */
    private val selectYunPrintTemplateLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data == null) return@registerForActivityResult
        result.data?.getParcelableExtra<SelectedYunPrintOrTemplateEntity>("selectedYunPrintOrTemplateEntity")?.apply {
            viewModel.getImageShareUrl(this.template.orEmpty())
        }
    }

    /**
     * Receives the result of the cloud-print list opened by tvCloudPrint with queryType 0. It
     * returns early when no data Intent came back.
     */
    private val yunPrintLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data == null) return@registerForActivityResult
        val selectedYunPrintOrTemplateEntity =
            result.data?.getParcelableExtra<SelectedYunPrintOrTemplateEntity>(
                "selectedYunPrintOrTemplateEntity"
            )
    }

    /**
     * The dialog is built only when globalLoading first emits. NONE skips lazy synchronization, so
     * it must be touched from a single thread.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    override fun getLayoutID(): Int = R.layout.fragment_delivery_successful

    /**
     * If there is no OrderSuccessEntity argument, the host activity finishes and the view model is
     * never seeded. Otherwise checkArgs fills the LiveData that initObserver listens to.
     */
    override fun initModel() {
        tryGetArgument<OrderSuccessEntity>()?.run {
            viewModel.checkArgs(this)
        } ?: run {
            mActivity.finish()
        }
    }

    override fun initView() {
        // Click handlers are wired before the observers. Both only read viewModel.entity lazily
        // when they fire, so either order works.
        initEvent()
        initObserver()
    }

    override fun initData() {
        viewModel.updatePatrolItemStatus()
    }

    private fun initObserver() {
        // Each emission is passed straight to showDialog, so the view model decides both showing
        // and hiding.
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.billCode.observe(viewLifecycleOwner) {
            baseBind.tvBillCode.text = it
        }
        viewModel.totalMoney.observe(viewLifecycleOwner) {
            baseBind.tvTotalMoney.text = it
        }
        viewModel.discount.observe(viewLifecycleOwner) {
            baseBind.tvDiscount.text = it
        }
        viewModel.payMoney.observe(viewLifecycleOwner) {
            baseBind.tvPayMoney.text = it
        }
        viewModel.eType.observe(viewLifecycleOwner) {
            baseBind.tvEType.text = it
        }
        viewModel.assistUnitName.observe(viewLifecycleOwner) {
            baseBind.tvAssistUnitName.text = it
        }
        // The cloud print and share buttons are shown or hidden only by these permission flags.
        // Their click handlers do not check them again.
        viewModel.cloudPrintAuth.observe(viewLifecycleOwner) {
            baseBind.tvCloudPrint.isVisible = it
        }
        viewModel.shareAuth.observe(viewLifecycleOwner) {
            baseBind.tvShare.isVisible = it
        }
        // Every new URL opens the share preview route. A repeated emission, for example after the
        // view is recreated, would open it again.
        viewModel.imageShareUrl.observe(viewLifecycleOwner) {
            ARouterManager.startFragment(
                "/common/imageSharePreview",
                ShareImagePreviewEntity(imageUrl = it)
            )
        }
        // The emitted bill type is used only in the last branch. Delivery is checked before
        // allocation, so an entity with both flags set gets the delivery layout. Rows are only
        // ever set visible, never hidden, so rows shown by an earlier emission stay shown.
        viewModel.billType.observe(viewLifecycleOwner) {
            // The "again" button is hidden here for deliveries. The notVisitAllowCreateOrderState
            // observer never shows it for them, because it skips entities where isDelivery is
            // true.
            if (viewModel.entity?.isDelivery == true) {
                baseBind.apply {
                    rlBillCode.isVisible = true
                    rlTotalMoney.isVisible = true
                    rlPayMoney.isVisible = true
                    rlEType.isVisible = true
                    rlDiscount.isVisible = true
                    tvAgain.isVisible = false
                }
            } else if (viewModel.entity?.isAllocated == true) {
                // An allocation relabels the payer, amount and quantity titles. It also hides the
                // detail link, so llDetail cannot be tapped for allocations.
                baseBind.apply {
                    rlTotalMoney.isVisible = true
                    rlEType.isVisible = true
                    rlAssistUnitName.isVisible = true
                    tvPayerTitle.text = "配货人"
                    tvTotalMoneyTitle.text = "配货金额"
                    tvAssistUnitNameTitle.text = "配货数量"
                    llDetail.isVisible = false
                    tvAgain.isVisible = false
                }
            } else {
                // A type missing from this when changes no rows, but still gets the "again" text
                // and the printer text below.
                when (it) {
                    VchType.FXD.id -> {
                        baseBind.apply {
                            rlBillCode.isVisible = true
                            rlTotalMoney.isVisible = true
                            rlEType.isVisible = true
                            tvPayerTitle.text = "经手人"
                        }
                    }

                    // These two types use the same full layout as a delivery, except that tvAgain
                    // stays available.
                    VchType.CXD.id, VchType.XSCKD.id -> {
                        baseBind.apply {
                            rlBillCode.isVisible = true
                            rlTotalMoney.isVisible = true
                            rlPayMoney.isVisible = true
                            rlEType.isVisible = true
                            rlDiscount.isVisible = true
                        }
                    }

                    VchType.SKD.id -> {
                        baseBind.apply {
                            rlBillCode.isVisible = true
                            rlTotalMoney.isVisible = true
                            rlEType.isVisible = true
                            rlDiscount.isVisible = true
                            tvPayMoneyTitle.text = "本次收款"
                            tvPayerTitle.text = "收款人"
                        }
                    }

                    VchType.FKD.id -> {
                        baseBind.apply {
                            rlBillCode.isVisible = true
                            rlTotalMoney.isVisible = true
                            rlEType.isVisible = true
                            rlDiscount.isVisible = true
                            tvPayMoneyTitle.text = "本次付款"
                            tvPayerTitle.text = "付款人"
                        }
                    }

                    // The two expense types show the paid amount but not the total. The payer
                    // title matches FKD.
                    VchType.KHFYD.id, VchType.NBFYD.id -> {
                        baseBind.apply {
                            rlBillCode.isVisible = true
                            rlPayMoney.isVisible = true
                            rlEType.isVisible = true
                            tvPayMoneyTitle.text = "本次付款"
                            tvPayerTitle.text = "付款人"
                        }
                    }

                    VchType.YFKD.id -> {
                        baseBind.apply {
                            rlBillCode.isVisible = true
                            rlPayMoney.isVisible = true
                            rlEType.isVisible = true
                            tvPayMoneyTitle.text = "本次付款"
                            tvPayerTitle.text = "付款人"
                        }
                    }

                    VchType.YSKD.id -> {
                        baseBind.apply {
                            rlBillCode.isVisible = true
                            rlPayMoney.isVisible = true
                            rlEType.isVisible = true
                            tvPayMoneyTitle.text = "本次收款"
                            tvPayerTitle.text = "收款人"
                        }
                    }

                    // These stock-movement types show only the code and the e-type row, with no
                    // money rows.
                    VchType.DBD.id, VchType.BYD.id, VchType.BSD.id -> {
                        baseBind.apply {
                            rlBillCode.isVisible = true
                            rlEType.isVisible = true
                        }
                    }

                    VchType.JHD.id -> {
                        baseBind.apply {
                            rlBillCode.isVisible = true
                            rlTotalMoney.isVisible = true
                            rlPayMoney.isVisible = true
                            rlEType.isVisible = true
                            tvPayMoneyTitle.text = "结算金额"
                            tvPayerTitle.text = "付款人"
                        }
                    }

                    VchType.JHTHD.id -> {
                        baseBind.apply {
                            rlBillCode.isVisible = true
                            rlTotalMoney.isVisible = true
                            rlPayMoney.isVisible = true
                            rlEType.isVisible = true
                            tvPayMoneyTitle.text = "结算金额"
                            tvPayerTitle.text = "收款人"
                        }
                    }
                }
                // The "again" text is set only outside delivery and allocation, where that button
                // can appear at all.
                baseBind.tvAgain.text = "继续开单"
            }
            // The printer label is reset on every emission whatever the branch. Its visibility
            // comes separately from printAuth.
            baseBind.tvPrinter.text = "小票打印"
        }
        // entity.isAllocated is read when isDraft emits, not when billType emits. A draft always
        // gets the draft title, even for an allocation.
        viewModel.isDraft.observe(viewLifecycleOwner) {
            if (it) {
                baseBind.tvTitle.text = StringUtils.getString(R.string.create_draft_order_success)
            } else {
                baseBind.tvTitle.text = if (viewModel.entity?.isAllocated == true) {
                    "配货成功"
                } else {
                    StringUtils.getString(R.string.create_order_success)
                }
            }
        }
        viewModel.printAuth.observe(viewLifecycleOwner) {
            baseBind.tvPrinter.isVisible = it
        }
        viewModel.notVisitAllowCreateOrderState.observe(viewLifecycleOwner) {
            // Using == false means a null entity or null flags leave tvAgain untouched. For
            // example, isDelivery=false, isAllocated=false and an emission of true make it
            // visible.
            if (viewModel.entity?.isDelivery == false && viewModel.entity?.isAllocated == false) {
                baseBind.tvAgain.isVisible = it
            }
        }
    }

    private fun initEvent() {
        baseBind.apply {
            tvFinish.setOnClickListenerWithShadow(ThrottleOnClickListener {
                // For a visit delivery, the delivered list is opened for the same customer, with 0
                // if the id is null, and the activity finishes. Otherwise the activity returns
                // RESULT_CANCELED with a VISIT_ENTITY_KEY extra set to true for the caller to
                // read.
                if (viewModel.entity?.isVisitDelivery == true) {
                    val args = VisitDeliveryEntity(
                        customerId = viewModel.entity?.customerId.orZero(),
                        isShowTitle = true
                    )
                    startFragment(DeliveredFragment::class.java, args)
                    mActivity.finish()
                } else {
                    val intent = Intent()
                    intent.putExtra("VISIT_ENTITY_KEY", true)
                    mActivity.setResult(Activity.RESULT_CANCELED, intent)
                    mActivity.finish()
                }
            })
            // This shares the same list route as cloud print, but with queryType 2 and a launcher
            // that turns the chosen template into a share image. The print bill type is derived
            // from billType and transferType (0 if null) and isDelivery (false if null).
            tvShare.setOnClickListenerWithShadow(ThrottleOnClickListener {
                ARouterManager.startFragmentForResult(
                    context = mContext,
                    path = "/common/yunPrintAndTemplateList",
                    args = GetYunPrinterAndTemplateEntity(
                        billID = viewModel.billID,
                        printBillType = VchType.getYunPrintVCHType(
                            viewModel.entity?.billType.orZero(),
                            viewModel.entity?.transferType.orZero(),
                            viewModel.entity?.isDelivery ?: false
                        ),
                        queryType = 2
                    ),
                    launcher = selectYunPrintTemplateLauncher
                )
            })
            // Same arguments as the share button except queryType 0. The result goes to
            // yunPrintLauncher.
            tvCloudPrint.setOnClickListenerWithShadow(ThrottleOnClickListener {
                ARouterManager.startFragmentForResult(
                    context = mContext,
                    path = "/common/yunPrintAndTemplateList",
                    args = GetYunPrinterAndTemplateEntity(
                        billID = viewModel.billID,
                        printBillType = VchType.getYunPrintVCHType(
                            viewModel.entity?.billType.orZero(),
                            viewModel.entity?.transferType.orZero(),
                            viewModel.entity?.isDelivery ?: false
                        ),
                        queryType = 0
                    ),
                    launcher = yunPrintLauncher
                )
            })
            // The detail screen gets billId, billType and allotType, each defaulting to 0. The
            // activity then finishes, so going back does not return to this screen.
            llDetail.setOnClickListenerWithShadow(ThrottleOnClickListener {
                val args = GetOrderDetailEntity(
                    billId = viewModel.entity?.billID.orZero(),
                    billType = viewModel.entity?.billType.orZero(),
                    allotType = viewModel.entity?.transferType.orZero()
                )
                HomeMenuManager.jumpToOrderDetail(this@OrderSuccessFragment, args)
                mActivity.finish()
            })
            tvAgain.setOnClickListenerWithShadow(ThrottleOnClickListener {
                // The branch uses the view model's current billType value, not entity.billType. A
                // type matched by no branch starts nothing, but the activity still finishes.
                when (viewModel.billType.value) {
                    VchType.FXD.id -> {
                        // The three sale-style types pass the saved createSaleParams on. This lets
                        // the new order start from the same sale parameters, or from null if the
                        // entity or params are missing.
                        val args = viewModel.entity?.createSaleParams
                        startFragment(CreateSalesOrderFragment::class.java, args)
                    }

                    VchType.CXD.id -> {
                        val args = viewModel.entity?.createSaleParams
                        startFragment(CreateCarSaleOrderFragment::class.java, args)
                    }

                    VchType.XSCKD.id -> {
                        val args = viewModel.entity?.createSaleParams
                        startFragment(CreateSaleOutOfWarehouseOrderFragment::class.java, args)
                    }

                    VchType.SKD.id -> {
                        // Receipt and payment creation take no arguments and start empty.
                        startFragment(CreateReceiptOrderFragment::class.java)
                    }

                    VchType.FKD.id -> {
                        startFragment(CreatePaymentOrderFragment::class.java)
                    }

                    VchType.KHFYD.id, VchType.NBFYD.id -> {
                        // The expense type is resolved from the entity's bill id, so KHFYD and
                        // NBFYD each reopen their own kind of expense order.
                        val args = CreateOrderVchTypeEntity(
                            vchType = VchType.getVchTypeById(viewModel.entity?.billType.orZero())
                        )
                        startFragment(CreateExpenseOrderFragment::class.java, args)
                    }

                    VchType.DBD.id -> {
                        // The transfer screen needs the transfer subtype, which is 0 when the
                        // entity has none.
                        val args = CreateTransferOrderViewModel.TransferOrderType(viewModel.entity?.transferType.orZero())
                        startFragment(CreateTransferOrderFragment::class.java, args)
                    }

                    VchType.BYD.id -> {
                        // BYD and BSD are passed as fixed types instead of being looked up from
                        // the entity.
                        val args = CreateOrderVchTypeEntity(vchType = VchType.BYD)
                        startFragment(CreateOverFlowOrderFragment::class.java, args)
                    }

                    VchType.BSD.id -> {
                        val args = CreateOrderVchTypeEntity(vchType = VchType.BSD)
                        startFragment(CreateLossOrderFragment::class.java, args)
                    }

                    VchType.YFKD.id, VchType.YSKD.id -> {
                        // YFKD and YSKD share one prepayment screen. The concrete type is resolved
                        // from the entity's bill id.
                        val args = CreateOrderVchTypeEntity(
                            vchType = VchType.getVchTypeById(viewModel.entity?.billType.orZero())
                        )
                        startFragment(CreatePrePaymentOrderFragment::class.java, args)
                    }

                    VchType.JHD.id, VchType.JHTHD.id -> {
                        // Both purchase and purchase-return reopen the same creation screen with
                        // the saved parameters.
                        val args = viewModel.entity?.createPurchaseAndReturnParams
                        startFragment(CreatePurchaseAndReturnOrderFragment::class.java, args)
                    }
                }
                // This runs after every branch, so the success screen is always closed once the
                // next screen starts.
                mActivity.finish()
            })
            tvPrinter.setOnClickListenerWithShadow(ThrottleOnClickListener {
                // Together-allocated bills are printed through their own entity
                val args = if (viewModel.entity?.billType == TogetherAllocatedDetailViewModel.PRINT_TOGETHER_ALLOCATION.first) {
                    // Only that single print style is requested, together with the bill id (0 if
                    // null).
                    PrintTogetherAllocatedBillEntity(
                        printStyleList = listOf(TogetherAllocatedDetailViewModel.PRINT_TOGETHER_ALLOCATION.first),
                        printOrderId = viewModel.entity?.billID.orZero()
                    )
                } else {
                    // Every other bill is printed from its detail arguments, with the id, type and
                    // transfer type each defaulting to 0. The activity stays open, so printing can
                    // be repeated.
                    GetOrderDetailEntity(
                        billId = viewModel.entity?.billID.orZero(),
                        billType = viewModel.entity?.billType.orZero(),
                        allotType = viewModel.entity?.transferType.orZero()
                    )
                }
                startFragment(PrintSettingFragment::class.java, args)
            })
        }
    }

}
