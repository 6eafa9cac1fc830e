/*
 * Drives a loss-order form (stock written off from a warehouse) for new, edited and copied orders.
 * It keeps the warehouse, handler, remark and product lines, validates them, prices lines from
 * server cost data, totals them and submits one request. A new order runs checkArgs, then
 * getAuthAndDefault, then the selections and setPTypeList, then tryUpdateCostPrice, the calculate
 * methods, checkCreateOrderArgs and createOrder. An edit or copy runs getAuthAndDetail instead,
 * which loads the saved bill and rebuilds the lines. createPTypeList is the one list every step
 * reads and replaces, and costTotalMoney from calculateMoneyTotal is the total that is submitted.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.loss

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulecomponent.manager.AuthManager
import com.tornevio.modulecomponent.manager.filed.FieldManager
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.`in`.GetOrderSettingIn
import com.tornevio.modulemodel.rv.CreateOrderRv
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
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl as BusinessmanRetrofitServiceImpl
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State lives in LiveData and plain fields that are changed from main-thread coroutines in
 * viewModelScope; only the IO blocks post the loading flag.
 */
class CreateLossOrderViewModel : BaseViewModel(true) {

    /**
     * Every validation failure and failed request writes its message here for the screen to show.
     */
    val tips = MutableLiveData<String>()                                    // 提示

    // ################ 整单数据 ################
    var outKTypeName = MutableLiveData<String>()                            // 出库仓库名称
    /**
     * Starts as the logged-in user's name from setDefault, or the handler of a loaded bill.
     */
    var eTypeName = MutableLiveData<String>()                               // 业务员名称
    /**
     * Each change sets a new list instance so observers fire, but cost updates and quantity merges
     * change line objects in place and then reassign the list.
     */
    var createPTypeList = MutableLiveData<List<CreateOrderPType>>()         // 商品列表
    /**
     * Any value other than 1 or 3 is treated as a new order by isUpdateOrder, isCopyOrder and the
     * detail handlers.
     */
    var operationType = 0                                                   // 操作类型 1：修改单据  3：复制单据
    /**
     * Zero means no warehouse chosen, and both check methods reject it.
     */
    var outKTypeId = 0
    /**
     * Zero means no handler, which both check methods reject.
     */
    var eTypeId = 0
    var totalMoney = MutableLiveData<BigDecimal>()
    var totalQtyStr = MutableLiveData<String>()
    /**
     * Only calculateQtyTotal sets this, and buildCreateOrderIndex sends it as the bill quantity.
     */
    var totalQty: BigDecimal = BigDecimal.ZERO                  // 数量合计
    var remark = ""
    /**
     * The first value is true on success; the second is null after an edit and the server result
     * after a new or copied order.
     */
    val createState = MutableLiveData<Pair<Boolean, CreateOrderRv?>>()      // 创建单据状态
    /**
     * Editing a saved non-draft bill replaces this with the same menu minus TO_DRAFT_ORDER.
     */
    val moreMenu = MutableLiveData<List<String>>(
        listOf(
            CLEAR_ORDER,
            HISTORY_ORDER,
            TO_DRAFT_ORDER,
            ORDER_FIELD_SETTING,
        )
    )                        // 更多菜单
    /**
     * Its id goes into the request, falling back to BSD when the value is null.
     */
    var billType = MutableLiveData(VchType.BSD)                                  // 单据类型
    var billId = 0
    /**
     * createOrder overwrites this with its argument before the request is built.
     */
    var isDraft = SUBMITTED
    /**
     * Sent as ifAuditUpdate, 1 when true and 0 when false.
     */
    var isAudit = false                                                // 是否审核
    /**
     * Replaced entirely when a bill is loaded, with a null URL stored as an empty string.
     */
    var annexList = mutableListOf<Annex>()                             // 图片附件
    /**
     * Empty for a new order; filled from the loaded bill so an edit resubmits the same code.
     */
    var billCode = ""

    // 单据中的商品ID
    private var pTypeIds: List<Int> = emptyList()
    /**
     * Product info returned by getSelectPTypes; splicingModifyOrderData looks entries up here by
     * pTypeID.
     */
    private val selectPTypeInfoList by lazy {
        mutableListOf<PType>()
    }

