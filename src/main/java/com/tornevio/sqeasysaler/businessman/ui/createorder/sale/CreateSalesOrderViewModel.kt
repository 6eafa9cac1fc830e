/*
 * Backs the sales-order screen from entry to submission. checkArgs sets operationType from the
 * entry object. One coroutine then loads permissions and the expense and return types, and it does
 * one of three things: restores a suspended draft for the customer, fills in the default handler
 * and warehouse, or rebuilds an existing bill's lines by joining its details with fresh product
 * data. Order lines live in createOrderPTypeList; packToMap regroups them into the observable
 * saleOrderPTypeList, and calculateTotal reads the lines to publish amount and quantity strings.
 * checkCreateArgs validates before createOrder creates or updates a bill, and tips, createState
 * and globalLoading report back.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.TimeUtils
import com.tornevio.modulebase.ext.divideSafety
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.ext.toBigDecimalSafety
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulecomponent.manager.AuthManager
import com.tornevio.modulecomponent.widget.map.manager.LocationManger
import com.tornevio.modulecomponent.widget.map.manager.OnLocationListener
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.CreateSaleOrderByRedemptionEntity
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.`in`.CreateSalesOrderIn
import com.tornevio.modulemodel.`in`.GetContractFulfillDetailIn
import com.tornevio.modulemodel.`in`.GetOrderSettingIn
import com.tornevio.modulemodel.`in`.GetProductExpenseTypeIn
import com.tornevio.modulemodel.`in`.GetProductReturnTypeIn
import com.tornevio.modulemodel.`in`.SaleDetailsIn
import com.tornevio.modulemodel.`in`.SaleIndexIn
import com.tornevio.modulemodel.rv.CreateOrderRv
import com.tornevio.modulemodel.rv.GetContractFulfillDetailData
import com.tornevio.modulemodel.rv.LabelGroupItem
import com.tornevio.modulemodel.rv.ProductExpenseType
import com.tornevio.modulemodel.rv.ProductReturnType
import com.tornevio.sqeasysaler.businessman.common.SuspendFileUtils
import com.tornevio.sqeasysaler.businessman.common.dialog.CreateSalesOrderDialog
import com.tornevio.sqeasysaler.businessman.model.SaleOrderPType
import com.tornevio.sqeasysaler.businessman.model.SuspendPType
import com.tornevio.sqeasysaler.businessman.model.entity.ModifySaleOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitToCreateOrderEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlPatrolIn
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlPatrolItemValue
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPTypeCostPriceIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelectPTypeListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.UploadLocationIn
import com.tornevio.sqeasysaler.businessman.model.rv.BasePTypeUnitList
import com.tornevio.sqeasysaler.businessman.model.rv.CostPriceContent
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.OrderDetail
import com.tornevio.sqeasysaler.businessman.model.rv.PType
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl as BusinessmanRetrofitServiceImpl
import java.math.BigDecimal
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * View model for creating a sales order. Loads the selectable product types, turns the
 * sale details of an order into product detail entries, merges both lists into the
 * order's products, and holds the operation type and the product detail holder.
 *
 * The amount totals start at "0", so observers see zero before any calculation. The quantity
 * strings start empty.
 */
class CreateSalesOrderViewModel : BaseViewModel(true) {

    /**
     * NORMAL_ORDER and DRAFT_ORDER are the values draftOrder takes, and draftOrder is sent as
     * isDraft in the bill header. The four strings are the labels moreMenu starts with. For a
     * MODIFY bill that is not a draft, handleDetailInfo replaces the menu with the same texts
     * minus the save-as-draft entry.
     */
    companion object {
        //正常模式
        const val NORMAL_ORDER = 0

        //草稿单模式
        const val DRAFT_ORDER = 1

        //清空单据
        const val CLEAR_ORDER = "清空单据"

        //历史单据
        const val HISTORY_ORDER = "历史单据"

        //存为草稿
        const val TO_DRAFT_ORDER = "存为草稿"

        //单据配置
        const val ORDER_FIELD_SETTING = "单据配置"
    }


    // 订单操作类型
    enum class OrderOperationType {
        /**
         * createOrder sends CREATE, VISIT, COPY, VISIT_AND_COPY and REDEMPTION through the create
         * call and the rest through the update call. The two COPY types also submit an empty bill
         * code and bill id 0, and only VISIT and VISIT_AND_COPY record a patrol item after a
         * successful create.
         */
        CREATE,             // 创建
        MODIFY,             // 修改
        VISIT,              // 拜访
        COPY,               // 复制
        VISIT_AND_MODIFY,   // 拜访并修改
        VISIT_AND_COPY,     // 拜访并复制
        REDEMPTION,         // 兑换
    }

    // 兑付合同
    private var contractDetailEntity: CreateSaleOrderByRedemptionEntity? = null

    /**
     * 配送方式id
     */
    var dialogDeliveryId = 0
    /**
     * 配送方式名称
     */
    var dialogDeliveryName: String = ""

    /**
     * 提示信息
     */
    val tips: MutableLiveData<String> = MutableLiveData()

    /**
     *业务类型ID
     */
    var eTypeId = 0

    /**
     * 业务类型名称
     */
    var eTypeName: MutableLiveData<String> = MutableLiveData()


    /**
     *客户ID
     */
    var customerId = 0

    /**
     * 客户名字(表头客户名称）
     */
    var customerName: MutableLiveData<String> = MutableLiveData()

    /**
     *仓库ID
     */
    var kTypeId = 0

    /**
     * 仓库名称
     */
    var kTypeName: MutableLiveData<String> = MutableLiveData()

    /**
     * 附件
     */
    var dialogAnnex: List<Annex> = emptyList()

    /**
     * 备注
     */
    var remarkLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * 单据编号
     */
    private var billCode: String = ""

    /**
     * 单据ID
     */
    var billId: Int = 0

    /**
     * 订单操作类型
     */
    var operationType: OrderOperationType = OrderOperationType.CREATE

    /**
     * 选择的产品类型id
     */
    private var pTypeIds: List<Int> = emptyList()

    //订单产品列表
    var createOrderPTypeList: MutableList<CreateOrderPType> = mutableListOf()

    //---------get select pType data info list ----------
    val selectPTypeInfoList: MutableList<SelectPTypesInfo> = mutableListOf()

    /**
     * Holds one entry per detail line of the loaded bill, appended by handleDetailInfo.
     * handleSelectPTypeInfo walks it to build selectPTypeInfoList, and splicingModifyOrderData
     * pairs the two lists into order lines.
     */
    val pTypeDetailInfoList: MutableList<PTypeDetailInfo> = mutableListOf()

    /**
     * 订单折扣
     */
    private var orderDiscount: BigDecimal = BigDecimal.ZERO

    /**
     * Written only when a suspended draft is restored, as the discount formatted to DIT_DISCOUNT,
     * and blanked by clearWholeOrderDiscount. setDiscount changes orderDiscount without touching
     * this value.
     */
    var orderDiscountLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * 销售数量
     */
    private var saleGoodsTotal: BigDecimal = BigDecimal.ZERO

    /**
     * 销售金额
     */
    val saleAmountTotal: MutableLiveData<String> = MutableLiveData("0")

    /**
     * 退货数量
     */
    private var returnGoodsTotal = BigDecimal.ZERO

    /**
     * 退货金额
     */
    val returnAmountTotal: MutableLiveData<String> = MutableLiveData("0")

    /**
     * 产品：金额
     */
    val pTypeAmountTotal: MutableLiveData<String> = MutableLiveData("0")

    /**
     * 销售总数量
     */
    var saleTotalQtyStr: MutableLiveData<String> = MutableLiveData()

    /**
     * 退货总数量
     */
    var returnTotalQtyStr: MutableLiveData<String> = MutableLiveData()

    /**
     * 销售单商品列表
     */
    val saleOrderPTypeList: MutableLiveData<List<SaleOrderPType>> = MutableLiveData()

    /**
     * 暂挂单
     */
    var suspendPType: SuspendPType? = null


    /**
     * 创建订单状态
     */
    val createState: MutableLiveData<Pair<Boolean, CreateOrderRv?>> = MutableLiveData()

    /**
     * 更多按钮
     */

    val moreMenu: MutableLiveData<List<String>> =
        MutableLiveData(listOf(CLEAR_ORDER, HISTORY_ORDER,TO_DRAFT_ORDER, ORDER_FIELD_SETTING))

    /**
     * 成本价权限
     */
    val costViewAuth: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * 单价编辑权限
     */
    val priceEditAuth: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * 用户信息
     */
    private val userInfo = UserInfoManager.getUserInfo()

    /**
     * Last fix reported by startMapLocation; null means none yet, which makes checkArgs,
     * requestLocation and createSalesOrder start a location request. While it is null,
     * uploadLocation sends an empty address and 0.0 coordinates.
     */
    private var location: AMapLocation? = null

    /**
     * Created once by checkArgs and set back to null when the owning lifecycle is destroyed. While
     * it is null, startMapLocation resumes at once with null.
     */
    private var locationManger: LocationManger? = null

    /**
     * 选择的客户实体类
     */
    var customerEntity: SelectedCustomerEntity? = null

    /**
     * 巡店的客户id
     */
    var patrolCustomerID: Int = 0

    /**
     * 巡店单的id
     */
    var patrolItemID: Int = 0

    /**
     * 是否检核
     */
    private var isAudit: Boolean = false

    /**
     * 低于进货价商品
     */
    var lowPricePType: MutableLiveData<List<SaleOrderPType>> = MutableLiveData()

    /**
     * Loaded both by init and by getAuthByAndInitData; getProductExpenses appends these after any
     * built-in choices.
     */
    private var expenseTypes: List<ProductExpenseType> = emptyList()
    /**
     * Sorted with ProductReturnTypeIdComparator by getReturnTypes, and left as it was when that
     * call fails.
     */
    var returnTypeList: List<ProductReturnType> = emptyList()


