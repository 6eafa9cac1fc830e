/*
 * Keeps the working state of a car sale order screen: customer, kTypeId, eTypeId, order lines,
 * whole-order discounts, settlement accounts and annexes, and turns that state into a create or
 * update request. checkArgs decides operationType from the Parcelable it receives and then, in one
 * coroutine, loads order settings, expense and return types, and then one of three things: a
 * locally suspended draft (CREATE, VISIT), the existing bill joined with product data (modify and
 * copy modes), or open contract lines (REDEMPTION). Every change to the lines lands in
 * createOrderList and goes through packToMap, which rebuilds the grouped saleOrderPTypeList for
 * the UI, while calculateTotal derives the LiveData totals from createOrderList. checkCreateArgs
 * validates the order and also sets draftOrder, which createRequest reads, so it is expected to
 * run before createOrder; a successful create or update deletes the customer's suspended draft
 * file.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.tornevio.modulebase.ext.divideSafety
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.ext.toBigDecimalSafety
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulecomponent.manager.AuthManager
import com.tornevio.modulecomponent.widget.map.manager.LocationManger
import com.tornevio.modulecomponent.widget.map.manager.OnLocationListener
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.CreateSaleOrderByRedemptionEntity
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.`in`.CarAccountIn
import com.tornevio.modulemodel.`in`.CarSaleDetailsIn
import com.tornevio.modulemodel.`in`.CarSaleIndexIn
import com.tornevio.modulemodel.`in`.CreateCarSalesOrderIn
import com.tornevio.modulemodel.`in`.GetContractFulfillDetailIn
import com.tornevio.modulemodel.`in`.GetOrderSettingIn
import com.tornevio.modulemodel.`in`.GetProductExpenseTypeIn
import com.tornevio.modulemodel.`in`.GetProductReturnTypeIn
import com.tornevio.modulemodel.rv.CreateOrderRv
import com.tornevio.modulemodel.rv.GetContractFulfillDetailData
import com.tornevio.modulemodel.rv.ProductExpenseType
import com.tornevio.modulemodel.rv.ProductReturnType
import com.tornevio.sqeasysaler.businessman.common.SuspendFileUtils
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
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import com.tornevio.sqeasysaler.businessman.model.rv.BasePTypeUnitList
import com.tornevio.sqeasysaler.businessman.model.rv.CarSaleOrderDetail
import com.tornevio.sqeasysaler.businessman.model.rv.CostPriceContent
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.PType
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl as BusinessRetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderViewModel
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderViewModel.OrderOperationType
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderViewModel.PTypeDetailInfo
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderViewModel.SelectPTypesInfo
import java.math.BigDecimal
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Builds a car sale order from locally held lines and accounts, and loads an existing one through
 * getOrderDetail.
 */
class CreateCarSaleOrderViewModel : BaseViewModel(true) {

    /**
     * The four strings are the default entries of moreMenu, and handleDetailInfo later uses
     * literal strings equal to three of them; NORMAL_ORDER and DRAFT_ORDER are the two values
     * draftOrder takes and are sent as isDraft.
     */
    companion object {
        const val CLEAR_ORDER = "清空单据"
        const val HISTORY_ORDER = "历史单据"
        const val TO_DRAFT_ORDER = "存为草稿"
        const val ORDER_FIELD_SETTING = "单据配置"
        const val NORMAL_ORDER = 0
        const val DRAFT_ORDER = 1
    }

    /**
     * Taken from ModifySaleOrderEntity; createBillSaleIndex sends it unchanged in MODIFY and
     * VISIT_AND_MODIFY but blanks it in COPY and VISIT_AND_COPY so the server assigns a new code.
     */
    private var billCode = ""

    /**
     * Zero means none chosen: checkCreateArgs rejects a zero eTypeId or kTypeId, trySuspendPType
     * writes no draft while either is zero, and checkArgs fetches cost prices only when kTypeId is
     * non-zero.
     */
    var eTypeId: Int = 0
    var kTypeId: Int = 0
    var customerId: Int = 0
    var patrolItemID: Int = 0
    /**
     * A non-zero patrolCustomerID makes uploadLocation send kind 3 instead of 4 and selects the
     * VISIT_AND_ variants in checkArgs; both patrol ids are sent by addPatrolItem after a visit
     * order is created.
     */
    var patrolCustomerID: Int = 0
    /**
     * Id of the bill being edited, set from the modify entity, a restored draft or the detail
     * response; copy modes send 0 instead so the request creates a new bill.
     */
    var billId: Int = 0

    /**
     * Overwritten on every checkCreateArgs call, so a draft save followed by a normal save sends
     * the latter's value.
     */
    var draftOrder = NORMAL_ORDER

    /**
     * Copied from the SelectedCustomerEntity only when selectCustomer sees a different customer
     * id.
     */
    var payType = 0
    /**
     * Null is treated as an empty list by createRequest; restored from a draft or from the bill's
     * annexs, and reset by clearUiData.
     */
    var annexList: List<Annex>? = null
    /**
     * Set only in the REDEMPTION branch of checkArgs; its billID drives getContractFulfillDetail
     * and its agreement and expense fields are copied onto every line built by
     * splicingRedemptionPType.
     */
    private var contractDetailEntity: CreateSaleOrderByRedemptionEntity? = null // 携带合同信息的实体类

    /**
     * Stays CREATE until checkArgs overwrites it; it picks the loading path in checkArgs, the
     * create or update call in createOrder, and whether bill code, bill id and line remarks are
     * kept.
     */
    var operationType: CreateSalesOrderViewModel.OrderOperationType = CreateSalesOrderViewModel.OrderOperationType.CREATE

    /**
     * Written from the selected customer, from canYRTotal of a loaded bill, and saved into the
     * draft by packToSuspendPType; getSuspendPType does not restore it.
     */
    var yrTotal: BigDecimal = BigDecimal.ZERO  // 未收合计（应该是要收款的合计，也叫应收款）
    /**
     * Product ids whose catalog data is fetched; both fetchers pass them through distinct(), so
     * repeated ids cost nothing extra.
     */
    private var pTypeIds: List<Int> = listOf()
    /**
     * Written only by calculateTotal and sent as saleTotalMoney, so it reflects the lines as they
     * were at the last calculateTotal call.
     */
    private var saleGoodsTotal = BigDecimal.ZERO // 销售单据合计
    /**
     * Same rule as saleGoodsTotal; sent as refundTotalMoney.
     */
    private var returnGoodsTotal = BigDecimal.ZERO // 退货单据合计
    /**
     * Whole-order discount rate; setDiscount pushes it into each normal non-gift line,
     * clearWholeOrderDiscount only zeroes the stored value and its text, and packToSuspendPType
     * saves it.
     */
    private var orderDiscount: BigDecimal = BigDecimal.ZERO
    val orderDiscountLiveData = MutableLiveData("")
    /**
     * Subtracted from the net line total in calculateTotal to give pTypeReceivableAmount, and sent
     * unchanged as discountMoney.
     */
    private var orderDiscountMoney =BigDecimal.ZERO// 优惠金额
    var orderDiscountMoneyLiveData = MutableLiveData<String>()
    var remarkLiveData = MutableLiveData<String>()

    /**
     * These display strings are written by calculateTotal only, each formatted with toStringSafety
     * at the DecimalConfigManager precision for amounts or quantities.
     */
    val saleAmountTotal: MutableLiveData<String> = MutableLiveData("0") // 销售合计
    val returnAmountTotal: MutableLiveData<String> = MutableLiveData("0") // 退货合计
    val pTypeAmountTotal: MutableLiveData<String> = MutableLiveData("0") // 商品件数（合计数量）
    var saleTotalQtyStr: MutableLiveData<String> = MutableLiveData() // 销售件数
    var returnTotalQtyStr: MutableLiveData<String> = MutableLiveData() // 退货件数
    /**
     * Besides being shown, its previous text is compared with the new receivable in calculateTotal
     * to decide whether account amounts must be reset.
     */
    val pTypeReceivableAmount: MutableLiveData<String> = MutableLiveData() // 明细应收
    val beforeDiscountAmountTotal: MutableLiveData<String> = MutableLiveData() // 折前合计

    /**
     * Settlement lines whose money is entered elsewhere; selectCustomer empties it on a customer
     * change, calculateTotal zeroes every money when the receivable changes, and createBillAccount
     * sends only non-zero entries.
     */
    var accountList: List<Account> = mutableListOf()

    var kTypeName = MutableLiveData<String>()
    var eTypeName = MutableLiveData<String>()
    var customerName = MutableLiveData<String>()
    /**
     * Single channel for user messages: server error texts, validation messages and success texts
     * all go here.
     */
    val tips = MutableLiveData<String>()
    var customerEntity: SelectedCustomerEntity? = null
    //Page
    var createOrderList: MutableList<CreateOrderPType> = mutableListOf()
        /**
         * The list of record for lines: totals, quantities and request details read it.
         * addPTypeFromLib replaces it with a new list, while checkArgs, clearUiData and
         * deletePTypeFromPTypeLib mutate it in place, so a caller holding an old reference may not
         * see later additions.
         */
        private set
    /**
     * Grouped view rebuilt by packToMap; its SaleOrderPType.data entries are the same
     * CreateOrderPType objects held in createOrderList, so edits made through it reach the request
     * too. Validation, drafts and cost updates read it.
     */
    val saleOrderPTypeList = MutableLiveData<List<SaleOrderPType>>()

