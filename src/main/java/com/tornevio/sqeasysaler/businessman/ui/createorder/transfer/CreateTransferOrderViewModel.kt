/*
 * Backs the screen that builds a stock transfer bill. It keeps the bill header (out and in
 * warehouse, handler, remark, draft flag) in fields, and the product lines in the pTypeList
 * LiveData that the screen observes. checkArgs picks one of three start paths by the type of its
 * argument. New, edited or copied bills then get product lines from pickers, quick-transfer
 * queries or one-click return queries, and every route appends through addPTypeFromLib.
 * calculateTotal derives the totals from those lines, and createTransferOrder builds the request
 * from the header fields and the same lines. When loading an existing bill, the order detail must
 * be read before the product info is fetched, and both before the two are joined.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.transfer

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.divideSafety
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulecomponent.manager.AuthManager
import com.tornevio.modulecomponent.manager.filed.FieldManager
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.PTypeFieldConfigEntity
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.`in`.BillAllotIndex
import com.tornevio.modulemodel.`in`.CreateTransferOrderIn
import com.tornevio.modulemodel.`in`.GetOrderSettingIn
import com.tornevio.modulemodel.`in`.PTypeDetails
import com.tornevio.modulemodel.rv.CreateOrderRv
import com.tornevio.modulemodel.rv.GetOrderSettingRv
import com.tornevio.modulemodel.rv.LabelGroupItem
import com.tornevio.sqeasysaler.businessman.model.entity.ModifyTransferOrderEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetKTypeByETypeIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOneClickBackToLibPTypeIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPTypeCostPriceIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetQuicklyTransferPTypeIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelectPTypeListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetTransferOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.rv.BasePTypeUnitList
import com.tornevio.sqeasysaler.businessman.model.rv.CostPriceContent
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.OneBackToLibPType
import com.tornevio.sqeasysaler.businessman.model.rv.PType
import com.tornevio.sqeasysaler.businessman.model.rv.QuicklyTransferPType
import com.tornevio.sqeasysaler.businessman.model.rv.TransferOrderDetail
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl as BusinessRetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.createorder.transfer.quickly.strategy.QuicklyTransferStrategyFragment
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

/**
 * Header ids are plain vars that the screen writes directly. A value of 0 for any warehouse or
 * handler id means nothing is chosen, and the check methods reject it.
 */
class CreateTransferOrderViewModel : BaseViewModel(true) {

    /**
     * CREATE and COPY both submit through createOrder, and COPY also sends bill id 0 and blanks
     * line remarks. MODIFY submits through updateOrder.
     */
    enum class OperationType { CREATE, MODIFY, COPY }

    companion object {
        /**
         * These labels fill moreMenu and are matched by the screen; handleDetailInfo later writes
         * a shorter menu using equal literal strings.
         */
        const val ORDER_FIELD_SETTING = "单据配置"
        /**
         * DRAFT and SUBMITTED are the two values checkCreateOrderArgs stores in isDraft, which
         * createBillAllotIndex sends with the header.
         */
        const val DRAFT = 1
        const val SUBMITTED = 0

        /**
         * The same three texts are repeated as literals in handleDetailInfo, so a change here must
         * be made there too.
         */
        const val CLEAR_ORDER = "清空单据"
        const val HISTORY_ORDER = "历史单据"
        const val TO_DRAFT_ORDER = "存为草稿"

        //退货方式
        const val RETURN_TYPE = "按退货回库"
        //库存方式
        const val STOCK_TYPE = "按库存回库"

        /**
         * transferType is compared with ORDER_TYPE_DIRECT in getKTypeByEType, while other methods
         * compare it with the literal 1; both mean the same value.
         */
        const val ORDER_TYPE_DIRECT = 1
        /**
         * buildStockByReturn picks its return wording when transferType equals this value, and its
         * replenish wording otherwise.
         */
        const val ORDER_TYPE_RETURN_TIP = 2
    }

    //调拨类型 1 装车调拨 其他 回库调拨
    var transferType: Int = 1

    //操作类型：CREATE：新建单据；MODIFY：编辑单据；COPY：复制单据
    var operationType: OperationType = OperationType.CREATE
    /**
     * billId is sent as the header id for MODIFY only; COPY replaces it with 0 in
     * createBillAllotIndex.
     */
    var billId: Int = 0   // 单据ID
    /**
     * This is set by checkCreateOrderArgs, so that check has to run before createTransferOrder or
     * the previous flag is sent.
     */
    var isDraft: Int = 0 //保存为草稿
    /**
     * The handler comes from the logged-in user on create paths, or from the loaded bill on edit
     * and copy.
     */
    var eTypeId = 0       //经手人ID
    /**
     * checkArgs may seed this from the edit entity, but handleDetailInfo then overwrites it with
     * the bill's own out warehouse.
     */
    var outKTypeId = 0  // 出库仓库
    var inKTypeId = 0 //入库仓库
    var remark: String = ""  // 单据备注
    /**
     * This is written from the one-click return response on every successful call; the methods
     * shown here never read it.
     */
    var isUnDelivery = false
    /**
     * createBillAllotIndex sends this as 1 or 0 in the header's last field.
     */
    var isAudit: Boolean = false //编辑的单据是否已审核
    /**
     * Filled by handleDetailInfo with one entry per detail row of the loaded bill. Nothing here
     * clears it, so a second load appends to the earlier rows.
     */
    private var pTypeDetailInfoList: MutableList<GetPTypeDetailInfo> = mutableListOf()
    /**
     * Filled by handleSelectPTypeInfo with exactly one entry per pTypeDetailInfoList row,
     * including rows with no matching product, and never cleared here.
     */
    private var selectPTypeInfoList: MutableList<GetSelectPTypeInfo> = mutableListOf()

    //Tip信息
    val tips = MutableLiveData<String>()
    //出库仓库名称
    var outKTypeName = MutableLiveData<String>()
    //入库仓库名称
    var inkTypeName = MutableLiveData<String>()
    //经手人名称
    var eTypeName = MutableLiveData<String>()

    /**
     * 传入的PTypeID 列表
     */
    private var pTypeIds = listOf<Int>()
    /**
     * Each change assigns a new list so observers fire. In-place edits to line objects need
     * updatePTypeList to notify.
     */
    var pTypeList = MutableLiveData<List<CreateOrderPType>>()
    // 本次调拨总金额
    var totalMoney = MutableLiveData<BigDecimal>()
    //以主单位数量输出总数量
    var totalQtyStr = MutableLiveData<String>()
    /**
     * Only calculateTotal writes this. Call it after the last line edit before submitting, or a
     * stale cost total goes into both header amount fields.
     */
    var costTotalMoney = BigDecimal(0) //成本总金额

    /**
     * 创建单据结果
     */
    val createState = MutableLiveData<Pair<Boolean, CreateOrderRv?>>()

    /**
     * 页面标题
     */
    val transferName = MutableLiveData<String>()
    /**
     * checkArgs sets the title and transferName from transferType.
     */
    val title = MutableLiveData<String>()

