/*
 * Fills in an expense contract on one screen: a single header row holds the customer,
 * implementation period, remark, contract name, annex and template controls, and term rows from
 * the view model's list follow below it. User actions go into ExpenseContractsAddViewModel, and
 * its LiveData is mirrored back into the header and the RecyclerView, so the view model holds the
 * state. To edit a term, its term is posted as a sticky EventBus event and then a term screen or
 * the rebate dialog is opened. The list is rebuilt when that screen returns, or a display term
 * arrives through onEvent. Save and save-and-audit both validate the name first, and any
 * modify-state emission closes the host activity with RESULT_FIRST_USER. The Function2 classes at
 * the end each return the layout id they were built with.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.RangeCalendarDialog
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.dialog.ImagePreviewDialog
import com.tornevio.modulecomponent.widget.dialog.RemarkDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.entity.GetExpenseContractTemplateEntity
import com.tornevio.modulemodel.expensecontract.AddExpenseContractRebateTermModel
import com.tornevio.modulemodel.expensecontract.EditExpenseContractTermModel
import com.tornevio.modulemodel.expensecontract.ExpenseContractBodyDisplayAwardProductModel
import com.tornevio.modulemodel.expensecontract.ExpenseContractBodyDisplayRequirementModel
import com.tornevio.modulemodel.expensecontract.ExpenseContractRebateTable
import com.tornevio.modulemodel.expensecontract.ExpenseContractTermBodyModel
import com.tornevio.modulemodel.expensecontract.ExpenseContractTermHeaderModel
import com.tornevio.modulemodel.expensecontract.ExpenseContractTermModel
import com.tornevio.modulemodel.rv.RebateDetailRuleProduct
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.uploadImg.UploadImgFragment
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentExpenseContractsAddBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractBodyDisplayAwardProductViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractBodyDisplayRequirementViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractBodyKyeValueViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDetailExpenseTermHeaderViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractRebatesRuleCommonTableBodyBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractRebatesRuleCommonTableHeaderBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableBodyBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableHeaderBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractsAddHeaderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.OrderAddAnnexEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.ExpenseContractAdapter
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.commonterm.AddCommonTermFragment
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.dialog.EditRebateTermDialog
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.displayterm.AddDisplayTermFragment
import com.tornevio.sqeasysaler.businessman.ui.select.customer.simple.SelectSimpleCustomerFragment
import com.noober.background.drawable.DrawableCreator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Term rows are told apart by item view type, which is the layout resource id given to addType.
 * Each onCreate and onBind branch matches one of those ids and casts the model to that row's type.
 */
class ExpenseContractsAddFragment : BaseDataBindingFragment<ModuleBusinessmanFragmentExpenseContractsAddBinding>() {

    /**
     * Sets the window's soft input mode as a side effect before returning the layout. ADJUST_PAN
     * pans the window instead of resizing it when the keyboard opens, and STATE_ALWAYS_HIDDEN
     * keeps the keyboard closed when the screen first appears.
     */
    override fun getLayoutID(): Int {
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        return R.layout.module_businessman_fragment_expense_contracts_add
    }

