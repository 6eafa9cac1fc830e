/*
 * Drives a form for a redemption agreement and hands all validation and submission to
 * AddRedemptionAgreementViewModel. When a ModifyAgreementEntity argument is present, the form is
 * pre-filled from it. The view model's LiveData fields push state into the views through
 * observer(). User input flows back through click handlers, the three result launchers and the
 * EventBus onEvent for picked products. Product rows are edited in place on the adapter's model
 * objects. When createStatus emits, the screen either opens the agreement list or returns
 * RESULT_OK, and then finishes.
 */
package com.tornevio.sqeasysaler.businessman.ui.redemption.add

import android.app.Activity
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels

import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toBigDecimalSafety
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.AgreementPType
import com.tornevio.modulemodel.entity.ModifyAgreementEntity
import com.tornevio.modulemodel.entity.SelectPTypeEntity
import com.tornevio.modulemodel.order.CommonCreateOrderPType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectFragment
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectViewModel
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentAddRedemptionAgreementBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemAddRedemptionAgreementPtypeBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectSupplierEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.ui.redemption.RedemptionAgreementFragment
import com.tornevio.sqeasysaler.businessman.ui.select.customer.simple.SelectSimpleCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.supplier.SelectSupplierFragment
import com.noober.background.drawable.DrawableCreator

import java.math.BigDecimal