    /**
     * Posted only when the filtered list is non-empty, so observers never receive an empty list
     * from this source.
     */
    val oneBackToLibPTypeTips = MutableLiveData<List<OneBackToLibPType>>()


    /**
     * Read once when the view model is built, while getAuth reads the user again on each call.
     */
    private val userInfo = UserInfoManager.getUserInfo()

    /**
     * 右上角的菜单
     */
    val moreMenu: MutableLiveData<List<String>> = MutableLiveData(
        listOf(
            CLEAR_ORDER,
            HISTORY_ORDER,
            TO_DRAFT_ORDER,
            ORDER_FIELD_SETTING
        )
    )

    /**
     *是否有权限查看商品成本
     */
    val costViewAuth = MutableLiveData(true)

    /**
     * 是否显示成交价
     */
    val showTradePrice = MutableLiveData<Boolean>()

    /**
     * 单据附件数据
     */
    var annexList = mutableListOf<Annex>()

    /**
     * Decimal scales are copied once at construction and reused for every rounding in this class.
     */
    val ditPrice = DecimalConfigManager.DIT_PRICE
    val ditQty = DecimalConfigManager.DIT_QTY
    val ditAmount = DecimalConfigManager.DIT_AMOUNT
    val ditDiscount = DecimalConfigManager.DIT_DISCOUNT
    //入库方式
    var backToLibType = STOCK_TYPE

    /**
     * 检查传入参数
     */
    fun checkArgs(entity: Parcelable) {
        // Argument types other than the three handled here skip the start logic but still get the
        // field config and titles.
        when (entity) {
            is ModifyTransferOrderEntity -> {
                transferType = entity.transferType
                // Entity type 0 means edit; any other value means copy, which loads the same bill
                // but submits it as a new one.
                operationType = if (entity.type == 0) OperationType.MODIFY else OperationType.COPY
                outKTypeId = entity.kTypeID
                pTypeIds = entity.ids
                billId = entity.billId
                isAudit = entity.isAudit
                // Runs in a coroutine, so the header and lines fill in after checkArgs returns.
                getAuthAndOrderDetail()
            }

            is TransferOrderType -> {
                transferType = entity.transferType
                operationType = OperationType.CREATE
                // If no user is stored, eTypeId stays 0 and the check methods will ask for a
                // handler.
                userInfo?.apply {
                    eTypeId = this.workEID
                    eTypeName.value = this.name ?: ""
                }
                // An empty list rather than null, so getCreateOrderPTypeList and the validations
                // start from a known empty state.
                pTypeList.value = listOf()
                initAuth()
            }

            is CarReportEntity -> {
                transferType = entity.transferType
                operationType = OperationType.CREATE
                userInfo?.apply {
                    eTypeId = this.workEID
                    eTypeName.value = this.name ?: ""
                }
                outKTypeId = entity.outKTypeId
                outKTypeName.value = entity.outKTypeName
                pTypeList.value = listOf()
                // Called with empty start and end dates, as passed by its default arguments.
                getAuthAndOneBackToLibPTypes()
            }
        }
        // Runs for every argument type and synchronously, so showTradePrice is set before
        // checkArgs returns.
        getFiledConfig()

        // transferType 1 gives the loading labels; every other value gives the return labels.
        transferName.value = if (transferType == 1) "快速调拨" else "快速回库"
        title.value = if (transferType == 1) "装车调拨" else "回库调拨"
    }

    fun getFiledConfig(){
        val ptypeField: PTypeFieldConfigEntity = FieldManager.getCreateOrderEditPTypeField(vchType = VchType.DBD.id)!!
        showTradePrice.value = ptypeField.showTradePrice
    }

    /**
     * 检查选择商品参数
     */
    fun checkSelectPTypeArgs(): Boolean {
        // Conditions are checked in order and the first missing value decides the tip, so only one
        // message shows at a time.
        when {
            outKTypeId == 0 -> {
                tips.value = "请选择出库仓库"
                return false
            }

            inKTypeId == 0 -> {
                tips.value = "请选择入库仓库"
                return false
            }

            eTypeId == 0 -> {
                tips.value = "请选择经手人"
                return false
            }

            else -> {
                return true
            }
        }
    }


    /**
     * 检查创建单据参数
     */
    fun checkCreateOrderArgs(isDraft: Boolean): Boolean {
        // The draft flag is stored before validation, so it changes even when the check fails.
        this.isDraft = if (isDraft) DRAFT else SUBMITTED
        when {
            outKTypeId == 0 -> {
                tips.value = "请选择出库仓库"
                return false
            }

            inKTypeId == 0 -> {
                tips.value = "请选择入库仓库"
                return false
            }

            eTypeId == 0 -> {
                tips.value = "请选择经手人"
                return false
            }

            // Matches both a null list and an empty one.
            pTypeList.value.isNullOrEmpty() -> {
                tips.value = "请选择商品"
                return false
            }

            // Zero quantities are only blocked for real submits; drafts may keep them. compareTo
            // is used so that a value such as 0.00 also counts as zero, which equals would not do.
            !isDraft && pTypeList.value!!.any { it.uQty.compareTo(BigDecimal.ZERO) == 0 } -> {
                tips.value = "商品数量不能为0"
                return false
            }

            else -> {
                return true
            }
        }
    }


    /**
     * 获取权限
     */
    private suspend fun getAuth(){
        // Does nothing when no user is stored. On success it sets the shared AuthManager flag and
        // the LiveData; a missing data block gives false, because only 1 means allowed.
        UserInfoManager.getUserInfo()?.let {
            val result = RetrofitServiceImpl.getOrderSetting(GetOrderSettingIn(it.workEID))
            if (result.isSuccess) {
                val data: GetOrderSettingRv = result.getOrNull()!!
                AuthManager.COST_VIEW_AUTH = data.data?.costViewAuth == 1
                costViewAuth.value = AuthManager.COST_VIEW_AUTH
            }
            // On failure the flag keeps its earlier value and only a tip is shown.
            result.exceptionOrNull()?.let {
                tips.value = it.message ?: ""
            }
        }
    }
    /**
     * The create path for a plain TransferOrderType argument. Rights load first, then the default
     * warehouses are placed on the out or in side according to transferType.
     */
    private fun initAuth(){
        viewModelScope.launch {
            globalLoading.value = true
            getAuth()
            val defaultConfig = UserInfoManager.getDefaultConfig()
            defaultConfig?.let {
                when(transferType){
                    1->{
                        // getKTypeByEType starts its own coroutine, so this block continues
                        // without waiting for it. For transferType 1 that lookup fills the in
                        // warehouse.
                        if (defaultConfig.dfcxkTypeID == 0) getKTypeByEType() else{
                            inKTypeId = defaultConfig.dfcxkTypeID
                            inkTypeName.value = defaultConfig.dfcxkTypeIDName ?: ""
                        }
                        // For a loading transfer the default out warehouse is set even when it is
                        // 0, and then validation asks for it.
                        outKTypeId = defaultConfig.dfzckTypeID
                        outKTypeName.value =  defaultConfig.dfzckTypeName ?: ""
                    }
                    else->{
                        // For a return transfer the two defaults swap sides: the field that feeds
                        // the in warehouse above feeds the out warehouse here.
                        if (defaultConfig.dfcxkTypeID == 0) getKTypeByEType() else{
                            outKTypeId = defaultConfig.dfcxkTypeID
                            outKTypeName.value = defaultConfig.dfcxkTypeIDName ?: ""
                        }
                        inKTypeId = defaultConfig.dfzckTypeID
                        inkTypeName.value = defaultConfig.dfzckTypeName ?: ""
                    }

                }

            }
            // This covers only initAuth's own work; the separately launched warehouse lookup sets
            // and clears globalLoading itself.
            globalLoading.value = false
        }

    }

