/*
 * Runs the screen for building one order of voucher type VchType.FXD: picking the customer,
 * warehouse and handler, adding product rows, editing them, and then creating, drafting or
 * suspending the order. Product rows arrive from EventBus events and from the scan and picker
 * screens. Each batch goes through viewModel.addCreateOrderPTypeList, which asks back through a
 * repeat callback when a product is already on the order. The view model publishes rows, totals,
 * permissions and the create result as LiveData, and observer() pushes each one into the list, the
 * footer or the dialogs. Row edits go through the shared number keyboard or the edit dialog and
 * end in viewModel.calculateTotal. A create result finishes the host activity, and leaving the
 * screen or moving the app to the background stores the rows through trySuspendPType.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.ext.toBigDecimalSafety
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.fragment.BasePDADataBindingFragment
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.permission.UserPermissionUtil
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.manager.AuthManager
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.MenuDialog
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.entity.GetKTypeEntity
import com.tornevio.modulemodel.entity.PTypeFiledSettingEntity
import com.tornevio.modulemodel.entity.SelectPTypeEntity
import com.tornevio.modulemodel.order.CommonCreateOrderPType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.HoveringItemDecoration
import com.tornevio.sqeasysaler.businessman.common.dialog.CommonDialog
import com.tornevio.sqeasysaler.businessman.common.dialog.CreateSalesOrderDialog
import com.tornevio.sqeasysaler.businessman.common.dialog.LowPricePTypeTipsDialog
import com.tornevio.sqeasysaler.businessman.common.dialog.QuestionDialog
import com.tornevio.sqeasysaler.businessman.common.field.EditOrderSelectPTypeFieldSettingFragment
import com.tornevio.sqeasysaler.businessman.databinding.FooterCreateSaleOrderBinding
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCreateSalesOrderBinding
import com.tornevio.sqeasysaler.businessman.model.SuspendPType
import com.tornevio.sqeasysaler.businessman.model.entity.CreateOrderPTypeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.OrderSuccessEntity
import com.tornevio.sqeasysaler.businessman.model.entity.ScanCodeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SearchOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerToFragmentType
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerTypeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.ui.createorder.EditPTypeDialogAdapter
import com.tornevio.sqeasysaler.businessman.ui.order.search.OrderSearchFragment
import com.tornevio.sqeasysaler.businessman.ui.order.success.OrderSuccessFragment
import com.tornevio.sqeasysaler.businessman.ui.scan.ScanCodeHMSFragment
import com.tornevio.sqeasysaler.businessman.ui.select.customer.SelectCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeFragment
import com.yanzhenjie.recyclerview.SwipeMenuItem
import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds only view wiring. Order state lives in viewModel, and several members are internal so the
 * helper action classes built with this fragment can reach them.
 */
class CreateSalesOrderFragment : BasePDADataBindingFragment<FragmentCreateSalesOrderBinding>() {

