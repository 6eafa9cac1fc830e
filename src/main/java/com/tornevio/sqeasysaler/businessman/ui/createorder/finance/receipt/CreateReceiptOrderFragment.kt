/*
 * Builds a receipt bill. The user picks a contact unit, a payee and arrears bills on selection
 * screens whose results are passed to CreateReceiptOrderViewModel. The view model's LiveData then
 * fills the labels, the bill list and a footer with the advance-receipt, discount and remark
 * fields. Amounts are typed on one shared numeric keyboard whose limits depend on the sign of the
 * total settlement. Saving, or saving as a draft, either opens a dialog for payment ways and
 * attachments or submits at once with an empty payment list. createState then opens the success
 * screen, or sets an activity result, and closes the activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.finance.receipt

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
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
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.MenuDialog
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCreateReceiptOrderBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemCreateReceiptOrderFooterBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.OrderSuccessEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerTypeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.receipt.CreateReceiptOrderViewModel.OrderOperationType
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.receipt.dialog.CreateReceiptOrderDialog
import com.tornevio.sqeasysaler.businessman.ui.order.search.OrderSearchFragment
import com.tornevio.sqeasysaler.businessman.ui.order.success.OrderSuccessFragment
import com.tornevio.sqeasysaler.businessman.ui.select.bill.SelectOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.select.customer.SelectCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuItem
import java.math.BigDecimal

/**
 * 创建收款单
 */
class CreateReceiptOrderFragment : BaseDataBindingFragment<FragmentCreateReceiptOrderBinding>() {

    /**
     * Assigned only in initAdapter. initObserve and initEvent both use it, so initAdapter has to
     * run before them or the first access throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentAdapter: CreateReceiptOrderAdapter

    /**
     * Like the other lazy fields, it is created on first use without synchronization, which
     * assumes every access comes from the main thread.
     */
    private val loadingDialog: LoadingDialog by lazy(mode = LazyThreadSafetyMode.NONE){
        LoadingDialog(this)
    }

    //金额软键盘
    private val keyBoardView: NumberKeyBoardView by lazy(mode = LazyThreadSafetyMode.NONE) {
        // One keyboard instance is shared by the advance-receipt and discount fields. Each
        // showKeyBoardView call passes its own limits and result listener.
        NumberKeyBoardView(mContext)
    }

    // 提交弹窗
    private val submitDialog: CreateReceiptOrderDialog by lazy(LazyThreadSafetyMode.NONE) {
        CreateReceiptOrderDialog(this)
    }

    // 菜单选择
    private val menuDialog: MenuDialog by lazy(LazyThreadSafetyMode.NONE) {
        MenuDialog(mContext)
    }

    private val viewModel by viewModels<CreateReceiptOrderViewModel>()

