/*
 * Holds the state of one delivery-edit screen for a distribution bill and turns it into a delivery
 * confirmation. checkArgs clears the per-bill state and starts one coroutine that runs these steps
 * in order: settings, expense types, return types, bill details, price-edit permission and product
 * data. It then builds the editable line list, totals it, and asks for a location fix. Each user
 * edit (adding, merging or rejecting items, discounts) changes createOrderPTypeList, rebuilds the
 * grouped saleOrderPTypeList that the screen shows, and recomputes the totals. deliveryBill turns
 * the lines, accounts and totals into a ConfirmDeliveryBillIn, sends it, and then logs the
 * location.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery

import android.content.Context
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
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.DecimalConfigManager.DIT_AMOUNT
import com.tornevio.modulebase.manager.DecimalConfigManager.DIT_PRICE
import com.tornevio.modulebase.manager.DecimalConfigManager.DIT_QTY
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.manager.model.UserEntity
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulecomponent.manager.AuthManager
import com.tornevio.modulecomponent.widget.map.manager.LocationManger
import com.tornevio.modulecomponent.widget.map.manager.OnLocationListener
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.`in`.GetConfigurationFieldIn
import com.tornevio.modulemodel.`in`.GetOrderSettingIn
import com.tornevio.modulemodel.`in`.GetProductExpenseTypeIn
import com.tornevio.modulemodel.`in`.GetProductReturnTypeIn
import com.tornevio.modulemodel.rv.ConfigurationFieldContent
import com.tornevio.modulemodel.rv.CreateOrderRv
import com.tornevio.modulemodel.rv.ProductExpenseType
import com.tornevio.modulemodel.rv.ProductReturnType
import com.tornevio.sqeasysaler.businessman.model.SaleOrderPType
import com.tornevio.sqeasysaler.businessman.model.entity.ChangeOrderDeliveryEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.BillSaleInfo
import com.tornevio.sqeasysaler.businessman.model.`in`.ConfirmDeliveryBillAccount
import com.tornevio.sqeasysaler.businessman.model.`in`.ConfirmDeliveryBillDetail
import com.tornevio.sqeasysaler.businessman.model.`in`.ConfirmDeliveryBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPTypeCostPriceIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelectPTypeListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetUnDeliveryBillsDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.UploadLocationIn
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import com.tornevio.sqeasysaler.businessman.model.rv.BillSaleDetail
import com.tornevio.sqeasysaler.businessman.model.rv.CarSaleOrderDetail
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.PType
import com.tornevio.sqeasysaler.businessman.model.rv.UnDeliveryBillsDetail
import com.tornevio.sqeasysaler.businessman.model.rv.UnDeliveryBillsDetailRv
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderViewModel
import java.math.BigDecimal
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Network failures in any step are posted to tips and the remaining steps still run, so a failed
 * step leaves its fields at their previous or default values.
 */
class ChangeOrderDeliveryViewModel : BaseViewModel(true) {
    /**
     * Network failures post the server message, or an empty string when it has none; validation
     * failures post fixed texts.
     */
    val tips: MutableLiveData<String> = MutableLiveData()
    var payType: Int = 0
    /**
     * Set from the arguments in checkArgs and sent as the distribution bill ID in the product-list
     * request, the confirmation and the details request.
     */
    var dstBillId: Int = 0
    /**
     * First comes from the arguments, then the bill-details response overwrites it, so later
     * requests use the server's value.
     */
    var billId: Int = 0
    var billType: Int = 0
    /**
     * Product IDs from the arguments; duplicates are removed before they are sent in the
     * product-list request.
     */
    private var pTypeIds = mutableListOf<Int>()
    /**
     * The last loaded bill-details response; only its dstbType is read later, when the
     * confirmation is built.
     */
    private var unDeliveryBillDetailsRv: UnDeliveryBillsDetailRv? = null

    /**
     * customerId and kTypeId come from the loaded bill; checkCreateArgs refuses to continue while
     * kTypeId or eTypeId is 0.
     */
    var customerId: Int = 0
    var kTypeId: Int = 0
    var eTypeId: Int = 0

    /**
     * A non-zero value makes the location log use type 3 instead of 4 and is sent with the
     * confirmation.
     */
    private var patrolCustomerId = 0

    val orderNumber = MutableLiveData<String>()
    val customerName = MutableLiveData<String>()
    /**
     * The bill's original detail lines, in server order; used to build the editable lines and to
     * decide the difference flag.
     */
    private var deliveryOrderPTypeDetails = mutableListOf<UnDeliveryBillsDetail>()
    /**
     * Working list of editable lines and the only source for totals and the request. Adding
     * replaces it with a copy, while rejection and some merges change it in place.
     */
    internal var createOrderPTypeList = mutableListOf<CreateOrderPType>()
    /**
     * Set to (true, result) only after the delivery confirmation succeeds; on an empty result a
     * blank CreateOrderRv is used.
     */
    val createState = MutableLiveData<Pair<Boolean, CreateOrderRv>>()
    /**
     * Display rows built from createOrderPTypeList by packToSaleOrderMap; rows hold the same line
     * objects, not copies.
     */
    val saleOrderPTypeList = MutableLiveData<List<SaleOrderPType>>()