    /**
     * Takes the first warehouse in the response. An empty or missing list gives id 0 and a blank
     * name, which the check methods then reject.
     */
    private fun getKTypeByEType() {
        viewModelScope.launch {
            globalLoading.value = true

            // Uses the user's workEID, or 0 when no user is stored.
            val kType = BusinessRetrofitServiceImpl.getKTypeByEType(
                GetKTypeByETypeIn(userInfo?.workEID.orZero(), 1, 0)
            )
            if (kType.isSuccess) {
                // For a loading transfer the warehouse found goes on the in side; for any other
                // type it goes on the out side.
                kType.getOrThrow().data?.apply {
                    if (transferType == ORDER_TYPE_DIRECT) {
                        inKTypeId =
                            content?.firstOrNull()?.id.orZero()
                        inkTypeName.value =
                            content?.firstOrNull()?.name.orEmpty()
                    } else {
                        outKTypeId =
                            content?.firstOrNull()?.id.orZero()
                        outKTypeName.value =
                            content?.firstOrNull()?.name.orEmpty()
                    }
                }
            }
            // A failure leaves the current warehouse values as they were and shows the message.
            kType.exceptionOrNull()?.run {
                tips.value = message.orEmpty()
            }

            globalLoading.value = false
        }
    }

    /**
     * Resets the header ids, names, remark, money total and lines. totalQtyStr, costTotalMoney,
     * billId and annexList keep their values.
     */
    fun clearUiData() {
        viewModelScope.launch {
            outKTypeId = 0
            outKTypeName.value = ""
            inKTypeId = 0
            inkTypeName.value = ""
            eTypeId = 0
            eTypeName.value = ""
            remark = ""
            totalMoney.value = BigDecimal.ZERO
            pTypeList.value = emptyList()
        }
    }

    /**
     * Builds the argument for the strategy fragment: the out warehouse name, a fixed label, and
     * four options with ids 4 to 7. Each option's text embeds the current out warehouse name, and
     * its wording depends on whether transferType equals ORDER_TYPE_RETURN_TIP.
     */
    fun buildStockByReturn(): QuicklyTransferStrategyFragment.ToStrategyDetailEntity {
        return QuicklyTransferStrategyFragment.ToStrategyDetailEntity(
            outKTypeName.value.orEmpty(),
            "\u6309\u9000\u8d27\u56de\u5e93",
            0,
            listOf(
                QuicklyTransferStrategyFragment.ToStrategyDetailData(
                    4,
                    "\u6309[${outKTypeName.value.orEmpty()}]${if (transferType == ORDER_TYPE_RETURN_TIP) "\u4eca\u65e5\u9000\u8d27\u56de\u5e93" else "\u4eca\u65e5\u9500\u552e\u8865\u8d27"}"
                ),
                QuicklyTransferStrategyFragment.ToStrategyDetailData(
                    5,
                    "\u6309[${outKTypeName.value.orEmpty()}]${if (transferType == ORDER_TYPE_RETURN_TIP) "\u6628\u65e5\u9000\u8d27\u56de\u5e93" else "\u6628\u65e5\u9500\u552e\u8865\u8d27"}"
                ),
                QuicklyTransferStrategyFragment.ToStrategyDetailData(
                    6,
                    "\u6309[${outKTypeName.value.orEmpty()}]${if (transferType == ORDER_TYPE_RETURN_TIP) "\u6700\u8fd13\u65e5\u9000\u8d27\u56de\u5e93" else "\u6700\u8fd13\u65e5\u9500\u552e\u8865\u8d27"}"
                ),
                QuicklyTransferStrategyFragment.ToStrategyDetailData(
                    7,
                    "\u6309[${outKTypeName.value.orEmpty()}]${if (transferType == ORDER_TYPE_RETURN_TIP) "\u81ea\u5b9a\u4e49\u65e5\u671f\u9000\u8d27\u56de\u5e93" else "\u81ea\u5b9a\u4e49\u65e5\u671f\u9500\u552e\u8865\u8d27"}"
                )
            )
        )
    }

    /**
     * Refreshes the cost flag, then looks for lines already in the list with the same uniqueId. If
     * any exist, nothing is added and onBack gets the incoming list paired with those existing
     * lines, so the screen can resolve them through addRepeatPTypeQty. Otherwise every incoming
     * line is appended. A null input is treated as an empty list.
     */
    fun addCreateOrderPTypeList(
        createOrderPType: List<CreateOrderPType>?,
        onBack: (Pair<List<CreateOrderPType>, List<CreateOrderPType>>) -> Unit
    ) {
        viewModelScope.launch {
            updateCostViewAuth()
            // The lookup runs on the IO dispatcher, and this coroutine suspends until it returns.
            val tryFindPType = tryFindPTypeFromAddedList(createOrderPType.orEmpty())
            if (tryFindPType.isNotEmpty()) {
                onBack.invoke(createOrderPType.orEmpty() to tryFindPType)
            } else {
                addPTypeFromLib(createOrderPType.orEmpty())
            }
        }
    }
    /**
     * Copies the shared flag that getAuth may have changed since this screen last read it.
     */
    private fun updateCostViewAuth() {

        costViewAuth.value = AuthManager.COST_VIEW_AUTH
    }

    /**
     * Existing lines keep their order and the new ones follow. No duplicate check happens here, so
     * callers that need one use tryFindPTypeFromAddedList first.
     */
    private fun addPTypeFromLib(createOrderPType: List<CreateOrderPType>) {
        val pList = ArrayList<CreateOrderPType>()
        pList.addAll(pTypeList.value.orEmpty())
        pList.addAll(createOrderPType)
        pTypeList.value = pList
    }

    /**
     * The package-qualified call targets the package-level helper of the same name rather than
     * this member. The helper fills pListAfterAddRepeatQty on the IO dispatcher, and that result
     * is appended to the current lines.
     */
    fun addRepeatPTypeQty(
        value: Pair<List<CreateOrderPType>, List<CreateOrderPType>>,
        isOverLay: Boolean
    ) {
        viewModelScope.launch {
            globalLoading.value = true
            val pListAfterAddRepeatQty = ArrayList<CreateOrderPType>()
            // withContext suspends until the helper finishes, so the list is complete before it is
            // appended.
            withContext(Dispatchers.IO) {
                com.tornevio.sqeasysaler.businessman.ui.createorder.transfer.addRepeatPTypeQty(value, isOverLay, pListAfterAddRepeatQty)
            }
            addPTypeFromLib(pListAfterAddRepeatQty)
            globalLoading.value = false
        }
    }

