/*
 * Runs a screen for editing a delivery bill's line items and submitting it, with all data held in
 * ChangeOrderDeliveryViewModel. initModel hands the argument entity to the view model, and
 * initView then wires dialogs, clicks, the RecyclerView, LiveData observers and the footer in that
 * order. Items arrive from the product selector, the scanner and EventBus events. Keyboard and
 * dialog edits go to handler objects that receive this fragment and update the view model. When
 * createState emits, the fragment puts a DeliveryOrderStatusEntity in the activity result and
 * finishes. Both the back icon and the system back button go through onBackTips.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery

import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.toBigDecimalSafety
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.fragment.BasePDADataBindingFragment
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.permission.UserPermissionUtil
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.manager.AuthManager
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.modulecomponent.widget.dialog.product.component.EditCreateOrderPTypeComponent
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.SelectPTypeEntity
import com.tornevio.modulemodel.order.CommonCreateOrderPType
import com.tornevio.sqeasysaler.businessman.common.HoveringItemDecoration
import com.tornevio.sqeasysaler.businessman.common.dialog.CommonDialog
import com.tornevio.sqeasysaler.businessman.common.dialog.QuestionDialog
import com.tornevio.sqeasysaler.businessman.databinding.FooterChangeOrderToDeliveryBinding
import com.tornevio.sqeasysaler.businessman.databinding.FragmentChangeOrderDeliveryBinding
import com.tornevio.sqeasysaler.businessman.model.entity.ChangeOrderDeliveryEntity
import com.tornevio.sqeasysaler.businessman.model.entity.CreateOrderPTypeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.DeliveryOrderStatusEntity
import com.tornevio.sqeasysaler.businessman.model.entity.OrderSuccessEntity
import com.tornevio.sqeasysaler.businessman.model.entity.RollBackAndChangeEventModel
import com.tornevio.sqeasysaler.businessman.model.entity.ScanCodeEntity
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.ui.createorder.EditPTypeDialogAdapter
import com.tornevio.sqeasysaler.businessman.ui.order.success.OrderSuccessFragment
import com.tornevio.sqeasysaler.businessman.ui.scan.ScanCodeHMSFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery.dialog.ChangeOrderDeliveryDialog
import com.yanzhenjie.recyclerview.SwipeMenuItem
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Several members are internal rather than private, so the handler classes built with this
 * fragment (QuantityChangeHandler, PriceChangeHandler, FooterDiscountChange and others) can reach
 * them from the same module.
 */
