/*
 * Shows a bottom popup for editing one rebate term held in an AddExpenseContractRebateTermModel. A
 * caller passes the model to setRebateTermModel, which fills the name, expense type and remark
 * fields. Tapping the expense type row opens SelectExpenseFragment for a result, and the chosen
 * type is held in the dialog's own fields. The sure button writes all values back into that same
 * model, calls onSureListener and dismisses the popup.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.dialog

import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ScreenUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.entity.SelectExpenseTypeEntity
import com.tornevio.modulemodel.expensecontract.AddExpenseContractRebateTermModel
import com.tornevio.modulemodel.rv.ExpenseType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPopupWindowEditRebateTermBinding
import com.tornevio.sqeasysaler.businessman.ui.select.expense.SelectExpenseFragment
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Description: 编辑 返利条款
 */
class EditRebateTermDialog(private val fragment: BaseFragment) : BasePopupWindow(fragment) {
    private lateinit var binding: ModuleBusinessmanPopupWindowEditRebateTermBinding
    /**
     * The model being edited; the sure button mutates it in place, so callers see the edits
     * through their own reference.
     */
    private var termData: AddExpenseContractRebateTermModel? = null

    var onSureListener: () -> Unit = {}
    /**
     * Holds the pending expense type choice apart from termData, so the model only changes when
     * sure is pressed.
     */
    private var expenseTypeId: Int = 0
    private var expenseTypeName: String = ""

    /**
     * Registered during construction because AndroidX requires result launchers to be registered
     * before the fragment is created; a result without the SelectExpenseTypeEntity extra is
     * ignored.
     */
    private val launcherSelectExpense =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getParcelableExtra<SelectExpenseTypeEntity>("SelectExpenseTypeEntity")
                ?.let {
                    setExpenseType(it)
                }
        }

    init {
        // Caps the popup at half the screen height; for example, a 1920 px screen allows at most
        // 960 px.
        setMaxHeight(ScreenUtils.getScreenHeight() / 2)
        setPopupGravity(Gravity.BOTTOM)
        setOverlayMask(true)
        setKeyboardAdaptive(true)
        setContentView(R.layout.module_businessman_popup_window_edit_rebate_term)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = ModuleBusinessmanPopupWindowEditRebateTermBinding.bind(contentView)
        initView()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    private fun initView() {
        onEvent()
    }

    private fun onEvent() {
        binding.tvSure.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // If no model was set, nothing is saved, but the listener still runs and the popup
            // still closes.
            termData?.run {
                termName = binding.etContractName.text.toString().trim()
                expenseType = expenseTypeId
                expenseTypeName = this@EditRebateTermDialog.expenseTypeName
                remark = binding.etRemark.text.toString().trim()
            }
            onSureListener()
            dismiss()
        })
        binding.llExpenseType.setOnClickListener(ThrottleOnClickListener {
            // Passes the current id as the single preselected entry so the picker opens on the
            // existing choice; with nothing chosen yet, this id is 0.
            val entity = SelectExpenseTypeEntity(
                selected = listOf(ExpenseType(id = expenseTypeId)),
                singleSelect = true
            )
            fragment.startFragmentForResult(
                SelectExpenseFragment::class.java,
                entity,
                launcherSelectExpense
            )
        })
    }

    private fun setExpenseType(argument: SelectExpenseTypeEntity) {
        val selected = argument.selected
        // Only the first selection is used; an empty or null list resets the id to 0 and the name
        // to empty.
        val expenseType = selected?.firstOrNull()
        expenseTypeId = expenseType?.id.orZero()
        expenseTypeName = expenseType?.name ?: ""
        binding.tvExpenseType.setText("${expenseTypeName}")
    }
    /**
     * Needs binding, which is only set once onViewCreated has run.
     */
    fun setRebateTermModel(model: AddExpenseContractRebateTermModel) {
        termData = model
        binding.etContractName.setText(model.termName)
        expenseTypeId = model.expenseType
        expenseTypeName = model.expenseTypeName
        binding.tvExpenseType.setText("${expenseTypeName}")
        binding.etRemark.setText(model.remark)
    }
}