    /**
     * Runs on the main thread, because the view model call below can update LiveData that
     * observers render. This is separate from the private no-argument onEvent, which only wires
     * click listeners.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(termData: ExpenseContractTermModel) {
        viewModel.addDisplayTerm(termData)
    }

    /**
     * Scoped to this fragment, so the state survives configuration changes. The observers in
     * onObserve are tied to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    internal val viewModel: ExpenseContractsAddViewModel by viewModels()
    private lateinit var adapter: ExpenseContractAdapter
    /**
     * Inflated once, with the RecyclerView as parent but not attached, so its layout params match
     * the list and the adapter can attach it. Every header view holder returns this same root, so
     * click listeners set in onEvent and text set by observers all act on this one view.
     */
    private val headerBinding: ModuleBusinessmanItemExpenseContractsAddHeaderBinding by lazy(
        LazyThreadSafetyMode.NONE
    ) {
        ModuleBusinessmanItemExpenseContractsAddHeaderBinding.inflate(
            LayoutInflater.from(mContext),
            baseBind.rvExpenseContracts,
            false
        )
    }
    /**
     * Internal rather than private, so code outside this class in the same module can reach it,
     * for example a click handler that receives this fragment.
     */
    internal val imagePreviewDialog: ImagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) {
        ImagePreviewDialog(this)
    }
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }
    /**
     * Both directions go through the view model. Picking dates calls setImplementationPeriod, and
     * the implementationPeriod observer pushes the current range back with setDatePeriod. Quick
     * picks are switched off with setQuicker(false).
     */
    private val selectPeriodDialog: RangeCalendarDialog by lazy(
        LazyThreadSafetyMode.NONE
    ) {
        RangeCalendarDialog(this).apply {
            setQuicker(false)
            onDataListener = { startDate, endDate ->
                viewModel.setImplementationPeriod(startDate, endDate)
            }
        }
    }
    /**
     * The confirmed text goes straight into remark.value, and the remark observer then shows it in
     * the header.
     */
    private val inputRemarkDialog: RemarkDialog by lazy(LazyThreadSafetyMode.NONE) {
        RemarkDialog(mContext).apply {
            setSureListener {
                viewModel.remark.value = it
            }
        }
    }
    private val editRebateTermDialog: EditRebateTermDialog by lazy(LazyThreadSafetyMode.NONE) {
        EditRebateTermDialog(this)
    }

    /**
     * A Parcelable argument is optional. When one is present, checkArgs receives it; when it is
     * absent, the view model keeps whatever it starts with.
     */
    override fun initModel() {
        tryGetArgument<Parcelable>()?.let {
            viewModel.checkArgs(it)
        }
    }

    override fun initView() {
        initRecyclerView()
        onEvent()
        onObserve()
    }

    override fun initData() {
        viewModel.initData()
    }

    /**
     * The fixed layout of the list is built here: one Unit header added once, followed by whatever
     * models expenseContractDataList later supplies through setModels.
     */
    private fun initRecyclerView() {
        adapter = ExpenseContractAdapter().apply {
            // The header row reuses the already inflated header binding
            onCreateViewHolderHandler = { _, viewType ->
                if (viewType == R.layout.module_businessman_item_expense_contracts_add_header) {
                    headerBinding.root
                } else null
            }
            addType<Unit>(R.layout.module_businessman_item_expense_contracts_add_header)
            addType<ExpenseContractTermHeaderModel>(R.layout.module_businessman_item_expense_contract_detail_expense_term_header_view)
            addType<ExpenseContractTermBodyModel>(R.layout.module_businessman_item_expense_contract_body_kye_value_view)
            addType<ExpenseContractBodyDisplayAwardProductModel>(R.layout.module_businessman_item_expense_contract_body_display_award_product_view)
            addType<ExpenseContractBodyDisplayRequirementModel>(R.layout.module_businessman_item_expense_contract_body_display_requirement_view)
            // Rebate table rows carry their own layout (header / body, common / product)
            addType<ExpenseContractRebateTable> { RebateTableLayout(this, it) }
            // The nested lists are configured once, when a view holder is created. onBind then
            // only swaps models, so recycled rows never set up their inner adapters again.
            onCreate { viewType ->
                when (viewType) {
                    R.layout.module_businessman_item_expense_contract_body_display_requirement_view -> {
                        getBinding<ModuleBusinessmanItemExpenseContractBodyDisplayRequirementViewBinding>().rvReferImages
                            .linear(RecyclerView.HORIZONTAL)
                            .setup {
                                addType<String>(R.layout.module_businessman_item_expense_contract_refer_image)
                            }
                    }

                    R.layout.module_businessman_item_expense_contract_rebates_rule_rebate_product_table_body -> {
                        getBinding<ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableBodyBinding>().rvRebateProducts
                            .linear()
                            .setup {
                                addType<RebateDetailRuleProduct>(R.layout.module_businessman_item_expense_contract_rebate_product)
                            }
                    }
                }
            }
            onBind {
                when (this.itemViewType) {
                    // The header row's edit button chooses its editor from data.type. Type 2 opens
                    // the common-term fragment and type 1 opens the display-term fragment, both
                    // through modifyTermLauncher. Type 0 opens the rebate dialog, but only if the
                    // term is an AddExpenseContractRebateTermModel. Any other type still posts the
                    // event but opens nothing.
                    R.layout.module_businessman_item_expense_contract_detail_expense_term_header_view -> {
                        getBinding<ModuleBusinessmanItemExpenseContractDetailExpenseTermHeaderViewBinding>().run {
                            val data = (this@onBind.model as ExpenseContractTermHeaderModel)
                            tvTermName.text = data.name
                            llEdit.setOnClickListener {
                                // Posted as sticky before any screen opens, so a subscriber that
                                // registers afterwards still receives the last
                                // EditExpenseContractTermModel.
                                EventBus.getDefault().postSticky(EditExpenseContractTermModel(data.term))
                                when (data.type) {
                                    2 -> {
                                        // No argument is passed, because the term travels through
                                        // the sticky event above. When this screen returns,
                                        // modifyTermLauncher rebuilds the list.
                                        startFragmentForResult(
                                            AddCommonTermFragment::class.java,
                                            null,
                                            modifyTermLauncher
                                        )
                                    }

                                    1 -> {
                                        startFragmentForResult(
                                            AddDisplayTermFragment::class.java,
                                            null,
                                            modifyTermLauncher
                                        )
                                    }

                                    0 -> {
                                        (data.term as? AddExpenseContractRebateTermModel)?.let {
                                            editRebateTermDialog.setRebateTermModel(it)
                                            // This dialog's onSureListener, set in onEvent,
                                            // rebuilds the list, so rebate edits appear without a
                                            // result launcher.
                                            editRebateTermDialog.showPopupWindow()
                                        }
                                    }

                                    else -> {}
                                }
                            }
                            llDelete.setOnClickListener {
                                showDeleteTermTips(data)
                            }
                        }
                    }

                    R.layout.module_businessman_item_expense_contract_body_kye_value_view -> {
                        getBinding<ModuleBusinessmanItemExpenseContractBodyKyeValueViewBinding>().run {
                            val data = (this@onBind.model as ExpenseContractTermBodyModel)
                            tvKey.setHtmlText(data.key)
                            tvValue.setHtmlText(data.value)
                            // INVISIBLE rather than GONE keeps the key's space, so values stay in
                            // the same column on rows that hide the key.
                            tvKey.visibility = if (data.showKey) View.VISIBLE else View.INVISIBLE
                            vLastBottom.visibility = if (data.lastItem) View.VISIBLE else View.GONE
                            // The last row of a term gets a white background with two corners
                            // rounded to 10dp and two at 0. Other rows are plain white. Both cases
                            // are set on every bind so that a recycled row does not keep the wrong
                            // shape.
                            root.background = if (data.lastItem) DrawableCreator.Builder()
                                .setCornersRadius(SizeUtils.dp2px(10F), SizeUtils.dp2px(10F), 0F, 0F)
                                .setSolidColor(ColorUtils.getColor(R.color.white))
                                .build() else DrawableCreator.Builder()
                                .setSolidColor(ColorUtils.getColor(R.color.white))
                                .build()
                        }
                    }

                    R.layout.module_businessman_item_expense_contract_body_display_requirement_view -> {
                        getBinding<ModuleBusinessmanItemExpenseContractBodyDisplayRequirementViewBinding>().run {
                            val data = (this@onBind.model as ExpenseContractBodyDisplayRequirementModel)
                            tvName.text = data.name
                            tvDisplayTypeName.text = data.displayTypeName
                            // Null images become an empty list, so the inner list is cleared
                            // instead of keeping a recycled row's pictures.
                            rvReferImages.setModels(data.images.orEmpty())
                            // The click handler is rebuilt on every bind with the current row's
                            // data, so a recycled row acts on its new model rather than an earlier
                            // one.
                            rvReferImages.bindingAdapter.onClick(R.id.ivReferImage, block = ReferImagePreviewClick(this@ExpenseContractsAddFragment, data))
                            // The reference image area is hidden when images is null or empty, and
                            // shown otherwise.
                            llReferImage.visibility = if (!data.images.isNotNullOrEmpty()) View.GONE else View.VISIBLE
                        }
                    }

                    R.layout.module_businessman_item_expense_contract_body_display_award_product_view -> {
                        getBinding<ModuleBusinessmanItemExpenseContractBodyDisplayAwardProductViewBinding>().run {
                            val data = (this@onBind.model as ExpenseContractBodyDisplayAwardProductModel)
                            tvKey.text = data.key
                            // Matches the key/value rows: the hidden key keeps its space so
                            // product names line up.
                            tvKey.visibility = if (data.showKey) View.VISIBLE else View.INVISIBLE
                            tvProductName.text = data.name
                            tvQty.text = data.qty
                            root.background = if (data.lastItem) DrawableCreator.Builder()
                                .setCornersRadius(SizeUtils.dp2px(10F), SizeUtils.dp2px(10F), 0F, 0F)
                                .setSolidColor(ColorUtils.getColor(R.color.white))
                                .build() else DrawableCreator.Builder()
                                .setSolidColor(ColorUtils.getColor(R.color.white))
                                .build()
                        }
                    }

                    // Both rebate table header layouts bind the same two fields from
                    // ExpenseContractRebateTable, rule and rebateRate. Only the layout differs.
                    R.layout.module_businessman_item_expense_contract_rebates_rule_rebate_product_table_header -> {
                        getBinding<ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableHeaderBinding>().run {
                            val data = (this@onBind.model as ExpenseContractRebateTable)
                            tvRebateRuleKey.text = data.rule
                            tvRebateRuleValue.text = data.rebateRate
                        }
                    }

                    R.layout.module_businessman_item_expense_contract_rebates_rule_common_table_header -> {
                        getBinding<ModuleBusinessmanItemExpenseContractRebatesRuleCommonTableHeaderBinding>().run {
                            val data = (this@onBind.model as ExpenseContractRebateTable)
                            tvRebateRuleKey.text = data.rule
                            tvRebateRuleValue.text = data.rebateRate
                        }
                    }

                    R.layout.module_businessman_item_expense_contract_rebates_rule_common_table_body -> {
                        getBinding<ModuleBusinessmanItemExpenseContractRebatesRuleCommonTableBodyBinding>().run {
                            val data = (this@onBind.model as ExpenseContractRebateTable)
                            tvRebateRuleKey.text = data.rule
                            tvRebateRuleValue.text = data.rebateRate
                            // On the last body row, vRadiusBottom is shown and the border drawable
                            // switches to the rounded-bottom variant, so the table closes with
                            // rounded edges. On other rows the plain bottom border is used.
                            vRadiusBottom.visibility = if (data.lastItem) View.VISIBLE else View.GONE
                            root.background = if (data.lastItem) DrawableCreator.Builder()
                                .setCornersRadius(SizeUtils.dp2px(10F), SizeUtils.dp2px(10F), 0F, 0F)
                                .setSolidColor(ColorUtils.getColor(R.color.white))
                                .build() else DrawableCreator.Builder()
                                .setSolidColor(ColorUtils.getColor(R.color.white))
                                .build()
                            llBorder.setBackgroundResource(
                                if (data.lastItem) R.drawable.module_businessman_expense_contract_rebate_rule_table_border_bottom_radius
                                else R.drawable.module_businessman_expense_contract_rebate_rule_table_border_bottom
                            )
                        }
                    }

                    R.layout.module_businessman_item_expense_contract_rebates_rule_rebate_product_table_body -> {
                        getBinding<ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableBodyBinding>().run {
                            val data = (this@onBind.model as ExpenseContractRebateTable)
                            tvRebateRuleName.text = data.rule
                            // Each rebate body row nests its own product list. The adapter for
                            // that list was set up in onCreate, and null products show as empty.
                            rvRebateProducts.setModels(data.products.orEmpty())
                            vRadiusBottom.visibility = if (data.lastItem) View.VISIBLE else View.GONE
                            root.background = if (data.lastItem) DrawableCreator.Builder()
                                .setCornersRadius(SizeUtils.dp2px(10F), SizeUtils.dp2px(10F), 0F, 0F)
                                .setSolidColor(ColorUtils.getColor(R.color.white))
                                .build() else DrawableCreator.Builder()
                                .setSolidColor(ColorUtils.getColor(R.color.white))
                                .build()
                            llBorder.setBackgroundResource(
                                if (data.lastItem) R.drawable.module_businessman_expense_contract_rebate_rule_table_border_bottom_radius
                                else R.drawable.module_businessman_expense_contract_rebate_rule_table_border_bottom
                            )
                        }
                    }
                }
            }
        }.also {
            // The Unit header is added once, when the adapter is created. Later setModels calls
            // from expenseContractDataList replace only the models, so the header stays at the
            // top.
            it.addHeader(Unit)
        }
        baseBind.rvExpenseContracts.linear().adapter = adapter
    }

    /**
     * Wires every click on the screen. Each one goes through ThrottleOnClickListener, so rapid
     * repeat taps do not open the same screen or dialog twice.
     */
    private fun onEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        headerBinding.llCustomerName.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // When the view model refuses a customer change, a toast is shown through tips instead
            // of opening the picker. The text says the contract is linked to a visit record, so
            // the customer can't be changed.
            if (viewModel.allowSelectCustomer) {
                // The picker gets the current customerId paired with an empty string, plus two
                // empty lists and 0. The result comes back through selectCustomerLauncher.
                startFragmentForResult(
                    SelectSimpleCustomerFragment::class.java,
                    SelectedCustomerEntity(listOf(Pair(viewModel.customerId, "")), emptyList(), emptyList(), 0),
                    selectCustomerLauncher
                )
            } else {
                viewModel.tips.value = "此费用合同关联拜访记录，不允许修改客户！"
            }
        })
        headerBinding.llImplementationPeriod.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The keyboard is closed first, when it is showing for the contract name field, so it
            // does not cover the calendar popup.
            if (KeyboardUtils.isSoftInputVisible(mActivity)) {
                KeyboardUtils.hideSoftInput(headerBinding.etContractName)
            }
            selectPeriodDialog.showPopupWindow()
        })
        headerBinding.llRemark.setOnClickListenerWithShadow(ThrottleOnClickListener {
            inputRemarkDialog.show(null, viewModel.remark.value)
        })
        headerBinding.tvImportTemplate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The template picker is opened by route path, not by class. Its result is handled in
            // launcherGetTemplate.
            ARouterManager.startFragmentForResult(
                mContext,
                "/common/selectExpenseContractTemplate",
                viewModel.getSelectTemplateEntity(),
                launcherGetTemplate
            )
        })
        // Both term buttons use plain startFragment with no result launcher. A new term comes back
        // through the EventBus onEvent handler, which calls addDisplayTerm, whether it is a common
        // or a display term.
        headerBinding.tvCommonTerm.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragment(AddCommonTermFragment::class.java)
        })
        headerBinding.tvDisplayTerm.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragment(AddDisplayTermFragment::class.java)
        })
        headerBinding.llAnnex.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // When entity or its expenseContractsId is null, orZero gives billId 0, so an unsaved
            // contract opens the uploader with bill id 0. Null annex data is sent as an empty
            // list.
            startFragmentForResult(
                UploadImgFragment::class.java,
                OrderAddAnnexEntity(
                    billId = viewModel.entity?.expenseContractsId.orZero(),
                    billType = VchType.EXPENSE_CONTRACT_TYPE,
                    annexDetails = viewModel.annex.orEmpty()
                ),
                launcherAddAnnex
            )
        })
        baseBind.tvSave.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The name is read from the EditText at tap time and trimmed, because there is no
            // observer pushing typed text into the view model. Only a name that passes
            // checkSureParams is saved.
            val contractName = headerBinding.etContractName.text.toString().trim()
            if (viewModel.checkSureParams(contractName)) {
                // The false flag saves without auditing. The audit path passes true, but only
                // after the confirmation in showSaveAndAuditTips.
                viewModel.addExpenseContract(contractName, false)
            }
        })
        baseBind.tvSaveAndAudit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val contractName = headerBinding.etContractName.text.toString().trim()
            if (viewModel.checkSureParams(contractName)) {
                showSaveAndAuditTips(contractName)
            }
        })
        baseBind.tvCancel.setOnClickListenerWithShadow(ThrottleOnClickListener {
            showCancelContractTips()
        })
        // Set here, not in the lazy block, so creating the dialog for this assignment happens
        // during view setup. After a rebate term is confirmed, the list is rebuilt from the view
        // model's terms.
        editRebateTermDialog.onSureListener = {
            viewModel.buildExpenseContractDataList()
        }
    }

    /**
     * Asks before deleting. The prompt names the term's termName and the row name. The first
     * callback deletes data.term through the view model, and the second does nothing.
     */
    private fun showDeleteTermTips(data: ExpenseContractTermHeaderModel) {
        AlertDialog(
            this,
            "删除提示",
            "确认删除 [${data.term.termName}] ${data.name}?",
            false,
            "否",
            "是",
            { viewModel.deleteExpenseContractTerm(data.term) },
            {},
            false
        ).apply {
            setPopupGravity(Gravity.CENTER)
            setOverlayMask(true)
        }.showPopupWindow()
    }

    /**
     * Warns that save-and-audit makes the contract take effect at once. Only the confirming
     * callback saves, with the audit flag set to true.
     */
    private fun showSaveAndAuditTips(contractName: String) {
        AlertDialog(
            this,
            "保存提示",
            "保存并审核后，费用合同将立即生效，是否继续？",
            false,
            "否",
            "是",
            { viewModel.addExpenseContract(contractName, true) },
            {},
            false
        ).apply {
            setPopupGravity(Gravity.CENTER)
            setOverlayMask(true)
        }.showPopupWindow()
    }

    /**
     * Warns that a cancelled contract can't be enabled again. Only the confirming callback calls
     * cancelExpenseContract.
     */
    private fun showCancelContractTips() {
        AlertDialog(
            this,
            "取消提示",
            "费用合同一旦取消，将无法重新启用，确认取消？",
            false,
            "否",
            "是",
            { viewModel.cancelExpenseContract() },
            {},
            false
        ).apply {
            setPopupGravity(Gravity.CENTER)
            setOverlayMask(true)
        }.showPopupWindow()
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops with the view and does not touch
     * destroyed bindings.
     */
    private fun onObserve() {
        viewModel.run {
            tips.observe(viewLifecycleOwner) {
                ToastUtils.show(it)
            }
            fragmentTitle.observe(viewLifecycleOwner) {
                baseBind.tvTitle.text = it
            }
            globalLoading.observe(viewLifecycleOwner) {
                loadingDialog.showDialog(it)
            }
            customerName.observe(viewLifecycleOwner) {
                headerBinding.tvCustomerName.text = it
            }
            implementationPeriod.observe(viewLifecycleOwner) {
                // The range is shown as start and end joined by 至. The dialog is also synced, so
                // reopening it shows the current range.
                headerBinding.tvImplementationPeriod.text = "${it.first} 至 ${it.second}"
                selectPeriodDialog.setDatePeriod(it.first, it.second)
            }
            remark.observe(viewLifecycleOwner) {
                headerBinding.tvRemark.text = it
            }
            expenseContractDataList.observe(viewLifecycleOwner) {
                baseBind.rvExpenseContracts.setModels(it)
            }
            expenseContractName.observe(viewLifecycleOwner) {
                // Setting the text here replaces whatever the user has typed, for example after a
                // template is imported.
                headerBinding.etContractName.setText(it)
            }
            annexCount.observe(viewLifecycleOwner) {
                headerBinding.tvAnnex.text = it
                // The annex icon is shown only when the count text is not empty.
                headerBinding.ivAnnex.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            }
            // Any emission finishes the host activity with RESULT_FIRST_USER and an empty Intent.
            // The emitted value itself is ignored.
            expenseContractModifyState.observe(viewLifecycleOwner) {
                mActivity.setResult(Activity.RESULT_FIRST_USER, Intent())
                mActivity.finish()
            }
            hasCancelExpenseContract.observe(viewLifecycleOwner) {
                // Null counts as false, so the cancel button stays hidden until the view model
                // posts true.
                baseBind.tvCancel.visibility = if (it == true) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The result launchers are registered as property initializers, so registration happens while
     * the fragment is being created, as the Activity Result API requires. If the result has no
     * data or no SelectedCustomerEntity under this key, nothing changes.
     */
    private val selectCustomerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getParcelableExtra<SelectedCustomerEntity>("SELECT_CUSTOMER_INTENT_KEY")?.let {
                viewModel.setCustomer(it)
            }
        }

    /**
     * Runs whatever the result code is, even on back navigation. Edits are carried in the shared
     * term objects, so the list is rebuilt from the view model every time.
     */
    private val modifyTermLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.buildExpenseContractDataList()
        }

    /**
     * Only the annexDetails of the returned OrderAddAnnexEntity are passed on. A missing result
     * leaves the current annex as it is.
     */
    private val launcherAddAnnex =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getParcelableExtra<OrderAddAnnexEntity>("OrderAddAnnexResult")
                ?.let { viewModel.updateAnnex(it.annexDetails) }
        }

    private val launcherGetTemplate =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getParcelableExtra<GetExpenseContractTemplateEntity>("GetExpenseContractTemplate")
                ?.let {
                    // Only the first selected template is loaded, and an empty selection does
                    // nothing. For example, templates [12, 7] loads only 12.
                    it.templates.firstOrNull()?.let { templateId ->
                        viewModel.getExpenseContractTemplate(templateId)
                    }
                }
        }

}