    /**
     * Compares every existing line with every incoming one by uniqueId and keeps the existing
     * matches. groupBy keeps first-seen order, so the first match for each id survives. Example:
     * existing lines A and A2 share id "123" and two incoming lines also have "123"; the collected
     * list is A, A, A2, A2 and the result is just A.
     */
    private suspend fun tryFindPTypeFromAddedList(pType: List<CreateOrderPType>): List<CreateOrderPType> {
        return withContext(Dispatchers.IO) {
            val repeatUnique = ArrayList<CreateOrderPType>()
            pTypeList.value.orEmpty().forEach { source ->
                pType.forEach { target ->
                    if (source.uniqueId == target.uniqueId) {
                        repeatUnique.add(source)
                    }
                }
            }
            //去重
            val distinctList = repeatUnique.groupBy {
                //按哪个字段合并去重，就定义在这里
                it.uniqueId
            }.map {
                // Each group holds at least one item, so index 0 always exists.
                it.value[0]
            }
            distinctList
        }
    }

    /**
     * A position outside the list removes nothing, but a new list is still assigned and observers
     * fire.
     */
    fun removePType(position: Int) {
        if (pTypeList.value.isNullOrEmpty()) return
        val list = ArrayList<CreateOrderPType>()
        // Filtering by index builds a copy without that row, so the old list object is never
        // changed.
        list.addAll(pTypeList.value.orEmpty().filterIndexed { index, _ -> index != position })
        pTypeList.value = list
    }

    /**
     * Sends the current header warehouses with the caller's type, dates and isLastTime, and packs
     * the returned rows into lines on success.
     */
    fun getQuicklyTransferPType(type: Int, startDate: String, endDate: String, isLastTime: Int) {
        viewModelScope.launch {
            globalLoading.value = true
            BusinessRetrofitServiceImpl.getQuicklyTransferPType(
                GetQuicklyTransferPTypeIn(
                    type = type,
                    inKTypeID = inKTypeId,
                    outKTypeID = outKTypeId,
                    startDate = startDate,
                    endDate = endDate,
                    isLastTime = isLastTime
                )
            ).onSuccess {
                packToCreateOrderPType(it.data?.dataList)
            }.onFailure { tips.value = it.message ?: "" }
            globalLoading.value = false
        }
    }
    
    /**
     * getAuth runs first so the cost flag is current before the suggested items reach the screen.
     */
    fun getAuthAndOneBackToLibPTypes(startDate: String = "", endDate: String = "") {
        viewModelScope.launch {
            globalLoading.value = true
            getAuth()
            getOneBackToLibPTypes(startDate, endDate)
            globalLoading.value = false
        }
    }
    
    /**
     * Queries items for the current out warehouse and keeps only those carrying product data.
     */
    private suspend fun getOneBackToLibPTypes(startDate: String = "", endDate: String = "") {
        BusinessRetrofitServiceImpl.getOneClickBackToLibPType(
            GetOneClickBackToLibPTypeIn(
                outKTypeID = outKTypeId, startDate = startDate, endDate = endDate
            )
        ).onSuccess {
            // Only items that still have their base product can be offered
            val oneBackToLibPTypes = it.data?.dataList?.filter { p ->
                p.selectBasePtype != null
            }
            // Any value other than 1, or a missing data block, gives false.
            isUnDelivery = it.data?.isUnDelivery == 1
            // An empty result leaves the previous tips untouched instead of posting an empty list.
            if (oneBackToLibPTypes.isNotNullOrEmpty()) {
                oneBackToLibPTypeTips.value = oneBackToLibPTypes ?: emptyList()
            }
        }.onFailure { tips.value = it.message ?: "" }
    }
    
