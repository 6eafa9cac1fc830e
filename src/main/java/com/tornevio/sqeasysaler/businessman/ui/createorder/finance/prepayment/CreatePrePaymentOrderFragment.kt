/*
 * Builds and submits a prepayment or pre-receipt voucher, either new, edited from an existing
 * order, or copied from one. Each picker runs through its own result launcher, which hands the
 * returned parcelable to the view model. The view model's LiveData then fills the text views, the
 * account list adapter and the more-menu. initModel passes the screen argument to the view model,
 * and initData then either sets defaults or loads the order detail. Submitting goes
 * checkCreateArgs, then the confirm dialog, then submitOrder, and finally the createState
 * observer, which opens the success screen or sets a result and finishes the activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.finance.prepayment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.select.MenuDialog
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCreatePrePaymentOrderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.CreateOrderVchTypeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.OrderSuccessEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectAccountWithMoneyEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerTypeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectSupplierEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.ui.order.search.OrderSearchFragment
import com.tornevio.sqeasysaler.businessman.ui.order.success.OrderSuccessFragment
import com.tornevio.sqeasysaler.businessman.ui.select.aType.withAmount.SelectAccountWithAmountFragment
import com.tornevio.sqeasysaler.businessman.ui.select.customer.SelectCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.supplier.SelectSupplierFragment
import kotlin.LazyThreadSafetyMode

class CreatePrePaymentOrderFragment :
    BaseDataBindingFragment<FragmentCreatePrePaymentOrderBinding>() {

    private val viewModel: CreatePrePaymentOrderViewModel by viewModels()
    /**
     * The same Intent instance receives every result extra, so extras put by different branches of
     * the createState observer pile up on one result.
     */
    private val resultIntent by lazy(LazyThreadSafetyMode.NONE) {
        Intent()
    }
    /**
     * Assigned in initAdapter, which initView runs after observer(), so observers that touch the
     * adapter must not fire before then.
     */
    private lateinit var adapter: CreatePrePaymentOrderAdapter
    /**
     * Created once in initDialog and reused for every draft or submit confirmation.
     */
    private lateinit var createOrderDialog: CreateOrderSureDialog

    /**
     * The Activity Result API requires launchers to be registered as fields during construction. A
     * result without data, or without the expected extra, leaves the view model untouched.
     */
    private val selectSupplierLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.apply {
                getParcelableExtra<SelectSupplierEntity>("supplier_entity_intent_key")?.let {
                    viewModel.setSupplier(it)
                }
            }
        }

    private val selectCustomerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.apply {
                getParcelableExtra<SelectedCustomerEntity>("SELECT_CUSTOMER_INTENT_KEY")?.let {
                    viewModel.setCustomer(it)
                }

            }
        }

    private val selectPayerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.apply {
                // Only the id and name of the returned selection reach the view model.
                getParcelableExtra<CommonSelectEntity>("select_goods_classify")?.let {
                    viewModel.setPayer(it.id, it.name)
                }
            }
        }

    private val selectAccountLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.apply {
                getParcelableExtra<SelectAccountWithMoneyEntity>("select_account_with_money")?.let {
                    // The whole account list is replaced; the selectAccountList observer then
                    // recalculates totals and refreshes the list.
                    viewModel.setAccountList(it.accountList)
                }
            }
        }

    /**
     * Created on first access, which happens in initDialog when the item listener is attached.
     */
    private val menuDialog by lazy(LazyThreadSafetyMode.NONE) {
        MenuDialog(
            mContext
        )
    }

    override fun getLayoutID(): Int = R.layout.fragment_create_pre_payment_order

    override fun initView() {
        initDialog()
        initEvent()
        observer()
        initAdapter()
    }

    override fun initModel() {
        // With no argument, checkArgs is never called and the view model keeps its own starting
        // state.
        tryGetArgument<CreateOrderVchTypeEntity>()?.let {
            viewModel.checkArgs(it)
        }
    }

    override fun initData() {
        // Only a new order gets defaults; update and copy modes load the existing order detail
        // instead.
        if (!viewModel.isUpdateOrder() && !viewModel.isCopyOrder()) viewModel.setDefault() else viewModel.getOrderDetail()
    }

    private fun initDialog() {
        // The bill type is read once here, so the dialog uses YSKD's id if billType has no value
        // yet at this point.
        createOrderDialog = CreateOrderSureDialog(
            this, viewModel.billType.value?.id ?: VchType.YSKD.id, viewModel.billId
        )

        // Menu items: history orders, save as draft, clear order
        menuDialog.setOnItemClickListener {
            when (it) {
                "历史单据" -> {
                    // A null history entity means the search screen does not open.
                    viewModel.getHistoryEntity()?.let { entity ->
                        startFragment(OrderSearchFragment::class.java, entity)
                    }
                }
                "存为草稿" -> {
                    // DRAFT saves as a draft; the submit button passes SUBMITTED.
                    if (viewModel.checkCreateArgs()) showCreateOrderDialog(CreatePrePaymentOrderViewModel.DRAFT)
                }
                "清空单据" -> viewModel.clearUiData()

            }
        }

    }

    private fun initEvent() {

        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        baseBind.rlSelectSupplier.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.supplierName.value.apply {
                // The current supplier id and name go to the picker, with a null name sent as an
                // empty string.
                SelectSupplierEntity(
                    supplierId = viewModel.supplierId, name = this ?: ""
                ).apply {
                    startFragmentForResult(
                        SelectSupplierFragment::class.java,
                        this,
                        selectSupplierLauncher
                    )
                }
            }
        })

        baseBind.rlSelectCustomer.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The customer picker receives no current selection, only the flag set here.
            SelectCustomerTypeEntity(isSelectedClose = true).apply {
                startFragmentForResult(
                    SelectCustomerFragment::class.java, this, selectCustomerLauncher
                )
            }
        })

        baseBind.rlSelectPayer.setOnClickListenerWithShadow(ThrottleOnClickListener {

            // Only the current payer id is passed; the name is left empty and the type is 0.
            CommonSelectEntity(id = viewModel.payerId, name = "", type = 0)
                .apply {
                    startFragmentForResult(SelectETypeFragment::class.java, this, selectPayerLauncher)
                }
        })

        baseBind.rlSelectAccount.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The picker starts from the accounts already chosen, or from an empty list when none
            // are set.
            SelectAccountWithMoneyEntity(viewModel.selectAccountList.value ?: listOf()).apply {
                startFragmentForResult(
                    SelectAccountWithAmountFragment::class.java,
                    this,
                    selectAccountLauncher
                )
            }

        })

        baseBind.tvSubmit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Validation gates the dialog, so an invalid form never reaches submitOrder.
            if (viewModel.checkCreateArgs()) showCreateOrderDialog(CreatePrePaymentOrderViewModel.SUBMITTED)
        })

        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
            menuDialog.showPopupWindow(it)
        })


    }

    private fun observer() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }

        viewModel.supplierName.observe(viewLifecycleOwner) {
            baseBind.tvSelectSupplier.text = it
        }

        viewModel.customerName.observe(viewLifecycleOwner) {
            baseBind.tvSelectCustomer.text = it
        }

        viewModel.payerName.observe(viewLifecycleOwner) {
            baseBind.tvSelectPayer.text = it
        }

        viewModel.selectAccountTotal.observe(viewLifecycleOwner) {
            // The total may contain markup, so it is rendered as HTML rather than as plain text.
            baseBind.tvAccountTotal.setHtmlText(it)
        }

        viewModel.selectAccountNum.observe(viewLifecycleOwner) {
            baseBind.tvAccountNum.text = it
        }

        viewModel.prePaymentTotal.observe(viewLifecycleOwner) {
            // Both prePaymentTotal and preReceiptTotal write this same view, so whichever emits
            // last is what is shown.
            baseBind.tvPrePayBalance.text = it
        }

        viewModel.preReceiptTotal.observe(viewLifecycleOwner) {
            baseBind.tvPrePayBalance.text = it
        }

        viewModel.selectAccountList.observe(viewLifecycleOwner) {
            // Totals are recalculated before the list is shown, so any list change, including
            // picker results, also refreshes the totals.
            viewModel.calculateAccount()
            adapter.submitList(it)
        }

        viewModel.billType.observe(viewLifecycleOwner) {

            // The bill type decides the title, the payer label, the balance caption and whether
            // the supplier or the customer row is shown; any other type leaves the views as they
            // are.
            when (it) {
                VchType.YFKD -> {
                    baseBind.tvTitle.text = it.typeName
                    baseBind.tvPayer.text =
                        mContext.resources.getText(R.string.create_pre_payment_order_payment_payer)
                    baseBind.tvPrePayBalanceTitle.text =
                        mContext.resources.getText(R.string.create_pre_payment_order_pre_pay_balance)
                    baseBind.rlSelectCustomer.visibility = View.GONE
                    baseBind.rlSelectSupplier.visibility = View.VISIBLE
                }

                VchType.YSKD -> {
                    baseBind.tvTitle.text = it.typeName
                    baseBind.tvPayer.text =
                        mContext.resources.getText(R.string.create_pre_receipt_order_payment_payee)
                    baseBind.tvPrePayBalanceTitle.text =
                        mContext.resources.getText(R.string.create_pre_receipt_order_pre_pay_balance)
                    baseBind.rlSelectCustomer.visibility = View.VISIBLE
                    baseBind.rlSelectSupplier.visibility = View.GONE
                }
                else -> {}
            }

        }

        viewModel.createState.observe(viewLifecycleOwner) {
            // Only a true first value acts. A null second value just records the update flag and
            // sets the result, while a non-null one opens the success screen.
            if (it.first) {
                if (it.second == null) {
                    resultIntent.putExtra("updateOrderKey", it.first)
                    mActivity.setResult(Activity.RESULT_CANCELED, resultIntent)
                } else {
                    it.second?.apply {
                        // cloudPrintType is filled from billType as well, and isDraft is true only
                        // when the last submission used DRAFT.
                        OrderSuccessEntity(
                            billID = this.billID,
                            billCode = this.billCode,
                            eTypeID = this.eTypeID,
                            totalMoney = this.totalMoney,
                            yhTotalMoney = this.yhTotalMoney,
                            skTotalMoney = this.skTotalMoney,
                            fkTotalMoney = this.fkTotalMoney,
                            eTypeName = this.eTypeName,
                            billType = this.billType,
                            cloudPrintType = this.billType,
                            billTypeName = this.billTypeName,
                            isDraft = viewModel.isDraft == CreatePrePaymentOrderViewModel.DRAFT,
                            printAuth = this.checkPrintAuth(),
                            cloudPrintAuth = this.checkCloudPrintAuth(),
                            shareAuth = this.checkShareAuth(),
                            patrolCustomerID = viewModel.patrolCustomerID,
                            patrolItemID = viewModel.patrolItemID
                        ).apply {
                            startFragment(OrderSuccessFragment::class.java, this)
                        }
                    }
                }

                // Opened from a customer visit
                if (viewModel.operationType == 2) {
                    // This extra goes onto the same resultIntent, so in the update branch the
                    // result carries both keys.
                    resultIntent.putExtra("VISIT_ENTITY_KEY", true)
                    mActivity.setResult(Activity.RESULT_CANCELED, resultIntent)
                }

                // The activity finishes after every successful create, whichever branch ran above.
                mActivity.finish()
            }
        }

        viewModel.moreMenu.observe(viewLifecycleOwner) {
            // The menu entries come from the view model, while the click handling in initDialog
            // matches on their text.
            menuDialog.submitList(it)
        }
    }

    private fun initAdapter() {
        adapter = CreatePrePaymentOrderAdapter()

        baseBind.rv.apply {
            // With no item animator, notifyItemChanged redraws an edited row without a change
            // animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(mContext)
            // The qualified this is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@CreatePrePaymentOrderFragment.adapter
        }

        // UPDATE refreshes the row at typePosition and recalculates the totals. REMOVE deletes the
        // entry at dataPosition from the view model without notifying the adapter here.
        adapter.onDataChangeListener = { dataPosition, typePosition, opera ->
            when (opera) {
                CreatePrePaymentOrderAdapter.OperaType.UPDATE -> {
                    adapter.notifyItemChanged(typePosition)
                    viewModel.calculateAccount()
                }
                CreatePrePaymentOrderAdapter.OperaType.REMOVE -> {
                    viewModel.removeAccount(dataPosition)
                    viewModel.calculateAccount()
                }
                else -> {}
            }

        }
    }

    /**
     * isDraft is DRAFT or SUBMITTED. The shared dialog is refilled each time with the total,
     * formatted using the DIT_AMOUNT decimal setting, plus the current remark and annexes.
     */
    private fun showCreateOrderDialog(isDraft: Int) {
        "合计结款：<font color = '#F56D45'>¥ ${
            viewModel.accountTotal
                .toStringSafety(DecimalConfigManager.DIT_AMOUNT)
        }</font>".apply {
            createOrderDialog.setTotalTitle(this)
        }
        createOrderDialog.setRemark(viewModel.remark)
        createOrderDialog.setAnnex(viewModel.annexList)

        createOrderDialog.showPopupWindow()

        // The callback is replaced on every call, so confirming uses the latest isDraft. It stores
        // the edited remark and a mutable copy of the annexes before submitting.
        createOrderDialog.onSureAction = {
            viewModel.remark = it.remark
            viewModel.annexList = it.annexList.toMutableList()
            viewModel.submitOrder(isDraft)
        }
    }
}