    /**
     * Set by checkCreateArgs on every call, before any validation, and reset by resetData;
     * createBillSaleIndex sends it as isDraft.
     */
    var draftOrder: Int = NORMAL_ORDER

    /**
     * isAudit decides ifAuditUpdate in the header: 1 when true, 0 otherwise. checkArgs, resetData
     * and the load methods also write it.
     */
    fun isAudit(): Boolean {
        return isAudit
    }

    fun setAudit(audit: Boolean) {
        isAudit = audit
    }

    /**
     * Sets up a new screen. The when block only records what the entry object carries; the
     * coroutine after it then loads permissions, reference lists and the order contents that
     * depend on operationType. For a contract redemption a second coroutine runs beside that one,
     * and each sets and clears globalLoading on its own. Any other Parcelable type leaves
     * operationType as it was.
     */
    fun checkArgs(entity: Parcelable, context: Context, lifecycleOwner: LifecycleOwner) {
        // One location manager per ViewModel; later calls reuse the first one and the context and
        // owner it was built with, until that owner is destroyed.
        if (locationManger == null) {
            locationManger = LocationManger(context, lifecycleOwner)
            lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) locationManger = null
            })
        }
        when (entity) {

            //客户页进入创建入口
            is SelectedCustomerEntity -> {
                operationType = OrderOperationType.CREATE
                // With tryGetSuspend false this only records the customer, and does nothing if the
                // id equals the current customerId. The draft lookup for this customer happens
                // later, in the setup coroutine below.
                selectCustomerTips(entity, false) { _, _ -> }
                saleOrderPTypeList.value = emptyList()
                createOrderPTypeList.clear()
            }

            //审核列表进入修改入口
            is ModifySaleOrderEntity -> {
                // Type 0 reopens the bill for editing and any other type copies it; a positive
                // patrolCustomerID picks the visit variant. Example: type 1 with patrolCustomerID
                // 12 gives VISIT_AND_COPY, and type 0 with patrolCustomerID 0 gives MODIFY.
                operationType = when (entity.type) {
                    0 -> {
                        if (entity.patrolCustomerID > 0) OrderOperationType.VISIT_AND_MODIFY
                        else OrderOperationType.MODIFY
                    }

                    else -> {
                        if (entity.patrolCustomerID > 0) OrderOperationType.VISIT_AND_COPY
                        else OrderOperationType.COPY
                    }
                }
                // These values are read later in the setup coroutine. pTypeIds select the product
                // data to join, and billId is the bill getOrderDetail fetches. kTypeId is replaced
                // by the bill's own warehouse once the detail arrives.
                kTypeId = entity.kTypeID
                pTypeIds = entity.ids
                billId = entity.billId
                billCode = entity.billCode
                isAudit = entity.isAudit
                patrolCustomerID = entity.patrolCustomerID
                patrolItemID = entity.patrolItemID
            }

            //巡店入库入口
            is VisitToCreateOrderEntity -> {
                operationType = OrderOperationType.VISIT
                patrolCustomerID = entity.patrolCustomerID
                patrolItemID = entity.patrolItemID
                // The visit carries a single customer, so it is wrapped into a
                // SelectedCustomerEntity whose customer, yrTotal and arTotal lists each hold one
                // element.
                selectCustomerTips(
                    SelectedCustomerEntity(
                        customer = listOf(Pair(entity.customerId, entity.customerName)),
                        yrTotal = listOf(entity.yrTotal),
                        arTotal = listOf(entity.arTotal),
                        payType = entity.payType,
                        balanceTotal = entity.balanceTotal,
                    ), false
                ) { _, _ -> }
                createOrderPTypeList.clear()
                saleOrderPTypeList.value = emptyList()
            }

            //合同兑换进入创建入口
            is CreateSaleOrderByRedemptionEntity -> {
                // Kept for later steps: getContractFulfillDetail reads its billID, and
                // splicingRedemptionPType copies its agreement and expense fields onto every line.
                contractDetailEntity = entity
                operationType = OrderOperationType.REDEMPTION
                // A null id list becomes empty, so getSelectPType still sends a request, just with
                // no ids.
                pTypeIds = entity.pTypeIds ?: emptyList()
                customerId = entity.customerInfo.first
                customerName.value = entity.customerInfo.second
                eTypeId = entity.eTypeInfo.first
                eTypeName.value = entity.eTypeInfo.second
                // The fulfilment details and the product data are fetched one after the other,
                // then merged into order lines. Either fetch may yield null after showing a tip,
                // and then no lines are added.
                viewModelScope.launch {
                    globalLoading.value = true
                    val contractFulfillDetails = getContractFulfillDetail()
                    val pTypes = getSelectPType()
                    splicingRedemptionPType(contractFulfillDetails, pTypes)
                    globalLoading.value = false
                }

            }

            else -> {}
        }
        // Runs after the when has set operationType and the ids. Reference data comes first, then
        // the branch chosen by operationType, then the cost-price refresh and the location.
        viewModelScope.launch {
            globalLoading.value = true
            getAuthByAndInitData()
            // For a new order, the draft file keyed by customerId and the FXD bill type wins; only
            // when none exists are the current user and the configured warehouse used as defaults.
            // customerId here comes from selectCustomerTips above.
            if (operationType == OrderOperationType.CREATE || operationType == OrderOperationType.VISIT) {
                tryGetSuspendPType()?.let {
                    suspendPType = it
                    getSuspendPType(it)
                } ?: let {
                    tryGetDefaultETypeInfo()
                    tryGetDefaultKTypeInfo()
                }
            } else if (operationType != OrderOperationType.REDEMPTION) {
                getOrderDetail()
                getSelectPTypes()
                splicingModifyOrderData()
            }
            //如果获取到仓库的id
            if (kTypeId != 0) {
                tryUpdateCostPrice()
            }
            //如果没获取到位置信息需要一次获取
            if (location == null) {
                startMapLocation()
            }
            globalLoading.value = false
        }
    }

    // 获取定位信息
    fun requestLocation() {
        // Starts a location request only when no fix is stored yet. A failed request leaves
        // location null, so a later call tries again.
        if (location != null) {
            return
        }
        viewModelScope.launch {
            startMapLocation()
        }
    }


    /**
     * Turns the LocationManger listener into a suspend call. Success stores the fix in location
     * and resumes with it; an error resumes with null, and a missing manager resumes with null at
     * once. Each call installs a new listener on the shared manager after start().
     */
    private suspend fun startMapLocation(): AMapLocation? = suspendCancellableCoroutine { cont ->
        locationManger?.apply {
            start()
            setOnLocationListener(object : OnLocationListener {
                override fun onSuccess(aMapLocation: AMapLocation) {
                    location = aMapLocation
                    cont.resume(aMapLocation)
                }

                override fun onError(aMapLocation: AMapLocation?) {
                    cont.resume(null)
                }

            })
        } ?: cont.resume(null)
    }

    /**
     * Returns the contract lines that still have an unfulfilled quantity above zero. The return
     * inside onSuccess leaves this function because onSuccess is inline. On failure a tip is shown
     * and null is returned, as it is when the response has no details. Example: lines with
     * notFulfillUQty 3, 0 and -1 yield only the first.
     */
    private suspend fun getContractFulfillDetail(): List<GetContractFulfillDetailData>? {
        val inData = GetContractFulfillDetailIn(
            billID = contractDetailEntity?.billID.orZero()
        )
        RetrofitServiceImpl.getContractFulfillDetail(inData)
            .onSuccess {
                return it.data?.details?.filter {
                    it.notFulfillUQty > BigDecimal.ZERO
                }
            }.onFailure {
                tips.value = it.message ?: ""
            }
        return null
    }
    /**
     * Asks for product data for the FXD bill type with the current warehouse, the customer and the
     * de-duplicated pTypeIds. On success it returns the content list; on failure it shows the
     * error message as a tip and returns null.
     */
    private suspend fun getSelectPType(): List<PType>? {
        val getSelectPTypeListResp =  com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl.getSelectPTypeList(
                GetSelectPTypeListIn(kTypeID = this.kTypeId,
                        billType = VchType.FXD.id,
                        bTypeID = customerId,
                        ids = this.pTypeIds.distinct(),
                        type = 0))
        if (getSelectPTypeListResp.isSuccess) {
            return getSelectPTypeListResp.getOrNull()!!.data?.content
        }else {
            tips.value = (getSelectPTypeListResp.exceptionOrNull()!!.message?:"")
        }
        return null
    }

    // Builds order lines from the contract fulfilment details, matched to the loaded products
    private fun splicingRedemptionPType(detail: List<GetContractFulfillDetailData>?,
                                        pType: List<PType>?) {
        // Each fulfilment detail becomes one redemption line for the first product with the same
        // pTypeID; details with no matching product are skipped. Quantity is the unfulfilled
        // quantity, price is the contract unit price and discount is 100. Both amounts are price
        // times quantity scaled to DIT_AMOUNT, so uPrice 12.50 with notFulfillUQty 4 gives 50.00.
        // The unit list comes from the detail, each unit carrying the detail's quantity and price.
        val createOrderPTypes = mutableListOf<CreateOrderPType>().apply outer@{
            detail?.forEach { item ->
                pType?.firstOrNull { it.pTypeID == item.pTypeID }?.apply {
                    val createOrderPType = CreateOrderPType(
                            pTypeName = name ?: "",
                            pTypeId = pTypeID,
                            basePTypeUnitLists = item.basePtypeUnitLists.orEmpty().map {

                                BasePTypeUnitList(pTypeID = it.pTypeID,
                                        unitID = it.unitID,
                                        isBase = it.isBase,
                                        uName = it.uName,
                                        discount = it.discount,
                                        barcode = it.barcode,
                                        basePtypeUnitName = it.basePtypeUnitName,
                                        consultUPrice = it.consultUPrice,
                                        uRate = it.uRate,
                                        preSalePrice1 = it.preSalePrice1,
                                        preSalePrice2 = it.preSalePrice2,
                                        preSalePrice3 = it.preSalePrice3,
                                        preBuyPrice1 = it.preBuyPrice1,
                                        lowPrice = it.lowPrice,
                                        presetPrice1 = it.presetPrice1,
                                        presetPrice2 = it.presetPrice2,
                                        presetPrice3 = it.presetPrice3,
                                        presetPrice4 = it.presetPrice4,
                                        presetPrice5 = it.presetPrice5,
                                        presetPrice6 = it.presetPrice6,
                                        presetPrice7 = it.presetPrice7,
                                        defaultPrice = it.defaultPrice,
                                        selfUnitQty = item.notFulfillUQty,
                                        selfUnitPrice = item.uPrice,
                                        selfUnitDiscount = BigDecimal(100),
                                        selfUnitDiscountAmount = item.uPrice.multiply(item.notFulfillUQty).setScaleSafety(DecimalConfigManager.DIT_AMOUNT))
                            },
                            uPrice = item.uPrice,
                            uQty = item.notFulfillUQty,
                            unitId = item.unitID,
                            uRate = item.unitRate,
                            uAmount = item.uPrice.multiply(item.notFulfillUQty).setScaleSafety(DecimalConfigManager.DIT_AMOUNT),
                            uDiscountAmount = item.uPrice.multiply(item.notFulfillUQty).setScaleSafety(DecimalConfigManager.DIT_AMOUNT),
                            unitName = item.unitName ?: "",
                            pTypeRemark = item.remark ?: "",
                            standard = item.standard ?: "",
                            type = item.type ?: "",
                            agreementName = contractDetailEntity?.agreementName ?: "",
                            agreementId = contractDetailEntity?.redemptionId.orZero(),
                            expenseId = contractDetailEntity?.expenseTypeId.orZero(),
                            expenseName = contractDetailEntity?.expenseTypeName ?: "",
                            barcode = barcode ?: "",
                            userCode = userCode ?: "",
                            discount = BigDecimal(100),
                            saleType = CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS,
                            assistUnitName = assistUnitName?:"")

                    // Not a constructor parameter, so it is set on the new object; it keeps the
                    // quantity still open on the contract.
                    createOrderPType.notFulfillQty = item.notFulfillUQty
                    // Price fields come from the product's own unit entry for the detail's unit.
                    // When the product has no such unit they keep their defaults.
                    this.basePtypeUnitLists?.firstOrNull { it.unitID == item.unitID }?.apply {
                        createOrderPType.consultUPrice = this.consultUPrice
                        createOrderPType.defaultPrice = this.defaultPrice
                        createOrderPType.preSalePrice1 = this.preSalePrice1
                        createOrderPType.preSalePrice2 = this.preSalePrice2
                        createOrderPType.preBuyPrice1 = this.preBuyPrice1
                        createOrderPType.lowPrice = this.lowPrice
                    }
                    // this@outer is needed because inside the inner apply the receiver is the
                    // matched PType, not the list being built.
                    this@outer.add(createOrderPType)
                }
            }
        }

        // Appends the new lines to any already present and regroups the display list; totals are
        // not recalculated here.
        addPTypeFromLib(createOrderPType = createOrderPTypes)
    }


    /**
     * The three calls run one after another, and each shows its own failure as a tip without
     * stopping the next.
     */
    private suspend fun getAuthByAndInitData() {
        getAuth()
        getExpenseTypes()
        getReturnTypes()
    }


    private suspend fun getAuth() {
        // Without a logged-in user nothing is fetched. On success the order settings go to
        // AuthManager and costViewAuth is set true, while a success with no data changes nothing.
        // priceEditAuth is not changed here.
        val userInfo = UserInfoManager.getUserInfo()?:return
        val getOrderSettingResponse =  RetrofitServiceImpl.getOrderSetting(
                GetOrderSettingIn(eTypeID = userInfo.workEID))
        if (getOrderSettingResponse.isSuccess) {
            getOrderSettingResponse.getOrNull()!!.data?.let {
                AuthManager.setUpAuth(it)
                costViewAuth.value = true
            }
        }else {
            tips.value = (getOrderSettingResponse.exceptionOrNull()!!.message?:"")
        }
    }

    /** 从默认配置中读取仓库 */
    private fun tryGetDefaultKTypeInfo() {
        UserInfoManager.getDefaultConfig()?.let {
            // A missing default config leaves the warehouse as it was. Missing fields give id 0
            // and an empty name, and id 0 later fails checkCreateArgs.
            kTypeId = it.dfxskTypeID.orZero()
            kTypeName.value = it.dfxskTypeName.orEmpty()
        }
    }

    /** 使用当前用户作为经手人 */
    private fun tryGetDefaultETypeInfo() {
        // userInfo is read once when the view model is built, so the handler is the user logged in
        // at that time.
        userInfo?.let {
            eTypeId = it.workEID.orZero()
            eTypeName.value = it.name.orEmpty()
        }
    }

    /**
     * Saves the current order as the customer's suspended draft, keyed by customerId and the FXD
     * bill type. Without both a warehouse and a handler nothing happens, and block is not called
     * either. In MODIFY mode no draft is written, but block still runs inside the coroutine.
     */
    fun trySuspendPType(block: () -> Unit = {}) {
        if (kTypeId == 0 || eTypeId == 0) return
        viewModelScope.launch {
            if (operationType != OrderOperationType.MODIFY) {
                SuspendFileUtils.suspendPType(
                    customerId,
                    VchType.FXD.id,
                    packToSuspendPType()
                )
            }
            block()
        }
    }

    /** 检查是否有数据 */
    private suspend fun tryGetSuspendPType(): SuspendPType? {
        // Returns null when nothing is stored; a stored object of another type would make the cast
        // throw.
        return SuspendFileUtils.readForFile(customerId, VchType.FXD.id) as SuspendPType?
    }

    // 选择客户后尝试读取该客户的暂存单据
    fun selectCustomerTips(
        argument: SelectedCustomerEntity
        , tryGetSuspend: Boolean
        , onAction: (SelectedCustomerEntity, SuspendPType) -> Unit
    ) {
        // Choosing the current customer again is ignored. A null or empty customer list yields id
        // 0, so with customerId 0 that is ignored too. Otherwise the customer is recorded. With
        // tryGetSuspend true, a draft found for the new customer is stored in suspendPType and
        // onAction is called; without a draft onAction is not called.
        if (customerId.compareTo(argument.customer?.firstOrNull()?.first.orZero()) == 0) return
        customerEntity = argument
        customerId = argument.customer?.firstOrNull()?.first.orZero()
        customerName.value = argument.customer?.firstOrNull()?.second.orEmpty()
        if (!tryGetSuspend) return
        viewModelScope.launch {
            tryGetSuspendPType()?.let { suspendPType ->

                this@CreateSalesOrderViewModel.suspendPType = suspendPType
                onAction(argument, suspendPType)

            }
        }
    }

    /**
     * Copies the delivery and attachment choices from the dialog. They go into the request at
     * submission and into any saved draft.
     */
    fun setDialogEntity(entity: CreateSalesOrderDialog.CreateSalesOrderEntity) {
        dialogDeliveryId = entity.deliveryId
        dialogDeliveryName = entity.deliveryName
        dialogAnnex = entity.annex
    }

    /** 校验下单参数 */
    fun checkCreateArgs(isDraft: Boolean, isCheckLowPrice: Boolean = true): Boolean {

        // draftOrder is set first, so it reflects this call even when validation fails. Checks run
        // in order, and the first failure sets tips (or lowPricePType) and returns false: handler,
        // warehouse, at least one line, then for non-drafts the low-price scan and the per-line
        // checks.
        draftOrder = if (isDraft) DRAFT_ORDER else NORMAL_ORDER

        val cpqList = saleOrderPTypeList.value
        if (eTypeId == 0) {
            tips.value = "请选择经手人"
            return false
        }
        if (kTypeId == 0) {
            tips.value = "请选择仓库"
            return false
        }
        if (cpqList.isNullOrEmpty()) {
            tips.value = "请选择商品"
            return false
        }

        //拟销售单不做低价校验
        if(!isDraft){
            // A normal sale line is too cheap when its discounted price is above zero but below
            // lowPrice and it carries no expense id. Such lines are published in lowPricePType and
            // false is returned, so the screen can ask and call again with isCheckLowPrice false.
            // Example: discounted price 8 with lowPrice 10 is flagged, while 0 is not flagged
            // here.
            if(isCheckLowPrice){
                //先校验低价
                val lowPriceList = cpqList.filter {
                    (it.data?.saleType == CreateOrderPType.NORMAL_GOODS && (
                            it.data?.uDiscountPrice?.compareTo(BigDecimal.ZERO) == 1 &&
                                    it.data?.uDiscountPrice.orZero() < it.data?.lowPrice.orZero()
                                    && it.data?.expenseId == 0
                            ))
                }
                if(lowPriceList.isNotEmpty()){
                    lowPricePType.value = lowPriceList
                    return false
                }
            }

            // return false inside forEach leaves checkCreateArgs because forEach is inline;
            // return@forEach only skips a row without data. A common, non-gift line fails when its
            // price or discounted price is zero, unless it is an exchange line or carries an
            // expense id. Any line whose quantity is exactly zero fails.
            cpqList.forEach {
                val data = it.data ?: return@forEach
                // 赠送商品无需校验
                if (data.isGift == CreateOrderPType.COMMON_GOODS && (data.uPrice.compareTo(
                        BigDecimal.ZERO
                    ) == 0 || data.uDiscountPrice.compareTo(
                        BigDecimal.ZERO
                    ) == 0)
                    &&
                    data.saleType != CreateOrderPType.EXCHANGE_GOODS //单规激励商品价格数量允许为0
                    && data.expenseId == 0 //便民费用允许为0
                ) {
                    tips.value = "销售/退货商品价格不能为0"
                    return false
                }
                if (data.uQty?.compareTo(BigDecimal.ZERO) == 0) {
                    tips.value = "销售/退货/换货商品数量不能为0"
                    return false
                }
            }

        }

        return true
    }

    /** 用暂存数据恢复单据 */
    fun getSuspendPType(result: SuspendPType) {
        // Restores the header fields and the whole-order discount from the draft, then re-adds its
        // lines with recent-purchase info and price types cleared. The lines go through
        // addCreateOrderPTypeList with the default onBack. If any of them matches an existing line
        // by uniqueId, none of them is added.
        val cpqList = mutableListOf<CreateOrderPType>()
        eTypeId = result.eTypeId.orZero()
        eTypeName.value = result.eTypeName.orEmpty()
        kTypeId = result.kTypeId.orZero()
        kTypeName.value = result.kTypeName.orEmpty()
        remarkLiveData.value = result.remark.orEmpty()
        dialogDeliveryId = result.deliverId.orZero()
        dialogDeliveryName = result.deliveryName.orEmpty()
        dialogAnnex = result.annex.orEmpty()
        orderDiscount = result.discountMoney.orZero()
        orderDiscountLiveData.value = result.discountMoney.toStringSafety(DecimalConfigManager.DIT_DISCOUNT)
        result.data?.let { data ->
            data.forEach { sop ->
                sop.data?.apply {
                    recentlyBuyInfo = null
                    priceTypes = null
                    cpqList.add(this)
                }
            }
            addCreateOrderPTypeList(cpqList)
        }

    }


    /** 添加商品，已添加过的交给 onBack 处理 */
    fun addCreateOrderPTypeList(
        createOrderPType: List<CreateOrderPType>?,
        onBack: (Pair<List<CreateOrderPType>, List<CreateOrderPType>>) -> Unit = {}
    ) {
        // The duplicate check runs first. If any incoming item shares a uniqueId with a line
        // already shown, onBack receives the incoming list and the matching existing lines, and
        // nothing is added here. Otherwise all items are appended. A null list is treated as
        // empty.
        viewModelScope.launch {
            val sameData = tryFindPTypeFromAddedList(createOrderPType.orEmpty())
            if (sameData.isNotEmpty()) { // 表示有相同的数据
                onBack(Pair(createOrderPType.orEmpty(), sameData))
            } else { // 表示全部都是新数据
                addPTypeFromLib(createOrderPType.orEmpty())
            }
        }
    }

    /**
     * Compares against saleOrderPTypeList, the displayed rows, not createOrderPTypeList. Each
     * existing line matching an incoming uniqueId is collected, then groupBy keeps the first per
     * uniqueId. Example: existing A and A2 share uniqueId 7 and an incoming item has 7, so the
     * result is [A]. postValue is used because this block runs on the IO dispatcher.
     */
    private suspend fun tryFindPTypeFromAddedList(pType: List<CreateOrderPType>): List<CreateOrderPType> {
        return withContext(Dispatchers.IO) {
            globalLoading.postValue(true)
            val value = saleOrderPTypeList.value ?: emptyList()
            var needMerge: MutableList<CreateOrderPType> = mutableListOf()
            value.forEach { item ->
                item.data?.let { createOrderPType ->
                    pType.forEach {
                        if (createOrderPType.uniqueId == it.uniqueId) {
                            needMerge.add(createOrderPType)
                        }
                    }
                }
            }
            globalLoading.postValue(false)
            val groupBy = needMerge.groupBy { it.uniqueId }
            return@withContext groupBy.map { it.value.first() }
        }
    }

    /**
     * Finishes a duplicate add after the user chooses. value.first is the incoming list and
     * value.second holds the matches from tryFindPTypeFromAddedList. Lines collected in newAddList
     * are appended after the IO block, and then the list is regrouped and the totals recalculated
     * on the main dispatcher.
     */
    fun addRepeatPTypeQty(
        value: Pair<List<CreateOrderPType>, List<CreateOrderPType>>,
        isOverLay: Boolean
    ) {
        viewModelScope.launch {
            globalLoading.value = true
            var newAddList: MutableList<CreateOrderPType> = mutableListOf()
            withContext(Dispatchers.IO) {
                // 覆盖时用重复的商品替换已添加的商品，其余新商品直接加入
                if (isOverLay) {
                    val repeatIds = value.first.map { it.uniqueId }
                    // When overlaying, already-added items with a repeated uniqueId are dropped so
                    // the incoming copies replace them. Otherwise a repeated item adds its
                    // quantity to the added one, and the other incoming items are added.
                    createOrderPTypeList.removeAll { it.uniqueId in repeatIds }
                    newAddList.addAll(value.first)
                } else {
                    // The merge is done by the addRepeatPTypeQty function of the transfer package,
                    // given this pair, true and newAddList; whatever it places in newAddList is
                    // appended below.
                    com.tornevio.sqeasysaler.businessman.ui.createorder.transfer.addRepeatPTypeQty(value, true, newAddList)
                }
            }

            addPTypeFromLib(newAddList)
            calculateTotal()
            globalLoading.value = false
        }
    }

    /**
     * Replaces createOrderPTypeList with a new list holding the old lines followed by the new
     * ones, so a reference taken earlier no longer tracks the field. packToMap then republishes
     * the grouped display rows.
     */
    private fun addPTypeFromLib(createOrderPType: List<CreateOrderPType>) {
        createOrderPTypeList = createOrderPTypeList.toMutableList()
            .apply { addAll(createOrderPType) }
        packToMap()
    }

    /**
     * The displayed rows, or an empty list before anything is published.
     */
    fun getSalePTypeList(): List<SaleOrderPType> {
        return saleOrderPTypeList.value ?: emptyList()
    }

    /**
     * Rebuilds the display rows from createOrderPTypeList. Types 0 and 3 share group 0, labelled
     * as sale; 1 is return and 2 is exchange, and any other type gets no label and is left out.
     * Every row carries its group's size, and groups keep the order in which their first line
     * appears. Example: types [1, 0, 3] give one return row of size 1, then two sale rows of size
     * 2.
     */
    private fun packToMap() {
        val saleOrderPTypeList = mutableListOf<SaleOrderPType>()
        val map = createOrderPTypeList.groupBy {
            when (it.saleType) {
                0, 3 -> {
                    0
                }
                else -> {
                    it.saleType
                }
            }
        }
        map.forEach { (k, v) ->
            val label = when (k) {
                0 -> {
                    "销售"
                }
                1 -> {
                    "退货"
                }
                2 -> {
                    "换货"
                }
                else -> {
                    null
                }
            }
            label?.let { title ->
                v.forEach { createOrderPType ->
                    saleOrderPTypeList
                        .add(SaleOrderPType(title, v.size, data = createOrderPType))
                }
            }
        }
        this.saleOrderPTypeList.value = saleOrderPTypeList
    }

    fun deletePTypeFromPTypeLib(position: CreateOrderPType?) {
        // A null argument does nothing. List.remove drops the first element of
        // createOrderPTypeList equal to the argument, and packToMap rebuilds the display; totals
        // are not recalculated here.
        position ?: return
        val iterator = getSalePTypeList().toMutableList().iterator()
        while (iterator.hasNext()) {
            if (iterator.next().data?.uniqueId == position.uniqueId) {
                iterator.remove()
            }
        }
        createOrderPTypeList.remove(position)
        packToMap()
    }

    /**
     * 计算列表总价并更新UI数据
     *
     * 根据不同的saleType做兼容处理
     * 需要统计折后的销售和反向的退货总计（折后乘以数量的金额总和）
     */
    fun calculateTotal() {
        /**  统计商品总价（仅销售商品）  */
        var saleGoodsTotal: BigDecimal
        //仅销售金额  key 0:折前总金额  key 1:折后总金额
        val normalDisMap: MutableMap<Int, BigDecimal> = mutableMapOf()
        normalDisMap[0] = BigDecimal.ZERO
        normalDisMap[1] = BigDecimal.ZERO
        //仅退货金额  key 0:折前总金额  key 1:折后总金额
        val returnDisMap: MutableMap<Int, BigDecimal> = mutableMapOf()
        returnDisMap[0] = BigDecimal.ZERO
        returnDisMap[1] = BigDecimal.ZERO
        // Types 0 and 3 point at the same sale map. The when below skips types 2 and 3 for
        // amounts, and a type missing from this map adds nothing.
        val mutableMap = mutableMapOf(
            0 to normalDisMap,
            3 to normalDisMap,
            1 to returnDisMap
        )
        var returnGoodsTotal: BigDecimal

        // Quantity accumulators keyed by unitId; parsQtyTotal reads 0, 1 and 2 as the small,
        // middle and large unit. Types 0 and 3 share normalQtyMap, and type 2 or any unlisted type
        // is left out of the quantity totals.
        val normalQtyMap: MutableMap<Int, BigDecimal> =
            mutableMapOf(
                0 to BigDecimal.ZERO,
                1 to BigDecimal.ZERO,
                2 to BigDecimal.ZERO
            )
        val retuQtyMap: MutableMap<Int, BigDecimal> =
            mutableMapOf(
                0 to BigDecimal.ZERO,
                1 to BigDecimal.ZERO,
                2 to BigDecimal.ZERO
            )
        val allQtyMap = mutableMapOf(
            0 to normalQtyMap,
            3 to normalQtyMap,
            1 to retuQtyMap
        )

        createOrderPTypeList.forEach {
            // A unitId outside 0 to 2 adds a new key. That key counts toward the total quantity
            // but appears in none of the unit parts.
            val currentQty = allQtyMap[it.saleType]?.get(it.unitId).orZero()
            allQtyMap[it.saleType]?.set(it.unitId, currentQty.add(it.uQty))
            // Example: a sale line with discounted amount 100 and a return line with 30 give
            // saleAmountTotal 100, returnAmountTotal 30 and pTypeAmountTotal 70, each formatted
            // with DIT_AMOUNT.
            when (it.saleType) {
                2, 3 -> {
                    // 不计入金额
                }
                else -> {
                    // 折前商品金额相加
                    val uAmount = mutableMap[it.saleType]?.get(0).orZero()
                    mutableMap[it.saleType]?.set(0, uAmount.add(it.uAmount))
                    // 折后商品金额相加
                    val uDisAmount = mutableMap[it.saleType]?.get(1).orZero()
                    mutableMap[it.saleType]?.set(1, uDisAmount.add(it.uDiscountAmount))

                }
            }
        }

        // The unrounded after-discount totals are also kept in fields, since createBillSaleIndex
        // sends them as saleTotalMoney and refundTotalMoney.
        saleGoodsTotal = normalDisMap[1].orZero()
        this.saleGoodsTotal = saleGoodsTotal
        returnGoodsTotal = returnDisMap[1].orZero()
        this.returnGoodsTotal = returnGoodsTotal

        this.saleAmountTotal.value = saleGoodsTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
        this.returnAmountTotal.value =
            returnGoodsTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
        // 销售金额 ＝ 销售折后商品金额 － 退货折后商品金额；

        val toAmount = saleGoodsTotal.subtract(returnGoodsTotal)
        pTypeAmountTotal.value = toAmount.toStringSafety(DecimalConfigManager.DIT_AMOUNT)

        // 分别统计各单位的数量
        val saleQtyTotal = allQtyMap[0]?.let { parsQtyTotal(it) }
        // allQtyMap[0] is always present, so the sale string comes from parsQtyTotal, and it is
        // empty when there is no sale quantity.
        saleTotalQtyStr.value = saleQtyTotal ?: ""

        val retuQtyTotal = allQtyMap[1]?.let { parsQtyTotal(it) }
        returnTotalQtyStr.value = retuQtyTotal ?: ""

    }

    /**
     * Builds the quantity summary from a unit map. The builder holds the grand total, an opening
     * bracket, each non-zero part with the largest unit first, and a closing bracket, and the
     * whole text is returned. A zero total gives an empty string, not 0. Example: {0: 5, 1: 0, 2:
     * 2} gives total 7, followed by 2 large and 5 small in brackets.
     */
    private fun parsQtyTotal(result: Map<Int, BigDecimal>): String {
        val totalQtyStrBuilder = StringBuilder()
        // 数量（第一个综合所有的）
        val totalQty =
            result.values.fold(BigDecimal.valueOf(0)) { acc, bigDecimal -> acc.add(bigDecimal) }
                .orZero()
        totalQtyStrBuilder.append(totalQty.toStringSafety(DecimalConfigManager.DIT_QTY))


        // 数量（第二个具体中大小具体的）
        val detailsStr = if (totalQty.compareTo(BigDecimal.ZERO) != 0) {
            // totalQty != 0
            totalQtyStrBuilder.append("(")
            // 大单位
            if (result[2].orZero().compareTo(BigDecimal.ZERO) != 0) {
                totalQtyStrBuilder.append(
                    result[2].orZero()
                        .toStringSafety(DecimalConfigManager.DIT_QTY)
                )
                totalQtyStrBuilder.append("大")
            }

            // 中单位
            if (result[1].orZero().compareTo(BigDecimal.ZERO) != 0) {
                totalQtyStrBuilder.append(
                    result[1].orZero()
                        .toStringSafety(DecimalConfigManager.DIT_QTY)
                )
                totalQtyStrBuilder.append("中")
            }
            // 小单位
            if (result[0].orZero().compareTo(BigDecimal.ZERO) != 0) {
                totalQtyStrBuilder.append(
                    result[0].orZero()
                        .toStringSafety(DecimalConfigManager.DIT_QTY)
                )
                totalQtyStrBuilder.append("小")
            }
            totalQtyStrBuilder.append(")").toString()
        } else {
            ""
        }
        return detailsStr
    }

    /** 录入整体优惠  */
    fun setDiscount(discount: BigDecimal) {
        // The discount reaches only normal, non-gift lines through inputDiscount; return, exchange
        // and gift lines keep theirs. The rows are republished and the totals recalculated, but
        // orderDiscountLiveData is not updated here.
        orderDiscount = discount
        // 将销售商品折扣更新
        createOrderPTypeList.filter {
            it.saleType == CreateOrderPType.NORMAL_GOODS && it.isGift == CreateOrderPType.COMMON_GOODS
        }.forEach {
            it.inputDiscount(discount)
        }
        updatePTypeList()
        calculateTotal()
    }

    /** 清除整体优惠  */
    fun clearWholeOrderDiscount() {
        // Resets only when a discount is set. It blanks the stored discount and its displayed text
        // but leaves line discounts untouched.
        if (orderDiscount.compareTo(BigDecimal.ZERO) != 0) {
            orderDiscount = BigDecimal.ZERO
            orderDiscountLiveData.value = ""
        }
    }


    /**
     * 下单按钮
     */
    fun createOrder(remark: String) {
        // Both paths build the same request through createRequest; they differ in the service call
        // and in what follows a success.
        when (operationType) {
            OrderOperationType.CREATE,
            OrderOperationType.VISIT,
            OrderOperationType.COPY,
            OrderOperationType.VISIT_AND_COPY,
            OrderOperationType.REDEMPTION,
            -> {
                createSalesOrder(remark)
            }
            else -> {
                updateSalesOrder(remark)
            }
        }
    }


    private fun createSalesOrder(remark: String){
        viewModelScope.launch {
            globalLoading.value = true

            // A missing fix is requested first so uploadLocation can send it. The outcome is read
            // later from location, which stays null on failure.
            if (location==null){
                startMapLocation()
            }
            val request = createRequest(remark)
            val result = RetrofitServiceImpl.createSaleOrder(request)
            // On success the operation type decides the message: CREATE shows one here, the visit
            // creates leave it to addPatrolItem, and other types show none. The location upload
            // and the draft-file deletion then finish before createState reports success, with an
            // empty CreateOrderRv when the response has no data.
            if(result.isSuccess){
                val data = result.getOrThrow()

                when(operationType){
                    OrderOperationType.CREATE->{
                        tips.value = "新建访销订单成功"

                    }
                    OrderOperationType.VISIT,OrderOperationType.VISIT_AND_COPY -> {
                        addPatrolItem()

                    }
                    else->{

                    }
                }
                uploadLocation(data.data)
                SuspendFileUtils.deleteTargetFile(customerId, VchType.FXD.id)
                createState.value = Pair(true,data.data?: CreateOrderRv())
            }
            // A Result is either success or failure, so this runs only when the request failed and
            // the success block did not run.
            result.exceptionOrNull()?.let {
                tips.value = it.message ?: "网络连接错误"
            }
            globalLoading.value = false
        }
    }

    /**
     * Records where the order was placed, for the bill returned by the create call, or id 0 when
     * there is none. A failure only shows a tip, and createSalesOrder continues either way.
     */
    private suspend fun uploadLocation(data: CreateOrderRv? = null) {
        val result= BusinessmanRetrofitServiceImpl.uploadLocation(

            UploadLocationIn(
                eTypeID=eTypeId,
                patrolCustomerID=patrolCustomerID,
                billID=data?.billID.orZero(),
                // 3 when the order belongs to a patrol visit, otherwise 4
                type=if(patrolCustomerID!=0) 3 else 4,
                billType= VchType.FXD.id,
                address =location?.address?:"",
                lat=location?.latitude?:0.0,
                long=location?.longitude?:0.0,
                customerID=customerId
            )


        )
        if (result.isSuccess){
            val data=result.getOrThrow()
        }
        result.exceptionOrNull()?.let {
            tips.value = it.message ?: ""
        }
    }
    /**
     * Sends the patrol customer, customer and patrol item ids with an empty photo list. On success
     * it shows the same message as a plain create.
     */
    private suspend fun addPatrolItem() {
        val request = EditPtrlPatrolIn(
            ptrlPatrolItemValue = EditPtrlPatrolItemValue(
                patrolCustomerID =patrolCustomerID,
                customerID=customerId,
                patrolItemID=patrolItemID,
            ),
            ptrlCommonPhotoS = emptyList()
        )
        val result= BusinessmanRetrofitServiceImpl.editPtrlPatrol(request)
        if (result.isSuccess){
            val data=result.getOrThrow()
            tips.value = "新建访销订单成功"
        }
        result.exceptionOrNull()?.let {
            tips.value = it.message ?: ""
        }
    }

    /**
     * Update path with no location request or upload. A success deletes the customer's draft file
     * and reports createState with a null result.
     */
    private fun updateSalesOrder(remark: String){
        viewModelScope.launch {
            globalLoading.value = true
            val request = createRequest(remark)
            val result = RetrofitServiceImpl.updateSalesOrder(request)
            if(result.isSuccess){
                val data = result.getOrThrow()
                SuspendFileUtils.deleteTargetFile(customerId, VchType.FXD.id)
                tips.value = "修改销售单成功"
                createState.value = Pair(true,null)
            }
            result.exceptionOrNull()?.let {
                tips.value = it.message ?: "网络连接错误"
            }
            globalLoading.value = false
        }
    }

    /**
     * Launches the package-level tryUpdateCostPrice with this view model and the isGlobal flag;
     * callers do not wait for it.
     */
    fun tryUpdateCostPrice(isGlobal:Boolean=false){
        viewModelScope.launch {
            tryUpdateCostPrice(this@CreateSalesOrderViewModel, isGlobal)
        }
    }

    /**
     * Product ids come from every displayed line, duplicates included. They are sent with the
     * warehouse, the FXD bill type, 0 and the customer.
     */
    fun createUpdateCostPriceRequest(): GetPTypeCostPriceIn {
        val pTypes = getSalePTypeList().mapNotNull { it.data?.pTypeId }
        return GetPTypeCostPriceIn(kTypeId, pTypes, VchType.FXD.id, 0, customerId)
    }
    fun updatePTypeCostPrice(data:List<CostPriceContent>? = null) {
        // Changes the line objects in place: the displayed rows wrap the objects that packToMap
        // took from createOrderPTypeList. A null or empty result sets every line's available stock
        // to zero. Otherwise each line takes the stock quantity and stock ids of the first entry
        // with its pTypeID, and unmatched lines are left as they were.
        getSalePTypeList().forEach { item ->
            if (data.isNullOrEmpty()){
                item.data?.availableStockQty = BigDecimal.ZERO
            }else{
                item.data?.apply {
                    data.find { it.pTypeID == pTypeId }?.run {
                        // Inside run the bare names read the CostPriceContent entry, the nearest
                        // receiver, while this@apply names the line being updated.
                        this@apply.availableStockQty = availableStockQty
                        this@apply.goodsStockID = goodsStocksID
                        this@apply.goodsStockJobID = goodsStockJobID
                    }
                }
            }
        }
        updatePTypeList()
    }
    fun updatePTypeList(){
        // Sets the same list again so observers are notified after lines were changed in place.
        saleOrderPTypeList.value = getSalePTypeList()
    }


    //悬挂监听
    var suspendListener: (suspendPType: SuspendPType?) -> Unit = {}

    //重置状态内容
    fun resetData() {
        // Clears the lines, remark, delivery name and attachments and recalculates the totals to
        // zero; customer, handler, warehouse and delivery id stay. isAudit becomes true, and the
        // load methods that take a flag set it again afterwards.
        isAudit = true
        draftOrder = NORMAL_ORDER
        remarkLiveData.value = ""
        dialogAnnex = emptyList()
        dialogDeliveryName = ""
        createOrderPTypeList.clear()
        saleOrderPTypeList.value = ArrayList()
        calculateTotal()
    }

    init {
        // Expense types are fetched as soon as the view model exists, and checkArgs fetches them
        // again.
        viewModelScope.launch {
            //缓存全局产品费用类型
            getExpenseTypes()
        }
    }

    fun loadDataByBillCode(patrolCustomerID: Int, billCode: String,isAudit:Boolean) {
        // Resets the order and marks it REDEMPTION, so a later createOrder creates a new bill.
        // getOrderDetail queries by billId, and billCode is only stored for the header.
        resetData()
        this.patrolCustomerID = patrolCustomerID
        this.billCode = billCode
        this.operationType = OrderOperationType.REDEMPTION
        this.isAudit = isAudit

        viewModelScope.launch {
            getOrderDetail()
        }
    }

    fun loadSuspendList(patrolCustomerID: Int, billCode: String,isAudit:Boolean) {
        // Stores the patrol id and bill code, then reads the draft for the current customerId and
        // passes it, or null, to suspendListener.
        resetData()
        this.patrolCustomerID = patrolCustomerID
        this.billCode = billCode
        this.operationType = OrderOperationType.CREATE
        this.isAudit = isAudit

        viewModelScope.launch {
            val suspendPType: SuspendPType? = SuspendFileUtils.readForFile(customerId, VchType.FXD.id) as SuspendPType?
            suspendListener(suspendPType)
        }
    }


    //修改订单 - 初始化订单参数
    fun loadModifyData(billId: Int,isAudit: Boolean) {
        // Only getOrderDetail runs, filling the header and pTypeDetailInfoList; this path builds
        // no order lines.
        resetData()
        this.billId = billId
        this.operationType = OrderOperationType.MODIFY
        this.isAudit = isAudit
        viewModelScope.launch {
            getOrderDetail()
        }
    }

    //复制订单 - 初始化订单参数
    fun loadCopyData(billId: Int,isAudit: Boolean) {
        // Same as loadModifyData but with COPY: line remarks are blanked when the details load,
        // and submission sends an empty bill code and bill id 0.
        resetData()
        this.billId = billId
        this.operationType = OrderOperationType.COPY
        this.isAudit = isAudit
        viewModelScope.launch {
            getOrderDetail()
        }
    }

    //巡店 - 新建订单标记修改 - 初始化订单参数
    fun loadVisitAndModifyData(customerId: Int, billId: Int) {
        // Sets the customer and bill before loading; handleDetailInfo may then overwrite
        // customerId with the bill's own customer. isAudit stays true from resetData.
        resetData()
        this.customerId = customerId
        this.billId = billId
        this.operationType = OrderOperationType.VISIT_AND_MODIFY
        viewModelScope.launch {
            getOrderDetail()
        }
    }

    //巡店 - 新建订单标记复制 - 初始化订单参数
    fun loadVisitAndCopyData(customerId: Int, billId: Int) {
        // Like loadVisitAndModifyData but with VISIT_AND_COPY, which submits as a new bill and
        // records a patrol item after creation.
        resetData()
        this.customerId = customerId
        this.billId = billId
        this.operationType = OrderOperationType.VISIT_AND_COPY
        viewModelScope.launch {
            getOrderDetail()
        }
    }

    //巡店 - 新建订单标记销售 - 初始化订单参数
    fun loadVisitAndSaleData(customerId: Int) {
        // Only the customer and VISIT are set, and suspendListener receives null without any draft
        // being read.
        resetData()
        this.customerId = customerId
        this.operationType = OrderOperationType.VISIT
        viewModelScope.launch {
            suspendListener(null)
        }
    }

    private suspend fun getReturnTypes() {
        // On success, the entry whose id equals DEFAULT_RETURN_TYPE_ID renames the shared
        // DEFAULT_RETURN_TYPE_NAME, and the full list is stored sorted. A failure shows a tip and
        // leaves returnTypeList as it was.
        RetrofitServiceImpl.getProductReturnType(GetProductReturnTypeIn())
            .onSuccess {
                it.data?.dataList?.apply {
                    firstOrNull { type ->
                        type.id == ProductReturnType.DEFAULT_RETURN_TYPE_ID
                    }?.let { type ->
                        ProductReturnType.DEFAULT_RETURN_TYPE_NAME = type.name ?: ""
                    }
                }
                returnTypeList = it.data?.dataList?.sortedWith(ProductReturnTypeIdComparator<ProductReturnType>()) ?: emptyList()
            }.onFailure {
                tips.value = it.message ?: ""
            }
    }

    private suspend fun getExpenseTypes() {
        // Requests expense types with expensesType 1. On success the content replaces the cache,
        // empty when absent; a failure shows a tip and keeps the previous list.
        RetrofitServiceImpl.getExpenseList(GetProductExpenseTypeIn("", expensesType = 1))
            .onSuccess {
                expenseTypes = it.data?.content ?: emptyList()
            }.onFailure {
                tips.value = it.message ?: ""
            }
    }

    /**
     * Redemption lines may only use their contract's expense, so a single entry is returned for
     * them. Otherwise, with addOtherType, three built-ins come first: id 0 named for the sale
     * type, id -1 for gift and id -2 for special price. The cached expense types follow. Types 0
     * and 1 name themselves and any other type uses 2's name, so saleType 3 gives type 2's name.
     */
    fun getProductExpenses(pType: CreateOrderPType, addOtherType: Boolean): List<ProductExpenseType> {
        val types = mutableListOf<ProductExpenseType>()
        if (pType.saleType == CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS) {
            return listOf(
                ProductExpenseType(
                    id = pType.expenseId,
                    name = pType.expenseName
                )
            )
        }
        if (addOtherType) {
            val saleType = when (pType.saleType) {
                0 -> 0
                1 -> 1
                else -> 2
            }
            val type = ProductExpenseType.getProductTypeNameBySaleType(saleType)
            types.add(ProductExpenseType(id = 0, name = type))
            types.add(ProductExpenseType(id = -1, name = "赠品"))
            types.add(ProductExpenseType(id = -2, name = "特价"))
        }
        types.addAll(expenseTypes)
        return types
    }

    //拼接创建提交订单接口参数
    private fun createRequest(remark: String): CreateSalesOrderIn {
        // The account list is always empty; the header and details are built from the current
        // fields and lines at call time.
        return CreateSalesOrderIn(
            billSaleIndex = createBillSaleIndex(remark),
            annexs = dialogAnnex,
            billAccount = emptyList(),
            billSaleDetail = createBillDetails()
        )
    }

    //组装单据表头
    private fun createBillSaleIndex(remark: String): SaleIndexIn {
        // totalMoney is parsed from the formatted pTypeAmountTotal text, so calculateTotal must
        // have run after the last line change. Quantity and sale types are recomputed from
        // createOrderPTypeList. Example: sale 100 and return 30 give totalMoney 70, saleTotalMoney
        // 100 and refundTotalMoney 30. Copies send an empty bill code and id 0, and billDate is
        // the current device time.
        return SaleIndexIn(
            deliveryID = dialogDeliveryId,
            billCode = if (operationType == OrderOperationType.COPY || operationType == OrderOperationType.VISIT_AND_COPY) "" else billCode,
            billID = if (operationType == OrderOperationType.COPY || operationType == OrderOperationType.VISIT_AND_COPY) 0 else billId,
            isDraft = draftOrder,
            billDate = TimeUtils.getNowString(),
            customerID = customerId,
            kTypeID = kTypeId,
            eTypeID = eTypeId,
            totalMoney = pTypeAmountTotal.value.orEmpty().toBigDecimalSafety(DecimalConfigManager.DIT_AMOUNT), //结算费用
            totalQty = calculateQty(),
            remark = remark,
            patrolCustomerID = patrolCustomerID,
            saleTypeCollectionList = collectionSaleType(),
            saleTotalMoney = saleGoodsTotal.setScaleSafety(DecimalConfigManager.DIT_AMOUNT),
            refundTotalMoney = returnGoodsTotal.setScaleSafety(DecimalConfigManager.DIT_AMOUNT),
            ifAuditUpdate = if (isAudit) 1 else 0
        )
    }

    //单据明细
    private fun createBillDetails(): List<SaleDetailsIn> {
        // Builds one detail per line, in list order, each with the header's warehouse. The line
        // discount is a percentage divided by 100 to DIT_DISCOUNT places, so 95 becomes 0.95.
        // Amounts are scaled to DIT_AMOUNT.
        val detailList = mutableListOf<SaleDetailsIn>()
        createOrderPTypeList.forEach { type ->
            SaleDetailsIn().apply {
                fulfillID = type.agreementId
                accountID = type.expenseId
                isGift = type.isGift                 //是否赠品
                pTypeID = type.pTypeId            //产品ID
                kTypeID = kTypeId                      //仓库id
                Discount = type.discount.divideSafety(BigDecimal(100), DecimalConfigManager.DIT_DISCOUNT)//折扣（传0.98）
                uQty = type.uQty                       //购买数量
                uPrice = type.uPrice                   //大单位价格
                uTotal = type.uAmount.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)                  //商品价格
                uDiscountPrice = type.uDiscountPrice  //折单价
                uDiscountTotal = type.uDiscountAmount.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)           //折金额
                unitID = type.unitId                 //单位id
                returnTypeID = type.returnTypeId       //默认退货原因ID
                costPrice = type.costPrice                                          //成本价
                unitRate = type.uRate                                          //单位换算率
                saleType = type.saleType                                            //销售类型 0：销售，1：退货，2：赠品
                remark = type.pTypeRemark                                           //商品备注
                jobNumber = type.jobNumber                                          //生产批号
                outFactoryDate = type.outFactoryDate                                //出厂日期
                usefulEndDate = type.usefulEndDate                                  //有效期至
                priceSource = type.priceSource
                goodsStockID = type.goodsStockID
                goodsStockJobID = type.goodsStockJobID
                consultUPrice = type.consultUPrice
                returnTypeID = type.returnTypeId
                focusType = type.getFocusTypes()
                isSpecial = type.getIsSpecial()
                detailList.add(this)
            }
        }
        return detailList
    }

    //收集销售类型 0：销售，1：退货，2：赠品
    private fun collectionSaleType(): List<Int> {
        // Distinct sale types in first-appearance order. Example: lines of types 0, 1, 0, 3 give
        // [0, 1, 3].
        val saleTypes: MutableList<Int> = ArrayList()
        for (pType in createOrderPTypeList) {
            saleTypes.add(pType.saleType)
        }
        return saleTypes.distinct()
    }

    //计算产品总数量
    private fun calculateQty(): BigDecimal {
        // Plain sum of line quantities with no unit conversion, so 2 boxes and 5 pieces give 7.
        // Every sale type counts here, including those calculateTotal leaves out.
        var qty = BigDecimal.ZERO
        for (type in createOrderPTypeList) {
            qty = qty.add(type.uQty)
        }
        return qty
    }


    /**
     * =================2.悬挂草稿
     */

    private fun packToSuspendPType(): SuspendPType {
        // Snapshots the displayed rows, not createOrderPTypeList, together with the header fields
        // and the whole-order discount. getSuspendPType reverses this.
        return SuspendPType(
            data = getSalePTypeList(),
            eTypeId = eTypeId,
            kTypeId = kTypeId,
            eTypeName = eTypeName.value.orEmpty(),
            kTypeName = kTypeName.value.orEmpty(),
            remark = remarkLiveData.value.orEmpty(),
            deliveryName = dialogDeliveryName,
            deliverId = dialogDeliveryId,
            annex = dialogAnnex,
            discountMoney = orderDiscount
        )
    }


    /**
     * =================3.清除状态
     */
    fun clearUiData() {
        // Runs in a coroutine because deleting the draft file suspends. customerId is kept, so the
        // file deleted is that customer's FXD draft; orderDiscount is not reset here.
        viewModelScope.launch {
            kTypeId = 0
            kTypeName.value = ""
            eTypeId = 0
            eTypeName.value = ""
            dialogDeliveryId = 0
            dialogDeliveryName = ""
            remarkLiveData.value = ""
            dialogAnnex = emptyList()
            createOrderPTypeList.clear()
            saleOrderPTypeList.value = emptyList()
            calculateTotal()
            SuspendFileUtils.deleteTargetFile(customerId, VchType.FXD.id)
            suspendPType = null
        }
    }


    /**
     * =================4. 获取订单详情信息
     */
    private suspend fun getOrderDetail() {
        // Fetches the bill by billId; a failure shows a tip and leaves the current state.
        BusinessmanRetrofitServiceImpl.getOrderDetail(GetOrderDetailIn(billId))
            .onSuccess {
                handleDetailInfo(it.data)
            }.onFailure {
                tips.value = it.message ?: ""
            }
    }
    private suspend fun getSelectPTypes() {
        // Uses the warehouse and customer that getOrderDetail just set. A success with no content
        // makes handleSelectPTypeInfo return without change, and a failure shows a tip.
        val inParams = GetSelectPTypeListIn(
            kTypeID = kTypeId,
            ids = pTypeIds.distinct(),
            billType = VchType.FXD.id,
            bTypeID = customerId,
            type = 0
        )
        val result =
            BusinessmanRetrofitServiceImpl.getSelectPTypeList(inParams)
        if (result.isSuccess) {
            handleSelectPTypeInfo(result.getOrNull()?.data?.content)
        }
        result.exceptionOrNull()?.let {
            tips.value = it.message ?: ""
        }
    }

    private fun handleDetailInfo(data: OrderDetail?) {
        // Nothing is applied unless the bill has both a header and a detail list. The header
        // overwrites warehouse, handler, customer, remark and delivery, and a customer entity is
        // rebuilt from the header's balances.
        data?.billSaleIndex?.let { billSale ->
            data.billSaleDetails?.let { billSaleDetails ->

                kTypeId = billSale.kTypeID
                kTypeName.value = billSale.kTypeName ?: ""
                eTypeId = billSale.eTypeID
                eTypeName.value = billSale.eTypeName ?: ""
                customerId = billSale.customerID
                customerName.value = billSale.customerName ?: ""
                remarkLiveData.value = billSale.remark ?: ""
                dialogDeliveryId = billSale.deliveryID
                dialogDeliveryName = billSale.deliveryName ?: ""

                dialogAnnex = data.annexs?.map {
                    Annex(it.id, it.url ?: "", it.size, it.sortID)
                } ?: emptyList()

                customerEntity = SelectedCustomerEntity(
                    customer = listOf(Pair(billSale.customerID, billSale.customerName ?: "")),
                    yrTotal = listOf(billSale.yrTotal),
                    arTotal = listOf(billSale.arTotal),
                    payType = billSale.payType,
                    balanceTotal = billSale.balanceTotal
                )

                when (operationType) {
                    OrderOperationType.MODIFY -> {
                        // checkDraft() returning false or null counts as not a draft, so the
                        // save-as-draft entry is dropped from the menu.
                        if (data.billSaleIndex?.checkDraft() != true) {
                            moreMenu.value = listOf(
                                "清空单据",
                                "历史单据",
                                "单据配置"
                            )
                        }
                    }
                    else -> {
                    }
                }

                for (index in billSaleDetails) {
                    val info = PTypeDetailInfo().apply {
                        pTypeId = index.pTypeID
                        costPrice = index.costPrice
                        pTypeName = index.pTypeName ?: ""
                        imageUrl = index.imageUrl ?: ""
                        isGift = index.isGift
                        // The bill stores the discount as a fraction, and it is scaled to a
                        // percentage, so 0.95 becomes 95; createBillDetails divides it back.
                        discount = index.discount.multiply(BigDecimal(100))
                            .setScaleSafety(DecimalConfigManager.DIT_DISCOUNT)
                        pTypeCode = index.pTypeCode ?: ""
                        goodsStockID = index.goodsStockID
                        goodsStockJobID = index.goodsStockJobID
                        priceSource = index.priceSource
                        unitId = index.unitID
                        uQty = index.uQty
                        uPrice = index.uPrice
                        uRate = index.unitRate
                        uTotal = index.uTotal
                        unitName = index.unitName ?: ""
                        saleType = index.saleType
                        uDiscountPrice = index.uDiscountPrice
                        uDiscountTotal = index.uDiscountTotal
                        jobNumber = index.jobNumber?:""
                        outFactoryDate = index.outFactoryDate?:""
                        usefulEndDate = index.usefulEndDate?:""
                        // Copies drop line remarks; every other type keeps them.
                        pTypeRemark = when (operationType) {
                            OrderOperationType.COPY, OrderOperationType.VISIT_AND_COPY -> ""
                            else -> index.remark ?: ""
                        }
                        expensesID = index.accountID
                        expensesName = index.expensesName ?: ""
                        returnTypeID = index.returnTypeID
                        returnTypeName = index.returnTypeName
                        isSpecial = index.isSpecial == 1
                        fulfillId = index.fulfillID
                        fulfillName = index.fulfillName ?: ""
                        notfulFillQty = index.notFulfillQty
                    }
                    pTypeDetailInfoList.add(info)
                }
            }
        }
    }

    private fun handleSelectPTypeInfo(pType: List<PType>?) {
        // Without product data no entries are built. Otherwise one SelectPTypesInfo is appended
        // per detail line even when no product matches, and then it keeps default values such as
        // pTypeId 0.
        if (pType == null || pType.isEmpty()) {
            return
        }

        pTypeDetailInfoList.forEach { detailInfo ->
            val pTypeInfo = SelectPTypesInfo()
            pType.firstOrNull { it.pTypeID == detailInfo.pTypeId }?.also {
                pTypeInfo.apply {
                    pTypeId = it.pTypeID
                    assistUnitName = it.assistUnitName ?: ""
                    type = it.type ?: ""
                    saleType = detailInfo.saleType
                    barcode = it.barcode ?: ""
                    standard = it.standard ?: ""
                    labelLists = it.baseLabelLists ?: emptyList()
                    stockQty = it.stockQty
                    isGift = detailInfo.isGift
                    availableStockQty = it.availableStockQty
                    userCode = it.userCode ?: ""
                    basePTypeUnitLists = it.basePtypeUnitLists ?: emptyList()
                }

                // Prices come from the unit matching the detail's unit. With no match unitId stays
                // 0, so splicingModifyOrderData finds no entry for that detail unless the detail's
                // unit is also 0.
                it.basePtypeUnitLists?.firstOrNull { v -> v.unitID == detailInfo.unitId }?.also { v ->
                    pTypeInfo.apply {
                        unitId = v.unitID
                        preBuyPrice1 = v.preBuyPrice1
                        preSalePrice1 = v.preSalePrice1
                        preSalePrice2 = v.preSalePrice2
                        preSalePrice3 = v.preSalePrice3
                        lowPrice = v.lowPrice
                        barcode = v.barcode ?: ""
                        presetPrice1 = v.presetPrice1
                        presetPrice2 = v.presetPrice2
                        presetPrice3 = v.presetPrice3
                        presetPrice4 = v.presetPrice4
                        presetPrice5 = v.presetPrice5
                        presetPrice6 = v.presetPrice6
                        presetPrice7 = v.presetPrice7
                        consultUPrice = v.consultUPrice
                    }
                }
            }
            selectPTypeInfoList.add(pTypeInfo)
        }
    }

    private fun splicingModifyOrderData() {
        val tmp = arrayListOf<CreateOrderPType>()
        // Read once and set on every rebuilt line; 0 when there is no default config.
        val priceEditAuth = UserInfoManager.getDefaultConfig()?.priceEditAuth ?: 0

        // Each detail takes the first select entry with the same product, unit, sale type and gift
        // flag, and details without one are skipped. uAmount is recomputed as price times
        // quantity, so uPrice 3.50 and uQty 6 give 21.00. The discounted amount and price come
        // from the bill, and defaultPrice is set to the bill's price.
        pTypeDetailInfoList.forEach { detailInfo ->
            selectPTypeInfoList.firstOrNull {
                detailInfo.pTypeId == it.pTypeId && detailInfo.unitId == it.unitId && detailInfo.saleType == it.saleType && detailInfo.isGift == it.isGift
            }?.also {
                tmp.add(
                    CreateOrderPType().apply {
                        expenseId = detailInfo.expensesID
                        expenseName = detailInfo.expensesName
                        pTypeId = detailInfo.pTypeId
                        pTypeName = detailInfo.pTypeName
                        unitName = detailInfo.unitName
                        userCode = detailInfo.pTypeCode
                        unitId = detailInfo.unitId
                        pTypeRemark = detailInfo.pTypeRemark
                        uRate = detailInfo.uRate
                        basePTypeUnitLists = it.basePTypeUnitLists
                        isGift = detailInfo.isGift
                        imageUrl = detailInfo.imageUrl
                        assistUnitName = it.assistUnitName
                        standard = it.standard
                        this.priceEditAuth = priceEditAuth
                        barcode = it.barcode
                        type = it.type
                        stockQty = it.stockQty
                        discount = detailInfo.discount
                        uQty = detailInfo.uQty
                        uPrice = detailInfo.uPrice
                        defaultPrice = detailInfo.uPrice
                        costPrice = detailInfo.costPrice
                        availableStockQty = it.availableStockQty
                        uAmount = detailInfo.uPrice.multiply(detailInfo.uQty)
                            .setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
                        uTotal = detailInfo.uTotal
                        uDiscountAmount = detailInfo.uDiscountTotal
                        uDiscountPrice = detailInfo.uDiscountPrice
                        preBuyPrice1 = it.preBuyPrice1
                        preSalePrice1 = it.preSalePrice1
                        preSalePrice2 = it.preSalePrice2
                        lowPrice = it.lowPrice
                        labelLists = it.labelLists
                        goodsStockID = detailInfo.goodsStockID
                        goodsStockJobID = detailInfo.goodsStockJobID
                        jobNumber = detailInfo.jobNumber
                        outFactoryDate = detailInfo.outFactoryDate
                        usefulEndDate = detailInfo.usefulEndDate
                        priceSource = detailInfo.priceSource
                        saleType = detailInfo.saleType
                        consultUPrice = it.consultUPrice
                        returnTypeId = detailInfo.returnTypeID
                        returnTypeName = detailInfo.returnTypeName
                        isSpecial = detailInfo.isSpecial
                        agreementId = detailInfo.fulfillId
                        agreementName = detailInfo.fulfillName
                        notFulfillQty = detailInfo.notfulFillQty
                    }
                )
            }
        }
        // Appended to whatever lines exist, then regrouped; totals are not recalculated here.
        addPTypeFromLib(tmp)
    }

    // Details of one product line on a sales order; every field has a default.
    data class PTypeDetailInfo(
        var pTypeName: String = "",
        var unitName: String = "",
        var pTypeId: Int = 0,
        var unitId: Int = 0,
        var pTypeRemark: String = "",
        var uRate: BigDecimal = BigDecimal.ZERO,
        var isGift: Int = 0,
        var imageUrl: String = "",
        var pTypeCode: String = "",
        var discount: BigDecimal = BigDecimal.ZERO,
        var uQty: BigDecimal = BigDecimal.ZERO,
        var uPrice: BigDecimal = BigDecimal.ZERO,
        var costPrice: BigDecimal = BigDecimal.ZERO,
        var uAmount: BigDecimal = BigDecimal.ZERO,
        var uTotal: BigDecimal = BigDecimal.ZERO,
        var uDiscountTotal: BigDecimal = BigDecimal.ZERO,
        var uDiscountPrice: BigDecimal = BigDecimal.ZERO,
        var goodsStockID : Int = 0,
        var goodsStockJobID  :Int= 0,
        var jobNumber : String = "",
        var outFactoryDate : String = "",
        var usefulEndDate : String = "",

        var priceSource: Int = 0, //* 价格来源

        var saleType: Int = 0, //* 销售类型

        //费用信息
        var expensesID: Int = 0,
        var expensesName: String = "",

        var returnTypeID: Int = 0,
        var returnTypeName: String = "",
        var isSpecial: Boolean = false, //是否特批
        var fulfillId: Int = 0, //备货id
        var fulfillName: String = "", //备货名称
        var notfulFillQty: BigDecimal = BigDecimal.ZERO, // 未备货数量
    )
    /**
     * 用于选择的产品信息
     */
    class SelectPTypesInfo(
        var pTypeId: Int = 0,
        var unitId: Int = 0,
        var isGift: Int = 0,
        var assistUnitName: String = "",
        var standard: String = "",
        var barcode: String = "",
        var userCode: String = "",
        var type: String = "",

        /**
         * 赠品标识
         */
        var saleType: Int = 0,

        /**
         * 售价咨询价格
         */
        var consultUPrice: BigDecimal = BigDecimal.ZERO,

        /**
         * 可用库存数量
         */
        var availableStockQty: BigDecimal = BigDecimal.ZERO,

        /**
         * 库存数量
         */
        var stockQty: BigDecimal = BigDecimal.ZERO,

        /**
         * 最后折扣价
         */

        var lastDiscountPrice: BigDecimal = BigDecimal.ZERO,
        /**
         * 预售价1
         */
        var preSalePrice1: BigDecimal = BigDecimal.ZERO,
        /**
         * 预售价2
         */
        var preSalePrice2: BigDecimal = BigDecimal.ZERO,
        /**
         * 预售价3
         */
        var preSalePrice3: BigDecimal = BigDecimal.ZERO,
        /**
         * 预购价1
         */
        var preBuyPrice1: BigDecimal = BigDecimal.ZERO,
        /**
         * 最低售价
         */
        var lowPrice: BigDecimal = BigDecimal.ZERO,
        /**
         * 预设价格1
         */
        var presetPrice1: BigDecimal = BigDecimal.ZERO,
        /**
         * 预设价格2
         */
        var presetPrice2: BigDecimal = BigDecimal.ZERO,
        /**
         * 预设价格3
         */
        var presetPrice3: BigDecimal = BigDecimal.ZERO,
        /**
         * 预设价格4
         */
        var presetPrice4: BigDecimal = BigDecimal.ZERO,
        /**
         * 预设价格5
         */
        var presetPrice5: BigDecimal = BigDecimal.ZERO,
        /**
         * 预设价格6
         */
        var presetPrice6: BigDecimal = BigDecimal.ZERO,
        /**
         * 预设价格7
         */
        var presetPrice7: BigDecimal = BigDecimal.ZERO,


        /**
         * 标签数据
         */
        var labelLists: List<LabelGroupItem> = listOf(),
        /**
         * 同产品多单位
         */
        var basePTypeUnitLists: List<BasePTypeUnitList> = listOf(),

        /**
         * 费用类型ID
         */
        var expenseID: Int = 0,

        )
}