    /**
     * saleTotalAmount and returnTotalAmount are after-discount sums; pTypeAmountTotal is their
     * difference.
     */
    val saleTotalAmount = MutableLiveData<BigDecimal>()
    val returnTotalAmount = MutableLiveData<BigDecimal>()
    val beforeDiscountAmountTotal = MutableLiveData<String>()
    val pTypeReceivableAmount = MutableLiveData<String>()
    val pTypeAmountTotal = MutableLiveData<BigDecimal>()
    /**
     * Quantity summaries such as a total followed by a bracketed 大/中/小 breakdown, or empty when
     * the total is zero.
     */
    var saleTotalQtyStr = MutableLiveData<String>()
    var returnTotalQtyStr = MutableLiveData<String>()
    /**
     * Maps each bill detailID to its quantity as loaded; the value becomes the line's
     * initDeliveryQty and is the baseline for rejection quantities.
     */
    var deliveryQtyMap = mutableMapOf<Int, BigDecimal>()
    val kTypeName = MutableLiveData<String>()
    val eTypeName = MutableLiveData<String>()
    /**
     * One entry per bill detail line, in the same order; an entry stays blank when the product is
     * missing from the product-list response.
     */
    private var selectPTypeInfoList = mutableListOf<CreateSalesOrderViewModel.SelectPTypesInfo>()
    var yrTotal: BigDecimal = BigDecimal.ZERO
    private var locationManger: LocationManger? = null
    /**
     * The first successful fix is kept, and requestLocation and deliveryBill skip locating once it
     * is set.
     */
    private var location: AMapLocation? = null
    /**
     * Sent unchanged as the attachments of the confirmation request.
     */
    var annexList = emptyList<Annex>()
    /**
     * Payment accounts prefilled from beforeDetail; calculateTotal zeroes every amount when the
     * receivable changes, and only non-zero amounts are sent.
     */
    var accountList: List<Account> = mutableListOf()
    /**
     * The ratio last applied with setDiscount; orderDiscountMoney is a separate flat amount that
     * is subtracted from the receivable.
     */
    private var orderDiscount = BigDecimal.ZERO
    var orderDiscountLiveData = MutableLiveData("")
    val orderDiscountMoney = MutableLiveData<BigDecimal>()
    var remarkLiveData = MutableLiveData<String>()
    var userInfo: UserEntity? = UserInfoManager.getUserInfo()
    /**
     * When set before loading, its remark, discount money and accounts seed the screen; when null,
     * the remark is empty, the discount is zero and there are no accounts.
     */
    var beforeDetail: CarSaleOrderDetail? = null
    var costViewAuth = MutableLiveData<Boolean>()
    /**
     * Written first by getAuth and then by tryGetPriceEditAuth, so the second result wins when
     * both succeed.
     */
    val priceEditAuth = MutableLiveData(false)
    var configurationFieldList: List<ConfigurationFieldContent> = mutableListOf()
    var isVisitDelivery = false
    private var expenseTypes = listOf<ProductExpenseType>()
    /**
     * Sorted by ascending id when loaded.
     */
    var returnTypeList = listOf<ProductReturnType>()
    var rejectionDetails: List<BillSaleDetail>? = null

