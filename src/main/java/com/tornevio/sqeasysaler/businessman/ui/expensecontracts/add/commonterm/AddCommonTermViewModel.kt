/*
 * Holds the form state for adding or editing a common contract term, exposing LiveData that the
 * screen observes. displayAwardType selects the award kind: 0 is a cash amount, 1 is a list of
 * products. Product changes feed buildCommonTermDataList, which publishes the rows the UI shows.
 * For editing, call setEditExpenseContractTermModel before initData so the title and optionType
 * switch to modify. checkSureParams should pass before the term is built with
 * tryBuildAddExpenseContractCommonTermModel or written back with tryModifyTerm.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.commonterm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.entity.SelectExpenseTypeEntity
import com.tornevio.modulemodel.expensecontract.AddExpenseContractCommonTermModel
import com.tornevio.modulemodel.expensecontract.DisplayAwardModel
import com.tornevio.modulemodel.expensecontract.DisplayAwardProductModel
import com.tornevio.modulemodel.expensecontract.EditExpenseContractTermModel
import com.tornevio.modulemodel.order.CommonCreateOrderPType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.entity.SelectSupplierEntity
import java.math.BigDecimal

class AddCommonTermViewModel : BaseViewModel() {
    companion object {
        const val ADD_TYPE = 0
        const val MODIFY_TYPE = 1
    }

    var supplierId: Int = 0
    val tips = MutableLiveData<String>()
    val fragmentTitle = MutableLiveData<String>()
    var optionType = ADD_TYPE
    val termName = MutableLiveData<String>()
    val expenseTypeName = MutableLiveData<String>()
    val supplierName = MutableLiveData<String>()
    val remark = MutableLiveData<String>()
    var expenseType = 0
    val commonTermDataList = MutableLiveData<List<Any>>()

    /**
     * 0 means a cash award and 1 means a product award. The value decides which check
     * checkSureParams applies and whether buildCommonTermDataList emits any rows.
     */
    var displayAwardType = 0
    val checkedDisplayAwardAmount = MutableLiveData<Boolean>()
    private var displayAwardProducts = mutableListOf<DisplayAwardProductModel>()
    /**
     * The setter mirrors the value into awardAmountStr, formatted with DIT_AMOUNT digits. Any
     * zero, including 0.00, becomes null so the input shows empty. Because it uses .value, it must
     * be set on the main thread.
     */
    var awardAmount: BigDecimal = BigDecimal.ZERO
        set(value) {
            field = value
            awardAmountStr.value =
                if (value.compareTo(BigDecimal.ZERO) != 0) value.toStringSafety(DecimalConfigManager.DIT_AMOUNT) else null
        }
    val awardAmountStr = MutableLiveData<String>()

    /**
     * This is non-null only after setEditExpenseContractTermModel receives a common term.
     * tryModifyTerm writes back into this same object.
     */
    private var editTermData: AddExpenseContractCommonTermModel? = null
    /**
     * Each pair is (existing, incoming) for products that addDisplayAwardProduct found already
     * present.
     */
    val displayAwardSameProducts = MutableLiveData<List<Pair<DisplayAwardProductModel, DisplayAwardProductModel>>>()

    /**
     * This only switches to modify mode when edit data was loaded earlier. Otherwise optionType
     * stays ADD_TYPE and the title is left untouched.
     */
    fun initData() {
        editTermData?.let {
            optionType = MODIFY_TYPE
            fragmentTitle.value = StringUtils.getString(R.string.module_businessman_modify_common_term)
        }
    }

    /**
     * Only one award kind is kept. Choosing money drops every chosen product, and choosing
     * products resets the amount to zero.
     */
    fun toggleDisplayAwardType(checkedMoney: Boolean) {
        displayAwardType = if (checkedMoney) {
            displayAwardProducts.clear()
            0
        } else {
            awardAmount = BigDecimal.ZERO
            1
        }
        buildCommonTermDataList()
    }

    fun setExpenseType(data: SelectExpenseTypeEntity) {
        // Only the first selected type is used. An empty selection gives id 0, which
        // checkSureParams rejects.
        expenseType = data.selected?.firstOrNull()?.id.orZero()
        expenseTypeName.value = data.selected?.firstOrNull()?.name.orEmpty()
    }

    fun setRemark(remark: String) {
        this.remark.value = remark
    }

    fun addDisplayAwardProduct(products: List<CommonCreateOrderPType>) {
        val displayAwardProductModels = products.map {
            DisplayAwardProductModel(
                id = it.pType.pTypeID,
                name = it.pType.name.orEmpty(),
                qty = it.inputData.qty,
                unitId = it.inputData.unitId,
                unitName = it.inputData.unitName,
            )
        }
        // A product counts as a duplicate when both id and unitId match. For example, if A (box)
        // is already held and A (box) plus B are added, B is appended, the A pair is published,
        // and the list rebuild is skipped.
        val sameProducts = mutableListOf<Pair<DisplayAwardProductModel, DisplayAwardProductModel>>()
        displayAwardProductModels.forEach { newProduct ->
            val sameProduct = displayAwardProducts.firstOrNull { old ->
                old.id == newProduct.id && old.unitId == newProduct.unitId
            }
            sameProduct?.let { sameProducts.add(Pair(it, newProduct)) } ?: run {
                displayAwardProducts.add(newProduct)
            }
        }
        if (sameProducts.isEmpty()) {
            buildCommonTermDataList()
        } else {
            displayAwardSameProducts.value = sameProducts
        }
    }

    fun deleteDisplayAward(data: DisplayAwardProductModel) {
        displayAwardProducts.remove(data)
        buildCommonTermDataList()
    }

    /**
     * The checks run in order and stop at the first failure, which sets tips and returns false.
     */
    fun checkSureParams(termName: String): Boolean {
        if (termName.isEmpty()) {
            tips.value = "请输入条款名称"
            return false
        }
        if (expenseType == 0) {
            tips.value = "请选择费用类型"
            return false
        }
        if (displayAwardType == 0) {
            if (awardAmount.compareTo(BigDecimal.ZERO) == 0) {
                tips.value = "请输入奖励金额"
                return false
            }
        } else {
            if (displayAwardProducts.isEmpty()) {
                tips.value = "请选择奖励商品"
                return false
            }
        }
        return true
    }

    /**
     * This does no validation itself, so call it after checkSureParams returns true.
     */
    fun tryBuildAddExpenseContractCommonTermModel(termName: String): AddExpenseContractCommonTermModel {
        return AddExpenseContractCommonTermModel(
            termName = termName,
            expenseType = expenseType,
            expenseTypeName = expenseTypeName.value.orEmpty(),
            supplierId = supplierId,
            supplierName = supplierName.value.orEmpty(),
            remark = remark.value.orEmpty(),
            displayAwardType = displayAwardType,
            displayAwardAmount = awardAmount,
            displayAwardProducts = displayAwardProducts,
        )
    }

    /**
     * When no edit data is loaded, this does nothing. Otherwise it overwrites the loaded term's
     * fields in place with the current form state.
     */
    fun tryModifyTerm(termName: String) {
        editTermData?.apply {
            this.termName = termName
            expenseType = this@AddCommonTermViewModel.expenseType
            expenseTypeName = this@AddCommonTermViewModel.expenseTypeName.value.orEmpty()
            supplierId = this@AddCommonTermViewModel.supplierId
            supplierName = this@AddCommonTermViewModel.supplierName.value.orEmpty()
            remark = this@AddCommonTermViewModel.remark.value.orEmpty()
            displayAwardType = this@AddCommonTermViewModel.displayAwardType
            displayAwardAmount = awardAmount
            displayAwardProducts = this@AddCommonTermViewModel.displayAwardProducts
        }
    }

    /**
     * Data that is not an AddExpenseContractCommonTermModel is ignored. Products are appended to
     * the current list, and null counts as empty. The loaded award type reaches the UI through
     * checkedDisplayAwardAmount; displayAwardType itself keeps its current value here.
     */
    fun setEditExpenseContractTermModel(termData: EditExpenseContractTermModel) {
        val editTermData = termData.data
        if (editTermData is AddExpenseContractCommonTermModel) {
            this.editTermData = editTermData
            this.termName.value = editTermData.termName
            this.remark.value = editTermData.remark
            this.expenseType = editTermData.expenseType
            this.expenseTypeName.value = editTermData.expenseTypeName
            this.supplierId = editTermData.supplierId
            this.supplierName.value = editTermData.supplierName
            this.awardAmount = editTermData.displayAwardAmount
            this.displayAwardProducts.addAll(editTermData.displayAwardProducts ?: listOf())
            this.checkedDisplayAwardAmount.value = editTermData.displayAwardType == 0
            buildCommonTermDataList()
        }
    }

    /**
     * For product awards, the list is a DisplayAwardModel header followed by the products. For
     * cash awards, an empty list is published.
     */
    fun buildCommonTermDataList() {
        val list = mutableListOf<Any>()
        if (displayAwardType == 1) {
            list.add(DisplayAwardModel(true, 2))
            list.addAll(displayAwardProducts)
        }
        commonTermDataList.value = list
    }

    /**
     * The supplier id is stored for the built term, and the name is published for display.
     */
    fun setSupplier(data: SelectSupplierEntity) {
        supplierId = data.supplierId
        supplierName.value = data.name
    }
}
