/*
 * Builds a purchase or purchase-return order on one screen. The user picks a supplier, warehouse
 * and handler, adds product lines, edits each line, and then submits. All order state lives in
 * CreatePurchaseAndReturnOrderViewModel: the fragment writes user choices into it and redraws from
 * its LiveData. Each replenishOrderProductList emission resubmits the list, recalculates totals
 * and attaches or removes the footer that holds the whole-order discount, freight and remark.
 * Submission goes from the create button through checkCreateArgs and createOrderCheckPrice into
 * the settlement dialog, whose onAction calls createOrder. createState then finishes the activity,
 * and leaving early passes the remark to susTrySuspendPType.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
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
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toBigDecimalSafety
import com.tornevio.modulebase.fragment.BasePDADataBindingFragment
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.permission.UserPermissionUtil
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.manager.AuthManager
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
import com.tornevio.sqeasysaler.businessman.common.HoveringItemDecoration
import com.tornevio.sqeasysaler.businessman.common.dialog.QuestionDialog
import com.tornevio.sqeasysaler.businessman.common.field.EditOrderSelectPTypeFieldSettingFragment
import com.tornevio.sqeasysaler.businessman.databinding.FooterCreatePurchaseAndReturnBinding
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCreateReplenishOrderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.CreateOrderPTypeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.CreatePurchaseAndReturnOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.OrderSuccessEntity
import com.tornevio.sqeasysaler.businessman.model.entity.ScanCodeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SearchOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectSupplierEntity
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.ui.createorder.EditPTypeDialogAdapter
import com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn.dialog.CreatePurchaseAndReturnOrderDialog
import com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn.dialog.PriceExceptionTipsDialog
import com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn.dialog.SetFreightDialog
import com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn.dialog.SetFreightSettlementDialog
import com.tornevio.sqeasysaler.businessman.ui.order.search.OrderSearchFragment
import com.tornevio.sqeasysaler.businessman.ui.order.success.OrderSuccessFragment
import com.tornevio.sqeasysaler.businessman.ui.scan.ScanCodeHMSFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.supplier.SelectSupplierFragment
import com.yanzhenjie.recyclerview.SwipeMenuItem
import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every dialog, the keyboard, the adapter and the footer are created lazily with
 * LazyThreadSafetyMode.NONE. That mode adds no locking, so they are only meant to be reached from
 * the main thread. Each one is built once on first use and then reused for the life of the
 * fragment.
 */
