/*
 * Builds a stock transfer order on screen: the user picks the outgoing warehouse, the incoming
 * warehouse and an employee through result launchers, then adds products by picker, scan, event
 * bus or quick-transfer strategies. CreateTransferOrderViewModel holds all order state as
 * LiveData, and observer() copies each value into the views, the adapter and the dialogs, so the
 * UI never writes totals or lists directly. initModel hands any fragment argument to the view
 * model before initView wires clicks, observers, dialogs and the list, in that order. Saving ends
 * in createState, which either opens the success screen or finishes the activity with a result
 * intent.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.transfer

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.fragment.BasePDADataBindingFragment
import com.tornevio.modulebase.permission.UserPermissionUtil
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.widget.ItemDecoration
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
import com.tornevio.sqeasysaler.businessman.common.field.EditOrderSelectPTypeFieldSettingFragment
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCreateTransferOrderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.CreateOrderPTypeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.OrderSuccessEntity
import com.tornevio.sqeasysaler.businessman.model.entity.QuicklyTransferEntity
import com.tornevio.sqeasysaler.businessman.model.entity.ScanCodeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SearchOrderEntity
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.OneBackToLibPType
import com.tornevio.sqeasysaler.businessman.ui.createorder.EditPTypeDialogAdapter
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.prepayment.CreateOrderSureDialog
import com.tornevio.sqeasysaler.businessman.ui.createorder.transfer.quickly.detail.QuicklyTransferStrategyDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.transfer.quickly.strategy.QuicklyTransferStrategyFragment
import com.tornevio.sqeasysaler.businessman.ui.order.search.OrderSearchFragment
import com.tornevio.sqeasysaler.businessman.ui.order.success.OrderSuccessFragment
import com.tornevio.sqeasysaler.businessman.ui.scan.ScanCodeHMSFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeFragment
import com.yanzhenjie.recyclerview.SwipeMenuItem

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreateTransferOrderFragment :
    BasePDADataBindingFragment<FragmentCreateTransferOrderBinding>() {

    /**
     * Assigned in initAdapter; the pTypeList and costViewAuth observers read it to redraw rows.
     */
    lateinit var adapter: CreateTransferOrderAdapter

    /**
     * Built once in initDialog with viewModel.billId as it stands at that moment, so the bill id
     * must already be set by checkArgs in initModel.
     */
    private lateinit var createOrderDialog: CreateOrderSureDialog

    /**
     * One shared Intent for every result this screen returns, so extras accumulate: a settings
     * change and an order update can both end up on it. Both paths return RESULT_CANCELED, so the
     * caller has to read the extras, not the result code.
     */
    private val resultIntent: Intent by lazy {
        Intent()
    }

    /**
     * Outgoing warehouse choice: if the picked id equals the current incoming id (for example both
     * 5), only a tip is shown and nothing changes. Otherwise id and name are stored, and any
     * products already in the list are re-priced through tryUpdateCostPrice.
     */
    private val launcherSelectOutKType =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
                ?.let { k ->
                    if (viewModel.inKTypeId == k.id) {
                        viewModel.tips.value = "出库仓库跟入库仓库不能相同"
                    } else {
                        viewModel.apply {
                            outKTypeId = k.id
                            outKTypeName.value = k.name
                            if (viewModel.getCreateOrderPTypeList().isNotEmpty()){
                                viewModel.tryUpdateCostPrice()
                            }
                        }
                    }
                }

        }

    /**
     * Mirror of the outgoing check for the incoming warehouse; unlike that launcher it does not
     * re-price existing products.
     */
    private val launcherSelectInKType =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
                ?.let { k ->
                    if (viewModel.outKTypeId == k.id) {
                        viewModel.tips.value = "入库仓库跟出库仓库不能相同"
                    } else {
                        viewModel.apply {
                            inKTypeId = k.id
                            inkTypeName.value = k.name
                        }
                    }
                }
        }

    /**
     * Employee choice is taken without checks; an empty result leaves the previous employee in
     * place.
     */
    private val launcherSelectEType =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
                ?.let { k ->
                    viewModel.apply {
                        eTypeId = k.id
                        eTypeName.value = k.name
                    }
                }
        }

    /**
     * Runs whatever the result code or data, so even backing out of the settings screen reloads
     * the field config and rebuilds the product rows before flagging the change on the shared
     * result intent.
     */
    private val launcherSetting =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.getFiledConfig()
            viewModel.updatePTypeList()
            resultIntent.apply {
                putExtra("update_create_order_filed_setting", true)
                mActivity.setResult(Activity.RESULT_CANCELED, this)
            }
        }

    /**
     * The strategy screen returns its mode, date range and last-time flag, which are passed
     * straight to the view model to fetch the products to transfer.
     */
    private val launcherQuicklyTransfer =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getParcelableExtra<QuicklyTransferEntity>("Quickly_Transfer_Key")
                ?.let { e ->
                    viewModel.getQuicklyTransferPType(e.type, e.startDate, e.endDate, e.isLastTime())
                }
        }

    /**
     * backToLibType is set before the fetch so that, when oneBackToLibPTypeTips fires,
     * showOneBackToLibTipsDialog adds the products without asking for confirmation.
     */
    private val launcherReturnStock =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getParcelableExtra<QuicklyTransferEntity>("Quickly_Transfer_Key")
                ?.let { e ->
                    viewModel.backToLibType = "按退货回库"
                    viewModel.getAuthAndOneBackToLibPTypes(e.startDate, e.endDate)
                }
        }

    private val menuDialog: MenuDialog by lazy {
        MenuDialog(mContext)
    }

    private val keyBoardView: NumberKeyBoardView by lazy {
        NumberKeyBoardView(mContext)
    }

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    private val bottomSelectDialog: CommonFullScreenSelectDialog by lazy {
        CommonFullScreenSelectDialog(this, false)
    }

    /**
     * Public and created lazily; its costViewAuth is fed by the observer and its allotType by
     * initDialog.
     */
    val editProductDialog: EditPTypeDialogAdapter by lazy {
        EditPTypeDialogAdapter(this, VchType.DBD.id)
    }

    /**
     * Fragment-scoped view model, so the order being edited outlives view recreation.
     */
    val viewModel: CreateTransferOrderViewModel by viewModels()

    override fun getLayoutID() = R.layout.fragment_create_transfer_order

    /**
     * Arguments are optional; without a Parcelable argument checkArgs is skipped and the view
     * model keeps its defaults.
     */
    override fun initModel() {
        val parcelable: Parcelable? = tryGetArgument()
        parcelable?.let {
            viewModel.checkArgs(it)
        }
    }

    /**
     * observer() runs before initAdapter, but LiveData only delivers once the view lifecycle is
     * started, by which point adapter has been assigned.
     */
    override fun initView() {
        initEvent()
        observer()
        initDialog()
        initAdapter()
    }


    /**
     * Main-thread event subscriber; showPTypeRepeatDialog is passed as the callback the view model
     * uses when a scanned product is already in the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPDAScanPTypeEvent(entity: CreateOrderPTypeEntity) {
        viewModel.addCreateOrderPTypeList(entity.createOrderPType, ::showPTypeRepeatDialog)
    }

    /**
     * Products sent as a plain list are converted to this screen's row type with the transfer bill
     * type before being merged, with the same duplicate prompt as scans.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(pTypes: List<CommonCreateOrderPType>) {
        viewModel.addCreateOrderPTypeList(
            CreateOrderPType.commonCreateOrderPTypeToBusiness(pTypes, VchType.DBD.id),
            ::showPTypeRepeatDialog
        )
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        // Id 1 from initDialog fetches every remaining product of the outgoing warehouse at once;
        // any other id opens the strategy detail screen, whose result arrives in
        // launcherReturnStock.
        bottomSelectDialog.onClickListener = {
            if (it.id == 1) {
                viewModel.backToLibType = "按库存回库"
                viewModel.getAuthAndOneBackToLibPTypes()
            } else {
                startFragmentForResult(
                    QuicklyTransferStrategyDetailFragment::class.java,
                    viewModel.buildStockByReturn(),
                    launcherReturnStock
                )
            }
        }

        // The stock type sent to the warehouse picker depends on transfer type: with transferType
        // 1 the outgoing picker asks for type 0 and the incoming one for type 1, and any other
        // transfer type swaps them.
        baseBind.rlOutKType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SelectKTypeFragment::class.java, GetKTypeEntity(
                    stockType = if (viewModel.transferType == 1) 0 else 1
                ), launcherSelectOutKType
            )
        })
        baseBind.rlEType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SelectETypeFragment::class.java, CommonSelectEntity(), launcherSelectEType
            )
        })
        baseBind.rlInKType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SelectKTypeFragment::class.java, GetKTypeEntity(
                    stockType = if (viewModel.transferType == 1) 1 else 0
                ), launcherSelectInKType
            )
        })
        // Only opens the product picker once checkSelectPTypeArgs passes; both warehouses, the
        // employee and the transfer type go along so the picker can filter and price.
        baseBind.llAddPType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (viewModel.checkSelectPTypeArgs()) {
                ARouterManager.startFragment(
                    "/common/selectProduct",
                    SelectPTypeEntity(
                        eTypeId = viewModel.eTypeId,
                        outKTypeId = viewModel.outKTypeId,
                        inKTypeId = viewModel.inKTypeId,
                        inKTypeName = viewModel.inkTypeName.value.orEmpty(),
                        vchType = VchType.DBD.id,
                        allotType = viewModel.transferType,
                        billRoughlyType = 2, saleType = 0
                    )
                )
            }
        })

        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
            menuDialog.showPopupWindow(it)
        })

        // The swipe menu is closed before the row is removed so it is not left open on the row
        // that moves into that position.
        baseBind.rv.setOnItemMenuClickListener { swipeMenuBridge, position ->
            swipeMenuBridge.closeMenu()
            viewModel.removePType(position)
        }
        // Full validation (false) for a real order; the draft menu item calls the same check with
        // true.
        baseBind.tvCreate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (viewModel.checkCreateOrderArgs(false)) {
                showCreateOrderDialog()
            }
        })
        // Quick transfer depends on transferType: 1 opens the strategy screen after the usual
        // argument check, 2 needs only an outgoing warehouse and then offers the two restock
        // modes, and any other value does nothing.
        baseBind.llQuicklyTransfer.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (viewModel.transferType == 1) {
                if (viewModel.checkSelectPTypeArgs()) {
                    val quicklyTransferEntity = QuicklyTransferEntity(
                        viewModel.inkTypeName.value.orEmpty()
                    )
                    startFragmentForResult(
                        QuicklyTransferStrategyFragment::class.java,
                        quicklyTransferEntity,
                        launcherQuicklyTransfer
                    )
                }
            } else if (viewModel.transferType == 2) {
                if (viewModel.outKTypeId == 0) {
                    viewModel.tips.value = "请选择出库仓库"
                } else {
                    bottomSelectDialog.apply {
                        setPopupGravity(Gravity.BOTTOM)
                        showPopupWindow()
                    }
                }
            }
        })
        baseBind.llScan.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startScanCodeFragment()
        })

        // Items are matched by their visible text, which comes from viewModel.moreMenu; a label
        // that is not matched exactly here is silently ignored.
        menuDialog.setOnItemClickListener {
            when (it) {
                "历史单据" -> {
                    // History opens pre-filtered to this employee and transfer orders, from the
                    // first day of getLast2MonthFirst to the end of the current month.
                    startFragment(
                        OrderSearchFragment::class.java, SearchOrderEntity(
                            eType = Pair(
                                viewModel.eTypeId, viewModel.eTypeName.value.orEmpty()
                            ),
                            beginData = TimeUtils.getLast2MonthFirst(TimeUtils.nowGTM8Millis()),
                            endDate = TimeUtils.getMonthLast(TimeUtils.nowGTM8Millis()),
                            vchType = listOf(VchType.DBD)
                        )
                    )
                }
                "存为草稿" -> {
                    // New and copied orders are inserted as drafts; every other operation type
                    // updates the existing bill.
                    if (viewModel.checkCreateOrderArgs(true)) {
                        if (viewModel.operationType == CreateTransferOrderViewModel.OperationType.CREATE || viewModel.operationType == CreateTransferOrderViewModel.OperationType.COPY) {
                            viewModel.createOrder()
                        } else {
                            viewModel.updateOrder()
                        }
                    }
                }
                "单据配置" -> {
                    startFragmentForResult(
                        EditOrderSelectPTypeFieldSettingFragment::class.java,
                        PTypeFiledSettingEntity(VchType.DBD.id),
                        launcherSetting
                    )
                }
                "清空单据" -> {
                    viewModel.clearUiData()
                }
            }
        }
    }

    private fun observer() {
        // Each observer below only mirrors view model state into a view; no view writes back
        // except through the view model's methods.
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.inkTypeName.observe(viewLifecycleOwner) {
            baseBind.tvInKTypeName.text = it
        }
        viewModel.outKTypeName.observe(viewLifecycleOwner) {
            baseBind.tvOutKTypeName.text = it
        }
        viewModel.eTypeName.observe(viewLifecycleOwner) {
            baseBind.tvETypeName.text = it
        }
        // Totals are recalculated before the list is submitted; the adapter also receives the
        // incoming warehouse and a flag that is true for every transfer type except 1.
        viewModel.pTypeList.observe(viewLifecycleOwner) {
            viewModel.calculateTotal()
            adapter.submitPTypeList(
                it,
                Pair(viewModel.inkTypeName.value.orEmpty(), viewModel.inKTypeId),
                viewModel.transferType != 1
            )
        }
        // The amount is formatted to ditAmount digits and passed through checkAuth with the
        // cost-view permission, so users without it do not see the real figure.
        viewModel.totalMoney.observe(viewLifecycleOwner) {
            baseBind.tvTotal.setHtmlText("批发总额：<font color='#25C7BA'><strong>¥${it.toStringSafety(viewModel.ditAmount).checkAuth((viewModel.costViewAuth.value == true))}</strong>")
        }
        viewModel.moreMenu.observe(viewLifecycleOwner) {
            menuDialog.submitList(it)
        }
        viewModel.transferName.observe(viewLifecycleOwner) {
            baseBind.tvTransferName.text = it
        }
        viewModel.title.observe(viewLifecycleOwner) {
            baseBind.tvTitle.text = it
        }
        // The view model emits the products to move back; the dialog decides whether they are
        // added directly or after confirmation.
        viewModel.oneBackToLibPTypeTips.observe(viewLifecycleOwner) {
            showOneBackToLibTipsDialog(it)
        }
        // Only a true first value acts. A non-null second means a bill was saved and the success
        // screen is opened with its fields, where cloudPrintType reuses billType. A null second
        // takes the update path: the flag goes on the result intent. Both paths finish the
        // activity.
        viewModel.createState.observe(viewLifecycleOwner) {
            if (it.first) {
                if (it.second != null) {
                    startFragment(
                        OrderSuccessFragment::class.java, OrderSuccessEntity(
                            billID = it.second!!.billID,
                            billCode = it.second!!.billCode,
                            eTypeID = it.second!!.eTypeID,
                            totalMoney = it.second!!.totalMoney,
                            yhTotalMoney = it.second!!.yhTotalMoney,
                            skTotalMoney = it.second!!.skTotalMoney,
                            fkTotalMoney = it.second!!.fkTotalMoney,
                            eTypeName = it.second!!.eTypeName,
                            billType = it.second!!.billType,
                            cloudPrintType = it.second!!.billType,
                            billTypeName = it.second!!.billTypeName,
                            isDraft = (viewModel.isDraft == CreateTransferOrderViewModel.DRAFT),
                            transferType = viewModel.transferType,
                            costViewAuth = viewModel.costViewAuth.value == true,
                            printAuth = it.second!!.checkPrintAuth(),
                            cloudPrintAuth = it.second!!.checkCloudPrintAuth(),
                            shareAuth = it.second!!.checkShareAuth()
                        )
                    )
                } else {
                    resultIntent.putExtra("updateOrderKey", it.first)
                    mActivity.setResult(Activity.RESULT_CANCELED, resultIntent)
                }
                mActivity.finish()
            }
        }
        // The edit dialog always gets the new permission, but the list is redrawn in full only
        // when the adapter's value actually differs, avoiding a needless redraw on repeated
        // emissions.
        viewModel.costViewAuth.observe(viewLifecycleOwner) {
            editProductDialog.costViewAuth = it
            if (adapter.costViewAuth != it) {
                adapter.costViewAuth = it
                adapter.notifyDataSetChanged()
            }
        }
        // Hides the whole total line when trade price is not shown; showCreateOrderDialog applies
        // the same flag to its total.
        viewModel.showTradePrice.observe(viewLifecycleOwner) {
            baseBind.tvTotal.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.totalQtyStr.observe(viewLifecycleOwner) {
            baseBind.tvQtyTotal.text = it
        }
    }

    /**
     * Item animations are off, so the notifyItemChanged calls below redraw rows without a change
     * animation.
     */
    private fun initAdapter() {
        baseBind.rv.apply {
            layoutManager = LinearLayoutManager(mContext)
            itemAnimator = null
        }
        // Every row gets a single red delete item of 70dp on the right, wired to removePType by
        // the listener in initEvent.
        baseBind.rv.setSwipeMenuCreator { _, rightMenu, _ ->
            SwipeMenuItem(mContext).apply {
                setText("删除")
                height = ViewGroup.LayoutParams.MATCH_PARENT
                width = SizeUtils.dp2px(70f)
                setTextColor(ColorUtils.getColor(R.color.white))
                setBackgroundColor(ColorUtils.getColor(R.color.color_ff0000))
            }.run {
                rightMenu.addMenuItem(this)
            }
        }
        adapter = CreateTransferOrderAdapter(this)
        baseBind.rv.addItemDecoration(ItemDecoration(SizeUtils.dp2px(1f)))
        baseBind.rv.adapter = adapter
        // onSureAction is reassigned on every click so it captures the tapped row's position;
        // confirming recomputes totals, redraws that row and closes the dialog.
        adapter.onItemClickListener = { createOrderPType, position ->
            editProductDialog.onSureAction = {
                viewModel.calculateTotal()
                adapter.notifyItemChanged(position)
                editProductDialog.dismiss()
            }
            editProductDialog.bindCreateOrderPType(createOrderPType)
            editProductDialog.showPopupWindow()
        }
        // Only view id 2, the quantity field, is handled; other ids are ignored. The keyboard
        // limits input to ditQty digits and warns on negatives, and the result updates the item,
        // redraws the row and recalculates totals.
        adapter.onItemEditClickListener = { viewId, item, position ->
            when (viewId) {
                // quantity field
                2 -> {
                    keyBoardView.showKeyBoardView(
                        filedId = viewId,
                        value = item.uQty,
                        title = "数量",
                        digits = viewModel.ditQty,
                        negativeTips = "数量不允许输入负数",
                        onInputResultListener = { value, _ ->
                            item.inputQty(value)
                            adapter.notifyItemChanged(position)
                            viewModel.calculateTotal()
                        }
                    )
                }
            }
        }
    }

    /**
     * In return-based mode the user already chose a strategy, so products are added directly.
     * Otherwise a confirmation names the warehouse and the count, for example 3 kinds of products,
     * and adds a red warning when the view model reports unfinished deliveries.
     */
    private fun showOneBackToLibTipsDialog(list: List<OneBackToLibPType>) {
        if (viewModel.backToLibType == "按退货回库") {
            viewModel.packOneBackToLibPTypeToCreateOrderPType(list)
        } else {
            AlertDialog(this,
                title = "快速回库提示",
                content = "确定将 【${viewModel.outKTypeName.value}】 剩余${list.size}种商品库存全部调回吗？${if (viewModel.isUnDelivery) "<br>\n" + " <font color='#ff0000'>该车仓有送货任务未完成</font>" else ""}",
                negativeText = "否",
                positiveText = "是",
                positiveAction = {
                    viewModel.packOneBackToLibPTypeToCreateOrderPType(list)
                }).apply {
                setPopupGravity(Gravity.CENTER)
                showPopupWindow()
            }
        }

    }

    /**
     * data carries two lists of rows from the view model; the user's answer is passed back as true
     * to add the quantities together or false otherwise.
     */
    private fun showPTypeRepeatDialog(data: Pair<List<CreateOrderPType>, List<CreateOrderPType>>) {
        AlertDialog(this@CreateTransferOrderFragment,
            title = "商品叠加提示",
            content = "已存在相同商品，是否叠加?",
            negativeText = "否",
            positiveText = "是",
            positiveAction = {
                viewModel.addRepeatPTypeQty(data, true)
            },
            negativeAction = {
                viewModel.addRepeatPTypeQty(data, false)
            }
        ).apply {
            setPopupGravity(Gravity.CENTER)
            showPopupWindow()
        }
    }

    /**
     * The ids 1 and 2 here must match the id check in bottomSelectDialog.onClickListener.
     */
    private fun initDialog() {
        bottomSelectDialog.submitList(
            listOf(
                CommonFullScreenSelectDialog.Model(
                    text = "按库存回库",
                    id = 1
                ), CommonFullScreenSelectDialog.Model(
                    text = "按退货回库",
                    id = 2
                )
            )
        )
        createOrderDialog =
            CreateOrderSureDialog(this, VchType.DBD.id, viewModel.billId)
        // allotType is copied once, so a transfer type changed later in the view model is not seen
        // by the edit dialog.
        editProductDialog.allotType = viewModel.transferType
    }

    /**
     * The total line is filled only when the user has both cost-view permission and trade-price
     * display; otherwise an empty title is passed.
     */
    private fun showCreateOrderDialog() {
        val totalTitle = if (viewModel.costViewAuth.value == true
            && viewModel.showTradePrice.value == true
        ) {
            "订单合计：<font color='#F56D45'>¥ ${
                viewModel.totalMoney.value.toStringSafety(viewModel.ditAmount)
            }"
        } else ""
        createOrderDialog.apply {
            setRemark(viewModel.remark)
            setTotalTitle(totalTitle)
            setAnnex(viewModel.annexList)
            showPopupWindow()
            // Set after showing, which is fine because it only runs when the user confirms; the
            // edited remark is stored before createTransferOrder so it goes into the saved order.
            onSureAction = {
                viewModel.apply {
                    remark = it.remark
                    createTransferOrder()
                }
            }
        }
    }

    /**
     * Requires valid order arguments and scan permission; the scan screen gets the outgoing
     * warehouse and cost-view permission, with scan type 0.
     */
    private fun startScanCodeFragment() {
        if (viewModel.checkSelectPTypeArgs()) {
            UserPermissionUtil.requestScanCodePermissions(this) {
                val entity = ScanCodeEntity(
                    kTypeId = viewModel.outKTypeId,
                    billTypeId = VchType.DBD.id,
                    scanCodeType = 0,
                    costViewAuth = (viewModel.costViewAuth.value == true)
                )
                startFragment(ScanCodeHMSFragment::class.java, entity)
            }
        }

    }

    /**
     * A barcode from the base class hook opens the same scan screen with scan type 1 and the
     * barcode already set; this path does not pass the cost-view permission.
     */
    override fun scanResult(barcode: String) {
        if (viewModel.checkSelectPTypeArgs()) {
            startFragment(
                ScanCodeHMSFragment::class.java, ScanCodeEntity(
                    kTypeId = viewModel.outKTypeId,
                    billTypeId = VchType.DBD.id,
                    scanCodeType = 1,
                    barCode = barcode,
                )
            )
        }
    }

}
