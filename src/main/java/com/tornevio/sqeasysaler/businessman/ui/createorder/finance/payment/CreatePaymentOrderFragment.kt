/*
 * Builds and submits a payment bill as a thin view layer over CreatePaymentOrderViewModel. The
 * view model's LiveData drive the supplier and payer labels, the bill list, its footer and the
 * totals. An incoming order-detail argument is sent to the view model only when its bill type is
 * VchType.FKD. Supplier, payer and arrears-bill pickers return through activity-result launchers
 * whose extras go to view-model setters. Amount fields use NumberKeyBoardView with bounds taken
 * from the current totals. Submitting or saving a draft goes through CreatePaymentOrderDialog or
 * straight to submitReceiptBill, and a successful createState finishes the host activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.finance.payment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.MenuDialog
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCreatePaymentOrderBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemCreatePaymentOrderFooterBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.OrderSuccessEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SearchOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectSupplierEntity
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.payment.dialog.CreatePaymentOrderDialog
import com.tornevio.sqeasysaler.businessman.ui.order.search.OrderSearchFragment
import com.tornevio.sqeasysaler.businessman.ui.order.success.OrderSuccessFragment
import com.tornevio.sqeasysaler.businessman.ui.select.bill.SelectOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.supplier.SelectSupplierFragment
import com.yanzhenjie.recyclerview.SwipeMenuItem
import java.math.BigDecimal

/**
 * 付款单
 */
class CreatePaymentOrderFragment : BaseDataBindingFragment<FragmentCreatePaymentOrderBinding>() {



    /**
     * Sets the window's soft-input mode as a side effect: ADJUST_PAN pans instead of resizing, and
     * ALWAYS_HIDDEN keeps the system keyboard hidden, because the amount fields open
     * NumberKeyBoardView instead.
     */
    override fun getLayoutID(): Int {
        mActivity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                    or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        return R.layout.fragment_create_payment_order
    }

    override fun initModel() {
        // The argument may be absent, and then nothing is passed to the view model.
        val arg = tryGetArgument<GetOrderDetailEntity?>()
        arg?.let {
            // An argument of any other bill type finishes the host activity, so only VchType.FKD
            // details reach checkArgs.
            if (it.billType != VchType.FKD.id) {
                mActivity.finish()
            } else {
                viewModel.checkArgs(it)
            }
        }
    }

    override fun initView() {
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        viewModel.initData()
    }




    /**
     * Scoped to this fragment, so the view model lives as long as the fragment does.
     */
    private val viewModel by viewModels<CreatePaymentOrderViewModel>()