    /**
     * Must run before any other call, because it creates the location manager and reloads
     * everything. A second call clears the lists, so the bill is not appended twice.
     */
    fun checkArgs(args: ChangeOrderDeliveryEntity, context: Context, lifecycleOwner: LifecycleOwner) {
        // The LocationManger is created once; later calls keep the first one and its lifecycle
        // owner until that owner is destroyed.
        if (locationManger == null) locationManger = LocationManger(context, lifecycleOwner).also {
            // After ON_DESTROY the field is null, so startMapLocation resumes with null at once
            // until checkArgs runs again.
            lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) locationManger = null
            })
        }
        // These three collections are cleared in place; createOrderPTypeList is given a new list,
        // so a reference to the old one keeps the old lines.
        deliveryOrderPTypeDetails.clear()
        selectPTypeInfoList.clear()
        deliveryQtyMap.clear()
        createOrderPTypeList = mutableListOf()
        this.payType = args.payType
        this.dstBillId = args.dstbBillId
        this.billId = args.billId
        this.billType = args.billType
        this.pTypeIds = args.pTypeIds.toMutableList()
        this.patrolCustomerId = args.patrolCustomerID
        isVisitDelivery = args.isVisitDelivery
        modifyDeliveryOrder()
    }

    /**
     * The order matters. getDeliveryOrderDetails sets kTypeId, customerId and the detail lines,
     * which tryGetPriceEditAuth, getSelectPTypes and handlePTypeToCreateOrderPType then need.
     * getAuth runs earlier and so compares the kTypeId that was present before this load.
     */
    private fun modifyDeliveryOrder() {
        viewModelScope.launch {
            globalLoading.value = true
            getAuth()
            getExpenseTypes()
            getReturnTypes()
            getDeliveryOrderDetails()
            tryGetPriceEditAuth()
            getSelectPTypes()
            // Adding the lines changes the receivable, which zeroes the accounts; their prefilled
            // amounts are put back once the total covers the lines.
            val prefilledMoney = accountList.map { it.money }
            // Builds the lines, which also fills saleOrderPTypeList, before totals are computed
            // from them.
            handlePTypeToCreateOrderPType()
            calculateTotal()
            accountList.forEachIndexed { index, account -> account.money = prefilledMoney[index] }
            // Loading stays on until the location request resumes, with a fix or with null.
            if (location == null) {
                startMapLocation()
            }
            globalLoading.value = false
        }
    }

    /**
     * Public trigger for a fix; does nothing once a location is stored, and the result is only
     * kept in location.
     */
    fun requestLocation() {
        if (location != null) return
        viewModelScope.launch { startMapLocation() }
    }

    /**
     * Turns the manager's callback into a suspend call: it returns the fix on success and null on
     * error or when there is no manager. Only a success updates location.
     */
    private suspend fun startMapLocation(): AMapLocation? =
            suspendCancellableCoroutine { coroutine ->
                locationManger?.apply {
                    start()
                    setOnLocationListener(object : OnLocationListener {
                        override fun onSuccess(aMapLocation: AMapLocation) {
                            location = aMapLocation
                            coroutine.resume(aMapLocation)
                        }

                        override fun onError(aMapLocation: AMapLocation?) {
                            coroutine.resume(null)
                        }
                    })
                } ?: coroutine.resume(null)
            }

    private suspend fun getAuth() {
        // Uses the user's workEID, or 0 when there is no user.
        val request = GetOrderSettingIn(userInfo?.workEID.orZero())
        RetrofitServiceImpl.getOrderSetting(request)
                .onSuccess {
                    // With no data nothing changes, not even costViewAuth.
                    it.data?.let { result ->
                        AuthManager.setUpAuth(result)
                        costViewAuth.setValue(true)
                        UserInfoManager.getDefaultConfig()?.let {
                            // priceEditAuth is set here only when the current warehouse equals the
                            // default one in the config; it then needs both dfcxIsEditPrice == 1
                            // and the global PRICE_EDIT_AUTH flag.
                            if (kTypeId == it.dfxskTypeID) {
                                priceEditAuth.value = result.dfcxIsEditPrice == 1 && AuthManager.PRICE_EDIT_AUTH
                            }
                        }
                    }
                }
                .onFailure {
                    tips.setValue(it.message ?: "")
                }
    }

    private suspend fun getExpenseTypes() {
        val request = GetProductExpenseTypeIn("", 0, 0, 0, 1)
        RetrofitServiceImpl.getExpenseList(request)
                .onSuccess {
                    // A response without content leaves an empty list, so getProductExpenses then
                    // offers only its built-in entries.
                    expenseTypes = it.data?.content ?: emptyList()
                }
                .onFailure {
                    tips.setValue(it.message ?: "")
                }
    }

    private suspend fun getReturnTypes() {
        val request = GetProductReturnTypeIn()
        RetrofitServiceImpl.getProductReturnType(request)
                .onSuccess {
                    // DEFAULT_RETURN_TYPE_NAME is assigned through the class name, so the new name
                    // is visible beyond this view model; it is left alone when no entry has the
                    // default id.
                    it.data?.dataList?.find { it.id == ProductReturnType.DEFAULT_RETURN_TYPE_ID }?.let {
                        ProductReturnType.DEFAULT_RETURN_TYPE_NAME = it.name ?: ""
                    }
                    returnTypeList = it.data?.dataList?.sortedBy { it.id } ?: emptyList()
                }
                .onFailure {
                    tips.setValue(it.message ?: "")
                }
    }

    /**
     * Builds the options for a line's expense picker. A saleType 3 line gets only its own expense.
     * Otherwise, when addOtherType is true, three leading entries come first. They are a name
     * chosen by sale type (0 and 1 as is, anything else as 2), 赠品 with id -1 and 特价 with id -2,
     * followed by the loaded expense types. Example: saleType 5 with addOtherType gives the type-2
     * name, 赠品, 特价, then every loaded type.
     */
    fun getProductExpenses(
            pType: CreateOrderPType,
            addOtherType: Boolean,
    ): List<ProductExpenseType> {
        val result = mutableListOf<ProductExpenseType>()

        if (pType.saleType == 3) {
            return mutableListOf<ProductExpenseType>().apply {
                add(ProductExpenseType(id = pType.expenseId, name = pType.expenseName))
            }
        }
        if (addOtherType) {
            result.add(
                    ProductExpenseType(
                            name = ProductExpenseType.getProductTypeNameBySaleType(
                                    when (pType.saleType) {
                                        0 -> 0
                                        1 -> 1
                                        else -> 2
                                    }
                            )
                    )
            )
            result.add(
                    ProductExpenseType(
                            id = -1,
                            name = "赠品"
                    )
            )
            result.add(
                    ProductExpenseType(
                            id = -2,
                            name = "特价"
                    )
            )
        }
        result.addAll(expenseTypes)
        return result
    }

    /**
     * Uses the business module's RetrofitServiceImpl, not the base one imported above.
     */
    private suspend fun getDeliveryOrderDetails() {
        com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl.getUnDeliveryBillDetail(
                GetUnDeliveryBillsDetailIn(
                        dstbBillId = dstBillId,
                        billId = billId,
                        billType = billType
                )
        )
                .onSuccess {
                    it.data?.let { data ->
                        billId = data.billId
                        unDeliveryBillDetailsRv = data
                        yrTotal = data.yrTotal
                        customerId = data.customerID
                        kTypeId = data.deliveryKTypeID
                        // An empty or null handler name falls back to the user's workEID for the
                        // ID. The displayed name only falls back to the user name when it is null:
                        // an empty name shows as empty while the ID still falls back.
                        eTypeId = if (data.eTypeName.isNullOrEmpty()) userInfo?.workEID.orZero() else data.eTypeID
                        orderNumber.value = data.dstbBillCode ?: ""
                        customerName.value = data.customerName ?: ""
                        kTypeName.value = data.deliveryKTypeName ?: ""
                        eTypeName.value = data.eTypeName ?: userInfo?.name ?: ""
                        // Called inside onSuccess, so the detail lines and deliveryQtyMap are
                        // filled before getSelectPTypes reads them; a failure leaves both empty.
                        assemblePTyeList(data)
                    }
                }
                .onFailure {
                    tips.setValue(it.message ?: "")
                }
    }

    /**
     * Resets remark, discount money and accounts from beforeDetail. setDiscountMoney also runs
     * calculateTotal over whatever lines exist at that moment.
     */
    private suspend fun assemblePTyeList(data: UnDeliveryBillsDetailRv) {
        remarkLiveData.value = beforeDetail?.billSaleIndex?.remark ?: ""
        setDiscountMoney(beforeDetail?.billSaleIndex?.discountMoney.orZero())
        accountList = (beforeDetail?.billAccount ?: listOf()).map { item->
            Account(id = item.accountID, name = item.accountName ?: "", money = item.total)
        }
        withContext(Dispatchers.IO) {
            // 记录单据明细及每行的初始送货数量
            deliveryOrderPTypeDetails.addAll(data.unDeliveryDetails ?: emptyList())
            deliveryOrderPTypeDetails.forEach {
                // Several details with the same detailID keep the last one's quantity in the map.
                deliveryQtyMap[it.detailID] = it.uQty
            }
        }
    }

    private suspend fun getSelectPTypes() {
        com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl.getSelectPTypeList(
                GetSelectPTypeListIn(
                        kTypeID = kTypeId,
                        ids = pTypeIds.toSet().toList(),
                        billType = billType,
                        bTypeID = customerId,
                        type = 0,
                        distriID = dstBillId,
                        billID = billId,
                )
        )
                .onSuccess {
                    it.data?.let { data ->
                        handleSelectPTypeInfo(data.content ?: listOf())
                    }
                }
                .onFailure {
                    tips.setValue(it.message ?: "")
                }
    }

    /**
     * An empty response adds no entries, so handlePTypeToCreateOrderPType builds no lines from the
     * bill.
     */
    private fun handleSelectPTypeInfo(pType: List<PType>) {
        if (pType.isEmpty()) return
        deliveryOrderPTypeDetails.forEach { pTypeDetailDetail ->
            val info = CreateSalesOrderViewModel.SelectPTypesInfo()
            // Sale type, expense and gift flag come from the bill line, while names, stock and
            // units come from the product, so one product can give several differently keyed
            // entries.
            pType.find { it.pTypeID == pTypeDetailDetail.pTypeID }?.let { pTypeSelect ->
                info.pTypeId = pTypeSelect.pTypeID
                info.assistUnitName = pTypeSelect.assistUnitName ?: ""
                info.type = pTypeSelect.type ?: ""
                info.saleType = pTypeDetailDetail.saleType
                info.barcode = pTypeSelect.barcode ?: ""
                info.standard = pTypeSelect.standard ?: ""
                info.labelLists = pTypeSelect.baseLabelLists ?: emptyList()
                info.stockQty = pTypeSelect.stockQty
                info.expenseID = pTypeDetailDetail.expensesID
                info.isGift = pTypeDetailDetail.isGift
                info.availableStockQty = pTypeSelect.availableStockQty
                info.userCode = pTypeSelect.userCode ?: ""
                info.basePTypeUnitLists = pTypeSelect.basePtypeUnitLists ?: emptyList()
                // Prices are copied only when the bill line's unit is one of the product's units;
                // otherwise the price fields keep their defaults.
                pTypeSelect.basePtypeUnitLists?.find { it.unitID == pTypeDetailDetail.unitID }?.let { unit ->
                    info.unitId = unit.unitID
                    info.preBuyPrice1 = unit.preBuyPrice1
                    info.preSalePrice1 = unit.preSalePrice1
                    info.preSalePrice2 = unit.preSalePrice2
                    info.preSalePrice3 = unit.preSalePrice3
                    info.lowPrice = unit.lowPrice
                    info.presetPrice1 = unit.presetPrice1
                    info.presetPrice2 = unit.presetPrice2
                    info.presetPrice3 = unit.presetPrice3
                    info.presetPrice4 = unit.presetPrice4
                    info.presetPrice5 = unit.presetPrice5
                    info.presetPrice6 = unit.presetPrice6
                    info.presetPrice7 = unit.presetPrice7
                    info.consultUPrice = unit.consultUPrice
                }
            }
            selectPTypeInfoList.add(info)
        }
    }

    /**
     * Joins each bill line to the first info entry that matches on product, unit, sale type, gift
     * flag and expense. Bill lines without a match are dropped. The new lines are appended to the
     * current list and regrouped.
     */
    private fun handlePTypeToCreateOrderPType() {
        val list = mutableListOf<CreateOrderPType>()
        // The same config value is stored on every line as priceEditAuth, with 0 when there is no
        // config.
        val uPriceLimit = UserInfoManager.getDefaultConfig()?.priceEditAuth
        if (deliveryOrderPTypeDetails.isNotEmpty() && selectPTypeInfoList.isNotEmpty()) {
            deliveryOrderPTypeDetails.forEach { pTypeDetailDetail ->
                selectPTypeInfoList.find {
                    pTypeDetailDetail.pTypeID == it.pTypeId &&
                            pTypeDetailDetail.unitID == it.unitId &&
                            pTypeDetailDetail.saleType == it.saleType &&
                            pTypeDetailDetail.isGift == it.isGift &&
                            pTypeDetailDetail.expensesID == it.expenseID
                }?.let { selectPType ->
                    list.add(CreateOrderPType().apply {
                        detailId = pTypeDetailDetail.detailID
                        distributionID = pTypeDetailDetail.distributionID
                        expenseId = pTypeDetailDetail.expensesID
                        expenseName = pTypeDetailDetail.expensesName ?: ""
                        pTypeId = pTypeDetailDetail.pTypeID
                        pTypeName = pTypeDetailDetail.pTypeName ?: ""
                        unitName = pTypeDetailDetail.unitName ?: ""
                        userCode = selectPType.userCode
                        unitId = pTypeDetailDetail.unitID
                        pTypeRemark = pTypeDetailDetail.remark ?: ""
                        uRate = pTypeDetailDetail.unitRate
                        basePTypeUnitLists = selectPType.basePTypeUnitLists
                        isGift = pTypeDetailDetail.isGift
                        imageUrl = pTypeDetailDetail.imageUrl ?: ""
                        assistUnitName = selectPType.assistUnitName
                        standard = selectPType.standard
                        // Set before the unit lookup so that a line whose unit is not found keeps
                        // the bill price.
                        uPrice = pTypeDetailDetail.uPrice

                        selectPType.basePTypeUnitLists
                                .find { it.unitID == pTypeDetailDetail.unitID }?.let { unit ->
                                    barcode = unit.barcode ?: selectPType.barcode
                                    // saleType 3 lines take the unit's preSalePrice2 instead of
                                    // the bill price; every other type keeps the bill price.
                                    uPrice = if (pTypeDetailDetail.saleType == 3) {
                                        unit.preSalePrice2
                                    } else {
                                        pTypeDetailDetail.uPrice
                                    }
                                }

                        type = selectPType.type
                        stockQty = selectPType.stockQty

                        // Stored as a percentage: a bill discount of 0.95 becomes 95. The request
                        // builder divides by 100 again.
                        discount = pTypeDetailDetail.discount
                                .multiply(BigDecimal(100).setScaleSafety(DecimalConfigManager.DIT_DISCOUNT))

                        uQty = pTypeDetailDetail.uQty
                        defaultPrice = pTypeDetailDetail.uPrice
                        uTotal = pTypeDetailDetail.uTotal
                        costPrice = pTypeDetailDetail.costPrice
                        availableStockQty = selectPType.availableStockQty
                        // Uses the bill price even when uPrice was replaced above; for example
                        // 2.50 × 4 gives 10.00 at DIT_AMOUNT scale.
                        uAmount = pTypeDetailDetail.uPrice
                                .multiply(pTypeDetailDetail.uQty).setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
                        labelLists = selectPType.labelLists
                        uDiscountAmount = pTypeDetailDetail.uDiscountTotal
                        uDiscountPrice = pTypeDetailDetail.uDiscountPrice
                        goodsStockID = pTypeDetailDetail.goodsStockID
                        goodsStockJobID = pTypeDetailDetail.goodsStockJobID
                        jobNumber = pTypeDetailDetail.jobNumber ?: ""
                        outFactoryDate = pTypeDetailDetail.outFactoryDate ?: ""
                        usefulEndDate = pTypeDetailDetail.usefulEndDate ?: ""
                        priceSource = pTypeDetailDetail.priceSource

                        saleType = pTypeDetailDetail.saleType
                        consultUPrice = pTypeDetailDetail.consultUPrice
                        preBuyPrice1 = selectPType.preBuyPrice1
                        preSalePrice1 = selectPType.preSalePrice1
                        preSalePrice2 = selectPType.preSalePrice2
                        lowPrice = selectPType.lowPrice
                        priceEditAuth = uPriceLimit.orZero()
                        returnTypeId = pTypeDetailDetail.returnTypeID

                        isSpecial = pTypeDetailDetail.isSpecial == 1
                        returnTypeName = pTypeDetailDetail.returnTypeName ?: ""
                        // With unique detailIDs this equals uQty. A line whose detailID is missing
                        // from the map gets zero.
                        initDeliveryQty = (deliveryQtyMap[pTypeDetailDetail.detailID]).orZero()

                        saleType = pTypeDetailDetail.saleType
                        agreementId = pTypeDetailDetail.fulfillID
                        agreementName = pTypeDetailDetail.fulfillName ?: ""
                        notFulfillQty = pTypeDetailDetail.notFulfillUQty
                        // A line loaded with zero quantity is shown as rejected and left out of
                        // amount totals.
                        refuseWithDelivery = (uQty.compareTo(BigDecimal.ZERO) == 0)
                        // != uses BigDecimal equals, which counts scale, so 2.0 and 2.00 differ
                        // and inputQty would run for them.
                        if (detailId != 0 && uQty != initDeliveryQty) {
                            inputQty(uQty)
                        }
                    })
                }
            }
        }
        addPTypeFromLib(list)
    }

    /**
     * Appends to a copy and swaps it in, so the old list is not changed, then rebuilds the display
     * rows.
     */
    private fun addPTypeFromLib(pList: List<CreateOrderPType>) {
        createOrderPTypeList = createOrderPTypeList.toMutableList().apply {
            addAll(pList)
        }
        packToSaleOrderMap()
    }

    private data class RejectProduct(
            val detailID: Int,
            var refuseDeliveryQty: BigDecimal,
            val pTypeID: Int,
            val unitID: Int,
            val saleType: Int,
            val unitRate: BigDecimal,
    )

    /**
     * Splits the incoming lines into those that share a uniqueId with a rejected line already
     * present, paired as (existing, new), and the rest. When no pairs exist the rest are added and
     * regrouped. Otherwise the rest are appended in place without regrouping, and the pairs go to
     * the callback so the screen can ask about revoking; revokeRejections then regroups. Totals
     * are not recomputed here.
     */
    private fun checkRevokeRejections(pList: List<CreateOrderPType>, revokeRejectionTips: (result: List<Pair<CreateOrderPType, CreateOrderPType>>) -> Unit) {
        viewModelScope.launch {
            globalLoading.value = true
            val result = mutableListOf<Pair<CreateOrderPType, CreateOrderPType>>()
            val noRepeatList = mutableListOf<CreateOrderPType>()
            withContext(Dispatchers.IO) {
                // 区分已被拒收的相同商品与可直接添加的商品
                pList.forEach { item ->
                    val rejected = createOrderPTypeList.find {
                        it.uniqueId == item.uniqueId && it.refuseWithDelivery
                    }
                    if (rejected != null) {
                        result.add(Pair(rejected, item))
                    } else {
                        noRepeatList.add(item)
                    }
                }
            }

            if (result.isEmpty()) {
                addPTypeFromLib(noRepeatList)
            } else {
                // No regrouping happens here; it is left to revokeRejections, which the callback
                // leads to.
                createOrderPTypeList.addAll(noRepeatList)
                revokeRejectionTips(result)
            }
            globalLoading.value = false
        }
    }

    /**
     * Same as the list overload, for one line.
     */
    private fun addPTypeFromLib(createOrderPType: CreateOrderPType) {
        val createOrderPTypeList = createOrderPTypeList.toMutableList().apply {
            add(createOrderPType)
        }
        this.createOrderPTypeList = createOrderPTypeList
        packToSaleOrderMap()
    }

    /**
     * Rebuilds the display rows from createOrderPTypeList, grouping sale types 0 and 3 as 销售, 1 as
     * 退货 and 2 as 换货. Groups follow the order in which each key first appears, because
     * mutableMapOf keeps insertion order. Example: saleTypes [1, 0, 3] give a 退货 row with count 1,
     * then two 销售 rows with count 2.
     */
    private fun packToSaleOrderMap() {
        val list = mutableListOf<SaleOrderPType>()
        val groupedMap = mutableMapOf<Int, MutableList<CreateOrderPType>>()
        createOrderPTypeList.forEach { item ->
            val key = when (item.saleType) {
                0, 3 -> {
                    0
                }

                else -> {
                    item.saleType
                }
            }
            groupedMap.getOrPut(key) { mutableListOf() }.add(item)
        }
        groupedMap.forEach {
            val typeName: String = when (it.key) {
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
                    // Lines with any other sale type stay in createOrderPTypeList and in the
                    // request but get no display row.
                    return@forEach
                }
            }
            // Every row in a group carries the group size.
            val count = it.value.size
            it.value.forEach { item ->
                list.add(SaleOrderPType(typeName, count, data = item, refuseWithDelivery = item.refuseWithDelivery))
            }
        }
        saleOrderPTypeList.value = list
    }

    /**
     * Checks in this order: handler, warehouse, a non-empty list, then each line that is not
     * rejected. The first failure posts its tip and returns false; rows without data are skipped.
     */
    fun checkCreateArgs(): Boolean {
        val dataList = saleOrderPTypeList.value
        when {
            eTypeId == 0 -> {
                tips.value = "请选择经手人"
                return false
            }

            kTypeId == 0 -> {
                tips.value = "请选择仓库"
                return false
            }

            dataList.isNullOrEmpty() -> {
                tips.value = "没有要配送的商品"
                return false
            }

            else -> {
                dataList.forEach {
                    val item = it.data ?: return@forEach
                    if (!item.refuseWithDelivery) {
                        // Zero price fails only for a non-gift, non-exchange line with no expense.
                        if (item.isGift == 0 && item.uPrice.compareTo(BigDecimal.ZERO) == 0 && item.saleType != 2 && item.expenseId == 0) {
                            tips.value = "销售/退货商品价格不能为0"
                            return false
                        }
                        if (item.uQty.compareTo(BigDecimal.ZERO) == 0) {
                            tips.value = "销售/退货/换货商品数量不能为0"
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Applies the ratio only to non-gift sale lines (saleType 0); saleType 3 lines are not
     * touched. It then notifies observers and recomputes totals.
     */
    fun setDiscount(discount: BigDecimal) {
        orderDiscount = discount
        createOrderPTypeList.filter { it.saleType == 0 && it.isGift == 0 }
                .forEach {
                    it.inputDiscount(discount)
                }
        updateOrderPTypeLis()
        calculateTotal()
    }

    /**
     * Receivable is the net product total minus this amount, so a change here can zero the account
     * amounts through calculateTotal.
     */
    fun setDiscountMoney(discountMoney: BigDecimal) {
        orderDiscountMoney.value = discountMoney
        calculateTotal()
    }

    /**
     * Only the stored ratio and its text are reset; lines already discounted and the totals stay
     * as they are.
     */
    fun clearWholeOrderDiscount() {
        orderDiscount = BigDecimal.ZERO
        orderDiscountLiveData.value = ""
    }

    /**
     * Sets the same list again so observers redraw after the lines were changed in place.
     */
    fun updateOrderPTypeLis() {
        saleOrderPTypeList.value = saleOrderPTypeList.value ?: emptyList()
    }

    /**
     * Quantities are summed per unitId for sale types 0 and 1 only, rejected lines included.
     * Amounts are summed only for non-rejected lines of types 0 and 1. Example: a sale line at 10
     * (9 after discount) and a return at 3 give sale 9, return 3, net 6 and before-discount 7;
     * with 1 of discount money the receivable is 5.
     */
    fun calculateTotal() {
        val result = mutableMapOf(
                0 to mutableMapOf(
                        0 to BigDecimal.ZERO,
                        1 to BigDecimal.ZERO,
                        2 to BigDecimal.ZERO,
                ),
                1 to mutableMapOf(
                        0 to BigDecimal.ZERO,
                        1 to BigDecimal.ZERO,
                        2 to BigDecimal.ZERO,
                ),
        )
        val amount = mutableMapOf(
                0 to arrayOf(BigDecimal.ZERO, BigDecimal.ZERO),
                1 to arrayOf(BigDecimal.ZERO, BigDecimal.ZERO)
        )
        createOrderPTypeList.forEach {
            result[it.saleType]?.apply {
                val qty = this[it.unitId].orZero()
                this[it.unitId] = qty.add(it.uQty)
            }
            // Exchange (2) and saleType 3 lines add quantity only when they fall under keys 0 or
            // 1, which they do not, so they affect neither amounts nor quantities here.
            if (it.saleType != 2 && !it.refuseWithDelivery && it.saleType != 3) {
                amount[it.saleType]?.apply {
                    this[0] = this[0].orZero().add(it.uAmount)
                    this[1] = this[1].orZero().add(it.uDiscountAmount)
                }
            }
        }
        val saleTotalAmount = amount[0]?.get(1).orZero()
        val returnTotalAmount = amount[1]?.get(1).orZero()
        this.saleTotalAmount.value = saleTotalAmount
        this.returnTotalAmount.value = returnTotalAmount
        pTypeAmountTotal.value = saleTotalAmount.subtract(returnTotalAmount)
        val beforeDiscountAmountTotal = amount[0]?.get(0).orZero()
                .subtract(amount[1]?.get(0).orZero())
        this.beforeDiscountAmountTotal.value = beforeDiscountAmountTotal.toStringSafety(DIT_AMOUNT)

        val pTypeReceivableAmount = this.pTypeAmountTotal.value.orZero()
                .subtract(orderDiscountMoney.value.orZero())
        // compareTo ignores scale, so only a real change in the receivable resets the accounts;
        // modifyDeliveryOrder puts the prefilled amounts back after the first calculation.
        if (this.pTypeReceivableAmount.value.toBigDecimalSafety().compareTo(pTypeReceivableAmount) != 0) {
            accountList.forEach {
                it.money = BigDecimal.ZERO
            }
        }
        this.pTypeReceivableAmount.value = pTypeReceivableAmount.toStringSafety(DIT_AMOUNT)

        val saleTotalQuantity = result[0]
        saleTotalQtyStr.value = saleTotalQuantity?.parsQtyTotal() ?: ""
        // 退货
        val returnTotalQuantity = result[1]
        returnTotalQtyStr.value = returnTotalQuantity?.parsQtyTotal() ?: ""
    }

    /**
     * 解析合计数量
     */
    private fun MutableMap<Int, BigDecimal>.parsQtyTotal(): String {
        val builder = StringBuilder()
        val total = values.fold(BigDecimal.valueOf(0)) { acc, bigDecimal ->
            acc.add(bigDecimal)
        }.orZero()
        builder.append(total.toStringSafety(DIT_QTY))
        return if (total.compareTo(BigDecimal.ZERO) != 0) {
            builder.append("(")
            if (this[2].orZero().compareTo(BigDecimal.ZERO) != 0) {
                builder.append(this[2].orZero().toStringSafety(DIT_QTY))
                builder.append("大")
            }
            if (this[1].orZero().compareTo(BigDecimal.ZERO) != 0) {
                builder.append(this[1].orZero().toStringSafety(DIT_QTY))
                builder.append("中")
            }
            if (this[0].orZero().compareTo(BigDecimal.ZERO) != 0) {
                builder.append(this[0].orZero().toStringSafety(DIT_QTY))
                builder.append("小")
            }
            builder.append(")")
            builder.toString()
        } else ""
    }

    /**
     * 检测折让金额的合法性
     */
    fun handlerDiscountMoney() {
        pTypeAmountTotal.value?.let {
            // A negative net product total clears the discount money, which also recomputes the
            // totals.
            if (it.compareTo(BigDecimal.ZERO) == -1) {
                setDiscountMoney(BigDecimal.ZERO)
            }
        }
    }

    /**
     * 根据销售类型拿到商品总金额
     */
    private fun getTotalBySaleType(saleType: Int, isBeforeDiscount: Boolean): BigDecimal {
        var totalAmount = BigDecimal.ZERO
        createOrderPTypeList.filter { it.saleType == saleType }.forEach {
            totalAmount = if (isBeforeDiscount) {
                // 折前
                totalAmount.add(it.uAmount.setScaleSafety(DIT_AMOUNT))
            } else {
                // 折后
                totalAmount.add(it.uDiscountAmount.setScaleSafety(DIT_AMOUNT))
            }
        }
        return totalAmount
    }

    /**
     * 添加到商品库中
     */
    fun addCreateOrderPTypeList(
            createOrderPType: List<CreateOrderPType>?,
            onBack: (Pair<List<CreateOrderPType>, List<CreateOrderPType>>) -> Unit = {},
            revokeRejectionTips: (result: List<Pair<CreateOrderPType, CreateOrderPType>>) -> Unit = {},
    ) {
        saleOrderPTypeList.value?.find { cache ->
            cache.refuseWithDelivery && createOrderPType?.any {
                it.uniqueId == cache.data?.uniqueId && it.saleType == 3
            } ?: false
        }?.let {
            tips.value = "开单界面已有该商品且已被拒收，无法添加。请取消拒收后再添加该商品"
            return
        }

        viewModelScope.launch {
            val repeatList = tryFindPTypeFromAddedList(createOrderPType ?: emptyList())
            if (repeatList.isNotEmpty()) {
                onBack(Pair(createOrderPType ?: emptyList(), repeatList))
            } else {
                checkRevokeRejections(createOrderPType ?: emptyList(), revokeRejectionTips)
            }
        }
    }

    /**
     * 尝试寻找在已有的商品列表中是否存在相同的商品
     */
    private suspend fun tryFindPTypeFromAddedList(pType: List<CreateOrderPType>): List<CreateOrderPType> {
        return withContext(Dispatchers.IO) {
            globalLoading.postValue(true)
            val result = mutableListOf<CreateOrderPType>()
            saleOrderPTypeList.value?.forEach {
                val cache = it.data ?: return@forEach
                pType.forEach { item ->
                    if (cache.uniqueId == item.uniqueId
                            && (cache.detailId == 0 || item.saleType == 3)) {
                        result.add(cache)
                    }
                }
            }
            globalLoading.postValue(false)
            result.groupBy { it.uniqueId }.mapValues {
                val (_, current) = it
                current.first()
            }.values.toList()
        }
    }

    /**
     * With revoke, each existing rejected line is un-rejected, its initial quantity is restored
     * and the new duplicates are dropped. Without revoke the rejected lines stay and the new lines
     * are appended. Both paths regroup and recompute totals.
     */
    fun revokeRejections(data: List<Pair<CreateOrderPType, CreateOrderPType>>, revoke: Boolean) {
        val result = mutableListOf<CreateOrderPType>()
        if (revoke) {
            data.forEach {
                // Toggled, not set, so this assumes the first element of each pair is currently
                // rejected, as checkRevokeRejections pairs it.
                it.first.refuseWithDelivery = !it.first.refuseWithDelivery
                it.first.inputQty(it.first.initDeliveryQty)
            }
        } else {
            result.addAll(data.map { it.second })
        }
        addPTypeFromLib(result)
        calculateTotal()
    }

    /**
     * 处理重复商品的数量，不重复的商品继续添加
     * @param value first 是新选取的商品列表,second 是已添加的重复商品列表
     */
    fun addRepeatPTypeQty(
            value: Pair<List<CreateOrderPType>, List<CreateOrderPType>>,
            isOverLay: Boolean,
            revokeRejectionTips: (result: List<Pair<CreateOrderPType, CreateOrderPType>>) -> Unit = {},
    ) {
        viewModelScope.launch {
            globalLoading.value = true
            val noRepeatList = mutableListOf<CreateOrderPType>()
            withContext(Dispatchers.IO) {
                value.first.forEach { item ->
                    val repeat = value.second.find { it.uniqueId == item.uniqueId }
                    if (repeat == null) {
                        noRepeatList.add(item)
                    } else {
                        repeat.inputQty(if (isOverLay) repeat.uQty.add(item.uQty) else item.uQty)
                    }
                }
            }
            globalLoading.value = false
            // checkRevokeRejections starts its own coroutine, so the lines it adds may not be part
            // of the calculateTotal that follows.
            checkRevokeRejections(noRepeatList, revokeRejectionTips)
            calculateTotal()
        }
    }

    /**
     * 从商品库中移除删除的商品
     */
    fun deletePTypeFromPTypeLib(item: CreateOrderPType?) {
        item ?: return
        if (item.distributionID == 0) {
            createOrderPTypeList.remove(item)
        } else {
            item.refuseWithDelivery = !item.refuseWithDelivery
            val surplusQty = if (item.refuseWithDelivery) BigDecimal.ZERO else item.initDeliveryQty
            item.inputQty(surplusQty)
        }
        packToSaleOrderMap()
    }

    /**
     * 确认送货
     */
    fun deliveryBill(remark: String) {
        // all is true on an empty list, so an empty bill is refused with the same tip.
        if (createOrderPTypeList.all { it.refuseWithDelivery }) {
            tips.value = "没有可以送货的商品！"
            return
        }
        viewModelScope.launch {
            globalLoading.value = true
            // Waits for one location attempt so the later log can carry a fix; on failure the
            // request is still sent.
            if (location == null) {
                startMapLocation()
            }
            val request = createDeliveryRequest(remark)
            com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl.confirmDeliveryBill(request)
                    .onSuccess {
                        tips.value = "送货成功"
                        // The log is awaited before createState is set, and its failure only posts
                        // a tip.
                        uploadLocation(it.data)
                        createState.value = Pair(true, it.data ?: CreateOrderRv())
                    }
                    .onFailure {
                        tips.setValue(it.message ?: "")
                    }
            globalLoading.value = false
        }
    }

    /**
     * 记录位置日志
     */
    private suspend fun uploadLocation(data: CreateOrderRv? = null) {
        // Type is 3 with a patrol customer and 4 without; without a fix the address is empty and
        // the coordinates are 0.0.
        com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl.uploadLocation(
                UploadLocationIn(
                        eTypeID = userInfo?.workEID.orZero(),
                        patrolCustomerID = patrolCustomerId,
                        billID = data?.billID.orZero(),
                        type = if (patrolCustomerId != 0) 3 else 4,
                        billType = com.tornevio.modulemodel.VchType.CXD.id,
                        address = location?.address ?: "",
                        lat = location?.latitude ?: 0.0,
                        long = location?.longitude ?: 0.0,
                        customerID = customerId
                )
        )
                .onFailure {
                    tips.setValue(it.message ?: "")
                }
    }

    /**
     * 创建订单参数
     */
    private fun createDeliveryRequest(remark: String): ConfirmDeliveryBillIn {
        val saleInfo = createBillSaleIndex(remark)
        // Accounts with zero money are left out of the request.
        val saleAccount = accountList.filter { it.money.compareTo(BigDecimal.ZERO) != 0 }
                .map {
                    ConfirmDeliveryBillAccount(it.id, it.money)
                }
        val billDetail = tryBuildBillSaleDetailsAndRefuses()
        return ConfirmDeliveryBillIn(saleInfo, saleAccount, billDetail, annexList)
    }

    /**
     * 实体转换
     */
    private fun createBillSaleIndex(remark: String): BillSaleInfo {
        // Money totals come from the values calculateTotal last produced. totalQty adds every
        // line, rejected ones included. Sale types are sorted and unique, so [3, 0, 0, 1] becomes
        // [0, 1, 3]. differenceFlag is 0 only when line count and matched quantities equal the
        // original bill. changeTotalMoney is the after-discount sum of exchange lines.
        return BillSaleInfo(
                customerID = customerId,
                kTypeID = kTypeId,
                eTypeID = eTypeId,
                saleTotalMoney = saleTotalAmount.value.orZero().setScaleSafety(DIT_AMOUNT),
                refundTotalMoney = returnTotalAmount.value.orZero(),
                totalMoney = pTypeAmountTotal.value.orZero(),
                totalQty = createOrderPTypeList.fold(BigDecimal.valueOf(0)) { acc, i ->
                    acc.add(i.uQty)
                },
                saleTypeCollectionList = createOrderPTypeList.map { it.saleType }.toSortedSet().toList().distinct(),
                remark = remark,
                "",
                discountMoney = orderDiscountMoney.value.orZero(),
                dstbBillId = dstBillId,
                dstbType = unDeliveryBillDetailsRv?.dstbType.orZero(),
                billId = billId,
                yRTotal = BigDecimal.ZERO,
                differenceFlag = if (compareDifferenceFlagBySize() && compareDifferenceFlagByQty()) 0 else 1,
                changeTotalMoney = getTotalBySaleType(2, false),

                patrolCustomerID = patrolCustomerId,
        )
    }

    /**
     * Any added or removed line makes the counts differ and so sets the difference flag.
     */
    private fun compareDifferenceFlagBySize(): Boolean {
        return deliveryOrderPTypeDetails.size == createOrderPTypeList.size
    }

    /**
     * For each line that matches an original detail on product, unit, sale type and gift flag, it
     * compares that detail's quantity with the first line of that key. Example: original 5,
     * current 3 returns false. Lines without a matching detail are ignored.
     */
    private fun compareDifferenceFlagByQty(): Boolean {
        createOrderPTypeList.filter {
            deliveryOrderPTypeDetails.any { item ->
                (it.pTypeId == item.pTypeID && it.unitId == item.unitID
                        && it.saleType == item.saleType
                        && it.isGift == item.isGift)
            }
        }.forEach {
            val detail = deliveryOrderPTypeDetails.find { item ->
                (it.pTypeId == item.pTypeID && it.unitId == item.unitID
                        && it.saleType == item.saleType
                        && it.isGift == item.isGift)
            }
            val item = createOrderPTypeList.find { item ->
                (it.pTypeId == item.pTypeId && it.unitId == item.unitId
                        && it.saleType == item.saleType
                        && it.isGift == item.isGift)
            }
            if (detail?.uQty?.compareTo(item?.uQty) != 0) {
                return false
            }
        }
        return true
    }

    /**
     * 创建销售所需订单参数
     */
    private fun tryBuildBillSaleDetailsAndRefuses(): List<ConfirmDeliveryBillDetail> {
        return createOrderPTypeList.map {
            // For bill lines, the rejected quantity is the initial quantity minus the current one;
            // lines added here always send zero.
            var refuseQty = if (it.detailId != 0) {
                it.initDeliveryQty.subtract(it.uQty)
            } else BigDecimal.ZERO
            // Floored at zero, so an initial 10 with a current 12 sends 0, while a current 7 sends
            // 3.
            if (refuseQty.compareTo(BigDecimal.ZERO) == -1) refuseQty = BigDecimal.ZERO
            // qty carries the current quantity even for rejected lines, while uQty is sent as zero
            // for them. The discount is turned back from a percentage, so 95 becomes 0.95.
            ConfirmDeliveryBillDetail(
                    detailId = it.detailId,
                    distributionID = it.distributionID,
                    pTypeID = it.pTypeId,
                    kTypeID = kTypeId,
                    0,
                    qty = it.uQty.setScaleSafety(DIT_QTY),
                    price = it.uPrice.setScaleSafety(DIT_PRICE),
                    total = it.uAmount.setScaleSafety(DIT_AMOUNT),
                    discount = it.discount.divideSafety(BigDecimal(100), DecimalConfigManager.DIT_DISCOUNT),
                    discountPrice = it.uDiscountPrice.setScaleSafety(DIT_PRICE),
                    discountTotal = it.uDiscountAmount.setScaleSafety(DIT_AMOUNT),
                    costPrice = it.costPrice.setScaleSafety(DIT_PRICE),
                    costTotal = it.costPrice.multiply(it.uQty).setScaleSafety(DIT_AMOUNT),

                    uQty = if (it.refuseWithDelivery) BigDecimal.ZERO else it.uQty.setScaleSafety(DIT_QTY),
                    uPrice = it.uPrice.setScaleSafety(DIT_PRICE),
                    uTotal = it.uAmount.setScaleSafety(DIT_AMOUNT),
                    uDiscountPrice = it.uDiscountPrice.setScaleSafety(DIT_PRICE),
                    uDiscountTotal = it.uDiscountAmount.setScaleSafety(DIT_AMOUNT),

                    unitID = it.unitId,
                    unitRate = it.uRate,
                    goodsStockID = it.goodsStockID,
                    goodsStockJobID = it.goodsStockJobID,
                    jobNumber = it.jobNumber,
                    outFactoryDate = it.outFactoryDate,
                    usefulEndDate = it.usefulEndDate,
                    priceSource = it.priceSource,
                    saleType = it.saleType,
                    isGift = it.isGift,
                    remark = it.pTypeRemark,
                    consultUPrice = it.consultUPrice.setScaleSafety(DIT_PRICE),
                    accountID = it.expenseId,
                    returnTypeName = it.returnTypeName,
                    returnTypeID = it.returnTypeId,
                    rejectionQty = refuseQty,
                    focusType = it.getFocusTypes(),
                    isSpecial = it.getIsSpecial(),

                    fulfillID = it.agreementId
            )
        }
    }

    /**
     * 获取单据配置字段
     */
    fun getConfigurationField() {
        viewModelScope.launch {
            globalLoading.value = true
            val request = GetConfigurationFieldIn(VchType.FXD.id)
            RetrofitServiceImpl.getConfigurationField(request)
                    .onSuccess {
                        configurationFieldList = it.data?.dataList ?: listOf()
                    }
                    .onFailure {
                        tips.value = "单据配置字段获取失败"
                    }
            globalLoading.value = false
        }
    }

    /**
     * 尝试获取是否具有修改价格的权限
     */
    private suspend fun tryGetPriceEditAuth() {
        com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl.getPTypeCostPrice(createUpdateCostPriceRequest())
                .onSuccess {
                    priceEditAuth.value = it.data?.hasStockEditPriceAuth() == true && AuthManager.PRICE_EDIT_AUTH
                }
                .onFailure {
                    tips.setValue(it.message ?: "")
                }
    }

    /**
     * Sends the loaded warehouse and customer with an empty product list and the XSCKD bill type.
     */
    private fun createUpdateCostPriceRequest(): GetPTypeCostPriceIn {
        return GetPTypeCostPriceIn(
                kTypeID = kTypeId,
                pTypeID = emptyList(),
                billType = com.tornevio.modulemodel.VchType.XSCKD.id,
                type = 0,
                bTypeID = customerId,
        )
    }
}
