/*
 * Runs the screen that creates, edits or copies an expense order on top of
 * CreateExpenseOrderViewModel. Pickers for customer, eType, expense accounts, redemption
 * agreements and brands are started through activity-result launchers, and each result is written
 * back into the view model. observer() pushes LiveData from the view model into the binding and
 * the adapter. Adapter callbacks and click handlers send edits back to the view model. Submit and
 * draft both pass checkCreateArgs, then open CreateExpenseOrderDialog, whose onAction stores pay
 * ways and annexes and calls submitOrder; createState then opens the success screen or sets an
 * activity result, and finishes the activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.finance.expense

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.MenuDialog
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.rv.CreateOrderRv
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCreateCustomerExpenseOrderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.BrandEntity
import com.tornevio.sqeasysaler.businessman.model.entity.OrderSuccessEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SearchOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectAccountWithMoneyEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectBrandEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerTypeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectRedemptionAgreementEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.expense.dialog.CreateExpenseOrderDialog
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.expense.redemptionagreement.RedemptionAgreementListFragment
import com.tornevio.sqeasysaler.businessman.ui.order.search.OrderSearchFragment
import com.tornevio.sqeasysaler.businessman.ui.order.success.OrderSuccessFragment
import com.tornevio.sqeasysaler.businessman.ui.select.aType.withAmount.SelectAccountWithAmountFragment
import com.tornevio.sqeasysaler.businessman.ui.select.brand.SelectBrandFragment
import com.tornevio.sqeasysaler.businessman.ui.select.customer.SelectCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import java.math.BigDecimal

class CreateExpenseOrderFragment : BaseDataBindingFragment<FragmentCreateCustomerExpenseOrderBinding>() {

    /**
     * Created by the viewModels delegate, so it is scoped to this fragment and keeps its state
     * across configuration changes while the fragment exists.
     */
    internal val viewModel by viewModels<CreateExpenseOrderViewModel>()

    private lateinit var adapter: CreateExpenseOrderAdapter
    /**
     * One Intent is reused for every setResult call, so extras put on success accumulate: an
     * update result and the visit flag can both be present when the activity finishes.
     */
    private val resultIntent by lazy(LazyThreadSafetyMode.NONE) { Intent() }
    /**
     * Created lazily without synchronisation, since it is only touched from UI callbacks on the
     * main thread.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    /**
     * Launchers are registered as property initialisers because registerForActivityResult must be
     * called before the fragment reaches the started state.
     */
    private val selectCustomerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            activityResult.data?.getParcelableExtra<SelectedCustomerEntity>(
                "SELECT_CUSTOMER_INTENT_KEY"
            )?.let { selectCustomer ->
                if (viewModel.isRedemptionAgreement && viewModel.selectExpenseList.value.isNotNullOrEmpty()) {
                    // If the picked first customer equals the current one, the agreement lines are
                    // kept and nothing changes. Example: customerId 12 and a result whose first
                    // pair is (12, name) returns here. The null check stops an empty result, which
                    // orZero turns into 0, from counting as a match when no customer is set yet.
                    if (viewModel.customerId == selectCustomer.customer?.firstOrNull()?.first.orZero() &&
                        selectCustomer.customer?.firstOrNull() != null
                    ) {
                        return@let
                    }
                    // A different customer only takes effect if the user confirms. Confirming
                    // clears annexes, agreement lines, pay ways and totals, because the lines
                    // belong to the old customer. Cancelling leaves the old customer and its lines
                    // untouched.
                    showTipsDialog(positiveAction = {
                        viewModel.setCustomer(
                            selectCustomer.customer?.firstOrNull()?.first.orZero(),
                            selectCustomer.customer?.firstOrNull()?.second.orEmpty()
                        )
                        viewModel.annexList = emptyList()
                        viewModel.selectExpenseList.value = emptyList()
                        viewModel.selectPayWayList.clear()
                        viewModel.expenseTypeTotal = BigDecimal.ZERO
                        viewModel.selectExpenseTypeTotal.value =
                            "合计：<font color = '#F56D45'><big><strong>¥0</strong></big></font>"
                        viewModel.selectExpenseTypeNum.value = "共0个类型"
                    })
                } else {
                    // With no agreement lines at stake the customer is replaced directly. An empty
                    // customer list in the result becomes id 0 and an empty name.
                    viewModel.setCustomer(
                        selectCustomer.customer?.firstOrNull()?.first.orZero(),
                        selectCustomer.customer?.firstOrNull()?.second.orEmpty()
                    )
                }
            }
        }

    private val selectETypeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A missing result intent or extra leaves the current eType unchanged.
            it.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
                ?.let { selectType ->
                    viewModel.setEType(selectType.id, selectType.name)
                }
        }

    private val selectExpenseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getParcelableExtra<SelectAccountWithMoneyEntity>("select_account_with_money")
                ?.let { selectMoney ->
                    viewModel.setExpenseList(selectMoney.accountList)
                    // Totals are recalculated only after the list has been replaced.
                    viewModel.calculateExpense()
                }
        }

    private val selectRedemptionAgreementLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Handled exactly like the expense picker result: the returned accounts replace the
            // expense list and the totals are recalculated.
            it.data?.getParcelableExtra<SelectAccountWithMoneyEntity>("select_account_with_money")
                ?.let { selectMoney ->
                    viewModel.setExpenseList(selectMoney.accountList)
                    viewModel.calculateExpense()
                }
        }

    private val brandLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The brand is applied to the row stored in needBeLinkedBrandPosition when the BRAND
            // callback opened the picker. The extra itself may be null.
            it.data?.let { data ->
                viewModel.setBrand(data.getParcelableExtra<SelectBrandEntity>("select_brand"))
            }
        }

    private val menuDialog by lazy(LazyThreadSafetyMode.NONE) { MenuDialog(mContext) }

    private val createDialog by lazy(LazyThreadSafetyMode.NONE) { CreateExpenseOrderDialog(this) }

    override fun getLayoutID(): Int {
        // Changes the host activity's window, not just this fragment. The layout pans instead of
        // resizing, and the keyboard stays hidden when the screen opens.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        return R.layout.fragment_create_customer_expense_order
    }

    /**
     * observer() runs before initAdapter(), but LiveData dispatches only once the view lifecycle
     * has started, so the lateinit adapter is set before any observer uses it.
     */
    override fun initView() {
        initEvent()
        observer()
        initAdapter()
        initDialog()
    }

    override fun initData() {
        // Edit, copy and visit-copy modes load the existing order; any other mode starts from
        // defaults.
        if (viewModel.isUpdateOrder() || viewModel.isCopyOrder() || viewModel.isVisitAndCopyOrder()) {
            viewModel.getOrderDetail()
        } else {
            viewModel.setDefault()
        }
    }

    override fun initModel() {
        // checkArgs runs only when an argument is present; otherwise the view model keeps its
        // initial mode.
        tryGetArgument<Parcelable>()?.let {
            viewModel.checkArgs(it)
        }
    }

    private fun initDialog() {
        menuDialog.setOnItemClickListener { menuText ->
            when (menuText) {
                "存为草稿" -> {
                    if (viewModel.checkCreateArgs()) {
                        // Draft flag DRAFT here and SUBMITTED on submit; the success screen reads
                        // isDraft == DRAFT.
                        viewModel.isDraft = CreateExpenseOrderViewModel.DRAFT
                        // If billType is still unset, the KHFYD id is sent so the dialog always
                        // receives a type.
                        createDialog.showPopup(
                            billType = viewModel.billType.value?.id ?: VchType.KHFYD.id,
                            billId = viewModel.billId,
                            list = viewModel.selectPayWayList,
                            annex = viewModel.annexList.orEmpty(),
                            amountTotal = viewModel.expenseTypeTotal
                        )
                    }
                }

                "历史单据" -> {
                    // The history search runs from the value getLast2MonthFirst returns to the end
                    // of the current month, both based on the current GMT+8 time, and is filtered
                    // to the current customer and bill type.
                    val startTime = TimeUtils.getLast2MonthFirst(TimeUtils.nowGTM8Millis())
                    val endTime = TimeUtils.getMonthLast(TimeUtils.nowGTM8Millis())
                    startFragment(
                        OrderSearchFragment::class.java,
                        SearchOrderEntity(
                            units = Pair(viewModel.customerId, viewModel.customerName.value.orEmpty()),
                            beginData = startTime,
                            endDate = endTime,
                            vchType = listOf(viewModel.billType.value ?: VchType.KHFYD)
                        )
                    )
                }

                "清空单据" -> viewModel.clearUiData()
            }
        }
    }

    private fun initAdapter() {
        // The adapter type is fixed from billType at creation. A later billType change does not
        // recreate the adapter.
        adapter = CreateExpenseOrderAdapter(type = viewModel.billType.value ?: VchType.KHFYD)
        // With no item animator, notifyItemChanged redraws rows in place without a change
        // animation.
        baseBind.rv.itemAnimator = null
        baseBind.rv.adapter = adapter
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        adapter.onDataChangeListener = { _, position, type ->
            when (type) {
                CreateExpenseOrderAdapter.OperaType.REMOVE -> {
                    // The row is removed first, so the totals are recalculated over the remaining
                    // rows.
                    viewModel.removeExpenseItem(position)
                    viewModel.calculateExpense()
                }
                CreateExpenseOrderAdapter.OperaType.UPDATE -> {
                    adapter.notifyItemChanged(position)
                    viewModel.calculateExpense()
                }
                CreateExpenseOrderAdapter.OperaType.BRAND -> {
                    viewModel.needBeLinkedBrandPosition = position
                    // The row's current brandID, or 0 when it has none, seeds the picker as the
                    // preselected brand.
                    val brandId = viewModel.selectExpenseList.value?.get(position)?.brandID.orZero()
                    startFragmentForResult(
                        SelectBrandFragment::class.java,
                        SelectBrandEntity(listOf(BrandEntity(brandId))),
                        brandLauncher
                    )
                }
            }
        }
    }

    private fun observer() {

        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }

        viewModel.moreMenu.observe(viewLifecycleOwner) {
            menuDialog.submitList(it)
        }

        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }

        viewModel.customerName.observe(viewLifecycleOwner) {
            baseBind.tvSelectCustomer.text = it
        }

        viewModel.eTypeName.observe(viewLifecycleOwner) {
            baseBind.tvSelectEType.text = it
        }

        viewModel.selectExpenseTypeTotal.observe(viewLifecycleOwner) {
            baseBind.tvExpenseTotal.setHtmlText(it)
        }

        viewModel.selectExpenseTypeNum.observe(viewLifecycleOwner) {
            baseBind.tvExpenseNum.text = it
        }

        viewModel.selectExpenseList.observe(viewLifecycleOwner) {
            // Gives the adapter a new mutable copy of the list. The remark area is shown only
            // while at least one expense row exists.
            adapter.submitListData(it.toMutableList())
            baseBind.llRemark.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
        }

        // KHFYD shows the customer row, NBFYD hides the customer and agreement rows, and other
        // types leave the views as they are. Switching back to KHFYD does not re-show the
        // agreement row.
        viewModel.billType.observe(viewLifecycleOwner) { billType ->
            when (billType) {
                VchType.KHFYD -> {
                    baseBind.tvTitle.text = billType.typeName
                    baseBind.rlSelectCustomer.visibility = View.VISIBLE
                }

                VchType.NBFYD -> {
                    baseBind.tvTitle.text = billType.typeName
                    //隐藏客户选择
                    baseBind.rlSelectCustomer.visibility = View.GONE
                    //隐藏兑付协议选择
                    baseBind.tvSelectRedemptionAgreement.visibility = View.GONE
                }

                else -> {}
            }
        }

        // The pair is read as a success flag and an optional result. Nothing happens unless the
        // flag is true. The activity is finished in every success case, including right after the
        // success screen has been started.
        viewModel.createState.observe(viewLifecycleOwner) {
            if (it.first) {
                if (it.second != null) {
                    // A result object leads to the success screen. isDraft is derived from the
                    // flag set just before the dialog was opened.
                    val bean = it.second as CreateOrderRv
                    startFragment(
                        className = OrderSuccessFragment::class.java,
                        entity = OrderSuccessEntity(
                            billID = bean.billID,
                            billCode = bean.billCode,
                            eTypeID = bean.eTypeID,
                            totalMoney = bean.totalMoney,
                            yhTotalMoney = bean.yhTotalMoney,
                            skTotalMoney = bean.skTotalMoney,
                            fkTotalMoney = bean.fkTotalMoney,
                            eTypeName = bean.eTypeName,
                            cloudPrintType = bean.billType,
                            billType = bean.billType,
                            billTypeName = bean.billTypeName,
                            printAuth = bean.checkPrintAuth(),
                            cloudPrintAuth = bean.checkCloudPrintAuth(),
                            shareAuth = bean.checkShareAuth(),
                            isDraft = viewModel.isDraft == CreateExpenseOrderViewModel.DRAFT,
                            patrolCustomerID = viewModel.patrolCustomerID,
                            patrolItemID = viewModel.patrolItemID
                        )
                    )
                } else {
                    // With no result object, the flag is returned as updateOrderKey, using
                    // RESULT_CANCELED as the result code.
                    resultIntent.putExtra("updateOrderKey", it.first)
                    mActivity.setResult(Activity.RESULT_CANCELED, resultIntent)
                }

                // Operation type 2 also adds the visit flag to the same Intent and sets the result
                // again, so any earlier updateOrderKey extra is kept.
                if (viewModel.operationType == 2) {
                    resultIntent.putExtra(
                        "VISIT_ENTITY_KEY",
                        true
                    )
                    mActivity.setResult(Activity.RESULT_CANCELED, resultIntent)
                }
                mActivity.finish()
            }
        }

        viewModel.remark.observe(viewLifecycleOwner) {
            baseBind.etRemark.setText(it)
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        baseBind.rlSelectCustomer.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // In operation types 2 and 4 the customer is locked, so taps on the customer row do
            // nothing.
            if (viewModel.operationType == 2 || viewModel.operationType == 4) {
                return@ThrottleOnClickListener
            }
            startFragmentForResult(
                SelectCustomerFragment::class.java,
                SelectCustomerTypeEntity(isSelectedClose = true, isStop = 0),
                selectCustomerLauncher
            )
        })

        baseBind.rlSelectEType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SelectETypeFragment::class.java,
                entity = CommonSelectEntity(viewModel.eTypeId, "", type = 0, isSingle = true),
                launcher = selectETypeLauncher
            )
        })

        baseBind.tvSelectExpense.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The expense picker opens with no preselected accounts and negative input disabled.
            // expensesType is 1 for KHFYD bills and 0 otherwise, including while billType is
            // unset.
            startFragmentForResult(
                SelectAccountWithAmountFragment::class.java,
                SelectAccountWithMoneyEntity(
                    emptyList(),
                    2,
                    isStop = 0,
                    inputNegative = false,
                    expensesType = if (viewModel.billType.value == VchType.KHFYD) 1 else 0
                ),
                selectExpenseLauncher
            )
        })

        baseBind.tvSelectRedemptionAgreement.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // A customerId of 0 means no customer is chosen, so a tip is shown and the agreement
            // list is not opened.
            if (viewModel.customerId == 0) {
                viewModel.tips.value = "请选择客户"
                return@ThrottleOnClickListener
            }

            // The account IDs of the current rows are passed as the agreement IDs already chosen
            // for this customer.
            startFragmentForResult(
                RedemptionAgreementListFragment::class.java,
                SelectRedemptionAgreementEntity(
                    customerId = viewModel.customerId,
                    redemptionAgreementIds = viewModel.selectExpenseList.value?.map { it.accountID }
                        ?: emptyList()
                ),
                selectRedemptionAgreementLauncher
            )
        })

        baseBind.tvSubmit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (viewModel.checkCreateArgs()) {
                viewModel.isDraft = CreateExpenseOrderViewModel.SUBMITTED
                createDialog.showPopup(
                    billType = viewModel.billType.value?.id ?: VchType.KHFYD.id,
                    billId = viewModel.billId,
                    list = viewModel.selectPayWayList,
                    annex = viewModel.annexList.orEmpty(),
                    amountTotal = viewModel.expenseTypeTotal
                )
            }
        })

        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
            menuDialog.showPopupWindow(it)
        })

        // Annexes are stored on every callback. Only when the dialog is to close are pay ways and
        // the trimmed remark written before submitOrder, so the submission includes them.
        // Otherwise the money on each returned pay-way entry is reset to zero in place.
        createDialog.onAction = { shouldDialogDismiss, annexList, payWayInfoList ->
            viewModel.annexList = annexList
            if (shouldDialogDismiss) {
                viewModel.setPayWayList(payWayInfoList)
                viewModel.remark.value = baseBind.etRemark.text.toString().trim()
                viewModel.submitOrder()
            } else {
                payWayInfoList.forEach { it.money = BigDecimal.ZERO }
            }
        }
    }

    /**
     * 提示框
     */
    private fun showTipsDialog(
        title: String = "提示",
        content: String = "选择的客户名称与协议不一致，切换将清空协议内容，确认切换吗？",
        positiveAction: () -> Unit
    ) {
        // The dialog cannot be closed by an outside tap or the back key, so the user must press a
        // button. positiveAction runs only on confirm.
        AlertDialog(
            this,
            title = title,
            content = content,
            positiveText = "确认",
            positiveAction = positiveAction
        ).setOutSideDismiss(false).setBackPressEnable(false).setPopupGravity(Gravity.CENTER).showPopupWindow()
    }
}