class CreatePurchaseAndReturnOrderFragment : BasePDADataBindingFragment<FragmentCreateReplenishOrderBinding>() {

    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }
    private val menuDialog: MenuDialog by lazy(LazyThreadSafetyMode.NONE) { MenuDialog(mContext) }

    /**
     * viewModel.billType is read only once, when this dialog is first touched. billType must
     * already be set by then, and a later change to billType does not reach this dialog.
     */
    internal val createPurchaseAndReturnOrderDialog: CreatePurchaseAndReturnOrderDialog by lazy(LazyThreadSafetyMode.NONE) {
        CreatePurchaseAndReturnOrderDialog(this, viewModel.billType)
    }
    private val questionDialog: QuestionDialog by lazy(LazyThreadSafetyMode.NONE) { QuestionDialog(mContext) }
    /**
     * billType and AuthManager.COST_VIEW_AUTH are copied in once, when the dialog is first built.
     * The warehouse, supplier and expense list are copied again in showEditProductDialog before
     * each use.
     */
    private val editProductDialog: EditPTypeDialogAdapter by lazy(LazyThreadSafetyMode.NONE) {
        EditPTypeDialogAdapter(this, viewModel.billType).apply {
            costViewAuth = AuthManager.COST_VIEW_AUTH
            setProductEditObserver(WholeOrderDiscountObserver(this@CreatePurchaseAndReturnOrderFragment))
        }
    }
    private val setFreightDialog: SetFreightDialog by lazy(LazyThreadSafetyMode.NONE) { SetFreightDialog(this) }
    private val setFreightSettlementDialog: SetFreightSettlementDialog by lazy(LazyThreadSafetyMode.NONE) { SetFreightSettlementDialog(this) }
    /**
     * The pTypeDiscountPriceExceptions observer shows this dialog. Its continue action is wired to
     * a PriceExceptionTipsAction that holds both the dialog and this fragment.
     */
    private val priceExceptionTipsDialog: PriceExceptionTipsDialog by lazy(LazyThreadSafetyMode.NONE) {
        PriceExceptionTipsDialog(this).apply {
            onContinuaAction = PriceExceptionTipsAction(this, this@CreatePurchaseAndReturnOrderFragment)
        }
    }
    private val keyBoardView: NumberKeyBoardView by lazy(LazyThreadSafetyMode.NONE) { NumberKeyBoardView(mContext) }

    /**
     * Scoped to this fragment, so the order state survives configuration changes but not the
     * fragment itself.
     */
    internal val viewModel: CreatePurchaseAndReturnOrderViewModel by viewModels()
    internal val adapter: CreatePurchaseAndReturnOrderAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CreatePurchaseAndReturnOrderAdapter(this)
    }
    /**
     * A result with no "select_goods_classify" extra, such as a cancelled picker, leaves the
     * warehouse as it was. A selection stores both id and name and then asks the view model to
     * refresh cost prices without overwriting line prices (updatePrice = false).
     */
    private val launcherSelectKType = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data: CommonSelectEntity? = result.data?.getParcelableExtra("select_goods_classify")
            if (data != null) {
                viewModel.kTypeId = data.id
                viewModel.kTypeName.value = data.name
                viewModel.tryUpdateCostPrice(updatePrice = false)
            }
        }
    /**
     * One Intent is shared by every setResult call below, so extras add up. If field settings were
     * changed and the order path later sets "updateOrderKey", both flags reach the caller.
     */
    private val resultIntent: Intent by lazy(LazyThreadSafetyMode.NONE) {
        Intent()
    }

    /**
     * The trimmed remark currently typed in the footer is sent along with the new supplier.
     * SupplierSuspendOrderHandler receives the view model's follow-up for the supplier change.
     */
    private val selectSupplierLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data: SelectSupplierEntity? = result.data?.getParcelableExtra("supplier_entity_intent_key")
        if (data != null) {
            viewModel.updateSupplierAndTrySuspendOrder(data,footerBinding.etRemark.text.toString().trim(),SupplierSuspendOrderHandler(this))
        }
    }
    /**
     * The extra key is the same one the warehouse picker uses. Only the handler's id and name are
     * stored, and prices are not refreshed here.
     */
    private val launcherSelectEType = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data: CommonSelectEntity? = result.data?.getParcelableExtra("select_goods_classify")
            if (data != null) {
                viewModel.eTypeId = data.id
                viewModel.eTypeName.value = data.name
            }
        }
    /**
     * This runs whatever the result code is. The field settings are reloaded, both the picture and
     * position flags are copied into the adapter (the list observer copies only showPic), and the
     * list is resubmitted. The activity result is marked so the caller knows the settings changed.
     */
    private val launcherSetting = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.getFieldSetting()
        adapter.showPic = viewModel.showPic
        adapter.showPosition = viewModel.showPosition
        adapter.submitList(viewModel.packAdapterModel())
        mActivity.setResult(Activity.RESULT_CANCELED, resultIntent.apply { putExtra("update_create_order_filed_setting", true) })
    }
    /**
     * Inflated against the RecyclerView for layout params, but not attached to it. The list
     * observer adds it as a footer. Any access, including from onStop or the back handler,
     * inflates it even if it was never shown.
     */
    internal val footerBinding: FooterCreatePurchaseAndReturnBinding by lazy(LazyThreadSafetyMode.NONE) {
        FooterCreatePurchaseAndReturnBinding.inflate(
            LayoutInflater.from(mContext),
            baseBind.rvReplenishProduct,
            false
        )
    }

    override fun getLayoutID(): Int = R.layout.fragment_create_replenish_order

    /**
     * With no Parcelable argument the hosting activity is finished. Otherwise the argument is
     * handed to checkArgs. The elvis branch also runs if checkArgs itself yields null.
     */
    override fun initModel() {
        tryGetArgument<Parcelable>()?.let {
            viewModel.checkArgs(it)
        }?: mActivity.finish()


    }

    /**
     * The order matters. The freight dialogs get their callbacks in initFooter before any footer
     * row can be tapped. initEvent runs last and assigns the settlement dialog's onAction before
     * the create button can open it.
     */
    override fun initView() {
        initDialog()
        initRecyclerView()
        initFooter()
        initObserve()
        initEvent()
    }

    /**
     * Delivered on the main thread. The whole-order discount is cleared before the scanned lines
     * are added. When some lines match lines already in the order, the lambda receives them as a
     * pair and asks whether to stack quantities.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPDAScanPTypeEvent(entity: CreateOrderPTypeEntity) {
        viewModel.clearWholeOrderDiscount()
        viewModel.addCreateOrderPTypeList(entity.createOrderPType) { showPTypeRepeatDialog(this) }
    }


    /**
     * Lines from the shared product model are first converted to this screen's line type for the
     * current billType. After that they follow the same path as a PDA scan: clear the discount,
     * add, and ask on duplicates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(pTypes: List<CommonCreateOrderPType>) {
        viewModel.clearWholeOrderDiscount()
        viewModel.addCreateOrderPTypeList(CreateOrderPType.commonCreateOrderPTypeToBusiness(pTypes, viewModel.billType)) { showPTypeRepeatDialog(this) }
    }

    /**
     * The warehouse and supplier are copied into the edit dialog here. showEditProductDialog copies
     * them again before each edit.
     */
    private fun initDialog() {
        editProductDialog.apply {
            kTypeId = viewModel.kTypeId
            bType = Pair(viewModel.supplierId, viewModel.supplierName.value.orEmpty())
        }
    }

    private fun initRecyclerView() {
        baseBind.rvReplenishProduct.apply {
            layoutManager = LinearLayoutManager(mContext)
            // With no item animator, each submitList redraws rows in place instead of animating
            // changes.
            itemAnimator = null
            // Each row gets one red delete item on its right swipe side. A height of -1 is the
            // MATCH_PARENT value, so the item fills the row height, and it is 70dp wide.
            setSwipeMenuCreator { _, rightMenu, _ ->
                SwipeMenuItem(mContext).apply {
                    text = "删除"
                    height = -1
                    width = SizeUtils.dp2px(70f)
                    setTextColor(ColorUtils.getColor(R.color.white))
                    setBackgroundColor(ColorUtils.getColor(R.color.color_ff0000))
                }.let { rightMenu.addMenuItem(it) }
            }

            addItemDecoration(HoveringItemDecoration(this@CreatePurchaseAndReturnOrderFragment.adapter))

            // The row is read from the adapter's currentList by the menu position before the menu
            // closes. The line's data is then handed to the view model for removal.
            setOnItemMenuClickListener { menuBridge, position ->
                val currentList = this@CreatePurchaseAndReturnOrderFragment.adapter.currentList
                menuBridge.closeMenu()
                viewModel.deletePTypeFromPTypeLib(currentList[position].pType.data)
            }
            adapter = this@CreatePurchaseAndReturnOrderFragment.adapter
        }
    }

    /**
     * Touching footerBinding here inflates the footer early, so every click listener is already in
     * place when the list observer first attaches it.
     */
    private fun initFooter() {
        footerBinding.apply {
            // Needs DISCOUNT_EDIT_AUTH, otherwise only a toast is shown. The keyboard starts from
            // the current footer text, parsed with toBigDecimalSafety. It accepts 0 to 1000 with
            // inputDiscountDit decimals and reports through FooterDiscountHandler.
            tvDiscount.setOnClickListenerWithShadow(ThrottleOnClickListener {
                if (AuthManager.DISCOUNT_EDIT_AUTH) {
                    keyBoardView.showKeyBoardView(
                        filedId = 1,
                        title = "整单折扣",
                        digits = DecimalConfigManager.inputDiscountDit,
                        value = tvDiscount.text.toString().toBigDecimalSafety(),
                        digitsTips = "折扣只能输入两位小数",
                        negativeTips = "折扣不允许输入负数",
                        maxValueTips = "折扣最多输入1000",
                        minValueTips = "不允许录入比0小的值",
                        allowInputDigits = true,
                        maxValue = BigDecimal(1000),
                        minValue = BigDecimal.ZERO,
                        onInputResultListener = FooterDiscountHandler(this@CreatePurchaseAndReturnOrderFragment)
                    )
                } else {
                    viewModel.tips.value = "没有折扣修改权限"
                }
            })

            // Both freight callbacks are set once here, so each later showPop reports back to the
            // same view model updaters.
            setFreightDialog.apply {
                onFreightApportionAction = FreightTotalUpdater(viewModel)
            }
            setFreightSettlementDialog.apply {
                onFreightSettlementAction = FreightSettlementUpdater(viewModel)
            }

            // The dialog opens with the amount and apportionment method already stored in the view
            // model.
            rlFreightTotal.setOnClickListenerWithShadow(ThrottleOnClickListener {
                setFreightDialog.showPop(viewModel.freightTotalAmount, viewModel.freightApportionmentMethod)
            })

            rlFreightSettlement.setOnClickListenerWithShadow(ThrottleOnClickListener {
                setFreightSettlementDialog.showPop(viewModel.freightSettlementMethod, viewModel.freightSettlementAccount)
            })

            // The hint is anchored under the question icon. It states that exchange, return and
            // gift lines are left out of the whole-order discount.
            ivQuestion.setOnClickListenerWithShadow(ThrottleOnClickListener {
                questionDialog.show("换货、退货、赠品不参与整单折扣", ivQuestion)
            })
        }
    }

    /**
     * A new AlertDialog is built on each call. Both buttons pass the same pair back to
     * addRepeatPTypeQty: "yes" stacks quantities (isOverLay = true) and "no" passes false.
     */
    private fun showPTypeRepeatDialog(value: Pair<List<CreateOrderPType>, List<CreateOrderPType>>) {
        AlertDialog(this,
            title = "商品叠加提示",
            content = "已存在相同商品，是否叠加?",
            negativeText = "否",
            positiveText = "是",
            negativeAction = { viewModel.addRepeatPTypeQty(value, isOverLay = false) },
            positiveAction = { viewModel.addRepeatPTypeQty(value, isOverLay = true) }).apply {
            setPopupGravity(Gravity.CENTER)
            showPopupWindow()
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is dropped when the view is destroyed
     * and added again with the next view.
     */
    private fun initObserve() {
        viewModel.globalLoading.observe(this.viewLifecycleOwner) { loadingDialog.showDialog(it) }
        viewModel.tips.observe(this.viewLifecycleOwner) { ToastUtils.show(it) }
        viewModel.fragmentTitle.observe(this.viewLifecycleOwner) { baseBind.tvFragmentTitel.text = it }
        viewModel.supplierName.observe(this.viewLifecycleOwner) { baseBind.tvSupplier.text = it }
        viewModel.kTypeName.observe(this.viewLifecycleOwner) { baseBind.tvkType.text = it }
        viewModel.eTypeName.observe(this.viewLifecycleOwner) { baseBind.tvEType.text = it }

        // Each emission refreshes field settings, submits rows built from the new list, and
        // recalculates totals. The footer is then added only when the list has lines and no footer
        // is attached, and removed only when the list is null or empty. For example, going from 0
        // to 3 lines adds it, from 3 to 5 leaves it alone, and from 3 to 0 removes it.
        viewModel.replenishOrderProductList.observe(this.viewLifecycleOwner) {
            viewModel.getFieldSetting()
            adapter.showPic = viewModel.showPic
            adapter.submitList(viewModel.packAdapterModel(it))
            viewModel.calculateTotal()
            if (it.isNotNullOrEmpty()) {
                if (baseBind.rvReplenishProduct.getFooterSize() == 0) {
                    footerBinding.apply {
                        // The freight divider, freight total, freight settlement and settlement
                        // divider are shown only when billType equals VchType.JHD.id. They are set
                        // just before the footer is attached, not on later emissions.
                        vFrightDividingLine.visibility = if (viewModel.billType == VchType.JHD.id) View.VISIBLE else View.GONE
                        rlFreightTotal.visibility = if (viewModel.billType == VchType.JHD.id) View.VISIBLE else View.GONE
                        rlFreightSettlement.visibility = if (viewModel.billType == VchType.JHD.id) View.VISIBLE else View.GONE
                        vFrightSettlementDividingLine.visibility = if (viewModel.billType == VchType.JHD.id) View.VISIBLE else View.GONE
                    }
                    baseBind.rvReplenishProduct.addFooter(footerBinding.root)
                }
            } else {
                if (baseBind.rvReplenishProduct.getFooterSize() != 0) {
                    baseBind.rvReplenishProduct.removeFooter(footerBinding.root)
                }
            }
        }

        // The total including freight is rendered as HTML text.
        viewModel.orderTotalPlusFreightLiveStr.observe(this.viewLifecycleOwner) {
            baseBind.tvOrderTotal.setHtmlText(it)
        }

        // Shown as the person_coin_symbol string resource, a space, and then the view model's
        // formatted total.
        viewModel.orderTotalLiveStr.observe(this.viewLifecycleOwner) {
            footerBinding.tvAmountTotal.text = StringUtils.getString(R.string.person_coin_symbol) + " " + it
        }

        // The click handler in initEvent matches items by their exact text, so the labels supplied
        // here must equal the ones checked there.
        viewModel.moreMenu.observe(this.viewLifecycleOwner) {
            menuDialog.submitList(it)
        }


        // first is true when the order was created. second, if present, opens the success screen,
        // and draftOrder == DRAFT_ORDER is passed as its flag. On the false path the caller gets
        // RESULT_CANCELED with "updateOrderKey" set. The activity finishes on both paths.
        viewModel.createState.observe(this.viewLifecycleOwner) {
            if (it.first) {
                // The success screen receives the bill type twice, as billType and as
                // cloudPrintType. It also receives the current supplier with availableBalance as
                // ypTotal, and the print and share permissions checked on the returned order.
                it.second?.let { returnOrder ->
                    startFragment(
                        OrderSuccessFragment::class.java,
                        OrderSuccessEntity(
                            billID = returnOrder.billID,
                            billCode = returnOrder.billCode,
                            eTypeID = returnOrder.eTypeID,
                            totalMoney = returnOrder.totalMoney,
                            yhTotalMoney = returnOrder.yhTotalMoney,
                            skTotalMoney = returnOrder.skTotalMoney,
                            fkTotalMoney = returnOrder.fkTotalMoney,
                            eTypeName = returnOrder.eTypeName,
                            billType = returnOrder.billType,
                            cloudPrintType = returnOrder.billType,
                            billTypeName = returnOrder.billTypeName,
                            createPurchaseAndReturnParams = CreatePurchaseAndReturnOrderEntity(
                                returnOrder.billType,
                                SelectSupplierEntity(
                                    viewModel.supplierId,
                                    viewModel.supplierName.value.orEmpty(),
                                    ypTotal = viewModel.availableBalance
                                )
                            ),
                            isDraft = viewModel.draftOrder == CreatePurchaseAndReturnOrderViewModel.DRAFT_ORDER,
                            printAuth = returnOrder.checkPrintAuth(),
                            cloudPrintAuth = returnOrder.checkCloudPrintAuth(),
                            shareAuth = returnOrder.checkShareAuth()
                        )
                    )
                }
                mActivity.finish()
            } else {
                // This writes to the shared resultIntent, so an earlier settings flag stays in the
                // same result.
                mActivity.setResult(Activity.RESULT_CANCELED, resultIntent.apply {
                    putExtra("updateOrderKey", true)
                })
                mActivity.finish()
            }
        }

        viewModel.beforeDiscountAmountTotal.observe(this.viewLifecycleOwner) {
            footerBinding.tvBeforeAmount.text = it
        }

        viewModel.freightTotalAmountLiveStr.observe(this.viewLifecycleOwner) {
            footerBinding.tvFreightMoney.text = it
        }

        viewModel.freightSettlementAccountLiveStr.observe(this.viewLifecycleOwner) {
            footerBinding.tvFreightSettlementTitle.setHtmlText(it)
        }

        viewModel.freightSettlementMethodLiveStr.observe(this.viewLifecycleOwner) {
            footerBinding.tvFreightSettlementManner.text = it
        }

        // Each emission overwrites whatever the user typed. Order creation and suspension read the
        // remark back from etRemark's trimmed text, not from orderRemark.
        viewModel.orderRemark.observe(this.viewLifecycleOwner) { footerBinding.etRemark.setText(it) }
        viewModel.orderDiscountLiveData.observe(this.viewLifecycleOwner) { footerBinding.tvDiscount.text = it }
        // Each emission loads the flagged lines into the dialog and shows it again.
        viewModel.pTypeDiscountPriceExceptions.observe(this.viewLifecycleOwner) {
            priceExceptionTipsDialog.apply {
                setHasExceptionPTypes(it)
                showPopupWindow()
            }
        }

        // The edit dialog gets each new value. The row keyboard handlers in initEvent read
        // priceEditAuth.value directly, and a null value there counts as no permission because of
        // the == true check.
        viewModel.priceEditAuth.observe(this.viewLifecycleOwner) {
            editProductDialog.priceEditAuth = it
        }
        viewModel.totalQtyStr.observe(this.viewLifecycleOwner) {
            baseBind.tvQtyTotal.text = it
        }
    }


    private fun initEvent() {

        // The system back gesture or button and the back icon behave the same way: they pass the
        // trimmed remark to susTrySuspendPType and then finish the activity. The callback is
        // removed with the view.
        mActivity.onBackPressedDispatcher.addCallback(this.viewLifecycleOwner) {
            viewModel.susTrySuspendPType(footerBinding.etRemark.text.toString().trim())
            mActivity.finish()
        }

        baseBind.apply {
            ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
                viewModel.susTrySuspendPType(footerBinding.etRemark.text.toString().trim())
                mActivity.finish()
            })
            ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
                menuDialog.showPopupWindow(it)
            })

            // When auditedModify is set, the warehouse, supplier and handler pickers and camera
            // scanning are all refused with a toast. The product picker does the same check inside
            // startSelectPTypeFragment.
            rlKType.setOnClickListenerWithShadow(ThrottleOnClickListener {
                if (viewModel.auditedModify) {
                    viewModel.tips.value = "不允许修改"
                    return@ThrottleOnClickListener
                }

                startFragmentForResult(
                    SelectKTypeFragment::class.java,
                    GetKTypeEntity(
                        stockType = 0,
                        isStop = -1
                    ), launcherSelectKType
                )

            })

            llSupplier.setOnClickListenerWithShadow(ThrottleOnClickListener {
                if (viewModel.auditedModify) {
                    viewModel.tips.value = "不允许修改"
                    return@ThrottleOnClickListener
                }
                // The supplier picker opens with the current supplierId and an empty name, and is
                // marked as requiring a selection.
                startFragmentForResult(
                    SelectSupplierFragment::class.java, SelectSupplierEntity(
                        viewModel.supplierId,
                        "",
                        requiredSelect = true
                    ), selectSupplierLauncher
                )
            })


            rlEType.setOnClickListenerWithShadow(ThrottleOnClickListener {
                if (viewModel.auditedModify) {
                    viewModel.tips.value = "不允许修改"
                    return@ThrottleOnClickListener
                }
                startFragmentForResult(
                    SelectETypeFragment::class.java, CommonSelectEntity(0, ""),
                    launcherSelectEType
                )
            })


            llScanCode.setOnClickListenerWithShadow(ThrottleOnClickListener {
                if (viewModel.auditedModify) {
                    viewModel.tips.value = "不允许添加商品"
                    return@ThrottleOnClickListener
                }
                startScanCodeFragment()
            })
            llSelectProduct.setOnClickListenerWithShadow(ThrottleOnClickListener {
                startSelectPTypeFragment()
            })



        }

        adapter.apply {
            // Tapping anywhere on a row opens the full edit dialog for that line.
            onItemClickListener = { createOrderPType, _ ->
                showEditProductDialog(createOrderPType)
            }


            // inputType picks the field the user tapped: 2 is quantity, 3 is unit price, 5 is
            // discount and 7 is the discounted amount. Any other code is ignored. Each handler
            // receives the line, and all except the discounted-amount handler also receive its
            // position.
            onItemEditClickListener = { inputType, pType, position ->
                when (inputType) {
                    // Quantity needs no permission and has no upper bound. Decimals follow ditQty,
                    // and negative input is refused with a tip.
                    2 -> keyBoardView.showKeyBoardView(
                        filedId = inputType,
                        title = "数量",
                        digits = viewModel.ditQty,
                        value = pType.uQty,
                        negativeTips = "数量不能输入负数",
                        onInputResultListener = QuantityInputHandler(this@CreatePurchaseAndReturnOrderFragment, pType, position)
                    )

                    3 -> {
                        // The price keyboard opens only when price editing and cost viewing are
                        // both allowed and the line is an ordinary good. Gifts and users without
                        // these rights get the full edit dialog instead.
                        if (viewModel.priceEditAuth.value == true && AuthManager.COST_VIEW_AUTH && pType.isGift == CreateOrderPType.COMMON_GOODS) {
                            keyBoardView.showKeyBoardView(
                                filedId = inputType,
                                title = "单价",
                                digits = viewModel.ditPrice,
                                value = if (AuthManager.COST_VIEW_AUTH) pType.uPrice else BigDecimal.ZERO,
                                negativeTips = "单价不能输入负数",
                                onInputResultListener = PriceInputHandler(pType, this@CreatePurchaseAndReturnOrderFragment, position)
                            )
                        } else {
                            showEditProductDialog(pType)
                        }
                    }

                    5 -> {
                        // Without priceEditAuth the full edit dialog opens. With it but without
                        // DISCOUNT_EDIT_AUTH, only a toast is shown. The discount accepts up to
                        // 1000 with inputDiscountDit decimals.
                        if (viewModel.priceEditAuth.value == true) {
                            if (AuthManager.DISCOUNT_EDIT_AUTH) {
                                keyBoardView.showKeyBoardView(
                                    filedId = inputType,
                                    title = "折扣",
                                    digits = DecimalConfigManager.inputDiscountDit,
                                    value = pType.discount,
                                    digitsTips = "折扣只能输入两位小数",
                                    negativeTips = "折扣不能输入负数",
                                    maxValueTips = "折扣最大只能输入1000",
                                    allowInputDigits = true,
                                    maxValue = BigDecimal(1000),
                                    onInputResultListener = DiscountInputHandler(this@CreatePurchaseAndReturnOrderFragment, pType, position)
                                )
                            } else {
                                viewModel.tips.value = "没有折扣修改权限"
                            }
                        } else {
                            showEditProductDialog(pType)
                        }
                    }

                    7 -> {
                        // The discounted amount needs price editing and cost viewing, and then
                        // discount rights. Its decimals follow ditAmount.
                        if (viewModel.priceEditAuth.value == true && AuthManager.COST_VIEW_AUTH) {
                            if (AuthManager.DISCOUNT_EDIT_AUTH) {
                                keyBoardView.showKeyBoardView(
                                    filedId = 3,
                                    title = "折后金额",
                                    digits = viewModel.ditAmount,
                                    value = if (AuthManager.COST_VIEW_AUTH) pType.uDiscountAmount else BigDecimal.ZERO,
                                    negativeTips = "折后金额不能输入负数",
                                    onInputResultListener = DiscountAmountInputHandler(pType, this@CreatePurchaseAndReturnOrderFragment)
                                )
                            } else {
                                viewModel.tips.value = "您没有折扣修改权限"
                            }
                        } else {
                            showEditProductDialog(pType)
                        }
                    }

                    else -> {}
                }

            }

        }




        // Items are matched by label text: field configuration, save as draft, order history and
        // clear order. Any other label does nothing.
        menuDialog.apply {
            setOnItemClickListener {
                when (it) {
                    "单据配置" -> startFragmentForResult(
                        EditOrderSelectPTypeFieldSettingFragment::class.java,
                        PTypeFiledSettingEntity(vchType = viewModel.billType),
                        launcherSetting
                    )

                    "存为草稿" -> {
                        // A draft is saved without showing the settlement dialog. Its current
                        // annexes and accounts are copied into the view model first, and touching
                        // the lazy dialog here builds it if it was never opened.
                        if (viewModel.checkCreateArgs(isDraft = true)) {
                            createPurchaseAndReturnOrderDialog.apply {
                                viewModel.annexList = getData().annex.toMutableList()
                                viewModel.settlementAccount = getData().accountList
                                viewModel.createOrder(footerBinding.etRemark.text.toString().trim(), isDraft = true)
                            }
                        }

                    }

                    "历史单据" -> {
                        // Searches orders for the current supplier, from
                        // TimeUtils.getLast2MonthFirst up to the end of the current month, both
                        // computed from nowGTM8Millis. An unknown billType falls back to
                        // VchType.JHD.
                        startFragment(OrderSearchFragment::class.java, SearchOrderEntity(
                            units = Pair(viewModel.supplierId, viewModel.supplierName.value.orEmpty()),
                            beginData = TimeUtils.getLast2MonthFirst(TimeUtils.nowGTM8Millis()),
                            endDate = TimeUtils.getMonthLast(TimeUtils.nowGTM8Millis()),
                            unitType = 1,
                            vchType = listOf(VchType.getVchTypeById(viewModel.billType) ?: VchType.JHD)
                        ))
                    }

                    "清空单据" -> {
                        viewModel.clearUiData()
                    }
                }

            }
        }

        // Because of &&, the price check runs only after the argument check passes. The dialog
        // opens with the billId, or 0 in copy mode, along with the accounts, annexes, total plus
        // freight and available balance.
        baseBind.tvCreateReplenishOrder.setOnClickListenerWithShadow(ThrottleOnClickListener {

            if (viewModel.checkCreateArgs(isDraft = false) && viewModel.createOrderCheckPrice()) {
                createPurchaseAndReturnOrderDialog.showPopup(
                    if (viewModel.operationType != CreatePurchaseAndReturnOrderViewModel.OPERATION_TYPE_COPY) viewModel.billId else 0,
                    viewModel.settlementAccount.orEmpty(),
                    viewModel.annexList,
                    viewModel.orderTotalPlusFreight,
                    viewModel.availableBalance
                )
            }
        })


        // Annexes are saved back on both paths. Confirm also stores the accounts and creates the
        // order with the trimmed remark. Cancel leaves settlementAccount as it was and sets each
        // account's money in the dialog data to zero.
        createPurchaseAndReturnOrderDialog.onAction = { confirm, data ->
            viewModel.annexList = data.annex.toMutableList()
            if (confirm) {
                viewModel.settlementAccount = data.accountList
                    viewModel.createOrder(footerBinding.etRemark.text.toString().trim(), isDraft = false)
            } else {
                data.accountList.forEach {
                    it.money = BigDecimal.ZERO
                }
            }
        }
    }

    /**
     * onSureAction is replaced on each call. The expenses, warehouse and supplier are copied in
     * before the line is bound, so the dialog always sees the current header choices. Confirming
     * rebuilds the rows from the view model, recalculates totals and dismisses the dialog.
     */
    private fun showEditProductDialog(pType: CreateOrderPType) {
        editProductDialog.apply {
            onSureAction = {
                adapter.submitList(viewModel.packAdapterModel())
                viewModel.calculateTotal()
                dismiss()
            }
            expenseTypeList = viewModel.productExpenses
            kTypeId = viewModel.kTypeId
            bType = Pair(viewModel.supplierId, viewModel.supplierName.value.orEmpty())
            bindCreateOrderPType(pType)
            showPopupWindow()
        }
    }

    /**
     * The checks run in order: handler, then warehouse, then audited lock. Only the first failing
     * check shows its toast. The picker is opened by router path and given the current handler,
     * warehouse, supplier and bill type.
     */
    private fun startSelectPTypeFragment() {
        if (viewModel.eTypeId == 0) {
            viewModel.tips.value = "请选择经手人"
            return
        }
        if (viewModel.kTypeId == 0) {
            viewModel.tips.value = "请选择仓库"
            return
        }
        if (viewModel.auditedModify) {
            viewModel.tips.value = "不允许添加商品"
            return
        }

        ARouterManager.startFragment(
            "/common/selectProduct",
            SelectPTypeEntity(
                eTypeId = viewModel.eTypeId,
                outKTypeId = viewModel.kTypeId,
                inKTypeName = viewModel.kTypeName.value.orEmpty(),
                btypeId = viewModel.supplierId,
                bTypeName = viewModel.supplierName.value.orEmpty(),
                vchType = viewModel.billType, saleType = 0, billRoughlyType = 1
            )
        )
    }

    /**
     * Only the handler and warehouse are checked here, because the click handler has already
     * refused audited orders. The scan screen opens inside the permission request callback, in
     * scanCodeType 0.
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
        UserPermissionUtil.requestScanCodePermissions(this) {
            startFragment(
                ScanCodeHMSFragment::class.java,
                ScanCodeEntity(
                    kTypeId = viewModel.kTypeId,
                    bTypeId = viewModel.supplierId,
                    billTypeId = viewModel.billType,
                    scanCodeType = 0,
                    billRoughlyType = 1,
                    costViewAuth = AuthManager.COST_VIEW_AUTH
                )
            )
        }
    }

    /**
     * Handles a barcode from the device's scanner. It runs the same three checks as the product
     * picker, then opens the scan screen with the barcode already filled in.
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
        if (viewModel.auditedModify) {
            viewModel.tips.value = "不允许添加商品"
            return
        }
        startFragment(
            ScanCodeHMSFragment::class.java,
            ScanCodeEntity(
                kTypeId = viewModel.kTypeId,
                bTypeId = viewModel.supplierId,
                billTypeId = viewModel.billType,
                scanCodeType = 1, //单次
                barCode = barcode,
                billRoughlyType = 1,
                costViewAuth = AuthManager.COST_VIEW_AUTH
            )
        )
    }

    /**
     * Both answers refresh cost prices. "Yes" also overwrites line prices (updatePrice = true),
     * and "no", passed as the trailing negativeAction, does not.
     */
    internal fun showRefreshPriceTipsDialog() {
        showTipsDialog(title = "提示", content = "是否刷新商品价格？", negativeText = "否",
            positiveText = "是", positiveAction = {
                viewModel.tryUpdateCostPrice(updatePrice = true)
            }) {
            viewModel.tryUpdateCostPrice(updatePrice = false)
        }
    }

    /**
     * The negative button falls back to the cancel string and a no-op action, and the positive
     * button falls back to the continue string. The dialog is shown centred each time it is built.
     */
    internal fun showTipsDialog(
        title: String,
        content: String,
        negativeText: String = StringUtils.getString(R.string.cancel),
        positiveText: String = StringUtils.getString(R.string.string_continue),
        onlyOneBtn: Boolean = false,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit = {}
    ) {
        AlertDialog(this, title, content, onlyOneBtn, negativeText, positiveText, positiveAction, negativeAction).apply {
            setPopupGravity(Gravity.CENTER)
            showPopupWindow()
        }
    }

    /**
     * The order is suspended only when the whole app has left the foreground. Moving to a picker
     * or the scan screen inside the app also stops this fragment, but suspends nothing.
     */
    override fun onStop() {
        super.onStop()
        if(!AppUtils.isAppForeground()){
            viewModel.susTrySuspendPType(footerBinding.etRemark.text.toString().trim())
        }
    }
}