    /**
     * Converts the one-click items the user accepted into lines and appends them. Price fields
     * come from the unit entry whose unitID equals the item's unit, and are 0 when no entry
     * matches. Unlike packToCreateOrderPType, quantities are not rounded and priceEditAuth is left
     * at its default.
     */
    fun packOneBackToLibPTypeToCreateOrderPType(pType: List<OneBackToLibPType>) {
        val createOrderPType = ArrayList<CreateOrderPType>()
        pType.forEach { p ->
            val selectBasePtype = p.selectBasePtype
            // Declared as vars because the find block below assigns them from inside a lambda.
            var preBuyPrice1: BigDecimal? = null
            var preSalePrice1: BigDecimal? = null
            var preSalePrice2: BigDecimal? = null
            var lowPrice: BigDecimal? = null
            selectBasePtype?.basePtypeUnitLists?.find { it.unitID == p.unitID }?.also {
                preBuyPrice1 = it.preBuyPrice1
                preSalePrice2 = it.preSalePrice2
                preSalePrice1 = it.preSalePrice1
                lowPrice = it.lowPrice
            }
            createOrderPType.add(CreateOrderPType().apply {
                pTypeId = p.pTypeID
                pTypeName = selectBasePtype?.name ?: ""
                unitName = p.unitName ?: ""
                userCode = selectBasePtype?.userCode ?: ""
                unitId = p.unitID
                uRate = p.unitRate
                basePTypeUnitLists = selectBasePtype?.basePtypeUnitLists ?: emptyList()
                isGift = CreateOrderPType.COMMON_GOODS
                imageUrl = selectBasePtype?.imageUrl ?: ""
                assistUnitName = selectBasePtype?.assistUnitName ?: ""
                standard = selectBasePtype?.standard ?: ""
                barcode = selectBasePtype?.barcode ?: ""
                type = selectBasePtype?.type ?: ""
                stockQty = selectBasePtype?.stockQty ?: BigDecimal.ZERO
                availableStockQty = selectBasePtype?.availableStockQty ?: BigDecimal.ZERO
                uQty = p.qty
                // The sale price is preSalePrice2. For example, with preSalePrice2 2.5 and qty 4,
                // uAmount is 10 rounded to the amount scale.
                uPrice = (preSalePrice2.orZero()).setScaleSafety(ditPrice)
                costPrice = p.costPrice
                uAmount = (preSalePrice2.orZero().multiply(p.qty)).setScaleSafety(ditAmount)
                uTotal = p.costTotal
                // The discount amount is qty times cost price, and it is not rounded here.
                uDiscountAmount = p.qty.multiply(p.costPrice)
                uDiscountPrice = p.costPrice
                this.preBuyPrice1 = preBuyPrice1.orZero()
                this.preSalePrice1 = preSalePrice1.orZero()
                this.preSalePrice2 = preSalePrice2.orZero()
                this.lowPrice = lowPrice.orZero()
                labelLists = selectBasePtype?.baseLabelLists ?: emptyList()
                goodsStockID = selectBasePtype?.goodsStockID.orZero()
                goodsStockJobID = selectBasePtype?.goodsStockJobID.orZero()
            })
        }
        addPTypeFromLib(createOrderPType)
    }
    /**
     * Turns quick-transfer rows into lines and appends them; a null or empty response leaves the
     * list unchanged.
     */
    private fun packToCreateOrderPType(pType: List<QuicklyTransferPType>?) {
        if (pType.isNullOrEmpty()) return
        // Every line gets the same price edit right from the default config, or 0 when there is
        // none.
        val priceEditAuth = UserInfoManager.getDefaultConfig()?.priceEditAuth ?: 0
        val createOrderPType = pType.map {
            val selectUnit: BasePTypeUnitList? =
                it.selectBasePtype?.basePtypeUnitLists?.find { _it -> _it.unitID == it.unitID }
            // The discount comes from the matched unit and is used as a percentage below.
            val discount = selectUnit?.discount


            val preBuyPrice1 = selectUnit?.preBuyPrice1
            val preSalePrice1 = selectUnit?.preSalePrice1
            val preSalePrice2 = selectUnit?.preSalePrice2
            val lowPrice = selectUnit?.lowPrice

            CreateOrderPType().apply {
                pTypeId = it.pTypeID
                pTypeName = it.selectBasePtype?.name.orEmpty()
                unitName = it.unitName.orEmpty()
                userCode = it.selectBasePtype?.userCode.orEmpty()
                unitId = it.unitID
                this.priceEditAuth = priceEditAuth
                uRate = it.unitRate
                basePTypeUnitLists = it.selectBasePtype?.basePtypeUnitLists.orEmpty()
                isGift = CreateOrderPType.COMMON_GOODS
                imageUrl = it.selectBasePtype?.imageUrl.orEmpty()
                assistUnitName = it.selectBasePtype?.assistUnitName.orEmpty()
                standard = it.selectBasePtype?.standard.orEmpty()
                barcode = it.selectBasePtype?.barcode.orEmpty()
                type = it.selectBasePtype?.type.orEmpty()

                stockQty = (it.selectBasePtype?.stockQty).orZero().setScaleSafety(ditQty)
                availableStockQty =
                    (it.selectBasePtype?.availableStockQty).orZero().setScaleSafety(ditQty)

                uQty = it.uQty.setScaleSafety(ditQty)
                // uPrice keeps its raw scale, while uAmount is computed from the price rounded to
                // ditPrice.
                uPrice = (selectUnit?.preSalePrice2).orZero()
                costPrice =
                    (it.selectBasePtype?.costPrice).orZero().setScaleSafety(ditPrice)

                uAmount =
                    ((selectUnit?.preSalePrice2).orZero().setScaleSafety(ditPrice) *
                            it.uQty.setScaleSafety(ditQty)).setScaleSafety(ditAmount)
                uTotal = it.costTotal.setScaleSafety(ditAmount)
                // The discount percentage is divided by 100 first. For example, qty 3, cost price
                // 8 and discount 90 give a factor of 0.9, a discount amount of 21.6 and a discount
                // price of 7.2.
                uDiscountAmount =
                    ((it.uQty.setScaleSafety(ditQty) *
                            (it.selectBasePtype?.costPrice).orZero().setScaleSafety(ditPrice)) *
                            discount.divideSafety(BigDecimal(100), ditDiscount))
                        .setScaleSafety(ditAmount)
                uDiscountPrice =
                    ((it.selectBasePtype?.costPrice).orZero().setScaleSafety(ditPrice) *
                            discount.divideSafety(BigDecimal(100), ditDiscount))
                        .setScaleSafety(ditPrice)

                this.preBuyPrice1 = preBuyPrice1.orZero().setScaleSafety(ditPrice)
                this.preSalePrice1 = preSalePrice1.orZero().setScaleSafety(ditPrice)
                this.preSalePrice2 = preSalePrice2.orZero().setScaleSafety(ditPrice)
                this.lowPrice = lowPrice.orZero().setScaleSafety(ditPrice)

                labelLists = it.selectBasePtype?.baseLabelLists.orEmpty()

                goodsStockID = it.selectBasePtype?.goodsStockID.orZero()
                goodsStockJobID = it.selectBasePtype?.goodsStockJobID.orZero()
            }
        }
        addPTypeFromLib(createOrderPType)
    }

    /**
     * 创建调拨单
     */
    fun createOrder() {
        // On success it posts true with the returned data, or an empty CreateOrderRv when the body
        // has none. On failure only a tip is shown, and createState is not posted.
        viewModelScope.launch {
            globalLoading.value = true
            val response = RetrofitServiceImpl.createTransferOrder(createRequest())
            if (response.isSuccess) {
                createState.value =
                    Pair(true, response.getOrThrow()?.data ?: CreateOrderRv())
            }
            response.exceptionOrNull()?.let { tips.value = it.message.orEmpty() }
            globalLoading.value = false
        }
    }

    /**
     * 修改调拨单
     */
    fun updateOrder() {
        // On success the second value is null, which tells observers this was an update and not a
        // create.
        viewModelScope.launch {
            globalLoading.value = true
            val response = RetrofitServiceImpl.updateTransferOrder(createRequest())
            if (response.isSuccess) {
                tips.value = "修改调拨单成功"
                createState.value = Pair(true, null)
            }
            response.exceptionOrNull()?.let { tips.value = it.message.orEmpty() }
            globalLoading.value = false
        }
    }

    /**
     * 创建或修改调拨单
     */
    fun createTransferOrder() {
        // COPY uses the create call, and createBillAllotIndex zeroes the id so the server makes a
        // new bill.
        if (operationType == OperationType.CREATE || operationType == OperationType.COPY) {
            createOrder()
            return
        }
        updateOrder()
    }

    //尝试更新成本价
    fun tryUpdateCostPrice() {
        // Fetches current cost and stock for every line from the out warehouse and writes them
        // into the existing line objects.
        viewModelScope.launch {
            globalLoading.value = true
            val response = com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
                .getPTypeCostPrice(createUpdateCostPriceRequest())
            if (response.isSuccess) {
                updatePTypeCostPrice(response.getOrThrow().data?.dataList)
            }
            response.exceptionOrNull()?.let { tips.value = it.message.orEmpty() }
            globalLoading.value = false
        }
    }

