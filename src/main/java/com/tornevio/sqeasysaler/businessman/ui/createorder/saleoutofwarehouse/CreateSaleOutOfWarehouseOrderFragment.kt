/*
 * Runs the screen for entering one sales out-of-warehouse order (VchType.XSCKD): the user picks a
 * warehouse, a handler and a customer, adds products, edits each row, sets a whole-order discount
 * and then submits. All order state lives in CreateSaleOutOfWarehouseOrderViewModel. The fragment
 * writes user choices into it and re-renders the header, the list and the footer from its
 * LiveData. Products arrive through three paths: activity-result launchers, the scan screens and
 * EventBus events. All three clear the whole-order discount before calling
 * addCreateOrderPTypeList. Submitting goes through checkCreateArgs and the create dialog into
 * viewModel.createOrder, and a successful createState opens OrderSuccessFragment and finishes the
 * activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.setHtmlText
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
import com.tornevio.modulemodel.rv.CreateOrderRv
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.HoveringItemDecoration
import com.tornevio.sqeasysaler.businessman.common.dialog.CommonDialog
import com.tornevio.sqeasysaler.businessman.common.dialog.LowPricePTypeTipsDialog
import com.tornevio.sqeasysaler.businessman.common.dialog.QuestionDialog
import com.tornevio.sqeasysaler.businessman.common.field.EditOrderSelectPTypeFieldSettingFragment
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.databinding.FooterCreateCarSaleOrderBinding
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCreateSaleOutOfWarehouseOrderBinding
import com.tornevio.sqeasysaler.businessman.model.SaleOrderPType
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
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderViewModel
import com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse.dialog.CreateSaleOutWarehouseOrderDialog
import com.tornevio.sqeasysaler.businessman.ui.order.search.OrderSearchFragment
import com.tornevio.sqeasysaler.businessman.ui.order.success.OrderSuccessFragment
import com.tornevio.sqeasysaler.businessman.ui.scan.ScanCodeHMSFragment
import com.tornevio.sqeasysaler.businessman.ui.select.customer.SelectCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeFragment
import com.tornevio.modulecomponent.widget.dialog.product.component.EditCreateOrderPTypeComponent
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode
import kotlin.collections.listOf
import kotlin.collections.emptyList

class CreateSaleOutOfWarehouseOrderFragment : BasePDADataBindingFragment<FragmentCreateSaleOutOfWarehouseOrderBinding>() {

    /**
     * Shared by every handler, dialog callback and observer below; the fragment keeps no copy of
     * the order data itself.
     */
    internal val viewModel by viewModels<CreateSaleOutOfWarehouseOrderViewModel>()
    /**
     * Assigned in initAdapter. The saleOrderPTypeList observer and the swipe-menu listener read
     * it, so nothing may touch it before initAdapter has run.
     */
    internal lateinit var adapter: CreateSaleOutOfWarehouseAdapter

    /**
     * Reused for every row. Its warehouse, customer, return-type and expense settings are
     * reassigned in showEditProductDialog before each showing, because the user can change the
     * warehouse or customer between edits.
     */
    private val editProductDialog by lazy(LazyThreadSafetyMode.NONE) { EditPTypeDialogAdapter(this, VchType.XSCKD.id).apply {
        setProductEditObserver(EditProductObserver(this@CreateSaleOutOfWarehouseOrderFragment))
    } }
    private val createDialog by lazy(LazyThreadSafetyMode.NONE) { CreateSaleOutWarehouseOrderDialog(this) }
    private val questionDialog by lazy(LazyThreadSafetyMode.NONE) { QuestionDialog(mContext) }
    private val selectDialog by lazy(LazyThreadSafetyMode.NONE) { CommonFullScreenSelectDialog(this) }
    /**
     * Created on the first stock shortage in showSureDialog and kept for later ones, so the same
     * popup instance is shown again each time.
     */
    private var dialog: CommonDialog? = null
    /**
     * Inflated against the RecyclerView without attaching. It is added to or removed from the list
     * as a footer only by the saleOrderPTypeList observer, but its views are bound and observed
     * even while it is detached.
     */
    internal val footerBinding: FooterCreateCarSaleOrderBinding by lazy(LazyThreadSafetyMode.NONE) {
        FooterCreateCarSaleOrderBinding.inflate(LayoutInflater.from(mContext), baseBind.rv, false)
    }
    /**
     * One Intent collects all extras the screen reports back (setting change, order update,
     * visit). Each setResult call sends whatever has accumulated so far, always with
     * RESULT_CANCELED.
     */
    private val resultIntent by lazy(LazyThreadSafetyMode.NONE) { Intent() }
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }
    private val menuDialog by lazy(LazyThreadSafetyMode.NONE) { MenuDialog(mContext) }
    /**
     * One keyboard serves every numeric edit. The filedId passed to showKeyBoardView tells the
     * call sites apart: row edits use the clicked view id, and the footer uses 1 for the discount
     * and 2 for the discount money.
     */
    private val keyBoardView by lazy(LazyThreadSafetyMode.NONE) { NumberKeyBoardView(mContext) }
    private val lowPricePTypeTipsDialog by lazy(LazyThreadSafetyMode.NONE) { LowPricePTypeTipsDialog(this, LowPriceTipsConfirmAction(this)) }

    override fun getLayoutID(): Int {
        // Changes the soft-input mode of the whole host window as a side effect of returning the
        // layout: the window pans instead of resizing, and the keyboard starts hidden.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        return R.layout.fragment_create_sale_out_of_warehouse_order
    }

    override fun initModel() {
        // When no Parcelable argument was passed, checkArgs is skipped and the view model keeps
        // its own defaults.
        tryGetArgument<Parcelable>()?.apply {
            viewModel.checkArgs(this, mContext, this@CreateSaleOutOfWarehouseOrderFragment)
            HomeMenuManager
        }
    }

    override fun initView() {
        initDialog()
        observer()
        initEvent()
        initAdapter()
        initFooter()
    }

    override fun initData() {
        UserPermissionUtil.requestLocationPermissions(this, NoOpAction)
    }

    /**
     * Launchers are created as property initializers because registerForActivityResult must be
     * called before the fragment reaches STARTED. A result without data or without the extra is
     * ignored.
     */
    private val selectKTypeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")?.also { entity ->
            viewModel.apply {
                kTypeId = entity.id
                kTypeName.value = entity.name
                // A warehouse change can change cost prices, so they are refreshed right after the
                // new id and name are stored.
                tryUpdateCostPrice(true)
            }
        }
    }

    private val selectETypeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")?.also { entity ->
            viewModel.apply {
                eTypeId = entity.id
                eTypeName.value = entity.name
            }
        }
    }

    /**
     * The chosen customer is handed to the view model with SelectCustomerResultHandler, which
     * decides what happens next.
     */
    private val selectCustomerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.getParcelableExtra<SelectedCustomerEntity>("SELECT_CUSTOMER_INTENT_KEY")?.also { entity ->
            viewModel.selectCustomer(entity, onAction = SelectCustomerResultHandler(this))
        }
    }

    /**
     * Also receives results from both scan entry points (startScanCodeFragment and scanResult).
     * Like the EventBus paths, it clears the whole-order discount before merging the new products.
     */
    private val selectPTypeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.getParcelableExtra<CreateOrderPTypeEntity>("select_pType_key")?.also { entity ->
            viewModel.clearWholeOrderDiscount()
            viewModel.addCreateOrderPTypeList(entity.createOrderPType, PTypeRepeatResultHandler(this))
        }
    }

    /**
     * Runs for any result code, including a plain back press. The list is re-read, and the caller
     * is told that the field settings may have changed.
     */
    private val launcherSetting = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.updatePTypeList()
        mActivity.setResult(Activity.RESULT_CANCELED, resultIntent.putExtra("update_create_order_filed_setting", true))
    }

    override fun onStop() {
        super.onStop()
        // Only suspends the entered products when the whole app has left the foreground. Moving to
        // another screen inside the app, such as a selection screen, keeps the data in memory
        // untouched.
        if (!AppUtils.isAppForeground()) {
            viewModel.trySuspendPType()
        }
    }

    /**
     * Delivered on the main thread because it changes LiveData and the list. It follows the same
     * discount-clear-then-add order as selectPTypeLauncher.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPDAScanPTypeEvent(entity: CreateOrderPTypeEntity) {
        viewModel.clearWholeOrderDiscount()
        viewModel.addCreateOrderPTypeList(entity.createOrderPType, PTypeRepeatResultHandler(this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(pTypes: List<CommonCreateOrderPType>) {
        // Requests a location first; the other add paths do not do this.
        viewModel.requestLocation()
        viewModel.clearWholeOrderDiscount()
        // The callback receives a pair whose second list holds the repeated products. If any of
        // them is not redemption goods, the user is asked whether to stack them. If all are
        // redemption goods, or the list is empty, they are merged with stacking on. Example: two
        // repeated items, both REDEMPTION_SALE_TYPE_GOODS, are merged without a dialog.
        viewModel.addCreateOrderPTypeList(CreateOrderPType.commonCreateOrderPTypeToBusiness(pTypes, VchType.XSCKD.id)) {
            if (it.second.any { pType -> pType.saleType != CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS }) {
                showPTypeRepeatDialog(it)
            }else {
                viewModel.addRepeatPTypeQty(it, true)
            }
        }
    }


    /**
     * Seeds the edit dialog with the warehouse and the customer id/name pair as they stand when
     * the view is built. showEditProductDialog sets them again later.
     */
    private fun initDialog(){
        editProductDialog.also {
            it.kTypeId = viewModel.kTypeId
            it.bType = viewModel.customerId to viewModel.customerName.value.orEmpty()
        }
    }

    private fun initAdapter(){
        // The item animator is removed, so the frequent notifyItemChanged calls redraw rows in
        // place without change animations.
        baseBind.rv.itemAnimator = null
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        // Each row gets one red right-swipe delete item, 70dp wide. Height -1 is the value of
        // MATCH_PARENT, so the item spans the row height. The click is handled in initEvent.
        baseBind.rv.setSwipeMenuCreator(SwipeMenuCreator { _, swipeRightMenu, _ ->
            val deleteItem = SwipeMenuItem(mContext)
            deleteItem.setText("删除")
            deleteItem.setHeight(-1)
            deleteItem.setWidth(SizeUtils.dp2px(70f))
            deleteItem.setTextColor(ColorUtils.getColor(R.color.white))
            deleteItem.setBackgroundColor(ColorUtils.getColor(R.color.color_ff0000))
            swipeRightMenu.addMenuItem(deleteItem)
        })
        adapter = CreateSaleOutOfWarehouseAdapter(this@CreateSaleOutOfWarehouseOrderFragment)
        baseBind.rv.addItemDecoration(HoveringItemDecoration(adapter))
        baseBind.rv.adapter = adapter
        adapter.onItemClickListener = { pType, position ->
            showEditProductDialog(pType, position)
        }

        // viewId picks the field that was tapped; the titles passed below show which one. 2 is
        // quantity, 3 unit price, 5 discount and 7 discounted amount. Any other id is ignored.
        adapter.onItemEditClickListener = { viewId, data, position ->
            when(viewId){
                2 -> {
                    // For redemption goods the quantity is capped at the unfulfilled agreement
                    // quantity (notFulfillQty), for example 5 when 5 remain; every other row is
                    // capped at 999999999. Negative input is rejected.
                    keyBoardView.showKeyBoardView(
                        filedId = viewId,
                        title = "数量",
                        digits = DecimalConfigManager.DIT_QTY,
                        value = data.uQty,

                        negativeTips = "数量不能输入负数",
                        maxValueTips = "兑付商品数量不能超过协议余量",

                        allowInputNegative = false,
                        maxValue = if (data.saleType == CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS) data.notFulfillQty else BigDecimal(999999999),

                        onInputResultListener = QtyChangeHandler(this@CreateSaleOutOfWarehouseOrderFragment, data, position)
                    )
                }
                3 ->{
                    // Gift rows, and users whose priceEditAuth is not true, get the full edit
                    // dialog instead of the price keyboard. A null auth value counts as no
                    // permission.
                    if(viewModel.priceEditAuth.value != true || data.isGift == CreateOrderPType.GIFT_GOODS){
                        showEditProductDialog(data, position)
                    }else{
                        keyBoardView.showKeyBoardView(
                            filedId = viewId,
                            title = "单价",
                            digits = DecimalConfigManager.DIT_PRICE,
                            value = data.uPrice,

                            negativeTips = "单价不能输入负数",

                            allowInputNegative = false,

                            onInputResultListener = PriceChangeHandler(data, this@CreateSaleOutOfWarehouseOrderFragment, position)
                        )
                    }
                }
                5 -> {
                    // Discount input requires AuthManager.DISCOUNT_EDIT_AUTH and accepts decimals
                    // from 0 to 1000 at the configured discount precision. Without the permission
                    // only a toast is shown.
                    if(AuthManager.DISCOUNT_EDIT_AUTH){
                        keyBoardView.showKeyBoardView(
                            filedId = viewId,
                            title = "折扣",
                            digits = DecimalConfigManager.getInputDiscountDit(),
                            value = data.discount,

                            digitsTips = "折扣只能输入两位小数",
                            negativeTips = "折扣不能输入负数",
                            maxValueTips = "折扣最大只能输入1000",

                            allowInputDigits = true,
                            allowInputNegative = false,
                            maxValue = BigDecimal(1000),

                            onInputResultListener = DiscountChangeHandler(data, this@CreateSaleOutOfWarehouseOrderFragment, position)
                        )
                    }else{
                        viewModel.tips.value = "没有折扣修改权限"
                    }
                }
                7 ->{
                    // Discounted-amount editing needs both permissions. Without price permission
                    // the full dialog opens; with price permission but no discount permission only
                    // a toast is shown.
                    if(viewModel.priceEditAuth.value != true){
                        showEditProductDialog(data, position)
                    }
                    else if(AuthManager.DISCOUNT_EDIT_AUTH){
                        keyBoardView.showKeyBoardView(
                            filedId = viewId,
                            title = "折后金额",
                            digits = DecimalConfigManager.DIT_AMOUNT,
                            value = data.uDiscountAmount,

                            negativeTips = "折后金额不能输入负数",

                            allowInputNegative = false,

                            onInputResultListener = DiscountAmountChangeHandler(data, this@CreateSaleOutOfWarehouseOrderFragment, position)
                        )
                    }else{
                        viewModel.tips.value = "没有折扣修改权限"
                    }
                }
                else ->{}
            }
        }

        // Lists the expenses for this product (getProductExpenses with false) in a bottom sheet.
        // The choice goes to ExpenseSelectHandler, which receives the row position so that row can
        // be refreshed.
        adapter.onItemExpenseClickListener = { pType, position ->
            selectDialog.setPopupGravity(Gravity.BOTTOM)
            selectDialog.setOverlayMask(true)
            selectDialog.submitList(viewModel.getProductExpenses(pType, false).map {
                CommonFullScreenSelectDialog.Model(it.name.orEmpty(), id = it.id)
            })
            selectDialog.showPopupWindow()
            selectDialog.onClickListener = ExpenseSelectHandler(pType, this, position)
        }
    }

    /**
     * On confirm, the totals are recalculated and only the edited row is redrawn, using the
     * position captured when the row was tapped. The dialog properties are assigned before binding
     * the product and showing it.
     */
    private fun showEditProductDialog(pType: CreateOrderPType, position: Int) {
        editProductDialog.also {
            it.kTypeId = viewModel.kTypeId
            it.bType = viewModel.customerId to viewModel.customerName.value.orEmpty()
            it.returnTypeList = viewModel.returnTypeList
            it.expenseTypeList = viewModel.getProductExpenses(pType, true)
            it.onSureAction = {
                viewModel.calculateTotal()
                adapter.notifyItemChanged(position)
                it.dismiss()
            }
            it.bindCreateOrderPType(pType)
            it.showPopupWindow()
        }
    }

    /**
     * Runs block directly, or after the user confirms a stock warning. Return rows and a zero
     * quantity skip the check. Otherwise the entered quantity is converted to stock units: result
     * × uRate, scaled to DIT_QTY. Example: 3 units at uRate 12 is 36. With stock 30 the warning
     * appears; with stock 40, block runs at once. The > comparison uses BigDecimal.compareTo, so
     * 36.00 and 36 count as equal.
     */
    internal fun showSureDialog(result: BigDecimal, stock: BigDecimal, uRate: BigDecimal, saleType: Int, block: () -> Unit) {
        if(saleType == CreateOrderPType.RETURN_GOODS || result.compareTo(BigDecimal.ZERO) == 0){
            block.invoke()
            return
        }
        val warehouseQty = result.multiply(uRate).setScaleSafety(DecimalConfigManager.DIT_QTY)
        if(warehouseQty > stock){
            (dialog ?: CommonDialog(requireContext(),  "提示",  "该商品数量不足，是否继续", false, "取消", "继续").apply {
                dialog = this
                setPopupGravity(Gravity.CENTER)
                setBackgroundColor(ColorUtils.getColor(R.color.color_0D666666))
            }).showPopupWindow(SureDialogBlockAction(block))
        }else{
            block()
        }
    }

    /**
     * Every observer uses viewLifecycleOwner, so updates reach the views only while the view
     * exists and stop when it is destroyed.
     */
    private fun observer() {
        viewModel.tips.observe(viewLifecycleOwner, Observer<String?> {
            ToastUtils.show(it)
        })

        viewModel.globalLoading.observe(viewLifecycleOwner, Observer<Boolean> {
            loadingDialog.showDialog(it)
        })

        viewModel.kTypeName.observe(viewLifecycleOwner, Observer<String> {
            baseBind.tvkType.text = it
        })

        viewModel.eTypeName.observe(viewLifecycleOwner, Observer<String> {
            baseBind.tvEType.text = it
        })

        viewModel.customerName.observe(viewLifecycleOwner, Observer<String> {
            baseBind.tvCustomer.text = it
        })

        viewModel.saleAmountTotal.observe(viewLifecycleOwner, Observer<String> {
            // The amount totals arrive as preformatted strings. The currency symbol is drawn in
            // smaller HTML text in front of them.
            footerBinding.tvSaleAmountTotal.setHtmlText("<small>${StringUtils.getString(R.string.person_coin_symbol)}</small> $it")
        })

        viewModel.returnAmountTotal.observe(viewLifecycleOwner, Observer<String> {
            footerBinding.tvReturnAmountTotal.setHtmlText("<small>${StringUtils.getString(R.string.person_coin_symbol)}</small> $it")
        })

        viewModel.pTypeAmountTotal.observe(viewLifecycleOwner, Observer<String> {
            footerBinding.tvAmountTotal.setHtmlText("<small>${StringUtils.getString(R.string.person_coin_symbol)}</small> $it")
        })

        viewModel.beforeDiscountAmountTotal.observe(viewLifecycleOwner, Observer<String> {
            footerBinding.tvBeforeAmount.setHtmlText("折前金额:<small>${StringUtils.getString(R.string.person_coin_symbol)}</small> $it")
        })

        viewModel.moreMenu.observe(viewLifecycleOwner, Observer<List<String>> {
            menuDialog.submitList(it)
        })

        viewModel.pTypeReceivableAmount.observe(viewLifecycleOwner, Observer<String> {
            baseBind.tvReceivablePTypeAmountTotal.setHtmlText("<small>${StringUtils.getString(R.string.person_coin_symbol)}</small> $it")
        })

        // Every list emission reloads the adapter, toggles the footer and recalculates totals and
        // discount money. Code that posts a new list therefore does not need to trigger those
        // steps itself.
        viewModel.saleOrderPTypeList.observe(viewLifecycleOwner, Observer<List<SaleOrderPType>> {
            adapter.submitPTypeList(it)
            //有商品时显示底部合计
            if(it.isNotNullOrEmpty()){
                // The footer size check keeps the footer from being added twice when the list
                // changes while it is already non-empty. It also keeps removeFooter from running
                // on an empty list that has no footer.
                if(baseBind.rv.getFooterSize() == 0){
                    baseBind.rv.addFooter(footerBinding.root)
                }
            }else if(baseBind.rv.getFooterSize() != 0){
                baseBind.rv.removeFooter(footerBinding.root)
            }
            viewModel.calculateTotal()
            viewModel.handlerDiscountMoney()
        })

        // The emitted Int is not used. Any emission reports an order update to the caller with
        // RESULT_CANCELED and closes the screen.
        viewModel.createModifyOrderResult.observe(viewLifecycleOwner, Observer<Int> {
            resultIntent.putExtra("updateOrderKey", true)
            mActivity.setResult(Activity.RESULT_CANCELED, resultIntent)
            mActivity.finish()
        })

        // Only a successful result (first == true) is acted on; a failure emission leaves the
        // screen open.
        viewModel.createState.observe(viewLifecycleOwner, Observer<Pair<Boolean, CreateOrderRv>> {
            if(it.first){
                val orderSuccessEntity = OrderSuccessEntity(
                    it.second.billID,
                    it.second.billCode,
                    it.second.eTypeID,
                    it.second.totalMoney,
                    it.second.yhTotalMoney,
                    it.second.skTotalMoney,
                    it.second.fkTotalMoney,
                    it.second.eTypeName,
                    it.second.billType,
                    it.second.billType,
                    it.second.billTypeName,
                    null,
                    viewModel.customerEntity,
                    isDraft = viewModel.draftOrder == CreateSaleOutOfWarehouseOrderViewModel.DRAFT_ORDER,
                    printAuth = it.second.checkPrintAuth(),
                    cloudPrintAuth = it.second.checkCloudPrintAuth(),
                    shareAuth = it.second.checkShareAuth()
                )
                startFragment(OrderSuccessFragment::class.java, orderSuccessEntity)
                // Only the VISIT operation adds the visit extra before finishing. The success
                // screen is started before the activity finishes.
                if(viewModel.operationType == CreateSalesOrderViewModel.OrderOperationType.VISIT){
                    resultIntent.putExtra("VISIT_ENTITY_KEY", true)
                    mActivity.setResult(Activity.RESULT_CANCELED, resultIntent)
                }
                mActivity.finish()
            }
        })

        // The cost and price permissions are pushed into the reused edit dialog, so its next
        // showing reflects the current permissions.
        viewModel.costViewAuth.observe(viewLifecycleOwner, Observer<Boolean> {
            editProductDialog.costViewAuth = it
        })

        viewModel.priceEditAuth.observe(viewLifecycleOwner, Observer<Boolean> {
           editProductDialog.priceEditAuth = it
        })

        // Each emission of below-price products opens the low-price tips dialog. Its confirmation
        // is handled by LowPriceTipsConfirmAction.
        viewModel.lowPricePType.observe(viewLifecycleOwner, Observer<List<SaleOrderPType>> {
            lowPricePTypeTipsDialog.showPopup(it, true)
        })

        viewModel.saleTotalQtyStr.observe(viewLifecycleOwner, Observer<String>{
            footerBinding.tvSaleQtyTotal.setHtmlText(it)
        })

        viewModel.returnTotalQtyStr.observe(viewLifecycleOwner, Observer<String> {
            footerBinding.tvReturnQtyTotal.text = it
        })
    }

    private fun initEvent() {
        // The system back press and the back icon do the same thing: they suspend the entered
        // products and then finish, so leaving the screen either way keeps the same data.
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.trySuspendPType()
            mActivity.finish()
        }
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.trySuspendPType()
            mActivity.finish()
        })
        baseBind.rlKType.setOnClickListenerWithShadow(ThrottleOnClickListener { startFragmentForResult(SelectKTypeFragment::class.java, GetKTypeEntity(kTypeId = viewModel.kTypeId), selectKTypeLauncher) })
        baseBind.rlEType.setOnClickListenerWithShadow(ThrottleOnClickListener { startFragmentForResult(SelectETypeFragment::class.java, CommonSelectEntity(viewModel.eTypeId, ""), selectETypeLauncher) })
        // For all three visit operation types the customer is fixed, and tapping it does nothing.
        baseBind.tvCustomer.setOnClickListenerWithShadow(ThrottleOnClickListener { if(!listOf(CreateSalesOrderViewModel.OrderOperationType.VISIT, CreateSalesOrderViewModel.OrderOperationType.VISIT_AND_MODIFY, CreateSalesOrderViewModel.OrderOperationType.VISIT_AND_COPY).contains(viewModel.operationType)){
            startFragmentForResult(SelectCustomerFragment::class.java, SelectCustomerTypeEntity(isSelectedClose = true, toFragmentType = SelectCustomerToFragmentType.TO_CREATE_ORDER), selectCustomerLauncher)
        } })
        // The number passed is the saleType for the product picker: 0 for sale, 1 for return and 2
        // for exchange. Only 0 allows redemption goods.
        baseBind.llSale.setOnClickListenerWithShadow(ThrottleOnClickListener { startSelectPTypeFragment(0) })
        baseBind.llRetrun.setOnClickListenerWithShadow(ThrottleOnClickListener { startSelectPTypeFragment(1) })
        baseBind.llExchange.setOnClickListenerWithShadow(ThrottleOnClickListener { startSelectPTypeFragment(2) })
        // Submitting checks the arguments with false and then shows the create dialog. The order
        // is created only from that dialog's confirm action.
        baseBind.tvCreate.setOnClickListenerWithShadow(ThrottleOnClickListener { if(viewModel.checkCreateArgs(false)) showCreateDialog() })
        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener { menuDialog.showPopupWindow(it) })
        // The row is looked up by adapter position in currentList. Deletion goes through the view
        // model, and the list observer then redraws the list and the footer.
        baseBind.rv.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            val data = adapter.currentList[adapterPosition]
            menuBridge.closeMenu()
            viewModel.deletePTypeFromPTypeLib(data.pType.data)
        }
        baseBind.llScanCode.setOnClickListenerWithShadow(ThrottleOnClickListener { startScanCodeFragment() })
        // Menu actions match the displayed labels: clear the order, save as draft, open the order
        // field settings, and open order history.
        menuDialog.setOnItemClickListener {
            when(it) {
                "清空单据" -> viewModel.clearUiData()
                "存为草稿" -> if(viewModel.checkCreateArgs(true, false)) viewModel.createOrder(footerBinding.etRemark.text.toString().trim())
                "单据配置" -> startFragmentForResult(
                    EditOrderSelectPTypeFieldSettingFragment::class.java,
                    PTypeFiledSettingEntity(VchType.XSCKD.id),
                    launcherSetting)
                "历史单据" -> startFragment(OrderSearchFragment::class.java, SearchOrderEntity(units = viewModel.customerId to viewModel.customerName.value.orEmpty(), vchType = listOf(VchType.XSCKD), beginData = TimeUtils.getLast2MonthFirst(TimeUtils.nowGTM8Millis()), endDate = TimeUtils.getMonthLast(TimeUtils.nowGTM8Millis())))
            }
        }
        // Attachments are kept whether the dialog was confirmed or cancelled. On confirm, the
        // accounts are stored and the order is created. On cancel, every account's money is reset
        // to zero, and the accounts are not stored.
        createDialog.onAction = { isSure, annexList, accountList ->
            viewModel.annexList = annexList
            if(isSure){
                viewModel.accountList = accountList
                viewModel.createOrder(footerBinding.etRemark.text.toString().trim())
            }else{
                accountList.forEach {
                    it.money = BigDecimal.ZERO
                }
            }
        }
    }
    /**
     * Wires the footer's whole-order discount and discount-money inputs, and binds the remark and
     * both discount fields to the view model.
     */
    private fun initFooter() {
        footerBinding.run {
            tvDiscount.setOnClickListenerWithShadow(ThrottleOnClickListener {
                if(AuthManager.DISCOUNT_EDIT_AUTH){
                    // Uses filedId 1 on the shared keyboard. The whole-order discount is limited
                    // to 0..1000, and its starting value is parsed from the text currently shown.
                    keyBoardView.showKeyBoardView(
                        filedId = 1,
                        title = "整单折扣",
                        digits = DecimalConfigManager.getInputDiscountDit(),
                        value = tvDiscount.text.toString().toBigDecimalSafety(),

                        digitsTips = "折扣只能输入两位小数",
                        negativeTips = "折扣不允许输入负数",
                        maxValueTips = "折扣最多输入1000",

                        minValue = BigDecimal.ZERO,
                        allowInputDigits = true,
                        allowInputNegative = false,
                        maxValue = BigDecimal(1000),

                        minValueTips = "不允许录入比0小的值",
                        onInputResultListener = FooterDiscountHandler(this@CreateSaleOutOfWarehouseOrderFragment)
                    )
                }
               else viewModel.tips.value = "没有折扣修改权限"
            })
            tvDiscountMoney.setOnClickListenerWithShadow(ThrottleOnClickListener {
                // The amount is blocked only when the receivable amount is below zero. The upper
                // limit is the current product total, so a 500 total caps the discount at 500.
                if(viewModel.pTypeReceivableAmount.value.toBigDecimalSafety() < BigDecimal.ZERO){
                    viewModel.tips.value = "单据总金额必须大于0时才能录入优惠金额"
                    return@ThrottleOnClickListener
                }
                keyBoardView.showKeyBoardView(
                    filedId = 2,
                    title = "优惠金额",
                    digits =  DecimalConfigManager.DIT_AMOUNT,
                    value = tvDiscountMoney.text.toString().toBigDecimalSafety(),

                    negativeTips = "优惠金额不允许输入负数",
                    maxValueTips = "优惠金额不能大于订单金额",
                    allowInputDigits = true,
                    allowInputNegative = false,

                    minValueTips = "不允许录入比0小的值",
                    onInputResultListener = FooterDiscountMoneyHandler(this@CreateSaleOutOfWarehouseOrderFragment),
                    maxValue = viewModel.pTypeAmountTotal.value.toBigDecimalSafety(),
                    minValue = BigDecimal.ZERO,
                )
            })
            ivQuestion.setOnClickListenerWithShadow(ThrottleOnClickListener {
                questionDialog.show("换货、退货、赠品不参与整单折扣", ivQuestion)
            })
            // These observers are registered here rather than in observer(). They push remark and
            // discount values from the view model into the footer views.
            viewModel.remarkLiveData.observe(viewLifecycleOwner, Observer<String> {
                etRemark.setText(it)
            })
            viewModel.orderDiscountLiveData.observe(viewLifecycleOwner, Observer<String> {
                tvDiscount.text = it
            })
            viewModel.orderDiscountMoneyLiveData.observe(viewLifecycleOwner, Observer<String>{
                tvDiscountMoney.text = it
            })
        }
    }

   /**
    * Opened when the chosen customer has a suspended order. Overwriting empties the current
    * product list and the order list, then loads the suspended products. Declining keeps the
    * current products but switches the customer id and name to the first entry of
    * argument.customer, falling back to 0 and an empty string.
    */
   internal fun showSelectCustomerDialog(argument: SelectedCustomerEntity, data : SuspendPType) {
        AlertDialog(
            this,
            title = "当前选择的客户存在单据记录",
            content = "是否覆盖本次数据",
            positiveText = "是",
            positiveAction = {
                viewModel.saleOrderPTypeList.value = emptyList()
                viewModel.createOrderList.clear()
                viewModel.getSuspendPType(data)
            },
            negativeText = "否",
            negativeAction = {
                viewModel.customerId = argument.customer?.firstOrNull()?.first.orZero()
                viewModel.customerName.value = argument.customer?.firstOrNull()?.second.orEmpty()
            }
        ).apply {
            setPopupGravity(Gravity.CENTER)
        }.showPopupWindow()
    }

    /**
     * A handler and a warehouse must be chosen first, and they are checked in that order. A zero
     * id means none is chosen, and only a toast is shown. Results from this screen are not
     * received here; they come back through the EventBus handlers.
     */
    private fun startSelectPTypeFragment(orderType :Int){
        if(viewModel.eTypeId == 0){
            viewModel.tips.value = "请选择经手人"
            return
        }
        if(viewModel.kTypeId == 0){
            viewModel.tips.value = "请选择仓库"
            return
        }
        ARouterManager.startFragment(
            "/common/selectProduct", SelectPTypeEntity(
                eTypeId = viewModel.eTypeId, outKTypeId = viewModel.kTypeId, inKTypeName = viewModel.kTypeName.value.orEmpty(),
                btypeId = viewModel.customerId, bTypeName = viewModel.customerName.value.orEmpty(), vchType = VchType.XSCKD.id, saleType = orderType, billRoughlyType = 0, hasNewProduct = true, hasHistorySales = true, priceEditAuth =viewModel.priceEditAuth.value == true,  hasRedemption =  orderType == 0,  customerID = viewModel.customerId)
        )
    }


    /**
     * Uses the same guards as startSelectPTypeFragment. The camera scan screen opens with
     * scanCodeType 0 only after the scan permission request calls back, and its result goes to
     * selectPTypeLauncher.
     */
    private fun startScanCodeFragment(){
        if(viewModel.eTypeId == 0){
            viewModel.tips.value = "请选择经手人"
            return
        }
        if(viewModel.kTypeId == 0){
            viewModel.tips.value = "请选择仓库"
            return
        }
        UserPermissionUtil.requestScanCodePermissions(this) {
            startFragmentForResult(ScanCodeHMSFragment::class.java, ScanCodeEntity(kTypeId = viewModel.kTypeId, bTypeId = viewModel.customerId, billTypeId = VchType.XSCKD.id, scanCodeType = 0), selectPTypeLauncher)
        }
    }

    /**
     * For a barcode handed in through scanResult, it applies the same handler and warehouse
     * guards. It then opens the scan screen with scanCodeType 1 and the barcode, with results
     * going to selectPTypeLauncher.
     */
    override fun scanResult(barcode: String) {
        if(viewModel.eTypeId == 0){
            viewModel.tips.value = "请选择经手人"
            return
        }
        if(viewModel.kTypeId == 0){
            viewModel.tips.value = "请选择仓库"
            return
        }
        startFragmentForResult(ScanCodeHMSFragment::class.java, ScanCodeEntity(kTypeId = viewModel.kTypeId, bTypeId = viewModel.customerId, billTypeId = VchType.XSCKD.id, scanCodeType = 1, barCode = barcode), selectPTypeLauncher)
    }

    /**
     * Yes merges the repeated products with stacking on (addRepeatPTypeQty with true). No calls it
     * with false.
     */
    internal fun showPTypeRepeatDialog(value : Pair<List<CreateOrderPType>, List<CreateOrderPType>>) {
        val repeatDialog = AlertDialog(
            this,
            title = "商品叠加提示",
            content = "已存在相同商品，是否叠加?",
            negativeText = "否",
            positiveText = "是",
            positiveAction = { viewModel.addRepeatPTypeQty(value, true) },
            negativeAction = { viewModel.addRepeatPTypeQty(value, false) })
        repeatDialog.setPopupGravity(Gravity.CENTER)
        repeatDialog.showPopupWindow()
    }

    /**
     * Passes the current bill, accounts, attachments (empty when none are set), pay type and
     * yrTotal to the create dialog. The receivable amount is parsed from its displayed string.
     */
    internal fun showCreateDialog() {
        createDialog.showPopup(
            viewModel.billId,
            viewModel.accountList,
            viewModel.annexList.orEmpty(),
            viewModel.payType,
            viewModel.pTypeReceivableAmount.value.toBigDecimalSafety(),
            viewModel.yrTotal
        )
    }
}