import kotlin.LazyThreadSafetyMode

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddRedemptionAgreementFragment : BaseDataBindingFragment<ModuleBusinessmanFragmentAddRedemptionAgreementBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so every handler and observer here reads and writes
     * the same instance.
     */
    private val viewModel: AddRedemptionAgreementViewModel by viewModels()
    private val loadingDialog by lazy { LoadingDialog(this) }
    private lateinit var bindingAdapter: BindingAdapter

    /**
     * Created on first use with no locking, since it is only touched from click handlers on the
     * main thread. One instance serves both the quantity and the price editor.
     */
    private val keyBordView by lazy(LazyThreadSafetyMode.NONE) {
        NumberKeyBoardView(mContext)
    }

    override fun getLayoutID(): Int {
        return R.layout.module_businessman_fragment_add_redemption_agreement
    }


    /**
     * The argument is optional; without it checkArgs is skipped and the remark field stays empty.
     * The remark is read only after checkArgs, so it reflects whatever checkArgs set.
     */
    override fun initModel() {
        (tryGetArgument() as ModifyAgreementEntity?)?.let {
            viewModel.checkArgs(it)
            baseBind.etRemark.setText(viewModel.remark)
        }
    }


    /**
     * Products picked elsewhere arrive here on the main thread and are converted with
     * VchType.CXD.id before the view model adds them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(pTypes: List<CommonCreateOrderPType>) {
        viewModel.addPTypeFromLib(
            CreateOrderPType.commonCreateOrderPTypeToBusiness(
                pTypes,
                VchType.CXD.id
            )
        )
    }

    /**
     * initRv must run before observer(), because the createOrderList observer uses the lateinit
     * bindingAdapter. If the LiveData already holds a value, the reverse order would throw
     * UninitializedPropertyAccessException.
     */
    override fun initView() {
        initRv()
        observer()
        initEvent()
    }

    override fun initData() {
        viewModel.getExpenseList()
    }

    private fun initRv() {
        bindingAdapter = baseBind.rv.setBindingAdapter { it.linear().setup {
            addType<AgreementPType>(R.layout.module_businessman_item_add_redemption_agreement_ptype)
            onBind {
                val binding = getBinding<ModuleBusinessmanItemAddRedemptionAgreementPtypeBinding>()
                val model = getModel<AgreementPType>()
                // Empty or null standard and type are skipped. For example, name "Tea", standard
                // "500g" and an empty type give "Tea + 500g".
                binding.tvName.text = buildString {
                    append(model.name)
                    append(if (model.standard.isNullOrEmpty()) "" else " + ${model.standard}")
                    append(if (model.type.isNullOrEmpty()) "" else " + ${model.type}")
                }
                // No space is put before the unit: quantity 2 with unit "box" shows "x 2box",
                // using the digit count from DecimalConfigManager.DIT_QTY.
                binding.tvQty.text =
                    buildString {
                        append("x ")
                        append(model.unitQty.toStringSafety(DecimalConfigManager.DIT_QTY))
                        append(model.unitName)
                    }

                // compareTo rather than equals is used, so a zero price with any scale, such as
                // 0.00, takes the red branch. All other prices use the second colour string.
                binding.tvCashierPrice.setHtmlText(

                    if (model.price.compareTo(BigDecimal.ZERO) == 0) {
                        "<font color = '#FF0000'>" + "协议价:" + model.price.toStringSafety(
                            DecimalConfigManager.DIT_PRICE
                        ) + "</font>"
                    } else {
                        "<font color = '#FF000000'>" + "协议价:" + model.price.toStringSafety(
                            DecimalConfigManager.DIT_PRICE
                        ) + "</font>"
                    }
                )
                // Only the row at the last position gets a white background with corner radii 15,
                // 15, 0, 0; other rows get the item layout's own (no) background back.
                if (bindingAdapterPosition == (models?.size.orZero() - 1)) {
                    binding.root.background = DrawableCreator.Builder()
                        .setSolidColor(ColorUtils.getColor(R.color.white))
                        .setCornersRadius(15f, 15f, 0f, 0f).build()
                } else {
                    binding.root.background = null
                }
                // Deletes straight from the adapter's mutable list. When the removed row was the
                // last one and rows remain, the new last row is rebound so it picks up the rounded
                // background. For example, with 3 rows, deleting index 2 leaves size 2; position 2
                // equals 2, so row 1 is refreshed.
                binding.ivDelete.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    // The position is read when the click happens, not at bind time, because
                    // earlier removals shift the rows.
                    val position = bindingAdapterPosition
                    mutable.removeAt(position)
                    notifyItemRemoved(position)
                    if (position == mutable.size && position > 0) {
                        notifyItemChanged(position - 1)
                    }
                })
                // The quantity editor is limited to the range 1 to 999999999 with DIT_QTY
                // decimals. The chosen value is written into the row's model and that row is
                // rebound.
                binding.tvQty.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    keyBordView.showKeyBoardView(
                        0,
                        "请输入协议数量",
                        DecimalConfigManager.DIT_QTY,
                        model.unitQty,
                        "",
                        "",
                        "",
                        "协议数量不能低于1",
                        false,
                        false,
                        BigDecimal(999999999),
                        BigDecimal.ONE
                    ) { num, _ ->
                        model.unitQty = num
                        notifyItemChanged(bindingAdapterPosition)
                    }
                })
                // The price editor uses keyboard type 1 with the same 1 to 999999999 range but
                // DIT_PRICE decimals. It also writes into the model and rebinds the row.
                binding.tvCashierPrice.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    keyBordView.showKeyBoardView(
                        1,
                        "请输入协议价",
                        DecimalConfigManager.DIT_PRICE,
                        model.price,
                        "",
                        "",
                        "",
                        "协议价不能低于1",
                        false,
                        false,
                        BigDecimal(999999999),
                        BigDecimal.ONE
                    ) { num, _ ->
                        model.price = num
                        notifyItemChanged(bindingAdapterPosition)
                    }
                })
            }
        } }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed.
     */
    private fun observer() {
        viewModel.let { vm ->
            vm.title.observe(viewLifecycleOwner) {
                baseBind.tvTitle.text = it
            }
            vm.name.observe(viewLifecycleOwner) {
                baseBind.etName.setText(it)
            }
            vm.customerName.observe(viewLifecycleOwner) {
                baseBind.tvCustomerName.text = it
            }
            vm.globalLoading.observe(viewLifecycleOwner) {
                loadingDialog.showDialog(it)
            }
            vm.expenseName.observe(viewLifecycleOwner) {
                baseBind.tvExpenseType.text = it
            }
            vm.supplierName.observe(viewLifecycleOwner) {
                baseBind.tvSupplierName.text = it
            }
            vm.tips.observe(viewLifecycleOwner) {
                ToastUtils.show(it)
            }
            // Replaces the adapter contents with the emitted list through a diff. Rows deleted in
            // the list exist only on the adapter until the next emission.
            vm.createOrderList.observe(viewLifecycleOwner) {
                bindingAdapter.setDifferModels(it)
            }
            vm.amount.observe(viewLifecycleOwner) {
                baseBind.etAmount.setText(it)
            }
            // Goes through the same path as tapping the two mode tabs, so the view model's
            // fulfillType and the visible section stay in step.
            vm.fulfillTypeUI.observe(viewLifecycleOwner) {
                setFullFillType(it)
            }
            // The emitted value itself is ignored. Operation type 0 opens the agreement list, any
            // other type sets RESULT_OK for the caller, and the activity finishes in both cases.
            vm.createStatus.observe(viewLifecycleOwner) {
                when (viewModel.operationType) {
                    0 -> startFragment(RedemptionAgreementFragment::class.java)
                    else -> mActivity.setResult(Activity.RESULT_OK)

                }
                mActivity.finish()
            }
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.tvAmountPType.setOnClickListener(ThrottleOnClickListener {
            setFullFillType(0)
        })
        baseBind.tvPType.setOnClickListener(ThrottleOnClickListener {
            setFullFillType(1)
        })
        baseBind.tvAddPType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Opens the product picker route with the current supplier id and name and the
            // customer id. The remaining positional values are passed as they stand.
            ARouterManager.startFragment(
                "/common/selectProduct", SelectPTypeEntity(
                    0,
                    0,
                    0,
                    "",
                    viewModel.supplierId,
                    viewModel.supplierName.value ?: "",
                    76,
                    0,
                    0,
                    0,
                    0,
                    1,
                    false,
                    false,
                    false,
                    false,
                    viewModel.customerId
                )
            )
        })
        baseBind.rlCustomer.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // When the operation type is 2, the customer cannot be changed, and a tip is shown
            // instead of the picker.
            if (viewModel.operationType == 2) {
                viewModel.tips.value = "拜访进入不能修改客户信息"
                return@ThrottleOnClickListener
            }
            // Pre-selects only the current customer id, with an empty name and empty other lists.
            val entity = SelectedCustomerEntity(
                listOf(Pair(viewModel.customerId, "")),
                emptyList(),
                emptyList(),
                0
            )
            startFragmentForResult(
                SelectSimpleCustomerFragment::class.java,
                entity,
                selectCustomerLauncher
            )
        })
        baseBind.rlExpenseType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                CommonSelectFragment::class.java,
                viewModel.expenseTypeEntity,
                launcherExpenseType
            )
        })
        baseBind.rlSupplier.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SelectSupplierFragment::class.java, SelectSupplierEntity(
                    supplierId = viewModel.supplierId,
                    name = viewModel.supplierName.value ?: ""
                ), selectSupplierLauncher
            )
        })
        // Save passes 1 and save-and-audit passes 0 as the isDraft flag.
        baseBind.tvSave.setOnClickListenerWithShadow(ThrottleOnClickListener {
            save(1)
        })
        baseBind.tvSaveAndAudit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            save(0)
        })

    }

    /**
     * Only the remark is stored on the view model before validation. Name and amount go in as
     * arguments, with the amount text parsed by toBigDecimalSafety. Product rows are not passed
     * here.
     */
    private fun save(isDraft: Int) {
        viewModel.remark = baseBind.etRemark.text.toString()
        viewModel.checkAddArgs(
            isDraft,
            baseBind.etName.text.toString(),
            baseBind.etAmount.text.toString().toBigDecimalSafety()
        )
    }

    /**
     * The mode is written to the view model first. Value 0 shows the amount field and hides the
     * product list; any other value shows the list and hides the amount.
     */
    private fun setFullFillType(fulfillType: Int) {
        viewModel.fulfillType = fulfillType
        if (fulfillType == 0) {
            viewModel.setDrawable(true, baseBind.tvAmountPType)
            viewModel.setDrawable(false, baseBind.tvPType)
            baseBind.llPType.visibility = View.GONE
            baseBind.rlAmount.visibility = View.VISIBLE
        } else {
            viewModel.setDrawable(false, baseBind.tvAmountPType)
            viewModel.setDrawable(true, baseBind.tvPType)
            baseBind.llPType.visibility = View.VISIBLE
            baseBind.rlAmount.visibility = View.GONE
        }
    }

    //选择客户
    private val selectCustomerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is not checked; any returned intent with this extra is applied. Only
            // the first customer pair is used, and a missing list yields id 0 (via orZero) and an
            // empty name.
            it.data?.run {
                (getParcelableExtra("SELECT_CUSTOMER_INTENT_KEY") as SelectedCustomerEntity?)?.run {
                    viewModel.customerId = this.customer?.firstOrNull()?.first.orZero()
                    viewModel.customerName.value = this.customer?.firstOrNull()?.second ?: ""
                }
            }
        }

    // 选择费用类型
    private val launcherExpenseType =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result without data or without the entity leaves the expense id and name
            // unchanged. Otherwise, setting expenseName updates the label through its observer.
            it.data?.run {
                (getParcelableExtra("local_select_entity") as CommonSelectViewModel.LocalSelectEntity?)?.let {
                    viewModel.expenseId = it.id
                    viewModel.expenseName.value = it.name
                }
            }
        }

    //选择供应商
    private val selectSupplierLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The supplier id and name here are the ones passed to the picker on the next open and
            // to the product route.
            it.data?.run {
                (getParcelableExtra("supplier_entity_intent_key") as SelectSupplierEntity?)?.let {
                    viewModel.supplierId = it.supplierId
                    viewModel.supplierName.value = it.name
                }
            }
        }
}
