/*
 * Builds and submits an overflow (报溢) order for the VchType.BYD bill type. The fragment holds
 * almost no order state: CreateOverFlowOrderViewModel owns the warehouse, EType, product rows,
 * totals and permission flags. The fragment forwards clicks, scans, EventBus events and activity
 * results to the view model and renders its LiveData through the observers. Products arrive from
 * the selector screen, a camera scan, a hardware barcode or a PDA scan event. Each row's quantity,
 * price or amount is then edited with a shared number keyboard. Saving goes through
 * CreateOrderSureDialog, and the createState observer finishes the activity once the view model
 * reports success.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.overflow

import android.app.Activity
import android.content.Intent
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
import com.tornevio.modulebase.ext.divideSafety
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.fragment.BasePDADataBindingFragment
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
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.field.EditOrderSelectPTypeFieldSettingFragment
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCreateOverFlowOrderBinding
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
import java.math.BigDecimal

class CreateOverFlowOrderFragment :
    BasePDADataBindingFragment<FragmentCreateOverFlowOrderBinding>() {
    /**
     * Scoped to this fragment, so the order being built lives as long as the fragment's
     * ViewModelStore.
     */
    private val viewModel: CreateOverFlowOrderViewModel by viewModels()
    private lateinit var adapter: CreateOverFlowOrderAdapter
    private lateinit var createOrderDialog: CreateOrderSureDialog
    /**
     * One intent is shared by launcherSetting and the createState observer, so both extras can
     * accumulate on it before the activity returns RESULT_CANCELED.
     */
    private val resultIntent: Intent by lazy(LazyThreadSafetyMode.NONE) {
        Intent()
    }
    /**
     * Created with VchType.BYD.id; its onSureAction is replaced on every row click so the callback
     * captures that row's position.
     */
    private val editProductDialog: EditPTypeDialogAdapter by lazy(LazyThreadSafetyMode.NONE) {
        EditPTypeDialogAdapter(this, VchType.BYD.id)
    }
    /**
     * Its items come from viewModel.moreMenu, and clicks are matched by label text in initDialog.
     */
    private val menuDialog: MenuDialog by lazy(LazyThreadSafetyMode.NONE) {
        MenuDialog(
            mContext
        )
    }
    /**
     * NONE skips the lock that a default lazy takes, so first access must not race across threads.
     */
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }
    /**
     * A single keyboard serves quantity, price and amount input; each showKeyBoardView call
     * supplies its own completion callback.
     */
    private val keyBoardView: NumberKeyBoardView by lazy(LazyThreadSafetyMode.NONE) {
        NumberKeyBoardView(mContext)
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_create_over_flow_order
    }

    override fun initView() {
        initEvent()
        initObserver()
        initDialog()
        initAdapter()
    }

    override fun initModel() {
        // Without a CreateOrderVchTypeEntity argument the whole activity is closed and checkArgs
        // is never reached.
        val args = tryGetArgument<CreateOrderVchTypeEntity>()
        if (null == args) {
            mActivity.finish()
            return
        }
        viewModel.checkArgs(args)
    }

    override fun initData() {
        // Field configuration loads in both branches. Update or copy mode loads the existing
        // bill's detail; a new order loads defaults instead.
        viewModel.getFiledConfig()
        if (viewModel.isUpdateOrder() || viewModel.isCopyOrder()) {
            viewModel.getAuthAndDetail()
        } else {
            viewModel.getAuthAndDefault()
        }
    }

    /**
     * PDA scans reach the fragment as CreateOrderPTypeEntity on the main thread. setPTypeList
     * calls the lambda with the new and existing rows when a scanned product is already on the
     * order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPDAScanPTypeEvent(entity: CreateOrderPTypeEntity) {
        viewModel.setPTypeList(entity.createOrderPType) {
            showPTypeRepeatDialog(it)
        }
    }

    /**
     * Converts the generic order rows into CreateOrderPType for the BYD bill type, then applies
     * the same duplicate handling as PDA scans.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(pTypes: List<CommonCreateOrderPType>) {
        viewModel.setPTypeList(CreateOrderPType.commonCreateOrderPTypeToBusiness(pTypes, VchType.BYD.id)) {
            showPTypeRepeatDialog(it)
        }
    }
    private fun initDialog() {
        // The bill type and bill id are read once, here. If billType has no value yet, the BYD id
        // is used.
        createOrderDialog = CreateOrderSureDialog(
            this,
            viewModel.billType.value?.id ?: VchType.BYD.id,
            viewModel.billId
        )
        // Menu labels are compared as exact strings, so they must stay identical to the ones the
        // view model puts in moreMenu.
        menuDialog.setOnItemClickListener {
            when (it) {
                "历史单据" -> {
                    // Opens order search filtered to the current EType and BYD bills. The date
                    // range comes from the TimeUtils helpers applied to the current GMT+8 time.
                    startFragment(
                        OrderSearchFragment::class.java,
                        SearchOrderEntity(
                            Pair(viewModel.eTypeId, viewModel.eTypeName.value ?: ""),
                            null,
                            TimeUtils.getLast2MonthFirst(TimeUtils.nowGTM8Millis()),
                            TimeUtils.getMonthLast(TimeUtils.nowGTM8Millis()),
                            0,
                            listOf(VchType.BYD)
                        )
                    )
                }

                "清空单据" -> {
                    viewModel.clearUiData()
                }

                "单据配置" -> {
                    // The field-setting screen's result is handled by launcherSetting, which
                    // re-maps the rows afterwards.
                    startFragmentForResult(
                        EditOrderSelectPTypeFieldSettingFragment::class.java,
                        PTypeFiledSettingEntity(
                            VchType.BYD.id
                        ),
                        launcherSetting
                    )
                }

                "存为草稿" -> {
                    // Drafts must pass the same checkCreateOrderArgs validation as a normal
                    // submit.
                    if (viewModel.checkCreateOrderArgs()) {
                        // The draft flag is DRAFT here, while the main create button passes SUBMITTED.
                        showCreateOrderDialog(CreateOverFlowOrderViewModel.DRAFT)
                    }
                }
            }
        }
        editProductDialog.onSureAction = {
        }
    }

    /**
     * Handles the warehouse picker. A result with no data, or with no "select_goods_classify"
     * parcelable, leaves the current warehouse untouched.
     */
    private val launcherSelectInKType =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data != null) {
                val value = it.data!!.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
                if (value != null) {
                    viewModel.setKType(value.id, value.name)
                    // The refresh only runs when the order already has rows; an empty order has
                    // nothing to re-price.
                    if (viewModel.getCreateOrderPTypeList().isNotEmpty()) {
                        viewModel.tryUpdateCostPrice() //重新获取参考进价
                    }
                }
            }
        }
    /**
     * Handles the EType picker, which returns its choice under the same "select_goods_classify"
     * key as the warehouse picker.
     */
    private val launcherSelectEType =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data != null) {
                val value = it.data!!.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
                if (value != null) {
                    viewModel.setEType(value.id, value.name)
                }
            }
        }

    private val launcherSetting =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs whatever result code the setting screen returns. It reloads the config, re-maps
            // and re-totals the rows, and flags the change in resultIntent so the calling activity
            // can see it.
            viewModel.getFiledConfig()
            //退出filedSetting重新映射下数据
            viewModel.updatePTypeList()
            viewModel.calculateMoneyTotal()
            resultIntent.putExtra("update_create_order_filed_setting", true)
            mActivity.setResult(Activity.RESULT_CANCELED, resultIntent)
        }

    private fun initAdapter() {
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        // With no item animator, the frequent notifyItemChanged calls redraw rows in place without
        // change animations.
        baseBind.rv.itemAnimator = null
        // Each row gets one right-swipe item labelled 删除 (delete); the tap on it is handled by
        // setOnItemMenuClickListener in initEvent.
        baseBind.rv.setSwipeMenuCreator { leftMenu, rightMenu, position ->
            val deleteItem = SwipeMenuItem(mContext)
            deleteItem.setText("删除")
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            deleteItem.setWidth(SizeUtils.dp2px(70f))
            deleteItem.setTextColor(ColorUtils.getColor(R.color.white))
            deleteItem.setBackgroundColor(ColorUtils.getColor(R.color.color_ff0000))
            rightMenu.addMenuItem(deleteItem)
        }
        adapter = CreateOverFlowOrderAdapter(this)
        baseBind.rv.adapter = adapter
        baseBind.rv.addItemDecoration(
            ItemDecoration(
                SizeUtils.dp2px(1f)
            )
        )
        // Rebinds the dialog's confirm action for the clicked row. On confirm, quantity and money
        // totals are recomputed, that row is refreshed and the dialog closes.
        adapter.onItemClickListener = { createOrderPType, position ->
            editProductDialog.onSureAction = {
                viewModel.calculateQtyTotal()
                viewModel.calculateMoneyTotal()
                adapter.notifyItemChanged(position)
                editProductDialog.dismiss()
            }
            editProductDialog.expenseTypeList = viewModel.expenseTypes
            editProductDialog.bindCreateOrderPType(createOrderPType)
            editProductDialog.showPopupWindow()
        }
        // Type codes from the adapter: 2 edits quantity, 3 unit price, 4 line amount. Each code
        // uses its own precision from the view model.
        adapter.onItemEditClickListener = { type, item, position ->
            when (type) {
                // 数量
                2 -> {
                    keyBoardView.showKeyBoardView(
                        type,
                        "数量",
                        viewModel.ditQty,
                        item.uQty,
                        negativeTips = "数量不允许输入负数",
                        allowInputNegative = false
                    ) { num, _ ->
                        item.inputQty(num)
                        adapter.notifyItemChanged(position)
                        viewModel.calculateMoneyTotal()
                        viewModel.calculateQtyTotal()
                    }
                }

                // 单价
                3 -> {
                    // The keyboard starts at the row's real price only if the user may view costs,
                    // or the row's default price is zero. Otherwise it starts at 0 instead of
                    // showing the price.
                    val defaultValue = if (viewModel.costViewAuth.value == true ||
                        item.defaultPrice.compareTo(BigDecimal.ZERO) == 0
                    ) {
                        item.uPrice
                    } else {
                        BigDecimal.ZERO
                    }
                    keyBoardView.showKeyBoardView(
                        type,
                        "单价",
                        viewModel.ditPrice,
                        defaultValue,
                        negativeTips = "单价不允许输入负数",
                        allowInputNegative = false
                    ) { num, _ ->
                        item.uPrice = num
                        // The amount follows from the new price, e.g. qty 3 × price 2.50 = 7.50.
                        // Quantity is unchanged, so only the money total is recomputed.
                        item.uAmount = (item.uQty * item.uPrice)
                        adapter.notifyItemChanged(position)
                        viewModel.calculateMoneyTotal()
                    }
                }

                // 金额
                4 -> {
                    // Same rule as the price editor: a user without cost rights sees a starting
                    // value of 0 unless the row's default price is zero.
                    val defaultValue = if (viewModel.costViewAuth.value == true ||
                        item.defaultPrice.compareTo(BigDecimal.ZERO) == 0
                    ) {
                        item.uAmount
                    } else {
                        BigDecimal.ZERO
                    }
                    keyBoardView.showKeyBoardView(
                        type,
                        "金额",
                        viewModel.ditAmount,
                        defaultValue,
                        negativeTips = "金额不允许输入负数",
                        allowInputNegative = false
                    ) { num, _ ->
                        item.uAmount = num
                        // The price is back-calculated from the typed amount at ditPrice decimals,
                        // e.g. amount 10 over qty 4 gives 2.5.
                        item.uPrice = num.divideSafety(item.uQty, viewModel.ditPrice)
                        adapter.notifyItemChanged(position)
                        viewModel.calculateMoneyTotal()
                    }
                }
            }
        }
    }

    private fun initObserver() {
        // Shows or hides the loading dialog according to the Boolean the view model posts.
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.inKTypeName.observe(viewLifecycleOwner) {
            baseBind.tvInKTypeName.text = it
        }
        viewModel.eTypeName.observe(viewLifecycleOwner) {
            baseBind.tvETypeName.text = it
        }
        // Totals are recomputed on every list change, before the rows reach the adapter, so the
        // footer and the list update together.
        viewModel.createPTypeList.observe(viewLifecycleOwner) {
            viewModel.calculateMoneyTotal()
            viewModel.calculateQtyTotal()
            adapter.submitPTypeList(it)
        }
        viewModel.totalMoney.observe(viewLifecycleOwner) {
            // The amount is formatted with DIT_AMOUNT decimals, then passed through checkAuth with
            // a flag that is true only when both cost-view and reference-price permissions are
            // set.
            baseBind.tvTotalMoney.setHtmlText(
                "报溢金额：<font color='#F56D45'><strong>¥" + it.toStringSafety(
                    DecimalConfigManager.DIT_AMOUNT
                ).checkAuth(
                    viewModel.costViewAuth.value == true && viewModel.showReferencePurchasePrice.value == true
                ) + "</strong>"
            )
        }
        viewModel.totalQtyStr.observe(viewLifecycleOwner) {
            baseBind.tvTotalNum.setHtmlText("报溢数量：<font color='#F56D45'><strong>$it</strong>")
        }
        viewModel.moreMenu.observe(viewLifecycleOwner) {
            menuDialog.submitList(it)
        }
        // first marks success; a false value does nothing. A null second records updateOrderKey on
        // the result intent. A non-null second opens the success screen built from the returned
        // bill. Either success path then finishes the activity.
        viewModel.createState.observe(viewLifecycleOwner) {
            if (it.first) {
                if (null == it.second) {
                    resultIntent.putExtra("updateOrderKey", it.first)
                    mActivity.setResult(Activity.RESULT_CANCELED, resultIntent)
                } else {
                    startFragment(
                        OrderSuccessFragment::class.java,
                        OrderSuccessEntity(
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
                            isDraft = viewModel.isDraft == CreateOverFlowOrderViewModel.DRAFT,
                            costViewAuth = viewModel.costViewAuth.value == true,
                            printAuth = it.second!!.checkPrintAuth(),
                            cloudPrintAuth = it.second!!.checkCloudPrintAuth(),
                            shareAuth = it.second!!.checkShareAuth()
                        )
                    )
                }
                mActivity.finish()
            }
        }
        // The edit dialog always takes the new flag. The adapter redraws all rows only when the
        // flag actually changes.
        viewModel.costViewAuth.observe(viewLifecycleOwner) {
            editProductDialog.costViewAuth = it
            if (adapter.costViewAuth != it) {
                adapter.costViewAuth = it
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.showReferencePurchasePrice.observe(viewLifecycleOwner) {
            // Hiding the money total here pairs with the auth check in the totalMoney observer.
            baseBind.tvTotalMoney.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.rlInKType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SelectKTypeFragment::class.java,
                GetKTypeEntity(),
                launcherSelectInKType
            )
        })
        baseBind.rlEType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SelectETypeFragment::class.java,
                CommonSelectEntity(0, ""),
                launcherSelectEType
            )
        })
        baseBind.llAddPType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // checkSelectPTypeArgs must pass before the product selector opens. The selector
            // receives the current EType, warehouse, BYD type, billRoughlyType 2 and saleType 0.
            if (viewModel.checkSelectPTypeArgs()) {
                ARouterManager.startFragment(
                    "/common/selectProduct",
                    SelectPTypeEntity(
                        viewModel.eTypeId,
                        viewModel.inKTypeId,
                        inKTypeName = (viewModel.inKTypeName.value) ?: "",
                        vchType = VchType.BYD.id,
                        billRoughlyType = 2, saleType = 0
                    )
                )
            }
        })
        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
            menuDialog.showPopupWindow(it)
        })
        // The swipe menu is closed before the row is removed, so it does not stay open on the row
        // that replaces it.
        baseBind.rv.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            viewModel.removePType(adapterPosition)
        }
        baseBind.tvCreate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // A normal save passes SUBMITTED after the same validation the draft menu item uses.
            if (viewModel.checkCreateOrderArgs()) {
                showCreateOrderDialog(CreateOverFlowOrderViewModel.SUBMITTED)
            }
        })
        baseBind.llScan.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startScanCodeFragment()
        })
    }

    /**
     * isDraft is captured by the confirm callback, which is replaced on each call, so the most
     * recent button decides the flag.
     */
    private fun showCreateOrderDialog(isDraft: Int) {
        // ditAmount sets the decimal places of the total shown in the confirm dialog.
        val totalStr = "订单合计：<font color='#F56D45'>¥" + viewModel.totalMoney.value.toStringSafety(viewModel.ditAmount)
        createOrderDialog.setRemark(viewModel.remark)
        // The total line appears only when cost-view and reference-price permissions are both
        // granted; otherwise the title is empty.
        createOrderDialog.setTotalTitle(
            if (viewModel.costViewAuth.value == true && viewModel.showReferencePurchasePrice.value == true) totalStr else "")
        createOrderDialog.setAnnex(viewModel.annexList)
        createOrderDialog.showPopupWindow()
        // The remark typed in the dialog is stored on the view model before createOrder runs, so
        // the saved order includes it.
        createOrderDialog.onSureAction = {
            viewModel.remark = it.remark
            viewModel.createOrder(isDraft)
        }
    }

    /**
     * value holds the row lists handed over by setPTypeList. Choosing 否 calls addRepeatPTypeQty
     * with true, and choosing 是 calls it with false.
     */
    private fun showPTypeRepeatDialog(value: Pair<List<CreateOrderPType>, List<CreateOrderPType>>) {
        val repeat = AlertDialog(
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
        ).setPopupGravity(Gravity.CENTER)
        repeat.showPopupWindow()
    }

    private fun startScanCodeFragment() {
        // Camera scanning needs the same preconditions as manual selection. It opens only after
        // the scan permissions are granted, with scanCodeType 0.
        if (viewModel.checkSelectPTypeArgs()) {
            UserPermissionUtil.requestScanCodePermissions(this) {
                startFragment(
                    ScanCodeHMSFragment::class.java,
                    ScanCodeEntity(
                        kTypeId = viewModel.inKTypeId,
                        billRoughlyType = 2,
                        billTypeId = VchType.BYD.id,
                        scanCodeType = 0,
                        costViewAuth = viewModel.costViewAuth.value ?: true
                    )
                )
            }
        }
    }

    /**
     * A barcode read by hardware goes to the same scan screen with scanCodeType 1 and the code
     * itself, after the same precondition check as the camera path.
     */
    override fun scanResult(barcode: String) {
        if (viewModel.checkSelectPTypeArgs()) {
            startFragment(
                ScanCodeHMSFragment::class.java,
                ScanCodeEntity(
                    kTypeId = viewModel.inKTypeId,
                    scanCodeType = 1,
                    billTypeId = VchType.BYD.id,
                    barCode = barcode,
                    billRoughlyType = 2,
                    costViewAuth = viewModel.costViewAuth.value ?: true
                )
            )
        }
    }

}
