/*
 * Builds a loss order (VchType.BSD, shown as "报损") from a stock location, an employee and a list
 * of product lines, and submits it as a draft or as a final order. CreateLossOrderViewModel holds
 * all order state. The fragment turns taps, picker results, scan results and EventBus events into
 * view-model calls. LiveData observers redraw the list, the totals and the menu, and `createState`
 * decides where the screen goes after saving. `resultIntent` is the one Intent that both the
 * settings return and the save path put extras into before the activity result is set.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.loss

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.permission.UserPermissionUtil
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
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
import com.tornevio.sqeasysaler.businessman.common.field.EditOrderSelectPTypeFieldSettingFragment
import com.tornevio.sqeasysaler.businessman.model.entity.CreateOrderPTypeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.CreateOrderVchTypeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.OrderSuccessEntity
import com.tornevio.sqeasysaler.businessman.model.entity.ScanCodeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SearchOrderEntity
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.ui.createorder.EditPTypeDialogAdapter
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.prepayment.CreateOrderSureDialog
import com.tornevio.sqeasysaler.businessman.ui.order.search.OrderSearchFragment
import com.tornevio.sqeasysaler.businessman.ui.order.success.OrderSuccessFragment
import com.tornevio.sqeasysaler.businessman.ui.scan.ScanCodeHMSFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeFragment
import com.yanzhenjie.recyclerview.SwipeMenuItem
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.tornevio.modulebase.fragment.BasePDADataBindingFragment
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCreateLossOrderBinding

class CreateLossOrderFragment : BasePDADataBindingFragment<FragmentCreateLossOrderBinding>() {

    /**
     * The same Intent is reused by `launcherSetting` and by the `createState` branch that has no
     * result. If both run, the activity result carries both extras.
     */
    private val resultIntent: Intent by lazy(LazyThreadSafetyMode.NONE) { Intent() }
    /**
     * Assigned only in initDialog. showCreateOrderDialog depends on initView having run first, or
     * this throws an uninitialized-property error.
     */
    private lateinit var createOrderDialog: CreateOrderSureDialog

    /**
     * The picker returns its choice as a CommonSelectEntity under "select_goods_classify". A null
     * intent or a missing extra changes nothing.
     */
    private val launcherSelectOutKType =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.let { intent ->
                intent.getParcelableExtra<CommonSelectEntity>("select_goods_classify")?.run {
                    viewModel.setKType(id, name)
                    // Cost prices are only refreshed when lines already exist. With an empty list,
                    // only the stock location is stored.
                    if (viewModel.getCreateOrderPTypeList().isNotEmpty()) {
                        viewModel.tryUpdateCostPrice()
                    }
                }
            }
        }
    /**
     * Uses the same "select_goods_classify" key as the stock-location picker. Here the choice sets
     * the employee.
     */
    private val launcherSelectEType =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.let { intent ->
                intent.getParcelableExtra<CommonSelectEntity>("select_goods_classify")?.run {
                    viewModel.setEType(id, name)
                }
            }
        }
    /**
     * Runs for any result code, even when the settings screen is backed out of. The field config
     * is reloaded before totals and the list are recomputed, so both use the new settings.
     */
    private val launcherSetting =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.getFiledConfig()
            viewModel.calculateMoneyTotal()
            viewModel.updatePTypeList()
            resultIntent.putExtra("update_create_order_filed_setting", true)
            // Tells the caller that field settings changed, while still returning RESULT_CANCELED.
            mActivity.setResult(Activity.RESULT_CANCELED, resultIntent)
        }
    internal val viewModel: CreateLossOrderViewModel by viewModels()
    /**
     * Created on first use and fixed to the BSD bill type. Its sure action is replaced on every
     * row click.
     */
    internal val editProductDialog: EditPTypeDialogAdapter by lazy(LazyThreadSafetyMode.NONE) {
        EditPTypeDialogAdapter(this, VchType.BSD.id)
    }
    /**
     * Set in initAdapter. The observers for `createPTypeList` and `costViewAuth` call it, so it
     * must be assigned before they fire.
     */
    lateinit var adapter: CreateLossOrderAdapter
    private val menuDialog: MenuDialog by lazy(LazyThreadSafetyMode.NONE) {
        MenuDialog(mContext)
    }
    override val layoutID: Int
        get() = R.layout.fragment_create_loss_order

    override fun initView() {

        initEvent()

        initObserver()

        initDialog()

        initAdapter()
    }

    override fun initModel() {
        val entity: CreateOrderVchTypeEntity? = tryGetArgument()
        // With no CreateOrderVchTypeEntity argument, the activity is closed and checkArgs is never
        // called.
        if (entity == null) {
            mActivity.finish()
            return
        }
        viewModel.checkArgs(entity)
    }

    override fun initData() {
        viewModel.getFiledConfig()
        // An update or a copy loads the existing order's detail. A new order loads the defaults
        // instead.
        if (viewModel.isUpdateOrder() || viewModel.isCopyOrder()) {
            viewModel.getAuthAndDetail()
        } else {
            viewModel.getAuthAndDefault()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPDAScanPTypeEvent(entity: CreateOrderPTypeEntity) {
        // Lines scanned on the PDA are merged into the list. When some are duplicates, the view
        // model calls back with a pair of lists, and that pair is passed unchanged to the overlay
        // dialog.
        viewModel.setPTypeList(entity.createOrderPType) { showPTypeRepeatDialog(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(pTypes: List<CommonCreateOrderPType>) {
        // Plain product lines from the event are first converted to the business line type for
        // BSD, then merged the same way as scanned lines.
        viewModel.setPTypeList(CreateOrderPType.commonCreateOrderPTypeToBusiness(pTypes,VchType.BSD.id)) { showPTypeRepeatDialog(it) }
    }

    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    private val keyBoardView: NumberKeyBoardView by lazy(LazyThreadSafetyMode.NONE) {
        NumberKeyBoardView(mContext)
    }

    private fun initDialog() {
        // Falls back to the BSD id when `billType` has no value yet.
        createOrderDialog =
            CreateOrderSureDialog(this, viewModel.billType.value?.id ?: VchType.BSD.id, viewModel.billId)

        // Menu entries are matched by their label text, and the labels come from the `moreMenu`
        // observer. A label not listed here does nothing.
        menuDialog.setOnItemClickListener {
            when (it) {
                "清空单据" -> viewModel.clearUiData()
                "单据配置" -> {
                    startFragmentForResult(
                        EditOrderSelectPTypeFieldSettingFragment::class.java,
                        PTypeFiledSettingEntity(VchType.BSD.id),
                        launcherSetting
                    )
                }
                "历史单据" -> {
                    // Searches BSD orders for the current employee. The date range runs from
                    // TimeUtils.getLast2MonthFirst to TimeUtils.getMonthLast of the current
                    // nowGTM8Millis time. An unset employee name becomes "".
                    val entity = SearchOrderEntity(
                        Pair(
                            viewModel.eTypeId,
                            viewModel.eTypeName.value ?: ""
                        ),
                        null,
                        TimeUtils.getLast2MonthFirst(TimeUtils.nowGTM8Millis()),
                        TimeUtils.getMonthLast(TimeUtils.nowGTM8Millis()),
                        vchType = listOf(VchType.BSD)
                    )
                    startFragment(OrderSearchFragment::class.java, entity)
                }
                "存为草稿" -> {
                    // A draft must pass the same checks as a submitted order before the confirm
                    // dialog opens.
                    if (viewModel.checkCreateOrderArgs()) {
                        showCreateOrderDialog(CreateLossOrderViewModel.DRAFT)
                    }
                }
            }
        }

        editProductDialog.onSureAction = {

        }
    }

    private fun initAdapter() {
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        // Turns off the default item animations, so notifyItemChanged redraws a row in place.
        baseBind.rv.itemAnimator = null
        // Every row gets one right-swipe "删除" item, 70dp wide. Tapping it is handled by
        // setOnItemMenuClickListener in initEvent.
        baseBind.rv.setSwipeMenuCreator { _, swipeRightMenu, _ ->
            val deleteItem = SwipeMenuItem(mContext).apply {
                text = "删除"
                height = ViewGroup.LayoutParams.MATCH_PARENT
                width = SizeUtils.dp2px(70f)
                setTextColor(ColorUtils.getColor(R.color.white))
                setBackgroundColor(ColorUtils.getColor(R.color.color_ff0000))
            }
            swipeRightMenu.addMenuItem(deleteItem)
        }
        adapter = CreateLossOrderAdapter(this)
        baseBind.rv.adapter = adapter
        baseBind.rv.addItemDecoration(ItemDecoration(SizeUtils.dp2px(1f)))

        // The sure action is rebound on each click so that it captures this row's position.
        // Confirming recomputes both totals, redraws only that row, then closes the dialog.
        adapter.onItemClickListener = { createOrderPType, position ->
            editProductDialog.onSureAction = {
                viewModel.calculateQtyTotal()
                viewModel.calculateMoneyTotal()
                adapter.notifyItemChanged(position)
                editProductDialog.dismiss()
            }
            editProductDialog.bindCreateOrderPType(createOrderPType)
            editProductDialog.showPopupWindow()
        }
        // Only field type 2 (quantity) opens the keyboard; other field types are ignored. The
        // keyboard uses the view model's `ditQty` precision and shows a warning for negative
        // input.
        adapter.onItemEditClickListener = { type, item, position ->
            if (type == 2) {
                keyBoardView.showKeyBoardView(
                    filedId = type,
                    title = "数量",
                    digits = viewModel.ditQty,
                    value = item.uQty,
                    negativeTips = "数量不允许输入负数"
                ) { s, _ ->
                    item.inputQty(s)
                    // After the row is redrawn, the money and quantity totals are recomputed,
                    // because the new quantity changes both.
                    adapter.notifyItemChanged(position)
                    viewModel.calculateMoneyTotal()
                    viewModel.calculateQtyTotal()
                }
            }

        }
    }

    private fun initObserver() {
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        // Every tip message is shown as a toast.
        viewModel.tips.observe(viewLifecycleOwner, ToastUtils::show)
        viewModel.outKTypeName.observe(viewLifecycleOwner, baseBind.tvOutKTypeName::setText)
        viewModel.eTypeName.observe(viewLifecycleOwner, baseBind.tvETypeName::setText)
        // Totals are recomputed before the new list goes to the adapter, so the list and the
        // footer totals stay in step.
        viewModel.createPTypeList.observe(viewLifecycleOwner) {
            viewModel.calculateMoneyTotal()
            viewModel.calculateQtyTotal()
            adapter.submitPTypeList(it)
        }
        viewModel.totalMoney.observe(viewLifecycleOwner) {
            // The amount is formatted with DIT_AMOUNT and goes through checkAuth. It is shown as a
            // number only when both `costViewAuth` and `showReferencePurchasePrice` are true.
            baseBind.tvTotalMoney.setHtmlText("报损金额：<font color='#F56D45'><strong>¥${
                it.toStringSafety(DecimalConfigManager.DIT_AMOUNT).checkAuth(
                     viewModel.costViewAuth.value == true && viewModel.showReferencePurchasePrice.value == true
                 )
            }</strong>")
        }
        viewModel.totalQtyStr.observe(viewLifecycleOwner) {
            baseBind.tvTotalNum.setHtmlText("报损数量：<font color='#F56D45'><strong>$it</strong>")
        }
        viewModel.moreMenu.observe(viewLifecycleOwner) {
            menuDialog.submitList(it)
        }
        viewModel.createState.observe(viewLifecycleOwner) {
            // The first value is the success flag, and nothing happens when it is false. With a
            // result, the success screen opens. Without one, "updateOrderKey" is stored in the
            // activity result. Both paths then finish the activity.
            if (it.first) {
               it.second?.let { result ->
                   val entity = OrderSuccessEntity(
                       result.billID,
                       result.billCode,
                       result.eTypeID,
                       result.totalMoney,
                       result.yhTotalMoney,
                       result.skTotalMoney,
                       result.fkTotalMoney,
                       result.eTypeName,
                       result.billType,
                       result.billType,
                       result.billTypeName,
                       isDraft = viewModel.isDraft == CreateLossOrderViewModel.DRAFT,
                       costViewAuth = viewModel.costViewAuth.value == true,
                       printAuth = result.checkPrintAuth(),
                       cloudPrintAuth = result.checkCloudPrintAuth(),
                       shareAuth = result.checkShareAuth()
                   )
                   startFragment(OrderSuccessFragment::class.java, entity)
               } ?: run {
                   resultIntent.putExtra("updateOrderKey", it.first)
                   mActivity.setResult(Activity.RESULT_CANCELED, resultIntent)
               }
                mActivity.finish()
            }
        }
        viewModel.costViewAuth.observe(viewLifecycleOwner) {
            // The edit dialog always takes the new flag. The adapter is fully redrawn only when
            // its flag actually changes, which avoids full redraws on repeated equal values.
            editProductDialog.costViewAuth = it
            if (adapter.costViewAuth != it) {
                adapter.costViewAuth = it
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.showReferencePurchasePrice.observe(viewLifecycleOwner) {
            // Hides the total-money line, which matches the masking condition used for the amount
            // text.
            baseBind.tvTotalMoney.isVisible = it
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        // The stock-location picker starts with an empty GetKTypeEntity. Its result comes back
        // through `launcherSelectOutKType`.
        baseBind.rlOutKType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val entity = GetKTypeEntity()
            startFragmentForResult(
                SelectKTypeFragment::class.java,
                entity,
                launcherSelectOutKType
            )
        })
        baseBind.rlEType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val entity = CommonSelectEntity()
            startFragmentForResult(
                SelectETypeFragment::class.java,
                entity,
                launcherSelectEType
            )
        })
        // The product picker opens only after checkSelectPTypeArgs passes. It is opened by route
        // with no launcher, so no result callback is registered here.
        baseBind.llAddPType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (viewModel.checkSelectPTypeArgs()) {
                ARouterManager.startFragment(
                    "/common/selectProduct", SelectPTypeEntity(
                        eTypeId = viewModel.eTypeId,
                        outKTypeId = viewModel.outKTypeId,
                        inKTypeName = viewModel.outKTypeName.value ?: "",
                        vchType = VchType.BSD.id,
                        billRoughlyType = 2, saleType = 0
                    )
                )
            }
        })
        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
            menuDialog.showPopupWindow(it)
        })
        // The swipe menu is closed first, then the line at the swiped adapter position is removed
        // from the view model.
        baseBind.rv.setOnItemMenuClickListener { menuBridge, position ->
            menuBridge.closeMenu()
            viewModel.removePType(position)
        }
        baseBind.tvCreate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Same validation as the draft menu entry, but this path submits with SUBMITTED.
            if (viewModel.checkCreateOrderArgs()) {
                showCreateOrderDialog(CreateLossOrderViewModel.SUBMITTED)
            }
        })
        baseBind.llScan.setOnClickListenerWithShadow(ThrottleOnClickListener {
           startScanCodeFragment()
        })
    }

    /**
     * isDraft is SUBMITTED from the create button and DRAFT from the "存为草稿" menu item. The sure
     * action is set again on every call, so it always submits with the latest isDraft.
     */
    private fun showCreateOrderDialog(isDraft: Int) {
        // The total uses the view model's `ditAmount` precision. It is built every time but shown
        // only when both cost flags are true; otherwise the title is "".
        val costTips = "订单合计：<font color='#F56D45'>¥${viewModel.totalMoney.value.toStringSafety(viewModel.ditAmount)}"
        createOrderDialog.run {
            setRemark(viewModel.remark)
            setTotalTitle(if(viewModel.costViewAuth.value != true || viewModel.showReferencePurchasePrice.value != true) "" else costTips)
            setAnnex(viewModel.annexList)
            showPopupWindow()
            // Before creating the order, the remark entered in the dialog is copied back to the
            // view model, so the saved order carries the edited remark.
            onSureAction = { entity ->
                viewModel.remark = entity.remark
                viewModel.createOrder(isDraft)
            }
        }
    }

    private fun showPTypeRepeatDialog(value: Pair<List<CreateOrderPType>, List<CreateOrderPType>>){
        // Both callbacks get the same duplicate pair. The first passes true to addRepeatPTypeQty
        // and the second passes false.
        val dialog =  AlertDialog(this, "商品叠加提示", "已存在相同商品，是否叠加?", false, "否", "是", {
            viewModel.addRepeatPTypeQty(value, true)
        }, {
            viewModel.addRepeatPTypeQty(value,false)
        })
        dialog.apply {
            setPopupGravity(Gravity.CENTER)
            showPopupWindow()
        }
    }

    private fun startScanCodeFragment(){
        if (viewModel.checkSelectPTypeArgs()) {
            // The camera scanner opens only after the scan permissions are granted. It uses scan
            // mode 0 and no barcode.
            UserPermissionUtil.requestScanCodePermissions(
                this
            ) {
                val entity = ScanCodeEntity(
                    viewModel.outKTypeId,
                    billTypeId = VchType.BSD.id,
                    scanCodeType = 0,
                    billRoughlyType = 2,
                    costViewAuth = viewModel.costViewAuth.value ?: true
                )
                startFragment(ScanCodeHMSFragment::class.java, entity)
            }
        }
    }

    /**
     * Handles a barcode the base fragment has already read. It passes the code with scan mode 1 to
     * the same scanner screen, and checkSelectPTypeArgs gates it as in startScanCodeFragment.
     */
    override fun scanResult(barcode: String) {
        if (viewModel.checkSelectPTypeArgs()) {
            val entity = ScanCodeEntity(
                viewModel.outKTypeId,
                billTypeId = VchType.BSD.id,
                scanCodeType = 1,
                barCode = barcode,
                billRoughlyType = 2,
                costViewAuth = viewModel.costViewAuth.value ?: true
            )
            startFragment(ScanCodeHMSFragment::class.java, entity)
        }
    }
}