    /**
     * Filled by handleSelectPTypeInfo in the modify and copy path and matched against
     * pTypeDetailInfoList in splicingModifyOrderData.
     */
    private val selectPTypeInfoList: MutableList<CreateSalesOrderViewModel.SelectPTypesInfo> = mutableListOf() // 已选的单据商品列表
    /**
     * Filled by handleDetailInfo with one entry per bill detail, in the order the server returns
     * them.
     */
    private val pTypeDetailInfoList: MutableList<CreateSalesOrderViewModel.PTypeDetailInfo> = mutableListOf()

    /**
     * Posted only after a successful create; the second value falls back to a new CreateOrderRv
     * when the response has no data.
     */
    val createState = MutableLiveData<Pair<Boolean, CreateOrderRv>>()   //单据创建结果
    /**
     * Signalled through update() after a successful modify.
     */
    val createModifyOrderResult: MutableLiveData<Int> = MutableLiveData()   //单据修改结果
    /**
     * handleDetailInfo replaces it with a list lacking the draft entry when a MODIFY loads a bill
     * that is not a draft.
     */
    val moreMenu: MutableLiveData<List<String>> = MutableLiveData(listOf(CLEAR_ORDER, HISTORY_ORDER, TO_DRAFT_ORDER, ORDER_FIELD_SETTING))
    /**
     * Only ever set to true, in getAuth, after the order settings were fetched and handed to
     * AuthManager.
     */
    val costViewAuth: MutableLiveData<Boolean> = MutableLiveData(false)
    var priceEditAuth: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Cached fix; once set, requestLocation returns at once and createCarSaleOrder skips waiting
     * for a new fix.
     */
    private var location:AMapLocation? = null
    var balanceTotal: BigDecimal = BigDecimal.ZERO
    /**
     * Cleared by the lifecycle observer in checkArgs on ON_DESTROY; while null, startMapLocation
     * resumes with null without starting anything.
     */
    private var locationManger: LocationManger? = null
    /**
     * The draft restored in checkArgs, cleared again by clearUiData together with its file.
     */
    private var suspendPType: SuspendPType?=null
    /**
     * Loaded by getExpenseTypes and appended after the pseudo-types in getProductExpenses.
     */
    private var expenseTypes: List<ProductExpenseType> = emptyList()
    /**
     * Return reasons sorted by ascending id, loaded by getReturnTypes.
     */
    var returnTypeList: List<ProductReturnType> = emptyList()

    /**
     * Posted by checkCreateArgs with the lines priced below their lowPrice, instead of a tip, so
     * the screen can ask the user.
     */
    var lowPricePTypes: MutableLiveData<List<SaleOrderPType>> = MutableLiveData()