    /**
     * Raw detail lines of the loaded bill, cleared and refilled on each detail load; their order
     * fixes the order of the rebuilt lines.
     */
    private val pTypeDetailInfoList by lazy {
        mutableListOf<LossOrderDetailBillDetail>()
    }

    // 成本总金额
    private var costTotalMoney = BigDecimal.ZERO

    // ################ 权限相关 ################
    // 成本价查看权限
    val costViewAuth = MutableLiveData<Boolean>(false)

    // 小数点配置
    val ditPrice = DecimalConfigManager.DIT_PRICE
    val ditQty = DecimalConfigManager.DIT_QTY
    val ditAmount = DecimalConfigManager.DIT_AMOUNT
    val ditDiscount = DecimalConfigManager.DIT_DISCOUNT

    /**
     * Set by getFiledConfig from the BSD field settings.
     */
    val showReferencePurchasePrice = MutableLiveData<Boolean>()

    fun getFiledConfig() {
        // The !! throws if FieldManager has no edit-field config for BSD.
        val field = FieldManager.getCreateOrderEditPTypeField(vchType = VchType.BSD.id)!!
        showReferencePurchasePrice.value = field.showReferencePurchasePrice
    }


    // 参数校验
    fun checkArgs(entity: CreateOrderVchTypeEntity) {
        // A null vchType from the caller falls back to BSD.
        billType.value = entity.vchType ?: VchType.BSD
        billId = entity.billId
        operationType = entity.operationType
        isAudit = entity.isAudit
    }

    /**
     * Both steps run in one coroutine, so the handler defaults are set only after the settings
     * request has returned, whether it succeeded or failed.
     */
    fun getAuthAndDefault() {
        viewModelScope.launch {
            globalLoading.value = true
            getAuth()
            setDefault()
            globalLoading.value = false
        }
    }

    // 设置默认信息
    private fun setDefault() {
        // With no logged-in user this leaves 0, which checkSelectPTypeArgs then rejects.
        eTypeId = UserInfoManager.userInfo?.workEID ?: 0
        eTypeName.value = UserInfoManager.userInfo?.name ?: ""
    }

    private suspend fun getAuth() {
        // With no logged-in user no request is made and costViewAuth keeps its current value.
        UserInfoManager.userInfo?.let {
            val param = GetOrderSettingIn(it.workEID)
            RetrofitServiceImpl.getOrderSetting(param)
                .onSuccess { rv ->
                    AuthManager.COST_VIEW_AUTH = rv.data?.costViewAuth == 1
                    costViewAuth.value = AuthManager.COST_VIEW_AUTH
                }
                .onFailure {
                    tips.value = it.message.orEmpty()
                }
        }

    }

    fun setKType(id: Int, name: String) {
        outKTypeId = id
        outKTypeName.value = name
    }

    fun setEType(id: Int, name: String) {
        eTypeId = id
        eTypeName.value = name
    }


    // 检查选择商品参数
    fun checkSelectPTypeArgs(): Boolean {
        // Checks run in order and stop at the first failure, so only one message is shown.
        if (outKTypeId == 0) {
            tips.value = "请选择出库仓库"
            return false
        }
        if (eTypeId == 0) {
            tips.value = "请选择经手人"
            return false
        }
        return true
    }

    // 检查保存单据参数
    fun checkCreateOrderArgs(): Boolean {
        if (outKTypeId == 0) {
            tips.value = "请选择出库仓库"
            return false
        }
        if (eTypeId == 0) {
            tips.value = "请选择经手人"
            return false
        }
        if (createPTypeList.value.isNullOrEmpty()) {
            tips.value = "请选择商品"
            return false
        }
        // The loop returns at the first failing line, so later lines are not checked.
        getCreateOrderPTypeList().forEach {
            // Rejects a line with no stock (zero or negative) whose unit price is exactly zero;
            // compareTo makes 0.00 equal 0. For example, stockQty -1 with uPrice 0.00 fails, while
            // stockQty 5 with uPrice 0 passes.
            if (it.stockQty <= BigDecimal.ZERO && it.uPrice.compareTo(BigDecimal.ZERO) == 0) {
                tips.value = "该商品无库存价格不能为0，不能做商品报损"
                return false
            }
            // A zero quantity is rejected even when the price is set.
            if (it.uQty.compareTo(BigDecimal.ZERO) == 0) {
                tips.value = "该商品数量为0，不能做商品报损"
                return false
            }
        }

        return true

    }