    /**
     * One id is sent per line, so a product entered in two units appears twice.
     */
    private fun createUpdateCostPriceRequest(): GetPTypeCostPriceIn {
        val list: List<Int> = getCreateOrderPTypeList().map {
            it.pTypeId
        }
        return GetPTypeCostPriceIn(
            kTypeID = outKTypeId,
            pTypeID = list,
            billType = VchType.DBD.id,
            type = 2,
            bTypeID = 0
        )
    }
    /**
     * If the response is null or empty, every line's price and amount are set to 0 while stock and
     * cost stay. Otherwise each line takes stock, cost and the unit's preSalePrice2 from entries
     * with the same product id, and lines with no entry keep their values. Totals are not
     * recalculated here.
     */
    private fun updatePTypeCostPrice(data: List<CostPriceContent>?) {
        // 更新成本价
        getCreateOrderPTypeList().forEach { createOrderPTypeRv ->
            if (data.isNullOrEmpty()) {
                // The loop is over the lines, so this zeroing applies to each line in turn.
                createOrderPTypeRv.uPrice = BigDecimal.ZERO
                createOrderPTypeRv.uAmount = BigDecimal.ZERO
            } else {
                data.forEach { costPriceContent ->
                    if (createOrderPTypeRv.pTypeId == costPriceContent.pTypeID) {
                        createOrderPTypeRv.stockQty = costPriceContent.stockQty
                        createOrderPTypeRv.costPrice = costPriceContent.costPrice

                        // The price comes from the unit entry matching the line's unit, and is 0
                        // if that unit is missing.
                        val uPrice =
                            costPriceContent.basePtypeUnitLists?.firstOrNull { it.unitID == createOrderPTypeRv.unitId }?.preSalePrice2
                        createOrderPTypeRv.uPrice = uPrice.orZero().setScaleSafety(ditPrice)
                        val uAmount = createOrderPTypeRv.uPrice.multiply(createOrderPTypeRv.uQty)
                        createOrderPTypeRv.uAmount =
                            uAmount.setScaleSafety(ditAmount)
                    }
                }
            }
        }
        // Lines were changed in place, so reassigning the list is what makes observers redraw.
        updatePTypeList()
    }

    /**
     * Used by both create and update. annexList goes out as it stands, either loaded from the bill
     * or edited by the screen.
     */
    private fun createRequest(): CreateTransferOrderIn {
        // 用于新增或者修改单据创建对象
        return CreateTransferOrderIn(createBillAllotIndex(), createBillDetails(), annexList)
    }

    /**
     * The header's fields are positional and must match BillAllotIndex's constructor order. The
     * cost total is sent twice and the quantity total is a plain sum of line quantities.
     */
    private fun createBillAllotIndex(): BillAllotIndex {
        // 复制时作为新单据提交, 单据id为0
        val localIndex = if (operationType == OperationType.COPY) 0 else billId
        return BillAllotIndex(
            localIndex, 0,
            inKTypeId,
            outKTypeId,
            eTypeId,
            costTotalMoney,
            costTotalMoney,
            calculateQtyTotal(), // 单据的总数量
            0,
            transferType,
            isDraft,
            remark,  // 备注
            "",
            if (isAudit) 1 else 0
        )
    }

    /**
     * Builds one detail per line in list order. Both in and out unit prices are cost price times
     * unit rate; for example, cost 2.5 with rate 12 gives 30, and with qty 3 the in total is 90.
     */
    private fun createBillDetails(): List<PTypeDetails> {
        val list = mutableListOf<PTypeDetails>()
        getCreateOrderPTypeList().forEach { it ->
            val createBillAllotDetail = PTypeDetails().apply {
                pTypeID = it.pTypeId
                pTypeCookID = 0
                uQty = it.uQty
                unitID = it.unitId
                unitRate = it.uRate // 转换率
                costPrice = it.costPrice  // 成本价
                // Rounding to the price scale happens before the quantity multiply, so inUTotal
                // matches what calculateTotal adds into costTotalMoney.
                inUPrice = it.costPrice.multiply(it.uRate).setScaleSafety(ditPrice) // 调入单价: 成本单价 * (转换率)
                inUTotal = it.costPrice.multiply(it.uRate).setScaleSafety(ditPrice).multiply(it.uQty).setScaleSafety(ditAmount) // 调入金额: 调入单价 * 数量
                outPrice = it.costPrice.multiply(it.uRate).setScaleSafety(ditPrice) // 调出单价: 成本单价 * (转换率)
                goodsStockID = it.goodsStockID
                goodsStockJobID = it.goodsStockJobID
                jobNumber = it.jobNumber
                outFactoryDate = it.outFactoryDate // 出厂日期
                usefulEndDate = it.usefulEndDate // 截至使用日期
                remark = it.pTypeRemark // 备注
                // 整单调拨使用单据的调入仓库, 否则使用明细的调入仓库
                if (transferType == 1) {
                    // A loading transfer (type 1) uses the header's in warehouse for every line;
                    // other types keep each line's own in warehouse, which edit and copy set from
                    // the loaded bill.
                    inKTypeID = inKTypeId
                } else {
                    inKTypeID = it.inKTypeId
                }
            }
            list.add(createBillAllotDetail)
        }
        return list
    }

    /**
     * 重新计算总额
     */
    fun calculateTotal() {
        // Sums uPrice times uQty into the money total, rounding after each addition. Cost uses the
        // same rounding as createBillDetails, so costTotalMoney equals the sum of the detail in
        // totals.
        val orderPTypeList = getCreateOrderPTypeList()
        var total = BigDecimal.ZERO
        var bigQty = BigDecimal.ZERO
        var midQty = BigDecimal.ZERO
        var smallQty = BigDecimal.ZERO
        var totalQty = BigDecimal.ZERO
        var costTotal = BigDecimal.ZERO

        orderPTypeList.forEach {
            val amount = it.uPrice.multiply(it.uQty)
            total = total.add(amount).setScaleSafety(ditAmount)

            // Cost per line is cost price times unit rate, rounded to the price scale, then times
            // quantity, rounded to the amount scale.
            costTotal = costTotal.add(it.costPrice.multiply(it.uRate).setScaleSafety(ditPrice).multiply(it.uQty).setScaleSafety(ditAmount))

            // Only unit ids 0, 1 and 2 go into the small, middle and big counts; lines with other
            // unit ids count only toward the overall total.
            when (it.unitId) {
                0 -> smallQty = smallQty.add(it.uQty)
                1 -> midQty = midQty.add(it.uQty)
                2 -> bigQty = bigQty.add(it.uQty)
            }
            totalQty = totalQty.add(it.uQty)
        }

        totalMoney.value = total

        costTotalMoney = costTotal

        // The text is the total followed by the non-zero unit counts in brackets. Quantities 2 on
        // unit 2 and 5 on unit 0 give the total 7 followed by (2大5小), each number formatted with
        // the quantity scale.
        val qtyStr = StringBuilder(totalQty.toStringSafety(DecimalConfigManager.DIT_QTY))
        // A zero total gets no brackets at all.
        if (totalQty.compareTo(BigDecimal.ZERO) != 0) {
            qtyStr.append("(")
            if (bigQty.compareTo(BigDecimal.ZERO) != 0) {
                qtyStr.append(bigQty.toStringSafety(DecimalConfigManager.DIT_QTY)+"大")
            }
            if (midQty.compareTo(BigDecimal.ZERO) != 0) {
                qtyStr.append(midQty.toStringSafety(DecimalConfigManager.DIT_QTY)+"中")
            }
            if (smallQty.compareTo(BigDecimal.ZERO) != 0) {
                qtyStr.append(smallQty.toStringSafety(DecimalConfigManager.DIT_QTY)+"小")
            }
            qtyStr.append(")")
        }
        totalQtyStr.value = qtyStr.toString()
    }