class ChangeOrderDeliveryFragment :
    BasePDADataBindingFragment<FragmentChangeOrderDeliveryBinding>() {

    /**
     * Scoped to this fragment with viewModels(); the handler objects and dialogs only reach it
     * through the fragment reference.
     */
    internal val viewModel: ChangeOrderDeliveryViewModel by viewModels()

    /**
     * The dialogs and keyboard below use LazyThreadSafetyMode.NONE, so each is built without
     * locking the first time it is used; every access here happens on the main thread.
     */
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }
    private val keyBoardView: NumberKeyBoardView by lazy(LazyThreadSafetyMode.NONE) {
        NumberKeyBoardView(mContext)
    }

    private val selectDialog: CommonFullScreenSelectDialog by lazy(LazyThreadSafetyMode.NONE) {
        CommonFullScreenSelectDialog(this)
    }

    /**
     * kTypeId and bType are written once in initDialog and written again before each show in
     * showEditPTypeDialog, because the view model's values can change after start-up.
     */
    private val editProductDialog: EditPTypeDialogAdapter by lazy(LazyThreadSafetyMode.NONE) {
        EditPTypeDialogAdapter(this, VchType.CXD.id).apply {
            setProductEditObserver(ProductEditObserver(this@ChangeOrderDeliveryFragment))
        }
    }
    private val changeOrderDeliveryDialog: ChangeOrderDeliveryDialog by lazy(LazyThreadSafetyMode.NONE) {
        ChangeOrderDeliveryDialog(this)
    }

    private val questionDialog: QuestionDialog by lazy(LazyThreadSafetyMode.NONE) {
        QuestionDialog(mContext)
    }

    /**
     * Assigned only in initRecycler. The swipe-menu click listener from initEvent is registered
     * earlier but reads adapter only when a click arrives, after the assignment.
     */
    internal lateinit var adapter: ChangeOrderDeliveryAdapter

    /**
     * Inflated without attaching to rv. The saleOrderPTypeList observer adds it as a RecyclerView
     * footer while the list has items and removes it when the list is empty.
     */
    internal val footerBinding: FooterChangeOrderToDeliveryBinding by lazy(LazyThreadSafetyMode.NONE) {
        FooterChangeOrderToDeliveryBinding.inflate(
            LayoutInflater.from(mContext), baseBind.rv, false
        )
    }

    override fun getLayoutID(): Int =
        com.tornevio.sqeasysaler.businessman.R.layout.fragment_change_order_delivery

    /**
     * Order matters: initRecycler must assign adapter before initObserver, whose list observer
     * calls adapter.submitPTypeList and may fire at once if the LiveData already holds a value.
     */
    override fun initView() {
        initDialog()
        initEvent()
        initRecycler()
        initObserver()
        initFooter()
    }

    /**
     * customerName falls back to an empty string when it has no value yet. The pair is a snapshot,
     * which is why showEditPTypeDialog rebuilds it.
     */
    private fun initDialog() {
        editProductDialog.kTypeId = viewModel.kTypeId
        editProductDialog.bType = Pair(viewModel.customerId, viewModel.customerName.value ?: "")
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow {
            onBackTips()
        }
        // Each of the three buttons opens the selector with its own saleType code: 0 here, 2 for
        // llExchange and 1 for llRetrun.
        baseBind.llSale.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startSelectPTypeFragment(0)
        })
        baseBind.llExchange.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startSelectPTypeFragment(2)
        })
        baseBind.llRetrun.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startSelectPTypeFragment(1)
        })
        baseBind.llScanCode.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startScanCodeFragment()
        })
        // Nothing is sent here. When checkCreateArgs passes, the settlement dialog opens with the
        // current accounts, annexes, payType, yrTotal and the receivable total parsed at
        // DIT_AMOUNT decimals. The submit itself happens in changeOrderDeliveryDialog.onAction.
        baseBind.tvCreate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // 创建
            if (viewModel.checkCreateArgs()) {
                changeOrderDeliveryDialog.showPopup(
                    billId = viewModel.billId,
                    list = viewModel.accountList,
                    annex = viewModel.annexList,
                    payType = viewModel.payType,
                    pTyeAmountTotal = viewModel.pTypeReceivableAmount.value.toBigDecimalSafety(
                        DecimalConfigManager.DIT_AMOUNT
                    ),
                    balanceTotal = viewModel.yrTotal
                )
            }
        })
// 滑动删除条目
        baseBind.rv.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            val data = adapter.currentList
            // The open swipe menu is closed first, so it does not stay open on a row that the
            // delete then removes or shifts.
            menuBridge.closeMenu()
            // The row is looked up in adapter.currentList by adapterPosition, so the position must
            // index the adapter's own list.
            viewModel.deletePTypeFromPTypeLib(data[adapterPosition].pType.data)
        }
