/*
 * Drives a screen for adding or editing one common term of an expense contract: a name, expense
 * type, supplier and remark, plus a display award paid either as money or as a list of products.
 * All state lives in AddCommonTermViewModel. The fragment sends user input to it and draws what
 * its LiveData emits, so the list is rebuilt from commonTermDataList rather than edited directly.
 * Outside data comes in three ways: EventBus events (a term to edit, picked products), and
 * activity results for expense type and supplier. On confirm, optionType 0 posts a newly built
 * term on EventBus; any other value asks the view model to modify the term. Both paths then close
 * the activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.commonterm

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.dialog.RemarkDialog
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import com.tornevio.modulemodel.entity.SelectExpenseTypeEntity
import com.tornevio.modulemodel.entity.SelectPTypeEntity
import com.tornevio.modulemodel.expensecontract.DisplayAwardModel
import com.tornevio.modulemodel.expensecontract.DisplayAwardProductModel
import com.tornevio.modulemodel.expensecontract.EditExpenseContractTermModel
import com.tornevio.modulemodel.order.CommonCreateOrderPType
import com.tornevio.modulemodel.rv.ExpenseType
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentAddCommonTermBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemAddCommonTermHeaderViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemAddExpenseContractDisplayAwardViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractTermDisplayAwardProductBodyBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractTermDisplayAwardProductHeaderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectSupplierEntity
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.ExpenseContractAdapter
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.dialog.DisplayAwardSameProductSelectDialog
import com.tornevio.sqeasysaler.businessman.ui.select.expense.SelectExpenseFragment
import com.tornevio.sqeasysaler.businessman.ui.select.supplier.SelectSupplierFragment
import com.noober.background.drawable.DrawableCreator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode

class AddCommonTermFragment : BaseDataBindingFragment<ModuleBusinessmanFragmentAddCommonTermBinding>() {
    internal val viewModel: AddCommonTermViewModel by viewModels()
    private lateinit var adapter: ExpenseContractAdapter
    /**
     * Inflated once, with no synchronisation, for main-thread use. The same root is handed to the
     * adapter in onCreateViewHolderHandler, so the fragment can read fields such as etContractName
     * straight from this binding.
     */
    private val headerBinding by lazy(LazyThreadSafetyMode.NONE) { ModuleBusinessmanItemAddCommonTermHeaderViewBinding.inflate(LayoutInflater.from(mContext), baseBind.rvContent, false) }
    private val displayAwardHeaderBinding by lazy(LazyThreadSafetyMode.NONE) {
        ModuleBusinessmanItemAddExpenseContractDisplayAwardViewBinding.inflate(LayoutInflater.from(mContext), baseBind.rvContent, false)
    }
    private val inputRemarkDialog: RemarkDialog by lazy(LazyThreadSafetyMode.NONE) { RemarkDialog(mContext) }
    private val displayAwardSameProductsSelectDialog: DisplayAwardSameProductSelectDialog by lazy(LazyThreadSafetyMode.NONE) { DisplayAwardSameProductSelectDialog(this) }

    /**
     * One keypad instance is shared by the award amount and the product quantity editors; each
     * call passes its own title, digits and callback.
     */
    internal val keyBoardView by lazy(LazyThreadSafetyMode.NONE) { NumberKeyBoardView(mContext) }

    /**
     * If the result has no data or no extra under this key, the chain stops and the expense type
     * is left unchanged.
     */
    private val launcherSelectExpense =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getParcelableExtra<SelectExpenseTypeEntity>("SelectExpenseTypeEntity")?.let { entity -> viewModel.setExpenseType(entity) }
        }

    private val launcherSelectSupplier =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getParcelableExtra<SelectSupplierEntity>("supplier_entity_intent_key")?.let { entity -> viewModel.setSupplier(entity) }
        }

    override fun getLayoutID(): Int {
        // Also sets the window's soft-input mode: pan on resize and keep the system keyboard
        // hidden. Numbers are typed on keyBoardView instead.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        return R.layout.module_businessman_fragment_add_common_term;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(pTypes: List<CommonCreateOrderPType>) {
        // Clears any matching sticky copy so a later subscriber does not get the same product list
        // again.
        EventBus.getDefault().removeStickyEvent(pTypes)
        viewModel.addDisplayAwardProduct(pTypes)
    }

    /**
     * Sticky, so a term posted before this fragment registers is still delivered. It is removed
     * right away so the same edit is not replayed on a later registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(termData: EditExpenseContractTermModel) {
        EventBus.getDefault().removeStickyEvent(termData)
        viewModel.setEditExpenseContractTermModel(termData)
    }

    override fun initView() {
        initRecyclerView()
        initEvent()
        initObserve()
    }

    override fun initData() {
        viewModel.initData()
    }

    private fun initRecyclerView() {
        // With no animator, notifyItemChanged rebinds a row in place instead of animating between
        // holders.
        baseBind.rvContent.itemAnimator = null
        adapter = ExpenseContractAdapter()
        baseBind.rvContent.linear().adapter = adapter.apply {
            addType<Unit>(R.layout.module_businessman_item_add_common_term_header_view)
            addType<Int>(R.layout.module_businessman_item_add_expense_contract_display_award_view)
            addType<DisplayAwardModel>(R.layout.module_businessman_item_expense_contract_term_display_award_product_header)
            addType<DisplayAwardProductModel>(R.layout.module_businessman_item_expense_contract_term_display_award_product_body)

            // The two header view types return the pre-inflated lazy views, so each may appear
            // only once in the list. A null result lets the adapter inflate the other types
            // itself.
            onCreateViewHolderHandler = { _, viewType -> /*引用头部控件*/
                when (viewType) {
                    R.layout.module_businessman_item_add_common_term_header_view -> {
                        headerBinding.root
                    }
                    R.layout.module_businessman_item_add_expense_contract_display_award_view -> {
                        displayAwardHeaderBinding.root
                    }
                    else -> {
                        null
                    }
                }
            }

            // The picker launch does not depend on the bound model, so it is attached once per
            // holder here rather than on every bind.
            onCreate { /*Binding缓存*/
                if (itemViewType == R.layout.module_businessman_item_expense_contract_term_display_award_product_header) {
                    val binding = getBinding<ModuleBusinessmanItemExpenseContractTermDisplayAwardProductHeaderBinding>()
                    binding.root.setOnClickListener(ThrottleOnClickListener {
                        ARouterManager.startFragment(
                            "/common/selectProduct", SelectPTypeEntity(
                                vchType = VchType.EXPENSE_CONTRACT_TYPE, outKTypeId = 0, saleType = 2, billRoughlyType = 0
                            )
                        )
                    })
                }
            }

            onBind { /*绑定数据*/
                if (itemViewType == R.layout.module_businessman_item_expense_contract_term_display_award_product_header) {
                    val binding = getBinding<ModuleBusinessmanItemExpenseContractTermDisplayAwardProductHeaderBinding>()
                    // The count is 3 when the two headers and this product header are the only
                    // items. With no product rows the header is a fully rounded card; otherwise
                    // only one pair of corners is rounded so it joins the rows below.
                    binding.llDisplayAwardAddProduct.background = if (this@apply.itemCount == 3) {
                        DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(10f).toFloat())
                            .setSolidColor(ColorUtils.getColor(R.color.white)).build()
                    } else {
                        DrawableCreator.Builder().setCornersRadius(0f, 0f, SizeUtils.dp2px(10f).toFloat(), SizeUtils.dp2px(10f).toFloat())
                            .setSolidColor(ColorUtils.getColor(R.color.white)).build()
                    }

                } else if (itemViewType == R.layout.module_businessman_item_expense_contract_term_display_award_product_body) {
                    val binding = getBinding<ModuleBusinessmanItemExpenseContractTermDisplayAwardProductBodyBinding>()
                    val modelInfo: DisplayAwardProductModel = getModel<DisplayAwardProductModel>()

                    // The last row has no divider and rounds the corner pair opposite the product
                    // header's, which closes the card. Middle rows are square.
                    binding.vDivider.visibility = if (bindingAdapterPosition != (this@apply.itemCount - 1)) View.VISIBLE else View.GONE

                    binding.root.background = if (bindingAdapterPosition == (this@apply.itemCount - 1)) {
                        DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(10f).toFloat(), SizeUtils.dp2px(10f).toFloat(), 0f, 0f)
                            .setSolidColor(ColorUtils.getColor(R.color.white)).build()
                    } else {
                        DrawableCreator.Builder().setSolidColor(ColorUtils.getColor(R.color.white)).build()
                    }

                    // Numbering assumes the product header sits directly before the rows. With two
                    // headers at positions 0 and 1 and the product header at 2, the first row at 3
                    // shows "1、".
                    binding.tvPosition.text = "${(bindingAdapterPosition - 2)}、"
                    binding.tvPTypeName.text = modelInfo.name
                    // A null qty shows as zero, formatted to the DIT_QTY decimal setting, with the
                    // unit name appended.
                    binding.tvQty.text = modelInfo.qty.orZero().toStringSafety(DecimalConfigManager.DIT_QTY) + modelInfo.unitName

                    binding.ivDelete.setOnClickListener {
                        showDeleteDisplayAwardTips(modelInfo)
                    }

                    // Zero is rejected with a toast, and negatives are left to the keypad's
                    // negativeTips. An accepted value is written onto this model object and only
                    // this row is redrawn. The position is read when the callback runs.
                    binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                        keyBoardView.showKeyBoardView(
                            title = "奖励数量", digits = DecimalConfigManager.DIT_QTY, filedId = 0, value = modelInfo.qty,
                            negativeTips = "奖励数量不能输入负数"
                        ) { value, _ ->
                            if (value.compareTo(BigDecimal.ZERO) == 0) {
                                ToastUtils.show("数量不能为 0")
                            } else {
                                modelInfo.qty = value
                                this@apply.notifyItemChanged(bindingAdapterPosition)
                            }
                        }
                    })
                }
            }

            // The two header items come before all models, which is why positions 0 and 1 are used
            // in the numbering and count checks above.
            addHeader(1)
            addHeader(Unit)
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListener { mActivity.finish() }
        inputRemarkDialog.setSureListener { remark -> viewModel.setRemark(remark) }

        // Does nothing further if checkSureParams rejects the trimmed name. For an edit, the
        // result is RESULT_CANCELED with an empty Intent after tryModifyTerm.
        baseBind.tvSure.setOnClickListenerWithShadow(ThrottleOnClickListener {

            val typeName: String = headerBinding.etContractName.text.toString().trim()
            if (viewModel.checkSureParams(typeName)) {
                if (viewModel.optionType == 0) {
                    val expenseContractCommonTermModel = viewModel.tryBuildAddExpenseContractCommonTermModel(typeName)
                    EventBus.getDefault().post(expenseContractCommonTermModel)
                } else {
                    viewModel.tryModifyTerm(typeName)
                    mActivity.setResult(Activity.RESULT_CANCELED, Intent())
                }
                mActivity.finish()
            }
        })

        // Opens the dialog prefilled with the current remark, or empty when the remark is null.
        headerBinding.llRemark.setOnClickListenerWithShadow(ThrottleOnClickListener { inputRemarkDialog.show(remark = viewModel.remark.value ?: "") })
        headerBinding.llExpenseType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Passes the current expense type id as the selection so the picker can mark it. The
            // choice returns through launcherSelectExpense.
            val entity = SelectExpenseTypeEntity(selected = listOf(ExpenseType(id = viewModel.expenseType)))
            startFragmentForResult(SelectExpenseFragment::class.java, entity, launcherSelectExpense)
        })

        headerBinding.llAffiliatedSupplier.setOnClickListener {
            // Sends the current supplier id with an empty name. The choice returns through
            // launcherSelectSupplier.
            val entity = SelectSupplierEntity(supplierId = viewModel.supplierId, name = "")
            startFragmentForResult(SelectSupplierFragment::class.java, entity, launcherSelectSupplier)
        }

        // Reports true to the view model only when the money button is checked, and shows the
        // amount row only in that case. The observer on checkedDisplayAwardAmount also checks
        // buttons, which runs this listener and calls toggleDisplayAwardType again with the same
        // choice.
        displayAwardHeaderBinding.rgDisplayAward.setOnCheckedChangeListener { group, checkedId ->
            viewModel.toggleDisplayAwardType(checkedId == displayAwardHeaderBinding.rbMoney.id)
            if (checkedId == displayAwardHeaderBinding.rbMoney.id) {
                displayAwardHeaderBinding.vDividerInputAwardAmount.visibility = View.VISIBLE
                displayAwardHeaderBinding.llInputAwardAmount.visibility = View.VISIBLE
            } else if (checkedId == displayAwardHeaderBinding.rbProduct.id) {
                displayAwardHeaderBinding.vDividerInputAwardAmount.visibility = View.GONE
                displayAwardHeaderBinding.llInputAwardAmount.visibility = View.GONE
            }
        }

        displayAwardHeaderBinding.tvAwardAmount.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Zero is rejected with a toast. Any other accepted value is stored as the view
            // model's awardAmount.
            keyBoardView.showKeyBoardView(
                title = "奖励金额", digits = DecimalConfigManager.DIT_AMOUNT, filedId = 0, value = viewModel.awardAmount,
                negativeTips = "奖励金额不能输入负数"
            ) { value, _ ->
                if (value.compareTo(BigDecimal.ZERO) == 0) {
                    ToastUtils.show("金额不能为 0")
                } else {
                    viewModel.awardAmount = value
                }
            }
        })

        // Confirming the same-product dialog has the view model rebuild the whole list.
        displayAwardSameProductsSelectDialog.onSureListener = {
            viewModel.buildCommonTermDataList()
        }

    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed while
     * the view model survives.
     */
    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner, Observer { showMsg -> ToastUtils.show(showMsg) })
        viewModel.termName.observe(viewLifecycleOwner, Observer { name -> headerBinding.etContractName.setText(name) })
        viewModel.checkedDisplayAwardAmount.observe(viewLifecycleOwner, Observer { checkedMoney ->
            if (checkedMoney) {
                displayAwardHeaderBinding.rbMoney.isChecked = true
            } else {
                displayAwardHeaderBinding.rbProduct.isChecked = true
            }
        })

        // Each emission replaces the model rows. The two headers added in initRecyclerView stay in
        // place.
        viewModel.commonTermDataList.observe(viewLifecycleOwner, Observer { dataList -> baseBind.rvContent.setModels(dataList) })
        viewModel.expenseTypeName.observe(viewLifecycleOwner, Observer { expenseTypeName -> headerBinding.tvExpenseType.setText(expenseTypeName) })
        viewModel.remark.observe(viewLifecycleOwner, Observer { newRemark -> headerBinding.tvRemark.setText(newRemark) })
        viewModel.awardAmountStr.observe(viewLifecycleOwner, Observer { amount -> displayAwardHeaderBinding.tvAwardAmount.setText(amount) })
        // Each emission loads the data into the dialog and shows it immediately.
        viewModel.displayAwardSameProducts.observe(viewLifecycleOwner, Observer { data ->
            displayAwardSameProductsSelectDialog.setData(data)
            displayAwardSameProductsSelectDialog.showPopupWindow()
        })
        viewModel.supplierName.observe(viewLifecycleOwner, Observer { supplier -> headerBinding.tvAffiliatedSupplier.text = supplier })
    }

    /**
     * Shows a centred yes/no prompt naming the product. Only the positive button asks the view
     * model to delete it; "否" leaves the list unchanged.
     */
    internal fun showDeleteDisplayAwardTips(data: DisplayAwardProductModel) {
        val dialog =
            AlertDialog(this, "删除提示", "确认删除奖励 [${data.name}] ?", negativeText = "否", positiveText = "是", positiveAction = {
                viewModel.deleteDisplayAward(data = data)
            })
        dialog.setPopupGravity(Gravity.CENTER)
        dialog.showPopupWindow()
    }
}