    /**
     * Adds raw quantities across units without applying unit rates. For example, 2 of a big unit
     * plus 5 of a small one gives 7.
     */
    private fun calculateQtyTotal() = getCreateOrderPTypeList().let {
        var totalQty = BigDecimal.ZERO
        it.forEach {
            totalQty = totalQty.add(it.uQty)
        }
        totalQty
    }

    /**
     * Returns an empty list when the LiveData holds null.
     */
    fun getCreateOrderPTypeList() = pTypeList.value ?: listOf()

    /**
     * LiveData notifies on every setValue, even with the same list object. This must be called on
     * the main thread because setValue requires it.
     */
    fun updatePTypeList() {
        val value = getCreateOrderPTypeList()
        pTypeList.value = value
    }

    /**
     * The order matters. The detail sets outKTypeId and fills pTypeDetailInfoList; getSelectPTypes
     * queries that warehouse; the join needs both lists. If the detail fails, both lists stay
     * empty and no lines are added.
     */
    private fun getAuthAndOrderDetail() {
        viewModelScope.launch {
            globalLoading.value = true
            getAuth()
            // Products are queried by the ids passed in the edit entity, not by the products found
            // in the detail.
            getOrderDetail()
            getSelectPTypes()
            splicingModifyOrderData()

            globalLoading.value = false
        }
    }

    /**
     * Only a successful response is handled; a failure shows a tip and leaves the header as it
     * was.
     */
    private suspend fun getOrderDetail() {
        BusinessRetrofitServiceImpl.getTransferOrderDetail(GetTransferOrderDetailIn(billId)).let {
            when {
                it.isSuccess -> {
                    handleDetailInfo(it.getOrThrow().data)
                }
            }
            it.exceptionOrNull()?.let { e ->
                tips.value = e.message ?: ""
            }
        }
    }

    private fun handleDetailInfo(data: TransferOrderDetail?) {
        // If the header or the detail rows are missing, nothing is changed, including the header
        // fields.
        val billAllotIndex = data?.billAllotIndex ?: return
        val details = data.details ?: return

        // The loaded bill's warehouses, handler and remark replace whatever checkArgs set.
        outKTypeId = billAllotIndex.outKTypeID
        outKTypeName.value = billAllotIndex.outKTypeName.orEmpty()
        inKTypeId = billAllotIndex.inKTypeID
        inkTypeName.value = billAllotIndex.inKTypeName.orEmpty()
        eTypeId = billAllotIndex.eTypeID
        eTypeName.value = billAllotIndex.eTypeName.orEmpty()
        remark = billAllotIndex.remark.orEmpty()

        details.forEach {
            pTypeDetailInfoList.add(
                GetPTypeDetailInfo().apply {
                    pTypeId = it.pTypeID
                    costPrice = it.costPrice
                    goodsStockID = it.goodsStockID
                    uQty = it.uQty
                    goodsStockJobID = it.goodsStockJobID
                    jobNumber = it.jobNumber.orEmpty()
                    imageUrl = it.imageUrl.orEmpty()
                    pTypeName = it.pTypeName.orEmpty()
                    outFactoryDate = it.outFactoryDate.orEmpty()
                    remark = it.remark.orEmpty()
                    uRate = it.unitRate
                    unitId = it.unitID
                    unitName = it.unitName.orEmpty()
                    inKTypeId = it.inKTypeID
                    inKTypeName = it.inKTypeName.orEmpty()
                }
            )
        }


        // Replaces any earlier attachments; a missing list gives an empty one.
        annexList = data.annexs?.map {
            Annex(it.id, it.url.orEmpty(), it.size, it.sortID)
        }.orEmpty().toMutableList()

        // When editing a bill that is not a draft, the save-as-draft entry is removed from the
        // menu. Copies and drafts keep the full menu.
        if (operationType == OperationType.MODIFY) {
            // A null or false result both count as not a draft here.
            if (data.billAllotIndex?.checkDraft() != true) { // 如果是草稿, 则是继续开单
                moreMenu.value = listOf("清空单据","历史单据","单据配置")
            }
        }
    }
    // 获取选择产品信息
    private suspend fun getSelectPTypes() {
        // Asks for product info on the bill's out warehouse for the ids from the edit entity.
        GetSelectPTypeListIn(
            kTypeID = outKTypeId,
            ids = pTypeIds,
            type = 2,
            billType = VchType.DBD.id
        ).run {
            // Success passes the content on, which may be null; failure only shows a tip.
            BusinessRetrofitServiceImpl.getSelectPTypeList(this).onSuccess { res ->
                handleSelectPTypeInfo(res.data?.content)
            }.onFailure {
                tips.value = it.message ?: ""
            }
        }
    }

    // 处理提供的可选择产品信息集
    private fun handleSelectPTypeInfo(pType: List<PType>?) {
        // With no products returned, selectPTypeInfoList stays empty and the join later drops
        // every line.
        if (pType.isNullOrEmpty()) return
        // One entry is made per detail row and added even when no product matches. Such an entry
        // keeps pTypeId 0 and unitId 0, so its key cannot match a real row.
        pTypeDetailInfoList.forEach { pTypeDetail ->
            GetSelectPTypeInfo().apply {
                // The first product with the same id is used.
                pType.find {
                    it.pTypeID == pTypeDetail.pTypeId
                }?.run {
                    this@apply.pTypeId = this.pTypeID
                    this@apply.barcode = this.barcode ?: ""
                    this@apply.type = this.type ?: ""
                    this@apply.labelLists = this.baseLabelLists ?: emptyList()
                    this@apply.standard = this.standard ?: ""
                    this@apply.stockQty = this.stockQty
                    this@apply.userCode = this.userCode ?: ""
                    this@apply.availableStockQty = this.availableStockQty
                    this@apply.basePTypeUnitLists = this.basePtypeUnitLists ?: emptyList()
                    this@apply.assistUnitName = this.assistUnitName ?: ""
                    this@apply.defaultPrice = this.getBasePTypeUnit()?.defaultPrice ?: BigDecimal.ZERO
                    this@apply.costPrice = this.costPrice

                    // unitId is set only when the product lists the row's unit. Otherwise it stays
                    // 0 and the key differs from the detail row's key, unless that row's unit is
                    // 0.
                    this.basePtypeUnitLists?.find {
                        it.unitID == pTypeDetail.unitId
                    }?.run {
                        this@apply.unitId = this.unitID
                        this@apply.preBuyPrice1 = this.preBuyPrice1
                        this@apply.preSalePrice1 = this.preSalePrice1
                        this@apply.preSalePrice2 = this.preSalePrice2
                        this@apply.lowPrice = this.lowPrice
                    }
                }
            }.also {
                // Added after the block is filled, whether or not a product matched.
                selectPTypeInfoList.add(it)
            }
        }
    }