    /**
     * Inflated with the root as parent only for layout params and left unattached. The
     * unPaymentBills observer adds it to rvBills the first time the list is non-empty.
     */
    private val footerView: ItemCreatePaymentOrderFooterBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemCreatePaymentOrderFooterBinding.inflate(
            LayoutInflater.from(mContext),
            baseBind.root as ViewGroup, false
        )
    }

    /**
     * Created in initAdapter, which initView calls before initObserve and initEvent, both of which
     * use it.
     */
    private lateinit var paymentAdapter: CreatePaymentOrderAdapter

    //遮罩层
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    //键盘
    private val keyBoardView by lazy(LazyThreadSafetyMode.NONE) { NumberKeyBoardView(mContext) }

    //提交弹窗
    private val submitDialog by lazy(LazyThreadSafetyMode.NONE) { CreatePaymentOrderDialog(this) }

    //更多
    private val menuDialog by lazy(LazyThreadSafetyMode.NONE) { MenuDialog(mContext) }


    /**
     * Registered as a property initializer so the launcher exists while the fragment is being
     * constructed. A result without data, or without a supplier under this key, is ignored.
     */
    private val selectSupplierLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val intent = it.data ?: return@registerForActivityResult
            val orderSp =
                intent.getParcelableExtra<SelectSupplierEntity?>("supplier_entity_intent_key")
            orderSp?.let { sp ->
                viewModel.setSupplier(sp, true)
            }
        }

    /**
     * Same pattern for the payer picker: the chosen CommonSelectEntity goes to setPayee, and a
     * missing extra is ignored.
     */
    private val selectPayeeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val intent = it.data ?: return@registerForActivityResult
            val entity =
                intent.getParcelableExtra<CommonSelectEntity?>("select_goods_classify")
            entity?.let { e ->
                viewModel.setPayee(e)
            }
        }

    /**
     * Result of the arrears-bill picker. The chosen SelectOrderEntity is handed whole to
     * setArrearsBills.
     */
    private val selectArrearsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val intent = it.data ?: return@registerForActivityResult
            val entity =
                intent.getParcelableExtra<SelectOrderEntity?>("SELECT_ARREARS_BILL_INTENT_KEY")
            entity?.let { e ->
                viewModel.setArrearsBills(e)
            }
        }

    private fun initAdapter() {
        paymentAdapter = CreatePaymentOrderAdapter(mContext)
        baseBind.rvBills.layoutManager = LinearLayoutManager(mContext)
        // Every row gets one right-swipe item, a red delete button 70dp wide.
        baseBind.rvBills.setSwipeMenuCreator { _, rightMenu, _ ->
            val item = SwipeMenuItem(mContext).apply {
                //高度会被 匹配父布局高度，可以不设置
                text = "删除"
                height = ViewGroup.LayoutParams.MATCH_PARENT
                width = SizeUtils.dp2px(70f)
                setTextColor(ColorUtils.getColor(R.color.white))
                setBackgroundColor(ColorUtils.getColor(R.color.color_ff0000))
            }
            rightMenu.addMenuItem(item)
        }
        // Closes the swiped row before deleting, and passes the adapter position to the view model
        // as the row index.
        baseBind.rvBills.setOnItemMenuClickListener { bridge, adapterPosition ->
            bridge.closeMenu()
            viewModel.deletePaymentOrder(adapterPosition)
        }
        baseBind.rvBills.adapter = paymentAdapter
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they detach when the view is destroyed.
     */
    private fun initObserve() {
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.supplierName.observe(viewLifecycleOwner) {
            // supplierName is a pair, and only its second element is shown.
            baseBind.tvSupplierName.text = it.second
        }
        viewModel.eTypeName.observe(viewLifecycleOwner) {
            baseBind.tvPayerName.text = it
        }

        viewModel.unPaymentBills.observe(viewLifecycleOwner) {
            paymentAdapter.submitList(it)
            // Hides only the account-content block of the footer. The other observer on this
            // LiveData hides the footer as a whole.
            footerView.lvAccountContent.isVisible = it.isNotEmpty()
        }

        //使用预付复选框
        viewModel.ypTotalLiveData.observe(viewLifecycleOwner) {
            // The text holds markup, so it is set through setHtmlText.
            footerView.tvUseAdvancePaymentName.setHtmlText(it)
        }
        //优惠金额
        viewModel.discountedPriceLiveData.observe(viewLifecycleOwner) {
            // The view model pushes formatted amounts back into the edit fields, and the keyboard
            // callbacks also set them directly.
            footerView.etDiscountedPrice.setText(it)
        }
        //使用预付
        viewModel.useYpTotalLiveData.observe(viewLifecycleOwner) {
            footerView.etUseAdvancePayment.setText(it)
        }
        viewModel.apTotalLiveData.observe(viewLifecycleOwner) {
            baseBind.tvBeforeReceivable.text = it
        }
        //合计金额
        viewModel.totalSettlementLiveData.observe(viewLifecycleOwner) {
            baseBind.tvTotalSettlement.setHtmlText(it)
        }
        //单据
        viewModel.unPaymentBills.observe(viewLifecycleOwner) {
            paymentAdapter.submitList(it)
            if (it.isNotEmpty()) {
                // The footer count guard keeps the footer from being added twice. Later changes
                // only toggle its visibility and never remove it.
                if (baseBind.rvBills.getFooterCount() == 0) {
                    baseBind.rvBills.addFooterView(footerView.root)
                }
                footerView.root.visibility = View.VISIBLE
            } else {
                footerView.root.visibility = View.GONE
            }
        }
        //单据备注
        viewModel.paymentOrderRemark.observe(viewLifecycleOwner) {
            footerView.etRemark.setText(it)
        }

        viewModel.moreMenu.observe(viewLifecycleOwner) {
            menuDialog.submitList(it)
        }

        // createState pairs a success flag with an optional result entity. A false flag does
        // nothing.
        viewModel.createState.observe(viewLifecycleOwner) {
            if (it.first) {
                // Success without an entity sets RESULT_CANCELED with updateOrderKey, which is
                // always true here, and opens no success screen.
                val data = it.second ?: run {
                    val intent = Intent()
                    intent.putExtra("updateOrderKey", it.first)
                    mActivity.setResult(Activity.RESULT_CANCELED, intent)
                    null
                }
                // cloudPrintType is filled from billType. isDraft comes from mIsDraft, which the
                // submit button or the draft menu item set just before submitting.
                data?.let { entity ->
                    val successEntity = OrderSuccessEntity(
                        billID = entity.billID,
                        billCode = entity.billCode,
                        eTypeID = entity.eTypeID,
                        totalMoney = entity.totalMoney,
                        yhTotalMoney = entity.yhTotalMoney,
                        skTotalMoney = entity.skTotalMoney,
                        fkTotalMoney = entity.fkTotalMoney,
                        eTypeName = entity.eTypeName,
                        billType = entity.billType,
                        cloudPrintType = entity.billType,
                        billTypeName = entity.billTypeName,
                        isDraft = viewModel.mIsDraft,
                        printAuth = entity.checkPrintAuth(),
                        cloudPrintAuth = entity.checkCloudPrintAuth(),
                        shareAuth = entity.checkShareAuth()
                    )

                    startFragment<OrderSuccessFragment, OrderSuccessEntity>(successEntity)
                }

                // Runs for every successful result, with or without an entity, so the creation
                // screen never stays open after a save.
                mActivity.finish()
            }
        }
    }

    private fun initEvent() {
        // Whenever the adapter reports a data change, the view model recomputes the payment total.
        paymentAdapter.onDataChangedListener = {
            viewModel.calculateTotalPaymentAmount()
        }

        // Finishes without saving or asking for confirmation.
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        baseBind.lvSelectSupplier.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Passes the current supplier to the picker. The choice comes back through
            // selectSupplierLauncher.
            startFragmentForResult<SelectSupplierFragment, SelectSupplierEntity>(
                viewModel.supplierEntity, selectSupplierLauncher
            )
        })

        baseBind.lvSelectPayer.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Builds the picker argument from the current payer id and the shown name, or an empty
            // name when none is set yet.
            startFragmentForResult<SelectETypeFragment, CommonSelectEntity>(
                CommonSelectEntity(
                    viewModel.eTypeId,
                    viewModel.eTypeName.value ?: ""
                ),
                selectPayeeLauncher
            )
        })

        baseBind.tvSelectArrearsBill.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The picker opens only when checkContactUnitIsNotEmpty returns true; otherwise the
            // click does nothing here.
            if (viewModel.checkContactUnitIsNotEmpty()) {
                startFragmentForResult<SelectOrderFragment, SelectOrderEntity>(
                    viewModel.getSelectOrderEntity(), selectArrearsLauncher
                )
            }
        })

        //使用预付
        footerView.etUseAdvancePayment.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // A negative settlement turns the bounds around. Example: settlement −50 allows values
            // from −999999999 up to 0, while settlement 200 with ypTotal 80 allows 0 to 80.
            val i = viewModel.totalSettlement < BigDecimal.ZERO
            // The keyboard opens only when checkIfYrTotalCanBeInput allows it.
            if (viewModel.checkIfYrTotalCanBeInput()) {
                keyBoardView.showKeyBoardView(
                    0,
                    "使用预付", viewModel.ditAmount,
                    viewModel.useYpTotal, "",
                    "合计金额大于0，不能输入负数",
                    if (i) "合计金额小于0，不支持输入的值大于0" else "不能超过可使用的预付账款",
                    "合计金额大于0，不允许输入负数",
                    allowInputNegative = i, maxValue = if (i) BigDecimal.ZERO else viewModel.ypTotal,
                    minValue = if (i) BigDecimal(-999999999) else BigDecimal.ZERO
                ) { price: BigDecimal, _ ->
                    //使用预付
                    footerView.etUseAdvancePayment.setText(price.toStringSafety(viewModel.ditAmount))
                    // The field is formatted with ditAmount decimals before the view model stores
                    // the raw value.
                    viewModel.setUsePrepaidFee(price)
                }
            }
        })


        footerView.etDiscountedPrice.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // A discount is refused while the settlement is negative, and the tip reaches the user
            // through the tips toast observer.
            if (viewModel.totalSettlement < BigDecimal.ZERO) {
                viewModel.tips.value = "结算金额为负数，不允许输入优惠"
                return@ThrottleOnClickListener
            }
            // The discount cannot be negative and is capped at the settlement, for example at
            // 120.50 when the settlement is 120.50.
            keyBoardView.showKeyBoardView(
                0, "优惠金额",
                viewModel.ditAmount, viewModel.discountedPrice, "",
                "优惠金额不能为负数",
                "不能大于合计借款", "",
                allowInputNegative = false, maxValue = viewModel.totalSettlement.abs()
            ) { price: BigDecimal, _ ->
                footerView.etDiscountedPrice.setText(price.toStringSafety(viewModel.ditAmount))
                viewModel.setUseDiscountedPrice(price)
            }
        })

        // Clears the draft flag first so createState reports a normal bill.
        baseBind.tvSubmit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.mIsDraft = false
            if (viewModel.isShowSubmitDialog()) {
                // The dialog gets the amount still to be paid, settlement minus discount minus
                // used prepayment: 500 − 20 − 100 = 380.
                submitDialog.showPopup(
                    viewModel.orderPaymentOrder?.billId ?: 0,
                    viewModel.selectPayWayList,
                    viewModel.annexList,
                    viewModel.totalSettlement.subtract(viewModel.discountedPrice)
                        .subtract(viewModel.useYpTotal)
                )
            } else {
                // Without the dialog the pay-way list is cleared, and the bill is submitted with
                // the trimmed remark or an empty one.
                viewModel.setPayWayList(emptyList())
                viewModel.submitReceiptBill(footerView.etRemark.text?.toString()?.trim() ?: "")
            }
        })

        //更多
        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The popup is anchored to the tapped More icon.
            menuDialog.showPopupWindow(it)
        })

        // Items are matched by their label text, so the labels in moreMenu must equal these
        // strings. Any other label is ignored.
        menuDialog.setOnItemClickListener { menu ->
            when (menu) {
                "历史单据" -> viewModel.getHistoryEntity()?.let { entity ->
                    startFragment<OrderSearchFragment, SearchOrderEntity>(entity)
                }

                "存为草稿" -> {
                    // A draft follows the same dialog-or-direct path as submit, differing only in
                    // mIsDraft.
                    viewModel.mIsDraft = true
                    if (viewModel.isShowSubmitDialog()) {
                        submitDialog.showPopup(
                            viewModel.orderPaymentOrder?.billId ?: 0,
                            viewModel.selectPayWayList,
                            viewModel.annexList,
                            viewModel.totalSettlement.subtract(viewModel.discountedPrice)
                                .subtract(viewModel.useYpTotal)
                        )
                    } else {
                        viewModel.setPayWayList(emptyList())
                        viewModel.submitReceiptBill(footerView.etRemark.text?.toString()?.trim() ?: "")
                    }
                }

                "清空单据" -> {
                    // Clears the bill through the view model, and the observers redraw the screen
                    // from the reset LiveData.
                    viewModel.reset(true)
                }
            }
        }

        // The attachment list is stored on both paths. Only a confirmed action stores the pay ways
        // and submits.
        submitDialog.onAction = { isSubmit, annexList, payWayList ->
            //保存附件结果
            viewModel.annexList = annexList

            if (isSubmit) {
                //支付方式填写结果
                viewModel.setPayWayList(payWayList)
                //结算时 提交单据
                viewModel.submitReceiptBill(footerView.etRemark.text?.toString()?.trim() ?: "")
            } else {
                // On cancel, each pay way's money is set to zero in place on the objects the
                // dialog handed back.
                for (mutableAccount in payWayList) {
                    mutableAccount.money = BigDecimal.ZERO
                }
            }
        }
    }


}
