/*
 * Drives the screen for building or editing a VchType.CXD order. It shows the order lines held by
 * CreateCarSaleOrderViewModel in a swipe-to-delete list, with totals, whole-order discounts and
 * the remark in a footer row, and it sends every edit back to the view model. The pickers for
 * kTypeId, eTypeId, customer and field settings return through activity-result launchers, and
 * products arrive as EventBus events. observer() binds each LiveData to a view, and every change
 * to the list there recomputes the totals. Unsaved lines go to trySuspendPType() on the back icon,
 * on system back and when the app leaves the foreground.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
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
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.ext.toBigDecimalSafety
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
import com.tornevio.sqeasysaler.businessman.common.dialog.LowPricePTypeTipsDialog
import com.tornevio.sqeasysaler.businessman.common.dialog.QuestionDialog
import com.tornevio.sqeasysaler.businessman.common.field.EditOrderSelectPTypeFieldSettingFragment
import com.tornevio.sqeasysaler.businessman.databinding.FooterCreateCarSaleOrderBinding
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCreateCarSalesOrderBinding
import com.tornevio.sqeasysaler.businessman.model.SuspendPType
import com.tornevio.sqeasysaler.businessman.model.entity.CreateOrderPTypeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.OrderSuccessEntity
import com.tornevio.sqeasysaler.businessman.model.entity.ScanCodeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SearchOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerLabelType
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerToFragmentType
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerTypeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.ui.createorder.EditPTypeDialogAdapter
import com.tornevio.sqeasysaler.businessman.ui.createorder.carsale.dialog.CreateCarSaleOrderDialog
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderViewModel
import com.tornevio.sqeasysaler.businessman.ui.order.search.OrderSearchFragment
import com.tornevio.sqeasysaler.businessman.ui.order.success.OrderSuccessFragment
import com.tornevio.sqeasysaler.businessman.ui.scan.ScanCodeHMSFragment
import com.tornevio.sqeasysaler.businessman.ui.select.customer.SelectCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeFragment
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuItem
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

class CreateCarSaleOrderFragment :
    BasePDADataBindingFragment<FragmentCreateCarSalesOrderBinding>() {

    /**
     * Stock-shortage prompt. showSureDialog creates it the first time it is needed and reuses it
     * after that, giving it the current block on each showing.
     */
    private var dialog: CommonDialog? = null

    override fun getLayoutID(): Int {
        // Setting the soft-input mode here, as a side effect of supplying the layout, keeps the
        // system keyboard hidden on entry and pans instead of resizing. Numeric entry on this
        // screen goes through keyBoardView.
        mActivity.window.setSoftInputMode(
            (WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        )
        return R.layout.fragment_create_car_sales_order
    }

    /**
     * One Intent is shared by every setResult call on this screen, so extras put by an earlier
     * step stay in later results. These extras are the field-setting flag, updateOrderKey and
     * VISIT_ENTITY_KEY. The result code is always RESULT_CANCELED.
     */
    private val resultIntent: Intent by lazy(LazyThreadSafetyMode.NONE) {
        Intent()
    }

    /**
     * Runs whenever the picker returns. If there is no data, or no entity under
     * select_goods_classify, nothing changes. A new selection replaces the id and the name, then
     * asks the view model to refresh cost price and authority.
     */
    private val selectKTypeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
                ?.let {
                    viewModel.kTypeId = it.id
                    viewModel.kTypeName.value = it.name
                    viewModel.tryUpdateCostPriceAndAuth(true)
                }
        }
    /**
     * The chosen customer goes to selectCustomer, with a SelectCustomerHandler bound to this
     * fragment passed as onAction.
     */
    private val selectCustomerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getParcelableExtra<SelectedCustomerEntity>("SELECT_CUSTOMER_INTENT_KEY")
                ?.let {
                    viewModel.selectCustomer(it, onAction = SelectCustomerHandler(this))
                }
        }

    /**
     * Uses the same result key as the kTypeId picker, but only the id and name are stored; no cost
     * or authority refresh follows.
     */
    private val selectETypeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
                ?.let {
                    viewModel.eTypeId = it.id
                    viewModel.eTypeName.value = it.name
                }
        }

    /**
     * The returned result is ignored. On any return the caller is told the field settings may have
     * changed, and the line list is rebuilt with updatePTypeList().
     */
    private val launcherSetting =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            mActivity.setResult(
                Activity.RESULT_CANCELED,
                resultIntent.apply {
                    putExtra("update_create_order_filed_setting", true)
                }
            )
            viewModel.updatePTypeList()
        }
    /**
     * Scoped to this fragment through viewModels(), so its state outlives view recreation.
     */
    internal val viewModel: CreateCarSaleOrderViewModel by viewModels()

    /**
     * Line editor, created on first use and reused for every line. showEditPTypeDialog refills its
     * context before each showing.
     */
    private val editProductDialog by lazy(LazyThreadSafetyMode.NONE) {
        EditPTypeDialogAdapter(this, VchType.CXD.id).apply {
            setProductEditObserver(ProductEditObserver(this@CreateCarSaleOrderFragment))
        }
    }
    /**
     * Set in initAdapter(). Observers and listeners that read it must not run before that.
     */
    internal lateinit var adapter: CreateCarSalesOrderAdapter
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }
    private val menuDialog by lazy(LazyThreadSafetyMode.NONE) {
        MenuDialog(mContext)
    }
    private val keyBoardView by lazy(LazyThreadSafetyMode.NONE) {
        NumberKeyBoardView(mContext)
    }
    private val createDialog by lazy(LazyThreadSafetyMode.NONE) {
        CreateCarSaleOrderDialog(this@CreateCarSaleOrderFragment)
    }
    private val questionDialog by lazy(LazyThreadSafetyMode.NONE) {
        QuestionDialog(mContext)
    }
    private val selectDialog by lazy(LazyThreadSafetyMode.NONE) {
        CommonFullScreenSelectDialog(this)
    }
    private val lowPricePTypeTipsDialog by lazy(LazyThreadSafetyMode.NONE) {
        LowPricePTypeTipsDialog(this, CreateConfirmAction(this))
    }
    /**
     * Inflated against rv only for layout params and left unattached. The saleOrderPTypeList
     * observer adds it as a footer only while there are lines.
     */
    internal val footerBinding: FooterCreateCarSaleOrderBinding by lazy(LazyThreadSafetyMode.NONE) {
        FooterCreateCarSaleOrderBinding.inflate(
            LayoutInflater.from(mContext),
            baseBind.rv,
            false
        )
    }

    /**
     * Arguments, when present, go to checkArgs before any view setup. With no argument checkArgs
     * is not called.
     */
    override fun initModel() {
        tryGetArgument<Parcelable>()?.let {
            viewModel.checkArgs(it, mContext, this)
        }
    }

    /**
     * initDialog creates editProductDialog first. observer() registers the list observer, which
     * uses adapter, before initAdapter() assigns adapter, so that observer must not fire before
     * this method returns.
     */
    override fun initView() {
        initDialog()
        observer()
        initEvent()
        initAdapter()
        initFooter()
    }

    override fun initData() {
        // Location permission is requested up front. What happens after it is granted or refused
        // is left to NoOpAction.
        UserPermissionUtil.requestLocationPermissions(this, NoOpAction)
    }

    /**
     * Handles a single line on the main thread. As in onEvent, any whole-order discount is cleared
     * before the line is added. When the line duplicates existing ones, the callback receives the
     * pair and the user is asked whether to stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPDAScanPTypeEvent(entity: CreateOrderPTypeEntity) {
        viewModel.clearWholeOrderDiscount()
        viewModel.addCreateOrderPTypeList(entity.createOrderPType) { pType ->
            showPTypeRepeatDialog(pType)
        }
    }

    /**
     * Handles a batch of picked lines, converted to CreateOrderPType for VchType.CXD. For a
     * duplicate, the callback checks the pair's second list. If any line there is not redemption
     * goods, the user is asked. If all are redemption goods, the line is added without asking,
     * using the same call the dialog's 否 answer makes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(pTypes: List<CommonCreateOrderPType>) {
        viewModel.requestLocation()
        viewModel.clearWholeOrderDiscount()
        viewModel.addCreateOrderPTypeList(
            CreateOrderPType.commonCreateOrderPTypeToBusiness(
                pTypes,
                VchType.CXD.id
            )
        ) { pType ->
            if (pType.second.any { it.saleType != CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS }) {
                showPTypeRepeatDialog(pType)
            } else {
                viewModel.addRepeatPTypeQty(pType, true)
            }
        }
    }

    private fun initDialog() {
        // The warehouse and customer are first read here, when the view is created. Both are read
        // again each time the edit dialog opens.
        editProductDialog.kTypeId = viewModel.kTypeId
        editProductDialog.bType =
            Pair(viewModel.customerId, viewModel.customerName.value ?: "")
        
    }

    private fun initAdapter() {
        // With no item animator, notifyItemChanged redraws a row in place and does not cross-fade
        // it.
        baseBind.rv.itemAnimator = null
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        // Each row gets one right-side swipe item: a red, full-height, 70dp-wide 删除 button. A
        // click on it arrives in onItemMenuClick.
        baseBind.rv.setSwipeMenuCreator { _, rightMenu, _ ->
            //右侧
            val rightItem =
                SwipeMenuItem(mContext).apply {
                    setText("删除")
                    setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    setWidth(SizeUtils.dp2px(70f))
                    setTextColor(ColorUtils.getColor(R.color.white))
                    setBackgroundColor(ColorUtils.getColor(R.color.color_ff0000))
                }
            rightMenu.addMenuItem(rightItem)
        }
        adapter = CreateCarSalesOrderAdapter(this@CreateCarSaleOrderFragment)
        baseBind.rv.addItemDecoration(HoveringItemDecoration(adapter))
        baseBind.rv.adapter = adapter
        // Tapping a row, outside the editable cells, opens the full line editor.
        adapter.onItemClickListener = { pType, position ->
            showEditPTypeDialog(pType, position)
        }
        // type tells which cell was tapped: 2 for quantity, 3 for unit price, 5 for discount, 7
        // for discounted amount. Any other value does nothing. The same type is passed on to the
        // keyboard, and each input handler is built with the line and its adapter position.
        adapter.onItemEditClickListener = { type, pType, position ->
            when (type) {
                // For redemption goods the cap is notFulfillQty: with 5 left, an entry of 6 gets
                // the max tip. All other lines are capped at 999999999.
                2 -> keyBoardView.showKeyBoardView(
                    type,
                    "数量",
                    DecimalConfigManager.DIT_QTY,
                    value = pType.uQty,
                    negativeTips = "数量不能输入负数",
                    maxValueTips = "兑付商品数量不能超过协议余量",
                    maxValue = if (pType.saleType == CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS) pType.notFulfillQty else BigDecimal(999999999),
                    onInputResultListener = QuantityInputHandler(this@CreateCarSaleOrderFragment, pType, position)
                )

                // Price is typed directly only with priceEditAuth and only for non-gift lines.
                // Otherwise the full editor opens, where priceEditAuth and costViewAuth also
                // apply.
                3 -> if (viewModel.priceEditAuth.value == true && pType.isGift != CreateOrderPType.GIFT_GOODS) {
                    keyBoardView.showKeyBoardView(
                        type,
                        "单价",
                        DecimalConfigManager.DIT_PRICE,
                        value = pType.uPrice,
                        negativeTips = "单价不能输入负数",
                        onInputResultListener = PriceInputHandler(pType, this@CreateCarSaleOrderFragment, position)
                    )
                } else {
                    showEditPTypeDialog(pType, position)
                }

                // Needs DISCOUNT_EDIT_AUTH. Values are 0 to 1000, with the decimal places set by
                // inputDiscountDit. Without the authority the user only gets a tip.
                5 -> if (AuthManager.DISCOUNT_EDIT_AUTH) {
                    keyBoardView.showKeyBoardView(
                        type,
                        "折扣",
                        DecimalConfigManager.inputDiscountDit,
                        value = pType.discount,
                        digitsTips = "折扣只能输入两位小数",
                        negativeTips = "折扣不能输入负数",
                        maxValueTips = "折扣最大只能输入1000",
                        allowInputDigits = true,
                        maxValue = BigDecimal(1000),
                        onInputResultListener = DiscountInputHandler(
                            pType,
                            this@CreateCarSaleOrderFragment,
                            position
                        )
                    )
                } else {
                    viewModel.tips.value = "没有折扣修改权限"
                }

                // Without priceEditAuth the full editor opens. With it, the discounted amount can
                // be typed only if DISCOUNT_EDIT_AUTH also holds; otherwise the user gets a tip.
                7 -> if (viewModel.priceEditAuth.value != true) {
                    showEditPTypeDialog(pType, position)
                } else if (AuthManager.DISCOUNT_EDIT_AUTH) {
                    keyBoardView.showKeyBoardView(
                        type,
                        "折后金额",
                        DecimalConfigManager.DIT_AMOUNT,
                        value = pType.uDiscountAmount,
                        negativeTips = "折后金额不能输入负数",
                        onInputResultListener = DiscountAmountInputHandler(
                            pType,
                            this@CreateCarSaleOrderFragment,
                            position
                        )
                    )
                } else {
                    viewModel.tips.value = "没有折扣修改权限"
                }

                else -> {}
            }
        }
        // Lists the line's expense choices in a bottom popup. All start unselected, and a null
        // name shows as empty. The picked item goes to ExpenseSelectHandler with the line and its
        // position. getProductExpenses gets false here but true in showEditPTypeDialog.
        adapter.onItemExpenseClickListener = { pType, position ->
            selectDialog.setPopupGravity(Gravity.BOTTOM)
            selectDialog.setOverlayMask(true)
            val customerExpenses = viewModel.getProductExpenses(pType, false)
            selectDialog.submitList(customerExpenses.map {
                CommonFullScreenSelectDialog.Model(it.name ?: "", false, it.id)
            })
            selectDialog.showPopupWindow()
            selectDialog.onClickListener = ExpenseSelectHandler(pType, this, position)
        }
    }

    /**
     * Runs block at once when no stock warning is needed. Otherwise it asks first, and block runs
     * only through SureDialogAction if the user continues.
     */
    internal fun showSureDialog(
        result: BigDecimal,
        stock: BigDecimal,
        uRate: BigDecimal,
        saleType: Int,
        block: () -> Unit
    ) {
        // Return lines and a zero result skip the stock check.
        if (saleType == CreateOrderPType.RETURN_GOODS || result.compareTo(BigDecimal.ZERO) == 0 || result.compareTo(BigDecimal.ZERO) == 0) {
            block()
        } else {
            // result is in the line's unit and is scaled by uRate before comparing with stock. For
            // example, result 3 with uRate 12 gives 36: stock 30 triggers the prompt, stock 40
            // runs block directly.
            val qty = result.multiply(uRate)
            if (qty.setScaleSafety(DecimalConfigManager.DIT_QTY) > stock) {
                // Built only once. Later shortages reuse the same popup.
                if (dialog == null) {
                    dialog = CommonDialog(
                        requireContext(), "提示", "该商品数量不足，是否继续",
                        onlyOneBtn = false,
                        positiveText = "继续"
                    )
                    dialog!!.setPopupGravity(Gravity.CENTER)
                    dialog!!.setBackgroundColor(ColorUtils.getColor(R.color.color_0D666666))
                }
                dialog!!.showPopupWindow(SureDialogAction(block))
            } else {
                block()
            }
        }
    }

    /**
     * Warehouse, customer, return types and expenses are read fresh on each call, so changes made
     * since initDialog reach the editor. On confirm, totals are recomputed, only this row is
     * redrawn and the editor closes. The line is bound before the popup is shown.
     */
    private fun showEditPTypeDialog(pType: CreateOrderPType, position: Int) {
        editProductDialog.kTypeId = viewModel.kTypeId
        editProductDialog.bType = Pair(viewModel.customerId, viewModel.customerName.value ?: "")
        editProductDialog.returnTypeList = viewModel.returnTypeList
        editProductDialog.expenseTypeList = viewModel.getProductExpenses(pType, true)
        editProductDialog.onSureAction = {
            viewModel.calculateTotal()
            adapter.notifyItemChanged(position)
            editProductDialog.dismiss()
        }
        editProductDialog.bindCreateOrderPType(pType)
        editProductDialog.showPopupWindow()
    }

    private fun initFooter() {
        // Whole-order discount uses keyboard type 1 with the footer's current text as the start
        // value. The range is 0 to 1000 and requires DISCOUNT_EDIT_AUTH. A missing authority only
        // shows a tip.
        footerBinding.tvDiscount.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (AuthManager.DISCOUNT_EDIT_AUTH) {
                keyBoardView.showKeyBoardView(
                    1,
                    "整单折扣",
                    DecimalConfigManager.inputDiscountDit,
                    value = footerBinding.tvDiscount.text.toString().toBigDecimalSafety(),
                    digitsTips = "折扣只能输入两位小数",
                    negativeTips = "折扣不允许输入负数",
                    maxValueTips = "折扣最多输入1000",
                    minValueTips = "不允许录入比0小的值",
                    allowInputDigits = true,
                    maxValue = BigDecimal(1000),
                    minValue = BigDecimal.ZERO,
                    onInputResultListener = DiscountChangeHandler(this@CreateCarSaleOrderFragment),
                )
            } else {
                viewModel.tips.value = "没有折扣修改权限"
            }
        })
        footerBinding.tvDiscountMoney.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Blocked only when the receivable is negative; a receivable of exactly 0 passes this
            // check.
            if (viewModel.pTypeReceivableAmount.value.toBigDecimalSafety() < BigDecimal.ZERO) {
                viewModel.tips.value = "单据总金额必须大于0时才能录入优惠金额"
                return@ThrottleOnClickListener
            }
            // The discount money may go up to pTypeAmountTotal: with a total of 120.00, an entry
            // of 130 gets the max tip. Type 2 here is unrelated to the line quantity type, because
            // a different handler receives it.
            keyBoardView.showKeyBoardView(
                2,
                "优惠金额",
                DecimalConfigManager.DIT_AMOUNT,
                value = footerBinding.tvDiscountMoney.text.toString().toBigDecimalSafety(),
                negativeTips = "优惠金额不允许输入负数",
                maxValueTips = "优惠金额不能大于订单金额",
                minValueTips = "不允许录入比0小的值",
                allowInputDigits = true,
                maxValue = viewModel.pTypeAmountTotal.value.toBigDecimalSafety(),
                minValue = BigDecimal.ZERO,
                onInputResultListener = DiscountMoneyChangeHandler(this),
            )
        })
        footerBinding.ivQuestion.setOnClickListenerWithShadow(ThrottleOnClickListener {
            questionDialog.show("换货、退货、赠品不参与整单折扣", footerBinding.ivQuestion)
        })
    }

    private fun observer() {
        // Each observer below copies one view-model value into a view. Amounts are shown as HTML,
        // with a small currency symbol in front.
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) { show ->
            loadingDialog.showDialog(show)
        }
        viewModel.kTypeName.observe(viewLifecycleOwner) {
            baseBind.tvkType.text = it
        }
        viewModel.eTypeName.observe(viewLifecycleOwner) {
            baseBind.tvEType.text = it
        }
        viewModel.customerName.observe(viewLifecycleOwner) {
            baseBind.tvCustomer.text = it
        }
        viewModel.pTypeAmountTotal.observe(viewLifecycleOwner) {
            footerBinding.tvAmountTotal.setHtmlText("<small>${StringUtils.getString(R.string.person_coin_symbol)}</small> $it")
        }
        viewModel.beforeDiscountAmountTotal.observe(viewLifecycleOwner) {
            footerBinding.tvBeforeAmount.setHtmlText("折前金额:<small>${StringUtils.getString(R.string.person_coin_symbol)}</small> $it")
        }
        viewModel.pTypeReceivableAmount.observe(viewLifecycleOwner) {
            baseBind.tvReceivablePTypeAmountTotal.setHtmlText("<small>${StringUtils.getString(R.string.person_coin_symbol)}</small> $it")
        }
        viewModel.saleAmountTotal.observe(viewLifecycleOwner) {
            footerBinding.tvSaleAmountTotal.setHtmlText("<small>${StringUtils.getString(R.string.person_coin_symbol)}</small> $it")
        }
        viewModel.returnAmountTotal.observe(viewLifecycleOwner) {
            footerBinding.tvReturnAmountTotal.setHtmlText("<small>${StringUtils.getString(R.string.person_coin_symbol)}</small> $it")
        }
        viewModel.moreMenu.observe(viewLifecycleOwner) {
            menuDialog.submitList(it)
        }
        // Submits the new list, then attaches the footer once when lines exist and detaches it
        // when the list is empty. The getFooterSize checks prevent adding it twice. Totals and
        // discount money are recomputed on every list change.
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
        // After an existing order is modified, the caller is flagged with updateOrderKey and the
        // screen closes.
        viewModel.createModifyOrderResult.observe(viewLifecycleOwner) {
            resultIntent.putExtra("updateOrderKey", true)
            mActivity.setResult(
                Activity.RESULT_CANCELED,
                resultIntent
            )
            mActivity.finish()
        }
        // Only a pair whose first value is true acts. It opens the success screen with the
        // returned bill data plus the view model's customer, draft and patrol values, then closes
        // this screen.
        viewModel.createState.observe(viewLifecycleOwner) {
            if (it.first) {
                val createOrderRv = it.second
                startFragment(
                    OrderSuccessFragment::class.java,
                    OrderSuccessEntity(
                        billID = createOrderRv.billID,
                        billCode = createOrderRv.billCode,
                        eTypeID = createOrderRv.eTypeID,
                        totalMoney = createOrderRv.totalMoney,
                        yhTotalMoney = createOrderRv.yhTotalMoney,
                        skTotalMoney = createOrderRv.skTotalMoney,
                        fkTotalMoney = createOrderRv.fkTotalMoney,
                        eTypeName = createOrderRv.eTypeName,
                        billType = createOrderRv.billType,
                        cloudPrintType = createOrderRv.billType,
                        billTypeName = createOrderRv.billTypeName,
                        createSaleParams = viewModel.customerEntity,
                        isDraft = viewModel.draftOrder == CreateCarSaleOrderViewModel.DRAFT_ORDER,
                        printAuth = createOrderRv.checkPrintAuth(),
                        cloudPrintAuth = createOrderRv.checkCloudPrintAuth(),
                        shareAuth = createOrderRv.checkShareAuth(),
                        patrolCustomerID = viewModel.patrolCustomerID,
                        patrolItemID = viewModel.patrolItemID,
                    ),
                )
                // Only in the VISIT operation type is the caller also told, through
                // VISIT_ENTITY_KEY, that a visit order was created.
                if (viewModel.operationType == CreateSalesOrderViewModel.OrderOperationType.VISIT) {
                    resultIntent.putExtra("VISIT_ENTITY_KEY", true)
                    mActivity.setResult(
                        Activity.RESULT_CANCELED,
                        resultIntent
                    )
                }
                mActivity.finish()
            }
        }
        viewModel.remarkLiveData.observe(viewLifecycleOwner) {
            footerBinding.etRemark.setText(it)
        }
        viewModel.orderDiscountLiveData.observe(viewLifecycleOwner) {
            footerBinding.tvDiscount.text = it
        }
        viewModel.orderDiscountMoneyLiveData.observe(viewLifecycleOwner) {
            footerBinding.tvDiscountMoney.text = it
        }
        // Both authority flags are pushed into the line editor whenever they change. This creates
        // the editor if it does not yet exist.
        viewModel.costViewAuth.observe(viewLifecycleOwner) {
            editProductDialog.costViewAuth = it
        }
        viewModel.priceEditAuth.observe(viewLifecycleOwner) {
            editProductDialog.priceEditAuth = it
        }
        // Each emitted low-price list is shown in lowPricePTypeTipsDialog, which was built with a
        // CreateConfirmAction for this fragment.
        viewModel.lowPricePTypes.observe(viewLifecycleOwner) {
            lowPricePTypeTipsDialog.showPopup(it, true)
        }
        viewModel.saleTotalQtyStr.observe(viewLifecycleOwner) {
            footerBinding.tvSaleQtyTotal.setHtmlText(it)
        }
        viewModel.returnTotalQtyStr.observe(viewLifecycleOwner) {
            footerBinding.tvReturnQtyTotal.text = it
        }
    }

    private fun initEvent() {
        // The back icon and system back behave the same way: unsaved lines are handed to
        // trySuspendPType() before the activity finishes.
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.trySuspendPType()
            mActivity.finish()
        })
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.trySuspendPType()
            mActivity.finish()
        }
        // The picker receives the current kTypeId in GetKTypeEntity, and its choice comes back
        // through selectKTypeLauncher.
        baseBind.rlKType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SelectKTypeFragment::class.java,
                GetKTypeEntity(0, false, viewModel.kTypeId, true, null, false, 0, 1),
                selectKTypeLauncher
            )
        })
        baseBind.rlEType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SelectETypeFragment::class.java,
                CommonSelectEntity(viewModel.eTypeId, "", "", 0, false, null, null, 0),
                selectETypeLauncher
            )
        })
        baseBind.ivQuestion.setOnClickListenerWithShadow(ThrottleOnClickListener {
            questionDialog.show(
                "应收金额=销售合计（折后）-退货合计（折后）- 整单优惠",
                baseBind.ivQuestion
            )
        })
        // The customer cannot be changed in VISIT, VISIT_AND_MODIFY or VISIT_AND_COPY; a tap there
        // does nothing.
        baseBind.tvCustomer.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (viewModel.operationType !in listOf(
                    CreateSalesOrderViewModel.OrderOperationType.VISIT,
                    CreateSalesOrderViewModel.OrderOperationType.VISIT_AND_MODIFY,
                    CreateSalesOrderViewModel.OrderOperationType.VISIT_AND_COPY
                )
            )
                startFragmentForResult(
                    SelectCustomerFragment::class.java,
                    SelectCustomerTypeEntity(
                        SelectCustomerLabelType.SELECT_ALL_CUSTOMER,
                        false,
                        true,
                        SelectCustomerToFragmentType.TO_CREATE_ORDER
                    ),
                    selectCustomerLauncher
                )
        })
        // Sale, return and exchange entry points open the product picker with orderType 0, 1 and
        // 2.
        baseBind.llSale.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startSelectPTypeFragment(0)
        })
        baseBind.llRetrun.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startSelectPTypeFragment(1)
        })
        baseBind.llExchange.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startSelectPTypeFragment(2)
        })
        // The create dialog opens only after checkCreateArgs(false) accepts the current order.
        baseBind.tvCreate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (viewModel.checkCreateArgs(false)) showCreateDialog()
        })
        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
            menuDialog.showPopupWindow(it)
        })
        baseBind.rv.setOnItemMenuClickListener { menuBridge, position ->
            onItemMenuClick(menuBridge, position)
        }
        baseBind.llScanCode.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startScanCodeFragment()
        })
        // Menu items are matched by their label text, so a label that matches none of these cases
        // does nothing.
        menuDialog.setOnItemClickListener {
            when (it) {
                "历史单据" -> startFragment(
                    OrderSearchFragment::class.java,
                    SearchOrderEntity(
                        units = Pair(
                            viewModel.customerId,
                            viewModel.customerName.value ?: ""
                        ),
                        beginData = TimeUtils.getLast2MonthFirst(TimeUtils.nowGTM8Millis()),
                        endDate = TimeUtils.getMonthLast(TimeUtils.nowGTM8Millis()),
                        vchType = listOf(VchType.CXD)
                    )
                )

                "存为草稿" -> {
                    // A draft is saved straight from the menu with the trimmed remark, after
                    // checkCreateArgs(true, false) accepts it. It does not go through the create
                    // dialog.
                    if (viewModel.checkCreateArgs(true, false)) {
                        viewModel.createOrder(
                            footerBinding.etRemark.text.toString().trim()
                        )
                    }
                }

                "清空单据" -> viewModel.clearUiData()
                "单据配置" -> startFragmentForResult(
                    EditOrderSelectPTypeFieldSettingFragment::class.java,
                    PTypeFiledSettingEntity(
                        vchType = VchType.CXD.id,
                    ), launcherSetting
                )
            }
        }
        // The annex list is always stored. With createOnly, the accounts are stored and the order
        // is created with the trimmed remark. Otherwise every account's money is set to zero and
        // nothing is created.
        createDialog.onAction = { createOnly, annex, accounts ->
            viewModel.annexList = annex
            if (createOnly) {
                viewModel.accountList = accounts
                viewModel.createOrder(
                    footerBinding.etRemark.text.toString().trim()
                )
            } else {
                accounts.forEach { it.money = BigDecimal.ZERO }
            }
        }
    }

    /**
     * Copies the adapter's current list before closing the menu. The swipe position indexes that
     * copy, and the line's underlying data is removed from the view model.
     */
    private fun onItemMenuClick(menuBridge: SwipeMenuBridge, position: Int) {
        val source = adapter.currentList.toList()
        menuBridge.closeMenu()
        viewModel.deletePTypeFromPTypeLib(source[position].pType.data)
    }

    /**
     * Asks whether to overwrite. 否 empties the shown list and createOrderList, then loads the
     * lines from data. 是 keeps the current lines and switches only the customer to the first entry
     * of argument.customer, giving id 0 and an empty name when it has none.
     */
    internal fun showSelectCustomerDialog(argument: SelectedCustomerEntity, data: SuspendPType) {
        AlertDialog(
            this,
            "当前选择的客户存在单据记录",
            "是否覆盖本次数据",
            negativeText = "否",
            positiveText = "是",
            negativeAction = {
                viewModel.saleOrderPTypeList.value = emptyList()
                viewModel.createOrderList.clear()
                viewModel.getSuspendPType(data)
            },
            positiveAction = {
                viewModel.customerId =
                    argument.customer?.toList()?.firstOrNull()?.first.orZero()
                
                viewModel.customerName.value =
                    argument.customer?.toList()?.firstOrNull()?.second ?: ""
            }).apply {
            setPopupGravity(Gravity.CENTER)
            showPopupWindow()
        }
    }

    /**
     * eTypeId is checked before kTypeId, so with both unset only the eTypeId tip appears. The
     * product picker is then opened through its route with the current handler, warehouse,
     * customer, orderType and price authority. The sale flag is true only for orderType 0.
     */
    private fun startSelectPTypeFragment(orderType: Int) {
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
                viewModel.eTypeId,
                viewModel.kTypeId,
                0,
                viewModel.kTypeName.value ?: "",
                viewModel.customerId,
                viewModel.customerName.value ?: "",
                VchType.CXD.id,
                0,
                0,
                0,
                orderType,
                0,
                true,
                true,
                viewModel.priceEditAuth.value == true,
                // 是否是销售单
                orderType == 0,
                viewModel.customerId
            )
        )
    }

    /**
     * Applies the same eTypeId and kTypeId checks, then asks for scan permissions and opens the
     * scanner in mode 0 with an empty barcode.
     */
    private fun startScanCodeFragment() {
        if (viewModel.eTypeId == 0) {
            viewModel.tips.value = "请选择经手人"
            return
        }
        if (viewModel.kTypeId == 0) {
            viewModel.tips.value = "请选择仓库"
            return
        }
        UserPermissionUtil.requestScanCodePermissions(
            this,
        ) {
            startFragment(
                ScanCodeHMSFragment::class.java,
                ScanCodeEntity(
                    viewModel.kTypeId,
                    viewModel.customerId,
                    VchType.CXD.id,
                    0,
                    "",
                    0
                )
            )
        }
    }

    /**
     * Receives a barcode that was already read. It applies the same checks but, unlike
     * startScanCodeFragment, requests no permission, and opens the scanner in mode 1 with that
     * barcode.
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
                VchType.CXD.id,
                1,
                barcode,
                0
            )
        )
    }


    /**
     * Answering 是 (stack) calls addRepeatPTypeQty with false, and 否 calls it with true.
     */
    private fun showPTypeRepeatDialog(value: Pair<List<CreateOrderPType>, List<CreateOrderPType>>) {
        AlertDialog(
            this,
            "商品叠加提示",
            "已存在相同商品，是否叠加?",
            negativeText = "否",
            positiveText = "是",
            negativeAction = {
                viewModel.addRepeatPTypeQty(value, true)
            },
            positiveAction = {
                viewModel.addRepeatPTypeQty(value, false)
            }
        )
            .apply {
                setPopupGravity(Gravity.CENTER)
                showPopupWindow()
            }
    }

    /**
     * A null annexList is passed on as an empty list. The receivable is read from the view model
     * at the moment the dialog opens.
     */
    internal fun showCreateDialog() {
        createDialog.showPopup(
            viewModel.billId,
            viewModel.accountList,
            viewModel.annexList ?: emptyList(),
            viewModel.payType,
            viewModel.pTypeReceivableAmount.value.toBigDecimalSafety(),
            viewModel.yrTotal
        )
    }

    /**
     * Lines are suspended only when the whole app goes to the background, not when this screen is
     * covered by another screen of the app, such as a picker.
     */
    override fun onStop() {
        super.onStop()
        if (!AppUtils.isAppForeground()) {
            viewModel.trySuspendPType()
        }
    }
}