    // 拼接修改单据数据
    private fun splicingModifyOrderData() {
        // Joins each detail row with the product entry that has the same product and unit key.
        // Rows without a match are dropped, and the built lines are appended to the current list.
        // Totals are not recalculated here.
        val list = arrayListOf<CreateOrderPType>()
        // Detail rows keep their order, so the lines appear in the order of the loaded bill.
        pTypeDetailInfoList.forEach { pTypeDetailInfo ->
            // 获取选择产品信息集中与当前产品信息一致的数据
            selectPTypeInfoList.find {
                // Both keys concatenate product id and unit id, so the two key formats must stay
                // the same.
                it.getUniqueId() == pTypeDetailInfo.uniqueId
            }?.run {
                // 获取可选择产品集合中单位信息满足启用单位的对象
                val info =
                    this.basePTypeUnitLists.find {
                        // Looks up the unit matching the entry's own unitId, which by the rule
                        // above equals the detail row's unit.
                        it.unitID == this.unitId
                    }

                CreateOrderPType().apply {
                    pTypeName = pTypeDetailInfo.pTypeName
                    pTypeId = pTypeDetailInfo.pTypeId
                    uQty = pTypeDetailInfo.uQty
                    // A fixed 100 means no discount; the discount amount below is therefore the
                    // full amount.
                    discount = BigDecimal(100)   // 折扣默认100%
                    // Price, default price and amount are 0 when the unit entry is missing.
                    uPrice = info?.preSalePrice2.orZero()
                    defaultPrice = info?.defaultPrice.orZero()
                    costPrice = this@run.costPrice.setScaleSafety(ditPrice)
                    stockQty = this@run.stockQty
                    // A copied bill starts with blank line remarks; an edited bill keeps them.
                    pTypeRemark = if (operationType == OperationType.COPY) "" else pTypeDetailInfo.remark
                    unitId = pTypeDetailInfo.unitId
                    uRate = pTypeDetailInfo.uRate
                    uAmount =
                        info?.preSalePrice2.orZero().multiply(pTypeDetailInfo.uQty).setScaleSafety(ditAmount)
                    // Both values are the same figure because the discount is 100.
                    uDiscountAmount = uAmount
                    unitName = pTypeDetailInfo.unitName
                    assistUnitName = this@run.assistUnitName
                    standard = this@run.standard
                    type = this@run.type
                    imageUrl = pTypeDetailInfo.imageUrl
                    userCode = this@run.userCode
                    goodsStockID = pTypeDetailInfo.goodsStockID
                    goodsStockJobID = pTypeDetailInfo.goodsStockJobID
                    barcode = this@run.barcode
                    basePTypeUnitLists = this@run.basePTypeUnitLists
                    labelLists = this@run.labelLists
                    jobNumber = pTypeDetailInfo.jobNumber
                    lowPrice = this@run.lowPrice
                    availableStockQty = this@run.availableStockQty
                    preBuyPrice1 = this@run.preBuyPrice1
                    preSalePrice1 = this@run.preSalePrice1
                    preSalePrice2 = this@run.preSalePrice2
                    outFactoryDate = pTypeDetailInfo.outFactoryDate
                    inKTypeName = pTypeDetailInfo.inKTypeName
                    inKTypeId = pTypeDetailInfo.inKTypeId

                    // 进价*换算率
                    uTotal = pTypeDetailInfo.costPrice.multiply(pTypeDetailInfo.uRate).setScaleSafety(ditAmount)
                }.also { cOPType ->
                    list.add(cOPType)
                }
            }
        }

        // Appends to whatever is already in the list; on the edit path that is normally nothing.
        addPTypeFromLib(list)
    }
    /**
     * 选中的货品信息
     */
    private data class GetSelectPTypeInfo(
        /**
         * 货品ID
         */
        var pTypeId : Int = 0,
        /**
         * 单位ID
         */
        var unitId : Int = 0,
        /**
         * 默认单位单价
         */
        var defaultPrice : BigDecimal = BigDecimal.ZERO,
        /**
         * 辅助单位名字
         */
        var assistUnitName : String = "",
        /**
         * 规格
         */
        var standard : String = "",
        /**
         * 条码
         */
        var barcode : String = "",
        /**
         * 代码
         */
        var userCode : String = "",
        /**
         * 型号
         */
        var type : String = "",
        /**
         * 备注
         */
        var remark : String = "",
        /**
         * 当前库存数量
         */
        var stockQty : BigDecimal = BigDecimal.ZERO,
        /**
         * 可用库存数量
         */
        var availableStockQty : BigDecimal = BigDecimal.ZERO,
        /**
         * 采购价格
         */
        var preBuyPrice1 : BigDecimal = BigDecimal.ZERO,
        /**
         * 销售价格1
         */
        var preSalePrice1 : BigDecimal = BigDecimal.ZERO,
        /**
         * 销售价格2
         */
        var preSalePrice2 : BigDecimal = BigDecimal.ZERO,
        /**
         * 最低价
         */
        var lowPrice: BigDecimal = BigDecimal.ZERO,
        /**
         * 标签列表
         */
        var labelLists: List<LabelGroupItem> = listOf(),
        /**
         * 成本价
         */
        var costPrice : BigDecimal = BigDecimal.ZERO,
        /**
         * 单位列表
         */
        var basePTypeUnitLists: List<BasePTypeUnitList> = listOf()

    ) {
        /**
         * Concatenates product id then unit id; ids 12 and 3 give "123". It must match
         * GetPTypeDetailInfo.uniqueId for the join in splicingModifyOrderData.
         */
        fun getUniqueId() = pTypeId.toString() + unitId.toString()
    }

    /**
     * One instance per detail row of the loaded bill, holding what the bill itself stored
     * (quantities, rates, cost, batch data, in warehouse). Product and price data come separately
     * from GetSelectPTypeInfo.
     */
    private data class GetPTypeDetailInfo(
        var pTypeId: Int = 0,           //商品或服务ID
        var pTypeName: String = "",     //商品或服务名称
        var unitName: String = "",      //计价单位名字
        var imageUrl: String = "",      //商品服务图片地址
        var unitId: Int = 0,            //计价单位ID
        var uQty: BigDecimal = BigDecimal.ZERO,     //数量
        var uRate: BigDecimal = BigDecimal.ZERO,    //比率
        var costPrice: BigDecimal = BigDecimal.ZERO,    //成本价
        var goodsStockID: Int = 0,                  //货存主 Id
        var goodsStockJobID: Int = 0,               //货存子 Id
        var jobNumber: String = "",                 //货存入库单 Job
        var outFactoryDate: String = "",            //生产厂日期
        var usefulEndDate: String = "",             //有效终止日期
        var remark: String = "",                    //备注
        var inKTypeId: Int = 0,                     //入库仓库Id
        var inKTypeName: String = "",               //入库仓库名字
    ) {
        /**
         * Same key format as GetSelectPTypeInfo.getUniqueId; ids 12 and 3 give "123".
         */
        val uniqueId: String
            get() = "$pTypeId$unitId"
    }

    /**
     * 转仓类型
     */
    @Parcelize
    data class TransferOrderType(var transferType: Int) : Parcelable

    /**
     * As a checkArgs argument it starts a new bill with the given out warehouse, then loads rights
     * and the one-click return suggestions for it.
     */
    @Parcelize
    data class CarReportEntity(
        var transferType: Int = 0,
        var outKTypeId: Int = 0,
        var outKTypeName: String=""
    ) : Parcelable {

    }
}
