/*
 * Loads one expense contract from the server by the id held in entity, turns the reply into
 * LiveData for the header, attachments and menu rights, and flattens its terms into one mixed list
 * of row models for a list view. checkArgs must run first, then getExpenseContractDetail fetches
 * the contract and hands the reply to handleContractExpenseDetail. That method converts each
 * rebate, display and common term into a term model in the order given by orderNumList and keeps
 * them in expenseContractTerms. buildExpenseContractDataList then expands each term into header,
 * body and table rows. Terminating or cancelling sends the void request and reports the outcome
 * through its own LiveData, and termination reloads the detail afterwards.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.detail

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.item.ItemDepth
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.single
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulemodel.entity.GetExpenseContractsDetailEntity
import com.tornevio.modulemodel.expensecontract.DisplayAwardProductModel
import com.tornevio.modulemodel.expensecontract.DisplayRequirementModel
import com.tornevio.modulemodel.expensecontract.ExpenseContractBodyDisplayAwardProductModel
import com.tornevio.modulemodel.expensecontract.ExpenseContractBodyDisplayRequirementModel
import com.tornevio.modulemodel.expensecontract.ExpenseContractCommonTermDetailModel
import com.tornevio.modulemodel.expensecontract.ExpenseContractDetailTermHeaderModel
import com.tornevio.modulemodel.expensecontract.ExpenseContractDisplayTermDetailModel
import com.tornevio.modulemodel.expensecontract.ExpenseContractRebateTable
import com.tornevio.modulemodel.expensecontract.ExpenseContractRebateTermDetailModel
import com.tornevio.modulemodel.expensecontract.ExpenseContractTermBodyModel
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.`in`.GetExpenseContractDetailIn
import com.tornevio.modulemodel.`in`.UpdateExpenseContractNullifyIn
import com.tornevio.modulemodel.rv.CommonTermDetail
import com.tornevio.modulemodel.rv.DisplayTermDetail
import com.tornevio.modulemodel.rv.ExpenseContractDetailRv
import com.tornevio.modulemodel.rv.RebateDetail
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.noober.background.drawable.DrawableCreator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal

class ExpenseContractDetailViewModel : BaseViewModel() {

    /**
     * Holds the contract passed in by checkArgs; here only its expenseContractsId is read, for
     * both the detail request and the void requests, so it must be set before any of them runs.
     */
    var entity: GetExpenseContractsDetailEntity? = null

    // 提示信息
    val tips = MutableLiveData<String>()

    // 合同实施日期
    val implementationPeriod = MutableLiveData<String>()

    // 客户名称
    val customerName = MutableLiveData<String>()

    // 备注
    val remark = MutableLiveData<String>()

    // 费用合同名称
    val expenseContractName = MutableLiveData<String>()

    // 创建日期
    val createDate = MutableLiveData<String>()

    // 费用合同编码
    val expenseContractCode = MutableLiveData<String>()

    // 费用合同内容列表
    val expenseContractDataList = MutableLiveData<List<Any>>()

    // 费用合同条款
    private val expenseContractTerms = ArrayList<Any>()

    // 附件个数
    val annexCount = MutableLiveData<String>()

    // 附件
    var annex: List<Annex>? = null

    // 费用合同头部样式
    val expenseContractHeaderDrawable = MutableLiveData<Drawable>()

    // 是否有终止合同菜单权限
    val hasTerminationOfContract = MutableLiveData<Boolean>()

    // 是否有取消合同菜单权限
    val hasCancelOfContract = MutableLiveData<Boolean>()

    // 是否有修改合同菜单权限
    val hasModifyContract = MutableLiveData<Boolean>()

    // 终止该费用合同 回调
    val expenseContractTerminateState = MutableLiveData<Boolean>()

    // 取消费用合同提交 回调
    val expenseContractCancelState = MutableLiveData<Boolean>()

    /**
     * Stores the contract whose id the load and void calls send; call it before
     * getExpenseContractDetail.
     */
    fun checkArgs(data: GetExpenseContractsDetailEntity) {
        entity = data
    }

    /**
     * With isGlobal false, a follow-up reload such as the one after termination skips the
     * full-screen loader; both loader flags are cleared once the request ends either way, which
     * also ends a pull-to-refresh.
     */
    fun getExpenseContractDetail(isGlobal: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            // A missing entity falls back through orZero instead of failing here.
            RetrofitServiceImpl.getExpenseContractDetail(GetExpenseContractDetailIn(entity?.expenseContractsId.orZero()))
                .onSuccess {
                    // A success with no data leaves every field as it was.
                    it.data?.let { rv -> handleContractExpenseDetail(rv) }
                }
                .onFailure {
                    // A failure without a message posts an empty tip.
                    tips.value = it.message ?: ""
                }
            globalLoading.value = false
            refreshing.value = false
        }
    }

    /**
     * 终止该费用合同
     */
    fun terminationOfExpenseContract() {
        viewModelScope.launch {
            globalLoading.value = true
            // Sends the contract id with isVoid 1, the same request body that
            // cancelExpenseContract builds.
            RetrofitServiceImpl.updateExpenseContractNullify(
                UpdateExpenseContractNullifyIn(
                    billID = entity?.expenseContractsId.orZero(),
                    isVoid = 1 // 作废合同
                )
            )
                .onSuccess {
                    // Signals success first, then reloads without the global loader so the header
                    // background and the menu rights follow the new status.
                    expenseContractTerminateState.value = true
                    getExpenseContractDetail(false)
                }
                .onFailure {
                    tips.value = it.message ?: ""
                }
            // Runs once the reload has been launched, not once it has finished; the reload sets
            // and clears its own loader flags.
            globalLoading.value = false
        }
    }

    /**
     * 取消费用合同
     */
    fun cancelExpenseContract() {
        viewModelScope.launch {
            globalLoading.value = true
            RetrofitServiceImpl.updateExpenseContractNullify(
                UpdateExpenseContractNullifyIn(
                    billID = entity?.expenseContractsId.orZero(),
                    isVoid = 1 // 草稿取消： 草稿取消后费用合同
                )
            )
                .onSuccess {
                    tips.value = "取消成功"
                    // The success tip is posted 500 ms before expenseContractCancelState, and the
                    // loader stays up during that pause because globalLoading is reset only after
                    // the whole chain.
                    delay(500)
                    expenseContractCancelState.value = true
                }
                .onFailure {
                    tips.value = it.message ?: ""
                }
            globalLoading.value = false
        }
    }

    /**
     * Copies the reply's index fields into the header LiveData, picks the header background,
     * refreshes attachments and menu rights, then rebuilds the term list; missing texts become
     * empty strings, except beginDate.
     */
    private fun handleContractExpenseDetail(rv: ExpenseContractDetailRv) {
        expenseContractName.value = rv.index?.name ?: ""
        expenseContractCode.value = rv.index?.billCode ?: ""
        createDate.value = rv.index?.createDate ?: ""
        customerName.value = rv.index?.customerName ?: ""

        // The three backgrounds share shape and angle and differ only in the start colour: a
        // non-draft void contract, a non-draft active contract, and every other case, which
        // includes drafts and a missing index.
        val drawable = when {
            rv.index?.isDraft == 0 && rv.index?.isVoid == 1 ->
                DrawableCreator.Builder().setGradientAngle(0)
                    .setCornersRadius(
                        0f, 0f, SizeUtils.dp2px(10f).toFloat(), SizeUtils.dp2px(10f).toFloat()
                    )
                    .setGradientColor(
                        ColorUtils.getColor(R.color.module_businessman_color_FFEDF0),
                        ColorUtils.getColor(R.color.white)
                    ).build()

            rv.index?.isDraft == 0 && rv.index?.isVoid == 0 ->
                DrawableCreator.Builder().setGradientAngle(0)
                    .setCornersRadius(
                        0f, 0f, SizeUtils.dp2px(10f).toFloat(), SizeUtils.dp2px(10f).toFloat()
                    )
                    .setGradientColor(
                        ColorUtils.getColor(R.color.module_businessman_color_F6FCF2),
                        ColorUtils.getColor(R.color.white)
                    ).build()

            else ->
                DrawableCreator.Builder().setGradientAngle(0)
                    .setCornersRadius(
                        0f, 0f, SizeUtils.dp2px(10f).toFloat(), SizeUtils.dp2px(10f).toFloat()
                    )
                    .setGradientColor(
                        ColorUtils.getColor(R.color.module_businessman_color_F7F7F7),
                        ColorUtils.getColor(R.color.white)
                    ).build()
        }
        expenseContractHeaderDrawable.value = drawable
        // Only endDate gets an empty fallback; a begin of A and an end of B give "A 至 B".
        implementationPeriod.value = "${rv.index?.beginDate} 至 ${rv.index?.endDate ?: ""}"
        remark.value = rv.index?.remark ?: ""

        // 费用合同附件
        updateAnnex(rv.annexUrls?.map {
            // Each attachment becomes an Annex with an empty url in place of null; no attachments
            // give an empty list, so annexCount is cleared.
            Annex(it.id, it.url ?: "", it.size, it.sortID)
        } ?: emptyList())

        // 菜单权限
        viewModelScope.launch {
            // All three rights need the same menu edit permission plus isVoid 0; termination also
            // needs a non-draft contract (isDraft 0).
            hasTerminationOfContract.value =
                HomeMenuManager.queryMenuEditAuth(1023) &&
                        rv.index?.isVoid == 0 &&
                        rv.index?.isDraft == 0

            // Cancel and modify use the same condition: a non-void draft (isDraft 1).
            hasCancelOfContract.value =
                HomeMenuManager.queryMenuEditAuth(1023) &&
                        rv.index?.isVoid == 0 &&
                        rv.index?.isDraft == 1

            hasModifyContract.value =
                HomeMenuManager.queryMenuEditAuth(1023) &&
                        rv.index?.isVoid == 0 &&
                        rv.index?.isDraft == 1
        }

        // Cleared before refilling so that a reload replaces the previous terms.
        expenseContractTerms.clear()
        // For each order number, at most the first matching term is taken from each of the three
        // lists, in the order rebate, display, common. For example, orderNumList [2, 1] with a
        // display term numbered 2 and a rebate term numbered 1 lists the display term first. A
        // term whose number is absent from orderNumList is not shown, and a repeated number adds
        // the same term again.
        rv.orderNumList?.forEach { orderNum ->

            rv.rebateInfoList?.firstOrNull { it.orderNum == orderNum }?.let {
                expenseContractTerms.add(coverRebateTermDetail(it))
            }

            rv.displayInfoList?.firstOrNull { it.orderNum == orderNum }?.let {
                expenseContractTerms.add(coverDisplayTermDetail(it))
            }

            rv.currencyInfoList?.firstOrNull { it.orderNum == orderNum }?.let {
                expenseContractTerms.add(coverCommonTermDetail(it))
            }
        }
        buildExpenseContractDataList()
    }

    /**
     * 更新附件列表
     */
    fun updateAnnex(dataList: List<Annex>) {
        // Callable from outside as well as from the load; the count text reads "3张" for three
        // attachments and is empty for none.
        annex = dataList

        annexCount.value = if (dataList.isNotEmpty()) {
            "${annex?.size ?: 0}张"
        } else {
            ""
        }
    }

    /**
     * 将详情里的 陈列合同模型 转换为 陈列合同实体
     */
    private fun coverDisplayTermDetail(data: DisplayTermDetail): ExpenseContractDisplayTermDetailModel {
        // The award settings come from displayRuleList, and type and amount are overwritten for
        // each rule. So the last rule decides displayAwardType and the last type 0 rule decides
        // the amount, while each rule with another type adds a product. Example: rules [type 0
        // total 50, type 1] give type 1, amount 50 and one product, and the view then shows the
        // product, not the amount.
        var displayAwardType = 0
        var displayAwardAmount = BigDecimal.ZERO
        var displayAwardProducts = ArrayList<DisplayAwardProductModel>()
        data.displayRuleList?.forEach {
            displayAwardType = it.type
            if (it.type == 0) {
                displayAwardAmount = it.total
            } else {
                displayAwardProducts.add(
                    DisplayAwardProductModel(
                        it.pTypeID, it.pTypeName ?: "", it.qty, it.unitID, it.unitName ?: "", it.detailID
                    )
                )
            }
        }
        // Requirements are grouped by type, keeping the order in which each type first appears,
        // and lastItem marks the end of each group. Types [0, 1, 0] for rows a, b, c give a, c, b
        // with lastItem on c and on b.
        val displayRequirements = ArrayList<DisplayRequirementModel>()
        data.selectPTypeList?.run {
            groupBy { it.type }.forEach { entry ->
                entry.value.forEachIndexed { index, model ->
                    displayRequirements.add(
                        DisplayRequirementModel(
                            requirementType = model.type,
                            id = model.outID,
                            name = model.outName ?: "",
                            standard = model.pTypeStandard ?: "",
                            type = model.pTypeType ?: "",
                            displayType = model.displayID ?: emptyList(),
                            displayTypeName = model.displayName ?: emptyList(),
                            description = model.remark ?: "",
                            images = model.image ?: emptyList(),
                            lastItem = index == entry.value.size - 1,
                            detailID = model.detailID
                        )
                    )
                }
            }
        }
        return ExpenseContractDisplayTermDetailModel(
            termName = data.clauseName ?: "",
            expenseType = data.expensesID.orZero(),
            expenseTypeName = data.expensesName ?: "",
            supplierId = data.supplierID,
            supplierName = data.supplierName ?: "",
            remark = data.remark ?: "",
            displayRequirements = displayRequirements,
            displayAwardType = displayAwardType,
            displayAwardAmount = displayAwardAmount,
            displayAwardProducts = displayAwardProducts,
            id = data.id,
            billID = data.billID,
            templateID = data.templateID,
            lastCalculateDate = data.lastCalculateDate ?: "",
            historyCalculateList = data.historyCalculateList ?: emptyList()
        ).apply {
            // Marks the ends of the calculation history: when single() holds for the list, the
            // first and last entries get 2, otherwise the first gets 1 and the last 3. With one
            // entry both assignments hit the same object, so the later one decides. An empty list
            // is left unchanged.
            historyCalculateList?.run {
                firstOrNull()?.itemType =
                    if (single()) 2
                    else 1
                lastOrNull()?.itemType =
                    if (single().not()) 3
                    else 2
            }
        }
    }

    /**
     * 将详情里的 通用合同模型 转换为 通用合同实体
     */
    private fun coverCommonTermDetail(data: CommonTermDetail): ExpenseContractCommonTermDetailModel {
        // Reads the award the same way as coverDisplayTermDetail, but common terms have no
        // requirements and their award products are built without a detailID.
        var displayAwardType = 0
        var displayAwardAmount = BigDecimal.ZERO
        var displayAwardProducts = ArrayList<DisplayAwardProductModel>()
        data.displayRuleList?.forEach {
            displayAwardType = it.type
            if (it.type == 0) {
                displayAwardAmount = it.total
            } else {
                displayAwardProducts.add(
                    DisplayAwardProductModel(
                        it.pTypeID, it.pTypeName ?: "", it.qty, it.unitID, it.unitName ?: ""
                    )
                )
            }
        }
        return ExpenseContractCommonTermDetailModel(
            termName = data.clauseName ?: "",
            expenseType = data.expensesID.orZero(),
            expenseTypeName = data.expensesName ?: "",
            supplierId = data.supplierID,
            supplierName = data.supplierName ?: "",
            remark = data.remark ?: "",
            displayAwardType = displayAwardType,
            displayAwardAmount = displayAwardAmount,
            displayAwardProducts = displayAwardProducts,
            id = data.id,
            billID = data.billID,
            templateID = data.templateID,
            lastCalculateDate = data.lastCalculateDate ?: "",
            historyCalculateList = data.historyCalculateList ?: emptyList()
        ).apply {
            // Same history marking as for display terms.
            historyCalculateList?.run {
                firstOrNull()?.itemType =
                    if (single()) 2
                    else 1
                lastOrNull()?.itemType =
                    if (single().not()) 3
                    else 2
            }
        }
    }

    /**
     * 将详情里的 返利合同模型 转换为 返利合同实体
     */
    private fun coverRebateTermDetail(data: RebateDetail): ExpenseContractRebateTermDetailModel {

        // Arguments are positional in the constructor order of
        // ExpenseContractRebateTermDetailModel; expensesID is passed as it is, with no orZero.
        return ExpenseContractRebateTermDetailModel(
            data.supplierID,
            data.supplierName ?: "",
            data.selectPTypeList,
            data.rebateLabelList,
            data.rebateRuleList,
            data.clauseName ?: "",
            data.expensesID,
            data.expensesName ?: "",
            data.remark ?: "",
            data.id,
            data.billID,
            data.templateID,
            data.lastCalculateDate ?: "",
            data.historyCalculateList ?: emptyList()
        ).apply {
            // Written as single() giving 2, else 3, for the last entry, which yields the same
            // marks as the other two converters.
            historyCalculateList?.run {
                firstOrNull()?.itemType =
                    if (single()) 2
                    else 1
                lastOrNull()?.itemType =
                    if (single()) 2
                    else 3
            }
        }
    }

    /**
     * 创建费用合同列表
     */
    private fun buildExpenseContractDataList() {
        // Each term expands into its own run of rows in term order; a term of any other class adds
        // no rows.
        val dataList = ArrayList<Any>()
        expenseContractTerms.forEach {
            when (it) {
                is ExpenseContractRebateTermDetailModel -> dataList.addAll(getRebateTermDataList(it))
                is ExpenseContractDisplayTermDetailModel -> dataList.addAll(getDisplayTermDataList(it))
                is ExpenseContractCommonTermDetailModel -> dataList.addAll(getCommonTermDataList(it))
            }
        }
        // The flat list goes through ItemDepth.refreshItemDepth before it is published as a new
        // mutable copy.
        expenseContractDataList.value = ItemDepth.refreshItemDepth(dataList).toMutableList()
    }

    /**
     * 构造返利合同条款界面展示的数据
     */
    private fun getRebateTermDataList(entity: ExpenseContractRebateTermDetailModel): List<Any> {
        // Rows for one rebate term: a header carrying the term and its calculation history,
        // key/value body rows whose values may carry HTML font tags, then a rule table with a
        // title row and one row per threshold.
        val dataList = ArrayList<Any>()

        // The third argument tells the header which kind of term it is: 0 here, 1 for display, 2
        // for common.
        dataList.add(
            ExpenseContractDetailTermHeaderModel(
                "返利条款",
                entity,
                0,
                calculateCount = entity.historyCalculateList.orEmpty().size,
                lastCalculateDate = entity.lastCalculateDate ?: "",
                calculateRecord = entity.historyCalculateList.orEmpty()
            )
        )

        dataList.add(ExpenseContractTermBodyModel("条款名称: ", entity.termName))

        // A supplier id of 0 means no linked supplier, so the row is left out.
        if (entity.supplierId != 0) {
            dataList.add(
                ExpenseContractTermBodyModel(
                    "<font color='#D91717'>关联供应商: </font>",
                    "<font color='#D91717'>${entity.supplierName}</font>"
                )
            )
        }

        dataList.add(ExpenseContractTermBodyModel("费用名称: ", entity.expenseTypeName))

        if (entity.remark.isNotEmpty()) {
            dataList.add(ExpenseContractTermBodyModel("备注: ", entity.remark))
        }

        // A null or empty product list is shown as a single all-products row.
        if (entity.rebateProducts.isNullOrEmpty()) {
            dataList.add(
                ExpenseContractTermBodyModel(
                    "返利商品: ", "<font color='#25C7BA'>全部商品</font>"
                )
            )
        } else {
            // Rows are sorted by outType first, so numbering and the showKey flag follow the
            // sorted order; outTypes [3, 1] put the label row first with its key, then the brand
            // row without one. Types other than 1 to 3 get a running number such as "2、" instead
            // of a coloured prefix.
            entity.rebateProducts.orEmpty().sortedBy { it.outType }.forEachIndexed { index, model ->
                dataList.add(
                    ExpenseContractTermBodyModel(
                        key = "返利商品: ",
                        value = "" + when (model.outType) {
                            1 -> "<font color='#F56D45'>标签 - </font>"
                            2 -> "<font color='#25C7BA'>类别 - </font>"
                            3 -> "<font color='#1FDE62'>品牌 - </font>"
                            else -> "${index + 1}、"
                        } + (model.outName ?: ""),
                        showKey = index == 0
                    )
                )
            }
        }

        // Newlines become <br> so that a multi-line rule keeps its breaks in the HTML-formatted
        // value.
        dataList.add(
            ExpenseContractTermBodyModel(
                "返利规则: ",
                (entity.rebateRule?.ruleString ?: "").replace("\n", "<br>")
            )
        )

        // The unit name only feeds the column title for moneyRule 6.
        val unit = when (entity.rebateRule?.unitID) {
            0 -> "小单位"
            1 -> "中单位"
            2 -> "大单位"
            else -> ""
        }
        // Both column titles depend on moneyRule, and with no rule both are empty. Example:
        // moneyRule 6 with unitID 2 gives "销售数量 (大单位)" and "金额"; moneyRule 0 gives "销售金额 (元)" and
        // "返点 (%)".
        val rateTitle = when (entity.rebateRule?.moneyRule) {
            null -> ""
            0, 3 -> "返点 (%)"
            1, 4 -> "金额 (元)"
            2 -> "商品"
            5 -> "商品"
            6 -> "金额"
            else -> ""
        }
        val ruleTitle = when (entity.rebateRule?.moneyRule) {
            null -> ""
            0 -> "销售金额 (元)"
            1 -> "销售金额 (元)"
            2 -> "销售金额 (元)"
            3, 4 -> "销售数量 (大单位)"
            5 -> "销售数量 (大单位)"
            6 -> "销售数量 ($unit)"
            else -> ""
        }
        // Rules 2 and 5 title the second column "商品", so the title row sets rebateProduct and each
        // threshold row carries rebatePTypeList with no rate.
        val redundant = listOf(2, 5).contains(entity.rebateRule?.moneyRule)
        dataList.add(ExpenseContractRebateTable(
            type = 0,
            rebateProduct = redundant,
            rule = ruleTitle,
            products = null,
            rebateRate = rateTitle
        ))

        if (listOf(2, 5).contains(entity.rebateRule?.moneyRule)) {
            // lastItem marks the final threshold row, so three details give the flags false,
            // false, true. A missing rule adds only the title row.
            entity.rebateRule?.ruleDetailList?.forEachIndexed { index, ruleDetailModel ->
                dataList.add(ExpenseContractRebateTable(
                    type = 1,
                    rebateProduct = true,
                    rule = "满 ${ruleDetailModel.bigMoney ?: ""}",
                    products = ruleDetailModel.rebatePTypeList,
                    rebateRate = null,
                    lastItem = index == (entity.rebateRule?.ruleDetailList?.size ?: 0) - 1
                ))
            }
        } else {
            // Other rules show rebateOrMoney in the rate column, or an empty text when it is null.
            entity.rebateRule?.ruleDetailList?.forEachIndexed { index, ruleDetailModel ->
                dataList.add(ExpenseContractRebateTable(
                    type = 1,
                    rebateProduct = false,
                    rule = "满 ${ruleDetailModel.bigMoney ?: ""}",
                    products = null,
                    rebateRate = ruleDetailModel.rebateOrMoney ?: "",
                    lastItem = index == (entity.rebateRule?.ruleDetailList?.size ?: 0) - 1
                ))
            }
        }

        return dataList
    }

    /**
     * 构造陈列合同条款界面展示的数据
     */
    private fun getDisplayTermDataList(entity: ExpenseContractDisplayTermDetailModel): List<Any> {
        // Display term rows: header, name, expense, optional supplier and remark, a requirements
        // heading with one row per requirement, then the award heading and its rows.
        val dataList = ArrayList<Any>()
        dataList.add(
            ExpenseContractDetailTermHeaderModel(
                "陈列条款",
                entity,
                1,
                calculateCount = entity.historyCalculateList.orEmpty().size,
                lastCalculateDate = entity.lastCalculateDate ?: "",
                calculateRecord = entity.historyCalculateList.orEmpty()
            )
        )

        dataList.add(ExpenseContractTermBodyModel("条款名称: ", entity.termName))

        dataList.add(ExpenseContractTermBodyModel("费用名称: ", entity.expenseTypeName))

        if (entity.supplierId != 0) {
            dataList.add(
                ExpenseContractTermBodyModel(
                    "<font color='#D91717'>关联供应商: </font>",
                    "<font color='#D91717'>${entity.supplierName}</font>"
                )
            )
        }

        if (entity.remark.isNotEmpty()) {
            dataList.add(ExpenseContractTermBodyModel("备注: ", entity.remark))
        }

        dataList.add(ExpenseContractTermBodyModel("陈列要求: ", ""))
        // The title gets the prefix "品牌 - " for requirement type 1, and for type 0 it appends
        // "/standard" and "/type" only when they are non-empty; name X with standard S and an
        // empty type reads "X/S". The value starts with a space, joins the display type names with
        // " / " and adds ",description" when there is one.
        entity.displayRequirements.forEachIndexed { _, item ->
            dataList.add(
                ExpenseContractBodyDisplayRequirementModel(
                    "" + (if (item.requirementType == 1) "品牌 - " else "") + item.name + (if (item.requirementType == 0) {
                        "" + (if (item.standard.isNotEmpty()) "/${item.standard}" else "") +
                                (if (item.type.isNotEmpty()) "/${item.type}" else "")
                    } else ""), " ${item.displayTypeName.joinToString(separator = " / ")}" +
                            (if (item.description.isNotEmpty()) ",${item.description}" else ""), item.images
                )
            )
        }

        dataList.add(ExpenseContractTermBodyModel("陈列奖励: ", ""))
        // Award type 0 shows one bold amount row marked lastItem. Any other type lists the
        // products, showing the key only on the first and lastItem only on the last. An empty
        // product list leaves only the heading row.
        if (entity.displayAwardType == 0) {
            dataList.add(
                ExpenseContractTermBodyModel(
                    "费用: ",
                    "<b>${
                        StringUtils.getString(R.string.person_coin_symbol) + " " +
                                entity.displayAwardAmount.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
                    }</b>",
                    lastItem = true
                )
            )
        } else {
            entity.displayAwardProducts?.forEachIndexed { index, model ->
                dataList.add(
                    ExpenseContractBodyDisplayAwardProductModel(
                        "商品: ",
                        index == 0,
                        model.name,
                        model.qty.toStringSafety(DecimalConfigManager.DIT_QTY) +
                                model.unitName,
                        lastItem = index == (entity.displayAwardProducts?.size ?: 0) - 1
                    )
                )
            }
        }

        return dataList
    }

    /**
     * 构造通用合同条款界面展示的数据
     */
    private fun getCommonTermDataList(entity: ExpenseContractCommonTermDetailModel): List<Any> {
        // Common terms reuse the display layout without the requirements block, with header kind
        // 2.
        val dataList = ArrayList<Any>()
        dataList.add(
            ExpenseContractDetailTermHeaderModel(
                "通用条款",
                entity,
                2,
                calculateCount = entity.historyCalculateList.orEmpty().size,
                lastCalculateDate = entity.lastCalculateDate ?: "",
                calculateRecord = entity.historyCalculateList.orEmpty()
            )
        )

        dataList.add(ExpenseContractTermBodyModel("条款名称: ", entity.termName))

        dataList.add(ExpenseContractTermBodyModel("费用名称: ", entity.expenseTypeName))

        if (entity.supplierId != 0) {
            dataList.add(
                ExpenseContractTermBodyModel(
                    "<font color='#D91717'>关联供应商: </font>",
                    "<font color='#D91717'>${entity.supplierName}</font>"
                )
            )
        }

        if (entity.remark.isNotEmpty()) {
            dataList.add(ExpenseContractTermBodyModel("备注: ", entity.remark))
        }

        dataList.add(ExpenseContractTermBodyModel("陈列奖励: ", ""))
        // Same award rules as for display terms: one amount row for type 0, otherwise one row per
        // product.
        if (entity.displayAwardType == 0) {
            dataList.add(
                ExpenseContractTermBodyModel(
                    "费用: ",
                    "<b>${
                        StringUtils.getString(R.string.person_coin_symbol) + " " +
                                entity.displayAwardAmount.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
                    }</b>",
                    lastItem = true
                )
            )
        } else {
            entity.displayAwardProducts?.forEachIndexed { index, model ->
                dataList.add(
                    ExpenseContractBodyDisplayAwardProductModel(
                        "商品: ",
                        index == 0,
                        model.name,
                        model.qty.toStringSafety(DecimalConfigManager.DIT_QTY) +
                                model.unitName,
                        lastItem = index == (entity.displayAwardProducts?.size ?: 0) - 1
                    )
                )
            }
        }

        return dataList
    }
}