    // 清除UI数据
    fun clearUiData() {
        // Only warehouse, handler, lines and remark are reset; totals, billId, billCode and
        // attachments keep their values.
        setKType(0, "")
        setEType(0, "")
        createPTypeList.value = emptyList()
        remark = ""
    }

    // 添加选中的商品
    fun setPTypeList(
        createOrderPType: List<CreateOrderPType>?,
        onBack: (Pair<List<CreateOrderPType>, List<CreateOrderPType>>) -> Unit
    ) {
        // If any incoming product is already listed, nothing is added and onBack gets the incoming
        // list paired with the existing matches, ready for addRepeatPTypeQty; otherwise all
        // incoming products are appended.
        viewModelScope.launch {
            // Reads the cached default config, not the server, before matching.
            updateCostViewAuth()
            val filterList = tryFindPTypeFromAddedList(createOrderPType ?: emptyList())
            if (filterList.isNotEmpty()) {
                onBack(Pair(createOrderPType ?: emptyList(), filterList))
            } else {
                addPTypeFromLib(createOrderPType ?: emptyList())
            }
        }
    }

    private fun updateCostViewAuth() {
        // A missing config counts as no cost-view permission.
        costViewAuth.value = UserInfoManager.getDefaultConfig()?.costViewAuth == 1
    }

    // 商品库接收选中的商品
    private fun addPTypeFromLib(createOrderPTypes: List<CreateOrderPType>) {
        // Copies the list so the assignment hands observers a new instance.
        val list = (createPTypeList.value ?: emptyList()).toMutableList()
        list.addAll(createOrderPTypes)
        createPTypeList.value = list
    }

    // 尝试从已添加列表中查找商品
    private suspend fun tryFindPTypeFromAddedList(pType: List<CreateOrderPType>): List<CreateOrderPType> =
        withContext(Dispatchers.IO) {
            // postValue is needed because this block runs off the main thread.
            globalLoading.postValue(true)
            val filterList = mutableListOf<CreateOrderPType>()
            val list = createPTypeList.value ?: emptyList()
            // Compares every listed line with every incoming item by uniqueId; duplicate matches
            // collapse to the first per uniqueId. For example, two listed lines sharing uniqueId A
            // and one incoming A give a single A.
            for (listItem in list) {
                for (pTypeItem in pType) {
                    if (listItem.uniqueId == pTypeItem.uniqueId) {
                        filterList.add(listItem)
                    }
                }
            }
            globalLoading.postValue(false)
            filterList.groupBy { it.uniqueId }
                .map { it.value.first() }
        }

    /**
     * Returns the live list instance, so callers that edit its items change the held state
     * directly.
     */
    fun getCreateOrderPTypeList(): List<CreateOrderPType> {
        return createPTypeList.value ?: emptyList()
    }


    // 更新商品集合
    fun updatePTypeList() {
        // Reassigns the same list to notify observers after items were edited in place.
        val list = createPTypeList.value ?: emptyList()
        createPTypeList.value = list
    }


    // 生成查询商品成本价所需请求对象
    private fun createUpdateCostPriceRequest(): GetPTypeCostPriceIn {
        // Ids are collected in line order and may repeat when a product appears on several lines.
        val pTypeIds = mutableListOf<Int>()
        getCreateOrderPTypeList().forEach {
            pTypeIds.add(it.pTypeId)
        }
        return GetPTypeCostPriceIn(
            outKTypeId,
            pTypeIds,
            VchType.BSD.id,
            2,
            0
        )
    }