//物理返回键
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackTips()
        }
    }

    private fun initRecycler() {
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        // The menu is built per position from viewModel.saleOrderPTypeList. Rows with
        // refuseWithDelivery true get no menu item. Rows with distributionID 0 get the red delete
        // item, and all others get the orange reject item. A position past the list end gives null
        // data; null is not 0, so that row gets the reject item.
        baseBind.rv.setSwipeMenuCreator { _, rightMenu, position ->
            val item = SwipeMenuItem(mContext)
            val data = (viewModel.saleOrderPTypeList.value ?: emptyList()).getOrNull(position)
            if (data?.refuseWithDelivery != true) {
                item.setText(if (data?.data?.distributionID == 0) "删除" else "拒收")
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(SizeUtils.dp2px(70f))
                    .setTextColor(ColorUtils.getColor(com.tornevio.sqeasysaler.businessman.R.color.white))
                    .setBackgroundColor(
                        if (data?.data?.distributionID == 0) {
                            ColorUtils.getColor(com.tornevio.sqeasysaler.businessman.R.color.color_ff0000)
                        } else if (data?.refuseWithDelivery == true) {
                            ColorUtils.getColor(com.tornevio.sqeasysaler.businessman.R.color.color_25C7BA)
                        } else {
                            ColorUtils.getColor(com.tornevio.sqeasysaler.businessman.R.color.color_F56D45)
                        }
                    ).let {
                        rightMenu.addMenuItem(it)
                    }
            }
        }

        // itemAnimator is cleared so that notifyItemChanged after an edit redraws the row in
        // place, with no change animation.
        adapter = ChangeOrderDeliveryAdapter(this)
        baseBind.rv.addItemDecoration(HoveringItemDecoration(adapter))
        baseBind.rv.itemAnimator = null
        baseBind.rv.adapter = adapter

        // clickType 0 opens the full edit dialog; any other value deletes the item.
        adapter.onItemClickListener = { item, clickType, position ->
            when (clickType) {
                0 -> {
                    // 编辑
                    showEditPTypeDialog(item, position)
                }

                else -> {
                    viewModel.deletePTypeFromPTypeLib(item)
                }
            }
        }
// 费用选择
        adapter.onItemExpenseClickListener = { data, index ->
            if (data.distributionID != 0) {
                selectDialog.setPopupGravity(Gravity.BOTTOM)
                selectDialog.setOverlayMask(true)
                selectDialog.submitList(
                    viewModel.getProductExpenses(data, addOtherType = false)
                        .map {
                            CommonFullScreenSelectDialog.Model(
                                text = it.name ?: "", id = it.id
                            )
                        }
                )
                selectDialog.showPopupWindow()
                // The listener is bound to this item and index, so a later pick writes to the row
                // that opened the dialog.
                selectDialog.onClickListener = ExpenseSelectAction(data, this@ChangeOrderDeliveryFragment, index)
            } else {
                viewModel.tips.value = "不允许修改"
            }
        }

// 编辑Item回调
        adapter.onItemEditClickListener = { clickType, item, position ->
            when (clickType) {
                // For saleType 3 the maximum is the item's notFulfillQty, paired with the
                // remaining-agreement tip. For example, with notFulfillQty 5 the keyboard receives
                // maxValue 5. Every other saleType gets 999999999.
                2 -> {
                    // 数量
                    keyBoardView.showKeyBoardView(
                        filedId = clickType,
                        title = "数量",
                        digits = DecimalConfigManager.DIT_QTY,
                        value = item.uQty,
                        negativeTips = "数量不能输入负数",
                        maxValueTips = "兑付商品数量不能超过协议余量",
                        allowInputNegative = false,
                        maxValue = if (item.saleType == 3) item.notFulfillQty else BigDecimal(
                            999999999
                        ),
                        onInputResultListener = QuantityChangeHandler(this@ChangeOrderDeliveryFragment, item, position)
                    )
                }

                3 -> {
                    // The price keyboard opens only with price-edit authority and for non-gift
                    // lines (isGift != 1). Otherwise the full edit dialog opens, which holds its
                    // own priceEditAuth from the observer.
                    if (viewModel.priceEditAuth.value == true && item.isGift != 1) {
                        // 单价
                        keyBoardView.showKeyBoardView(
                            filedId = clickType,
                            title = "单价",
                            digits = DecimalConfigManager.DIT_PRICE,
                            value = item.uPrice,
                            negativeTips = "单价不能输入负数",
                            allowInputNegative = false,
                            onInputResultListener = PriceChangeHandler(item, this@ChangeOrderDeliveryFragment, position)
                        )
                    } else {
                        showEditPTypeDialog(item, position)
                    }
                }

                5 -> {
                    // AuthManager.DISCOUNT_EDIT_AUTH is a global flag, unlike priceEditAuth, which
                    // comes from the view model. The discount is capped at 1000, with decimal
                    // places from getInputDiscountDit.
                    if (AuthManager.DISCOUNT_EDIT_AUTH) {
                        // 折扣率
                        keyBoardView.showKeyBoardView(
                            filedId = clickType,
                            title = "折扣",
                            digits = DecimalConfigManager.getInputDiscountDit(),
                            value = item.discount,
                            digitsTips = "折扣只能输入两位小数",
                            negativeTips = "折扣不能输入负数",
                            maxValueTips = "折扣最大只能输入1000",
                            allowInputDigits = true,
                            allowInputNegative = false,
                            maxValue = 1000.toBigDecimal(),
                            onInputResultListener = DiscountChangeHandler(this@ChangeOrderDeliveryFragment, item, position)
                        )
                    } else {
                        viewModel.tips.value = "没有折扣修改权限"
                    }
                }

                7 -> {
                    // Editing the discounted amount needs both flags. Without price authority the
                    // full dialog opens; with price authority but no discount authority, only a
                    // tip is shown.
                    if (viewModel.priceEditAuth.value != true) {
                        showEditPTypeDialog(item, position)
                    } else {
                        if (AuthManager.DISCOUNT_EDIT_AUTH) {
                            keyBoardView.showKeyBoardView(
                                filedId = clickType,
                                title = "折后金额",
                                digits = DecimalConfigManager.DIT_AMOUNT,
                                value = item.uDiscountAmount,
                                negativeTips = "折后金额不能输入负数",
                                allowInputNegative = false,
                                onInputResultListener = DiscountAmountChangeHandler(item, this@ChangeOrderDeliveryFragment, position)
                            )
                        } else {
                            viewModel.tips.value = "没有折扣修改权限"
                        }
                    }
                }

                else -> {

                }
            }
        }


        // annexList is saved on both buttons, so attachments kept in the dialog survive a cancel.
        // Confirm stores the accounts and submits with the trimmed remark. Cancel zeroes money on
        // the dialog's accounts, and viewModel.accountList is not reassigned.
        changeOrderDeliveryDialog.onAction = { isSure, data ->
            viewModel.annexList = data.annexList
            if (isSure) {
                viewModel.accountList = data.accountList
                viewModel.deliveryBill(footerBinding.etRemark.text.toString().trim())
            } else {
                data.accountList.forEach { account ->
                    account.money = BigDecimal.ZERO
                }
            }
        }
    }

    /**
     * The dialog is reconfigured on each call because the expense list and edit rights depend on
     * the item. Product type and unit can be changed only for lines whose distributionID is 0.
     */
    private fun showEditPTypeDialog(item: CreateOrderPType, position: Int) {
        editProductDialog.kTypeId = viewModel.kTypeId
        editProductDialog.bType = Pair(viewModel.customerId, viewModel.customerName.value ?: "")
        editProductDialog.returnTypeList = viewModel.returnTypeList
        editProductDialog.expenseTypeList = viewModel.getProductExpenses(item, addOtherType = true)
        // On confirm, totals are recalculated before the single row is refreshed, so the footer
        // and the row show the same figures.
        editProductDialog.onSureAction = {
            viewModel.calculateTotal()
            adapter.notifyItemChanged(position)
            editProductDialog.dismiss()
        }
        editProductDialog.productTypeEditAuth = item.distributionID == 0
        editProductDialog.unitEditAuth = item.distributionID == 0
        editProductDialog.bindCreateOrderPType(item)
        editProductDialog.showPopupWindow()
    }

    /**
     * Created on the first stock shortage and reused for every later prompt.
     */
    private var dialog: CommonDialog? = null
    /**
     * Runs block at once when saleType is 1 or result is zero. Otherwise result × uRate, scaled to
     * DIT_QTY, is compared with stock. For example, with result 3, uRate 12 and stock 30, 36 > 30
     * so the continue prompt appears; with stock 36 the values are equal and block runs directly.
     */
    internal fun showSureDialog(
        result: BigDecimal,
        stock: BigDecimal,
        uRate: BigDecimal,
        saleType: Int,
        block: () -> Unit
    ) {
        if (saleType == 1 || result.compareTo(BigDecimal.ZERO) == 0) {
            block.invoke()
        } else {
            if (result.multiply(uRate).setScaleSafety(DecimalConfigManager.DIT_QTY)
                    .compareTo(stock) == 1
            ) {
                if (dialog == null) {
                    dialog = CommonDialog(
                        requireContext(),
                        "提示",
                        "该商品数量不足，是否继续",
                        false,
                        positiveText = "继续"
                    ).apply {
                        setPopupGravity(Gravity.CENTER)
                        setBackgroundColor(ColorUtils.getColor(com.tornevio.sqeasysaler.businessman.R.color.color_0D666666))
                    }
                }
                // block is passed as the dialog's continue action, so the change is applied only
                // if the user goes on.
                dialog?.showPopupWindow {
                    block.invoke()
                }
            } else {
                block.invoke()
            }
        }
    }

    private fun initFooter() {
        // The whole-order discount uses filedId 1. Its current value is parsed back from
        // tvDiscount's text, and entries are limited to the range 0 to 1000.
        footerBinding.tvDiscount.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (AuthManager.DISCOUNT_EDIT_AUTH) {
                keyBoardView.showKeyBoardView(
                    filedId = 1,
                    title = "整单折扣",
                    digits = DecimalConfigManager.getInputDiscountDit(),
                    value = footerBinding.tvDiscount.text.toString().toBigDecimalSafety(),
                    digitsTips = "折扣只能输入两位小数",
                    negativeTips = "折扣不允许输入负数",
                    maxValueTips = "折扣最多输入1000",
                    minValueTips = "不允许录入比0小的值",
                    allowInputDigits = true,
                    allowInputNegative = false,
                    maxValue = 1000.toBigDecimal(),
                    minValue = 0.toBigDecimal(),
                    onInputResultListener = FooterDiscountChange(this@ChangeOrderDeliveryFragment)
                )
            } else {
                viewModel.tips.value = "没有折扣修改权限"
            }
        })
        footerBinding.tvDiscountMoney.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The keyboard is refused only when the total is negative, with a null total read
            // through orZero. maxValue is that same total, so the discount amount cannot exceed
            // it.
            if (viewModel.pTypeAmountTotal.value.orZero()
                    .compareTo(BigDecimal.ZERO) == -1
            ) {
                viewModel.tips.value = "单据总金额必须大于0时才能录入优惠金额"
                return@ThrottleOnClickListener
            }
            keyBoardView.showKeyBoardView(
                filedId = 2,
                title = "优惠金额",
                digits = DecimalConfigManager.DIT_AMOUNT,
                value = footerBinding.tvDiscountMoney.text.toString().toBigDecimalSafety(),
                negativeTips = "优惠金额不允许输入负数",
                maxValueTips = "优惠金额不能大于订单金额",
                minValueTips = "不允许录入比0小的值",
                allowInputDigits = true,
                allowInputNegative = false,
                minValue = 0.toBigDecimal(),
                maxValue = viewModel.pTypeAmountTotal.value.orZero(),
                onInputResultListener = FooterMoneyChange(this@ChangeOrderDeliveryFragment)
            )
        })

        // Anchors a note to ivQuestion saying that exchange, return and gift lines are left out of
        // the whole-order discount.
        footerBinding.ivQuestion.setOnClickListenerWithShadow(ThrottleOnClickListener {
            questionDialog.show(
                "换货、退货、赠品不参与整单折扣",
                footerBinding.ivQuestion
            )
        })
    }

    /**
     * Location permission is requested with an empty callback, so getConfigurationField runs
     * whether or not it is granted.
     */
    override fun initData() {
        // 声请位置权限
        UserPermissionUtil.requestLocationPermissions(this) {}

        viewModel.getConfigurationField()
    }

    override fun initModel() {
        // Only when tryGetArgument yields a ChangeOrderDeliveryEntity does checkArgs receive it
        // together with the context and this fragment; otherwise the view model is not given
        // arguments here.
        tryGetArgument<ChangeOrderDeliveryEntity>()?.let {
            viewModel.checkArgs(it, mContext, this)
        }
    }

    private fun startScanCodeFragment() {
        // eTypeId and kTypeId must be nonzero before scanning or selecting; a zero value shows a
        // tip and aborts. The same guard is repeated in scanResult and startSelectPTypeFragment.
        if (viewModel.eTypeId == 0) {
            viewModel.tips.value = "请选择经手人"
            return
        }
        if (viewModel.kTypeId == 0) {
            viewModel.tips.value = "请选择仓库"
            return
        }
        //先检查权限
        UserPermissionUtil.requestScanCodePermissions(this) {
            // Opens the scanner with mode argument 0 after the scan permission is granted.
            // scanResult instead passes 1 together with a barcode it already has.
            startFragment(
                ScanCodeHMSFragment::class.java,
                ScanCodeEntity(
                    viewModel.kTypeId,
                    viewModel.customerId,
                    viewModel.billType,
                    0,
                    billID = viewModel.billId,
                    distriID = viewModel.dstBillId,
                )
            )
        }
    }

    /**
     * Handles a barcode delivered to this fragment. It applies the same guards but requests no
     * permission, because no camera is opened here.
     */
    override fun scanResult(barcode: String) {
        if (viewModel.eTypeId == 0) {
            viewModel.tips.value = "请选择经手人"
            return
        }
        if (viewModel.kTypeId == 0) {
            viewModel.tips.value = "请选择仓库"
            return
        }
        startFragment(
            ScanCodeHMSFragment::class.java,
            ScanCodeEntity(
                viewModel.kTypeId,
                viewModel.customerId,
                viewModel.billType,
                1,
                barCode = barcode,
                billID = viewModel.billId,
                distriID = viewModel.dstBillId,
            )
        )
    }

    private fun startSelectPTypeFragment(saleType: Int) {
        if (viewModel.eTypeId == 0) {
            viewModel.tips.value = "请选择经手人"
            return
        }
        if (viewModel.kTypeId == 0) {
            viewModel.tips.value = "请选择仓库"
            return
        }
        // customerId is sent as both btypeId and customerID. A missing priceEditAuth value is sent
        // as false, and billRoughlyType is always 0 from this screen.
        ARouterManager.startFragment(
            "/common/selectProduct",
            SelectPTypeEntity(
                eTypeId = viewModel.eTypeId,
                outKTypeId = viewModel.kTypeId,
                inKTypeName = viewModel.kTypeName.value ?: "",
                btypeId = viewModel.customerId,
                billID = viewModel.billId,
                distriID = viewModel.dstBillId,
                vchType = viewModel.billType,
                saleType = saleType,
                billRoughlyType = 0,
                priceEditAuth = viewModel.priceEditAuth.value ?: false,
                customerID = viewModel.customerId,
            )
        )
    }


    private fun initObserver() {
        // Every observer is bound to viewLifecycleOwner, so none of them touch views after the
        // view is destroyed.
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.orderNumber.observe(viewLifecycleOwner) {
            baseBind.tvOrderNumber.text = it
        }
        viewModel.customerName.observe(viewLifecycleOwner) {
            baseBind.tvCustomer.text = it
        }
        viewModel.kTypeName.observe(viewLifecycleOwner) {
            baseBind.tvkType.text = it
        }
        viewModel.eTypeName.observe(viewLifecycleOwner) {
            baseBind.tvEType.text = it
        }
        // The getFooterSize checks keep the footer from being added twice or removed when it is
        // absent. Totals are recalculated before handlerDiscountMoney runs, so the discount step
        // sees the new totals.
        viewModel.saleOrderPTypeList.observe(viewLifecycleOwner) {
            adapter.submitPTypeList(it)
            if (it.isNotNullOrEmpty()) {
                if (baseBind.rv.getFooterSize() == 0) {
                    baseBind.rv.addFooter(footerBinding.root)
                }
            } else {
                if (baseBind.rv.getFooterSize() != 0) {
                    baseBind.rv.removeFooter(footerBinding.root)
                }
            }
            viewModel.calculateTotal()
            viewModel.handlerDiscountMoney()
        }
        // Amounts are formatted to DIT_AMOUNT decimals, with the currency symbol shrunk by the
        // <small> tag.
        viewModel.saleTotalAmount.observe(viewLifecycleOwner) {
            footerBinding.tvSaleAmountTotal.setHtmlText(
                //金额
                "<small>${StringUtils.getString(com.tornevio.sqeasysaler.businessman.R.string.person_coin_symbol)}</small> ${
                    it.toStringSafety(
                        DecimalConfigManager.DIT_AMOUNT
                    )
                }"
            )
        }
        // This value and pTypeReceivableAmount are shown as they arrive, without the DIT_AMOUNT
        // formatting applied to the other totals.
        viewModel.beforeDiscountAmountTotal.observe(viewLifecycleOwner) {
            footerBinding.tvBeforeAmount.setHtmlText("折前金额: ${StringUtils.getString(com.tornevio.sqeasysaler.businessman.R.string.person_coin_symbol)} $it")
        }
        viewModel.pTypeAmountTotal.observe(viewLifecycleOwner) {
            //                         金额
            footerBinding.tvAmountTotal.setHtmlText(
                "${
                    StringUtils.getString(com.tornevio.sqeasysaler.businessman.R.string.person_coin_symbol)
                } ${
                    it.toStringSafety(
                        DecimalConfigManager.DIT_AMOUNT
                    )
                }"
            )
        }
        viewModel.returnTotalAmount.observe(viewLifecycleOwner) {
            footerBinding.tvReturnAmountTotal.setHtmlText(
                //金额
                "<small>${StringUtils.getString(com.tornevio.sqeasysaler.businessman.R.string.person_coin_symbol)}</small> ${
                    it.toStringSafety(
                        DecimalConfigManager.DIT_AMOUNT
                    )
                }"
            )
        }
        viewModel.pTypeReceivableAmount.observe(viewLifecycleOwner) {
            baseBind.tvPTypeAmountTotal.setHtmlText(
                //                 金额
                "<small>${StringUtils.getString(com.tornevio.sqeasysaler.businessman.R.string.person_coin_symbol)}</small> $it"
            )
        }
        viewModel.orderDiscountMoney.observe(viewLifecycleOwner) {
            footerBinding.tvDiscountMoney.text = it.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
        }
        // first carries the success flag and second the created bill. Null fields of second fall
        // back through orZero or to empty strings. Both branches set RESULT_CANCELED, so the
        // caller can tell the outcome only from the status inside the
        // DELIVERY_ORDER_DELIVER_STATUS extra.
        viewModel.createState.observe(viewLifecycleOwner) {
            if (it.first) {
                // 跳转订单成功页
                startFragment(
                    OrderSuccessFragment::class.java,
                    OrderSuccessEntity(
                        billID = it.second?.billID.orZero(),
                        billCode = it.second?.billCode ?: "",
                        eTypeID = it.second?.eTypeID.orZero(),
                        totalMoney = it.second?.totalMoney.orZero(),
                        yhTotalMoney = it.second?.yhTotalMoney.orZero(),
                        skTotalMoney = it.second?.skTotalMoney.orZero(),
                        fkTotalMoney = it.second?.fkTotalMoney.orZero(),
                        eTypeName = it.second?.eTypeName ?: "",
                        billType = it.second?.billType.orZero(),
                        cloudPrintType = 1201,
                        billTypeName = it.second?.billTypeName ?: "",

                        isDraft = false,
                        isDelivery = true,
                        printAuth = it.second?.checkPrintAuth() ?: false,
                        cloudPrintAuth = it.second?.checkCloudPrintAuth() ?: false,
                        shareAuth = it.second?.checkShareAuth() ?: false,

                        isVisitDelivery = viewModel.isVisitDelivery,
                        customerId = viewModel.customerId,
                    )
                )
                // 成功跳转 回参
                mActivity.setResult(
                    RESULT_CANCELED,
                    Intent().apply {
                        putExtra(
                            "DELIVERY_ORDER_DELIVER_STATUS",
                            DeliveryOrderStatusEntity(
                                dstbBillId = viewModel.dstBillId,
                                status = true
                            )
                        )
                    }
                )
                // Finishing right after starting the success page closes this screen, so going
                // back does not return to a bill that was already submitted.
                mActivity.finish()
            } else {
                // 失败跳转回参
                mActivity.setResult(
                    RESULT_CANCELED,
                    Intent().apply {
                        putExtra(
                            "DELIVERY_ORDER_DELIVER_STATUS",
                            DeliveryOrderStatusEntity(
                                dstbBillId = viewModel.dstBillId,
                                status = false
                            )
                        )
                    }
                )
                mActivity.finish()
            }
        }
        // Restores the remark and the whole-order discount text into the footer when the view
        // model supplies them.
        viewModel.remarkLiveData.observe(viewLifecycleOwner) {
            footerBinding.etRemark.setText(it)
        }
        viewModel.orderDiscountLiveData.observe(viewLifecycleOwner) {
            footerBinding.tvDiscount.setText(it)
        }
        // Both authority flags are forwarded to the edit dialog as they change, so it always has
        // the current rights before it is shown.
        viewModel.costViewAuth.observe(viewLifecycleOwner) {
            editProductDialog.costViewAuth = it
        }
        viewModel.priceEditAuth.observe(viewLifecycleOwner) {
            editProductDialog.priceEditAuth = it
        }

        // An empty or null quantity summary hides its view instead of showing a blank line.
        viewModel.saleTotalQtyStr.observe(viewLifecycleOwner) {
            footerBinding.tvSaleQtyTotal.isVisible = !it.isNullOrEmpty()
            footerBinding.tvSaleQtyTotal.setHtmlText(it)
        }
        viewModel.returnTotalQtyStr.observe(viewLifecycleOwner) {
            footerBinding.tvReturnQtyTotal.isVisible = !it.isNullOrEmpty()
            footerBinding.tvReturnQtyTotal.text = it
        }
    }

    // PDA扫码得到的商品
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPDAScanPTypeEvent(entity: CreateOrderPTypeEntity) {
        // The whole-order discount is cleared before new items are added. The first callback
        // handles duplicate products and the second handles rejected lines that could be revoked.
        // The sticky event is removed afterwards so it is not delivered again.
        viewModel.clearWholeOrderDiscount()
        viewModel.addCreateOrderPTypeList(
            entity.createOrderPType,
            {
                showPTypeRepeatDialog(it)
            }, {
                showRevokeRefuseDeliveryDialog(it)
            })
        EventBus.getDefault().removeStickyEvent(entity)
    }

    /**
     * 选中商品回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(pTypes: List<CommonCreateOrderPType>) {
        // Duplicates are confirmed only if some line in the pair's second list has a saleType
        // other than 3. When every such line has saleType 3, their quantities are merged directly
        // with true.
        viewModel.clearWholeOrderDiscount()
        viewModel.addCreateOrderPTypeList(CreateOrderPType.commonCreateOrderPTypeToBusiness(pTypes, viewModel.billType), {
            if (it.second.any { item -> item.saleType != 3 }) {
                showPTypeRepeatDialog(it)
            } else {
                viewModel.addRepeatPTypeQty(it, true)
            }
        }, {
            showRevokeRefuseDeliveryDialog(it)
        })
    }

    /**
     * 回退前的单据明细与拒收明细
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(entity: RollBackAndChangeEventModel) {
        // Storing beforeDetail switches onBackTips to the warning dialog. The sticky event is
        // removed so that a later subscriber does not receive it again.
        viewModel.beforeDetail = entity.orderDetail
        viewModel.rejectionDetails = entity.rejectionDetails
        EventBus.getDefault().removeStickyEvent(entity)
    }

    //存在重复商品
    private fun showPTypeRepeatDialog(value: Pair<List<CreateOrderPType>, List<CreateOrderPType>>) {
        // "Yes" calls addRepeatPTypeQty with true and "No" with false. Either path may report
        // lines whose rejection could be revoked, which opens the revoke dialog.
        AlertDialog(
            this,
            title = "商品叠加提示",
            content = "已存在相同商品，是否叠加?",
            negativeText = "否",
            positiveText = "是",
            positiveAction = {
                viewModel.addRepeatPTypeQty(value, true) {
                    showRevokeRefuseDeliveryDialog(it)
                }
            },
            negativeAction = {
                viewModel.addRepeatPTypeQty(value, false) {
                    showRevokeRefuseDeliveryDialog(it)
                }
            }
        ).apply {
            setPopupGravity(Gravity.CENTER)
            showPopupWindow()
        }
    }


    //选择的商品存在拒收时，提示是否撤销拒收
    internal fun showRevokeRefuseDeliveryDialog(revokeRejections: List<Pair<CreateOrderPType, CreateOrderPType>>) {
        // The user's choice goes straight to revokeRejections as true or false, together with the
        // pairs to act on.
        AlertDialog(
            this,
            "撤销拒收提示",
            "选择的商品存在拒收，是否撤销拒收？",
            negativeText = "否",
            positiveText = "是",
            positiveAction = {
                viewModel.revokeRejections(revokeRejections, true)
            },
            negativeAction = {
                viewModel.revokeRejections(revokeRejections, false)
            },
        ).apply {
            setPopupGravity(Gravity.CENTER)
            setOverlayMask(true)
            showPopupWindow()
        }
    }

    //返回对话框
    private fun onBackTips() {
        // With no beforeDetail the screen closes at once. Otherwise it finishes only through
        // negativeAction, and no positive action is given, so the other button leaves the user on
        // the page.
        if (viewModel.beforeDetail == null) {
            mActivity.finish()
        } else {

            AlertDialog(
                this,
                "温馨提示",
                "数据未保存，单据已回退且不可恢复，是否退出？",
                false,
                "继续退出",
                "留在此页",
                negativeAction = {
                    mActivity.finish()
                }
            ).apply {
                setPopupGravity(Gravity.CENTER)
                showPopupWindow()
            }
        }
    }
}