/**
 * Returns the layout id given to the constructor for every call, whatever the item and index.
 * Lambda<Int>(2) records an arity of two to match Function2. Classes 2 to 10 below have the same
 * shape.
 */
class ExpenseContractsAddFragment1(private val layout: Int) :
    Lambda<Int>(2),
    Function2<Any, Int, Int> {
    /**
     * Both parameters are ignored. For example, ExpenseContractsAddFragment1(5).invoke(anyItem, 3)
     * returns 5.
     */
    override fun invoke(item: Any, index: Int): Int {
        return layout
    }
}

class ExpenseContractsAddFragment2(private val layout: Int) :
    Lambda<Int>(2),
    Function2<Any, Int, Int> {
    override fun invoke(item: Any, index: Int): Int {
        return layout
    }
}

class ExpenseContractsAddFragment3(private val layout: Int) :
    Lambda<Int>(2),
    Function2<Any, Int, Int> {
    override fun invoke(item: Any, index: Int): Int {
        return layout
    }
}

class ExpenseContractsAddFragment4(private val layout: Int) :
    Lambda<Int>(2),
    Function2<Any, Int, Int> {
    override fun invoke(item: Any, index: Int): Int {
        return layout
    }
}

class ExpenseContractsAddFragment5(private val layout: Int) :
    Lambda<Int>(2),
    Function2<Any, Int, Int> {
    override fun invoke(item: Any, index: Int): Int {
        return layout
    }
}

