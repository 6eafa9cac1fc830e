/*
 * Backs a screen that creates, edits or cancels an expense contract made of rebate, display and
 * general terms. checkArgs picks the mode from the incoming Parcelable, initData loads an existing
 * contract, and templates or user edits append term models to a private list; every change to that
 * list goes through buildExpenseContractDataList, which flattens the terms into header, body and
 * table row models published in expenseContractDataList. Saving first fetches an upload token,
 * then builds the request, which also collects local images to upload under generated keys. It
 * uploads those images and then calls the add or update service, and a contract started from a
 * visit also records the patrol item. Outcomes reach the UI through tips, globalLoading and
 * expenseContractModifyState.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UrlManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulemodel.entity.GetExpenseContractTemplateEntity
import com.tornevio.modulemodel.entity.GetExpenseContractsDetailEntity
import com.tornevio.modulemodel.expensecontract.AddExpenseContractCommonTermModel
import com.tornevio.modulemodel.expensecontract.AddExpenseContractDisplayTermModel
import com.tornevio.modulemodel.expensecontract.AddExpenseContractRebateTermModel
import com.tornevio.modulemodel.expensecontract.DisplayAwardProductModel
import com.tornevio.modulemodel.expensecontract.DisplayRequirementModel
import com.tornevio.modulemodel.expensecontract.ExpenseContractBodyDisplayAwardProductModel
import com.tornevio.modulemodel.expensecontract.ExpenseContractBodyDisplayRequirementModel
import com.tornevio.modulemodel.expensecontract.ExpenseContractRebateTable
import com.tornevio.modulemodel.expensecontract.ExpenseContractTermBodyModel
import com.tornevio.modulemodel.expensecontract.ExpenseContractTermHeaderModel
import com.tornevio.modulemodel.expensecontract.ExpenseContractTermModel
import com.tornevio.modulemodel.`in`.AddDisplayTerm
import com.tornevio.modulemodel.`in`.AddExpenseContractIn
import com.tornevio.modulemodel.`in`.AddRebateTerm
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.`in`.CommonAndDisplayTerm
import com.tornevio.modulemodel.`in`.ExpenseContract
import com.tornevio.modulemodel.`in`.ExpenseContractDisplayTermAward
import com.tornevio.modulemodel.`in`.ExpenseContractDisplayTermPType
import com.tornevio.modulemodel.`in`.GetExpenseContractDetailIn
import com.tornevio.modulemodel.`in`.GetExpenseContractTemplateDetailIn
import com.tornevio.modulemodel.`in`.RebateLabel
import com.tornevio.modulemodel.`in`.RebatePType
import com.tornevio.modulemodel.`in`.RebateRule
import com.tornevio.modulemodel.`in`.RebateRuleDetail
import com.tornevio.modulemodel.`in`.RebateTermPType
import com.tornevio.modulemodel.`in`.UpdateExpenseContractNullifyIn
import com.tornevio.modulemodel.`in`.UpdatePatrolItemStatusIn
import com.tornevio.modulemodel.rv.CommonTermDetail
import com.tornevio.modulemodel.rv.DisplayTermDetail
import com.tornevio.modulemodel.rv.ExpenseContractDetailRv
import com.tornevio.modulemodel.rv.ExpenseContractTemplateDetailRv
import com.tornevio.modulemodel.rv.RebateDetail
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.entity.GetCustomVisitItemEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.CommonIn
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlCommonPhoto
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlPatrolIn
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlPatrolItemValue
import com.tornevio.sqeasysaler.businessman.model.rv.QiniuToken
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.joda.time.LocalDate

class ExpenseContractsAddViewModel : BaseViewModel() {
    /**
     * Modes stored in optionType: addExpenseContract reads them to choose between the add and
     * update services and to decide whether the patrol follow-up runs.
     */
    companion object {
        const val ADD_TYPE = 0
        const val ADD_TYPE_FROM_VISIT = 1
        const val MODIFY_TYPE = 2
    }

    /**
     * Defaults to ADD_TYPE; only checkArgs changes it.
     */
    private var optionType: Int = ADD_TYPE
    /**
     * Zero means no customer is chosen, and checkSureParams refuses to save while it is zero.
     */
    var customerId: Int = 0
    /**
     * Copied from a visit item or, when a contract is loaded, from its index; sent with the
     * contract and used by the patrol edit and status update after a visit-started save.
     */
    var patrolCustomerID: Int = 0
    var patrolItemID: Int = 0
    /**
     * Becomes false for a visit-started contract and for a loaded contract that carries a non-zero
     * patrolCustomerID.
     */
    var allowSelectCustomer = true
    /**
     * Non-null only in modify mode; it supplies the contract id for loading, cancelling and
     * updating and selects the update success message.
     */
    var entity: GetExpenseContractsDetailEntity? = null

    val fragmentTitle: MutableLiveData<String?> = MutableLiveData()
    val implementationPeriod: MutableLiveData<Pair<LocalDate, LocalDate>> =
        MutableLiveData<Pair<LocalDate, LocalDate>>()
    val customerName: MutableLiveData<String?> = MutableLiveData()
    val remark: MutableLiveData<String?> = MutableLiveData()
    val expenseContractName: MutableLiveData<String?> = MutableLiveData()
    /**
     * Flattened row models for the list UI, rebuilt from expenseContractTerms on every change;
     * header, body, table and award rows are mixed here, hence Any.
     */
    val expenseContractDataList: MutableLiveData<MutableList<Any>> =
        MutableLiveData<MutableList<Any>>()

    /**
     * Holds the terms in display and submission order; each term's 1-based position becomes its
     * orderNum in the saved request.
     */
    private val expenseContractTerms: MutableList<Any> = mutableListOf()
    /**
     * Attachments sent as annexUrls; replacing it through updateAnnex keeps annexCount in step.
     */
    var annex: List<Annex>? = null
    val annexCount: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Set to true after a successful save or cancel, 500 ms after the success tip.
     */
    val expenseContractModifyState: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    /**
     * Kept beside implementationPeriod because checkSureParams and the request builder read these
     * fields rather than the LiveData.
     */
    private var implementationStartDate: LocalDate? = null
    private var implementationEndDate: LocalDate? = null
    val hasCancelExpenseContract: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    /**
     * Chooses the mode from the argument's runtime type. Any other Parcelable changes nothing,
     * leaving ADD_TYPE with customer selection allowed.
     */
    fun checkArgs(data: Parcelable) {
        if (data is GetCustomVisitItemEntity) {
            patrolItemID = data.patrolItemID
            patrolCustomerID = data.patrolCustomerID
            optionType = ADD_TYPE_FROM_VISIT
            allowSelectCustomer = false
            customerId = data.customerId
            customerName.value = data.customerName
        } else if (data is GetExpenseContractsDetailEntity) {
            fragmentTitle.value = StringUtils.getString(R.string.module_businessman_update_expense_contract)
            entity = data
            optionType = MODIFY_TYPE
            hasCancelExpenseContract.value = true
        }
    }

    /**
     * Single channel for user-facing messages: validation prompts, success text, and server or
     * upload error messages.
     */
    val tips: MutableLiveData<String?> = MutableLiveData()

    /**
     * Only modify mode loads anything; a new contract starts empty and gains terms through
     * templates or addDisplayTerm.
     */
    fun initData() {
        if (entity != null) {
            getExpenseContractDetail()
        }
    }

    /**
     * Loads the full contract for entity's id. A successful result with null data changes nothing,
     * and a failure puts the exception message into tips; the loading flag is cleared either way.
     */
    private fun getExpenseContractDetail() {
        viewModelScope.launch {
            globalLoading.value = true
            val inObj = GetExpenseContractDetailIn(entity?.expenseContractsId.orZero())
            val result = RetrofitServiceImpl.getExpenseContractDetail(inObj)
            result.getOrNull()?.data?.let { data ->
                handleContractExpenseDetail(data)
            }
            result.exceptionOrNull()?.let {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
        }
    }

    /**
     * Fetches one template and appends it as a new term, so each call adds another term even for a
     * template already used.
     */
    fun getExpenseContractTemplate(templateId: Int) {
        viewModelScope.launch {
            globalLoading.value = true
            val inObj = GetExpenseContractTemplateDetailIn(templateId)
            val result = RetrofitServiceImpl.getExpenseContractTemplateDetail(inObj)
            result.getOrNull()?.data?.let { data ->
                handleContractExpenseTemplateDetail(data)
            }
            result.exceptionOrNull()?.let {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
        }
    }

    /**
     * Sends the nullify request for the loaded contract; on success it shows the tip, waits 500 ms
     * and then sets expenseContractModifyState. The id falls back to 0 when entity is null.
     */
    fun cancelExpenseContract() {
        viewModelScope.launch {
            globalLoading.value = true
            val inObj = UpdateExpenseContractNullifyIn(entity?.expenseContractsId.orZero(), 1)
            val result = RetrofitServiceImpl.updateExpenseContractNullify(inObj)
            if (result.isSuccess) {
                tips.value = "取消成功"
                delay(500)
                expenseContractModifyState.value = true
            }
            result.exceptionOrNull()?.let {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
        }
    }

    /**
     * Fills every field from a loaded contract and rebuilds the term list in saved order. Terms
     * are appended to whatever expenseContractTerms already holds.
     */
    private fun handleContractExpenseDetail(data: ExpenseContractDetailRv) {
        expenseContractName.value = data.index?.name.orEmpty()
        customerId = data.index?.customerID.orZero()
        customerName.value = data.index?.customerName.orEmpty()
        // Both dates go through TimeUtils parsing and are cut to dates; a missing date is parsed
        // from an empty string.
        implementationPeriod.value = Pair(
            TimeUtils.toLocalDateTime(data.index?.beginDate.orEmpty()).toLocalDate(),
            TimeUtils.toLocalDateTime(data.index?.endDate.orEmpty()).toLocalDate(),
        )
        implementationStartDate = implementationPeriod.value?.first
        implementationEndDate = implementationPeriod.value?.second
        remark.value = data.index?.remark.orEmpty()
        patrolCustomerID = data.index?.patrolCustomerID.orZero()
        // A contract tied to a patrol customer keeps its customer fixed.
        allowSelectCustomer = patrolCustomerID == 0
        val annexUrls = data.annexUrls.orEmpty()
        updateAnnex(annexUrls.map { Annex(it.id, it.url.orEmpty(), it.size, it.sortID) })
        // orderNumList fixes the sequence: for each number the matching rebate, display and
        // general terms are looked up and appended in that order. Example: orderNumList [1, 2]
        // with a display term numbered 1 and a rebate term numbered 2 gives [display, rebate]. A
        // number with no match adds nothing, and terms whose number is absent from the list are
        // dropped.
        data.orderNumList?.let { numList ->
            numList.forEach { orderNum ->
                data.rebateInfoList?.find { it.orderNum == orderNum }?.let {
                    expenseContractTerms.add(
                        coverRebateTermDetail(it)
                    )
                }
                data.displayInfoList?.find { it.orderNum == orderNum }?.let {
                    expenseContractTerms.add(
                        coverDisplayTermDetail(it)
                    )
                }
                data.currencyInfoList?.find { it.orderNum == orderNum }?.let {
                    expenseContractTerms.add(
                        coverCommonTermDetail(it)
                    )
                }
            }
        }
        buildExpenseContractDataList()
    }

    /**
     * Turns a template into a new term by index.type: 0 gives a rebate term, 1 a display term, and
     * any other value or null adds nothing, though the rows are still rebuilt. Template terms get
     * the template's id as templateID.
     */
    private fun handleContractExpenseTemplateDetail(data: ExpenseContractTemplateDetailRv) {
        when (data.index?.type) {
            0 -> {
                val supplierId = data.index?.supplierID.orZero()
                val supplierName = data.index?.supplierName.orEmpty()
                val selectedProducts = data.templateRebateInfo?.selectPTypeList
                val labels = data.templateRebateInfo?.rebateLabelList
                val rule = data.templateRebateInfo?.rebateRuleList
                val termName = data.index?.name.orEmpty()
                val expenseTypeId = data.index?.expensesID.orZero()
                val expenseTypeName = data.index?.expensesName.orEmpty()
                val remarks = data.index?.remark.orEmpty()
                val templateId = data.index?.id.orZero()
                // The two zeros fill the id and billID slots that coverRebateTermDetail fills from
                // saved data, so the submitted term is a new one.
                expenseContractTerms.add(
                    AddExpenseContractRebateTermModel(
                        supplierId,
                        supplierName,
                        selectedProducts,
                        labels,
                        rule,
                        termName,
                        expenseTypeId,
                        expenseTypeName,
                        remarks,
                        0,
                        0,
                        templateId
                    )
                )
            }

            1 -> {
                var periodCount = 0
                var awardAmount = BigDecimal.ZERO
                val awardProducts = mutableListOf<DisplayAwardProductModel>()
                // Each rule overwrites periodCount with its type, so the last rule's type wins.
                // Type 0 rules set the cash amount (the last one wins); any other type adds an
                // award product. Example: rules of types [1, 1] give periodCount 1, two products
                // and an amount of zero.
                data.templateDisplayInfo?.displayRuleList?.let { rules ->
                    rules.forEach {
                        periodCount = it.type
                        if (it.type == 0) {
                            awardAmount = it.total
                        } else {
                            awardProducts.add(
                                DisplayAwardProductModel(
                                    it.pTypeID,
                                    it.pTypeName.orEmpty(),
                                    it.qty,
                                    it.unitID,
                                    it.unitName.orEmpty(),
                                    it.detailID
                                )
                            )
                        }
                    }
                }
                val selectedProducts = mutableListOf<DisplayRequirementModel>()
                // Requirements are grouped by type in order of first appearance, and isLast marks
                // the final entry of each group. Example: items typed [0, 1, 0] come out as both
                // type-0 items and then the type-1 item, with isLast on the second type-0 item and
                // on the type-1 item.
                data.templateDisplayInfo?.selectPTypeList
                    ?.groupBy { it.type }
                    ?.forEach {
                        it.value.forEachIndexed { index, item ->
                            val isLast = index == it.value.size - 1
                            selectedProducts.add(
                                DisplayRequirementModel(
                                    item.type,
                                    item.outID,
                                    item.outName.orEmpty(),
                                    item.pTypeStandard.orEmpty(),
                                    item.pTypeType.orEmpty(),
                                    item.displayID.orEmpty(),
                                    item.displayName.orEmpty(),
                                    item.remark.orEmpty(),
                                    item.image.orEmpty(),
                                    isLast,
                                    item.detailID
                                )
                            )
                        }
                    }
                // The template name fills the first constructor slot, the one
                // coverDisplayTermDetail fills with clauseName, and expensesName fills the third.
                val expenseTypeName = data.index?.name.orEmpty()
                val expenseTypeId = data.index?.expensesID.orZero()
                val awardType = data.index?.expensesName.orEmpty()
                val supplierId = data.index?.supplierID.orZero()
                val supplierName = data.index?.supplierName.orEmpty()
                val remarks = data.index?.remark.orEmpty()
                val templateId = data.index?.id.orZero()
                expenseContractTerms.add(
                    AddExpenseContractDisplayTermModel(
                        expenseTypeName,
                        expenseTypeId,
                        awardType,
                        supplierId,
                        supplierName,
                        remarks,
                        selectedProducts,
                        periodCount,
                        awardAmount,
                        awardProducts,
                        0,
                        0,
                        templateId
                    )
                )
            }
        }
        buildExpenseContractDataList()
    }

    /**
     * Replaces the attachments and updates the count label: three annexes give "3张" and an empty
     * list gives an empty string.
     */
    fun updateAnnex(dataList: List<Annex>) {
        annex = dataList
        annexCount.value = if (dataList.isNotEmpty()) "${annex?.size.orZero()}张" else ""
    }

    /**
     * Converts a saved display term with the same award and requirement folding as the template
     * path. It keeps the saved id, billID and templateID so that an update targets the existing
     * term.
     */
    private fun coverDisplayTermDetail(detail: DisplayTermDetail): AddExpenseContractDisplayTermModel {
        var periodCount = 0
        var awardAmount = BigDecimal.ZERO
        val awardProducts = mutableListOf<DisplayAwardProductModel>()
        detail.displayRuleList?.let { rules ->
            rules.forEach {
                periodCount = it.type
                if (it.type == 0) {
                    awardAmount = it.total
                } else {
                    awardProducts.add(
                        DisplayAwardProductModel(
                            it.pTypeID,
                            it.pTypeName.orEmpty(),
                            it.qty,
                            it.unitID,
                            it.unitName.orEmpty(),
                            it.detailID
                        )
                    )
                }
            }
        }
        val selectedProducts = mutableListOf<DisplayRequirementModel>()
        detail.selectPTypeList
            ?.groupBy { it.type }
            ?.forEach {
                it.value.forEachIndexed { index, item ->
                    val isLast = index == it.value.size - 1
                    selectedProducts.add(
                        DisplayRequirementModel(
                            item.type,
                            item.outID,
                            item.outName.orEmpty(),
                            item.pTypeStandard.orEmpty(),
                            item.pTypeType.orEmpty(),
                            item.displayID.orEmpty(),
                            item.displayName.orEmpty(),
                            item.remark.orEmpty(),
                            item.image.orEmpty(),
                            isLast,
                            item.detailID
                        )
                    )
                }
            }
        val expenseTypeName = detail.clauseName.orEmpty()
        val expenseTypeId = detail.expensesID.orZero()
        val awardType = detail.expensesName.orEmpty()
        val supplierId = detail.supplierID.orZero()
        val supplierName = detail.supplierName.orEmpty()
        val remarks = detail.remark.orEmpty()
        val id = detail.id
        val billId = detail.billID
        val templateId = detail.templateID
        return AddExpenseContractDisplayTermModel(
            expenseTypeName,
            expenseTypeId,
            awardType,
            supplierId,
            supplierName,
            remarks,
            selectedProducts,
            periodCount,
            awardAmount,
            awardProducts,
            id,
            billId,
            templateId
        )
    }

    /**
     * Uses the same award folding as the display conversion: the last rule's type becomes
     * awardType, type 0 supplies the amount and other types add products. General terms carry no
     * display requirements.
     */
    private fun coverCommonTermDetail(detail: CommonTermDetail): AddExpenseContractCommonTermModel {
        var awardType = 0
        var awardAmount = BigDecimal.ZERO
        val awardProducts = mutableListOf<DisplayAwardProductModel>()
        detail.displayRuleList?.let { rules ->
            rules.forEach {
                awardType = it.type
                if (it.type == 0) {
                    awardAmount = it.total
                } else {
                    awardProducts.add(
                        DisplayAwardProductModel(
                            it.pTypeID,
                            it.pTypeName.orEmpty(),
                            it.qty,
                            it.unitID,
                            it.unitName.orEmpty()
                        )
                    )
                }
            }
        }
        val termName = detail.clauseName.orEmpty()
        val expenseTypeId = detail.expensesID.orZero()
        val expenseTypeName = detail.expensesName.orEmpty()
        val supplierId = detail.supplierID.orZero()
        val supplierName = detail.supplierName.orEmpty()
        val remarks = detail.remark.orEmpty()
        val id = detail.id
        val billId = detail.billID
        val templateId = detail.templateID
        return AddExpenseContractCommonTermModel(
            termName,
            expenseTypeId,
            expenseTypeName,
            supplierId,
            supplierName,
            remarks,
            awardType,
            awardAmount,
            awardProducts,
            id,
            billId,
            templateId
        )
    }

    /**
     * Copies a saved rebate term field by field. Product, label and rule lists are passed through
     * unchanged, and a null name, expense name or remark becomes empty.
     */
    private fun coverRebateTermDetail(data: RebateDetail): AddExpenseContractRebateTermModel {
        return AddExpenseContractRebateTermModel(
            data.supplierID,
            data.supplierName.orEmpty(),
            data.selectPTypeList,
            data.rebateLabelList,
            data.rebateRuleList,
            data.clauseName.orEmpty(),
            data.expensesID,
            data.expensesName.orEmpty(),
            data.remark.orEmpty(),
            data.id,
            data.billID,
            data.templateID
        )
    }

    /**
     * A null start is ignored entirely, and a null end makes a single-day period. The private
     * dates and the LiveData receive the same values.
     */
    fun setImplementationPeriod(start: LocalDate?, end: LocalDate?) {
        start ?: return
        implementationStartDate = start
        implementationEndDate = end ?: start
        implementationPeriod.value = Pair(start, end ?: start)
    }

    /**
     * Takes only the first selected customer pair. An empty or null selection sets the id to 0 and
     * the name to empty, which checkSureParams then rejects.
     */
    fun setCustomer(data: SelectedCustomerEntity) {
        customerId = data.customer?.firstOrNull()?.first.orZero()
        customerName.value = data.customer?.firstOrNull()?.second.orEmpty()
    }

    fun setRemark(str: String) {
        remark.value = str
    }

    /**
     * Appends any term model. An object that is none of the three concrete term types is stored
     * and counted in clauseQty, but it produces no rows and no request entry.
     */
    fun addDisplayTerm(termData: ExpenseContractTermModel) {
        expenseContractTerms.add(termData)
        buildExpenseContractDataList()
    }

    /**
     * Rebuilds the whole row list from scratch and publishes a new list. Term order is preserved
     * and each term's rows stay contiguous.
     */
    fun buildExpenseContractDataList() {
        val result = mutableListOf<Any>()
        expenseContractTerms.forEach { it ->
            when (it) {
                is AddExpenseContractRebateTermModel -> {
                    result.addAll(getRebateTermDataList(it))
                }

                is AddExpenseContractDisplayTermModel -> {
                    result.addAll(getDisplayTermDataList(it))
                }

                is AddExpenseContractCommonTermModel -> {
                    result.addAll(getCommonTermDataList(it))
                }
            }
        }
        expenseContractDataList.value = result
    }

    /**
     * Rows for one rebate term: a header with code 0, the name, an optional supplier, the expense
     * name, an optional remark, product rows, the rule text and then a rule table. Label strings
     * carry inline HTML font tags for the view to render.
     */
    private fun getRebateTermDataList(data: AddExpenseContractRebateTermModel): List<Any> {
        val list = mutableListOf<Any>()
        list.add(ExpenseContractTermHeaderModel("返利条款", data, 0))
        list.add(
            ExpenseContractTermBodyModel(
                "条款名称: ", data.termName
            )
        )
        // The supplier row appears only for a non-zero supplier id.
        if (data.supplierId != 0) {
            list.add(
                ExpenseContractTermBodyModel(
                    "<font color='#D91717'>关联供应商: </font>",
                    "<font color='#D91717'>${data.supplierName}</font>"
                )
            )
        }
        list.add(
            ExpenseContractTermBodyModel(
                "费用名称: ", data.expenseTypeName
            )
        )
        if (data.remark.isNotEmpty()) {
            list.add(
                ExpenseContractTermBodyModel(
                    "备注: ", data.remark
                )
            )
        }
        val rebateProducts = data.rebateProducts
        // No selected products means the term covers every product, shown as one row.
        if (rebateProducts.isNullOrEmpty()) {
            list.add(
                ExpenseContractTermBodyModel(
                    "返利商品: ", "<font color='#25C7BA'>全部商品</font>"
                )
            )
        } else {
            // sortedBy is stable, so items of the same outType keep their order. Types 1, 2 and 3
            // get a coloured prefix; any other type is numbered by its position in the sorted
            // list. Example: outTypes [2, 0, 0] sort to [0, 0, 2] and render as "1、", "2、" and the
            // category prefix. Only the first row passes true as the third argument.
            val sortedList = rebateProducts.sortedBy { it.outType }
            sortedList.forEachIndexed { index, it ->
                val text = when (it.outType) {
                    1 -> {
                        "<font color='#F56D45'>标签 - </font>"
                    }

                    2 -> {
                        "<font color='#25C7BA'>类别 - </font>"
                    }

                    3 -> {
                        "<font color='#1FDE62'>品牌 - </font>"
                    }

                    else -> {
                        "${index + 1}、"
                    }
                } + (it.outName.orEmpty())
                list.add(
                    ExpenseContractTermBodyModel(
                        "返利商品: ", text, index == 0
                    )
                )
            }
        }
        // Newlines become <br> so a multi-line rule survives HTML rendering; a null rule yields an
        // empty rule row.
        data.rebateRule?.ruleString.orEmpty().replace("\n", "<br>").run {
            list.add(
                ExpenseContractTermBodyModel(
                    "返利规则: ", this
                )
            )
        }
        // This unit label is used only in the moneyRule 6 title. A unitID outside 0 to 2, or a
        // null rule, gives an empty label.
        val unit = data.rebateRule?.unitID?.let {
            when (it) {
                0 -> "小单位"
                1 -> "中单位"
                2 -> "大单位"
                else -> ""
            }
        }.orEmpty()
        // moneyRule chooses the table's two column titles. An unknown or null rule leaves both
        // blank, but the table header row is still added.
        val (levelTitle, moneyTitle) = when (data.rebateRule?.moneyRule) {
            0 -> {
                "销售金额 (元)" to "返点 (%)"
            }

            1 -> {
                "销售金额 (元)" to "金额 (元)"
            }

            2 -> {
                "销售金额 (元)" to "商品"
            }

            3 -> {
                "销售数量 (大单位)" to "返点 (%)"
            }

            4 -> {
                "销售数量 (大单位)" to "金额 (元)"
            }

            5 -> {
                "销售数量 (大单位)" to "商品"
            }

            6 -> {
                "销售数量 (${unit})" to "金额"
            }

            else -> {
                "" to ""
            }
        }
        // Rules 2 and 5 reward products, so their tier rows carry rebatePTypeList instead of an
        // amount string.
        val isProduct = listOf(2, 5).contains(data.rebateRule?.moneyRule)
        list.add(
            ExpenseContractRebateTable(
                0,
                isProduct,
                levelTitle,
                null,
                moneyTitle
            )
        )
        // Adds one row of kind 1 per tier, labelled "满 " plus the tier's bigMoney; the last flag
        // is true only for the final tier. A null rule or detail list adds no tier rows.
        if (isProduct) {
            data.rebateRule?.ruleDetailList?.forEachIndexed { index, itemM ->
                itemM.bigMoney.run {
                    list.add(
                        ExpenseContractRebateTable(
                            1,
                            true,
                            "满 " + (itemM.bigMoney.orEmpty()),
                            itemM.rebatePTypeList,
                            null,
                            index == (data.rebateRule?.ruleDetailList?.size ?: 0) - 1
                        )
                    )
                }
            }
        } else {
            data.rebateRule?.ruleDetailList?.forEachIndexed { index, itemM ->
                itemM.bigMoney.run {
                    list.add(
                        ExpenseContractRebateTable(
                            1,
                            false,
                            "满 " + (itemM.bigMoney.orEmpty()),
                            null,
                            itemM.rebateOrMoney.orEmpty(),
                            index == (data.rebateRule?.ruleDetailList?.size ?: 0) - 1
                        )
                    )
                }
            }
        }
        return list
    }

    /**
     * Rows for a display term: a header with code 1, the name, the expense name, an optional
     * supplier and remark, a requirements heading with one row per requirement, then an award
     * heading and award rows.
     */
    private fun getDisplayTermDataList(data: AddExpenseContractDisplayTermModel): List<Any> {
        val list = mutableListOf<Any>()
        list.add(ExpenseContractTermHeaderModel("陈列条款", data, 1))
        list.add(
            ExpenseContractTermBodyModel(
                "条款名称: ", data.termName
            )
        )
        list.add(
            ExpenseContractTermBodyModel(
                "费用名称: ", data.expenseTypeName
            )
        )
        if (data.supplierId != 0) {
            list.add(
                ExpenseContractTermBodyModel(
                    "<font color='#D91717'>关联供应商: </font>",
                    "<font color='#D91717'>${data.supplierName}</font>"
                )
            )
        }
        if (data.remark.isNotEmpty()) {
            list.add(
                ExpenseContractTermBodyModel(
                    "备注: ", data.remark
                )
            )
        }
        list.add(
            ExpenseContractTermBodyModel(
                "陈列要求: ", ""
            )
        )
        // First text: a brand prefix for requirementType 1, then the name, then for
        // requirementType 0 the non-empty standard and type, each after a slash. Example: name A,
        // standard S and an empty type give "A/S". Second text: a space, the display type names
        // joined by " / ", then a comma and the description when present.
        data.displayRequirements.forEach {
            val first = run {
                val prefix = if (it.requirementType == 1) "品牌 - " else ""
                val name = it.name
                val outName = if (it.requirementType == 0) {
                    listOf(
                        if (it.standard.isNotEmpty()) "/${it.standard}" else "",
                        if (it.type.isNotEmpty()) "/${it.type}" else ""
                    ).joinToString("")
                } else ""
                "$prefix$name$outName"
            }
            val second = run {
                val prefix = " "
                val types = it.displayTypeName.joinToString(" / ")
                val contents = if (it.description.isNotEmpty()) ",${it.description}" else ""
                "$prefix$types$contents"
            }
            list.add(
                ExpenseContractBodyDisplayRequirementModel(
                    first,
                    second,
                    it.images
                )
            )
        }
        list.add(
            ExpenseContractTermBodyModel(
                "陈列奖励: ", ""
            )
        )
        // Award type 0 is a cash award shown as one bold amount row formatted with DIT_AMOUNT. Any
        // other type lists award products with first and last flags, and nothing follows the
        // heading when the product list is null.
        if (data.displayAwardType == 0) {
            list.add(
                ExpenseContractTermBodyModel(
                    "费用: ",
                    "<b>${StringUtils.getString(R.string.person_coin_symbol)} ${data.displayAwardAmount.toStringSafety(DecimalConfigManager.DIT_AMOUNT)}</b>",
                    false,
                    true
                )
            )
        } else {
            data.displayAwardProducts?.forEachIndexed { index, it ->
                list.add(
                    ExpenseContractBodyDisplayAwardProductModel(
                        "商品: ",
                        index == 0,
                        it.name,
                        "${it.qty.toStringSafety(DecimalConfigManager.DIT_QTY)}${it.unitName}",
                        index == (data.displayAwardProducts?.size ?: 0) - 1
                    )
                )
            }
        }
        return list
    }

    /**
     * Same as the display rows minus the requirement section, with header code 2; the award
     * section follows the same split between type 0 and products.
     */
    private fun getCommonTermDataList(data: AddExpenseContractCommonTermModel): List<Any> {
        val list = mutableListOf<Any>()
        list.add(ExpenseContractTermHeaderModel("通用条款", data, 2))
        list.add(
            ExpenseContractTermBodyModel(
                "条款名称: ", data.termName
            )
        )
        list.add(
            ExpenseContractTermBodyModel(
                "费用名称: ", data.expenseTypeName
            )
        )
        if (data.supplierId != 0) {
            list.add(
                ExpenseContractTermBodyModel(
                    "<font color='#D91717'>关联供应商: </font>",
                    "<font color='#D91717'>${data.supplierName}</font>"
                )
            )
        }
        if (data.remark.isNotEmpty()) {
            list.add(
                ExpenseContractTermBodyModel(
                    "备注: ", data.remark
                )
            )
        }
        list.add(
            ExpenseContractTermBodyModel(
                "陈列奖励: ", ""
            )
        )
        if (data.displayAwardType == 0) {
            list.add(
                ExpenseContractTermBodyModel(
                    "费用: ",
                    "<b>${StringUtils.getString(R.string.person_coin_symbol)} ${data.displayAwardAmount.toStringSafety(DecimalConfigManager.DIT_AMOUNT)}</b>",
                    false,
                    true
                )
            )
        } else {
            data.displayAwardProducts?.forEachIndexed { index, it ->
                list.add(
                    ExpenseContractBodyDisplayAwardProductModel(
                        "商品: ",
                        index == 0,
                        it.name,
                        "${it.qty.toStringSafety(DecimalConfigManager.DIT_QTY)}${it.unitName}",
                        index == (data.displayAwardProducts?.size ?: 0) - 1
                    )
                )
            }
        }
        return list
    }

    /**
     * Checks run in a fixed order and stop at the first failure, putting one prompt into tips.
     * Only an empty name fails the name check, so a string of spaces passes.
     */
    fun checkSureParams(contractName: String): Boolean {
        if (contractName.isEmpty()) {
            tips.value = "请输入合同名称"
            return false
        }
        if (customerId == 0) {
            tips.value = "请选择客户"
            return false
        }
        // setImplementationPeriod and handleContractExpenseDetail are the only writers of these
        // dates, and each sets both at once.
        if (implementationStartDate == null || implementationEndDate == null) {
            tips.value = "请选择执行周期"
            return false
        }
        if (expenseContractTerms.isEmpty()) {
            tips.value = "请添加条款"
            return false
        }
        return true
    }

    /**
     * Save flow. The token is fetched on every save, and without it nothing is sent; getQiNiuToken
     * has already reported any failure. Building the request must come before upLoadImage because
     * building fills needUpdateImages. ADD_TYPE and ADD_TYPE_FROM_VISIT use the add service, and
     * MODIFY_TYPE uses the update service.
     */
    fun addExpenseContract(contractName: String, audit: Boolean) {
        viewModelScope.launch {
            globalLoading.value = true
            val token = getQiNiuToken()
            if (token == null) {
                globalLoading.value = false
                return@launch
            }
            val needUpdateImages = mutableListOf<Pair<String, String>>()
            val requestObj = tryBuildAddExpenseContractRequest(contractName, audit, token, needUpdateImages)
            // upLoadImage returns only after every upload has finished, since its async jobs are
            // children of its withContext block. The contract is therefore sent after the images,
            // and the awaits below return at once; a failed upload does not stop the save.
            val uploadDeferredList = upLoadImage(token, needUpdateImages)
            val result = if (optionType != MODIFY_TYPE) {
                RetrofitServiceImpl.addExpenseContract(requestObj)
            } else {
                RetrofitServiceImpl.updateExpenseContract(requestObj)
            }
            uploadDeferredList.forEach { it.await() }
            if (result.isSuccess) {
                // A visit-started contract chains the patrol edit and the status update, and the
                // success message comes from the end of that chain instead.
                if (optionType == ADD_TYPE_FROM_VISIT) {
                    addPatrolItem()
                } else {
                    addSuccess()
                }
            }
            result.exceptionOrNull()?.let {
                tips.value = it.message.orEmpty()
            }
            // The patrol status update runs in its own coroutine, so this flag can clear before
            // that update's success message appears.
            globalLoading.value = false
        }
    }

    /**
     * Records the patrol item for the visit with no photos and moves on to the status update only
     * on success. The fully qualified name calls the businessman network service rather than the
     * imported one.
     */
    private suspend fun addPatrolItem() {
        val value = EditPtrlPatrolItemValue(
            patrolCustomerID = patrolCustomerID,
            patrolItemID = patrolItemID,
            customerID = customerId
        )
        val result = com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl.editPtrlPatrol(
            EditPtrlPatrolIn(
                value,
                emptyList<EditPtrlCommonPhoto>()
            )
        )
        if (result.isSuccess) {
            updatePatrolItemStatus()
        }
        result.exceptionOrNull()?.let {
            tips.value = it.message ?: ""
        }
    }

    /**
     * Launches a separate coroutine in viewModelScope, so callers return without waiting for the
     * status request or for addSuccess.
     */
    private suspend fun updatePatrolItemStatus() {
        viewModelScope.launch {
            val inObj = UpdatePatrolItemStatusIn(patrolCustomerID, patrolItemID)
            val result = RetrofitServiceImpl.updatePatrolItemStatus(inObj)
            if (result.isSuccess) {
                addSuccess()
            }
            result.exceptionOrNull()?.let {
                tips.value = it.message ?: ""
            }
        }
    }

    /**
     * List.remove drops the first stored element equal to data; the rows are rebuilt afterwards.
     */
    fun deleteExpenseContractTerm(data: ExpenseContractTermModel) {
        expenseContractTerms.remove(data)
        buildExpenseContractDataList()
    }

    /**
     * Assembles the request from the current state and, as a side effect, queues local display
     * images in needUpdateImages. Each term's orderNum is its 1-based position in the whole list,
     * not within its type, and handleContractExpenseDetail relies on that number to restore order.
     * Example: [rebate, display, rebate] get 1, 2 and 3, and clausetypecollection becomes "0,1"
     * because the set keeps distinct type codes in insertion order.
     */
    private fun tryBuildAddExpenseContractRequest(
        contractName: String,
        audit: Boolean,
        qiniuToken: QiniuToken,
        needUpdateImages: MutableList<Pair<String, String>>
    ): AddExpenseContractIn {
        // Same list as the field, only under a local name.
        val expenseContractTerms = expenseContractTerms
        val termTypeList = mutableSetOf<Int>()
        val rebateParam = mutableListOf<AddRebateTerm>()
        val displayParam = mutableListOf<AddDisplayTerm>()
        val commonParam = mutableListOf<CommonAndDisplayTerm>()
        expenseContractTerms.forEachIndexed { index, it ->
            when (it) {
                is AddExpenseContractRebateTermModel -> {
                    termTypeList.add(0)
                    rebateParam.add(
                        tryBuildAddExpenseContractRebateTermIn(it, index + 1)
                    )
                }

                is AddExpenseContractDisplayTermModel -> {
                    termTypeList.add(1)
                    displayParam.add(
                        tryBuildAddExpenseContractDisplayTermIn(
                            it,
                            index + 1,
                            qiniuToken,
                            needUpdateImages
                        )
                    )
                }

                is AddExpenseContractCommonTermModel -> {
                    termTypeList.add(2)
                    commonParam.add(
                        tryBuildAddExpenseContractCommonTermIn(it, index + 1)
                    )
                }
            }
        }
        // The id is 0 for a new contract. Passing audit as true sends isDraft 0, otherwise 1, and
        // clauseQty counts every stored term.
        val contract = ExpenseContract(
            id = entity?.expenseContractsId.orZero(),
            name = contractName,
            billDate = TimeUtils.nowGTM8().toString(),
            //登陆人eid
            eTypeID = UserInfoManager.getUserInfo()?.workEID.orZero(),
            customerID = customerId,
            beginDate = implementationStartDate?.toString().orEmpty(),
            endDate = implementationEndDate?.toString().orEmpty(),
            isDraft = if (audit) 0 else 1,
            remark = remark.value.orEmpty(),
            clauseQty = expenseContractTerms.size,
            dateType = 1,
            clausetypecollection = termTypeList.joinToString(","),
            patrolCustomerID = patrolCustomerID
        )
        // Attachments are sent as they are; a null list becomes empty.
        val annex = annex.orEmpty()
        return AddExpenseContractIn(
            index = contract,
            rebateInfoList = rebateParam,
            displayInfoList = displayParam,
            currencyInfoList = commonParam,
            annexUrls = annex
        )
    }

    /**
     * The message depends on whether a contract was loaded. The 500 ms pause separates the tip
     * from the state change that observers react to.
     */
    private suspend fun addSuccess() {
        tips.value = entity?.let { "更新成功" } ?: "新增成功"
        delay(500)
        expenseContractModifyState.value = true
    }

    /**
     * Maps the rebate model to its request form with clauseType 0. Null product, label and tier
     * lists become empty, missing rule numbers become 0, and the rule's single unitID is copied
     * into every tier.
     */
    private fun tryBuildAddExpenseContractRebateTermIn(
        term: AddExpenseContractRebateTermModel,
        orderNum: Int
    ): AddRebateTerm {
        return AddRebateTerm(
            id = term.id,
            billID = term.billID,
            orderNum = orderNum,
            clauseName = term.termName,
            selectPTypeList = term.rebateProducts?.map {
                RebateTermPType(it.outID, it.outType)
            }.orEmpty(),
            rebateLabelList = term.rebateLabelList?.map {
                RebateLabel(it.type, it.outID)
            }.orEmpty(),
            rebateRuleList = RebateRule(
                billRule = term.rebateRule?.billRule.orZero(),
                moneyRule = term.rebateRule?.moneyRule.orZero(),
                formulaRule = term.rebateRule?.formulaRule.orZero(),
                ruleDetailList = term.rebateRule?.ruleDetailList.orEmpty().map {
                    RebateRuleDetail(
                        orderNum = it.orderNum,
                        bigMoney = it.bigMoney.orEmpty(),
                        littleMoney = it.littleMoney.orEmpty(),
                        rebateOrMoney = it.rebateOrMoney.orEmpty(),
                        unitID = term.rebateRule?.unitID.orZero(),
                        rebatePTypeList = it.rebatePTypeList.orEmpty().map { product ->
                            RebatePType(
                                pTypeID = product.pTypeID,
                                unitID = product.unitID,
                                qty = product.qty
                            )
                        }
                    )
                }.toMutableList()
            ),
            expensesID = term.expenseType,
            clauseType = 0,
            remark = term.remark,
            supplierID = term.supplierId,
            templateID = term.templateID
        )
    }

    /**
     * Maps a display term with clauseType 1. An image that does not contain
     * UrlManager.getPictureUrl() is treated as a local file path: it gets a storage key, is queued
     * as (key, path), and is replaced in the request by the picture URL plus that key.
     */
    private fun tryBuildAddExpenseContractDisplayTermIn(
        term: AddExpenseContractDisplayTermModel,
        orderNum: Int,
        qiniuToken: QiniuToken,
        needUpdateImages: MutableList<Pair<String, String>>
    ): AddDisplayTerm {
        return AddDisplayTerm(
            clauseName = term.termName,
            selectPTypeList = term.displayRequirements.map {
                ExpenseContractDisplayTermPType(
                    detailID = it.detailID,
                    outID = it.id,
                    type = it.requirementType,
                    displayID = it.displayType,
                    remark = it.description,
                    image = it.images.orEmpty().map { original ->
                        if (!original.contains(UrlManager.getPictureUrl())) {
                            // The key is companyID (or "0"), then empName, then expenseContract,
                            // then the file name, joined by slashes. Example: "/sdcard/p/a.jpg"
                            // with companyID 12 and empName e1 gives
                            // "12/e1/expenseContract/a.jpg". Local files that share a file name
                            // get the same key.
                            val key = StringBuilder().apply {
                                append(UserInfoManager.getUserInfo()?.companyID?.toString() ?: "0")
                                append("/")
                                append(qiniuToken.empName.orEmpty())
                                append("/")
                                append("expenseContract")
                                append("/")
                                append(original.split("/").lastOrNull().orEmpty())
                            }.toString()
                            needUpdateImages.add(Pair(key, original))
                            UrlManager.getPictureUrl() + key
                        } else {
                            original
                        }
                    }
                )
            },
            displayRuleList = if (term.displayAwardProducts.isNotNullOrEmpty()) {
                term.displayAwardProducts?.map {
                    ExpenseContractDisplayTermAward(
                        it.id,
                        it.unitId,
                        it.qty,
                        BigDecimal.ZERO,
                        term.displayAwardType,
                        it.detailID
                    )
                }.orEmpty()
            } else {
                listOf(
                    ExpenseContractDisplayTermAward(
                        0,
                        0,
                        BigDecimal.ZERO,
                        term.displayAwardAmount,
                        term.displayAwardType,
                        0
                    )
                )
            },
            id = term.id,
            billID = term.billID,
            orderNum = orderNum,
            expensesID = term.expenseType,
            clauseType = 1,
            remark = term.remark,
            supplierID = term.supplierId,
            templateID = term.templateID
        )
    }

    /**
     * Request form of a general term with clauseType 2. Its award list follows the same
     * product-or-amount rule as display terms, and it sends no product selection.
     */
    private fun tryBuildAddExpenseContractCommonTermIn(
        term: AddExpenseContractCommonTermModel,
        orderNum: Int
    ): CommonAndDisplayTerm {
        return CommonAndDisplayTerm(
            id = term.id,
            billID = term.billID,
            orderNum = orderNum,
            clauseName = term.termName,
            displayRuleList = if (term.displayAwardProducts.isNotNullOrEmpty()) {
                term.displayAwardProducts?.map {
                    ExpenseContractDisplayTermAward(
                        it.id,
                        it.unitId,
                        it.qty,
                        BigDecimal.ZERO,
                        term.displayAwardType,
                        it.detailID
                    )
                }.orEmpty()
            } else {
                listOf(
                    ExpenseContractDisplayTermAward(
                        0,
                        0,
                        BigDecimal.ZERO,
                        term.displayAwardAmount,
                        term.displayAwardType,
                        0
                    )
                )
            },
            expensesID = term.expenseType,
            clauseType = 2,
            remark = term.remark,
            supplierID = term.supplierId,
            templateID = term.templateID
        )
    }

    /**
     * Returns null on failure after reporting the message. A successful response with null data
     * also returns null, which makes addExpenseContract stop without a tip.
     */
    private suspend fun getQiNiuToken(): QiniuToken? {
        val inObj = CommonIn()

        val result = com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl.getQiNiuToken(
            inObj
        )
        if (result.isSuccess) {
            return result.getOrNull()?.data
        }
        result.exceptionOrNull()?.let {
            tips.value = it.message.orEmpty()
        }
        return null
    }

    /**
     * Starts one upload per queued (key, path) pair, all sharing one UploadManager. withContext
     * waits for its child async jobs, so this returns only when all uploads have completed and
     * every returned Deferred is already done.
     */
    private suspend fun upLoadImage(qiniuToken: QiniuToken, uploads: List<Pair<String, String>>): List<Deferred<Unit>> {
        val uploadManager = UploadManager()
        val deferredList = mutableListOf<Deferred<Unit>>()
        withContext(Dispatchers.IO) {
            // first is the storage key, second the local file path
            uploads.forEach {
                deferredList.add(async {
                    imageUp(qiniuToken.upToken.orEmpty(), uploadManager, File(it.second), it.first)
                })
            }
        }
        return deferredList
    }

    /**
     * Turns the callback upload into a suspend call that resumes with Unit when the completion
     * handler fires, whether or not the upload succeeded. A failure only posts the error text to
     * tips, and postValue is used because it works from any thread.
     */
    internal suspend fun imageUp(
        upToken: String,
        uploadManager: UploadManager,
        file: File,
        key: String
    ) = suspendCancellableCoroutine<Unit> {
        uploadManager.put(
            file,
            key,
            upToken,
            UpCompletionHandler { _, info, _ ->
                if (!info.isOK) {
                    tips.postValue(info.error.orEmpty())
                }
                it.resume(Unit)
            },
            null
        )
    }


    /**
     * Collects the distinct templateID of every stored term for the template picker; duplicates
     * collapse, so templateIDs 5, 5 and 0 give [5, 0].
     */
    fun getSelectTemplateEntity(): GetExpenseContractTemplateEntity {
        val ids = mutableSetOf<Int>()
        expenseContractTerms.forEach {
            if (it is ExpenseContractTermModel) {
                ids.add(it.templateID)
            }
        }
        return GetExpenseContractTemplateEntity(ids.toList())
    }
}