    /**
     * 更新商品成本单价
     */
    private fun updatePTypeCostPrice(list: List<CostPriceContent>? = null) {
        // A null or empty response zeroes the price and amount of every line but keeps its stock
        // and cost price. Otherwise each line with a matching pTypeID gets stock, cost price and
        // the preBuyPrice1 of its own unit (0 if that unit is absent); lines without a match are
        // left as they were.
        getCreateOrderPTypeList().forEach {
            //  成本价为空
            if (list.isNullOrEmpty()) {
                it.uPrice = BigDecimal.ZERO
                it.uAmount = BigDecimal.ZERO
                return@forEach
            }
            // 商品ID 更新成本价
            list.forEach { costPrice ->
                if (it.pTypeId == costPrice.pTypeID) {
                    it.stockQty = costPrice.availableStockQty
                    it.costPrice = costPrice.costPrice
                    it.uPrice =
                        costPrice.basePtypeUnitLists?.find { baseList -> baseList.unitID == it.unitId }?.preBuyPrice1.orZero()
                    // Unscaled here; for example uPrice 2.5 and uQty 4 give uAmount 10.
                    it.uAmount = it.uPrice.multiply(it.uQty)
                    it.goodsStockID = costPrice.goodsStocksID
                    it.goodsStockJobID = costPrice.goodsStockJobID
                }
            }
        }
        // Only notifies observers; the totals are not recomputed here.
        updatePTypeList()
    }

    // 计算商品数量总数、大中小单位数量
    fun calculateQtyTotal() {
        // Quantities are grouped by unitId, with 0 as small, 1 as middle and 2 as big; other ids
        // count toward the total only. For example, 2 big plus 3 small gives a total of 5 followed
        // by (2大3小), and a zero total is shown without the parentheses.
        var smallQty = BigDecimal.ZERO
        var middleQty = BigDecimal.ZERO
        var bigQty = BigDecimal.ZERO

        var qty = BigDecimal.ZERO
        getCreateOrderPTypeList().forEach {
            when (it.unitId) {
                0 -> {
                    smallQty = smallQty.add(it.uQty)
                }

                1 -> {
                    middleQty = middleQty.add(it.uQty)
                }

                2 -> {
                    bigQty = bigQty.add(it.uQty)
                }
            }
            qty = qty.add(it.uQty)
        }
        totalQty = qty
        val result = StringBuilder(qty.toStringSafety(DecimalConfigManager.DIT_QTY))

        if (totalQty.compareTo(BigDecimal.ZERO) != 0) {
            result.append("(")
            if (bigQty.compareTo(BigDecimal.ZERO) != 0) {
                result.append("${bigQty.toStringSafety(DecimalConfigManager.DIT_QTY)}大")
            }
            if (middleQty.compareTo(BigDecimal.ZERO) != 0) {
                result.append("${middleQty.toStringSafety(DecimalConfigManager.DIT_QTY)}中")
            }
            if (smallQty.compareTo(BigDecimal.ZERO) != 0) {
                result.append("${smallQty.toStringSafety(DecimalConfigManager.DIT_QTY)}小")
            }
            result.append(")")
        }
        totalQtyStr.value = result.toString()
    }

    // 计算总金额
    fun calculateMoneyTotal() {
        var money = BigDecimal.ZERO
        var costMoney = BigDecimal.ZERO
        getCreateOrderPTypeList().forEach {
            // money adds the rounded uPrice times uQty of each line, while costMoney adds cost per
            // base unit times uRate, rounded to price places, times uQty, rounded to amount
            // places. For example, costPrice 1.5, uRate 12 and uQty 3 give 18 and then 54.
            money = money.add(it.uPrice.multiply(it.uQty).setScaleSafety(ditAmount))
            costMoney = costMoney.add(
                it.costPrice
                    .multiply(it.uRate)
                    .setScaleSafety(ditPrice)
                    .multiply(it.uQty)
                    .setScaleSafety(ditAmount)
            )
        }
        // This cost total, not the displayed totalMoney, is what buildCreateOrderIndex submits, so
        // this method must run after the last line change and before createOrder.
        costTotalMoney = costMoney
        totalMoney.value = money
    }

    // 删除商品
    fun removePType(position: Int) {
        // A null or empty list is a no-op; an out-of-range position yields an unchanged copy.
        val list = createPTypeList.value ?: return

        if (list.isEmpty()) {
            return
        }

        val newList = mutableListOf<CreateOrderPType>()
        newList.addAll(list.filterIndexed { index, _ -> index != position })

        createPTypeList.value = newList
    }