class ExpenseContractsAddFragment6(private val layout: Int) :
    Lambda<Int>(2),
    Function2<Any, Int, Int> {
    override fun invoke(item: Any, index: Int): Int {
        return layout
    }
}

class ExpenseContractsAddFragment7(private val layout: Int) :
    Lambda<Int>(2),
    Function2<Any, Int, Int> {
    override fun invoke(item: Any, index: Int): Int {
        return layout
    }
}

class ExpenseContractsAddFragment8(private val layout: Int) :
    Lambda<Int>(2),
    Function2<Any, Int, Int> {
    override fun invoke(item: Any, index: Int): Int {
        return layout
    }
}

class ExpenseContractsAddFragment9(private val layout: Int) :
    Lambda<Int>(2),
    Function2<Any, Int, Int> {
    override fun invoke(item: Any, index: Int): Int {
        return layout
    }
}

/**
 * Same shape as the classes above: the layout id passed in is returned for any item and index.
 */
class ExpenseContractsAddFragment10(private val layout: Int) :
    Lambda<Int>(2),
    Function2<Any, Int, Int> {
    override fun invoke(item: Any, index: Int): Int {
        return layout
    }
}

/**
 * Returns its constructor's layout id for any item and index, in the same way as the
 * ExpenseContractsAddFragment classes. RebateProductLayout2 below is identical.
 */
class RebateProductLayout1(private val layout: Int) :
    Lambda<Int>(2),
    Function2<Any, Int, Int> {
    override fun invoke(item: Any, index: Int): Int {
        return layout
    }
}

/**
 * invoke ignores both arguments and returns the stored layout id.
 */
class RebateProductLayout2(private val layout: Int) :
    Lambda<Int>(2),
    Function2<Any, Int, Int> {
    override fun invoke(item: Any, index: Int): Int {
        return layout
    }
}
