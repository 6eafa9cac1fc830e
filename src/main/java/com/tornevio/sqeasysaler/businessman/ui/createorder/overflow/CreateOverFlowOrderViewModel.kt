/*
 * Holds the state and server calls behind a screen that creates, edits or copies an overflow (BYD)
 * bill. A new bill starts with checkArgs and then getAuthAndDefault. Editing or copying starts
 * with checkArgs and then getAuthAndDetail, which loads the saved bill into the same fields.
 * Product rows live in createPTypeList and are changed in place by the add, merge, remove and
 * cost-price methods. Each change reassigns the LiveData so observers redraw. The totals methods
 * must run before createOrder, because the request reads totalQty and costTotalMoney as they were
 * last computed.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.overflow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.modulecomponent.manager.AuthManager
import com.tornevio.modulecomponent.manager.filed.FieldManager
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.`in`.GetOrderSettingIn
import com.tornevio.modulemodel.rv.CreateOrderRv
import com.tornevio.modulemodel.rv.ProductExpenseType
import com.tornevio.sqeasysaler.businessman.model.entity.CreateOrderVchTypeEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.CreateLossOrderDetail
import com.tornevio.sqeasysaler.businessman.model.`in`.CreateLossOrderIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CreateLossOrderIndex
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPTypeCostPriceIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelectPTypeListIn
import com.tornevio.sqeasysaler.businessman.model.rv.CostPriceContent
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.LossOrderDetailBillDetail
import com.tornevio.sqeasysaler.businessman.model.rv.LossOrderDetailData
import com.tornevio.sqeasysaler.businessman.model.rv.PType
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateOverFlowOrderViewModel : BaseViewModel(true) {

    companion object {
        /**
         * Values for isDraft; createOrder copies its argument into that field so
         * buildCreateOrderIndex can send it.
         */
        const val DRAFT = 1
        const val SUBMITTED = 0

        /**
         * Labels for the overflow menu; handleOrderDetailResult may drop TO_DRAFT_ORDER from
         * moreMenu.
         */
        const val CLEAR_ORDER = "清空单据"
        const val HISTORY_ORDER = "历史单据"
        const val TO_DRAFT_ORDER = "存为草稿"
        const val ORDER_FIELD_SETTING = "单据配置"

    }

    var isDraft = SUBMITTED
    var billId = 0 // 单据id
    var operationType = 0 // 操作类型
    var isAudit = false // 是否审核
    /**
     * Both ids use 0 to mean "not chosen", and the check methods reject 0.
     */
    var inKTypeId = 0 // 仓库id
    var eTypeId = 0  // 员工id
    val tips = MutableLiveData<String>()
    var inKTypeName = MutableLiveData<String>()
    var eTypeName = MutableLiveData<String>()
    var createPTypeList = MutableLiveData<List<CreateOrderPType>>()
    var totalMoney = MutableLiveData<BigDecimal>()
    var totalQtyStr = MutableLiveData<String>()
    /**
     * Raw quantity sum from calculateQtyTotal, sent as the bill's totalQty; totalQtyStr is only
     * its display form.
     */
    var totalQty: BigDecimal = BigDecimal.ZERO
    var remark = ""
    /**
     * First value is true only on success; the second is null when an existing bill was updated
     * and the server result when a bill was created.
     */
    val createState = MutableLiveData<Pair<Boolean, CreateOrderRv?>>()

    val moreMenu = MutableLiveData(
        listOf(
            CLEAR_ORDER, HISTORY_ORDER, TO_DRAFT_ORDER, ORDER_FIELD_SETTING
        )
    )

    var billType = MutableLiveData(VchType.BYD)
    var annexList = mutableListOf<Annex>()
    var billCode = ""
    private var pTypeIds: List<Int> = emptyList()
    private val selectPTypeInfoList = arrayListOf<PType>()
    private val pTypeDetailInfoList = arrayListOf<LossOrderDetailBillDetail>()
    /**
     * Cost-based total (cost price × unit rate × quantity), sent as the bill's totalMoney instead
     * of the displayed totalMoney.
     */
    private var costTotalMoney: BigDecimal = BigDecimal.ZERO
    /**
     * Decimal scales read once from DecimalConfigManager when the view model is built; later
     * changes to the manager are not seen here.
     */
    val ditPrice = DecimalConfigManager.DIT_PRICE
    val ditQty = DecimalConfigManager.DIT_QTY
    val ditAmount = DecimalConfigManager.DIT_AMOUNT
    val ditDiscount = DecimalConfigManager.DIT_DISCOUNT
    var expenseTypes: List<ProductExpenseType> = emptyList()
    val costViewAuth = MutableLiveData(false)
    var showReferencePurchasePrice = MutableLiveData<Boolean>()

    /**
     * 获取权限设置信息
     */
    private suspend fun getAuth() {
        // Without user info nothing is requested and costViewAuth keeps its current value.
        val userInfo = UserInfoManager.getUserInfo() ?: return
        val result = com.tornevio.modulebasenetwork.RetrofitServiceImpl.getOrderSetting(GetOrderSettingIn(userInfo.workEID))
        result.onSuccess {
            // 赋值全局权限
            AuthManager.COST_VIEW_AUTH = it.data?.costViewAuth == 1
            costViewAuth.value = AuthManager.COST_VIEW_AUTH
        }
        result.onFailure {
            tips.value = it.message.orEmpty()
        }
    }

    private fun initExpenseTypes() {
        // Builds two choices: a product entry with id 0, named from the bill type, and a gift
        // entry with id -1.
        val id = billType.value?.id ?: VchType.BYD.id
        val proTypeEntity = ProductExpenseType(
            id = 0,
            name = ProductExpenseType.getProductTypeNameByVchType(id)
        )
        val giftTypeEntity = ProductExpenseType(name = "赠品", id = -1)
        expenseTypes =
            listOf(proTypeEntity, giftTypeEntity)
    }


    fun checkArgs(entity: CreateOrderVchTypeEntity) {
        // A null vchType falls back to BYD.
        billType.value = entity.vchType ?: VchType.BYD
        // 单据id
        billId = entity.billId
        // 操作类型
        operationType = entity.operationType
        // 是否审核
        isAudit = entity.isAudit
        // 默认产品费用信息
        if (billType.value?.id == VchType.BYD.id) initExpenseTypes()
    }

    fun getAuthAndDefault() {
        // getAuth finishes before setDefault runs, and the loading flag covers both.
        viewModelScope.launch {
            globalLoading.value = true
            getAuth()
            setDefault()
            globalLoading.value = false
        }
    }

    /**
     * 设置默认经手人
     */
    private fun setDefault() {
        // Makes the logged-in user the default handler; with no user the id is 0, which
        // checkSelectPTypeArgs then rejects.
        eTypeId = UserInfoManager.getUserInfo()?.workEID ?: 0
        eTypeName.value = UserInfoManager.getUserInfo()?.name.orEmpty()
    }


    /**
     * 设置仓库
     */
    fun setKType(id: Int, name: String) {
        inKTypeId = id
        inKTypeName.value = name
    }

    /**
     * 设置经手人
     */
    fun setEType(id: Int, name: String) {
        eTypeId = id
        eTypeName.value = name
    }


    /**
     * 校验选择商品页面参数
     */
    fun checkSelectPTypeArgs(): Boolean {
        // The warehouse is checked before the handler, so only the first missing choice is
        // reported in tips.
        if (inKTypeId == 0) {
            tips.value = "请选择入库仓库"
            return false
        }
        if (eTypeId == 0) {
            tips.value = "请选择经手人"
            return false
        }
        return true
    }

    /**
     * 创建单据前校验
     */
    fun checkCreateOrderArgs(): Boolean {
        if (inKTypeId == 0) {
            tips.value = "请选择入库仓库"
            return false
        }

        if (eTypeId == 0) {
            tips.value = "请选择经手人"
            return false
        }

        // Runs the same warehouse and handler checks as checkSelectPTypeArgs, then requires at
        // least one row and a nonzero quantity on each row. The first zero-quantity row stops the
        // check.
        if (createPTypeList.value.isNullOrEmpty()) {
            tips.value = "请选择商品"
            return false
        }
        getCreateOrderPTypeList().forEach {
            if (it.uQty.compareTo(BigDecimal.ZERO) == 0) {
                tips.value = "该商品数量为0，不能做商品报溢"
                return false
            }
        }
        return true
    }

    /**
     * 清空界面数据
     */
    fun clearUiData() {
        // Resets warehouse, handler, rows and remark only; annexList, billCode, billId and the
        // totals keep their values.
        setKType(id = 0, "")
        setEType(id = 0, "")
        createPTypeList.value = emptyList()
        remark = ""
    }

    /**
     * 获取选择的UI商品数据
     */
    fun setPTypeList(
        createOrderPType: List<CreateOrderPType>?,
        onBack: ((Pair<List<CreateOrderPType>, List<CreateOrderPType>>) -> Unit)
    ) {
        // If any incoming row shares a uniqueId with a row already listed, nothing is added here.
        // onBack gets (incoming rows, matching existing rows) so the caller can pass that pair to
        // addRepeatPTypeQty. Otherwise all incoming rows are appended. A null list counts as
        // empty.
        viewModelScope.launch {
            val repeatPList = tryFindPTypeFromAddedList(createOrderPType.orEmpty())
            if (repeatPList.isNotEmpty()) onBack(Pair(createOrderPType.orEmpty(), repeatPList))
            else addPTypeFromLib(createOrderPType.orEmpty())
        }
    }

    /**
     * 增加商品到ui列表
     */
    private fun addPTypeFromLib(createOrderPTypes: List<CreateOrderPType>) {
        // Copies into a new list so the LiveData gets a new instance rather than a mutated one.
        val list = createPTypeList.value.orEmpty().toMutableList()
        list.addAll(createOrderPTypes)
        createPTypeList.value = list
    }

    /**
     * 获取现有商品列表中的重复数据
     */
    private suspend fun tryFindPTypeFromAddedList(pType: List<CreateOrderPType>): List<CreateOrderPType> {
        // Compares every existing row with every incoming row. Matches are existing rows, not
        // incoming ones. Grouping by uniqueId keeps one row per id; for example, two incoming rows
        // with the same id as one existing row give that existing row once.
        return withContext(Dispatchers.IO) {
            globalLoading.postValue(true)
            val repeatList = arrayListOf<CreateOrderPType>()
            createPTypeList.value.orEmpty().forEach { a ->
                pType.forEach { b ->
                    if (a.uniqueId == b.uniqueId) repeatList.add(a)
                }
            }
            globalLoading.postValue(false)
            repeatList
                .groupBy { it.uniqueId }
                .map { (_, list) -> list.first() }
        }
    }

    /**
     * 获取商品数据
     */
    fun getCreateOrderPTypeList(): List<CreateOrderPType> {
        return createPTypeList.value.orEmpty()
    }


    /**
     * 获取是否显示参考进价配置
     */
    fun getFiledConfig() {
        // The !! throws if FieldManager returns no configuration for BYD.
        val typeConfig = FieldManager.getCreateOrderEditPTypeField(vchType = VchType.BYD.id)!!
        showReferencePurchasePrice.value = typeConfig.showReferencePurchasePrice
    }

    /**
     * 刷新商品列表
     */
    fun updatePTypeList() {
        // Reassigns the same list so observers redraw after rows were changed in place.
        createPTypeList.value = createPTypeList.value ?: emptyList()
    }

    private fun createUpdateCostPriceRequest(): GetPTypeCostPriceIn {
        // Collects one id per row, so a product listed twice is sent twice.
        val getCostPriceInTPList = mutableListOf<Int>()
        getCreateOrderPTypeList().forEach {
            getCostPriceInTPList.add(it.pTypeId)
        }
        return GetPTypeCostPriceIn(
            kTypeID = inKTypeId,
            pTypeID = getCostPriceInTPList,
            billType = VchType.BYD.id,
            type = 2,
            0
        )
    }


    /**
     * 更新商品的成本价
     */
    private fun updatePTypeCostPrice(data: List<CostPriceContent>? = null) {
        // Updates each row object in place. With a null or empty response, every row's price and
        // amount become zero. Otherwise rows with no matching pTypeID keep their old values.
        getCreateOrderPTypeList().forEach { createOrderPType ->
            if (data.isNullOrEmpty()) {
                createOrderPType.uPrice = BigDecimal.ZERO
                createOrderPType.uAmount = BigDecimal.ZERO
                return@forEach
            }
            data.forEach { costPrice ->
                if (createOrderPType.pTypeId == costPrice.pTypeID) {
                    createOrderPType.stockQty = costPrice.availableStockQty
                    createOrderPType.costPrice = costPrice.costPrice
                    val baseUnitList = costPrice.basePtypeUnitLists
                    // The purchase price is taken from the unit entry whose unitID equals the
                    // row's unit; if there is none, the price becomes 0.
                    val preBuyPrice1 =
                        baseUnitList?.find { createOrderPType.unitId == it.unitID }?.preBuyPrice1

                    createOrderPType.uPrice =
                        ((preBuyPrice1).orZero()).setScaleSafety(ditPrice)

                    // Amount is the rounded price times quantity, rounded again; for example,
                    // price 2.50 × quantity 4 gives 10.00 at the amount scale.
                    createOrderPType.uAmount = (createOrderPType.uPrice.multiply(
                            createOrderPType.uQty
                        )).setScaleSafety(ditAmount)

                    createOrderPType.goodsStockID = costPrice.goodsStocksID
                    createOrderPType.goodsStockJobID = costPrice.goodsStockJobID

                }
            }
        }
        updatePTypeList()
    }

    /**
     * 计算数量合计
     */
    fun calculateQtyTotal() {
        var qtyBigTotal = BigDecimal.ZERO
        var qtyMiddleTotal = BigDecimal.ZERO
        var qtySmallTotal = BigDecimal.ZERO
        var qtyTotal = BigDecimal.ZERO
        getCreateOrderPTypeList().forEach {
            // Unit 0 counts as small, 1 as middle and 2 as big. Rows with any other unitId add
            // only to the overall total.
            when (it.unitId) {
                0 -> {
                    qtySmallTotal = qtySmallTotal.add(it.uQty)
                }

                1 -> {
                    qtyMiddleTotal = qtyMiddleTotal.add(it.uQty)
                }

                2 -> {
                    qtyBigTotal = qtyBigTotal.add(it.uQty)
                }
            }
            qtyTotal = qtyTotal.add(it.uQty)
        }
        totalQty = qtyTotal
        val msg = StringBuilder()
        msg.append(qtyTotal.toStringSafety(DecimalConfigManager.DIT_QTY))
        // Builds text such as "4(1大3小)" for one big unit and three small units. Parts that are
        // zero are left out, and a zero total shows as the bare number.
        if (totalQty.compareTo(BigDecimal.ZERO) != 0) {
            msg.append("(")
            if (qtyBigTotal.compareTo(BigDecimal.ZERO) != 0) {
                msg.append(
                    qtyBigTotal.toStringSafety(DecimalConfigManager.DIT_QTY) + "大"
                )
            }
            if (qtyMiddleTotal.compareTo(BigDecimal.ZERO) != 0) {
                msg.append(
                    qtyMiddleTotal.toStringSafety(DecimalConfigManager.DIT_QTY) + "中"
                )
            }
            if (qtySmallTotal.compareTo(BigDecimal.ZERO) != 0) {
                msg.append(
                    qtySmallTotal.toStringSafety(DecimalConfigManager.DIT_QTY) + "小"
                )
            }
            msg.append(")")
        }
        totalQtyStr.value = msg.toString()
    }

    /**
     * 计算金额合计
     *
     */
    fun calculateMoneyTotal() {
        var uTotal = BigDecimal.ZERO
        var costTotal = BigDecimal.ZERO

        getCreateOrderPTypeList().forEach {
            // Each line amount is rounded before it is added, so the displayed total is a sum of
            // rounded line amounts.
            val zs = it.uPrice.multiply(it.uQty)
            uTotal = uTotal.add(zs.setScaleSafety(ditAmount))

            // The cost per row unit is costPrice × uRate, rounded to the price scale, then
            // multiplied by quantity and rounded to the amount scale. For example, 1.234 × 10 =
            // 12.34, and 12.34 × 3 = 37.02 with two decimals. buildCreateOrderDetail repeats this
            // formula per line.
            val safetyData = (it.costPrice.multiply(it.uRate)).setScaleSafety(ditPrice)
            costTotal = costTotal.add(
                (safetyData.multiply(it.uQty)).setScaleSafety(ditAmount)
            )
        }
        costTotalMoney = costTotal
        totalMoney.value = uTotal
    }

    /**
     * 移除商品
     */
    fun removePType(position: Int) {
        // An empty or missing list is left untouched; a position outside the list copies every row
        // and reassigns the list.
        val list = createPTypeList.value ?: return
        if (list.isEmpty()) return
        val newList = mutableListOf<CreateOrderPType>()
        list.forEachIndexed { index, createOrderPType ->
            if (index != position) newList.add(createOrderPType)
        }
        createPTypeList.value = newList
    }

    /**
     * 同一个商品可能包含多次出现的数据，追加数量
     */
    fun addRepeatPTypeQty(
        value: Pair<List<CreateOrderPType>, List<CreateOrderPType>>,
        isOverLay: Boolean
    ) {
        viewModelScope.launch {
            globalLoading.value = true
            val newPList = mutableListOf<CreateOrderPType>()
            withContext(Dispatchers.IO) {
                // With isOverLay, an incoming row that matches an existing row adds its quantity
                // to that existing row through inputQty (2 + 3 gives 5) and is not appended. Rows
                // that do not match are appended. Without isOverLay every incoming row becomes a
                // new line.
                value.first.forEach { pTypeFromUI ->
                    if (isOverLay) {
                        value.second.find { it.uniqueId == pTypeFromUI.uniqueId }?.apply {
                            inputQty(uQty.add(pTypeFromUI.uQty))
                        } ?: newPList.add(pTypeFromUI)
                    } else {
                        newPList.add(pTypeFromUI)
                    }
                }
            }
            // Runs after the IO block returns, so the LiveData is set on the main thread.
            addPTypeFromLib(newPList)
            globalLoading.value = false
        }
    }

    /**
     * 尝试更新成本数据
     */
    fun tryUpdateCostPrice() {
        viewModelScope.launch {
            globalLoading.value = true
            // The request uses the current warehouse and rows; the response is applied by
            // updatePTypeCostPrice.
            val request = createUpdateCostPriceRequest()
            val result = RetrofitServiceImpl.getPTypeCostPrice(request)
            result.onSuccess {
                updatePTypeCostPrice(it.data?.dataList)
            }
            result.onFailure {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
        }
    }

    /**
     * 是否是修改单据
     */
    fun isUpdateOrder(): Boolean {
        // Operation type 1 means editing an existing bill, and 3 means copying one.
        return operationType == 1
    }

    /**
     * 是否是拷贝单据
     */
    fun isCopyOrder(): Boolean {
        return operationType == 3
    }

    /**
     * 获取单据权限和单据详情
     */
    fun getAuthAndDetail() {
        viewModelScope.launch {
            globalLoading.value = true
            // Order matters: getOrderDetail sets inKTypeId, pTypeIds and pTypeDetailInfoList,
            // getSelectPTypes needs the first two, and splicingModifyOrderData joins detail rows
            // with the product info. A failed step reports to tips, and the later steps still run.
            getAuth()
            getOrderDetail()
            getSelectPTypes()
            splicingModifyOrderData()
            refreshing.value = false
            loading.value = false
            globalLoading.value = false
        }
    }

    /**
     * 获取单据详情
     */
    private suspend fun getOrderDetail() {
        val result = RetrofitServiceImpl.getLossOrderDetail(
            GetOrderDetailIn(
                billId = billId, billType = VchType.BYD.id
            )
        )
        result.onSuccess {
            handleOrderDetailResult(it.data)
        }
        result.onFailure {
            tips.value = it.message.orEmpty()
        }
    }

    /**
     * 处理获取单据详情的结果
     */
    private fun handleOrderDetailResult(data: LossOrderDetailData?) {
        // A null response leaves every field unchanged.
        data?.apply {
            setEType(
                id = billIndex?.eTypeID ?: 0,
                name = billIndex?.eTypeName.orEmpty()
            )
            setKType(
                id = billIndex?.kTypeID ?: 0,
                name = billIndex?.kTypeName.orEmpty()
            )
            getPTypeIds(billDetails.orEmpty())
            pTypeDetailInfoList.clear()
            pTypeDetailInfoList.addAll(billDetails.orEmpty())
            // Replaces billId with the id returned by the server, or 0 when the index is missing.
            billId = billIndex?.id ?: 0
            remark = billIndex?.remark.orEmpty()
            billCode = billIndex?.billCode.orEmpty()
            annexList = annexs?.map {
                Annex(it.id, it.url.orEmpty(), it.size, it.sortID)
            }.orEmpty().toMutableList()

            // 更新弹出菜单
            if (operationType == 1 && billIndex?.checkDraft() != true) {
                moreMenu.value = listOf(CLEAR_ORDER, HISTORY_ORDER, ORDER_FIELD_SETTING)
            }
            // These totals are computed from whatever createPTypeList holds at this point; the
            // rows for this bill are built afterwards in splicingModifyOrderData.
            calculateMoneyTotal()
            calculateQtyTotal()
        }
    }


    /**
     * 获取单据所含商品的详细信息
     */
    private suspend fun getSelectPTypes() {
        // Uses the warehouse just set from the bill's detail and the distinct product ids
        // collected by getPTypeIds.
        val result = RetrofitServiceImpl.getSelectPTypeList(
            GetSelectPTypeListIn(
                kTypeID = inKTypeId,
                billType = VchType.BYD.id,
                ids = pTypeIds.distinct(),
                type = 2
            )
        )
        result.onSuccess {
            handleSelectPTypeInfo(it.data?.content)
        }
        result.onFailure {
            tips.value = it.message.orEmpty()
        }
    }

    /**
     * 处理获取到的商品详细信息
     */
    private fun handleSelectPTypeInfo(content: List<PType>?) {
        // A null or empty response keeps the previous product info.
        if (content.isNullOrEmpty()) return
        pTypeDetailInfoList.forEach { queryInfo ->
            content.find {
                queryInfo.pTypeID == it.pTypeID
            }?.apply {
                selectPTypeInfoList.add(this)
            }
        }
        // After these two lines the list holds exactly the returned content, so
        // splicingModifyOrderData can find every returned product.
        selectPTypeInfoList.clear()
        selectPTypeInfoList.addAll(content)
    }

    /**
     * 构造拼接展示单据数据
     */
    private fun splicingModifyOrderData() {
        val createOrderPTypeList = mutableListOf<CreateOrderPType>()

        val defaultConfig =
            UserInfoManager.getDefaultConfig()
        val priceEditAuth = defaultConfig?.priceEditAuth ?: 0

        // Builds one row per saved detail line. A line whose product was not returned by
        // getSelectPTypes is skipped, so it disappears from the screen.
        pTypeDetailInfoList.forEach pTypeDetailInfoItemLoop@{ detail ->
            val getSelectPTypeInfoEntity =
                selectPTypeInfoList.find { detail.pTypeID == it.pTypeID }
                    ?: return@pTypeDetailInfoItemLoop
            val baseList = getSelectPTypeInfoEntity.basePtypeUnitLists ?: emptyList()
            val basePTypeUnitListEntity = baseList.find { detail.unitID == it.unitID }

            val createOrderPType = CreateOrderPType()
            createOrderPType.pTypeId = detail.pTypeID
            createOrderPType.pTypeName = detail.name.orEmpty()
            createOrderPType.unitName = detail.unitName.orEmpty()
            createOrderPType.userCode = detail.userCode.orEmpty()
            createOrderPType.unitId = detail.unitID
            // A copied bill drops each line's remark; an edited bill keeps it.
            createOrderPType.pTypeRemark = if (isCopyOrder()) "" else detail.remark.orEmpty()
            createOrderPType.uRate = detail.unitRate
            createOrderPType.basePTypeUnitLists = baseList
            createOrderPType.imageUrl = detail.imageUrl.orEmpty()
            createOrderPType.assistUnitName = getSelectPTypeInfoEntity.assistUnitName.orEmpty()
            createOrderPType.standard = getSelectPTypeInfoEntity.standard.orEmpty()
            createOrderPType.barcode = getSelectPTypeInfoEntity.barcode.orEmpty()

            // 修改单据的单价直接取接口返回值
            createOrderPType.priceEditAuth = priceEditAuth
            createOrderPType.type = getSelectPTypeInfoEntity.type.orEmpty()
            createOrderPType.stockQty = getSelectPTypeInfoEntity.stockQty
            createOrderPType.uQty = detail.uQty
            createOrderPType.uPrice = detail.preBuyPrice1
            createOrderPType.defaultPrice = basePTypeUnitListEntity?.defaultPrice.orZero()
            createOrderPType.costPrice = detail.costPrice
            // The amount is recomputed from the saved purchase price and quantity rather than
            // taken from the detail line.
            createOrderPType.uAmount = (detail.preBuyPrice1.multiply(detail.uQty)).setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
            createOrderPType.uTotal = detail.uTotal

            // These reference prices come from the product's unit entry matching the line's unit;
            // with no such entry they are 0.
            createOrderPType.preBuyPrice1 = basePTypeUnitListEntity?.preBuyPrice1.orZero()
            createOrderPType.preSalePrice1 = basePTypeUnitListEntity?.preSalePrice1.orZero()
            createOrderPType.preSalePrice2 = basePTypeUnitListEntity?.preSalePrice2.orZero()
            createOrderPType.lowPrice = basePTypeUnitListEntity?.lowPrice.orZero()

            createOrderPType.labelLists = getSelectPTypeInfoEntity.baseLabelLists ?: emptyList()

            createOrderPType.goodsStockID = detail.goodsStockID
            createOrderPType.goodsStockJobID = detail.goodsStockJobID

            createOrderPType.jobNumber = detail.jobNumber.orEmpty()
            createOrderPType.outFactoryDate = detail.outFactoryDate.orEmpty()
            createOrderPType.usefulEndDate = detail.usefulEndDate.orEmpty()

            createOrderPType.priceSource = detail.priceSource
            createOrderPType.saleType = detail.saleType
            createOrderPType.availableStockQty = getSelectPTypeInfoEntity.availableStockQty

            createOrderPType.isGift = detail.isGift
            createOrderPTypeList.add(createOrderPType)
        }
        createPTypeList.value = createOrderPTypeList
    }

    /**
     * 获取单据包含的商品ID列表
     */
    private fun getPTypeIds(dataList: List<LossOrderDetailBillDetail>) {
        val pTypeIds = arrayListOf<Int>()
        dataList.forEach {
            pTypeIds.add(it.pTypeID)
        }
        // Duplicates are removed so each product is requested only once.
        this.pTypeIds = pTypeIds.distinct()
    }

    /**
     * 保存单据
     */
    fun createOrder(isDraft: Int) {
        viewModelScope.launch {
            globalLoading.value = true
            // The labelled this is needed because the parameter has the same name as the field.
            this@CreateOverFlowOrderViewModel.isDraft = isDraft
            val request = buildCreateOrderRequest()
            val result = RetrofitServiceImpl.createLossOrder(request)
            result.onSuccess {
                // After an update the server message (or a default text) is shown and no result
                // data is passed on. A new bill passes the returned data, or an empty
                // CreateOrderRv when data is null.
                if (isUpdateOrder()) {
                    tips.value = it.message ?: "修改成功"
                    createState.value = Pair(true, null)
                } else {
                    createState.value = Pair(true, it.data ?: CreateOrderRv())
                }
            }
            result.onFailure { error ->
                tips.value = error.message.orEmpty()
            }
            globalLoading.value = false
        }
    }

    /**
     * 构造保存单据的请求
     */
    private fun buildCreateOrderRequest(): CreateLossOrderIn {
        return CreateLossOrderIn(
            annexs = annexList,
            billDetail = buildCreateOrderDetail(),
            billIndex = buildCreateOrderIndex()
        )
    }

    /**
     * 构造保存单据的索引请求
     */
    private fun buildCreateOrderIndex(): CreateLossOrderIndex {
        // A copied bill sends id 0 instead of the source billId; any other bill sends the current
        // billId.
        val billId = if (isCopyOrder()) 0 else billId
        // The bill date is the current time from TimeUtils.nowGTM8Time at the moment the request
        // is built.
        val billDate = TimeUtils.nowGTM8Time().toString()
        val vchType = billType.value?.id ?: VchType.BYD.id
        val isAudit = if (isAudit) 1 else 0
        return CreateLossOrderIndex(
            billType = vchType,
            billDate = billDate,
            departmentId = 0,
            eTypeID = eTypeId,
            id = billId,
            isDraft = isDraft,
            kTypeID = inKTypeId,
            remark = remark,
            totalMoney = costTotalMoney,
            totalQty = totalQty,
            billCode = billCode,
            ifAuditUpdate = isAudit,
        )
    }

    /**
     * Maps each row to one detail entry in constructor order. The price and amount use the same
     * cost formula as calculateMoneyTotal, so their sum matches costTotalMoney when totals are
     * current. Every line carries the bill's warehouse id.
     */
    private fun buildCreateOrderDetail(): List<CreateLossOrderDetail> {
        return getCreateOrderPTypeList().map {
            CreateLossOrderDetail(
                it.discount,
                it.goodsStockID,
                it.goodsStockJobID,
                it.id,
                it.isGift.toString(),
                it.jobNumber,
                inKTypeId,
                it.outFactoryDate,
                0,
                it.pTypeId,
                it.priceSource,
                it.pTypeRemark,
                (it.costPrice.multiply(it.uRate)).setScaleSafety(ditPrice),
                it.uQty,
                ((it.costPrice.multiply(it.uRate)).setScaleSafety(ditPrice).multiply(it.uQty)).setScaleSafety(ditAmount),
                it.unitId,
                it.uRate,
                it.usefulEndDate
            )
        }
    }
}