    /**
     * Entry point of the screen. The entity type sets operationType and seeds ids synchronously; a
     * coroutine then loads settings and the data for that mode, fetches cost prices and waits for
     * a location fix, keeping globalLoading on until all of it ends.
     */
    fun checkArgs(
        entity: Parcelable,
        context: Context,
        lifecycleOwner: LifecycleOwner
    ) {
        // The manager is built only on the first call and reused until its lifecycle owner is
        // destroyed, so calling this again does not create a second location client.
        if (locationManger == null) locationManger = LocationManger(context, lifecycleOwner).also {
            // After ON_DESTROY the field is null, so a later startMapLocation resumes at once with
            // null instead of using a client tied to a destroyed owner.
            lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) locationManger = null
            })
        }
        // Four entity types are handled; any other Parcelable leaves operationType and fields
        // untouched and still runs the shared loading coroutine below.
        when (entity) {
            is SelectedCustomerEntity -> {
                operationType = CreateSalesOrderViewModel.OrderOperationType.CREATE
                // tryGetSuspend is false because the shared coroutine below reads the draft itself
                // for CREATE and VISIT; selectCustomer also changes nothing when the id equals the
                // current customerId.
                selectCustomer(entity, false)
                createOrderList.clear()
                saleOrderPTypeList.value = listOf()
            }
            is ModifySaleOrderEntity -> {
                // type 0 edits the bill and any other value copies it; a positive patrolCustomerID
                // picks the visit variant. Example: type 1 with patrolCustomerID 12 gives
                // VISIT_AND_COPY, type 0 with 0 gives MODIFY.
                operationType = when (entity.type) {
                    0 -> {
                        if (entity.patrolCustomerID > 0)
                            CreateSalesOrderViewModel.OrderOperationType.VISIT_AND_MODIFY
                        else
                            CreateSalesOrderViewModel.OrderOperationType.MODIFY
                    }
                    else -> {
                        if (entity.patrolCustomerID > 0)
                            CreateSalesOrderViewModel.OrderOperationType.VISIT_AND_COPY
                        else
                            CreateSalesOrderViewModel.OrderOperationType.COPY
                    }
                }
                // billId drives getOrderDetail and kTypeId with pTypeIds drive getSelectPTypes;
                // customer, handler and warehouse names come later from the detail response.
                kTypeId = entity.kTypeID
                pTypeIds = entity.ids
                billId = entity.billId
                billCode = entity.billCode
                patrolCustomerID = entity.patrolCustomerID
                patrolItemID = entity.patrolItemID
            }
            is CreateSaleOrderByRedemptionEntity -> {
                contractDetailEntity = entity
                operationType = CreateSalesOrderViewModel.OrderOperationType.REDEMPTION
                pTypeIds = entity.pTypeIds ?: listOf()
                // The customer and handler ids arrive as the first element of each pair and are
                // converted with toInt.
                customerId = entity.customerInfo.first.toInt()
                customerName.value = entity.customerInfo.second
                eTypeId = entity.eTypeInfo.first.toInt()
                eTypeName.value = entity.eTypeInfo.second
                // This coroutine runs alongside the shared one launched below; both set
                // globalLoading, and it fetches products with whatever customerId and kTypeId hold
                // at that moment.
                viewModelScope.launch {
                    globalLoading.value = true
                    val contractFulfillDetail = getContractFulfillDetail()
                    val selectPType = getSelectPType()
                    // Contract lines whose product is missing from the product response, or which
                    // were filtered out, produce no order line.
                    splicingRedemptionPType(contractFulfillDetail, selectPType)
                    globalLoading.value = false
                }
            }
            is VisitToCreateOrderEntity -> {
                // A visit order starts with an empty list and a one-customer entity built from the
                // visit's own totals and pay type.
                operationType = CreateSalesOrderViewModel.OrderOperationType.VISIT
                patrolCustomerID = entity.patrolCustomerID
                patrolItemID = entity.patrolItemID
                saleOrderPTypeList.value = listOf()
                selectCustomer(
                    SelectedCustomerEntity(
                        listOf(Pair(entity.customerId, entity.customerName)),
                        listOf(entity.yrTotal),
                        listOf(entity.arTotal),
                        balanceTotal = entity.balanceTotal,
                        payType = entity.payType
                    ),
                    false
                )
            }
        }
        // Runs after the synchronous branch above: settings and type lists first, then the mode's
        // data, then cost prices, then the location fix.
        viewModelScope.launch {
            globalLoading.value = true
            getAuthByInitData()
            // CREATE and VISIT resume a suspended draft for the customer when one exists,
            // otherwise start from the user's default kTypeId and eTypeId with no lines.
            if (operationType in listOf(
                    CreateSalesOrderViewModel.OrderOperationType.CREATE,
                    CreateSalesOrderViewModel.OrderOperationType.VISIT
                )
            ) {
                // The draft file is keyed by customerId and the car sale VchType, so customerId
                // must already hold the customer chosen above.
                val suspendPType = tryGetSuspendPType()
                if (suspendPType == null) {
                    tryGetDefaultKTypeInfo()//未挂单情况下拉取仓库等信息
                    tryGetDefaultETypeInfo()
                    createOrderList.clear()
                    saleOrderPTypeList.value = listOf()
                } else {
                    this@CreateCarSaleOrderViewModel.suspendPType = suspendPType
                    getSuspendPType(suspendPType)//挂单单据详情
                }
            } else if (operationType !in listOf(
                    CreateSalesOrderViewModel.OrderOperationType.REDEMPTION
                )
            ) {
                getOrderDetail()
                getSelectPTypes()
                splicingModifyOrderData()
            }
            // kTypeId may now come from the defaults, the draft or the loaded bill; with none of
            // them it stays 0 and no cost request is made.
            if (kTypeId != 0)
                tryUpdateCostPriceAndAuth()
            // Suspends until the location callback fires, so globalLoading stays on until a fix or
            // an error arrives, or ends at once when no manager exists.
            if (location == null) startMapLocation()
            globalLoading.value = false
        }
    }

    /**
     * Does nothing once a fix is cached; otherwise starts a location request whose result only
     * fills location.
     */
    fun requestLocation() {
        if (location != null) return
        viewModelScope.launch {
            startMapLocation()
        }
    }

    /**
     * Turns the manager's callbacks into one suspending call: success caches and returns the fix,
     * an error returns null, and a missing manager returns null without starting anything.
     */
    private suspend fun startMapLocation(): AMapLocation? = suspendCancellableCoroutine {
        val locationManger = locationManger ?: run {
            it.resume(null)
            return@suspendCancellableCoroutine
        }
        locationManger.start()
        locationManger.setOnLocationListener(object : OnLocationListener {
            override fun onSuccess(aMapLocation: AMapLocation) {
                location = aMapLocation
                it.resume(aMapLocation)
            }

            override fun onError(aMapLocation: AMapLocation?) {
                it.resume(null)
            }
        })
    }

    /**
     * Three requests in sequence; a failure only sets tips, so the later requests still run.
     */
    private suspend fun getAuthByInitData() {
        getAuth()
        getExpenseTypes()
        getReturnTypes()
    }


    /**
     * Keeps only contract lines with notFulfillUQty above zero, using compareTo so scale does not
     * matter; example: quantities 0.00 and 2.5 keep only the 2.5 line. Returns null on failure
     * after setting tips.
     */
    private suspend fun getContractFulfillDetail(): List<GetContractFulfillDetailData>? {
        val res = RetrofitServiceImpl.getContractFulfillDetail(GetContractFulfillDetailIn(billID = contractDetailEntity?.billID ?: 0))
        if (res.isSuccess) {
            val d = res.getOrThrow().data?.details
            return d?.filter {
                it.notFulfillUQty.compareTo(BigDecimal.ZERO) == 1
            }
        } else tips.value = res.exceptionOrNull()?.message.orEmpty()
        return null
    }

    /**
     * 获取货品信息
     * **/
    private suspend fun getSelectPType(): List<PType>? {
        // distinct() keeps the first occurrence; example: [5, 5, 7] becomes [5, 7].
        val pti = pTypeIds.distinct()
        // Requests catalog data for the car sale bill type with the current customerId and
        // kTypeId, so prices and stock are those for that customer and warehouse.
        val res = com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl.getSelectPTypeList(GetSelectPTypeListIn(billType = VchType.CXD.id, bTypeID = customerId, ids = pti, kTypeID = kTypeId, type = 0))
        if (res.isSuccess) {
            return res.getOrThrow().data?.content
        } else tips.value = res.exceptionOrNull()?.message.orEmpty()
        return null
    }

    /**
     * 拼接协议货品
     * **/
    private fun splicingRedemptionPType(
        detail: List<GetContractFulfillDetailData>?,
        pType: List<PType>?
    ) {

        // Each contract line is matched to the first product with its pTypeID; its outstanding
        // quantity becomes the line quantity and uPrice × quantity, scaled to DIT_AMOUNT, becomes
        // both amounts. Example: price 3.50 and 4 open units give 14.00 for uAmount and
        // uDiscountAmount, with discount 100.
        val createPType = arrayListOf<CreateOrderPType>()
        detail?.forEach { data ->
            val ptypes = pType?.firstOrNull { p ->
                p.pTypeID == data.pTypeID
            }
            ptypes?.let { p ->
                val c = CreateOrderPType().also {
                    it.pTypeName = p.name.orEmpty()
                    it.pTypeId = p.pTypeID
                    // Every unit of the contract line is copied with the contract's own quantity,
                    // price and full discount as its self values, whatever that unit's rate.
                    it.basePTypeUnitLists = data.basePtypeUnitLists.orEmpty().map { b ->
                        BasePTypeUnitList(
                            pTypeID = b.pTypeID,
                            unitID = b.unitID,
                            isBase =  b.isBase,
                            uName = b.uName,
                            discount = b.discount,
                            barcode = b.barcode,
                            basePtypeUnitName = b.basePtypeUnitName,
                            consultUPrice = b.consultUPrice,
                            uRate = b.uRate,
                            preSalePrice1 = b.preSalePrice1,
                            preSalePrice2 = b.preSalePrice2,
                            preSalePrice3 = b.preSalePrice3,
                            preBuyPrice1 = b.preBuyPrice1,
                            lowPrice = b.lowPrice,
                            presetPrice1 = b.presetPrice1,
                            presetPrice2 = b.presetPrice2,
                            presetPrice3 = b.presetPrice3,
                            presetPrice4 = b.presetPrice4,
                            presetPrice5 = b.presetPrice5,
                            presetPrice6 = b.presetPrice6,
                            presetPrice7 = b.presetPrice7,
                            defaultPrice = b.defaultPrice,
                            selfUnitQty = data.notFulfillUQty,
                            selfUnitPrice = data.uPrice,
                            selfUnitDiscount = BigDecimal(100),
                            selfUnitDiscountAmount = data.uPrice.multiply(data.notFulfillUQty).setScaleSafety(
                                DecimalConfigManager.DIT_AMOUNT),
                            selfGiftUnitQty = BigDecimal.ZERO,
                            returnTypeName = "",
                            returnTypeId = 0
                        )
                    }
                    it.uPrice = data.uPrice
                    it.uQty = data.notFulfillUQty
                    it.unitId = data.unitID
                    it.uRate = data.unitRate
                    it.agreementName = contractDetailEntity?.agreementName.orEmpty()
                    it.agreementId = contractDetailEntity?.redemptionId ?: 0
                    it.expenseId = contractDetailEntity?.expenseTypeId ?: 0
                    it.expenseName = contractDetailEntity?.expenseTypeName.orEmpty()
                    it.uAmount = data.uPrice.multiply(data.notFulfillUQty)
                        .setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
                    it.uDiscountAmount = data.uPrice.multiply(data.notFulfillUQty).setScaleSafety(
                        DecimalConfigManager.DIT_AMOUNT)
                    it.unitName = data.unitName.orEmpty()
                    it.pTypeRemark = data.remark.orEmpty()
                    it.standard = data.standard.orEmpty()
                    it.type = data.type.orEmpty()
                    it.userCode = p.userCode.orEmpty()
                    it.discount = BigDecimal(100)
                    // Lines of this saleType add quantity but no amount in calculateTotal, and
                    // getProductExpenses offers only the contract's expense for them.
                    it.saleType = CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS
                    it.assistUnitName = p.assistUnitName.orEmpty()
                    it.notFulfillQty = data.notFulfillUQty
                    it.availableStockQty = p.availableStockQty
                    // 根据单位ID匹配对应的单位
                    p.basePtypeUnitLists?.firstOrNull { b ->
                        b.unitID == data.unitID
                    }?.let { b ->
                        it.consultUPrice = b.consultUPrice
                        it.defaultPrice = b.defaultPrice
                        it.preSalePrice1 = b.preSalePrice1
                        it.preSalePrice2 = b.preSalePrice2
                        it.preBuyPrice1 = b.preBuyPrice1
                        it.lowPrice =  b.lowPrice
                        it.barcode  = b.barcode.orEmpty()
                    }
                }
                createPType.add(c)
            }
        }
        // Appends to the existing lines and regroups; totals are not recomputed here.
        addPTypeFromLib(createPType)
    }

    /**
     * Returns without a request when no user is logged in; on success with data it configures
     * AuthManager and enables cost viewing, on failure it only sets tips.
     */
    private suspend fun getAuth() {
        val ui = UserInfoManager.getUserInfo() ?: return
        val res = RetrofitServiceImpl.getOrderSetting(GetOrderSettingIn(eTypeID = ui.workEID))
        if (res.isSuccess) {
            res.getOrThrow().data?.let {
                AuthManager.setUpAuth(it)
                costViewAuth.value = true
            }
        } else tips.value = res.exceptionOrNull()?.message.orEmpty()
    }

    /**
     * Restores header fields, discounts, accounts, annexes and lines from a saved draft. Saved
     * entries without data are skipped, and recentlyBuyInfo and priceTypes are cleared on each
     * restored line before it is added.
     */
    fun getSuspendPType(result: SuspendPType) {
        val pType = arrayListOf<CreateOrderPType>()
        result?.let {
            billId = result.billId.orZero()

            eTypeId = result.eTypeId.orZero()
            eTypeName.value = result.eTypeName ?: ""

            kTypeId = result.kTypeId.orZero()
            kTypeName.value = result.kTypeName ?: ""

            remarkLiveData.value = result.remark ?: ""
            orderDiscountMoney = result.discountMoney.orZero()
            orderDiscountMoneyLiveData.value =
                result.discountMoney.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
            orderDiscount = result.discount.orZero()
            orderDiscountLiveData.value = result.discount.toStringSafety(
                DecimalConfigManager.DIT_DISCOUNT
            )
            accountList = result.accountList ?: emptyList()
            annexList = result.annex ?: emptyList()

            result.data?.let { data ->
                data.forEach {
                    if (null != it.data) {
                        val createOrderPType = it.data!!.apply {
                            this.recentlyBuyInfo = null
                            this.priceTypes = null
                        }
                        pType.add(createOrderPType)
                    }
                }
                // Goes through the duplicate check with the default onBack, so the lines are added
                // only when none of them is already in saleOrderPTypeList.
                addCreateOrderPTypeList(pType)
            }
        }
    }

    /**
     * 清空页面数据
     */
    fun clearUiData() {
        // Resets header fields, lines and discounts, recomputes totals so every total shows zero,
        // and deletes the customer's draft file; the selected customer stays.
        viewModelScope.launch {
            kTypeId = 0
            kTypeName.value = ""
            eTypeId = 0
            eTypeName.value = ""
            remarkLiveData.value = ""
            annexList = emptyList()

            createOrderList.clear()
            orderDiscountMoney = BigDecimal.ZERO
            orderDiscountMoneyLiveData.value = ""
            orderDiscount = BigDecimal.ZERO
            orderDiscountLiveData.value = ""

            saleOrderPTypeList.value = emptyList()
            calculateTotal()

            SuspendFileUtils.deleteTargetFile(customerId, VchType.CXD.id)
            suspendPType = null
        }
    }

    /**
     * Reads the draft stored under the current customerId and the car sale bill type; no file
     * gives null.
     */
    private suspend fun tryGetSuspendPType(): SuspendPType? {
        return SuspendFileUtils.readForFile(customerId, VchType.CXD.id) as SuspendPType?
    }


    /**
     * 尝试添加商品到已添加列表
     */
    fun addCreateOrderPTypeList(
        createOrderPType: List<CreateOrderPType>?,
        onBack: ((Pair<List<CreateOrderPType>, List<CreateOrderPType>>) -> Unit) = {}
    ) {
        // When any incoming line matches a shown line by uniqueId, nothing is added here and
        // onBack receives the incoming list paired with the matched existing lines, so the caller
        // decides whether to merge; otherwise all are appended.
        viewModelScope.launch {
            val deduplicatedList = tryFindPTypeFromAddedList(createOrderPType ?: emptyList())
            if (deduplicatedList.isNotEmpty()) {
                onBack.invoke(
                    Pair(
                        createOrderPType ?: emptyList(),
                        deduplicatedList
                    )
                )
            } else {
                addPTypeFromLib(createOrderPType ?: emptyList())
            }

        }
    }

    /**
     * 尝试在添加列表过滤已在列表的数据
     */
    private suspend fun tryFindPTypeFromAddedList(pType: List<CreateOrderPType>): List<CreateOrderPType> {
        // Returns one existing line per uniqueId that appears both in the shown lines and in the
        // incoming ones. Example: shown A(u1) and B(u2), incoming two lines with u1 gives [A, A],
        // grouped to [A]. It runs on the IO dispatcher, hence postValue for globalLoading.
        return withContext(Dispatchers.IO) {
            globalLoading.postValue(true)
            val duplicatePTypeList = arrayListOf<CreateOrderPType>()
            (saleOrderPTypeList.value ?: emptyList()).forEach { saleOrderPType ->
                saleOrderPType.data?.let { addedPType ->
                    pType.forEach { newCreateOrderPType ->
                        if (addedPType.uniqueId == newCreateOrderPType.uniqueId) {
                            duplicatePTypeList.add(addedPType)
                        }
                    }
                }
            }
            globalLoading.postValue(false)
            duplicatePTypeList.groupBy {
                it.uniqueId
            }.map {
                it.value.first()
            }
        }
    }


    // 批量添加商品入口
    private fun addPTypeFromLib(createOrderPType: List<CreateOrderPType>) {
        // Copying, appending and reassigning gives createOrderList a new instance, then packToMap
        // regroups it for the UI.
        val list = createOrderList.toMutableList()
        list.addAll(createOrderPType)
        createOrderList = list
        packToMap()
    }

    /**
     * 把创建订单数据
     * 通过不同的销售类型，按键值对的形式进行打包，
     */
    private fun packToMap() {
        // groupBy keeps keys in first-appearance order and saleType 3 shares key 0. Example: lines
        // of type 0, 3 and 1 give two sale rows each with size 2, then one return row with size 1.
        // Keys other than 0, 1 and 2 are left out of the view but stay in createOrderList.
        val saleOrderBuyPTypeList = arrayListOf<SaleOrderPType>()
        createOrderList.groupBy {
            when (it.saleType) {
                0, 3 -> 0
                else -> it.saleType
            }
        }.forEach { entry ->
            val title = when (entry.key) {
                0 -> "销售"
                1 -> "退货"
                2 -> "换货"
                else -> return@forEach
            }
            saleOrderBuyPTypeList.addAll(entry.value.map { createOrderPType ->
                SaleOrderPType(
                    title = title,
                    size = entry.value.size,
                    data = createOrderPType
                )
            })
        }
        // Replacing the value, rather than mutating it, notifies observers with the whole
        // regrouped list.
        saleOrderPTypeList.value = saleOrderBuyPTypeList
    }


    /**
     * 挂单
     */
    fun trySuspendPType() {
        // Nothing is written unless both kTypeId and eTypeId are non-zero, and never in MODIFY
        // or VISIT_AND_MODIFY mode.
        if (kTypeId != 0 && eTypeId != 0) {
            viewModelScope.launch {
                if (operationType != CreateSalesOrderViewModel.OrderOperationType.MODIFY &&
                    operationType != CreateSalesOrderViewModel.OrderOperationType.VISIT_AND_MODIFY
                ) {
                    packToSuspendPType().let {
                        // Uses the same customerId and bill type key that tryGetSuspendPType reads
                        // and that clearUiData and a successful save delete.
                        SuspendFileUtils.suspendPType(customerId, VchType.CXD.id, it)
                    }
                }
            }
        }

    }

    /**
     * 组装挂单数据
     */
    private fun packToSuspendPType(): SuspendPType {

        // Snapshot of the current screen; lines are saved in their grouped form, which
        // getSuspendPType unwraps through each entry's data.
        return SuspendPType(
            billId = billId,
            kTypeId = kTypeId,
            kTypeName = kTypeName.value,
            eTypeName = eTypeName.value,
            eTypeId = eTypeId,
            remark = remarkLiveData.value ?: "",
            discountMoney = orderDiscountMoney,
            discount = orderDiscount,
            yrTotal = yrTotal,
            annex = annexList,
            accountList = accountList,
            data = saleOrderPTypeList.value ?: emptyList()
        )
    }

    /**
     * ================================================================================
     * Desc : 添加或修改商品信息
     * ================================================================================
     */
    fun addRepeatPTypeQty(value: Pair<List<CreateOrderPType>, List<CreateOrderPType>>, isOverLay: Boolean) {
        // Lines produced by addRepeatPType on the IO dispatcher are appended on the main thread,
        // and totals are recomputed before loading ends.
        viewModelScope.launch {
            globalLoading.value = true
            val resultFilter = mutableListOf<CreateOrderPType>()
            withContext(Dispatchers.IO) {//同类型的商品数量合并
                addRepeatPType(value, isOverLay, resultFilter)
            }
            addPTypeFromLib(resultFilter)
            calculateTotal()
            globalLoading.value = false
        }
    }

    /**
     * ================================================================================
     * Desc : 选中的客户变化
     * ================================================================================
     */
    fun selectCustomer(
        argument: SelectedCustomerEntity,
        tryGetSuspend: Boolean = true,
        onAction: (SelectedCustomerEntity, SuspendPType) -> Unit = { _, _ -> })
    {
        // Nothing changes when the incoming id equals the current one. A null or empty customer
        // list yields id 0; example: with customerId 0 such an argument is ignored entirely.
        if (customerId != argument.customer?.firstOrNull()?.first.orZero()) {
            this.payType = argument.payType
            customerId = argument.customer?.firstOrNull()?.first.orZero()
            customerName.value = argument.customer?.firstOrNull()?.second ?: ""
            this.yrTotal = argument.yrTotal.firstOrNull().orZero()
            this.balanceTotal = argument.balanceTotal.orZero()
            this.customerEntity = argument
            this.accountList = emptyList()//客户变化时，结算方式都作废。
            // onAction runs later, from the coroutine, and only when a draft exists for the new
            // customer.
            if (tryGetSuspend) {//尝试去获取挂单
                viewModelScope.launch {
                    val suspendPType = tryGetSuspendPType()
                    suspendPType?.let {
                        onAction(argument, suspendPType)
                    }
                }
            }
        }
    }

    /**
     * ================================================================================
     * Desc : 设置整单优惠、计算实时成交金额并重新计算订单
     * ================================================================================
     */
    fun setDiscount(discount: BigDecimal) {
        // Only normal, non-gift lines take the rate, through their own inputDiscount; the view is
        // refreshed and totals recomputed, but orderDiscountLiveData is left to the caller.
        this.orderDiscount = discount
        val filterSale =
            createOrderList.filter { it.saleType == CreateOrderPType.NORMAL_GOODS && it.isGift == CreateOrderPType.COMMON_GOODS }
        filterSale.forEach {
            it.inputDiscount(discount)
        }
        updatePTypeList()
        calculateTotal()
    }

    /**
     * ================================================================================
     * Desc : 清除整单优惠率(如果当前整单优惠率不为0，置空)
     * ================================================================================
     */
    fun clearWholeOrderDiscount() {
        // Lines keep the prices an earlier setDiscount gave them; only the stored rate and its
        // text are reset.
        if (orderDiscount.compareTo(BigDecimal.ZERO) != 0) {
            orderDiscount = BigDecimal.ZERO
            orderDiscountLiveData.value = ""
        }
    }
    /**
     * ================================================================================
     * Desc : 当实收小于0时，将优惠金额置空
     * ================================================================================
     */
    fun handlerDiscountMoney() {
        // Example: a receivable of -5.00 sets discount money to zero and recomputes, so the
        // receivable becomes the net line total again; the text is set after setDiscountMoney has
        // already recalculated.
        if (pTypeReceivableAmount.value.toBigDecimalSafety() < BigDecimal.ZERO) {
            setDiscountMoney(BigDecimal.ZERO)
            orderDiscountMoneyLiveData.value = "0"
        }
    }


    /**
     * ================================================================================
     * Desc : 设置整单优惠并重新计算订单
     * ================================================================================
     */
    fun setDiscountMoney(discountMoney: BigDecimal) {
        // The amount is taken as given; handlerDiscountMoney is the step that undoes it when the
        // receivable goes negative.
        this.orderDiscountMoney = discountMoney
        calculateTotal()
    }

    /**
     * ================================================================================
     * Desc : 重新计算订单金额
     * ================================================================================
     */
    fun calculateTotal() {
        /**
         *
         * 各个商品类型的单位数量（合计）
         * Map<SaleOrderPTypeType，Map<UnitId，count>>
         * 类型0与类型3共用同一个数量表
         * */
        val saleQty = mutableMapOf(0 to BigDecimal.ZERO,1 to BigDecimal.ZERO,2 to BigDecimal.ZERO)
        // Keys 0 and 3 point to the same saleQty map, so both add into the sale count; other sale
        // types have no map and their quantities are not counted. Inner keys are unit ids, and any
        // unit id other than 0, 1 or 2 adds a new entry.
        val qty = mutableMapOf(0 to saleQty,
            3 to saleQty,
            1 to mutableMapOf(0 to BigDecimal.ZERO,1 to BigDecimal.ZERO,2 to BigDecimal.ZERO))

        /**各个商品类型的总金额（合计）*/
        val totalAmount = mutableMapOf(0 to arrayOf(BigDecimal.ZERO,BigDecimal.ZERO),
            3 to arrayOf(BigDecimal.ZERO,BigDecimal.ZERO),
            1 to arrayOf(BigDecimal.ZERO,BigDecimal.ZERO))//index0原价总金额，index1优惠后总金额

        // Each line adds its uQty under its saleType and unitId; amounts are added under the same
        // saleType key.
        createOrderList.forEach { changeType ->
            val repeatQty = qty[changeType.saleType]?.get(changeType.unitId).orZero()
            qty[changeType.saleType]?.set(changeType.unitId, repeatQty.add(changeType.uQty))
            // Lines with either of these two sale types count toward quantities but add nothing to
            // any amount.
            if (changeType.saleType != CreateOrderPType.EXCHANGE_GOODS && changeType.saleType != CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS) {
                val repeatAmount = totalAmount[changeType.saleType]?.get(0).orZero()
                totalAmount[changeType.saleType]?.set(0, repeatAmount.add(changeType.uAmount))

                val repeatDiscountAmount = totalAmount[changeType.saleType]?.get(1).orZero()
                totalAmount[changeType.saleType]?.set(1,repeatDiscountAmount.add(changeType.uDiscountAmount))
            }
        }
        // Only keys 0 and 1 are read, and index 1 holds discounted amounts, so both totals are
        // after line discounts.
        saleGoodsTotal = totalAmount[0]?.get(1).orZero()//销售商品总金额
        returnGoodsTotal = totalAmount[1]?.get(1).orZero()//退货商品总金额

        saleAmountTotal.value =
            saleGoodsTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)//销售商品金额

        returnAmountTotal.value =
            returnGoodsTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)//退货商品金额

        // Net line total is sale minus return; example: 120.00 sold and 20.00 returned give
        // 100.00.
        pTypeAmountTotal.value =
            saleGoodsTotal.subtract(returnGoodsTotal)
                .toStringSafety(DecimalConfigManager.DIT_AMOUNT)//商品总金额
        /**折前金额*/
        val bTotal = totalAmount[0]?.get(0)
            .orZero()
            .subtract(
                totalAmount[1]?.get(0).orZero()
            )

        // Index 0 holds the undiscounted uAmount sums; example: sale lines worth 130.00 before
        // discount and returns worth 20.00 give 110.00.
        beforeDiscountAmountTotal.value =
            bTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)//折前总金额
        /**实时成交总金额*/
        val pTotal = pTypeAmountTotal.value.toBigDecimalSafety().subtract(orderDiscountMoney)
        // The old receivable is compared before it is overwritten; when it differs, every
        // account's money returns to zero so no settlement keeps an amount entered for a different
        // total.
        if (pTypeReceivableAmount.value.toBigDecimalSafety().compareTo(pTotal) != 0) {
            accountList.forEach {
                it.money = BigDecimal.ZERO
            }
        }
        pTypeReceivableAmount.value =
            pTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)//实时成交金额
        // qty[0] is the map shared by sale types 0 and 3.
        saleTotalQtyStr.value = qty[0]?.let { parsQtyTotal(it) } ?: ""//销售商品数量
        returnTotalQtyStr.value = qty[1]?.let { parsQtyTotal(it) } ?: ""//退货商品数量
    }

    /**
     * 数量汇总
     */
    private fun parsQtyTotal(result: Map<Int, BigDecimal>): String {
        // Prints the total, then the non-zero counts for unit keys 2, 1 and 0 in that order;
        // example: {0: 3, 1: 0, 2: 2} gives 5(2大3小), each number formatted at DIT_QTY. A zero
        // total returns an empty result instead of "0".
        val stringBuilder = StringBuilder()
        val total = result.values.sumOf { it }.orZero()
        stringBuilder.append(total.toStringSafety(DecimalConfigManager.DIT_QTY))
        return if (total.compareTo(BigDecimal.ZERO) != 0) {
            stringBuilder.append("(")
            if (result[2].orZero().compareTo(BigDecimal.ZERO) != 0) {
                stringBuilder.append(result[2].orZero().toStringSafety(DecimalConfigManager.DIT_QTY))
                stringBuilder.append("大")
            }
            if (result[1].orZero().compareTo(BigDecimal.ZERO) != 0) {
                stringBuilder.append(result[1].orZero().toStringSafety(DecimalConfigManager.DIT_QTY))
                stringBuilder.append("中")
            }
            if (result[0].orZero().compareTo(BigDecimal.ZERO) != 0) {
                stringBuilder.append(result[0].orZero().toStringSafety(DecimalConfigManager.DIT_QTY))
                stringBuilder.append("小")
            }
            stringBuilder.append(")").toString()
        } else {
            ""
        }
    }

    /**
     * 设置默认经手人信息
     */
    private fun tryGetDefaultETypeInfo() {
        // Uses the logged-in user's workEID and name; without user info eTypeId keeps its current
        // value.
        val default = UserInfoManager.getUserInfo() ?: return
        eTypeId = default.workEID.orZero()
        eTypeName.value = default.name.orEmpty()
    }

    /**
     * 设置默认仓库信息
     */
    private fun tryGetDefaultKTypeInfo() {
        // Takes dfcxkTypeID and its name from the default config; without a config kTypeId keeps
        // its current value.
        val default = UserInfoManager.getDefaultConfig() ?: return
        kTypeId = default.dfcxkTypeID.orZero()
        kTypeName.value = default.dfcxkTypeIDName.orEmpty()
    }

    /**
     * 从商品库中删除选中的商品
     */
    fun deletePTypeFromPTypeLib(createOrderPType: CreateOrderPType?) {
        // createOrderList.remove drops the first line equal to the argument and packToMap rebuilds
        // the grouped view from what remains; totals are not recomputed here.
        if (createOrderPType == null) return
        //可能已经改变了源数据,先校正
        val list = getCreateOrderPTypeList().toMutableList()
        val iterator = list.listIterator()
        while (iterator.hasNext()) {
            val saleOrderPType = iterator.next()
            val data = saleOrderPType.data
            if (data?.uniqueId == createOrderPType.uniqueId) {
                iterator.remove()
            }
        }
        createOrderList.remove(createOrderPType)
        packToMap()
    }


    /**
     * 获取支持的费用列表
     */
    private suspend fun getExpenseTypes() {
        // Loads expense types with expensesType 1; on failure the previous list stays and tips
        // shows the error.
        val result = RetrofitServiceImpl.getExpenseList(GetProductExpenseTypeIn("", expensesType = 1))
        if (result.isSuccess) {
            expenseTypes = result.getOrNull()?.data?.content ?: emptyList()
        }
        if (result.isFailure) {
            tips.value = result.exceptionOrNull()?.message.orEmpty()
        }
    }

    /**
     * 查询退货原因类型
     */
    private suspend fun getReturnTypes() {
        // When the list holds the default return type id, its name is written to the shared
        // ProductReturnType default, which other code reading that field then sees; the list is
        // kept sorted by ascending id.
        val result = RetrofitServiceImpl.getProductReturnType(GetProductReturnTypeIn())
        if (result.isSuccess) {
            val data = result.getOrThrow()
            //设定默认原因理由id
            val defaultReason =
                data.data?.dataList?.find { it.id == ProductReturnType.DEFAULT_RETURN_TYPE_ID }
            if (defaultReason != null) {
                ProductReturnType.DEFAULT_RETURN_TYPE_NAME = defaultReason.name.orEmpty()
            }
            val sortReturnTypes = data.data?.dataList?.sortedBy { it.id }.orEmpty()
            returnTypeList = sortReturnTypes
        }
        if (result.isFailure) {
            tips.value = result.exceptionOrNull()?.message.orEmpty()
        }
    }

    /**
     * 查询商品可以选择的 费用 类型
     */
    fun getProductExpenses(
        pType: CreateOrderPType,
        //是否添加其他类型
        addOtherType: Boolean,
    ): List<ProductExpenseType> {
        // A contract line is offered only its own expense. With addOtherType, ids 0, -1 and -2
        // come first; saleType 0 maps to 0, 1 to 1 and every other type to 2 for the name lookup,
        // so type 3 uses 2.
        val list = mutableListOf<ProductExpenseType>()
        //当前为服务，需要一个默认费用类型
        if (pType.saleType == CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS) {
            return listOf(ProductExpenseType(id = pType.expenseId, name = pType.expenseName))
        }
        if (addOtherType) {
            val name = ProductExpenseType.getProductTypeNameBySaleType(
                when (pType.saleType) {
                    0 -> 0
                    1 -> 1
                    else -> 2
                }
            )
            //添加商品类型
            list.add(ProductExpenseType(id = 0, name = name))
            //添加默认赠品
            list.add(ProductExpenseType(id = -1, name = "赠品"))
            //添加默认特价
            list.add(ProductExpenseType(id = -2, name = "特价"))
        }
        //添加所有费用类型
        list.addAll(expenseTypes)
        return list
    }

    /**
     * 保存或新建订单 参数是否符合要求
     */
    fun checkCreateArgs(isDraft: Boolean, isCheckLowPrice: Boolean = true): Boolean {
        // Checks run in order and the first failure sets tips (or lowPricePTypes) and returns
        // false. Drafts need only eTypeId, kTypeId and at least one line; price and quantity
        // checks apply to normal saves.
        draftOrder = if (isDraft) DRAFT_ORDER else NORMAL_ORDER
        val pTypes = saleOrderPTypeList.value
        if (eTypeId == 0) {
            tips.value = "请选择经手人"
            return false
        }
        if (kTypeId == 0) {
            tips.value = "请选择仓库"
            return false
        }
        if (pTypes.isNullOrEmpty()) {
            tips.value = "请选择商品"
            return false
        }
        if (!isDraft) {
            if (isCheckLowPrice) {
                //检查低价商品
                val list = arrayListOf<SaleOrderPType>()
                for (pt in pTypes) {
                    val data = pt.data ?: continue
                    // A normal line without expense is flagged when its discounted price is above
                    // zero but below lowPrice; example: 8 against a lowPrice of 10 is flagged,
                    // while a price of 0 is left to the zero-price check below.
                    if (data.saleType == CreateOrderPType.NORMAL_GOODS && data.uDiscountPrice?.compareTo(BigDecimal.ZERO) == 1 &&
                        (data.uDiscountPrice.orZero() < data.lowPrice.orZero()) &&
                        //排除服务
                        data.expenseId == 0
                    ) {
                        list.add(pt)
                    }
                }
                if (list.isNotEmpty()) {
                    lowPricePTypes.value = list
                    return false
                }
            }
            // Callers pass isCheckLowPrice false to skip the block above, yet these checks still
            // run.
            for (pt in pTypes) {
                val data = pt.data ?: continue
                //销售出库单、销售订单，不同意商品为0
                if (data.isGift == CreateOrderPType.COMMON_GOODS &&
                    (data.uPrice.compareTo(BigDecimal.ZERO) == 0 || data.uDiscountPrice.compareTo(BigDecimal.ZERO) == 0) &&
                    data.saleType != CreateOrderPType.EXCHANGE_GOODS && data.expenseId == 0
                ) {
                    tips.value = "销售/退货商品价格不能为0"
                    return false
                }
                // Every line, gifts and exchanges included, needs a non-zero quantity.
                if (data.uQty.compareTo(BigDecimal.ZERO) == 0) {
                    tips.value = "销售/退货/换货商品数量不能为0"
                    return false
                }
            }
        }
        return true
    }


    /**
     * Both copy modes and REDEMPTION go to the create call; MODIFY, VISIT_AND_MODIFY and any other
     * value go to update.
     */
    fun createOrder(remark: String) {
        if (operationType == CreateSalesOrderViewModel.OrderOperationType.CREATE
            || operationType == CreateSalesOrderViewModel.OrderOperationType.VISIT
            || operationType == CreateSalesOrderViewModel.OrderOperationType.COPY
            || operationType == CreateSalesOrderViewModel.OrderOperationType.VISIT_AND_COPY
            || operationType == CreateSalesOrderViewModel.OrderOperationType.REDEMPTION
        ) {
            createCarSaleOrder(remark)
        } else {//修改
            updateCarSalesOrder(remark)
        }
    }


    /**
     * Waits for a location fix first so uploadLocation has coordinates. On success the steps run
     * in order: success tip or patrol item, location upload, draft deletion, then createState; a
     * failure only shows the message.
     */
    private fun createCarSaleOrder(remark: String) {
        viewModelScope.launch {
            globalLoading.value = true
            if (location == null) {
                startMapLocation()
            }
            val request = createRequest(remark)
            RetrofitServiceImpl.createCarSaleOrder(request).onSuccess {
                // Copy and redemption creates get no success tip here; the visit modes get theirs
                // from addPatrolItem.
                if (operationType == OrderOperationType.CREATE) {
                    tips.value = "新建车销单成功"
                } else if (listOf(
                        OrderOperationType.VISIT,//拜访连建单
                        OrderOperationType.VISIT_AND_COPY,//拜访连建单-复制
                    ).contains(operationType)
                ) {
                    addPatrolItem()
                }
                uploadLocation(it.data)
                SuspendFileUtils.deleteTargetFile(customerId, VchType.CXD.id)
                createState.value = Pair(true, it.data ?: CreateOrderRv())
            }.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    /**
     * patrolCustomerID non-zero sends kind 3, otherwise 4; without a fix the address and
     * coordinates fall back to their defaults. A failure only shows its message and does not undo
     * the order.
     */
    private suspend fun uploadLocation(data: CreateOrderRv? = null) {
        val request = UploadLocationIn(
            eTypeId,
            patrolCustomerID,
            data?.billID.orZero(),
            if (patrolCustomerID != 0) 3 else 4,
            VchType.CXD.id,
            location?.address ?: "",
            location?.latitude ?: 0.0,
            location?.longitude ?: 0.0,
            customerId
        )
        BusinessRetrofitServiceImpl.uploadLocation(request).onFailure {
            tips.value = it.message ?: ""
        }

    }

    /**
     * Links the new order to the visit through both patrol ids and the customer, with no photos.
     */
    private suspend fun addPatrolItem() {
        //增加巡店以为单，标识拜访
        val request = EditPtrlPatrolIn(
            ptrlPatrolItemValue = EditPtrlPatrolItemValue(
                patrolCustomerID = patrolCustomerID,
                patrolItemID = patrolItemID,
                customerID = customerId
            ), ptrlCommonPhotoS = listOf()
        )
        BusinessRetrofitServiceImpl.editPtrlPatrol(request).onSuccess {
            tips.value = "创建车销单成功"
        }.onFailure {
            tips.value = it.message ?: ""
        }

    }

    /**
     * A failure without its own message shows a fallback text; on success the draft file is
     * deleted as in create.
     */
    private fun updateCarSalesOrder(remark: String) {
        viewModelScope.launch {
            globalLoading.value = true
            val request = createRequest(remark)
            RetrofitServiceImpl.updateCarSaleOrder(request).onSuccess {
                tips.value = "修改车销单成功"
                SuspendFileUtils.deleteTargetFile(customerId, VchType.CXD.id)
                createModifyOrderResult.update()
            }.onFailure {
                tips.value = it.message ?: "网络连接错误"
            }
            globalLoading.value = false
        }
    }

    /**
     * Built entirely from current state, so totals come from the last calculateTotal call.
     */
    private fun createRequest(remark: String): CreateCarSalesOrderIn {
        val annexSource = annexList ?: listOf()
        return CreateCarSalesOrderIn(
            createBillSaleIndex(remark), createBillAccount(), createBillDetails(), annexSource
        )
    }

    private fun createBillSaleIndex(remark: String): CarSaleIndexIn {
        // Copy modes send id 0 and blank the code so the bill is new. totalMoney is sale minus
        // return before order discount money, and billDate is the current time from TimeUtils.
        return CarSaleIndexIn(
            billCode = if (operationType == OrderOperationType.COPY || operationType == OrderOperationType.VISIT_AND_COPY) "" else billCode,//复制单据不能用老的单号,拜访单复制拜访
            id = if (operationType == OrderOperationType.COPY || operationType == OrderOperationType.VISIT_AND_COPY) 0 else billId,//新建和拜访连建中修改单据才有billId
            billDate = TimeUtils.nowGTM8Time().toString(),
            customerID = customerId,
            kTypeID = kTypeId,
            eTypeID = eTypeId,
            patrolCustomerID = patrolCustomerID,
            totalMoney = pTypeAmountTotal.value.orEmpty().toBigDecimalSafety(DecimalConfigManager.DIT_AMOUNT),
            totalQty = calculateQty(),
            discountMoney = orderDiscountMoney.orZero(),
            isDraft = draftOrder,
            remark = remark,
            saleTypeCollectionList = collectionSaleType(),
            saleTotalMoney = saleGoodsTotal.setScaleSafety(DecimalConfigManager.DIT_AMOUNT),
            refundTotalMoney = returnGoodsTotal.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
        )
    }
    private fun collectionSaleType(): List<Int> {
        // Distinct sale types in first-appearance order; example: lines of type 0, 0 and 1 give
        // [0, 1].
        return createOrderList.map { it.saleType }.distinct()
    }


    /**
     * 获取商品成本价以及权限
     */
    fun tryUpdateCostPriceAndAuth(isGlobal: Boolean = false) {
        // Launches updateCostPriceAndAuth with isGlobal in the view model scope and returns at
        // once.
        viewModelScope.launch {
            updateCostPriceAndAuth(isGlobal)
        }
    }


    private fun getCreateOrderPTypeList(): List<SaleOrderPType> {
        return saleOrderPTypeList.value ?: emptyList()
    }

    /**
     * One entry per shown line, so a product on several lines appears several times; the request
     * also carries kTypeId, the car sale bill type and customerId.
     */
    internal fun createUpdateCostPriceRequest(): GetPTypeCostPriceIn {
        val calculatedPTypeIdList = ArrayList<Int>()
        getCreateOrderPTypeList().forEach {
            it.data?.apply { calculatedPTypeIdList.add(pTypeId) }
        }
        return GetPTypeCostPriceIn(
            kTypeId,
            calculatedPTypeIdList,
            VchType.CXD.id,
            0,
            customerId
        )
    }

    /**
     * Empty or null data zeroes availableStockQty on every shown line; otherwise each line takes
     * stock and stock ids from the first entry with its pTypeId, and lines without one keep their
     * values. The objects are shared with createOrderList, so the new stock ids reach
     * createBillDetails.
     */
    internal fun updatePTypeCostPrice(data: List<CostPriceContent>? = null) {
        getCreateOrderPTypeList().forEach { saleOrderPType ->
            val pTypeData = saleOrderPType.data
            if (data.isNullOrEmpty()) {
                pTypeData?.apply {
                    pTypeData.availableStockQty = BigDecimal.ZERO
                }
            } else {
                pTypeData?.apply {
                    data.find { it.pTypeID == pTypeData.pTypeId }?.apply {
                        pTypeData.availableStockQty = availableStockQty
                        pTypeData.goodsStockID = goodsStocksID
                        pTypeData.goodsStockJobID = goodsStockJobID
                    }
                }
            }
        }
        updatePTypeList()
    }

    /**
     * Reassigns the same list so observers redraw after lines were changed in place.
     */
    fun updatePTypeList() {
        saleOrderPTypeList.value = getCreateOrderPTypeList()
    }

    /**
     * Accounts with zero money are left out; example: accounts holding 50 and 0 give one entry.
     */
    private fun createBillAccount(): List<CarAccountIn> {
        return accountList.filter { it.money.compareTo(BigDecimal.ZERO) != 0 }.map {
            CarAccountIn(
                accountID = it.id,
                total = it.money
            )
        }
    }

    /**
     * One detail per line in createOrderList order, all under the order's kTypeId. Gifts send
     * uTotal 0 but keep their discounted total.
     */
    private fun createBillDetails(): List<CarSaleDetailsIn> {
        return ArrayList<CarSaleDetailsIn>().apply {
            createOrderList.forEach {
                val details = CarSaleDetailsIn()
                details.apply {
                    fulfillID = it.agreementId
                    accountID = it.expenseId
                    pTypeID = it.pTypeId
                    kTypeID = kTypeId

                    // Lines keep the discount as a percentage and the request takes a ratio;
                    // example: 95 becomes 0.95 at DIT_DISCOUNT, the inverse of the ×100 in
                    // handleDetailInfo.
                    Discount = it.discount.divideSafety(
                        BigDecimal(100),
                        DecimalConfigManager.DIT_DISCOUNT
                    )
                    uQty = it.uQty
                    uPrice = it.uPrice
                    var amount = if (it.isGift == CreateOrderPType.GIFT_GOODS) {
                        BigDecimal.ZERO
                    } else {
                        it.uAmount.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
                    }
                    uTotal = amount
                    uDiscountPrice = it.uDiscountPrice
                    uDiscountTotal = it.uDiscountAmount.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
                    unitID = it.unitId
                    costPrice = it.costPrice
                    unitRate = it.uRate
                    saleType = it.saleType
                    isGift = it.isGift
                    remark = it.pTypeRemark
                    jobNumber = it.jobNumber
                    outFactoryDate = it.outFactoryDate
                    usefulEndDate = it.usefulEndDate
                    priceSource = it.priceSource
                    goodsStockID = it.goodsStockID
                    goodsStockJobID = it.goodsStockJobID
                    consultUPrice = it.consultUPrice
                    returnTypeID = it.returnTypeId
                    focusType = it.getFocusTypes()

                    isSpecial = it.getIsSpecial()
                }
                add(details)
            }
        }
    }

    /**
     * Sums uQty over every line, whatever its sale type; example: 3 sold and 1 returned give 4.
     */
    private fun calculateQty(): BigDecimal {
        var count = BigDecimal.ZERO
        for (data in createOrderList) {
            count = count.add(data.uQty)
        }
        return count
    }

    /**
     * On success the detail fills header fields and pTypeDetailInfoList; on failure only tips is
     * set and the later steps find no details.
     */
    private suspend fun getOrderDetail() {
        var orderDetailIn = GetOrderDetailIn(billId = billId, billType = VchType.CXD.id)
        var result = BusinessRetrofitServiceImpl.getCarSaleOrderDetail(orderDetailIn)
        if (result.isSuccess) {
            handleDetailInfo(result.getOrThrow().data)
        }
        result.exceptionOrNull()?.apply {
            tips.value = message ?: ""
        }
    }

    /**
     * Returns without changes when the index or the detail list is missing. Header fields are set
     * directly rather than through selectCustomer, so accountList comes from the bill instead of
     * being emptied.
     */
    private fun handleDetailInfo(data: CarSaleOrderDetail?) {
        var carSaleIndex = data?.billSaleIndex ?: return
        var carSaleList = data?.billSaleDetails ?: return
        var customers = listOf(carSaleIndex.customerID to (carSaleIndex.customerName ?: ""))
        var yrTotals = listOf(carSaleIndex.yrTotal)
        var arTotals = listOf(carSaleIndex.arTotal)
        var balanceTotal = carSaleIndex.balanceTotal
        var payType = carSaleIndex.payType
        customerEntity = SelectedCustomerEntity(
            customers,
            yrTotals,
            arTotals,
            payType = payType,
            balanceTotal = balanceTotal
        )
        billId = carSaleIndex.id

        kTypeId = carSaleIndex.kTypeID

        kTypeName.value = carSaleIndex.kTypeName ?: ""

        eTypeId = carSaleIndex.eTypeID

        eTypeName.value = carSaleIndex.eTypeName ?: ""

        customerId = carSaleIndex.customerID

        customerName.value = carSaleIndex.customerName ?: ""

        remarkLiveData.value = carSaleIndex.remark ?: ""

        orderDiscountMoney = carSaleIndex.discountMoney.orZero()

        orderDiscountMoneyLiveData.value = carSaleIndex.discountMoney.toStringSafety(
            DecimalConfigManager.DIT_AMOUNT
        )

        // The remaining receivable comes from canYRTotal, not from the index's yrTotal.
        yrTotal = carSaleIndex.canYRTotal

        annexList = data?.annexs?.map { Annex(it.id, it.url ?: "", it.size, it.sortID) }
            ?: emptyList()
        accountList = data?.billAccount?.map {
            Account(
                id = it.accountID,
                name = it.accountName ?: "",
                money = it.total
            )
        }
            ?: emptyList()
        // Only MODIFY is checked; for a bill that is not a draft the menu loses the save-as-draft
        // entry.
        if (operationType == CreateSalesOrderViewModel.OrderOperationType.MODIFY) {
            val billSale = data?.billSaleIndex
            if (billSale?.checkDraft() != true) {
                moreMenu.value = listOf(
                    "清空单据",
                    "历史单据",
                    "单据配置"
                )
            }
        }

        for (carSaleOrder in carSaleList) {

            val pTypeDetailInfo = CreateSalesOrderViewModel.PTypeDetailInfo()
            pTypeDetailInfo.pTypeId = carSaleOrder.pTypeID
            pTypeDetailInfo.expensesID = carSaleOrder.accountID
            pTypeDetailInfo.expensesName = carSaleOrder.expensesName ?: ""
            pTypeDetailInfo.costPrice = carSaleOrder.costPrice
            pTypeDetailInfo.pTypeName = carSaleOrder.pTypeName ?: ""
            pTypeDetailInfo.imageUrl = carSaleOrder.imageUrl ?: ""
            pTypeDetailInfo.isGift = carSaleOrder.isGift
            // The server holds a ratio and lines hold a percentage; example: 0.95 becomes 95 at
            // DIT_DISCOUNT.
            pTypeDetailInfo.discount =
                carSaleOrder.discount.multiply(BigDecimal(100)).setScaleSafety(
                    DecimalConfigManager.DIT_DISCOUNT
                )
            pTypeDetailInfo.pTypeCode = carSaleOrder.pTypeCode ?: ""
            pTypeDetailInfo.goodsStockID = carSaleOrder.goodsStockID
            pTypeDetailInfo.goodsStockJobID = carSaleOrder.goodsStockJobID
            pTypeDetailInfo.priceSource = carSaleOrder.priceSource
            pTypeDetailInfo.unitId = carSaleOrder.unitID
            pTypeDetailInfo.uQty = carSaleOrder.uQty
            pTypeDetailInfo.uPrice = carSaleOrder.uPrice
            pTypeDetailInfo.uRate = carSaleOrder.unitRate
            pTypeDetailInfo.uTotal = carSaleOrder.uTotal
            pTypeDetailInfo.unitName = carSaleOrder.unitName ?: ""
            pTypeDetailInfo.saleType = carSaleOrder.saleType
            pTypeDetailInfo.uDiscountPrice = carSaleOrder.uDiscountPrice
            pTypeDetailInfo.uDiscountTotal = carSaleOrder.uDiscountTotal
            pTypeDetailInfo.jobNumber = carSaleOrder.jobNumber ?: ""
            pTypeDetailInfo.outFactoryDate = carSaleOrder.outFactoryDate ?: ""
            pTypeDetailInfo.usefulEndDate = carSaleOrder.usefulEndDate ?: ""
            // Copy modes clear each line remark so the new bill does not carry them.
            pTypeDetailInfo.pTypeRemark =
                if (operationType == CreateSalesOrderViewModel.OrderOperationType.COPY ||
                    operationType == CreateSalesOrderViewModel.OrderOperationType.VISIT_AND_COPY
                ) "" else carSaleOrder.remark ?: ""
            pTypeDetailInfo.returnTypeID = carSaleOrder.returnTypeID
            pTypeDetailInfo.returnTypeName = carSaleOrder.returnTypeName
            pTypeDetailInfo.isSpecial = carSaleOrder.isSpecial == 1

            //add fulfill
            pTypeDetailInfo.fulfillId = carSaleOrder.fulfillID
            pTypeDetailInfo.fulfillName = carSaleOrder.fulfillName ?: ""
            pTypeDetailInfo.notfulFillQty = carSaleOrder.notFulfillQty

            // Appended rather than replaced, one entry per server detail.
            pTypeDetailInfoList.add(pTypeDetailInfo)
        }
    }

    /**
     * Fetches catalog data for the bill's products with the kTypeId and customerId just set by
     * handleDetailInfo; a failure only sets tips.
     */
    private suspend fun getSelectPTypes() {
        val list = GetSelectPTypeListIn(kTypeID = kTypeId,
            bTypeID = customerId,
            billType = VchType.CXD.id,
            ids = pTypeIds.distinct(), type = 0
        )
        BusinessRetrofitServiceImpl.getSelectPTypeList(list).onSuccess {
            handleSelectPTypeInfo(it.data?.content)
        }.onFailure {
            tips.value = it.message ?: ""
        }
    }

    /**
     * Adds one SelectPTypesInfo per detail in the same order; a detail whose product is absent
     * still adds one with default fields, and an empty response adds nothing.
     */
    private fun handleSelectPTypeInfo(pType: List<PType>?) {
        if (pType.isNullOrEmpty()) return
        pTypeDetailInfoList.forEach { detail ->
            val selectPTypesInfo = SelectPTypesInfo()
            val pTypeModel = pType.find { it.pTypeID == detail.pTypeId }
            if (pTypeModel != null) {
                selectPTypesInfo.apply {
                    pTypeId = pTypeModel.pTypeID
                    assistUnitName = pTypeModel.assistUnitName ?: ""
                    type = pTypeModel.type ?: ""
                    saleType = detail.saleType
                    standard = pTypeModel.standard ?: ""
                    labelLists = pTypeModel.baseLabelLists ?: emptyList()
                    stockQty = pTypeModel.stockQty
                    isGift = detail.isGift
                    availableStockQty = pTypeModel.availableStockQty
                    userCode = pTypeModel.userCode ?: ""
                    basePTypeUnitLists = pTypeModel.basePtypeUnitLists ?: emptyList()
                    // Unit fields are copied only when the product has the detail's unit;
                    // otherwise unitId stays at its default, so the join in
                    // splicingModifyOrderData may find no match.
                    val modelUnit = pTypeModel.basePtypeUnitLists?.find { it.unitID == detail.unitId }
                    if (modelUnit != null) {
                        unitId = modelUnit.unitID
                        barcode = modelUnit.barcode ?: ""
                        consultUPrice = modelUnit.consultUPrice
                        preBuyPrice1 = modelUnit.preBuyPrice1
                        preSalePrice1 = modelUnit.preSalePrice1
                        preSalePrice2 = modelUnit.preSalePrice2
                        preSalePrice3 = modelUnit.preSalePrice3
                        lowPrice = modelUnit.lowPrice
                        presetPrice1 = modelUnit.presetPrice1
                        presetPrice2 = modelUnit.presetPrice2
                        presetPrice3 = modelUnit.presetPrice3
                        presetPrice4 = modelUnit.presetPrice4
                        presetPrice5 = modelUnit.presetPrice5
                        presetPrice6 = modelUnit.presetPrice6
                        presetPrice7 = modelUnit.presetPrice7
                    }
                }
            }
            selectPTypeInfoList.add(selectPTypesInfo)
        }
    }

    /**
     * 拼接修改订单时的 数据
     * 需求用到: 1. 商品信息列表接口得到的信息 2. 订单详情商品明细接口得到的信息
     */
    private fun splicingModifyOrderData() {
        // Each detail is joined to the first info with the same pTypeId, unitId, saleType and
        // isGift; details without a match produce no line. Prices, quantities and amounts come
        // from the bill, catalog fields from the info, and priceEditAuth is 0 without a default
        // config.
        val list = mutableListOf<CreateOrderPType>()
        val authPrice = UserInfoManager.getDefaultConfig()?.priceEditAuth ?: 0
        pTypeDetailInfoList.forEach { detail ->
            val selectPTypesInfo =
                selectPTypeInfoList.find {
                    detail.pTypeId == it.pTypeId && detail.unitId == it.unitId && detail.saleType == it.saleType && detail.isGift == it.isGift
                }
            if (selectPTypesInfo != null) {
                val pType = CreateOrderPType().apply {
                    expenseId = detail.expensesID
                    expenseName = detail.expensesName
                    pTypeId = detail.pTypeId
                    pTypeName = detail.pTypeName
                    unitName = detail.unitName
                    userCode = detail.pTypeCode
                    unitId = detail.unitId
                    pTypeRemark = detail.pTypeRemark
                    uRate = detail.uRate
                    availableStockQty = selectPTypesInfo.availableStockQty
                    basePTypeUnitLists = selectPTypesInfo.basePTypeUnitLists
                    isGift = detail.isGift
                    imageUrl = detail.imageUrl
                    assistUnitName = selectPTypesInfo.assistUnitName
                    standard = selectPTypesInfo.standard
                    barcode = selectPTypesInfo.barcode
                    priceEditAuth = authPrice
                    type = selectPTypesInfo.type
                    stockQty = selectPTypesInfo.stockQty

                    discount = detail.discount
                    uQty = detail.uQty
                    uPrice = detail.uPrice
                    // The bill's price becomes defaultPrice, so the line starts from the price
                    // saved on the bill.
                    defaultPrice = detail.uPrice
                    costPrice = detail.costPrice
                    // The product of price and quantity is scaled to the amount precision.
                    uAmount = detail.uPrice.multiply(detail.uQty).setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
                    uTotal = detail.uTotal
                    uDiscountAmount = detail.uDiscountTotal
                    uDiscountPrice = detail.uDiscountPrice

                    preBuyPrice1 = selectPTypesInfo.preBuyPrice1
                    preSalePrice1 = selectPTypesInfo.preSalePrice1
                    preSalePrice2 = selectPTypesInfo.preSalePrice2

                    lowPrice = selectPTypesInfo.lowPrice
                    labelLists = selectPTypesInfo.labelLists
                    goodsStockID = detail.goodsStockID
                    goodsStockJobID = detail.goodsStockJobID
                    jobNumber = detail.jobNumber
                    outFactoryDate = detail.outFactoryDate
                    usefulEndDate = detail.usefulEndDate
                    priceSource = detail.priceSource
                    saleType = detail.saleType
                    consultUPrice = selectPTypesInfo.consultUPrice

                    returnTypeId = detail.returnTypeID
                    returnTypeName = detail.returnTypeName
                    isSpecial = detail.isSpecial
                    agreementName = detail.fulfillName
                    agreementId = detail.fulfillId
                    notFulfillQty = detail.notfulFillQty
                }
                list.add(pType)
            }
        }
        // Appended and regrouped for the view; this path does not call calculateTotal.
        addPTypeFromLib(list)
    }

    data class PrdType(
        var index: Int,
        var prdInfo: CreateOrderPType?,
        var gift: CreateOrderPType?
    )


}