    /**
     * Inflated with attachToRoot false, so it gets layout params but no parent. It is added to
     * rvBills as a footer from the arrears observer.
     */
    private val footerView: ItemCreateReceiptOrderFooterBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemCreateReceiptOrderFooterBinding.inflate(LayoutInflater.from(mContext), baseBind.root as ViewGroup,false)
    }

    /**
     * 选择往来单位回调
     */
    private val selectContactUnitLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getParcelableExtra<SelectedCustomerEntity>("SELECT_CUSTOMER_INTENT_KEY")?.let {
            // A cancelled result, or one without this extra, skips the let and leaves the view
            // model unchanged. The payee and arrears launchers below follow the same pattern.
            viewModel.setCustomer(it,true)
        }
    }

    /**
     * 选择收款人回调
     */
    private val selectPayeeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")?.let {
            viewModel.setPayee(it)
        }
    }

    /**
     * 选择欠款单回调
     */
    private val selectArrearsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getParcelableExtra<SelectOrderEntity>("SELECT_ARREARS_BILL_INTENT_KEY")?.let {
            viewModel.setArrearsBills(it)
        }
    }

    override fun getLayoutID(): Int {
        // Pans the window instead of resizing it, and keeps the system keyboard hidden when the
        // screen opens. Amount fields open NumberKeyBoardView when clicked.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        return R.layout.fragment_create_receipt_order
    }

    override fun initModel() {
        // With no argument nothing happens. An order detail whose billType is not VchType.SKD
        // closes the activity without reaching checkArgs. Any other Parcelable, including an SKD
        // order detail, goes to checkArgs.
        tryGetArgument<Parcelable>()?.let { bundle ->
            if (bundle is GetOrderDetailEntity && bundle.billType != VchType.SKD.id) {
                mActivity.finish()
                return
            }
            viewModel.checkArgs(bundle)
        }
    }

    override fun initView() {
        // initAdapter comes first because both later steps dereference paymentAdapter.
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        // Loads the data for the arguments that checkArgs stored earlier.
        viewModel.initArgs()
    }

    private fun initAdapter() {
        paymentAdapter = CreateReceiptOrderAdapter(mContext)
        baseBind.rvBills.layoutManager = LinearLayoutManager(mContext)
        //设置侧滑菜单
        baseBind.rvBills.setSwipeMenuCreator { _, rightMenu, _ ->
            val menuItem = SwipeMenuItem(mContext)
                .setText("删除")
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(SizeUtils.dp2px(70f))
                .setTextColor(ColorUtils.getColor(R.color.white))
                .setBackgroundColor(ColorUtils.getColor(R.color.color_ff0000))

            // Only the right side gets a menu, with a single red delete item 70dp wide.
            rightMenu.addMenuItem(menuItem)
        }

        //侧滑菜单点击
        baseBind.rvBills.setOnItemMenuClickListener { menuBridge: SwipeMenuBridge, adapterPosition: Int ->
            menuBridge.closeMenu()
            // The menu closes before the view model removes the bill at that adapter position, and
            // the refreshed list then arrives through arrears.
            viewModel.deleteReceiptOrder(adapterPosition)
        }

        baseBind.rvBills.adapter = paymentAdapter
    }

    private fun initObserve() {

        // 监听加载框状态
        viewModel.globalLoading.observe(viewLifecycleOwner){
            // The emitted value decides whether the loading dialog is shown or hidden.
            loadingDialog.showDialog(it)
        }

        // 监听提示变化
        viewModel.tips.observe(viewLifecycleOwner){
            ToastUtils.show(it)
        }

        viewModel.contactUnit.observe(viewLifecycleOwner){
            // Only the second element of the pair, the displayed name, is used here.
            baseBind.tvUnitName.text = it.second
        }

        viewModel.eTypeName.observe(viewLifecycleOwner){
            baseBind.tvPayerName.text = it
        }

        viewModel.arrears.observe(viewLifecycleOwner){
            paymentAdapter.submitList(it)

            // The footer is added only while footerCount is 0, so repeated emissions never stack
            // copies. When the list empties, the footer is hidden rather than removed.
            if (it.isNotEmpty()) {
                if(baseBind.rvBills.footerCount == 0) {
                    baseBind.rvBills.addFooterView(footerView.root)
                }
                footerView.root.isVisible = true
            } else {
                footerView.root.isVisible = false
            }
        }

        // 是否选择预收
        viewModel.yrTotalLiveData.observe(viewLifecycleOwner){
            // A null value becomes an empty string before it is rendered as HTML.
            footerView.tvUseAdvancePaymentName.setHtmlText(it.orEmpty())
        }

        // 选择欠款前应收
        viewModel.arTotalLiveData.observe(viewLifecycleOwner){
            baseBind.tvBeforeReceivable.text = it
        }

        // 是否填写了优惠金额
        viewModel.discountedPriceLiveData.observe(viewLifecycleOwner){
            // The text also changes in the keyboard callback, so a value entered there is written
            // once directly and once more when this LiveData emits.
            footerView.etDiscountedPrice.setText(it)
        }

        // 计算可用的预收账款
        viewModel.useYrTotalLiveData.observe(viewLifecycleOwner){
            footerView.etUseAdvanceReceipt.setText(it)
        }

        // 总结算
        viewModel.totalSettlementLiveData.observe(viewLifecycleOwner){
            baseBind.tvTotalSettlement.setHtmlText(it.orEmpty())
        }

        // 单据变化
        viewModel.arrears.observe(viewLifecycleOwner){
            // This is a second observer on arrears, so each emission submits the list twice. The
            // first observer is the one that handles the footer.
            paymentAdapter.submitList(it)
        }

        // 备注
        viewModel.receiptOrderRemark.observe(viewLifecycleOwner){
            footerView.etRemark.setText(it)
        }

        // 更多菜单
        viewModel.moreMenu.observe(viewLifecycleOwner){
            menuDialog.submitList(it)
        }

        viewModel.createState.observe(viewLifecycleOwner){state->
            if (state.first) {
                // A non-null second element carries the saved bill, which is copied into
                // OrderSuccessEntity along with the draft flag and the patrol ids from the view
                // model. A null one only sets a result flagged with updateOrderKey.
                if (state.second != null) {
                    val success = OrderSuccessEntity(
                        state.second!!.billID,
                        state.second!!.billCode,
                        state.second!!.eTypeID,
                        state.second!!.totalMoney,
                        state.second!!.yhTotalMoney,
                        state.second!!.skTotalMoney,
                        state.second!!.fkTotalMoney,
                        state.second!!.eTypeName,
                        state.second!!.billType,
                        state.second!!.billType,
                        state.second!!.billTypeName,
                        isDraft = viewModel.isDraft,
                        printAuth = state.second!!.checkPrintAuth(),
                        cloudPrintAuth = state.second!!.checkCloudPrintAuth(),
                        shareAuth = state.second!!.checkShareAuth(),
                        patrolCustomerID = viewModel.patrolCustomerID,
                        patrolItemID = viewModel.patrolItemID,
                    )
                    startFragment(
                        OrderSuccessFragment::class.java,
                        success
                    )
                } else {
                    val intent = Intent()
                    intent.putExtra("updateOrderKey",true)
                    mActivity.setResult(Activity.RESULT_CANCELED,intent)
                }

                // A fresh intent is built here. For VISIT and ARREARS_INQUIRY, setResult replaces
                // any result set just above. Other operation types keep the earlier result, if
                // any.
                val intent = Intent()
                when(viewModel.operationType) {
                    OrderOperationType.VISIT -> {
                        intent.putExtra("VISIT_ENTITY_KEY",true)
                        mActivity.setResult(Activity.RESULT_CANCELED,intent)
                    }
                    OrderOperationType.ARREARS_INQUIRY -> {
                        intent.putExtra("receiptStateIntentKey",true)
                        mActivity.setResult(Activity.RESULT_CANCELED,intent)
                    }
                    else -> {}
                }

                // The activity closes on every finished state, right after the success screen has
                // been started.
                mActivity.finish()
            }
        }
    }

    private fun initEvent() {

        // 返回
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Closes without saving. The entered data is not kept.
            mActivity.finish()
        })

        // 选择往来单位
        baseBind.lvSelectUnit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // In VISIT mode the contact unit is fixed, so the click is ignored.
            if (viewModel.operationType == OrderOperationType.VISIT) {
                return@ThrottleOnClickListener
            }
            startFragmentForResult(
                SelectCustomerFragment::class.java,
                SelectCustomerTypeEntity(
                    isSelectedClose = true
                ),
                selectContactUnitLauncher
            )
        })

        // 监听数据变化
        paymentAdapter.onDataChangedListener = {
            viewModel.calculateTotalReceiptAmount()
        }

        // 选择收款人
        baseBind.lvSelectPayer.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Passes the current payee so the selection screen can start from it. A null name is
            // sent as an empty string.
            startFragmentForResult(
                SelectETypeFragment::class.java,
                CommonSelectEntity(id = viewModel.eTypeId, name = viewModel.eTypeName.value?:""),
                selectPayeeLauncher
            )
        })

        // 选择欠款单
        baseBind.tvSelectArrearsBill.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The arrears selection opens only if the view model confirms that a contact unit is
            // chosen.
            if (viewModel.checkContactUnitIsNotEmpty()) {
                startFragmentForResult(
                    SelectOrderFragment::class.java,
                    viewModel.getSelectOrderEntity(),
                    selectArrearsLauncher
                )
            }
        })

        // 使用预收
        footerView.etUseAdvanceReceipt.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The sign of the settlement sets the allowed range. At −50, max is 0, negatives are
            // allowed and min is −999999999. At 200, the range is 0 to yrTotal.
            val totalSettlementIsLess = viewModel.totalSettlement < BigDecimal.ZERO
            // If the view model refuses input, the keyboard is not shown.
            if (viewModel.checkIfYrTotalCanBeInput()) {
                keyBoardView.showKeyBoardView(
                    filedId = 0, digits = DecimalConfigManager.DIT_AMOUNT,
                    title = "使用预收",
                    value = viewModel.useYrTotal,
                    maxValue = if (totalSettlementIsLess) BigDecimal.ZERO else viewModel.yrTotal,
                    maxValueTips = if (totalSettlementIsLess) "合计金额小于0，不支持输入的值大于0" else "不能超过可使用的预收账款",
                    negativeTips = "合计金额大于0，不能输入负数",
                    allowInputNegative = totalSettlementIsLess,
                    minValue = if (totalSettlementIsLess) BigDecimal(-999999999) else BigDecimal.ZERO,
                    minValueTips = "合计金额大于0，不允许输入正数",
                    onInputResultListener = { doubleValue, _ ->
                        footerView.etUseAdvanceReceipt.setText(doubleValue.toStringSafety(viewModel.ditAmount))
                        viewModel.setUsePrepaidFee(doubleValue)
                    }
                )
            }
        })

        // 优惠金额
        footerView.etDiscountedPrice.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // A negative settlement blocks any discount and only shows the tip.
            if (viewModel.totalSettlement < BigDecimal.ZERO) {
                viewModel.tips.value = "结算金额为负数，不允许输入优惠"
                return@ThrottleOnClickListener
            }
            // Because negatives return above, abs() leaves the settlement unchanged. A settlement
            // of 120 allows a discount from 0 to 120.
            keyBoardView.showKeyBoardView(
                filedId = 0, digits = DecimalConfigManager.DIT_AMOUNT,
                title = "优惠金额",
                value = viewModel.discountedPrice,
                maxValue = viewModel.totalSettlement.abs(),
                maxValueTips = "不能大于合计结款",
                negativeTips = "优惠金额不持支输入负数",
                allowInputNegative = false,
                onInputResultListener = { doubleValue, _ ->
                    footerView.etDiscountedPrice.setText(doubleValue.toStringSafety(viewModel.ditDiscount))
                    viewModel.setUseDiscountedPrice(doubleValue)
                }
            )
        })

        // 保存
        baseBind.tvSubmit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Reset on every save, because "存为草稿" sets it to true and the flag is later copied
            // into the success entity.
            viewModel.isDraft = false
            if (viewModel.isShowSubmitDialog()) {
                // The dialog gets the existing bill id, or 0 when none exists, plus the amount
                // still due. For example, 500 − 20 discount − 100 advance receipt = 380.
                submitDialog.showPopup(
                    viewModel.orderReceiptOrder?.billId?:0,
                    viewModel.selectPayWayList,
                    viewModel.annexList,
                    viewModel.totalSettlement.subtract(viewModel.discountedPrice).subtract(viewModel.useYrTotal)
                )
            } else {
                // Without the dialog, payment ways are cleared first. The remark is trimmed, and
                // null becomes an empty string.
                viewModel.setPayWayList(emptyList())
                viewModel.submitReceiptBill(footerView.etRemark.text?.toString()?.trim()?:"")
            }
        })

        // 选择菜单
        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The popup is anchored to the clicked view.
            menuDialog.showPopupWindow(it)
        })

        // 监听菜单选项被选择
        menuDialog.setOnItemClickListener {
            // Items are matched by their displayed text, so these strings must equal the labels in
            // moreMenu exactly. Unmatched items do nothing.
            when(it) {
                // 历史单据
                "历史单据" -> {
                    // A null history entity opens nothing.
                    viewModel.getHistoryEntity()?.let { historyEntity ->
                        startFragment(OrderSearchFragment::class.java,historyEntity)
                    }
                }
                // 清空单据
                "清空单据" -> {
                    // Passes all = true to the view model's reset.
                    viewModel.reset(all = true)
                }
                // 存为草稿
                "存为草稿" -> {
                    // Follows the same path as save, with only the draft flag differing.
                    viewModel.isDraft = true
                    if (viewModel.isShowSubmitDialog()) {
                        submitDialog.showPopup(
                            viewModel.orderReceiptOrder?.billId?:0,
                            viewModel.selectPayWayList,
                            viewModel.annexList,
                            viewModel.totalSettlement.subtract(viewModel.discountedPrice).subtract(viewModel.useYrTotal)
                        )
                    } else {
                        viewModel.setPayWayList(emptyList())
                        viewModel.submitReceiptBill(footerView.etRemark.text?.toString()?.trim()?:"")
                    }
                }
            }
        }

        // Attachments are stored whether or not the user submits. On submit the chosen payment
        // ways are applied before the bill is sent. Otherwise, each entry's money is set to zero
        // and nothing is submitted.
        submitDialog.onAction = { isSubmit, annexList, payWay ->
            viewModel.annexList = annexList
            if (isSubmit) {
                viewModel.setPayWayList(payWay)
                viewModel.submitReceiptBill(footerView.etRemark.text?.toString()?.trim()?:"")
            } else{
                payWay.forEach {
                    it.money = BigDecimal.ZERO
                }
            }
        }
    }
}
