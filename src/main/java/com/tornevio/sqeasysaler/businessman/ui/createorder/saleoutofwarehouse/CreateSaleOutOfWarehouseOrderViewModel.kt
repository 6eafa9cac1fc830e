/*
 * Holds the state of a sale-out-of-warehouse order form and turns it into a create or update
 * request. checkArgs picks the operation mode from the incoming entity and loads permissions,
 * expense and return types, and then a saved draft, an existing order or contract lines. Order
 * lines live in createOrderList; packToMap wraps those same objects into grouped rows in
 * saleOrderPTypeList, so editing a row's data edits the order line. calculateTotal derives every
 * total and the receivable into LiveData strings. Drafts are saved per customer through
 * SuspendFileUtils, and checkCreateArgs should pass before createOrder builds the request.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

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
import com.tornevio.modulemodel.rv.GetContractFulfillDetailDataRv
import com.tornevio.modulemodel.rv.GetOrderSettingRv
import com.tornevio.modulemodel.rv.ProductExpenseType
import com.tornevio.modulemodel.rv.ProductReturnType
import com.tornevio.sqeasysaler.businessman.common.SuspendFileUtils
import com.tornevio.sqeasysaler.businessman.model.SaleOrderPType
import com.tornevio.sqeasysaler.businessman.model.SuspendPType
import com.tornevio.sqeasysaler.businessman.model.entity.ModifySaleOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitToCreateOrderEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlCommonPhoto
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
import com.tornevio.sqeasysaler.businessman.model.rv.GetSelectPTypeListRv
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

// View model for creating sale-out-of-warehouse orders.
class CreateSaleOutOfWarehouseOrderViewModel : BaseViewModel(true) {

    /**
     * Decides which loading path checkArgs takes and whether createOrder creates a new bill or
     * updates one. MODIFY and VISIT_AND_MODIFY also stop trySuspendPType from saving a draft.
     */
    var operationType: CreateSalesOrderViewModel.OrderOperationType = CreateSalesOrderViewModel.OrderOperationType.CREATE
    /**
     * Overwritten on every checkCreateArgs call, even one that fails validation. It is sent as
     * isDraft in the bill index.
     */
    var draftOrder = NORMAL_ORDER //是否是草稿单

    var annexList: List<Annex>? = null

    /**
     * Created once by checkArgs and cleared when that lifecycle owner is destroyed. While it is
     * null, startMapLocation returns null at once.
     */
    private var locationManger: LocationManger? = null
    /**
     * Cached after the first successful fix. requestLocation, checkArgs and createCarSaleOrder
     * skip a new request while it is set, and uploadLocation sends its address and coordinates.
     */
    private var location: AMapLocation? = null

    /**
     * Zero means no warehouse is chosen. checkCreateArgs rejects zero, trySuspendPType saves
     * nothing, and checkArgs skips the stock refresh.
     */
    var kTypeId = 0
    /**
     * Zero means no handler is chosen. checkCreateArgs stops with a tip and trySuspendPType saves
     * nothing while it is zero.
     */
    var eTypeId = 0
    /**
     * Also keys the draft file together with the XSCKD bill type, so it must be set before
     * tryGetSuspendPType, trySuspendPType or deleteTargetFile run.
     */
    var customerId = 0
    /**
     * Any non-zero value sends type 3 instead of 4 in uploadLocation. It is sent as
     * patrolCustomerID in the bill index and used in addPatrolItem.
     */
    var patrolCustomerID = 0
    var patrolItemID = 0
    var payType = 0
    /**
     * The draft restored during checkArgs. clearUiData resets it to null after deleting the draft
     * file.
     */
    private var suspendPType: SuspendPType? = null

    //订单整单折扣
    private var orderDiscount: BigDecimal = BigDecimal.ZERO
    /**
     * Holds the whole-order discount last passed to setDiscount or restored from a draft.
     * clearWholeOrderDiscount resets it to zero.
     */
    fun getOrderDiscount() = orderDiscount
    var orderDiscountLiveData = MutableLiveData("")

    //订单整单折扣金额
    private var orderDiscountMoney: BigDecimal = BigDecimal.ZERO
    fun getOrderDiscountMoney()= orderDiscountMoney
    /**
     * Updates the value and its formatted display but does not recompute totals. setDiscountMoney
     * does the reverse: it recomputes but leaves the display string alone.
     */
    fun setOrderDiscountMoney( orderDiscountMoney : BigDecimal){
        this.orderDiscountMoney = orderDiscountMoney
        orderDiscountMoneyLiveData.value = orderDiscountMoney.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
    }
    var orderDiscountMoneyLiveData = MutableLiveData<String>()

    //备注
    var remarkLiveData = MutableLiveData<String>()

    //补单时原单据的编号
    private var billCode = ""
    /**
     * Zero for a new bill. A modify or copy entity, a restored draft or the loaded order detail
     * sets it, and it is sent as the bill id.
     */
    var billId = 0

    //优惠总金额
    var yrTotal: BigDecimal = BigDecimal.ZERO

    /**
     * Product ids whose full product info is fetched for modify, copy and redemption. Both lookups
     * send them with duplicates removed.
     */
    private var pTypeIds = listOf<Int>()

    //商品货款合计，包含销售商品货款、换货商品送货款、会员卡商品货款...
    // 不包括赠品货款。
    private var saleGoodsTotal = BigDecimal.ZERO
    /**
     * Like saleGoodsTotal, it is written only by calculateTotal and read by createBillSaleIndex,
     * so it is stale until calculateTotal runs after a list change.
     */
    private var returnGoodsTotal = BigDecimal.ZERO
    val saleAmountTotal : MutableLiveData<String> = MutableLiveData("0")
    val returnAmountTotal : MutableLiveData<String> = MutableLiveData("0")
    /**
     * Sale total minus return total, formatted to DIT_AMOUNT. calculateTotal parses this string
     * back to get the receivable, and createBillSaleIndex parses it to get totalMoney.
     */
    val pTypeAmountTotal : MutableLiveData<String> = MutableLiveData("0")

    var saleTotalQtyStr: MutableLiveData<String> = MutableLiveData<String>()
    var returnTotalQtyStr: MutableLiveData<String> = MutableLiveData<String>()

    //仓库名称
    var kTypeName = MutableLiveData<String>()

    //业务员名称
    var eTypeName = MutableLiveData<String>()

    //商户名称
    var customerName = MutableLiveData<String>()

    //提示信息
    val tips : MutableLiveData<String?> = MutableLiveData()

    /**
     * The order lines sent by createBillDetails and summed by calculateTotal. addPTypeFromLib
     * replaces it with a new list, and packToMap rebuilds the display from it.
     */
    var createOrderList: MutableList<CreateOrderPType> = ArrayList()

    /**
     * Grouped display rows whose data points at the same CreateOrderPType objects as
     * createOrderList. Duplicate lookup, cost price refresh and draft saving all read this list.
     */
    val saleOrderPTypeList: MutableLiveData<List<SaleOrderPType>> = MutableLiveData()

    /**
     * Holds the receivable from the previous calculateTotal run. The next run compares against it
     * to decide whether to zero the account amounts, and handlerDiscountMoney checks whether it is
     * negative.
     */
    val pTypeReceivableAmount : MutableLiveData<String> = MutableLiveData()

    val beforeDiscountAmountTotal : MutableLiveData<String> = MutableLiveData()

    /**
     * Settlement accounts. Only entries with non-zero money are sent, and calculateTotal zeroes
     * every entry whenever the receivable changes.
     */
    var accountList: List<Account> = ArrayList()

    //账户账面余额总计
    var balanceTotal: BigDecimal = BigDecimal.ZERO

    //销售订单的明细信息，包含商品基本信息、销售信息
    private val selectPTypeInfoList: MutableList<CreateSalesOrderViewModel.SelectPTypesInfo> = ArrayList()

    //此数组用来存当前已选择的组合商品，满足条件则存入
    private val pTypeDetailInfoList: MutableList<CreateSalesOrderViewModel.PTypeDetailInfo> = ArrayList()

    //创建的销售出库单的结果
    val createState: MutableLiveData<Pair<Boolean, CreateOrderRv>> = MutableLiveData()

    //创建的销售出库单的结果, 新单据
    val createModifyOrderResult: MutableLiveData<Int> = MutableLiveData()

    /**
     * Set by selectCustomer, or rebuilt from the loaded order in handleDetailInfo.
     */
    var customerEntity: SelectedCustomerEntity? = null

    //是否用有成本信息查看权限
    var costViewAuth: MutableLiveData<Boolean>  = MutableLiveData()

    //是否有商品销售单价编辑权限
    var priceEditAuth: MutableLiveData<Boolean> = MutableLiveData(false)

    //菜单列表
    val moreMenu: MutableLiveData<List<String>> = MutableLiveData(
        listOf(
            CLEAR_ORDER,
            HISTORY_ORDER,
            TO_DRAFT_ORDER,
            ORDER_FIELD_SETTING
        )
    )

    /**
     * Read once when the view model is created, so tryGetDefaultETypeInfo uses this snapshot
     * rather than a fresh lookup.
     */
    private val userInfo = UserInfoManager.getUserInfo()

    /**
     * Loaded by getExpenseTypes and appended to every list that getProductExpenses returns, except
     * for redemption lines.
     */
    private var expenseTypes: List<ProductExpenseType> = listOf()

    /**
     * Set only for a redemption entity. It supplies the contract bill id and the agreement and
     * expense fields copied onto each redemption line.
     */
    private var contractDetailEntity: CreateSaleOrderByRedemptionEntity? = null

    var returnTypeList: List<ProductReturnType> = listOf()

    /**
     * Receives the rows whose discounted price is below the lowest price, so the page can confirm
     * them before checkCreateArgs is called again with isCheckLowPrice false.
     */
    var lowPricePType = MutableLiveData<List<SaleOrderPType>>()

    companion object {
        // Values for draftOrder: 0 when submitting a real bill, 1 when saving a draft.
        const val NORMAL_ORDER = 0
        const val DRAFT_ORDER = 1
        // Menu labels. handleDetailInfo builds its shorter menu from the same literal strings, so
        // both places must change together.
        const val CLEAR_ORDER = "清空单据"
        const val HISTORY_ORDER = "历史单据"
        const val TO_DRAFT_ORDER = "存为草稿"
        const val ORDER_FIELD_SETTING = "单据配置"
    }
    /**
     * Sets the mode and fields that can be read directly from the entity, then starts one
     * coroutine that loads permissions and data for that mode. Redemption lines are loaded in
     * their own coroutine. An entity of any other type leaves the mode unchanged and only runs the
     * shared loading.
     */
    fun checkArgs(entity: Parcelable,content: Context,lifecycleOwner: LifecycleOwner){

        // The location manager is created once and stays bound to the first lifecycle owner passed
        // in, until that owner is destroyed.
        if(locationManger==null){
            locationManger = LocationManger(content, lifecycleOwner)
            lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) locationManger = null
            })
        }

        when(entity){
            is SelectedCustomerEntity -> {
                operationType = CreateSalesOrderViewModel.OrderOperationType.CREATE
                selectCustomer(entity, false)
                saleOrderPTypeList.value = emptyList()
            }
            is ModifySaleOrderEntity -> {
                // type 0 means modify and anything else means copy; a positive patrolCustomerID
                // picks the visit variant. For example, type 1 with patrolCustomerID 5 gives
                // VISIT_AND_COPY.
                operationType = if(entity.type == 0){
                    if(entity.patrolCustomerID > 0) CreateSalesOrderViewModel.OrderOperationType.VISIT_AND_MODIFY else
                        CreateSalesOrderViewModel.OrderOperationType.MODIFY
                }else{
                    if(entity.patrolCustomerID > 0) CreateSalesOrderViewModel.OrderOperationType.VISIT_AND_COPY else
                        CreateSalesOrderViewModel.OrderOperationType.COPY
                }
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
                pTypeIds = entity.pTypeIds ?: emptyList()
                // The customer and handler pairs carry their ids in a form that needs toInt before
                // it can be stored in the Int fields.
                customerId = entity.customerInfo.first.toInt()
                customerName.value = entity.customerInfo.second
                eTypeId = entity.eTypeInfo.first.toInt()
                eTypeName.value = entity.eTypeInfo.second

                // Runs alongside the shared loading coroutine below. It fetches the unfulfilled
                // contract lines, then the products, then joins them, so both results must be back
                // before splicing.
                viewModelScope.launch {
                    globalLoading.value = true
                    val contract = getContractFulfillDetail()
                    val pTypes = getSelectPType()
                    splicingRedemptionPType(contract,pTypes)
                    globalLoading.value = false
                }
            }
            is VisitToCreateOrderEntity -> {
                operationType = CreateSalesOrderViewModel.OrderOperationType.VISIT
                selectCustomer(
                    SelectedCustomerEntity(
                        customer = listOf(Pair(entity.customerId,entity.customerName)),
                        yrTotal = listOf(entity.yrTotal),
                        arTotal = listOf(entity.arTotal),
                        balanceTotal = entity.balanceTotal,
                        payType = entity.payType
                    ), false
                )

                patrolCustomerID = entity.patrolCustomerID
                patrolItemID = entity.patrolItemID
                saleOrderPTypeList.value = emptyList()
            }
            else -> {}
        }

        // Permissions, expense types and return types load first. Then the mode-specific data
        // loads, and stock and location are fetched last, because the stock refresh needs the
        // warehouse and products those earlier steps set.
        viewModelScope.launch {
            globalLoading.value = true
            getAuthByAndInitData()

            // For a new order, a draft saved for this customer wins. Only when none exists are the
            // default warehouse and the logged-in handler used.
            if(operationType in listOf(
                    CreateSalesOrderViewModel.OrderOperationType.CREATE,
                    CreateSalesOrderViewModel.OrderOperationType.VISIT)){
                //最近使用默认操作类型
                val suspendPType = tryGetSuspendPType()
                if(suspendPType == null) {
                    //使用默认仓库，操作类型和业务员
                    tryGetDefaultKTypeInfo()
                    tryGetDefaultETypeInfo()
                }else {
                    //使用最近操作类型和业务员
                    this@CreateSaleOutOfWarehouseOrderViewModel.suspendPType = suspendPType
                    getSuspendPType(suspendPType)
                }
            }else if(operationType != CreateSalesOrderViewModel.OrderOperationType.REDEMPTION){
                // The order is required: getOrderDetail fills pTypeDetailInfoList and sets kTypeId
                // and customerId, getSelectPTypes uses them to fill selectPTypeInfoList, and
                // splicingModifyOrderData joins the two lists.
                getOrderDetail()
                getSelectPTypes()
                splicingModifyOrderData()
            }

            // Stock and cost data are only requested once a warehouse is known.
            if(kTypeId != 0){
                tryUpdateCostPrice()
            }

            // Waits for the first fix here, so the loading indicator stays on until the location
            // callback answers.
            if(this@CreateSaleOutOfWarehouseOrderViewModel.location == null) {
                startMapLocation()
            }

            globalLoading.value = false
        }
    }

    /**
     * Does nothing once a location is cached. Otherwise it starts a request whose result is stored
     * by startMapLocation.
     */
    fun requestLocation(){
        if(location!=null){return}
        viewModelScope.launch {
            startMapLocation()
        }
    }

    /**
     * Suspends until the location listener reports. On success the fix is cached in location and
     * returned; on error, or when there is no manager, it returns null.
     */
    private suspend fun startMapLocation() = suspendCancellableCoroutine<AMapLocation?> {
        if(locationManger == null){ it.resume(null) }else {
            locationManger?.start()
            locationManger?.setOnLocationListener(object : OnLocationListener {
                override fun onError(aMapLocation: AMapLocation?) {
                    it.resume(null)
                }

                override fun onSuccess(aMapLocation: AMapLocation) {
                    location = aMapLocation
                    it.resume(aMapLocation)
                }
            })
        }
    }

    /**
     * Loads permissions, expense types and return types one after another; each failure only sets
     * a tip.
     */
    private suspend fun getAuthByAndInitData(){
        //获取权限相关内容
        getAuth()
        getExpenseTypes()
        getReturnTypes()
    }


    /**
     * 根据传参过来的billID获取兑付单中未兑付完的产品详情数据
     */
    private suspend fun getContractFulfillDetail(): List<GetContractFulfillDetailData>? {
        // With no contract entity the request is sent with bill id 0.
        val billID = contractDetailEntity?.billID.orZero()
        val mReqIn = GetContractFulfillDetailIn(billID)
        val result = RetrofitServiceImpl.getContractFulfillDetail(mReqIn)
        if (result.isSuccess) {
            val data = (result.getOrNull() as GetContractFulfillDetailDataRv).data
            // Only lines with an unfulfilled quantity above zero are kept. On failure the tip is
            // set and null is returned, which makes splicing add nothing.
            return data?.details?.filter { it.notFulfillUQty > BigDecimal.ZERO }
        } else {
            result.exceptionOrNull()?.let {
                tips.value = it.message ?: ""
            }
        }
        return null
    }

    /**
     * 根据选择的客户，获取产品列表数据
     */
    private suspend fun getSelectPType(): List<PType>? {
        val kTypeId = this.kTypeId
        // Both lookups use the current warehouse and customer, so these fields must be set before
        // the call.
        val distinctPTypeIds = pTypeIds.distinct()
        val pVchType = VchType.XSCKD.id
        val customerId = this.customerId
        val mReqIn = GetSelectPTypeListIn(
            ids = distinctPTypeIds,
            kTypeID = kTypeId,
            billType = pVchType,
            bTypeID = customerId, type = 0
        )
        val result = com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl.getSelectPTypeList(mReqIn)
        if (result.isSuccess) {
            val data = (result.getOrNull() as GetSelectPTypeListRv).data
            return data?.content
        } else {
            result.exceptionOrNull()?.let {
                tips.value = it.message ?: ""
            }
        }
        return null
    }

    /**
     * 拼接兑付后的产品信息，并添加到产品列表
     */
    private fun splicingRedemptionPType(
        mResContent: List<GetContractFulfillDetailData>?,
        pTypeList: List<PType>?
    ) {
        // Contract lines are matched to products by pTypeID. A contract line with no matching
        // product, or a null product list, adds no row. Name, barcode and user code come from the
        // product; quantity, price and unit come from the contract line.
        val redemptionPTypeList = mutableListOf<CreateOrderPType>()
        mResContent?.forEach { contractDetail ->
            pTypeList?.let {
                val findPType = it.find { pType -> pType.pTypeID == contractDetail.pTypeID }
                findPType?.let { pType ->
                    val redemptionPType = CreateOrderPType()
                    redemptionPType.pTypeName = pType.name ?: ""
                    redemptionPType.pTypeId = pType.pTypeID
                    // Units are rebuilt with the unfulfilled quantity and price at discount 100.
                    // The amount is price times quantity, scaled to DIT_AMOUNT; for example, 2.5 ×
                    // 4 gives 10.00 when DIT_AMOUNT is 2.
                    redemptionPType.basePTypeUnitLists = contractDetail.basePtypeUnitLists.orEmpty().map { basePTypeUnitList ->
                        BasePTypeUnitList(
                            basePTypeUnitList.pTypeID,
                            basePTypeUnitList.unitID,
                            basePTypeUnitList.isBase,
                            basePTypeUnitList.uName,
                            basePTypeUnitList.discount,
                            basePTypeUnitList.barcode,
                            basePTypeUnitList.basePtypeUnitName,
                            basePTypeUnitList.consultUPrice,
                            basePTypeUnitList.uRate,
                            basePTypeUnitList.preSalePrice1,
                            basePTypeUnitList.preSalePrice3,
                            basePTypeUnitList.preSalePrice2,
                            basePTypeUnitList.preBuyPrice1,
                            basePTypeUnitList.lowPrice,
                            basePTypeUnitList.presetPrice1,
                            basePTypeUnitList.presetPrice2,
                            basePTypeUnitList.presetPrice3,
                            basePTypeUnitList.presetPrice4,
                            basePTypeUnitList.presetPrice5,
                            basePTypeUnitList.presetPrice6,
                            basePTypeUnitList.presetPrice7,
                            basePTypeUnitList.defaultPrice,
                            contractDetail.notFulfillUQty,
                            contractDetail.uPrice,
                            BigDecimal(100),
                            contractDetail.uPrice.multiply(contractDetail.notFulfillUQty).setScaleSafety(DecimalConfigManager.DIT_AMOUNT),
                            BigDecimal.ZERO,
                            "",
                            0
                        )
                    }
                    redemptionPType.uPrice = contractDetail.uPrice
                    // The line quantity and the amounts below use the unfulfilled remainder.
                    redemptionPType.uQty = contractDetail.notFulfillUQty
                    redemptionPType.unitId = contractDetail.unitID
                    redemptionPType.uRate = contractDetail.unitRate
                    redemptionPType.agreementName = contractDetailEntity?.agreementName.orEmpty()
                    redemptionPType.agreementId = contractDetailEntity?.redemptionId.orZero()
                    redemptionPType.expenseId = contractDetailEntity?.expenseTypeId.orZero()
                    redemptionPType.expenseName = contractDetailEntity?.expenseTypeName.orEmpty()
                    redemptionPType.uAmount = contractDetail.uPrice.multiply(contractDetail.notFulfillUQty).setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
                    // Both amounts equal price times the unfulfilled quantity because the discount
                    // is fixed at 100. For example, 3 × 12.5 gives 37.50 when DIT_AMOUNT is 2.
                    redemptionPType.uDiscountAmount = (contractDetail.uPrice.multiply(contractDetail.notFulfillUQty)).setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
                    redemptionPType.unitName = contractDetail.unitName.orEmpty()
                    redemptionPType.pTypeRemark = contractDetail.remark ?: ""
                    redemptionPType.standard = contractDetail.standard ?: ""
                    redemptionPType.type = contractDetail.type ?: ""
                    redemptionPType.barcode = pType.barcode ?: ""
                    redemptionPType.userCode = pType.userCode ?: ""
                    redemptionPType.discount = BigDecimal(100)
                    // This sale type keeps these lines out of the amount totals in calculateTotal.
                    // It also makes getProductExpenses offer only the contract's expense type.
                    redemptionPType.saleType = CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS
                    redemptionPType.assistUnitName = pType.assistUnitName ?: ""
                    redemptionPType.notFulfillQty = contractDetail.notFulfillUQty
                    // Reference prices come from the product unit whose unitID matches the
                    // contract line's unit. If none matches, those prices keep their defaults.
                    val fullUnit = pType.basePtypeUnitLists?.find { redemptionPTypeUnit -> redemptionPTypeUnit.unitID == contractDetail.unitID }
                    fullUnit?.let { unit ->
                        redemptionPType.consultUPrice = unit.consultUPrice
                        redemptionPType.defaultPrice = unit.defaultPrice
                        redemptionPType.preSalePrice1 = unit.preSalePrice1
                        redemptionPType.preSalePrice2 = unit.preSalePrice2
                        redemptionPType.preBuyPrice1 = unit.preBuyPrice1
                        redemptionPType.lowPrice = unit.lowPrice
                    }
                    redemptionPTypeList.add(redemptionPType)
                }
            }
        }
        // Appended without the duplicate check that addCreateOrderPTypeList performs.
        addPTypeFromLib(redemptionPTypeList)
    }

    /**
     * 获取订单权限
     */
    private suspend fun getAuth() {
        // Returns without a request when no user info is stored. On success with data, the
        // settings are handed to AuthManager and cost viewing is switched on.
        val userInfo = UserInfoManager.getUserInfo() ?: return
        val mReqIn = GetOrderSettingIn(userInfo.workEID)
        val result = RetrofitServiceImpl.getOrderSetting(mReqIn)
        if (result.isSuccess) {
            val data = (result.getOrNull() as GetOrderSettingRv).data
            data?.let {
                AuthManager.setUpAuth(it)
                costViewAuth.value = true
            }
        } else {
            result.exceptionOrNull()?.let {
                tips.value = it.message ?: ""
            }
        }
    }
    /**
     * Skips everything when the new customer id equals the current one. For example, choosing
     * customer 12 twice keeps the first selection and its accounts. Account amounts are cleared
     * because they belonged to the previous customer.
     */
    fun selectCustomer(argument: SelectedCustomerEntity, tryGetSuspend: Boolean = true,onAction:(SelectedCustomerEntity,SuspendPType)->Unit = SelectCustomerCallback) {
        if(customerId == argument.customer?.firstOrNull()?.first.orZero()){
            return
        }
        customerEntity = argument
        payType = argument.payType
        customerId = argument.customer?.firstOrNull()?.first.orZero()
        customerName.value = argument.customer?.firstOrNull()?.second.orEmpty()
        yrTotal = argument.yrTotal.firstOrNull().orZero()
        balanceTotal = argument.balanceTotal
        accountList = emptyList()

        // onAction runs only when a draft file exists for the newly selected customer; the caller
        // receives the customer entity and the draft.
        if(tryGetSuspend){
            viewModelScope.launch {
                val result = tryGetSuspendPType()
                if(null != result){
                    onAction(argument,result)
                }
            }

        }
    }
    private fun tryGetDefaultETypeInfo(){
        userInfo?.let {
            eTypeId = it.workEID.orZero()
            eTypeName.value = it.name ?: ""
        }
    }
    /**
     * Uses the configured default sale warehouse; 0 and an empty name are stored when the config
     * has no value.
     */
    private fun tryGetDefaultKTypeInfo(){
        UserInfoManager.getDefaultConfig()?.let {
            kTypeId = it.dfxskTypeID.orZero()
            kTypeName.value = it.dfxskTypeName ?: ""
        }
    }
    /**
     * Restores the header, discounts, accounts and annexes from a draft, then re-adds its lines.
     * recentlyBuyInfo and priceTypes are cleared on each restored line before it is re-added.
     */
    fun getSuspendPType(result:SuspendPType) {
        val createList = mutableListOf<CreateOrderPType>()
        billId = result.billId.orZero()
        eTypeId = result.eTypeId.orZero()
        eTypeName.value = result.eTypeName ?: ""
        kTypeId = result.kTypeId.orZero()
        kTypeName.value = result.kTypeName ?: ""
        remarkLiveData.value = result.remark ?: ""
        orderDiscountMoney = result.discountMoney.orZero()
        orderDiscountMoneyLiveData.value = result.discountMoney.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
        orderDiscount = result.discount.orZero()
        orderDiscountLiveData.value = result.discount.toStringSafety(DecimalConfigManager.DIT_DISCOUNT)
        accountList = result.accountList ?: emptyList()
        annexList = result.annex ?: emptyList()
        result.data?.run {
            for (index in 0 until this.size) {
                val createOrderPType = this[index].data
                createOrderPType?.let {
                    it.recentlyBuyInfo = null
                    it.priceTypes = null
                    createList.add(it)
                }
            }
            // Goes through the duplicate check, so lines already shown with the same uniqueId are
            // not added again; the default callback ignores them.
            addCreateOrderPTypeList(createList)

        }

    }
    /**
     * Resets header fields, lines and discounts, recomputes totals, then deletes the draft file of
     * the current customer, which is kept.
     */
    fun clearUiData() {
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
            saleOrderPTypeList.value= emptyList()
            calculateTotal()
            SuspendFileUtils.deleteTargetFile(customerId, VchType.XSCKD.id)
            suspendPType = null
        }
    }


    private suspend fun tryGetSuspendPType():SuspendPType?{
        // Reads the draft saved under the current customer and the XSCKD bill type.
        return SuspendFileUtils.readForFile(customerId, VchType.XSCKD.id) as SuspendPType?
    }

    /**
     * If any incoming line shares a uniqueId with a shown row, nothing is added. onBack then
     * receives the incoming lines and the matches, so the caller can resolve them with
     * addRepeatPTypeQty. Otherwise all lines are appended.
     */
    fun addCreateOrderPTypeList(createOrderPType: List<CreateOrderPType>?,onBack:(Pair<List<CreateOrderPType>,List<CreateOrderPType>>)->Unit={}) {
        viewModelScope.launch {
            val find = tryFindPTypeFromAddedList(createOrderPType?: emptyList())
            if(find.isNotEmpty()){
                onBack(Pair(createOrderPType?: emptyList(),find))

            }else{
                addPTypeFromLib(createOrderPType?: emptyList())
            }
        }
    }
    //添加数据 -----------------------------------------------------------------------------

    /**
     * 查找, 已添加到商品列表内的商品
     */
    private suspend fun tryFindPTypeFromAddedList(pType: List<CreateOrderPType>): List<CreateOrderPType> {
        // The scan runs on the IO dispatcher, so the loading flag uses postValue rather than
        // setting the value directly.
        return withContext(Dispatchers.IO) {
            globalLoading.postValue(true)
            val temp = arrayListOf<CreateOrderPType>()
            saleOrderPTypeList.value.orEmpty().forEach {
                val pSaleType = it.data
                pSaleType?.let {
                    // 找到当前列表中选中的商品
                    pType.forEach {
                        if (pSaleType.uniqueId == it.uniqueId) {
                            temp.add(pSaleType)
                        }
                    }
                }
            }
            // Each match is collected once per incoming line with the same uniqueId, so the
            // groupBy below keeps one entry per uniqueId. For example, two incoming lines with
            // uniqueId 7 that match one row give one result.
            globalLoading.postValue(false)
            // 按uniqueId去重
            temp.groupBy { it.uniqueId }.map { it.value.first() }
        }
    }

    /**
     * 添加, 商品库中选择后的商品
     */
    private fun addPTypeFromLib(createOrderPType: List<CreateOrderPType>) {
        // Builds a new list instead of adding in place and then rebuilds the rows. Totals are not
        // recomputed here.
        val products = createOrderList.toMutableList().apply {
            addAll(createOrderPType)
        }
        this.createOrderList = products
        packToMap()
    }

    /**
     * Groups lines in order of first appearance, with types 0 and 3 sharing the sale group. For
     * example, [sale A, return B, type 3 C] gives rows A and C titled 销售 with size 2, then B
     * titled 退货 with size 1. createOrderList keeps its own order.
     */
    private fun packToMap() {
        val temp = arrayListOf<SaleOrderPType>()
        val map = linkedMapOf<Int, MutableList<CreateOrderPType>>()
        createOrderList.forEach {
            //将同样属性（销售/退货/换货）的商品放在一起
            val keepType = when (it.saleType) { //做单类型(0:销售;1:退货;2:换货), 3归为销售
                0, 3 -> 0
                else -> it.saleType
            }
            val type = keepType
            if (!map.containsKey(type)) {
                map[type] = mutableListOf()
            }
            map[type]!!.add(it)
        }
        // Groups whose key is not 0, 1 or 2 are skipped, so such lines stay in createOrderList but
        // get no display row.
        map.forEach { entry ->
            val type = when (entry.key) {
                0 -> {
                    "销售"
                }
                1 -> "退货"
                2 -> "换货"
                else -> return@forEach
            }
            entry.value.forEach {
                temp.add(
                    SaleOrderPType(
                        title = type,
                        size = entry.value.size, //同类型商品的数量
                        data = it
                    )
                )
            }
        }
        saleOrderPTypeList.value = temp
    }

    //挂单操作 ----------------------------------------------------------------------------

    /**
     * 整单挂单
     */
    fun trySuspendPType(block: () -> Unit = {}) {
        // Without a warehouse or a handler, nothing is saved and block never runs.
        if (kTypeId == 0 || eTypeId == 0) return
        viewModelScope.launch {
            // In modify modes nothing is saved and block is not invoked.
            if (operationType != CreateSalesOrderViewModel.OrderOperationType.MODIFY &&
                operationType != CreateSalesOrderViewModel.OrderOperationType.VISIT_AND_MODIFY
            ) {
                // 修改订单的时候，不需要挂单
                val suspendPType = packToSuspendPType()
                SuspendFileUtils.suspendPType(customerId, VchType.XSCKD.id, suspendPType)
                block()
            }
        }
    }

    /**
     * 挂单，列表数据转化
     */
    private fun packToSuspendPType(): SuspendPType {
        // Saves the grouped rows; getSuspendPType reads each row's data back as a line.
        return SuspendPType(
            billId = billId,
            kTypeId = kTypeId,
            kTypeName = kTypeName.value.orEmpty(),
            eTypeName = eTypeName.value.orEmpty(),
            eTypeId = eTypeId,
            remark = remarkLiveData.value.orEmpty(),
            discountMoney = orderDiscountMoney,
            discount = orderDiscount,
            yrTotal = yrTotal,
            annex = annexList,
            data = saleOrderPTypeList.value ?: emptyList()
        )
    }

    /**
     * 添加重复数量商品
     */
    fun addRepeatPTypeQty(value: Pair<List<CreateOrderPType>, List<CreateOrderPType>>, isOverLay: Boolean) {
        // pTypes starts empty and is filled by the four-argument addRepeatPTypeQty on the IO
        // dispatcher. Whatever it holds is then appended and the totals are recomputed.
        viewModelScope.launch {
            globalLoading.value = true
            val pTypes = arrayListOf<CreateOrderPType>()
            withContext(Dispatchers.IO) {
                addRepeatPTypeQty(value, isOverLay, pTypes, this@CreateSaleOutOfWarehouseOrderViewModel)
            }
            addPTypeFromLib(pTypes)
            calculateTotal()
            globalLoading.value = false
        }
    }

    // 整单折扣
    fun setDiscount(discount: BigDecimal) {
        // Only lines whose sale type is NORMAL_GOODS and whose gift flag is COMMON_GOODS receive
        // the discount. The display string orderDiscountLiveData is not updated here.
        orderDiscount = (discount)
        // 整单折扣只应用到当前列表的正常销售商品上
        val temp = arrayListOf<CreateOrderPType>()
        createOrderList.forEach {
            // 不是赠品, 并且是销售的商品
            if (it.saleType == CreateOrderPType.NORMAL_GOODS && it.isGift == CreateOrderPType.COMMON_GOODS) {
                temp.add(it)
            }
        }
        temp.forEach {
            it.inputDiscount(discount)
        }
        // Republishes the rows so observers see the mutated lines, since rows and order lines
        // share the same objects.
        updatePTypeList()
        calculateTotal()
    }

    // 清除整单折扣
    fun clearWholeOrderDiscount() {
        // Clears only the stored value and its display; line discounts already applied stay as
        // they are.
        orderDiscount = (BigDecimal.ZERO)
        orderDiscountLiveData.value = ("")
    }

    // 应收金额为负时, 优惠金额归零
    fun handlerDiscountMoney() {
        // Example: total 50 with discount money 60 gives receivable -10, so the discount is reset
        // to 0 and the receivable is recomputed as 50.
        if (pTypeReceivableAmount.value.toBigDecimalSafety() < BigDecimal.ZERO) {
            setDiscountMoney(BigDecimal.ZERO)
            orderDiscountMoneyLiveData.value="0"
        }
    }

    // 优惠金额
    fun setDiscountMoney(discountMoney: BigDecimal) {
        // Recomputes the receivable but leaves orderDiscountMoneyLiveData unchanged.
        this.orderDiscountMoney = (discountMoney)
        calculateTotal()
    }

    /**
     * 重新计算各种合计值
     */
    fun calculateTotal() {
        /**
         * K:Int  //销售类型，3与0共用同一统计
         * V:Map<Int,BigDecimal>
         * K:Int     //单位 0小，1中，2大
         * V:BigDecimal//数量
         */
        val saleQtyMap = mutableMapOf<Int, BigDecimal>(Pair(0, BigDecimal.ZERO), Pair(1, BigDecimal.ZERO), Pair(2, BigDecimal.ZERO))
        // Keys 0 and 3 point at the same map, so sale and type 3 quantities add up together. A
        // line of any other type finds no map and adds no quantity.
        val qtyStatisticsMap = mutableMapOf<Int, MutableMap<Int, BigDecimal>>(
            Pair(0, saleQtyMap),
            Pair(3, saleQtyMap),
            Pair(1, mutableMapOf(Pair(0, BigDecimal.ZERO), Pair(1, BigDecimal.ZERO), Pair(2, BigDecimal.ZERO)))
        )

        /**
         * K:Int //销售类型，3与0共用同一统计
         * V:Array<BigDecimal>
         * [0]Amount
         * [1]DisAmount
         */
        val saleAmount = arrayOf<BigDecimal>(BigDecimal.ZERO, BigDecimal.ZERO)
        // Keys 0 and 3 share one array as well: index 0 sums uAmount and index 1 sums
        // uDiscountAmount.
        val amountStatisticsMap = mutableMapOf<Int, Array<BigDecimal>>(
            Pair(0, saleAmount),
            Pair(3, saleAmount),
            Pair(1, arrayOf<BigDecimal>(BigDecimal.ZERO, BigDecimal.ZERO))
        )


        // unitId is used as the map key. A value other than 0, 1 or 2 creates a new key, which
        // counts in the total of parsQtyTotal but is missing from its per-unit part.
        createOrderList.forEach {
            /*数量*/
            qtyStatisticsMap[it.saleType]?.get(it.unitId).orZero().also { total ->
                qtyStatisticsMap[it.saleType]?.put(it.unitId, total + it.uQty)
            }

            /*金额*/
            if (it.saleType != CreateOrderPType.EXCHANGE_GOODS && it.saleType != CreateOrderPType.REDEMPTION_SALE_TYPE_GOODS) {//赠品特价无单价
                //原价
                amountStatisticsMap[it.saleType]?.get(0).orZero().also { total ->
                    amountStatisticsMap[it.saleType]?.set(0, total + it.uAmount)
                }
                amountStatisticsMap[it.saleType]?.get(1).orZero().also { total ->
                    amountStatisticsMap[it.saleType]?.set(1, total + it.uDiscountAmount)
                }
            }
        }

        //原价-优惠
        saleGoodsTotal = amountStatisticsMap[0]?.get(1).orZero()

        //退货合计
        returnGoodsTotal = amountStatisticsMap[1]?.get(1).orZero()


        // Example with DIT_AMOUNT 2: a sale line with discounted amount 90, a return line with 30
        // and discount money 10 give sale 90.00, return 30.00, total 60.00 and receivable 50.00.
        // The receivable is taken from the formatted total, so rounding happens before the
        // discount is subtracted.
        saleAmountTotal.value = saleGoodsTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
        returnAmountTotal.value = returnGoodsTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)

        //合计
        pTypeAmountTotal.value = (saleGoodsTotal - returnGoodsTotal).toStringSafety(DecimalConfigManager.DIT_AMOUNT)
        //折扣前合计
        beforeDiscountAmountTotal.value =
            (amountStatisticsMap[0]?.get(0).orZero() - amountStatisticsMap[1]?.get(0).orZero()).toStringSafety(DecimalConfigManager.DIT_AMOUNT)

        //应收=合计-折扣金额
        val receivableAmountAndOrderDiscountAmount = (pTypeAmountTotal.value.toBigDecimalSafety() - orderDiscountMoney)

        //应收变化时清空账户金额
        if (pTypeReceivableAmount.value.toBigDecimalSafety().compareTo(receivableAmountAndOrderDiscountAmount) != 0) {
            // Any change in the receivable invalidates the entered account amounts, so every one
            // is set to zero.
            accountList.forEach {
                it.money = BigDecimal.ZERO
            }
        }
        pTypeReceivableAmount.value = receivableAmountAndOrderDiscountAmount.toStringSafety(DecimalConfigManager.DIT_AMOUNT)


        saleTotalQtyStr.value = qtyStatisticsMap[0]?.let { parsQtyTotal(it) }.orEmpty()
        returnTotalQtyStr.value = qtyStatisticsMap[1]?.let { parsQtyTotal(it) }.orEmpty()
    }

    /**
     * Adds up all unit quantities. For example, {0: 3, 1: 0, 2: 2} gives "5(2大3小)" when DIT_QTY is
     * 0, and units with zero are left out. A zero total returns "".
     */
    private fun parsQtyTotal(result: MutableMap<Int, BigDecimal>): String {
        return StringBuilder().run {
            var qtyPureTotal = BigDecimal.ZERO
            result.values.forEach {
                qtyPureTotal += it
            }

            qtyPureTotal.orZero().let { total ->
                append(total.toStringSafety(DecimalConfigManager.DIT_QTY))

                if (total.compareTo(BigDecimal.ZERO) != 0) {
                    append("(")
                    if (result[2].orZero().compareTo(BigDecimal.ZERO) != 0) {
                        append(result[2].orZero().toStringSafety(DecimalConfigManager.DIT_QTY))
                        append("大")
                    }
                    if (result[1].orZero().compareTo(BigDecimal.ZERO) != 0) {
                        append(result[1].orZero().toStringSafety(DecimalConfigManager.DIT_QTY))
                        append("中")
                    }
                    if (result[0].orZero().compareTo(BigDecimal.ZERO) != 0) {
                        append(result[0].orZero().toStringSafety(DecimalConfigManager.DIT_QTY))
                        append("小")
                    }
                    append(")").toString()
                } else {
                    //数量合计为0时返回空串
                    ""
                }
            }
        }
    }


    /**
     * 删除商品
     */
    fun deletePTypeFromPTypeLib(createOrderPType: CreateOrderPType?) {
        // A null argument does nothing.
        createOrderPType ?: return
        kotlin.run {
            getCreateOrderPTypeList().toMutableList().iterator().run {
                while (hasNext()) {
                    next().data.let {
                        if (it?.uniqueId == createOrderPType.uniqueId) {
                            remove()
                        }
                    }
                }
            }
        }
        // Removes the line by equality from the order lines and rebuilds the rows; totals are not
        // recomputed here.
        createOrderList.remove(createOrderPType)
        packToMap()
    }

    /**
     * 获取费用类型
     */
    private suspend fun getExpenseTypes() {
        // Requests type 1 expenses with no query text. On failure the previous list is kept and a
        // tip is shown.
        RetrofitServiceImpl.getExpenseList(
            GetProductExpenseTypeIn(
                queryConditionStr = "",
                expensesType = 1
            )
        ).onSuccess {
            expenseTypes = it.data?.content ?: emptyList()
        }.onFailure {
            tips.value = it.message.orEmpty()
        }
    }


    /**
     * 获取退货方式
     */
    private suspend fun getReturnTypes() {
        // The name of the default return type is written to a shared field of ProductReturnType,
        // so other readers of that field see it too. The list is kept sorted by
        // ProductReturnTypeIdComparator.
        RetrofitServiceImpl.getProductReturnType(GetProductReturnTypeIn()).onSuccess {
            it.data?.dataList?.filter { productReturnType ->
                productReturnType.id == ProductReturnType.DEFAULT_RETURN_TYPE_ID
            }?.firstOrNull()?.let { type ->
                ProductReturnType.DEFAULT_RETURN_TYPE_NAME = type.name.orEmpty()
            }
            val returnTypeList = it.data?.dataList?.sortedWith(ProductReturnTypeIdComparator())

            this.returnTypeList = returnTypeList ?: emptyList()

        }.onFailure {
            tips.value = it.message.orEmpty()
        }
    }

    /**
     * 获取费用类型
     */
    fun getProductExpenses(pType: CreateOrderPType, addOtherType: Boolean): List<ProductExpenseType> {
        // Redemption lines get only their contract's expense type. With addOtherType, the list
        // starts with the category name for the sale type (0 maps to 0, 1 to 1, anything else to
        // 2), then gift (-1) and special price (-2). The loaded expense types always come last.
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
            //默认大类类型
            ProductExpenseType(
                name = ProductExpenseType
                    .getProductTypeNameBySaleType(
                        when (pType.saleType) {
                            0 -> 0
                            1 -> 1
                            else -> 2
                        }
                    )).also {
                types.add(it)
            }
            //补充额外类型
            types.add(ProductExpenseType(id = -1, name = "赠品"))
            types.add(ProductExpenseType(id = -2, name = "特价"))
        }


        types.addAll(expenseTypes)
        return types
    }

    /**
     * Checks the handler, then the warehouse, then the lines, and stops at the first failure with
     * a tip. Drafts skip the price and quantity checks.
     */
    fun checkCreateArgs(isDraft: Boolean, isCheckLowPrice: Boolean = true): Boolean {
        draftOrder = if (isDraft) DRAFT_ORDER else NORMAL_ORDER
        val value = saleOrderPTypeList.value
        if (eTypeId == 0) {
            tips.value = "请选择经手人"
            return false
        }
        if (kTypeId == 0) {
            tips.value = "请选择仓库"
            return false
        }
        if (value.isNullOrEmpty()) {
            tips.value = "请选择商品"
            return false
        }
        if (!isDraft) {
            // Example: a sale line with discounted price 8, lowest price 10 and no expense is
            // returned to the page. A discounted price of 0 is not caught here but by the
            // zero-price check below.
            if (isCheckLowPrice) {
                //折后价低于最低售价的销售商品（不含费用），交给页面确认
                val lowPriceList = value.filter { type ->
                    type.data?.saleType == CreateOrderPType.NORMAL_GOODS &&
                            type.data?.uDiscountPrice?.compareTo(BigDecimal.ZERO) == 1 &&
                            type.data?.uDiscountPrice.orZero()
                                .compareTo(type.data?.lowPrice.orZero()) == -1 &&
                            type.data?.expenseId == 0
                }
                if (lowPriceList.isNotEmpty()) {
                    lowPricePType.value = lowPriceList
                    return false
                }
            }
            // Non-gift lines that are not exchange lines and have no expense need a non-zero unit
            // price and discounted price; every line needs a non-zero quantity.
            for (type in value) {
                val data = type.data ?: continue
                if (data.isGift == CreateOrderPType.COMMON_GOODS &&
                    (data.uPrice.compareTo(BigDecimal.ZERO) == 0 ||
                            data.uDiscountPrice.compareTo(BigDecimal.ZERO) == 0) &&
                    data.saleType != CreateOrderPType.EXCHANGE_GOODS &&
                    data.expenseId == 0
                ) {
                    tips.value = "销售/退货商品价格不能为0"
                    return false
                }
                if (data.uQty.compareTo(BigDecimal.ZERO) == 0) {
                    tips.value = "销售/退货/换货商品数量不能为0"
                    return false
                }
            }
        }
        return true
    }

    fun createOrder(remark: String) {
        // The create modes post a new bill. Every other mode, that is MODIFY and VISIT_AND_MODIFY,
        // updates the existing bill.
        if (operationType == OrderOperationType.CREATE ||
            operationType == OrderOperationType.VISIT ||
            operationType == OrderOperationType.COPY ||
            operationType == OrderOperationType.VISIT_AND_COPY ||
            operationType == OrderOperationType.REDEMPTION
        ) {
            createCarSaleOrder(remark)
        } else {
            updateCarSalesOrder(remark)
        }
    }

    private fun createCarSaleOrder(remark: String) {
        viewModelScope.launch {
            globalLoading.value = true
            // A new bill waits for a location fix first, so the location upload below has
            // coordinates when one is available.
            if (location == null) {
                startMapLocation()
            }
            val request = createRequest(remark)
            val result = RetrofitServiceImpl.createSaleOutOfWarehouse(request)
            // CREATE and COPY show a success tip, and VISIT creates the patrol record, whose own
            // call shows the tip. The location is uploaded before the draft is deleted and
            // createState is set; on failure only the tip changes.
            result.onSuccess { response ->
                if (operationType == OrderOperationType.CREATE ||
                    operationType == OrderOperationType.COPY
                ) {
                    tips.value = "新建销售出库单成功"
                } else if (operationType == OrderOperationType.VISIT) {
                    //如果是拜访建立的销售单，需要同时把巡店记录创建出来
                    addPatrolItem()
                }
                //收集坐标并上传
                uploadLocation(response.data)
                SuspendFileUtils.deleteTargetFile(customerId, VchType.XSCKD.id)
                //通知创建完成
                createState.value = Pair(true, response.data ?: CreateOrderRv())
            }
            result.exceptionOrNull()?.run {
                tips.value = this.message ?: ""
            }
            globalLoading.value = false
        }
    }

    /**
     * With no fix, an empty address and 0.0 coordinates are sent. A missing response gives bill id
     * 0.
     */
    private suspend fun uploadLocation(data: CreateOrderRv? = null) {
        val billId = data?.billID ?: 0
        val type = if (patrolCustomerID != 0) {
            3
        } else {
            4
        }
        val id = VchType.XSCKD.id
        val request = UploadLocationIn(
            eTypeId,
            patrolCustomerID,
            billId,
            type,
            id,
            location?.address ?: "",
            location?.latitude ?: 0.0,
            location?.longitude ?: 0.0,
            customerId
        )
        val result = BusinessRetrofitServiceImpl.uploadLocation(request)
        result.exceptionOrNull()?.run {
            tips.value = this.message ?: ""
        }
    }

    /**
     * Marks the patrol item done for this customer with no photos; the success tip is shown only
     * when this call succeeds.
     */
    private suspend fun addPatrolItem() {
        val value = EditPtrlPatrolItemValue(
            patrolCustomerID = patrolCustomerID,
            patrolItemID = patrolItemID,
            customerID = customerId
        )
        val editPtrlCommonPhoto = emptyList<EditPtrlCommonPhoto>()
        val request = EditPtrlPatrolIn(
            ptrlPatrolItemValue = value,
            ptrlCommonPhotoS = editPtrlCommonPhoto
        )
        val result = BusinessRetrofitServiceImpl.editPtrlPatrol(request)
        if (result.isSuccess) {
            tips.value = "创建销售出库单成功"
        }
        result.exceptionOrNull()?.run {
            tips.value = this.message ?: ""
        }
    }

    /**
     * 修改销售单
     */
    private fun updateCarSalesOrder(remark: String?) {
        // On success, the draft of this customer is deleted and createModifyOrderResult is
        // signalled; a failure with no message shows 网络连接错误.
        viewModelScope.launch {
            globalLoading.value = true
            val request = createRequest(remark)
            RetrofitServiceImpl.updateSaleOutOfWarehouse(request).fold(
                onSuccess = {
                    tips.value = "修改销售出库单成功"
                    SuspendFileUtils.deleteTargetFile(customerId, VchType.XSCKD.id)
                    createModifyOrderResult.update()
                }, onFailure = { e -> tips.value = e.message ?: "网络连接错误" })
            globalLoading.value = false
        }
    }

    /**
     * All three parts read the current fields, so calculateTotal must have run after the last line
     * or discount change.
     */
    private fun createRequest(remark: String?): CreateCarSalesOrderIn {
        val annexList = annexList ?: emptyList()
        val billSaleIndex = createBillSaleIndex(remark)
        val billAccount = createBillAccount()
        val billDetails = createBillDetails()
        return CreateCarSalesOrderIn(
            billSaleIndex = billSaleIndex,
            billAccount = billAccount,
            billSaleDetail = billDetails,
            annexs = annexList
        )
    }

    private fun createBillSaleIndex(remark: String?): CarSaleIndexIn {
        // Despite the names, qtyTotal holds the sale amount and noTaxTotal the return amount; they
        // are sent as saleTotalMoney and refundTotalMoney.
        val qtyTotal = saleGoodsTotal.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
        val noTaxTotal = returnGoodsTotal.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
        // totalMoney is sale minus return before the order discount money, which is sent
        // separately as discountMoney.
        val discountPrice =
            pTypeAmountTotal.value.orEmpty().toBigDecimalSafety(DecimalConfigManager.DIT_AMOUNT)
        val qty = calculateQty()
        val saleType = collectionSaleType()
        val discountMoney = orderDiscountMoney.orZero()
        return CarSaleIndexIn(billCode = billCode,
            id = billId,
            billDate = TimeUtils.nowGTM8Time().toString(),
            customerID = customerId,
            kTypeID = kTypeId,
            eTypeID = eTypeId,
            patrolCustomerID = patrolCustomerID,
            totalMoney = discountPrice,
            totalQty = qty,
            discountMoney = discountMoney,
            isDraft = draftOrder,
            remark = remark ?: "",
            yrTotal = yrTotal,
            saleTotalMoney = qtyTotal,
            refundTotalMoney = noTaxTotal,
            saleTypeCollectionList = saleType)
    }

    /**
     * 结算账户
     */
    private fun createBillAccount(): List<CarAccountIn> {
        // Only accounts with a non-zero amount are sent.
        return accountList.filter {
            //过滤金额不为0的账户
            it.money.compareTo(BigDecimal.ZERO) != 0
        }.map {
            CarAccountIn(accountID = it.id, total = it.money)
        }
    }

    /**
     * 创建商品详情
     */
    private fun createBillDetails(): List<CarSaleDetailsIn> {
        val list = mutableListOf<CarSaleDetailsIn>()
        for (entity in createOrderList) {
            val carSaleDetailsIn = CarSaleDetailsIn()
            carSaleDetailsIn.fulfillID = entity.agreementId
            carSaleDetailsIn.accountID = entity.expenseId
            carSaleDetailsIn.pTypeID = entity.pTypeId
            carSaleDetailsIn.kTypeID = kTypeId
            // Line discounts are kept as percentages and sent as fractions, so 85 becomes 0.85 at
            // DIT_DISCOUNT precision.
            carSaleDetailsIn.Discount =
                entity.discount.divideSafety(BigDecimal(100), DecimalConfigManager.DIT_DISCOUNT)
            carSaleDetailsIn.uQty = entity.uQty
            carSaleDetailsIn.uPrice = entity.uPrice
            // Gift lines send a total of zero, whatever their uAmount is.
            carSaleDetailsIn.uTotal = if (entity.isGift == CreateOrderPType.GIFT_GOODS) {
                BigDecimal.ZERO
            } else {
                entity.uAmount
            }
            carSaleDetailsIn.uDiscountPrice = entity.uDiscountPrice
            carSaleDetailsIn.uDiscountTotal =
                entity.uDiscountAmount.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
            carSaleDetailsIn.unitID = entity.unitId
            carSaleDetailsIn.costPrice = entity.costPrice
            carSaleDetailsIn.unitRate = entity.uRate
            carSaleDetailsIn.saleType = entity.saleType
            carSaleDetailsIn.isGift = entity.isGift
            carSaleDetailsIn.remark = entity.pTypeRemark
            carSaleDetailsIn.jobNumber = entity.jobNumber
            carSaleDetailsIn.outFactoryDate = entity.outFactoryDate
            carSaleDetailsIn.usefulEndDate = entity.usefulEndDate
            carSaleDetailsIn.priceSource = entity.priceSource
            carSaleDetailsIn.goodsStockID = entity.goodsStockID
            carSaleDetailsIn.goodsStockJobID = entity.goodsStockJobID
            carSaleDetailsIn.consultUPrice = entity.consultUPrice
            carSaleDetailsIn.returnTypeID = entity.returnTypeId
            carSaleDetailsIn.focusType = entity.getFocusTypes()
            carSaleDetailsIn.isSpecial = entity.getIsSpecial()
            list.add(carSaleDetailsIn)
        }
        return list
    }


    /**
     * 计算订单商品数量
     */
    private fun calculateQty(): BigDecimal {
        // Adds raw quantities across all lines and units without unit rates; for example, 2 large
        // plus 3 small gives 5.
        var qty = BigDecimal.ZERO
        for (entity in createOrderList) {
            qty = qty.add(entity.uQty)
        }
        return qty
    }

    /**
     * 收集销售类型
     */
    private fun collectionSaleType(): List<Int> {
        // Keeps each sale type once, in order of first appearance: [0, 1, 0, 3] gives [0, 1, 3].
        val captureSaleTypes = mutableListOf<Int>()
        for (entity in createOrderList) {
            captureSaleTypes.add(entity.saleType)
        }
        return captureSaleTypes.distinct()
    }

    /**
     * Passes this view model to the two-argument tryUpdateCostPrice inside viewModelScope.
     */
    fun tryUpdateCostPrice(isGlobal: Boolean = false) {
        viewModelScope.launch {
            tryUpdateCostPrice(this@CreateSaleOutOfWarehouseOrderViewModel, isGlobal)
        }
    }

    /**
     * Product ids are taken from the displayed rows and may repeat when a product appears on
     * several lines.
     */
    internal fun createUpdateCostPriceRequest(): GetPTypeCostPriceIn {
        val requestPTypeIdList = mutableListOf<Int>()
        for (saleOrderPType in getCreateOrderPTypeList()) {
            saleOrderPType.data?.let {
                requestPTypeIdList.add(it.pTypeId);
            }
        }
        return GetPTypeCostPriceIn(
            kTypeID = kTypeId,
            pTypeID = requestPTypeIdList,
            billType = VchType.XSCKD.id,
            type = 0,
            bTypeID = customerId
        )
    }

    /**
     * A null or empty result sets the available stock of every line to zero. Otherwise each line
     * takes the stock and stock ids of the first entry with its pTypeID, and lines with no entry
     * keep their values.
     */
    internal fun updatePTypeCostPrice(result: List<CostPriceContent>? = null) {
        for (saleOrderPType in getCreateOrderPTypeList()) {
            val createOrderPType = saleOrderPType.data ?: continue
            if (result.isNullOrEmpty()) {
                saleOrderPType.data?.availableStockQty = BigDecimal.ZERO
            } else {
                result.firstOrNull { it.pTypeID == createOrderPType.pTypeId }?.let {
                    createOrderPType.availableStockQty = it.availableStockQty
                    createOrderPType.goodsStockID = it.goodsStocksID
                    createOrderPType.goodsStockJobID = it.goodsStockJobID
                }
            }
        }
        updatePTypeList()
    }

    /**
     * Assigns the same list again so observers are notified of changes made to the shared line
     * objects.
     */
    fun updatePTypeList() {
        val orderPTypeList = getCreateOrderPTypeList()
        saleOrderPTypeList.value = orderPTypeList
    }

    private fun getCreateOrderPTypeList(): List<SaleOrderPType> {
        return saleOrderPTypeList.value.orEmpty()
    }

    /**
     * 获取订单详情
     */
    private suspend fun getOrderDetail() {
        // Loads the bill by billId and the XSCKD type. The result fills the header and
        // pTypeDetailInfoList through handleDetailInfo.
        com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl.getCarSaleOrderDetail(
            GetOrderDetailIn(
                billId, VchType.XSCKD.id
            )
        ).fold(onSuccess = {
            handleDetailInfo(it.data)
        }, onFailure = {
            tips.value = it.message.orEmpty()
        })
    }
    /**
     * Adds one entry per detail line, filled from the product with the same pTypeID. Unit prices
     * and unitId are set only when the product has a unit with the line's unit id. Otherwise
     * unitId keeps its default and splicing will not match that line.
     */
    private fun handleSelectPTypeInfo(pType: List<PType>?) {
        if (pType.isNullOrEmpty())
            return
        // pTypeDetailInfoList and selectPTypeInfoList are only ever appended to in this class.
        pTypeDetailInfoList.forEach { info ->
            val selectPTypesInfo = SelectPTypesInfo()
            pType.find {
                it.pTypeID == info.pTypeId
            }?.let {
                with(selectPTypesInfo) {
                    this.pTypeId = it.pTypeID
                    this.assistUnitName = it.assistUnitName.orEmpty()
                    this.type = it.type.orEmpty()
                    this.saleType = info.saleType
                    this.barcode = it.barcode.orEmpty()
                    this.standard = it.standard.orEmpty()
                    this.labelLists = it.baseLabelLists.orEmpty()
                    this.stockQty = it.stockQty
                    this.isGift = info.isGift
                    this.availableStockQty = it.availableStockQty
                    this.userCode = it.userCode.orEmpty()
                    this.basePTypeUnitLists = it.basePtypeUnitLists.orEmpty()
                    it.basePtypeUnitLists?.find { base ->
                        base.unitID == info.unitId
                    }?.let { base ->
                        this.unitId = base.unitID
                        this.consultUPrice = base.consultUPrice
                        this.preBuyPrice1 = base.preBuyPrice1
                        this.preSalePrice1 = base.preSalePrice1
                        this.preSalePrice2 = base.preSalePrice2
                        this.lowPrice = base.lowPrice
                    }
                }
            }
            selectPTypeInfoList.add(selectPTypesInfo)


        }
    }

    private suspend fun getSelectPTypes() {
        // Uses the warehouse and customer set by handleDetailInfo, so it must run after
        // getOrderDetail.
        val getSelectPTypeIn = GetSelectPTypeListIn(
            "",
            kTypeID = kTypeId,
            ids = pTypeIds.distinct(),
            billType = VchType.XSCKD.id,
            bTypeID = customerId, type = 0
        )
        val getSelectPtypeResult = BusinessRetrofitServiceImpl.getSelectPTypeList(getSelectPTypeIn)
        if (getSelectPtypeResult.isSuccess) {
            handleSelectPTypeInfo(getSelectPtypeResult.getOrNull()?.data?.content)
        }

        getSelectPtypeResult.exceptionOrNull()?.let {
            tips.value = it.message.orEmpty()
        }
    }

    /**
     * Rebuilds each detail line only when a product entry matches on pTypeId, unitId, saleType and
     * isGift; unmatched lines are dropped. Copy modes clear the line remark.
     */
    private fun splicingModifyOrderData() {

        val createOrderPType = mutableListOf<CreateOrderPType>()

        // Every rebuilt line gets the configured price edit permission, or 0 when no config
        // exists.
        val priceEditAuth =
            UserInfoManager.getDefaultConfig()?.priceEditAuth ?: 0

        pTypeDetailInfoList.forEach { info ->
            val matchPtypeInfo = selectPTypeInfoList.find {
                info.pTypeId == it.pTypeId && info.unitId == it.unitId && info.saleType == it.saleType && info.isGift == it.isGift
            }
            // uAmount is recomputed as price times quantity, so 12.5 × 4 gives 50.00 when
            // DIT_AMOUNT is 2. The discounted amounts and default price come from the saved bill.
            matchPtypeInfo?.let { match ->
                createOrderPType.add(
                    CreateOrderPType(expenseId = info.expensesID,
                        expenseName = info.expensesName,
                        pTypeId = info.pTypeId,
                        pTypeName = info.pTypeName,
                        unitName = info.unitName,
                        userCode = info.pTypeCode,
                        unitId = info.unitId,
                        pTypeRemark = if (operationType != OrderOperationType.COPY && operationType != OrderOperationType.VISIT_AND_COPY) info.pTypeRemark else "",
                        uRate = info.uRate,
                        availableStockQty = match.availableStockQty,
                        basePTypeUnitLists = match.basePTypeUnitLists,
                        isGift = info.isGift,
                        imageUrl = info.imageUrl,
                        assistUnitName = match.assistUnitName,
                        standard = match.standard,
                        barcode = match.barcode,
                        priceEditAuth = priceEditAuth,
                        type = match.type,
                        stockQty = match.stockQty,
                        discount = info.discount,
                        uQty = info.uQty,
                        uPrice = info.uPrice,
                        defaultPrice = info.uPrice,
                        costPrice = info.costPrice,
                        uAmount = info.uPrice.multiply(info.uQty)
                            .setScaleSafety(DecimalConfigManager.DIT_AMOUNT),
                        uTotal = info.uTotal,
                        uDiscountAmount = info.uDiscountTotal,
                        uDiscountPrice = info.uDiscountPrice,
                        preBuyPrice1 = match.preBuyPrice1,
                        preSalePrice1 = match.preSalePrice1,
                        preSalePrice2 = match.preSalePrice2,
                        lowPrice = match.lowPrice,
                        labelLists = match.labelLists,
                        goodsStockID = info.goodsStockID,
                        goodsStockJobID = info.goodsStockJobID,
                        jobNumber = info.jobNumber,
                        outFactoryDate = info.outFactoryDate,
                        usefulEndDate = info.usefulEndDate,
                        priceSource = info.priceSource,
                        saleType = info.saleType,
                        consultUPrice = match.consultUPrice,
                        returnTypeId = info.returnTypeID,
                        returnTypeName = info.returnTypeName,
                        isSpecial = info.isSpecial,
                        agreementId = info.fulfillId,
                        agreementName = info.fulfillName,
                        notFulfillQty=info.notfulFillQty
                    )
                )
            }
        }
        addPTypeFromLib(createOrderPType)
    }

    /**
     * Does nothing unless both the bill index and the detail list are present. Header fields,
     * accounts, annexes and the customer entity are replaced from the bill.
     */
    private fun handleDetailInfo(carSaleOrderDetail: CarSaleOrderDetail?) {
        val carSaleIndex = carSaleOrderDetail?.billSaleIndex ?: return
        val billSaleDetails = carSaleOrderDetail.billSaleDetails ?: return

        this.billId = carSaleIndex.id
        this.kTypeId = carSaleIndex.kTypeID
        this.kTypeName.value = carSaleIndex.kTypeName.orEmpty()

        this.eTypeId = carSaleIndex.eTypeID
        this.eTypeName.value = carSaleIndex.eTypeName.orEmpty()

        this.customerId = carSaleIndex.customerID
        this.customerName.value = carSaleIndex.customerName.orEmpty()

        this.remarkLiveData.value = carSaleIndex.remark.orEmpty()

        this.orderDiscountMoney = carSaleIndex.discountMoney.orZero()
        this.orderDiscountMoneyLiveData.value =carSaleIndex.discountMoney.toStringSafety(DecimalConfigManager.DIT_AMOUNT)

        this.yrTotal = carSaleIndex.canYRTotal

        annexList = carSaleOrderDetail.annexs?.map { item ->
            Annex(item.id, item.url.orEmpty(), item.size, item.sortID)
        }.orEmpty()

        accountList = carSaleOrderDetail.billAccount?.map { item ->
            Account(
                id = item.accountID,
                name = item.accountName.orEmpty(), money = item.total
            )
        }.orEmpty()

        customerEntity = SelectedCustomerEntity(
            customer = listOf(
                Pair(
                    carSaleIndex.customerID,
                    carSaleIndex.customerName.orEmpty()
                )
            ),
            yrTotal = listOf(carSaleIndex.yrTotal),
            arTotal = listOf(carSaleIndex.arTotal),
            payType = carSaleIndex.payType,
            balanceTotal = carSaleIndex.balanceTotal
        )
        // A non-draft bill opened for MODIFY loses the save-as-draft menu entry.
        if (operationType == OrderOperationType.MODIFY && carSaleOrderDetail.billSaleIndex?.checkDraft() != true) {
            moreMenu.value = listOf(
                "清空单据",
                "历史单据",
                "单据配置"
            )
        }

        billSaleDetails.forEach { detail ->
            val pTypeDetailInfo = PTypeDetailInfo()
            pTypeDetailInfo.pTypeId = detail.pTypeID
            pTypeDetailInfo.costPrice = detail.costPrice
            pTypeDetailInfo.pTypeName = detail.pTypeName.orEmpty()
            pTypeDetailInfo.imageUrl = detail.imageUrl.orEmpty()
            pTypeDetailInfo.isGift = detail.isGift
            // The server discount is a fraction and is stored as a percentage, so 0.85 becomes 85;
            // createBillDetails divides it back.
            pTypeDetailInfo.discount =
                detail.discount.multiply(BigDecimal(100))
                    .setScaleSafety(DecimalConfigManager.DIT_DISCOUNT)
            pTypeDetailInfo.pTypeCode = detail.pTypeCode.orEmpty()
            pTypeDetailInfo.goodsStockID = detail.goodsStockID
            pTypeDetailInfo.goodsStockJobID = detail.goodsStockJobID
            pTypeDetailInfo.priceSource = detail.priceSource
            pTypeDetailInfo.unitId = detail.unitID
            pTypeDetailInfo.uQty = detail.uQty
            pTypeDetailInfo.uPrice = detail.uPrice
            pTypeDetailInfo.uRate = detail.unitRate
            pTypeDetailInfo.uTotal = detail.uTotal
            pTypeDetailInfo.unitName = detail.unitName.orEmpty()
            pTypeDetailInfo.saleType = detail.saleType
            pTypeDetailInfo.uDiscountPrice = detail.uDiscountPrice
            pTypeDetailInfo.uDiscountTotal = detail.uDiscountTotal
            pTypeDetailInfo.jobNumber = detail.jobNumber.orEmpty()
            pTypeDetailInfo.outFactoryDate = detail.outFactoryDate.orEmpty()
            pTypeDetailInfo.usefulEndDate = detail.usefulEndDate.orEmpty()
            pTypeDetailInfo.pTypeRemark = detail.remark.orEmpty()
            pTypeDetailInfo.expensesID = detail.accountID
            pTypeDetailInfo.expensesName = detail.expensesName.orEmpty()
            pTypeDetailInfo.returnTypeID = detail.returnTypeID
            pTypeDetailInfo.returnTypeName = detail.returnTypeName
            pTypeDetailInfo.isSpecial = detail.isSpecial==1
            pTypeDetailInfo.fulfillId=detail.fulfillID
            pTypeDetailInfo.fulfillName=detail.fulfillName.orEmpty()
            pTypeDetailInfo.notfulFillQty=detail.notFulfillQty
            pTypeDetailInfoList.add(pTypeDetailInfo)
        }
    }

}
