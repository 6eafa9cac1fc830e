/*
 * Holds the state of the display-term form for an expense contract: requirement products and
 * brands, the award type with either an award amount or award products, and the header fields.
 * Most mutating methods end in buildDisplayTermDataList, which flattens this state into
 * displayTermDataList for one list, made of header models, section label strings and item models,
 * and also recomputes displayAwardProductBeforeCount. For editing, setEditExpenseContractTermModel
 * fills the state from an existing term and must run before initData, which switches to modify
 * mode only when editTermData is already set. Before saving, checkSureParams validates the form.
 * Then tryBuildAddExpenseContractDisplayTermModel builds a new model, or tryModifyTerm writes into
 * the held edit model.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.displayterm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.widget.dialog.BottomSelectDialog
import com.tornevio.modulemodel.entity.SelectExpenseTypeEntity
import com.tornevio.modulemodel.expensecontract.AddExpenseContractDisplayTermModel
import com.tornevio.modulemodel.expensecontract.DisplayAwardModel
import com.tornevio.modulemodel.expensecontract.DisplayAwardProductModel
import com.tornevio.modulemodel.expensecontract.DisplayRequirementModel
import com.tornevio.modulemodel.expensecontract.EditExpenseContractTermModel
import com.tornevio.modulemodel.`in`.ExpenseContractDisplayTermAward
import com.tornevio.modulemodel.order.CommonCreateOrderPType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.entity.GetCommodityDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectBrandEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectSupplierEntity
import java.math.BigDecimal

class AddDisplayTermViewModel : BaseViewModel() {
    companion object {
        const val ADD_TYPE = 0
        const val MODIFY_TYPE = 1
    }

    /**
     * Becomes MODIFY_TYPE only in initData, and only when an edit term was loaded first.
     */
    var optionType = ADD_TYPE

    //添加的费用类型
    var expenseType: Int = 0

    /**
     * Set by checkSureParams with the message for the first check that failed.
     */
    val tips = MutableLiveData<String>()
    val fragmentTitle = MutableLiveData<String>()

    /**
     * Stays 0 until setSupplier or an edit load assigns it, and checkSureParams does not check it.
     */
    var supplierId: Int = 0

    //选择陈列要求标题item
    private val choiceDisplayRequirementItemModel =
        DisplayAwardModel(true, 0)

    //奖励的方式 0:奖励金额 1:奖励商品
    private var displayAwardType = 0

    //选择陈列奖励标题item
    private val choiceDisplayAwardItemModel =
        DisplayAwardModel(false, 1)

    //添加陈列要求的choices
    val displayRequirementChoices =
        MutableLiveData<List<BottomSelectDialog.Model>>(
            listOf(
                BottomSelectDialog.Model(
                    ExpenseContractDisplayTermAward.DISPLAY_REQUIREMENT_ADD_PRODUCT_MAPPING.second,
                    ExpenseContractDisplayTermAward.DISPLAY_REQUIREMENT_ADD_PRODUCT_MAPPING.first
                ),
                BottomSelectDialog.Model(
                    ExpenseContractDisplayTermAward.DISPLAY_REQUIREMENT_ADD_BRAND_MAPPING.second,
                    ExpenseContractDisplayTermAward.DISPLAY_REQUIREMENT_ADD_BRAND_MAPPING.first
                )
            )
        )

    //陈列条款数据源
    val displayTermDataList = MutableLiveData<List<Any>>(
        listOf(
            choiceDisplayRequirementItemModel,
            choiceDisplayAwardItemModel
        )
    )

    /**
     * Filled only when an edit term is loaded. The save methods take the name as a parameter
     * rather than reading this.
     */
    val termName = MutableLiveData<String>()

    /**
     * Assigned only on edit load: true when the stored award type is 0, meaning an amount.
     */
    val checkedDisplayAwardAmount = MutableLiveData<Boolean>()

    //陈列要求
    private val displayRequirementProducts = arrayListOf<DisplayRequirementModel>()
    /**
     * Requirements are split by requirementType, 0 into products and 1 into brands. Within each
     * list, add and delete keep lastItem true only on the last element.
     */
    private val displayRequirementBrands = arrayListOf<DisplayRequirementModel>()

    //奖励商品
    private val displayAwardProducts = arrayListOf<DisplayAwardProductModel>()


    /**
     * 奖励金额
     */
    var awardAmount: BigDecimal = BigDecimal.ZERO
                set(value) {
                    field = value
                    // compareTo ignores scale, so both 0 and 0.00 map to null instead of text. Any
                    // other value is formatted by toStringSafety with DIT_AMOUNT.
                    val valueStr: String? = if (field.compareTo(BigDecimal.ZERO) != 0) {
            field.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
        } else {
            null
        }
        // awardAmountStr follows awardAmount only through this setter; writing awardAmountStr does
        // not change awardAmount.
        awardAmountStr.value = valueStr
    }

    val awardAmountStr = MutableLiveData<String>()
    val remark = MutableLiveData<String>()

    val expenseTypeName = MutableLiveData<String?>()
    val supplierName = MutableLiveData<String?>()
    //计算陈列奖励商品前还有多少条数据
    var displayAwardProductBeforeCount = 3

    //相同的陈列奖励商品
    val displayAwardSameProducts = MutableLiveData<List<Pair<DisplayAwardProductModel, DisplayAwardProductModel>>>()

    /**
     * tryModifyTerm writes into this object in place, and while it is null the view model is in
     * add mode.
     */
    private var editTermData: AddExpenseContractDisplayTermModel? = null

    fun initData() {
        if (editTermData != null){
            //为编辑模式
            optionType = MODIFY_TYPE
            fragmentTitle.value = StringUtils.getString(R.string.module_businessman_modify_display_term)
        }
    }

    /**
     * Only one kind of award data survives a switch. Choosing money clears the award products, and
     * choosing products resets awardAmount to zero, which also empties awardAmountStr.
     */
    fun toggleDisplayAwardType(checkedMoney: Boolean) {
        val displayAwardType = if (checkedMoney) {
            displayAwardProducts.clear()
            0
        } else {
            awardAmount = BigDecimal.ZERO
            1
        }
        this.displayAwardType = displayAwardType
        buildDisplayTermDataList()
    }


    /**
     * Award products are matched on both id and unitId. A match is not added; it is reported in
     * displayAwardSameProducts as a pair of the existing and the incoming product.
     */
    fun addDisplayAwardProduct(products: List<CommonCreateOrderPType>) {
        //如果前后奖励商品的id和单位都一样，就不添加，并提示，告诉用户可以修改
        val toDisplayAwardProducts = products.map {
            DisplayAwardProductModel(
                id = it.pType.pTypeID,
                name = it.pType.name ?: "",
                qty = it.inputData.qty,
                unitId = it.inputData.unitId,
                unitName = it.inputData.unitName
            )
        }
        val sameDataPair = arrayListOf<Pair<DisplayAwardProductModel, DisplayAwardProductModel>>()
        toDisplayAwardProducts.forEach {
            // displayAwardProducts grows inside this loop, so repeats within one call also match.
            // For example, adding (id 5, unit 2) twice to an empty list stores the first and pairs
            // the second with it.
            val sameData =
                displayAwardProducts.firstOrNull { data -> data.id == it.id && data.unitId == it.unitId }
            if (sameData != null) {
                sameDataPair.add(Pair(sameData, it))
            } else {
                displayAwardProducts.add(it)
            }
        }
        // When any pair exists, the other products have still been appended, but the list is not
        // rebuilt here; only displayAwardSameProducts is published.
        if (sameDataPair.isEmpty()) {
            buildDisplayTermDataList()
        } else {
            displayAwardSameProducts.value = sameDataPair
        }
    }

    /**
     * Requirement products match on id alone, unlike award products, which also compare the unit.
     */
    fun checkRequirementProductExisted(product: GetCommodityDetailEntity): Boolean {
        return displayRequirementProducts.any { it.id == product.id }
    }

    fun checkRequirementBrandExisted(brand: SelectBrandEntity): Boolean {
        // Only the first brand in brandList is checked. A null or empty brandList gives null,
        // which is then compared against each stored id.
        val checkBrandId = brand.brandList?.firstOrNull()?.id
        return displayRequirementBrands.any { it.id == checkBrandId }
    }

    fun addDisplayRequirement(data: DisplayRequirementModel) {
        // The new item becomes the last of its group, so the previous last item loses the flag
        // below.
        data.lastItem = true
        //0:陈列商品 1:陈列品牌
        when (data.requirementType) {
            // A requirementType other than 0 or 1 stores nothing, yet the list is still rebuilt.
            0 -> {
                displayRequirementProducts.lastOrNull()?.lastItem = false
                displayRequirementProducts.add(data)
            }
            1 -> {
                displayRequirementBrands.lastOrNull()?.lastItem = false
                displayRequirementBrands.add(data)
            }
        }
        buildDisplayTermDataList()
    }

    fun setRemark(remark: String) {
        this.remark.value = remark
    }

    fun deleteDisplayRequirement(data: DisplayRequirementModel) {
        // Any type other than 0 is treated as a brand here.
        val originData = if (data.requirementType == 0) {
            displayRequirementProducts
        } else {
            displayRequirementBrands
        }
        originData.remove(data)
        // After removal, the new last element of the group takes over the lastItem flag; an
        // emptied group needs none.
        originData.lastOrNull()?.lastItem = true
        buildDisplayTermDataList()
    }

    fun deleteDisplayAward(data: DisplayAwardProductModel) {
        // Removal uses equals, and the list is rebuilt even when nothing matched.
        displayAwardProducts.remove(data)
        buildDisplayTermDataList()
    }

    /**
     * Checks run in order and stop at the first failure. For example, with an empty name and no
     * expense type, only the name message is shown. The amount is checked only for award type 0,
     * and the product list only for type 1.
     */
    fun checkSureParams(termName: String): Boolean {
        if (termName.isEmpty()) {
            tips.value = "请输入条款名称"
            return false
        }
        // 0 means no type was chosen; setExpenseType also stores 0 for an empty selection.
        if (expenseType == 0) {
            tips.value = "请选择费用类型"
            return false
        }
        if (displayRequirementProducts.isEmpty() && displayRequirementBrands.isEmpty()) {
            tips.value = "请选择陈列要求"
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

    fun setExpenseType(data: SelectExpenseTypeEntity) {
        // Takes the first selected entry. A null or empty selection resets the id to 0 and the
        // name to an empty string.
        expenseType = data.selected?.firstOrNull()?.id ?: 0
        expenseTypeName.value = data.selected?.firstOrNull()?.name ?: ""
    }

    fun tryBuildAddExpenseContractDisplayTermModel(termName: String): AddExpenseContractDisplayTermModel {
        // Requirements are joined into a new list, products first and then brands, in the same
        // order the edit load splits them back.
        val requirementList = arrayListOf<DisplayRequirementModel>()
        requirementList.addAll(displayRequirementProducts)
        requirementList.addAll(displayRequirementBrands)
        return AddExpenseContractDisplayTermModel(
            termName = termName,
            expenseType = expenseType,
            expenseTypeName = expenseTypeName.value ?: "",
            supplierId = supplierId,
            supplierName = supplierName.value ?: "",
            remark = remark.value ?: "",
            displayRequirements = requirementList,
            displayAwardType = displayAwardType,
            displayAwardAmount = awardAmount,
            displayAwardProducts = displayAwardProducts
        )
    }

    /**
     * Does nothing when no edit term was loaded.
     */
    fun tryModifyTerm(termName: String){
        val requirementList = arrayListOf<DisplayRequirementModel>()
        requirementList.addAll(displayRequirementProducts)
        requirementList.addAll(displayRequirementBrands)
        editTermData?.apply {
            this.termName = termName
            this.expenseType= this@AddDisplayTermViewModel.expenseType
            this.expenseTypeName = this@AddDisplayTermViewModel.expenseTypeName.value ?: ""
            this.supplierId = this@AddDisplayTermViewModel.supplierId
            this.supplierName = this@AddDisplayTermViewModel.supplierName.value ?: ""
            this.remark = this@AddDisplayTermViewModel.remark.value ?: ""
            this.displayRequirements = requirementList
            this.displayAwardType = this@AddDisplayTermViewModel.displayAwardType
            this.displayAwardAmount = this@AddDisplayTermViewModel.awardAmount
            this.displayAwardProducts = this@AddDisplayTermViewModel.displayAwardProducts
        }
    }

    /**
     * With 2 requirement products, no brands and award type 1 with 3 products, the result is:
     * requirement header, "陈列商品 (2)", p1, p2, award header, DisplayAwardModel(true, 2), a1, a2,
     * a3.
     */
    fun buildDisplayTermDataList() {
        val data = mutableListOf<Any>()
        data.add(choiceDisplayRequirementItemModel)
        if (displayRequirementProducts.isNotNullOrEmpty()) {
            data.add("陈列商品 (${displayRequirementProducts.size})")
            data.addAll(displayRequirementProducts)
        }
        if (displayRequirementBrands.isNotNullOrEmpty()) {
            data.add("陈列品牌 (${displayRequirementBrands.size})")
            data.addAll(displayRequirementBrands)
        }
        data.add(choiceDisplayAwardItemModel)
        // In amount mode nothing follows the award header.
        if (displayAwardType == 1) {
            data.add(
                DisplayAwardModel(
                    true,
                    2
                )
            )
            data.addAll(displayAwardProducts)
        }
        // Recomputed before the list is published, so observers of the list read an up-to-date
        // count.
        getDisplayAwardBeforeCount()
        displayTermDataList.value = data
    }

    /**
     * Counts the rows before the first award product. It starts at 2 for the two header models,
     * adds a label plus the items for each non-empty group, and then adds 1 for the
     * DisplayAwardModel(true, 2) row. With 2 products and no brands this gives 2 + 3 + 1 = 6, the
     * index of a1 in the list built above. With no requirements it gives 3, the field's initial
     * value.
     */
    private fun getDisplayAwardBeforeCount() {
        var beforeCount = 2
        if (displayRequirementProducts.isNotNullOrEmpty()) {
            beforeCount += (1 + displayRequirementProducts.size)
        }
        if (displayRequirementBrands.isNotNullOrEmpty()) {
            beforeCount += (1 + displayRequirementBrands.size)
        }
        displayAwardProductBeforeCount = beforeCount + 1
    }

    /**
     * Acts only when data is an AddExpenseContractDisplayTermModel. Its lists are appended to the
     * current ones, and their lastItem flags are kept as stored.
     */
    fun setEditExpenseContractTermModel(termData: EditExpenseContractTermModel){
        termData.data?.also {
            if (it is AddExpenseContractDisplayTermModel){
                editTermData = it
                termName.value = it.termName
                remark.value = it.remark
                expenseType = it.expenseType
                expenseTypeName.value = it.expenseTypeName
                supplierId = it.supplierId
                supplierName.value = it.supplierName
                // Requirements whose type is neither 0 nor 1 end up in neither list.
                val requirementData = it.displayRequirements.groupBy { data ->
                    data.requirementType
                }
                displayRequirementProducts.addAll(requirementData[0] ?: emptyList())
                displayRequirementBrands.addAll(requirementData[1] ?: emptyList())
                // Going through the setter also refreshes awardAmountStr.
                awardAmount = it.displayAwardAmount
                displayAwardProducts.addAll(it.displayAwardProducts ?: emptyList())
                // displayAwardType itself is not assigned here; it changes only through
                // toggleDisplayAwardType.
                checkedDisplayAwardAmount.value = it.displayAwardType == 0
                buildDisplayTermDataList()
            }
        }
    }

    /**
     * Replaces the supplier id and name together.
     */
    fun setSupplier(data: SelectSupplierEntity) {
        supplierId = data.supplierId
        supplierName.value = data.name
    }
}