    // 累加已存在商品的数量
    fun addRepeatPTypeQty(value: Pair<List<CreateOrderPType>, List<CreateOrderPType>>, isOverLay: Boolean) {
        // With isOverLay each incoming item that matches an existing line by uniqueId adds to that
        // line's quantity, and only the unmatched items are appended. For example, existing 2 plus
        // incoming 3 calls inputQty(5). Without isOverLay every incoming item is appended as a
        // separate line.
        viewModelScope.launch {
            globalLoading.value = true
            val filterList = mutableListOf<CreateOrderPType>()
            withContext(Dispatchers.IO) {
                val newPTypeList = value.first
                val oldPTypeList = value.second

                for (pTypeItem in newPTypeList) {
                    if (isOverLay) {
                        val item = oldPTypeList.find { it.uniqueId == pTypeItem.uniqueId }
                        if (item != null) {
                            val qty = item.uQty.add(pTypeItem.uQty)
                            item.inputQty(qty)
                        } else {
                            filterList.add(pTypeItem)
                        }
                    } else {
                        filterList.add(pTypeItem)
                    }
                }
            }
            addPTypeFromLib(filterList)
            globalLoading.value = false
        }
    }

    //查询商品成本价，并更新UI
    fun tryUpdateCostPrice() {
        // The request uses the current warehouse and lines, and the loading flag is cleared after
        // either outcome.
        viewModelScope.launch {
            globalLoading.value = true
            BusinessmanRetrofitServiceImpl.getPTypeCostPrice(createUpdateCostPriceRequest())
                .onSuccess {
                    updatePTypeCostPrice(it.data?.dataList)
                }
                .onFailure { tips.value = it.message.orEmpty() }
            globalLoading.value = false
        }
    }


    // ################  以上为新增单据的逻辑， 以下为修改单据的逻辑 ################

    // 是修改单据
    fun isUpdateOrder(): Boolean {
        // Only 1 marks an edit; it changes the success message and the result passed to
        // createState.
        return operationType == 1
    }

    // 是复制单据
    fun isCopyOrder(): Boolean {
        // Only 3 marks a copy; it submits id 0 and clears line remarks.
        return operationType == 3
    }

    // 获取权限、获取单据详情、获取商品信息、拼接商品详情
    fun getAuthAndDetail() {
        // The order is required: getOrderDetail sets outKTypeId, pTypeIds and the raw lines that
        // getSelectPTypes and the splicing step read. A failure only writes a tip, and the later
        // steps still run with whatever state is held.
        viewModelScope.launch {
            globalLoading.value = true
            getAuth()
            getOrderDetail()
            getSelectPTypes()
            splicingModifyOrderData()
            refreshing.value = false
            loading.value = false
            globalLoading.value = false
        }
    }

    // 获取单据信息
    private suspend fun getOrderDetail() {
        val param = GetOrderDetailIn(
            billId,
            billType = VchType.BSD.id
        )
        BusinessmanRetrofitServiceImpl.getLossOrderDetail(param)
            .onSuccess {
                handleOrderDetailResult(it.data)
            }
            .onFailure { tips.value = it.message.orEmpty() }
    }

    // 处理单据详情
    private fun handleOrderDetailResult(data: LossOrderDetailData?) {
        data?.let { rv ->

            val index = rv.billIndex

            // 业务信息
            setEType(index?.eTypeID ?: 0, index?.eTypeName ?: "")
            // Missing index values become 0 and an empty name, which the check methods reject.
            setKType(index?.kTypeID ?: 0, index?.kTypeName ?: "")

            // Collects distinct product ids for the getSelectPTypes request.
            getPTypeIds(rv.billDetails ?: emptyList())

            // 清空原有商品信息
            pTypeDetailInfoList.clear()
            pTypeDetailInfoList.addAll(rv.billDetails ?: emptyList())

            // Takes the id from the loaded index, or 0 when it is absent.
            billId = rv.billIndex?.id ?: 0
            remark = rv.billIndex?.remark ?: ""
            billCode = rv.billIndex?.billCode ?: ""
            annexList =
                (rv.annexs?.map { Annex(it.id, it.url ?: "", it.size, it.sortID) } ?: emptyList()).toMutableList()

            // Only for an edit of a bill that is not a draft does the menu drop the save-as-draft
            // entry.
            if (operationType == 1) { // 修改单据
                if (index?.checkDraft() != true) {
                    moreMenu.value = listOf(
                        CLEAR_ORDER,
                        HISTORY_ORDER,
                        ORDER_FIELD_SETTING,
                    )
                }
            }

            calculateMoneyTotal()   // 计算总金额
            calculateQtyTotal()     // 计算总数量
        }
    }