    /**
     * Every lazy here uses LazyThreadSafetyMode.NONE, so it has no locking and must only be first
     * touched from the main thread. This dialog is first built when globalLoading emits.
     */
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    /**
     * 右上角更多菜单
     */
    private val menuDialog: MenuDialog by lazy(LazyThreadSafetyMode.NONE) {
        // Its items come from viewModel.moreMenu. The click handler in initEvent matches the item
        // text, so the labels and the when branches must use the same strings.
        MenuDialog(mContext)
    }
    /**
     * One full-screen picker is shared by every row's expense allocation. Its list and
     * onClickListener are replaced each time a row opens it.
     */
    private val selectDialog: CommonFullScreenSelectDialog by lazy(LazyThreadSafetyMode.NONE) {
        CommonFullScreenSelectDialog(this)
    }
    /**
     * Shown whenever viewModel.lowPricePType emits. LowPriceTipsAction gets this fragment to act
     * on the user's choice.
     */
    private val lowPricePTypeTipsDialog: LowPricePTypeTipsDialog by lazy(LazyThreadSafetyMode.NONE) {
        LowPricePTypeTipsDialog(this, LowPriceTipsAction(this))
    }
    /**
     * A single keyboard serves the row fields and the footer's whole-order discount. The first
     * argument of showKeyBoardView tells them apart: 1 for the footer, and 2, 3, 5 or 7 for row
     * columns.
     */
    private val keyBoardView: NumberKeyBoardView by lazy(LazyThreadSafetyMode.NONE) {
        NumberKeyBoardView(mContext)
    }
    /**
     * The rows come from saleOrderPTypeList through submitPTypeList. Swipe-delete reads
     * currentList by adapter position.
     */
    internal val adapter: CreateSalesOrderAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CreateSalesOrderAdapter(this)
    }
    private val questionDialog: QuestionDialog by lazy(LazyThreadSafetyMode.NONE) {
        QuestionDialog(mContext)
    }
    /**
     * Inflated with baseBind.rv as parent but not attached, so it gets list layout params. The
     * saleOrderPTypeList observer adds and removes it as a list footer.
     */
    internal val footerBinding: FooterCreateSaleOrderBinding by lazy(LazyThreadSafetyMode.NONE) {
        FooterCreateSaleOrderBinding.inflate(
            LayoutInflater.from(mContext),
            baseBind.rv,
            false
        )
    }
    /**
     * Scoped to this fragment, so the order state lasts as long as the fragment instance.
     */
    internal val viewModel: CreateSalesOrderViewModel by viewModels()
    private val createDialog: CreateSalesOrderDialog by lazy(LazyThreadSafetyMode.NONE) {
        CreateSalesOrderDialog(this)
    }
    /**
     * The full row editor is fixed to VchType.FXD. Its warehouse, customer, return types and
     * expense types are refreshed on each open in showEditProductDialog.
     */
    private val editProductDialog: EditPTypeDialogAdapter by lazy(LazyThreadSafetyMode.NONE) {
        EditPTypeDialogAdapter(
            this,
            VchType.FXD.id
        ).apply {
            setProductEditObserver(ProductEditObserverImpl(this@CreateSalesOrderFragment))
        }
    }

    /**
     * Sets the window's soft-input mode as a side effect of giving the layout. ADJUST_PAN pans the
     * window instead of resizing it, and the keyboard starts hidden.
     */
    override fun getLayoutID(): Int {
        mActivity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        return R.layout.fragment_create_sales_order
    }

    /**
     * Without a Parcelable argument nothing is passed on, and the view model keeps its defaults.
     */
    override fun initModel() {
        val arguments = tryGetArgument<Parcelable>()
        if (arguments != null) {
            viewModel.checkArgs(arguments, mContext, this)
        }
    }

    /**
     * initDialog copies the current warehouse and customer into the edit dialog. The other steps
     * attach LiveData observers, click handlers, the list and the footer.
     */
    override fun initView() {
        initDialog()
        observer()
        initEvent()
        initAdapter()
        initFooter()
    }

    /**
     * The permission callback is empty. Location itself is requested from the view model when
     * picked products arrive in onEvent.
     */
    override fun initData() {
        //请求定位权限
        UserPermissionUtil.requestLocationPermissions(this) {}
    }

    /**
     * PDA在开单页面码扫描
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPDAScanPTypeEvent(entity: CreateOrderPTypeEntity) {
        viewModel.clearWholeOrderDiscount()
        viewModel.addCreateOrderPTypeList(entity.createOrderPType) { pType ->
            showPTypeRepeatDialog(pType)
        }
    }

    /**
     * 选择产品，回传产品数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(pTypes: List<CommonCreateOrderPType>) {
        viewModel.requestLocation()
        viewModel.clearWholeOrderDiscount()
        viewModel.addCreateOrderPTypeList(
            CreateOrderPType.commonCreateOrderPTypeToBusiness(
                pTypes,
                VchType.FXD.id
            )
        ) { pType ->
            if (pType.second.any { it.saleType != CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS }) {
                showPTypeRepeatDialog(pType)
            } else {
                viewModel.addRepeatPTypeQty(pType, true)
            }
        }
    }


    /**
     * A null customer name is passed as an empty string.
     */
    private fun initDialog() {
        //初始化商品
        editProductDialog.kTypeId = viewModel.kTypeId
        editProductDialog.bType = Pair(viewModel.customerId, viewModel.customerName.value ?: "")
    }

    /**
     * With itemAnimator set to null, notifyItemChanged redraws a row without the change animation.
     * Every row gets one 70dp red delete action in its right swipe menu.
     */
    private fun initAdapter() {
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        baseBind.rv.itemAnimator = null
        baseBind.rv.setSwipeMenuCreator { _, rightMenu, _ ->
            val deleteItem = SwipeMenuItem(mContext)
                .setText("删除")
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(SizeUtils.dp2px(70f))
                .setTextColor(ColorUtils.getColor(R.color.white))
                .setBackgroundColor(ColorUtils.getColor(R.color.color_ff0000))
            rightMenu.addMenuItem(deleteItem)
        }
        baseBind.rv.addItemDecoration(HoveringItemDecoration(adapter))
        baseBind.rv.adapter = adapter

        // A tap on a row outside the editable cells opens the full editor for that row.
        adapter.onItemClickListener = { value, position ->
            showEditProductDialog(value, position)
        }
        //费用分摊
        adapter.onItemExpenseClickListener = { data, position ->
            selectDialog.setPopupGravity(Gravity.BOTTOM)
            selectDialog.setOverlayMask(true)
            selectDialog.submitList(
                viewModel.getProductExpenses(data, false)
                    .map {
                        // A null expense name becomes an empty string, and the id is kept so the
                        // callback can tell entries apart.
                        CommonFullScreenSelectDialog.Model(it.name ?: "", id = it.id)
                    }
            )
            selectDialog.showPopupWindow()
            selectDialog.onClickListener = ExpenseSelectCallback(data,this, position)
        }
        //文本编辑item 点击
        adapter.onItemEditClickListener = { editIndex, pType, position ->
            when (editIndex) {
                // Quantity limit: a redemption row may not go above its notFulfillQty, and others
                // are capped at 999999999. With notFulfillQty 5, entering 6 is rejected with the
                // agreement-remainder tip.
                2 -> {//数量
                    keyBoardView.showKeyBoardView(editIndex, "数量",
                        DecimalConfigManager.DIT_QTY,
                        pType.uQty, "", "数量不能输入负数", "兑付商品数量不能超过协议余量",
                        minValueTips = "",
                        allowInputDigits = true,
                        allowInputNegative = false,
                        maxValue = if (pType.saleType == CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS)
                            pType.notFulfillQty else BigDecimal(999999999),
                        minValue = BigDecimal.ZERO,
                        onInputResultListener = QuantityInputAction(this@CreateSalesOrderFragment, pType, position)
                    )
                }
                // Unit price uses the keyboard only when priceEditAuth is true and the row is not
                // a gift. Otherwise, including when the permission is still null, the full editor
                // opens instead.
                3 -> {//单价
                    if (viewModel.priceEditAuth.value == true && pType.isGift != CreateOrderPType.GIFT_GOODS) {
                        keyBoardView.showKeyBoardView(editIndex, "单价",
                            DecimalConfigManager.DIT_PRICE,
                            pType.uPrice, "", "单价不能输入负数",
                            "",
                            minValueTips = "",
                            allowInputDigits = true,
                            allowInputNegative = false,
                            maxValue = BigDecimal(999999999),
                            minValue = BigDecimal.ZERO,
                            onInputResultListener = PriceInputAction(pType, this@CreateSalesOrderFragment, position)
                        )
                    } else {
                        showEditProductDialog(pType, position)
                    }
                }
                // Discount needs AuthManager.DISCOUNT_EDIT_AUTH. Values from 0 to 1000 are
                // accepted, with decimals from getInputDiscountDit.
                5 -> {//折扣
                    if (AuthManager.DISCOUNT_EDIT_AUTH) {
                        keyBoardView.showKeyBoardView(editIndex, "折扣",
                            DecimalConfigManager.getInputDiscountDit(),
                            pType.discount, "折扣只能输入两位小数", // 保留两位小数
                            "折扣不能输入负数",
                            "折扣最大只能输入1000",
                            minValueTips = "",
                            allowInputDigits = true,
                            allowInputNegative = false,
                            maxValue = BigDecimal(1000),
                            minValue = BigDecimal.ZERO,
                            onInputResultListener = DiscountInputAction(pType, this@CreateSalesOrderFragment, position)
                        )
                    }else{
                        viewModel.tips.value = "没有折扣修改权限"
                    }
                }
                // Only an explicit false for priceEditAuth sends the user to the full editor. A
                // null value falls through to the discount-permission check. Any editIndex other
                // than 2, 3, 5 or 7 does nothing.
                7 -> {//折后金额
                    if (viewModel.priceEditAuth.value == false) {
                        showEditProductDialog(pType, position)
                    } else if (AuthManager.DISCOUNT_EDIT_AUTH) {
                        keyBoardView.showKeyBoardView(editIndex, "折后金额",
                            DecimalConfigManager.DIT_AMOUNT,
                            pType.uDiscountAmount, "", "折后金额不能输入负数",
                            "",
                            minValueTips = "",
                            allowInputDigits = true,
                            allowInputNegative = false,
                            maxValue = BigDecimal(999999999),
                            minValue = BigDecimal.ZERO,
                            onInputResultListener = DiscountAmountInputAction(pType, this@CreateSalesOrderFragment, position)
                        )
                    }else{
                        viewModel.tips.value = "没有折扣修改权限"
                    }
                }
            }
        }
    }

    /**
     * Settings are refreshed on each open because warehouse, customer and return types can change
     * after initDialog. The expense list is fetched with flag true here, while the row's expense
     * picker uses false.
     */
    private fun showEditProductDialog(pType: CreateOrderPType, position: Int) {
        editProductDialog.kTypeId = viewModel.kTypeId
        editProductDialog.bType = Pair(viewModel.customerId, viewModel.customerName.value ?: "")
        editProductDialog.returnTypeList = viewModel.returnTypeList
        editProductDialog.expenseTypeList = viewModel.getProductExpenses(pType, true)
        // On confirm, totals are recalculated from the view model, and only the edited position is
        // redrawn before the dialog closes.
        editProductDialog.onSureAction = {
            viewModel.calculateTotal()
            adapter.notifyItemChanged(position)
            editProductDialog.dismiss()
        }
        editProductDialog.bindCreateOrderPType(pType)
        editProductDialog.showPopupWindow()
    }

    /**
     * Return rows and a zero result skip the stock check and continue at once. Otherwise result is
     * converted to base units with uRate, rounded to DIT_QTY, and compared to stock. For example,
     * result 3 with uRate 12 gives 36; against a stock of 30 this asks whether to continue, and
     * callback runs only if the user confirms.
     */
    internal fun showSureDialog(
        result: BigDecimal,
        stock: BigDecimal,
        uRate: BigDecimal,
        saleType: Int,
        callback: () -> Unit
    ) {
        if (saleType == CreateOrderPType.RETURN_GOODS || result.compareTo(BigDecimal.ZERO) == 0) {
            callback()
        } else {
            if (result.multiply(uRate).setScaleSafety(DecimalConfigManager.DIT_QTY)
                    .compareTo(stock) == 1
            ) {
                //数量超过库存时提示是否继续
                val dialog = this.dialog ?: CommonDialog(
                    requireContext(),
                    "提示",
                    "该商品数量不足，是否继续",
                    false,
                    positiveText = "继续"
                ).apply {
                    // The warning dialog is built once and kept in the dialog field, so later
                    // calls reuse it with a new callback.
                    this@CreateSalesOrderFragment.dialog = this
                    setPopupGravity(Gravity.CENTER)
                    setBackgroundColor(ColorUtils.getColor(R.color.color_0D666666))
                }
                dialog.showPopupWindow { callback() }
            } else {
                callback()
            }
        }
    }

    /**
     * Cached stock warning used only by showSureDialog; it stays null until stock is first
     * exceeded.
     */
    private var dialog: CommonDialog? = null

    /**
     * The footer's whole-order discount starts from the footer text parsed with
     * toBigDecimalSafety. Its keyboard takes positional arguments in the order: digits, current
     * value, tips, allow decimals, no negatives, max 1000, min 0.
     */
    private fun initFooter() {
        //折扣
        footerBinding.tvDiscount.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (AuthManager.DISCOUNT_EDIT_AUTH) {
                keyBoardView.showKeyBoardView(1, "整单折扣",
                    DecimalConfigManager.getInputDiscountDit(),
                    footerBinding.tvDiscount.text.toString().toBigDecimalSafety(),
                    "折扣只能输入两位小数", "折扣不允许输入负数",
                    "折扣最多输入1000",
                    "不允许录入比0小的值",
                    true, false, BigDecimal(1000), BigDecimal.ZERO,
                    DiscountFooterAction(this@CreateSalesOrderFragment)
                )
            } else {
                viewModel.tips.value = "没有折扣修改权限"
            }
        })
        //问号
        footerBinding.ivQuestion.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The question mark explains that exchange, return and gift rows are excluded from the
            // whole-order discount.
            questionDialog.show(
                "换货、退货、赠品不参与整单折扣",
                footerBinding.ivQuestion
            )
        })
        //备注
        viewModel.remarkLiveData.observe(viewLifecycleOwner) {
            // The remark field is filled from LiveData, and createOrder later reads the text back
            // from etRemark, so edits made in the field are what get submitted.
            footerBinding.etRemark.setText(it)
        }
        //折扣
        viewModel.orderDiscountLiveData.observe(viewLifecycleOwner) {
            footerBinding.tvDiscount.text = it
        }
    }

    /**
     * Binds every piece of view-model state to a view or dialog. Each observer is tied to
     * viewLifecycleOwner, so updates stop once the view is destroyed.
     */
    private fun observer() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        //显示loading
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        //经手人
        viewModel.eTypeName.observe(viewLifecycleOwner) { name ->
            baseBind.tvEType.text = name
        }
        //仓库
        viewModel.kTypeName.observe(viewLifecycleOwner) { name ->
            baseBind.tvkType.text = name
        }
        //商品列表
        viewModel.saleOrderPTypeList.observe(viewLifecycleOwner) {
            // getFooterSize guards against adding the footer twice or removing a missing one. The
            // footer is shown only while there are rows, and totals are recalculated after every
            // list change.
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
        }
        //金额合计
        viewModel.pTypeAmountTotal.observe(viewLifecycleOwner) {
            // Amounts are shown as HTML with a smaller currency symbol ahead of the value.
            baseBind.tvPTypeAmountTotal.setHtmlText(
                "<small>${StringUtils.getString(R.string.person_coin_symbol)}</small> $it"
            )
        }
        //销售金额合计
        viewModel.saleAmountTotal.observe(viewLifecycleOwner) {
            footerBinding.tvSaleAmountTotal.setHtmlText(
                "<small>${StringUtils.getString(R.string.person_coin_symbol)}</small> $it"
            )
        }
        //退货金额合计
        viewModel.returnAmountTotal.observe(viewLifecycleOwner) {
            footerBinding.tvReturnAmountTotal.setHtmlText(
                "<small>${StringUtils.getString(R.string.person_coin_symbol)}</small> $it"
            )
        }
        //往来单位
        viewModel.customerName.observe(viewLifecycleOwner) { name ->
            baseBind.tvCustomer.text = name
        }
        //右上角更多菜单
        viewModel.moreMenu.observe(viewLifecycleOwner) {
            menuDialog.submitList(it)
        }
        //低于最低售价的提示弹窗
        viewModel.lowPricePType.observe(viewLifecycleOwner) {
            lowPricePTypeTipsDialog.showPopup(it, true)
        }
        //创建、存草稿、更新的 completeHandler
        viewModel.createState.observe(viewLifecycleOwner) {
            // A first value of false is ignored. If second is null, the order was completed
            // without a result entity: updateOrderKey is set and the activity result is
            // RESULT_CANCELED. Otherwise the success page opens with the bill data, the customer
            // parameters and the visit ids.
            if (it.first) {
                val second = it.second
                if (second == null) {
                    resultIntent.putExtra("updateOrderKey", it.first)
                    mActivity.setResult(Activity.RESULT_CANCELED, resultIntent)
                } else {
                    val data = OrderSuccessEntity(
                        billID = second.billID,
                        billCode = second.billCode,
                        eTypeID = second.eTypeID,
                        totalMoney = second.totalMoney,
                        yhTotalMoney = second.yhTotalMoney,
                        skTotalMoney = second.skTotalMoney,
                        fkTotalMoney = second.fkTotalMoney,
                        eTypeName = second.eTypeName,
                        cloudPrintType = second.billType,
                        billType = second.billType,
                        billTypeName = second.billTypeName,
                        createSaleParams = viewModel.customerEntity,
                        isDraft = viewModel.draftOrder == CreateSalesOrderViewModel.DRAFT_ORDER,
                        printAuth = second.checkPrintAuth(),
                        cloudPrintAuth = second.checkCloudPrintAuth(),
                        shareAuth = second.checkShareAuth(),
                        patrolCustomerID = viewModel.patrolCustomerID,
                        patrolItemID = viewModel.patrolItemID,
                    )

                    startFragment(
                        OrderSuccessFragment::class.java,
                        data
                    )
                }

                // Visit orders also add VISIT_ENTITY_KEY to the shared resultIntent. Extras set
                // earlier, for example by launcherSetting, stay on it.
                if (viewModel.operationType == CreateSalesOrderViewModel.OrderOperationType.VISIT) {
                    resultIntent.putExtra("VISIT_ENTITY_KEY", true)
                    mActivity.setResult(Activity.RESULT_CANCELED, resultIntent)
                }

                // Every completed create, draft or update closes the dialog and finishes the
                // activity.
                createDialog.dismiss()
                mActivity.finish()
            }
        }
        //成本价显示权限
        viewModel.costViewAuth.observe(viewLifecycleOwner) {
            // The permission flags are copied into the edit dialog, which reads them when binding
            // a row.
            editProductDialog.costViewAuth = it
        }
        //单价输入框权限
        viewModel.priceEditAuth.observe(viewLifecycleOwner) {
            editProductDialog.priceEditAuth = it
        }
        //销售数量合计
        viewModel.saleTotalQtyStr.observe(viewLifecycleOwner) {
            footerBinding.tvSaleQtyTotal.setHtmlText(it)
        }
        //退货数量合计
        viewModel.returnTotalQtyStr.observe(viewLifecycleOwner) {
            footerBinding.tvReturnQtyTotal.text = it
        }
    }

    /**
     * Both the system back key and ivBack store the rows with trySuspendPType before finishing.
     * The callback is tied to viewLifecycleOwner, so it goes away with the view.
     */
    private fun initEvent() {
        //返回键
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.trySuspendPType()
            mActivity.finish()
        }
        //客户
        baseBind.tvCustomer.setOnClickListenerWithShadow(ThrottleOnClickListener {

            // In the three visit operation types, the customer cannot be changed from this screen.
            if (viewModel.operationType in listOf(
                    CreateSalesOrderViewModel.OrderOperationType.VISIT,
                    CreateSalesOrderViewModel.OrderOperationType.VISIT_AND_MODIFY,
                    CreateSalesOrderViewModel.OrderOperationType.VISIT_AND_COPY
                )
            ) return@ThrottleOnClickListener

            val data = SelectCustomerTypeEntity(
                isSelectedClose = true,
                toFragmentType = SelectCustomerToFragmentType.TO_CREATE_ORDER,
            )
            startFragmentForResult(
                SelectCustomerFragment::class.java,
                data,
                launcherSelectCustomer
            )
        })
        //返回键
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.trySuspendPType()
            mActivity.finish()
        })
        //仓库
        baseBind.rlKType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SelectKTypeFragment::class.java,
                GetKTypeEntity(kTypeId = viewModel.kTypeId),
                launcherSelectKType
            )
        })
        //经手人
        baseBind.rlEType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SelectETypeFragment::class.java,
                CommonSelectEntity(
                    id = viewModel.eTypeId,
                    name = ""
                ),
                launcherSelectEType
            )
        })
        //销售商品
        baseBind.llSale.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // saleType 0, 1 and 2 select sale, return and exchange rows; only sale (0) offers
            // redemption goods.
            startSelectPTypeFragment(0)
        })
        //退货商品
        baseBind.llReturn.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startSelectPTypeFragment(1)
        })
        //换货商品
        baseBind.llExchange.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startSelectPTypeFragment(2)
        })
        //扫码销售
        baseBind.llScanCode.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startScanCodeFragment()
        })
        //创建
        baseBind.tvCreate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Creating is checked first with isDraft false. The dialog opens only when
            // checkCreateArgs passes.
            if (viewModel.checkCreateArgs(isDraft = false)) {
                showCreateDialog()
            }
        })
        //更多
        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
            menuDialog.showPopupWindow(it)
        })
        //列表的Menu点击
        baseBind.rv.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            val pType = adapter.currentList
            // The menu is closed before the row is removed, so it does not stay open on the next
            // row.
            menuBridge.closeMenu()
            viewModel.deletePTypeFromPTypeLib(pType[adapterPosition].pType.data)
        }
        //创建窗口确定点击
        createDialog.onSureAction = {
            viewModel.setDialogEntity(it)
            viewModel.createOrder(footerBinding.etRemark.text.toString().trim())
        }
        // Closing also stores the dialog values, so showCreateDialog can offer them again through
        // the view model's dialog fields.
        createDialog.onDismissAction = {
            viewModel.setDialogEntity(it)
        }
        //右上角更多操作
        menuDialog.setOnItemClickListener {
            when (it) {
                "单据配置" -> {
                    // Changes to the document settings come back through launcherSetting.
                    startFragmentForResult(
                        EditOrderSelectPTypeFieldSettingFragment::class.java,
                        PTypeFiledSettingEntity(VchType.FXD.id),
                        launcherSetting
                    )
                }

                "存为草稿" -> {
                    // A draft is checked with isDraft true and skips the low-price check.
                    if (viewModel.checkCreateArgs(isDraft = true, isCheckLowPrice = false)) {
                        viewModel.createOrder(footerBinding.etRemark.text.toString().trim())
                    }
                }

                "历史单据" -> {
                    // Opens the search with this customer preset, VchType.FXD only, and a date
                    // range from getLast2MonthFirst to getMonthLast of the current time.
                    startFragment(
                        OrderSearchFragment::class.java,
                        SearchOrderEntity(
                            units = Pair(
                                viewModel.customerId,
                                viewModel.customerName.value ?: ""
                            ),
                            beginData = TimeUtils.getLast2MonthFirst(TimeUtils.nowGTM8Millis()),
                            endDate = TimeUtils.getMonthLast(TimeUtils.nowGTM8Millis()),
                            vchType = listOf(VchType.FXD),
                        )
                    )
                }

                "清空单据" -> {
                    viewModel.clearUiData()
                }
            }
        }
    }

    /**
     * 挂起单据记录弹窗，Cancel，直接打开单据
     */
    internal fun showSelectCustomerDialog(argument: SelectedCustomerEntity, data: SuspendPType) {
        // No discards the current rows and loads the suspended record. Yes keeps the rows and only
        // takes the first customer entry, falling back to 0 and an empty name.
        val dialog = AlertDialog(
            this,
            title = "当前选择的客户存在单据记录",
            content = "是否覆盖本次数据",
            negativeText = "否",
            positiveText = "是",
            negativeAction = {
                viewModel.createOrderPTypeList.clear()
                viewModel.saleOrderPTypeList.value = emptyList()
                viewModel.getSuspendPType(data)
            },
            positiveAction = {
                viewModel.customerId = argument.customer?.firstOrNull()?.first.orZero()
                viewModel.customerName.value = argument.customer?.firstOrNull()?.second ?: ""
            },
        )
        dialog.setPopupGravity(Gravity.CENTER)
        dialog.showPopupWindow()
    }

    /**
     * 创建对话框
     */
    internal fun showCreateDialog() {
        // Each field prefers the suspended record and falls back to the view model on its own, so
        // a suspended record without a delivery id still uses dialogDeliveryId.
        val data = viewModel.suspendPType
        createDialog.showPop(
            CreateSalesOrderDialog.CreateSalesOrderEntity(
                billId = data?.billId ?: viewModel.billId,
                pTypeAmountTotal = viewModel.pTypeAmountTotal.value ?: "",
                deliveryId = data?.deliverId ?: viewModel.dialogDeliveryId,
                deliveryName = data?.deliveryName ?: viewModel.dialogDeliveryName,
                annex = data?.annex ?: viewModel.dialogAnnex,
            )
        )
    }

    /**
     * 点击商品，弹窗商品列表，添加商品返回的回调
     *
     * @param orderType 开单类型
     */
    private fun startSelectPTypeFragment(orderType: Int) {
        // Picking products needs both a handler and a warehouse. An id of 0 counts as not chosen;
        // the user is told and nothing opens.
        if (viewModel.eTypeId == 0) {
            viewModel.tips.value = "请选择经手人"
            return
        }
        if (viewModel.kTypeId == 0) {
            viewModel.tips.value = "请选择仓库"
            return
        }
        ARouterManager.startFragment(
            "/common/selectProduct",
            SelectPTypeEntity(
                eTypeId = viewModel.eTypeId,
                outKTypeId = viewModel.kTypeId,
                inKTypeName = viewModel.kTypeName.value ?: "",
                btypeId = viewModel.customerId,
                bTypeName = viewModel.customerName.value ?: "",
                vchType = VchType.FXD.id,
                priceEditAuth = viewModel.priceEditAuth.value == true,
                saleType = orderType,
                hasRedemption = orderType == 0,
                customerID = viewModel.customerId,
                billRoughlyType = 0

            )
        )
    }

    /**
     * 选择的商品列表已存在，点击提示弹窗的回调
     */
    internal fun showPTypeRepeatDialog(value: Pair<List<CreateOrderPType>, List<CreateOrderPType>>) {
        // Yes merges the repeated product (flag false), and No passes true; the pair is handed on
        // unchanged.
        val dialog = AlertDialog(
            this,
            title = "商品叠加提示",
            content = "已存在相同商品，是否叠加?",
            negativeText = "否",
            positiveText = "是",
            negativeAction = { viewModel.addRepeatPTypeQty(value, true) },
            positiveAction = { viewModel.addRepeatPTypeQty(value, false) },
        )
        dialog.setPopupGravity(Gravity.CENTER)
        dialog.showPopupWindow()
    }


    /**
     * 扫码销售
     */
    private fun startScanCodeFragment() {
        // Same handler and warehouse checks as product picking. The camera scan page (scanCodeType
        // 0) opens only after the scan permissions are granted.
        if (viewModel.eTypeId == 0) {
            viewModel.tips.value = "请选择经手人"
            return
        }
        if (viewModel.kTypeId == 0) {
            viewModel.tips.value = "请选择仓库"
            return
        }
        UserPermissionUtil.requestScanCodePermissions(this) {
            startFragmentForResult(
                ScanCodeHMSFragment::class.java,
                ScanCodeEntity(
                    kTypeId = viewModel.kTypeId,
                    bTypeId = viewModel.customerId,
                    billTypeId = VchType.FXD.id,
                    scanCodeType = 0,
                ),
                launcherSelectPType
            )
        }
    }

    /**
     * PDA扫描到条码后，带条码打开扫码页
     */
    override fun scanResult(barcode: String) {
        // A hardware-scanned barcode opens the same scan page with scanCodeType 1 and the barcode.
        // No permission request is made on this path.
        if (viewModel.eTypeId == 0) {
            viewModel.tips.value = "请选择经手人"
            return
        }
        if (viewModel.kTypeId == 0) {
            viewModel.tips.value = "请选择仓库"
            return
        }

        startFragmentForResult(
            ScanCodeHMSFragment::class.java,
            ScanCodeEntity(
                kTypeId = viewModel.kTypeId,
                bTypeId = viewModel.customerId,
                billTypeId = VchType.FXD.id,
                scanCodeType = 1,
                barCode = barcode
            ),
            launcherSelectPType
        )
    }

    override fun onStop() {
        super.onStop()
        Log.d("访销单", "onStop------------->")
        // Rows are suspended only when the whole app has left the foreground. Opening another
        // screen of the app stops this fragment without suspending.
        if (!AppUtils.isAppForeground()) {
            Log.d("访销单", "onStop------------->处于后台")
            viewModel.trySuspendPType()
        }
    }

    //选择客户返回
    private val launcherSelectCustomer =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getParcelableExtra<SelectedCustomerEntity>("SELECT_CUSTOMER_INTENT_KEY")
                ?.let { customer ->
                    viewModel.selectCustomerTips(customer, true) { argument, data ->
                        showSelectCustomerDialog(argument, data)
                    }
                }
        }

    //选择仓库返回
    private val launcherSelectKType =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Warehouse and handler results both use the extra key select_goods_classify. After a
            // warehouse change, cost prices are refreshed with flag true.
            it.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
                ?.let { kType ->
                    viewModel.kTypeId = kType.id
                    viewModel.kTypeName.value = kType.name
                    viewModel.tryUpdateCostPrice(true)
                }
        }

    //选择经手人返回
    private val launcherSelectEType =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
                ?.let { eType ->
                    viewModel.eTypeId = eType.id
                    viewModel.eTypeName.value = eType.name
                }
        }

    /**
     * 扫码选择商品返回
     */
    private val launcherSelectPType =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Scanned products clear the whole-order discount, and repeats are handled by
            // PTypeRepeatAction.
            it.data?.getParcelableExtra<CreateOrderPTypeEntity>("select_pType_key")
                ?.let { data ->
                    viewModel.clearWholeOrderDiscount()
                    viewModel.addCreateOrderPTypeList(
                        data.createOrderPType,
                        PTypeRepeatAction(this)
                    )
                }

        }
    /**
     * One Intent is shared by every setResult call, so extras build up over the screen's life.
     */
    private val resultIntent: Intent by lazy(LazyThreadSafetyMode.NONE) {
        Intent()
    }

    /**
     * 单据配置变化
     */
    private val launcherSetting =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs for any result code: the rows are rebuilt under the new settings, and the
            // caller is told through the shared intent.
            viewModel.updatePTypeList()
            resultIntent.putExtra("update_create_order_filed_setting", true)
            mActivity.setResult(Activity.RESULT_CANCELED, resultIntent)
        }

}