    // 获取商品信息
    private suspend fun getSelectPTypes() {
        // pTypeIds is already distinct, and the warehouse comes from the loaded bill.
        val param = GetSelectPTypeListIn(
            kTypeID = outKTypeId,
            ids = pTypeIds.distinct(),
            type = 2
        )
        BusinessmanRetrofitServiceImpl.getSelectPTypeList(param)
            .onSuccess {
                handleSelectPTypeInfo(it.data?.content)
            }
            .onFailure { tips.value = it.message.orEmpty() }
    }

    // 处理商品信息
    private fun handleSelectPTypeInfo(content: List<PType>?) {
        // A null or empty response keeps the previously cached product info.
        if (content.isNullOrEmpty()) {
            return
        }

        pTypeDetailInfoList.forEach { orderDetailInfo ->
            val pTypeContentRv = content.find { it.pTypeID == orderDetailInfo.pTypeID }
            if (pTypeContentRv != null) {
                selectPTypeInfoList.add(pTypeContentRv)
            }
        }

        // 保存商品信息
        selectPTypeInfoList.clear()
        // The cache ends up holding the whole response, so the splicing step can match any
        // returned product.
        selectPTypeInfoList.addAll(content)

    }

    // 获取商品集合
    private fun getPTypeIds(data: List<LossOrderDetailBillDetail>) {
        // Ids are deduplicated before being stored, so each product is requested once.
        val ids = mutableListOf<Int>()
        data.forEach {
            ids.add(it.pTypeID)
        }
        pTypeIds = ids.distinct()
    }

    // 拼接数据
    private fun splicingModifyOrderData() {
        // A detail line is dropped when its product is not in the fetched info; reference prices
        // come from the unit matching the line's unit, or 0 if none.
        val list = mutableListOf<CreateOrderPType>()
        pTypeDetailInfoList.forEach { pTypeDetail ->
            val pTypeInfo = selectPTypeInfoList.find { pTypeDetail.pTypeID == it.pTypeID }
            if (pTypeInfo != null) {
                val unitList = pTypeInfo.basePtypeUnitLists.orEmpty().find { it.unitID == pTypeDetail.unitID }
                list.add(CreateOrderPType().apply {
                    pTypeId = pTypeDetail.pTypeID
                    pTypeName = pTypeDetail.name.orEmpty()
                    unitName = pTypeDetail.unitName.orEmpty()
                    userCode = pTypeDetail.userCode.orEmpty()
                    unitId = pTypeDetail.unitID
                    // A copied bill starts with empty line remarks, while an edit keeps them.
                    pTypeRemark = if (operationType == 3) "" else pTypeDetail.remark.orEmpty()
                    uRate = pTypeDetail.unitRate
                    basePTypeUnitLists = pTypeInfo.basePtypeUnitLists.orEmpty()
                    isGift = CreateOrderPType.COMMON_GOODS
                    imageUrl = pTypeDetail.imageUrl.orEmpty()
                    assistUnitName = pTypeInfo.assistUnitName.orEmpty()
                    standard = pTypeInfo.standard.orEmpty()
                    barcode = pTypeInfo.barcode.orEmpty()
                    // Falls back to 0 when there is no default config.
                    priceEditAuth = UserInfoManager.getDefaultConfig()?.priceEditAuth ?: 0
                    type = pTypeInfo.type.orEmpty()
                    stockQty = pTypeInfo.stockQty
                    uQty = pTypeDetail.uQty
                    // The line price comes from the saved bill, while the preBuyPrice1 field below
                    // comes from the current unit data.
                    uPrice = pTypeDetail.preBuyPrice1
                    defaultPrice = unitList?.defaultPrice.orZero()
                    costPrice = pTypeDetail.costPrice
                    uAmount = pTypeDetail.preBuyTotal1
                    uTotal = pTypeDetail.uTotal
                    preBuyPrice1 = unitList?.preBuyPrice1.orZero()
                    preSalePrice1 = unitList?.preSalePrice1.orZero()
                    preSalePrice2 = unitList?.preSalePrice2.orZero()
                    lowPrice = unitList?.lowPrice.orZero()
                    labelLists = pTypeInfo.baseLabelLists.orEmpty()
                    goodsStockID = pTypeDetail.goodsStockID
                    goodsStockJobID = pTypeDetail.goodsStockJobID
                    jobNumber = pTypeDetail.jobNumber.orEmpty()
                    outFactoryDate = pTypeDetail.outFactoryDate.orEmpty()
                    usefulEndDate = pTypeDetail.usefulEndDate.orEmpty()
                    priceSource = pTypeDetail.priceSource
                    saleType = pTypeDetail.saleType
                    availableStockQty = pTypeInfo.availableStockQty
                })
            }
        }
        // Replaces any previous lines with the rebuilt ones.
        createPTypeList.value = list
    }


    // 处理单据保存
    fun createOrder(isDraft: Int) {
        viewModelScope.launch {
            globalLoading.value = true
            // Stored first because buildCreateOrderIndex reads this field.
            this@CreateLossOrderViewModel.isDraft = isDraft
            val param = buildCreateOrderRequest()
            BusinessmanRetrofitServiceImpl.createLossOrder(param)
                .onSuccess {
                    // An edit shows the server message or a default text and reports no result
                    // object; a new or copied bill reports the returned data, or an empty
                    // CreateOrderRv.
                    if (isUpdateOrder()) {
                        tips.value = it.message ?: "修改成功"
                        createState.value = Pair(true, null)
                    } else {
                        createState.value = Pair(true, it.data ?: CreateOrderRv())
                    }
                }
                .onFailure { tips.value = it.message.orEmpty() }
            // Runs after either outcome, so the loading indicator always clears.
            globalLoading.value = false
        }
    }

    // 创建单据所需请求对象
    private fun buildCreateOrderRequest(): CreateLossOrderIn =
        CreateLossOrderIn(
            annexs = annexList,
            billDetail = buildCreateOrderDetail(),
            billIndex = buildCreateOrderIndex()
        )

    // 构建单据主表对象
    private fun buildCreateOrderIndex(): CreateLossOrderIndex =
        CreateLossOrderIndex(
            totalMoney = costTotalMoney,
            billCode = billCode,
            billType = billType.value?.id ?: VchType.BSD.id,
            ifAuditUpdate = if (isAudit) 1 else 0,
            eTypeID = eTypeId,
            id = if (isCopyOrder()) 0 else billId,
            isDraft = isDraft,
            kTypeID = outKTypeId,
            remark = remark,
            totalQty = totalQty,
            billDate = TimeUtils.nowGTM8Time().toString()
        )

    // 构建商品明细
    private fun buildCreateOrderDetail(): List<CreateLossOrderDetail> {
        // The uPrice sent is the unit cost, costPrice times uRate and unscaled, and uTotal repeats
        // the rounding in calculateMoneyTotal, so the line totals add up to costTotalMoney when
        // that is current. For example, costPrice 2, uRate 6 and uQty 3 give 12 and 36.
        return getCreateOrderPTypeList().map { entity ->
            val costPrice = entity.costPrice.multiply(entity.uRate)
            val uTotal = costPrice.setScaleSafety(ditPrice).multiply(entity.uQty).setScaleSafety(ditAmount)
            CreateLossOrderDetail(
                Discount = entity.discount,
                goodsStockID = entity.goodsStockID,
                goodsStockJobID = entity.goodsStockJobID,
                id = entity.id,
                isGift = entity.isGift.toString(),
                jobNumber = entity.jobNumber,
                kTypeID = outKTypeId,
                outFactoryDate = entity.outFactoryDate,
                0,
                pTypeID = entity.pTypeId,
                priceSource = entity.priceSource,
                remark = entity.pTypeRemark,
                uPrice = costPrice,
                uQty = entity.uQty,
                uTotal = uTotal,
                unitID = entity.unitId,
                unitRate = entity.uRate,
                usefulEndDate = entity.usefulEndDate,
            )
        }
    }

    /**
     * The menu labels are used as both display text and identifiers; DRAFT and SUBMITTED are the
     * values createOrder expects.
     */
    companion object {
        const val CLEAR_ORDER = "清空单据"
        const val HISTORY_ORDER = "历史单据"
        const val TO_DRAFT_ORDER = "存为草稿"
        const val ORDER_FIELD_SETTING = "单据配置"
        const val DRAFT = 1
        const val SUBMITTED = 0
    }
}
