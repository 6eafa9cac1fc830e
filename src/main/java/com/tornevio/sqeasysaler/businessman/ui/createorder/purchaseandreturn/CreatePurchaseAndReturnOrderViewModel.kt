/*
 * Drives a screen that creates, edits or copies a purchase order (billType VchType.JHD) or a
 * purchase return order. checkArgs is the entry point. A new order takes supplier, handler and
 * warehouse defaults and then restores a suspended copy from file. An edit or copy loads order
 * settings, the bill detail, the product library entries and cost prices over the network. Product
 * lines live in replenishOrderProductList, and calculateTotal turns them into totals and display
 * strings after freight, discount or settlement changes. createOrder validates with
 * checkCreateArgs, builds the request on the IO dispatcher and sends it to the create, return or
 * audited-modify endpoint. All state is mutable fields shared by coroutines launched in
 * viewModelScope, so the order in which these steps run decides what each one reads.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.divideSafety
import com.tornevio.modulebase.ext.isNotNullOrEmpty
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
import com.tornevio.modulemodel.`in`.AccountIn
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.`in`.CreatePurchaseAndReturnOrder
import com.tornevio.modulemodel.`in`.CreatePurchaseAndReturnOrderDetailIn
import com.tornevio.modulemodel.`in`.GetOrderSettingIn
import com.tornevio.modulemodel.`in`.ModifyAuditedPurchaseAndReturnOrderIn
import com.tornevio.modulemodel.rv.CreateOrderRv
import com.tornevio.modulemodel.rv.ProductExpenseType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.SuspendFileUtils
import com.tornevio.sqeasysaler.businessman.model.SaleOrderPType
import com.tornevio.sqeasysaler.businessman.model.entity.CreatePurchaseAndReturnOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.ModifyPurchaseAndReturnOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectSupplierEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SuspendPurchaseAndReturnOrderEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPTypeCostPriceIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPurchaseAndReturnOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelectPTypeListIn
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import com.tornevio.sqeasysaler.businessman.model.rv.CostPriceContent
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.PType
import com.tornevio.sqeasysaler.businessman.model.rv.PurchaseAndReturnOrderCommodityDetail
import com.tornevio.sqeasysaler.businessman.model.rv.PurchaseAndReturnOrderDetailRv
import com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn.CreatePurchaseAndReturnOrderAdapter.CreateReplenishOrderEntity
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Uses globalLoading, refreshing and loading from BaseViewModel, which the coroutines below switch
 * on and off around their network steps.
 */
class CreatePurchaseAndReturnOrderViewModel :
    BaseViewModel(true) {

    //operationType:操作的单据类型 0:新增 1:修改,2复制
    var operationType = OPERATION_TYPE_CREATE

    //单据类型
    var billType = VchType.JHD.id

    //请求携带的数据，修改时需要传
    var billId = 0
    /**
     * Handler id. Zero means none is chosen: checkCreateArgs rejects it and susTrySuspendPType
     * skips saving.
     */
    var eTypeId = 0
    /**
     * Warehouse id. It is sent with the product list and cost price queries, so stock and price
     * data depend on it. Zero blocks submission.
     */
    var kTypeId = 0
    /**
     * Only read here, as a positional value of the bill index built in buildCreateRequest.
     */
    var departmentId = 0
    /**
     * Together with billType, this keys the suspended-order file, so changing it switches which
     * saved order is read or deleted.
     */
    var supplierId = 0

    //修改订单情况下，用于判断修改的内容有哪些
    var tempAuditModifyOrderDetailProducts: List<PurchaseAndReturnOrderCommodityDetail>? = null

    //单据是否为审核状态
    var isAudit = false

    //审核状态下再次修改状态
    var auditedModify  = false

    //创建的单据是否是草稿
    var draftOrder: Int = NORMAL_ORDER

    //修改的单据是否为草稿
    var isModifyDraft: Boolean = false

    //heard-----------------------------------------------------------------------------------------
    //title
    val fragmentTitle = MutableLiveData<String>()

    //供应商信息
    var supplierName = MutableLiveData<String>()
    /**
     * Set from the chosen supplier's ypTotal, or from canYPTotal of the loaded bill for JHD edits.
     * This class does not read it anywhere else.
     */
    var availableBalance: BigDecimal = BigDecimal.ZERO

    //使用预付款
    private var usePrePay: BigDecimal = BigDecimal.ZERO
    /**
     * Warehouse name. It is saved into the suspended entity with kTypeId and restored from it.
     */
    var kTypeName = MutableLiveData<String>()
    /**
     * Handler name. It is saved and restored together with eTypeId.
     */
    var eTypeName = MutableLiveData<String>()
    /**
     * Payment accounts with the money entered for each. calculateTotal zeroes every amount when
     * the total with freight changes, and buildCreateRequest sends only accounts whose money is
     * not zero.
     */
    var settlementAccount: List<Account>? = null

    //底部--------------------------------------------------------------------------------------
    //产品
    val replenishOrderProductList = MutableLiveData<List<CreateOrderPType>>()

    //订单总额
    private var orderTotal = BigDecimal.ZERO
    /**
     * Order total after discount for common goods. checkAuth replaces it with the no-permission
     * text when cost viewing is not allowed.
     */
    val orderTotalLiveStr = MutableLiveData<String>()

    //含运费订单总额
    var orderTotalPlusFreight: BigDecimal = BigDecimal.ZERO
    /**
     * Built as an HTML fragment with a font colour tag, so whatever shows it must render HTML.
     */
    val orderTotalPlusFreightLiveStr = MutableLiveData<String>()

    //折前金额总计
    val beforeDiscountAmountTotal = MutableLiveData<String>()

    //数量总计
    private var orderTotalQty = BigDecimal.ZERO
    /**
     * Total quantity text, such as a number followed by a per-unit breakdown in parentheses. See
     * calculateTotal.
     */
    var totalQtyStr = MutableLiveData<String>()

    /**
     * Single message channel for validation prompts and network error messages. An exception
     * without a message posts an empty string.
     */
    val tips = MutableLiveData<String>()
    /**
     * Default menu for create and copy. Menu items are identified by these label strings.
     * refreshUiData narrows the list for non-draft updates.
     */
    val moreMenu = MutableLiveData(
        listOf(
            CLEAR_ORDER,
            HISTORY_ORDER,
            TO_DRAFT_ORDER,
            ORDER_FIELD_SETTING
        )
    )
    /**
     * First is true for create and copy and false for update. Second is the server response, or an
     * empty CreateOrderRv when the body has no data.
     */
    val createState = MutableLiveData<Pair<Boolean, CreateOrderRv>>()

    //小数格式化
    val ditDiscount = DecimalConfigManager.DIT_DISCOUNT
    /**
     * Decimal places for quantities. It is used in rounding and formatting throughout, together
     * with the scales below.
     */
    val ditQty = DecimalConfigManager.DIT_QTY
    /**
     * Decimal places for unit prices. This class does not read it directly.
     */
    val ditPrice = DecimalConfigManager.DIT_PRICE
    /**
     * Decimal places for amounts. Every running total and freight share is rounded to it.
     */
    val ditAmount = DecimalConfigManager.DIT_AMOUNT
    /**
     * Scale used only for the intermediate ratios in freight apportionment.
     */
    private val ditOther = DecimalConfigManager.DIT_OTHER

    //请求地址的参数
    var billCode: String = ""
    /**
     * Date of the loaded bill, kept so an edit resubmits the same date. It stays empty for new
     * orders, and buildCreateRequest then uses the current time.
     */
    private var originalBillDate = ""
    /**
     * Attachments. They are replaced wholesale when a bill or suspended order is loaded, and they
     * are sent as annexs.
     */
    var annexList: MutableList<Annex> = ArrayList()

    //单据备注
    val orderRemark = MutableLiveData<String>()

    //运费总计
    var freightTotalAmount: BigDecimal = BigDecimal.ZERO
    /**
     * Formatted with the currency symbol each time calculateTotal runs.
     */
    val freightTotalAmountLiveStr = MutableLiveData<String>()
    /**
     * Text for the freight settlement method. It is set only in updateFreightSettlement.
     */
    val freightSettlementMethodLiveStr = MutableLiveData<String>()
    /**
     * Settlement label. When the method is not 0, a small HTML span with the account name is
     * appended.
     */
    val freightSettlementAccountLiveStr = MutableLiveData<String>()
    /**
     * first is the account id sent in the freight account entry, second is the name shown in the
     * settlement text.
     */
    var freightSettlementAccount: Pair<Int, String>? = null
    /**
     * 0 books freight to the supplier payable. 1 adds a freight account to the request and leaves
     * freight out of the total with freight.
     */
    var freightSettlementMethod: Int = 0
    /**
     * 0 spreads freight by base quantity and 1 by discounted amount. Any other value leaves line
     * freights unchanged.
     */
    var freightApportionmentMethod: Int = 0

    //初始化调价、临时调价权限的value
    private val userInfo = UserInfoManager.getUserInfo()
    /**
     * Starts false and is updated from AuthManager.PRICE_EDIT_AUTH after getAuth loads order
     * settings.
     */
    val priceEditAuth = MutableLiveData(false)

    //单据折扣率
    private var orderDiscount = BigDecimal.ZERO
    /**
     * An empty string means no whole-order discount is shown.
     */
    val orderDiscountLiveData = MutableLiveData("")

    /**
     * Part of each adapter item key in packAdapterModel, so changing it makes every item key new.
     */
    var showPic: Boolean = true
    /**
     * Also part of the adapter item key, like showPic.
     */
    var showPosition: Boolean = true

    /**
     * Two entries: id 0 named after the bill type, and id -1 for gifts. Rebuilt by
     * initExpenseTypes whenever checkArgs runs.
     */
    var productExpenses = listOf<ProductExpenseType>()

    /**
     * Lines whose discounted price falls outside the band checked in createOrderCheckPrice. It is
     * posted only when at least one line fails.
     */
    val pTypeDiscountPriceExceptions = MutableLiveData<List<CreateOrderPType>>()

    /**
     * Accepts either a create entity or a modify entity. Any other Parcelable only updates the
     * title and the expense types.
     */
    fun checkArgs(entity: Parcelable) {
        if (entity is CreatePurchaseAndReturnOrderEntity) {
            billType = entity.billType
            // A supplier given here sets the suspended-file key, so initCreateOrderCheckSuspend
            // reads the order saved for this supplier and billType.
            supplierId = entity.supplier.supplierId
            supplierName.value = entity.supplier.name
            availableBalance = entity.supplier.ypTotal.orZero()
            operationType = OPERATION_TYPE_CREATE
            // Starts from an empty list so that addPTypeFromLib and the totals have a list to
            // build on.
            replenishOrderProductList.value = emptyList()

            //初始化

            tryGetDefaultETypeInfo()

            // Fills warehouse defaults from the user's default config. A suspended order restored
            // next can overwrite both the handler and the warehouse.
            tryGetDefaultKTypeInfo()

            // Runs asynchronously, so checkArgs returns before settings and any suspended order
            // are applied.
            initCreateOrderCheckSuspend()
        } else if (entity is ModifyPurchaseAndReturnOrderEntity) {

            // Entity type 0 means edit the existing bill. Any other value copies it into a new
            // bill.
            operationType = if (entity.type == 0) {
                OPERATION_TYPE_UPDATE
            } else {
                OPERATION_TYPE_COPY
            }
            billId = entity.billId
            billType = entity.billType
            isAudit = entity.isAudit

            // Loads asynchronously. The title and the expense types below are set before the bill
            // data arrives.
            getAuthAndOrderDetail()
        }

        //标题
        fragmentTitle.value =
            if (billType == VchType.JHD.id) StringUtils.getString(R.string.create_replenish_order_title) else
                StringUtils.getString(R.string.create_purchase_and_return_order_title)

        // Must follow the billType assignment above, because the first expense name is derived
        // from billType.
        initExpenseTypes()
    }

    /**
     * getAuth runs first so priceEditAuth is known before restored lines are shown. A suspended
     * order is restored with updatePrice false, so saved prices are kept.
     */
    private fun initCreateOrderCheckSuspend() {
        viewModelScope.launch {
            globalLoading.value = true

            getAuth()

            val task = tryGetSuspendPType()
            if (task != null) {
                setSuspendOrderToUi(task, false)
            }

            globalLoading.value = false
        }
    }

    /**
     * Entry 0 takes its name from the current billType. Entry -1 is the gift type.
     */
    private fun initExpenseTypes() {
        productExpenses = listOf(
            ProductExpenseType(
                id = 0,
                name = ProductExpenseType.getProductTypeNameByVchType(billType)
            ),
            ProductExpenseType(id = -1, name = "赠品")
        )
    }

    /**
     * Without user info it returns silently. A successful response with no data changes nothing,
     * and a failure posts its message to tips.
     */
    private suspend fun getAuth() {

        val userInfo = UserInfoManager.getUserInfo() ?: return

        // Order settings are fetched for the logged-in user's workEID and installed into
        // AuthManager, which several checks below read.
        val result = RetrofitServiceImpl.getOrderSetting(
            GetOrderSettingIn(userInfo.workEID)
        )
        if (result.isSuccess) {
            result.getOrNull()?.data?.let {
                AuthManager.setUpAuth(it)

                priceEditAuth.value = AuthManager.PRICE_EDIT_AUTH
            }
        }
        result.exceptionOrNull()?.let {
            tips.value = it.message ?: ""
        }
    }

    //接收供应商修改后的逻辑
    fun updateSupplierAndTrySuspendOrder(
        argument: SelectSupplierEntity,
        remark: String,
        onAction: (SuspendPurchaseAndReturnOrderEntity?) -> Unit
    ) {
        // Reselecting the same supplier does nothing, and onAction is not called.
        if (supplierId == argument.supplierId) return
        viewModelScope.launch {
            // Saves the current order under the old supplierId before the id changes, because the
            // file is keyed by supplier.
            trySuspendPType(remark)

            supplierId = argument.supplierId
            supplierName.value = argument.name
            availableBalance = argument.ypTotal.orZero()
            // Switching supplier always makes this a new order. Settlement accounts are cleared
            // because they belonged to the previous supplier.
            operationType = OPERATION_TYPE_CREATE
            settlementAccount = emptyList()

            // Passes the suspended order saved for the new supplier, or null, to the caller. The
            // caller decides whether to restore it through setSuspendOrderToUi.
            onAction(tryGetSuspendPType())
        }
    }

    //同步一次自动辍单
    fun susTrySuspendPType(remark: String) {
        // No auto-save until both a handler and a warehouse are chosen.
        if (kTypeId == 0 || eTypeId == 0) return

        viewModelScope.launch {
            trySuspendPType(remark)
        }
    }

    private suspend fun trySuspendPType(remark: String) {
        // Edits of existing bills are never written to the suspended file. Create and copy are.
        if (operationType != OPERATION_TYPE_UPDATE) {
            val entity = SuspendPurchaseAndReturnOrderEntity(
                kTypeId = kTypeId,
                kTypeName = kTypeName.value ?: "",
                eTypeId = eTypeId,
                eTypeName = eTypeName.value ?: "",
                orderRemark = remark,
                freightSettlementMethod = freightSettlementMethod,
                freightSettlementAccount = freightSettlementAccount,
                discount = orderDiscount,
                data = replenishOrderProductList.value ?: listOf(),
                accountList = settlementAccount ?: listOf(),
                annex = annexList
            )

            // Writes the entity to a file keyed by supplierId and billType, replacing what the
            // next tryGetSuspendPType will read.
            SuspendFileUtils.suspendPType(supplierId, billType, entity)
        }
    }

    private suspend fun tryGetSuspendPType(): SuspendPurchaseAndReturnOrderEntity? {
        // The nullable cast yields null when no file exists. A stored object of another type would
        // throw ClassCastException.
        return SuspendFileUtils.readForFile(supplierId, billType) as SuspendPurchaseAndReturnOrderEntity?
    }

    /**
     * Copies a suspended order back into the fields and LiveData, then refreshes stock and cost
     * prices for its lines. When updatePrice is true, the refreshed default price is also entered
     * as the line price.
     */
    fun setSuspendOrderToUi(result: SuspendPurchaseAndReturnOrderEntity, updatePrice: Boolean) {
        //收货相关信息
        eTypeId = result.eTypeId

        // The name is restored together with its id, so the displayed handler matches eTypeId.
        eTypeName.value = result.eTypeName

        // The warehouse id is restored before tryUpdateCostPrice, because that query uses kTypeId.
        kTypeId = result.kTypeId

        // The warehouse name is restored together with kTypeId.
        kTypeName.value = result.kTypeName


        //更新备注
        orderRemark.value = result.orderRemark ?: ""


        //更新运费清算信息

        freightSettlementMethod = result.freightSettlementMethod
        // Restored before updateFreightSettlement so that the settlement text shows this account's
        // name.
        freightSettlementAccount = result.freightSettlementAccount


        //更新收款账户信息
        settlementAccount = result.accountList

        //更新附件
        annexList = result.annex?.toMutableList() ?: mutableListOf()


        //更新折扣信息
        orderDiscount = result.discount
        // The text is formatted with ditDiscount scale from the restored rate.
        orderDiscountLiveData.value = orderDiscount.toStringSafety(ditDiscount)

        // Passes false, so calculateTotal is not run at this point.
        updateFreightSettlement(
            freightSettlementMethod, freightSettlementAccount, false
        )

        // The lines come straight from the saved entity. Nothing in this method publishes them
        // except the cost price refresh.
        val pTypes = result.data

        // Restored lines drop these values before cost prices are requested again.
        pTypes.forEach {
            it.recentlyBuyInfo = null
            // priceTypes is likewise cleared on each restored line.
            it.priceTypes = null
        }

        // Publishes the restored lines only after the cost price request succeeds, because only
        // updatePTypeQtyAndCostPrice assigns the list here.
        tryUpdateCostPrice(pTypes, updatePrice)
    }

    /**
     * Without a default config, kTypeId and its name keep their current values.
     */
    private fun tryGetDefaultKTypeInfo() {
        UserInfoManager.getDefaultConfig()?.let {
            kTypeId = it.dfhkkTypeID.orZero()

            // A null name in the default config shows as an empty string.
            kTypeName.value = it.dfhkkTypeName ?: ""
        }
    }

    /**
     * Uses the userInfo captured when the view model was created, not a fresh lookup.
     */
    private fun tryGetDefaultETypeInfo() {
        userInfo?.let {
            // The handler defaults to the logged-in user's workEID, or 0 when that is null.
            eTypeId = it.workEID.orZero()

            // A null user name shows as an empty string.
            eTypeName.value = it.name ?: ""
        }
    }

    /**
     * Sequence for edit and copy: settings, then bill detail, then cost prices. The order matters
     * because each step reads state written by the one before.
     */
    private fun getAuthAndOrderDetail() {
        viewModelScope.launch {
            globalLoading.value = true

            // Runs before the bill detail so priceEditAuth is already set.
            getAuth()

            // Assigns supplierId, kTypeId and the product list that the next step reads.
            getOrderDetail()

            // The default pTypes argument is evaluated at call time, so it is the list just built
            // by getOrderDetail. The call launches its own coroutine, which switches globalLoading
            // separately.
            tryUpdateCostPrice(updatePrice = false)

            // Loading flags are cleared once settings and detail are loaded.
            globalLoading.value = false
            // refreshing is cleared along with the other flags.
            refreshing.value = false
            // loading is cleared last.
            loading.value = false
        }

    }

    /**
     * Fetches the bill and derives the audit-related flags, the header fields and then the product
     * lines. A missing body or a failure only posts a tip.
     */
    private suspend fun getOrderDetail() {
        // The call goes through the module's own network service, not the base RetrofitServiceImpl
        // imported above.
        com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
            .getReplenishOrderDetail(GetPurchaseAndReturnOrderDetailIn(billId, billType)).let {
                // On success the body is handled below. On failure only the exception branch runs.
                if (it.isSuccess) {
                    // A null body is skipped silently. Only a body with null data posts the
                    // not-found tip below.
                    it.getOrNull()?.let { detailRv ->
                        //非草稿单据，审核状态为0或4且审批状态为2或0时，按审核后修改处理
                        auditedModify = if(operationType == OPERATION_TYPE_UPDATE){
                            detailRv.data?.billIndex?.checkDraft() != true
                                    && listOf(0, 4)
                                .contains(detailRv.data?.billIndex?.auditStatus)
                                    && listOf(2, 0)
                                .contains(detailRv.data?.billIndex?.examineStatus)
                        }else false

                        // true only when an update targets a bill that checkDraft reports as a
                        // draft. createOrder uses it to keep drafts off the audited-modify
                        // endpoint.
                        isModifyDraft = if(operationType == OPERATION_TYPE_UPDATE){
                            detailRv.data?.billIndex?.checkDraft() == true
                        }else false

                        // Only purchase orders refresh the balance from the bill. Returns keep the
                        // value they had.
                        if (billType == VchType.JHD.id) {
                            availableBalance = detailRv.data?.billIndex?.canYPTotal.orZero()
                        }

                        // Must run before getSelectPTypes, because that request uses the
                        // supplierId and kTypeId set here. It also reads auditedModify, computed
                        // above, for the menu.
                        refreshUiData(detailRv.data)

                        // Fetches library entries only for products that appear in the bill
                        // details.
                        getSelectPTypes(detailRv.data)

                        // Null data still passes through refreshUiData, which zeroes supplierId,
                        // kTypeId, eTypeId and billId and blanks the names, before this tip is
                        // shown.
                        if (detailRv.data == null) {
                            tips.value = "数据未找到，或已被修改"
                        }
                    }
                }
                // Network failures post their message to tips.
                it.exceptionOrNull()?.let { e ->
                    tips.value = e.message ?: ""
                }
            }
    }

    /**
     * Requests library data for every product in the bill, then merges it with the bill lines. On
     * failure the product list is left unchanged.
     */
    private suspend fun getSelectPTypes(data: PurchaseAndReturnOrderDetailRv?) {
        // Also sent through the module's network service.
        com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
            .getSelectPTypeList(GetSelectPTypeListIn(
                billType = billType,
                bTypeID = supplierId,
                kTypeID = kTypeId,
                type = 1,
                ids = data?.billDetails?.map { item -> item.pTypeID } ?: emptyList()
            )).let {
                // The library content and the bill lines are merged only on success.
                if (it.isSuccess) {
                    // A null content or detail list produces no lines. calculateTotal still runs
                    // inside tryBuildCreateOrderPType.
                    tryBuildCreateOrderPType(
                        it.getOrNull()?.data?.content,
                        data?.billDetails
                    )
                }
                // Failures post their message to tips.
                it.exceptionOrNull()?.let { e ->
                    tips.value = e.message ?: ""
                }
            }
    }

    /**
     * Public, with the current list as default. It requests stock and unit prices for every given
     * line and applies them in place, and only a successful response republishes the list.
     */
    fun tryUpdateCostPrice(
        pTypes: List<CreateOrderPType> = replenishOrderProductList.value ?: listOf(),
        updatePrice: Boolean
    ) {
        // Runs in its own coroutine, so callers continue before prices arrive.
        viewModelScope.launch {
            // globalLoading stays on until the price request ends, whether it succeeds or fails.
            globalLoading.value = true
            // The module's network service answers the cost price query.
            com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
                .getPTypeCostPrice(GetPTypeCostPriceIn(
                    kTypeID = kTypeId,
                    pTypeID = pTypes.map {
                        // Only product ids are sent. Units are matched when the response is
                        // applied.
                        it.pTypeId
                    },
                    billType = billType,
                    type = 1,
                    bTypeID = supplierId
                )).let {
                    // Only on success are the lines updated and the list reassigned. A failure
                    // leaves the old values and the list untouched.
                    if (it.isSuccess) {
                        updatePTypeQtyAndCostPrice(
                            pTypes,
                            it.getOrNull()?.data?.dataList,
                            updatePrice
                        )
                    }
                    // Failures post their message to tips.
                    it.exceptionOrNull()
                        ?.let { e -> tips.value = e.message ?: "" }
                }
            // Cleared after either outcome.
            globalLoading.value = false
        }
    }

    /**
     * Mutates each line in place and then reassigns the same list to notify observers. Lines
     * without a matching response entry keep their values.
     */
    private fun updatePTypeQtyAndCostPrice(
        pTypes: List<CreateOrderPType>,
        data: List<CostPriceContent>? = null,
        updatePrice: Boolean
    ) {
        // Handles every line in the order given.
        pTypes.forEach {
            // A null or empty response zeroes available stock on every line, and prices are left
            // unchanged.
            if (data.isNullOrEmpty()) {
                it.availableStockQty = BigDecimal.ZERO
            } else {
                // Response entries are matched by pTypeID. The smart cast to a non-null list comes
                // from the check above.
                data.find { item -> item.pTypeID == it.pTypeId }
                    ?.let { costPriceContent ->
                        it.availableStockQty = costPriceContent.availableStockQty
                        // Prices come from the response unit whose id equals the line's unit. If
                        // no unit matches, the prices stay unchanged.
                        costPriceContent.basePtypeUnitLists?.find { it1 ->
                            it1.unitID == it.unitId
                        }?.apply {
                            // The reference price is used later by createOrderCheckPrice.
                            it.consultUPrice = consultUPrice
                            // The default price is overwritten from the response even when
                            // updatePrice is false.
                            it.defaultPrice = defaultPrice
                            if (updatePrice) {
                                // Example: with updatePrice true and a default price of 8, the
                                // line price becomes 8 through inputPrice.
                                it.inputPrice(defaultPrice)
                            }
                        }

                        // Stock record ids are copied whenever the product matches, even without a
                        // unit match.
                        it.goodsStockID = costPriceContent.goodsStocksID
                        // The stock job id is copied alongside the stock record id.
                        it.goodsStockJobID = costPriceContent.goodsStockJobID
                    }
            }
        }
        // Reassigning the same list notifies observers. This method does not call calculateTotal.
        replenishOrderProductList.value = pTypes
    }

    /**
     * Copies the bill header, accounts, remark and attachments into this view model. An absent
     * billIndex turns every id into 0 and every name into an empty string.
     */
    private fun refreshUiData(data: PurchaseAndReturnOrderDetailRv?) {
        // billIndex
        val billIndex = data?.billIndex

        // Overwrites the supplier, and with it the suspended-file key, with the bill's supplier.
        supplierId = billIndex?.supplierID.orZero()
        supplierName.value = billIndex?.supplierName ?: ""

        // The warehouse is taken from the bill and blanked when billIndex is missing.
        kTypeId = billIndex?.kTypeID.orZero()
        kTypeName.value = billIndex?.kTypeName ?: ""

        // The handler is taken from the bill and blanked when billIndex is missing.
        eTypeId = billIndex?.eTypeID.orZero()
        eTypeName.value = billIndex?.eTypeName ?: ""

        // billId and billCode are reused by buildCreateRequest unless the operation is a copy.
        billId = billIndex?.id.orZero()
        billCode = billIndex?.billCode ?: ""
        // The bill date is kept so an edit resubmits it.
        originalBillDate = billIndex?.billDate.orEmpty()

        // Only a negative ypTotal counts as prepayment used. Example: -30 gives 30, while 0 or 25
        // gives 0.
        usePrePay = if (billIndex?.ypTotal.orZero().compareTo(BigDecimal.ZERO) == -1) {
            billIndex?.ypTotal.orZero().abs()
        } else {
            BigDecimal.ZERO
        }

        // The account with attachType 1 is the freight payment account. Its id and name become
        // freightSettlementAccount.
        val freight = data?.billAccount
            ?.find { account ->
                account.attachType == 1
            }?.let { account ->
                Pair(
                    account.accountID,
                    account.accountName ?: ""
                )
            }

        // Calls the public overload, which runs calculateTotal on the current list, before
        // settlementAccount is replaced below.
        updateFreightSettlement(
            billIndex?.freightType ?: 0,
            freight
        )

        // Assigned after the calculateTotal call above, so that call does not zero these amounts.
        // All accounts except the freight account become settlement accounts with their saved
        // totals.
        settlementAccount = (data?.billAccount?.filter { account ->
            account.attachType != 1
        } ?: emptyList()).map { item ->
            Account(
                id = item.accountID,
                name = item.accountName,
                money = item.total
            )
        }

        // A missing remark shows as an empty string.
        orderRemark.value = billIndex?.remark ?: ""

        // Attachments are rebuilt from the bill, with a null url becoming an empty string.
        annexList = data?.annexs?.map { annex ->
            Annex(
                annex.id,
                annex.url ?: "",
                annex.size,
                annex.sortID
            )
        }?.toMutableList() ?: mutableListOf()

        // menu
        if (operationType == OPERATION_TYPE_UPDATE && data?.billIndex?.checkDraft() != true) {
            // Only for updates of non-draft bills. The save-as-draft option is dropped, and an
            // audited modify also drops the clear option.
            moreMenu.value =
                if(auditedModify){
                    // Audited modify leaves history and field settings.
                    listOf(
                        HISTORY_ORDER,
                        ORDER_FIELD_SETTING
                    )
                }else{
                    // Other non-draft updates also keep the clear option.
                    listOf(
                        CLEAR_ORDER,
                        HISTORY_ORDER,
                        ORDER_FIELD_SETTING
                    )
                }
        }
    }

    /**
     * Builds one line for each bill detail whose product is in the library result. Details without
     * a match are dropped. Bill values supply quantity, price, discount and batch data, and the
     * library supplies units, stock and reference prices. The lines are appended to the existing
     * list, not swapped in for it.
     */
    private fun tryBuildCreateOrderPType(
        pTypes: List<PType>?,
        orderDetailPTypes: List<PurchaseAndReturnOrderCommodityDetail>?
    ) {
        // Lines are collected here and appended in one call after the loop.
        val result = ArrayList<CreateOrderPType>()
        // This local value shadows the priceEditAuth LiveData. It is read from the default config
        // and is 0 without one.
        val priceEditAuth = UserInfoManager.getDefaultConfig()?.priceEditAuth ?: 0
        orderDetailPTypes?.forEach { item ->
            pTypes
                ?.find {
                    // Library entries are matched by product id.
                    it.pTypeID == item.pTypeID
                }
                ?.let {
                    // A fresh line object is created for each matched detail.
                    val orderCommodity = CreateOrderPType()
                    // Identity and unit fields are copied from the bill detail.
                    orderCommodity.pTypeId = item.pTypeID
                    // A null name becomes an empty string, as do the other nullable texts below.
                    orderCommodity.pTypeName = item.pTypeName ?: ""
                    // The unit name comes from the bill detail.
                    orderCommodity.unitName = item.unitName ?: ""
                    // The product code becomes the line's user code.
                    orderCommodity.userCode = item.pTypeCode ?: ""
                    // The bill's unit is kept. It selects the unit-specific prices further down.
                    orderCommodity.unitId = item.unitID
                    // A copy starts with empty line remarks. Update keeps them.
                    orderCommodity.pTypeRemark = if (operationType == OPERATION_TYPE_COPY) "" else item.remark ?: ""
                    // The unit rate is later used for base-quantity freight apportionment.
                    orderCommodity.uRate = item.unitRate
                    // Library units, needed for later unit matching, default to an empty list.
                    orderCommodity.basePTypeUnitLists = 
                        it.basePtypeUnitLists ?: listOf()
                    
                    // The gift flag decides whether the line counts in totals and in freight
                    // sharing.
                    orderCommodity.isGift = item.isGift
                    // A null image URL becomes an empty string.
                    orderCommodity.imageUrl = item.imageUrl ?: ""
                    // The assist unit name comes from the library entry.
                    orderCommodity.assistUnitName = it.assistUnitName ?: ""
                    // The standard comes from the library entry.
                    orderCommodity.standard = it.standard ?: ""
                    // The config value read before the loop is stored on every line.
                    orderCommodity.priceEditAuth = priceEditAuth
                    // A null barcode becomes an empty string.
                    orderCommodity.barcode = item.barcode ?: ""
                    // A null type becomes an empty string.
                    orderCommodity.type = item.type ?: ""
                    // Stock comes from the library entry.
                    orderCommodity.stockQty = it.stockQty

                    // The bill stores the discount as a fraction and the line holds it as a
                    // percentage. Example: 0.85 becomes 85 at ditDiscount scale.
                    // buildCreateRequest divides it back.
                    orderCommodity.discount = 
                        item.discount.multiply(BigDecimal(100))
                            .setScaleSafety(ditDiscount)
                    
                    // Quantity is taken from the bill.
                    orderCommodity.uQty = item.uQty
                    // Price is taken from the bill.
                    orderCommodity.uPrice = item.uPrice
                    // The default price starts as the bill price. A cost price refresh with a unit
                    // match later replaces it.
                    orderCommodity.defaultPrice = item.uPrice
                    // The cost price is kept for costTotal in the request.
                    orderCommodity.costPrice = item.costPrice

                    // Available stock comes from the library and is replaced by the cost price
                    // refresh.
                    orderCommodity.availableStockQty = it.availableStockQty
                    // Amount before discount. Example: price 12.5 and quantity 4 give 50, rounded
                    // to ditAmount.
                    orderCommodity.uAmount = 
                        item.uPrice.multiply(item.uQty)
                            .setScaleSafety(ditAmount)
                    
                    // The bill's stored totals are taken as they are.
                    orderCommodity.uTotal = item.uTotal
                    // The discounted amount is taken from the bill.
                    orderCommodity.uDiscountAmount = item.uDiscountTotal
                    // The discounted unit price is taken from the bill.
                    orderCommodity.uDiscountPrice = item.uDiscountPrice
                    // Gift lines carry no freight. Other lines keep the freight stored on the
                    // bill.
                    orderCommodity.freight = 
                        if (item.isGiftBool) {
                            BigDecimal.ZERO
                        } else item.freightTotal
                    
                    // Unit-specific reference prices come from the library unit matching the
                    // bill's unit. Without a match, each price below is 0.
                    val priceSale = it.basePtypeUnitLists
                        ?.find { find ->
                            find.unitID == item.unitID
                        }
                    // The purchase price is taken from the matched unit, or 0.
                    orderCommodity.preBuyPrice1 = priceSale?.preBuyPrice1.orZero()
                    // The sale prices are taken from the matched unit, or 0.
                    orderCommodity.preSalePrice1 = priceSale?.preSalePrice1.orZero()
                    // The second sale price is taken from the matched unit, or 0.
                    orderCommodity.preSalePrice2 = priceSale?.preSalePrice2.orZero()
                    // The low price is taken from the matched unit, or 0.
                    orderCommodity.lowPrice = priceSale?.lowPrice.orZero()
                    // Labels come from the library, or an empty list.
                    orderCommodity.labelLists = it.baseLabelLists ?: emptyList()

                    // Batch data comes from the bill detail.
                    orderCommodity.goodsStockID = item.goodsStockID
                    // The stock job id comes from the bill detail.
                    orderCommodity.goodsStockJobID = item.goodsStockJobID
                    // A null job number becomes an empty string.
                    orderCommodity.jobNumber = item.jobNumber ?: ""
                    // A null factory date becomes an empty string.
                    orderCommodity.outFactoryDate = item.outFactoryDate ?: ""
                    // A null expiry date becomes an empty string.
                    orderCommodity.usefulEndDate = item.usefulEndDate ?: ""

                    // Fixed values are set on every rebuilt line.
                    orderCommodity.priceSource = 0
                    // Every rebuilt line gets the same fixed sale type.
                    orderCommodity.saleType = 3

                    // The reference price used by createOrderCheckPrice is taken from the matched
                    // unit, or 0.
                    orderCommodity.consultUPrice = priceSale?.consultUPrice.orZero()

                    // Links the line to its bill detail. buildCreateRequest uses it to detect
                    // deleted and changed lines and as the detail id on update.
                    orderCommodity.detailId = item.id

                    // Only matched details reach the result list.
                    result.add(orderCommodity)
                }
        }

        //添加到商品列表
        addPTypeFromLib(result)

        // Keeps the original detail lines so buildCreateRequest can compare them with the edited
        // list.
        if (auditedModify) {
            tempAuditModifyOrderDetailProducts = orderDetailPTypes
        }
        // Totals are recomputed from the combined list.
        calculateTotal()
    }

    /**
     * Appends picked products unless some are already in the list. In that case nothing is added
     * and onBack receives the full new list and the existing duplicates, for a later
     * addRepeatPTypeQty call.
     */
    fun addCreateOrderPTypeList(
        createOrderPType: List<CreateOrderPType>?,
        onBack: Pair<List<CreateOrderPType>, List<CreateOrderPType>>.() -> Unit = {}
    ) {
        // Runs in a coroutine because the duplicate search switches to IO.
        viewModelScope.launch {
            // A null input is treated as an empty list.
            val repeatItems = tryFindPTypeFromAddedList(createOrderPType ?: emptyList())
            // Any duplicate sends the whole batch to onBack, including the items that are not
            // repeats.
            if (repeatItems.isNotEmpty()) {
                onBack(Pair(createOrderPType ?: emptyList(), repeatItems))
            } else {
                // Without duplicates the batch is appended directly.
                addPTypeFromLib(createOrderPType ?: emptyList())
            }
        }
    }

    /**
     * Returns existing lines whose uniqueId equals that of any new item. It runs on IO, so loading
     * is posted with postValue.
     */
    private suspend fun tryFindPTypeFromAddedList(pType: List<CreateOrderPType>): List<CreateOrderPType> {
        // The comparison loop runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            // postValue is used because this code is off the main thread.
            globalLoading.postValue(true)
            // Existing lines that match are collected here.
            val result = ArrayList<CreateOrderPType>()

            replenishOrderProductList.value?.forEach { oPT ->
                pType.forEach { nPT ->
                    if (oPT.uniqueId == nPT.uniqueId) {
                        // The existing line, not the new one, is collected, so addRepeatPTypeQty
                        // can change it in place.
                        result.add(oPT)
                    }
                }
            }
            // Loading is turned off once the scan is done.
            globalLoading.postValue(false)

            // Keeps one line per uniqueId. Example: if the new list holds the same product twice,
            // its existing line appears once.
            result.groupBy {
                it.uniqueId
            }.map { it.value.first() }
        }
    }

    /**
     * Copies the current list, appends and assigns the copy, so observers receive a new list
     * instance. It does not recalculate totals.
     */
    private fun addPTypeFromLib(createOrderPType: List<CreateOrderPType>) {
        // A null current list is treated as empty.
        val data = (replenishOrderProductList.value?.toMutableList() ?: mutableListOf())
        // The new lines go after the existing ones.
        data.addAll(createOrderPType)
        // The new list instance is published.
        replenishOrderProductList.value = data
    }

    /**
     * pair.first holds the newly picked items and pair.second the matching existing lines. Repeats
     * update existing lines and the rest are appended.
     */
    fun addRepeatPTypeQty(pair: Pair<List<CreateOrderPType>, List<CreateOrderPType>>, isOverLay: Boolean) {
        viewModelScope.launch {
            // Loading stays on while repeats are merged.
            globalLoading.value = true

            // Collects the picked items that have no existing line.
            val temp = ArrayList<CreateOrderPType>()

            withContext(Dispatchers.IO) {
                //已添加的商品按覆盖或累加更新数量，其余商品放入temp
                pair.first.forEach { newItem ->
                    val repeatItem = pair.second.find { it.uniqueId == newItem.uniqueId }
                    if (repeatItem == null) {
                        // Items that are not repeats are kept for appending.
                        temp.add(newItem)
                    } else {
                        // A repeated product changes the existing line in place through inputQty,
                        // which recomputes its amounts. Overlay replaces the quantity, otherwise it
                        // is added. For example, existing 3 and new 2 gives 2 with overlay and 5
                        // without.
                        repeatItem.inputQty(
                            if (isOverLay) newItem.uQty else repeatItem.uQty.add(newItem.uQty))
                    }
                }
            }

            // Appended on the main thread after the IO block has finished.
            addPTypeFromLib(temp)
            // Loading is turned off after the append.
            globalLoading.value = false
        }
    }

    //设置整单折扣率
    fun setDiscount(discount: BigDecimal) {
        // Stores the rate and applies it to common goods only, so gift lines keep their discount.
        // The list is then reassigned to notify observers.
        orderDiscount = discount
        replenishOrderProductList.value?.filter {
            it.isGift == CreateOrderPType.COMMON_GOODS
        }?.forEach { item -> item.inputDiscount(discount) }

        //force update
        replenishOrderProductList.value =
            replenishOrderProductList.value
    }

    /**
     * Resets the stored rate and its text. Discounts already applied to lines are not changed
     * here.
     */
    fun clearWholeOrderDiscount() {
        orderDiscount = BigDecimal.ZERO
        orderDiscountLiveData.value = ""
    }

    //更新整单运费
    fun updateFreightTotal(apportionmentMethod: Int, freightTotal: BigDecimal) {
        // Stores the method, and only common goods share the freight. Gift lines keep whatever
        // freight they hold.
        freightApportionmentMethod = apportionmentMethod
        replenishOrderProductList.value?.let {
            // Gift lines are excluded from the freight split.
            val detail = it.filter { it.isGift == CreateOrderPType.COMMON_GOODS }
            // Sums quantities in base units. Example: 2 at rate 12 plus 6 at rate 1 gives 30.
            var qtyTotal: BigDecimal = BigDecimal.valueOf(0L)
            detail.forEach {
                // Each product is rounded to ditQty before it is added.
                qtyTotal += (it.uQty.multiply(it.uRate).setScaleSafety(ditQty))
            }

            // The final sum is rounded to ditQty.
            qtyTotal = qtyTotal.orZero().setScaleSafety(ditQty)

            // The count of sharing lines tells the apportionment which line is last.
            val size = detail.size

            // Method 0 splits by quantity and method 1 by amount. Other methods leave line
            // freights unchanged, but totals are still recomputed.
            when (apportionmentMethod) {
                // This view model is passed as model, so the helper reads its scales.
                0 -> apportionByQty(detail, size, qtyTotal, this, freightTotal)
                // Same call shape, with the amount-based split.
                1 -> apportionByAmount(detail, this, size, freightTotal)
                else -> {}
            }
        }
        // Runs even when the list is null, so the display strings are refreshed.
        calculateTotal()
    }

    /**
     * 按数量分摊
     */
    private fun apportionByQty(
        detail: List<CreateOrderPType>, size: Int, qtyTotal: BigDecimal,
        model: CreatePurchaseAndReturnOrderViewModel, freightTotal: BigDecimal
    ) {
        // Every line except the last gets its base-quantity share of the freight, rounded to
        // ditAmount. The last line gets the remainder, so the shares add up exactly to
        // freightTotal. Example with ditAmount 2: freight 10 over three lines of quantity 1 gives
        // 3.33, 3.33 and 3.34.
        var previousTotal = BigDecimal.ZERO
        detail.forEachIndexed { index, item ->
            if (index < size - 1) {
                // The ratio is computed with divideSafety at ditOther scale before it is
                // multiplied by the freight.
                val freight = item.uQty.multiply(item.uRate)
                    .divideSafety(qtyTotal, model.ditOther).multiply(freightTotal)
                // Each share is rounded to ditAmount.
                item.freight = freight.setScaleSafety(model.ditAmount)

                // The running total uses the rounded shares, so the remainder absorbs all
                // rounding.
                previousTotal = (previousTotal + item.freight).setScaleSafety(model.ditAmount)
            } else {
                // The last line takes whatever freight is left.
                val freight = freightTotal.subtract(previousTotal)
                // The remainder is rounded to ditAmount.
                item.freight = freight.setScaleSafety(model.ditAmount)
            }
        }
    }

    /**
     * 按金额分摊
     */
    private fun apportionByAmount(
        detail: List<CreateOrderPType>,
        model: CreatePurchaseAndReturnOrderViewModel,
        size: Int,
        freightTotal: BigDecimal
    ) {
        // Uses the same remainder scheme as apportionByQty, but weights lines by their discounted
        // amount. Example: amounts 60 and 40 with freight 5 give 3.00, and 2.00 as the remainder.
        var freightTotalSelf: BigDecimal = BigDecimal.valueOf(0L)
        detail.forEach {
            // Each discounted amount is rounded to ditAmount before it is summed.
            freightTotalSelf += it.uDiscountAmount.setScaleSafety(model.ditAmount)
        }

        // The sum is rounded to ditAmount.
        freightTotalSelf = freightTotalSelf.orZero().setScaleSafety(model.ditAmount)

        // The running total of shares is given to the lines before the last.
        var previousTotal = BigDecimal.ZERO
        detail.forEachIndexed { index, item ->
            if (index < size - 1) {
                // The ratio is computed at ditOther scale and then multiplied by the freight.
                val freight = item.uDiscountAmount
                    .divideSafety(freightTotalSelf, model.ditOther)
                    .multiply(freightTotal)
                // Each share is rounded to ditAmount.
                item.freight = freight.setScaleSafety(model.ditAmount)

                // Rounded shares accumulate, so the remainder absorbs all rounding.
                previousTotal = (previousTotal + item.freight).setScaleSafety(model.ditAmount)
            } else {
                // The last line takes the remaining freight.
                val freight = freightTotal.subtract(previousTotal)
                // The remainder is rounded to ditAmount.
                item.freight = freight.setScaleSafety(model.ditAmount)
            }
        }
    }

    /**
     * Public entry point. It always recalculates totals, because the method changes whether
     * freight counts in the total.
     */
    fun updateFreightSettlement(settlementMethod: Int, settlementAccount: Pair<Int, String>?) {
        // Delegates with needCalculateTotal true.
        updateFreightSettlement(settlementMethod, settlementAccount, true)
    }

    /**
     * Stores the method and account and rebuilds both display texts. needCalculateTotal false
     * skips the totals, as when a suspended order is restored.
     */
    private fun updateFreightSettlement(
        settlementMethod: Int,
        settlementAccount: Pair<Int, String>?,
        needCalculateTotal: Boolean
    ) {
        // The method and the account are stored before the texts are built.
        freightSettlementMethod = settlementMethod
        freightSettlementAccount = settlementAccount

        // Method 0 books freight to the supplier payable. Any other value is treated as a
        // third-party payment and shows the account name.
        if (settlementMethod == 0) {
            freightSettlementMethodLiveStr.value =
                StringUtils.getString(R.string.create_replenish_order_freight_credited_to_suppliers_payable)

            freightSettlementAccountLiveStr.value =
                StringUtils.getString(R.string.create_replenish_order_freight_settlement)
        } else {
            freightSettlementMethodLiveStr.value =
                StringUtils.getString(R.string.create_replenish_order_freight_to_third_party)
            // An HTML fragment with the account name appended. A missing account leaves the name
            // empty.
            freightSettlementAccountLiveStr.value =
                StringUtils.getString(R.string.create_replenish_order_freight_settlement) + "  <font color='#666666'><small>支付账户：${freightSettlementAccount?.second.orEmpty()}</small></font>"
        }

        // Totals are recomputed only when requested.
        if (needCalculateTotal)
            calculateTotal()
    }

    /**
     * Recomputes quantity, freight and amount totals from common goods only, then refreshes every
     * total display string. Gift lines are ignored throughout.
     */
    fun calculateTotal() {
        var total = BigDecimal.ZERO
        var beforeDiscountToal = BigDecimal.ZERO
        // Quantities are summed in the line's own unit here, not in base units.
        var qtyTotal = BigDecimal.ZERO

        var qtyTotalBase = BigDecimal.ZERO
        var qtyTotalMid = BigDecimal.ZERO
        var qtyTotalLarge = BigDecimal.ZERO
        var freightTotal = BigDecimal.ZERO

        replenishOrderProductList.value?.let {
            // Gift lines are left out of every total.
            it.filter { it.isGift == CreateOrderPType.COMMON_GOODS }.forEach {
                // unitId 0, 1 and 2 add to the counts labelled 小, 中 and 大. Other unitIds count
                // only in qtyTotal.
                when (it.unitId) {
                    0 -> qtyTotalBase += it.uQty
                    1 -> qtyTotalMid += it.uQty
                    2 -> qtyTotalLarge += it.uQty
                }
                // The freight total is rebuilt from line freights and replaces freightTotalAmount
                // below.
                freightTotal += it.freight
                // Each running sum is rounded at every step.
                total = (total + it.uDiscountAmount).setScaleSafety(ditAmount)
                qtyTotal = (qtyTotal + it.uQty).setScaleSafety(ditQty)
                beforeDiscountToal = (beforeDiscountToal + it.uAmount).setScaleSafety(ditAmount)
            }
        }
        // Line freights overwrite the stored freight total.
        freightTotalAmount = freightTotal
        // The discounted total is stored for the request.
        orderTotal = total
        // The quantity total is stored for the request.
        orderTotalQty = qtyTotal

        // Example: 2 of unit 2 and 5 of unit 0 give 7(2大5小), each number formatted with DIT_QTY.
        val tempQtyStr = StringBuilder(qtyTotal.toStringSafety(DecimalConfigManager.DIT_QTY))
        // A zero total shows only the number, without parentheses.
        if (qtyTotal.compareTo(BigDecimal.ZERO) != 0) {
            tempQtyStr.append("(")
            // Larger units are listed first and zero counts are left out.
            if (qtyTotalLarge.compareTo(BigDecimal.ZERO) != 0) {
                tempQtyStr.append("${qtyTotalLarge.toStringSafety(DecimalConfigManager.DIT_QTY)}大")
            }
            // Middle-unit count, shown only when it is not zero.
            if (qtyTotalMid.compareTo(BigDecimal.ZERO) != 0) {
                tempQtyStr.append("${qtyTotalMid.toStringSafety(DecimalConfigManager.DIT_QTY)}中")
            }
            // Base-unit count, shown only when it is not zero.
            if (qtyTotalBase.compareTo(BigDecimal.ZERO) != 0) {
                tempQtyStr.append("${qtyTotalBase.toStringSafety(DecimalConfigManager.DIT_QTY)}小")
            }
            // The breakdown is closed only when it was opened.
            tempQtyStr.append(")")
        }
        // The quantity text is published.
        totalQtyStr.value = tempQtyStr.toString()

        // The freight total is shown with the currency symbol and ditAmount scale.
        freightTotalAmountLiveStr.value =
            "${StringUtils.getString(R.string.person_coin_symbol)} ${freightTotalAmount.toStringSafety(
                ditAmount
            )}"

        // Method 1 leaves freight out of the total and any other method adds it. Example: goods
        // 100 and freight 8 give 108 under method 0 and 100 under method 1.
        val totalPlusFreight = if (freightSettlementMethod == 1) orderTotal else {
            freightTotal.add(total)
        }

        // Any change in the total zeroes every account's money, so no account amounts are sent
        // until they are entered again.
        if (orderTotalPlusFreight.compareTo(totalPlusFreight) != 0) {
            settlementAccount?.forEach {
                it.money = BigDecimal.ZERO
            }
        }

        // The new total is stored after the comparison above.
        orderTotalPlusFreight = totalPlusFreight

        // Without COST_VIEW_AUTH the amount is replaced by the no-permission text.
        beforeDiscountAmountTotal.value =
            "折前金额：${StringUtils.getString(R.string.person_coin_symbol)} ${checkAuth(beforeDiscountToal.toStringSafety(ditAmount), AuthManager.COST_VIEW_AUTH)}"

        // The discounted total follows the same permission check.
        orderTotalLiveStr.value =
            checkAuth(total.toStringSafety(ditAmount), AuthManager.COST_VIEW_AUTH)
        // The total with freight is wrapped in a coloured font tag.
        orderTotalPlusFreightLiveStr.value =
            "订单总额：<font color='#25C7BA'>${StringUtils.getString(
                R.string.person_coin_symbol
            )} ${
                checkAuth(orderTotalPlusFreight.toStringSafety(ditAmount), AuthManager.COST_VIEW_AUTH)
            }</font>"
    }

    //删除商品
    fun deletePTypeFromPTypeLib(item: CreateOrderPType?) {
        // A null item does nothing.
        if (item == null) return
        // A null list does nothing.
        val list = replenishOrderProductList.value?.toMutableList() ?: return
        // Removes the first element equal to item. Totals are not recalculated here.
        list.remove(item)
        // A new list instance is published.
        replenishOrderProductList.value = list
    }

    /**
     * Sets draftOrder first and then validates in order: handler, warehouse, products. The first
     * failure posts a tip and returns false.
     */
    fun checkCreateArgs(isDraft: Boolean): Boolean {
        // draftOrder is set even when validation later fails.
        draftOrder = if (isDraft) DRAFT_ORDER else NORMAL_ORDER
        // The list is read once and used for every check below.
        val productList = replenishOrderProductList.value

        when {
            // A missing handler fails first.
            eTypeId == 0 -> {
                tips.value = "请选择经手人"
                return false
            }
            // A missing warehouse fails next.
            kTypeId == 0 -> {
                tips.value = "请选择仓库"
                return false
            }
            // An empty or missing product list fails.
            productList.isNullOrEmpty() -> {
                tips.value = "请选择商品"
                return false
            }
            // Drafts skip these checks. For a final order, a common-goods line with zero price or
            // zero discounted price fails, and so does any line, gift or not, with zero quantity.
            !isDraft -> {
                productList.forEach {
                    if (it.isGift == CreateOrderPType.COMMON_GOODS && (it.uPrice.compareTo(BigDecimal.ZERO) == 0 || it.uDiscountPrice.compareTo(
                            BigDecimal.ZERO
                        ) == 0)
                    ) {
                        // The prompt names the bill type in its text.
                        tips.value = " ${if (billType == VchType.JHD.id) "进货" else "退货"}商品价格不能为0"
                        return false
                    }
                    if (it.uQty.compareTo(BigDecimal.ZERO) == 0) {
                        // The zero-quantity prompt also names the bill type.
                        tips.value = " ${if (billType == VchType.JHD.id) "进货" else "退货"}数量不能为0"
                        return false
                    }
                }
            }
            else -> return true
        }
        // Reached after the non-draft loop finds no problem.
        return true
    }

    //对成本价格进行检测
    fun createOrderCheckPrice(): Boolean {
        // Runs only for purchase orders when both cost viewing and price exception checking are
        // allowed. In every other case it returns true.
        if (AuthManager.COST_VIEW_AUTH && AuthManager.PURCHASE_PRICE_EXCEPTION_AUTH && billType == VchType.JHD.id) {
            // Lines outside the price band are collected here.
            val exceptionItems = ArrayList<CreateOrderPType>()

            // Every line is checked against its reference price.
            replenishOrderProductList.value?.forEach { item ->
                val greater125 = item.consultUPrice.multiply(BigDecimal(1.25))
                // Example: a reference price of 10 allows discounted prices from 7.5 to 12.5
                // inclusive, so 13 is flagged. A reference price of 0 flags any positive
                // discounted price.
                val less75 =
                    item.consultUPrice.multiply(BigDecimal(0.75))
                // Gift lines are never flagged.
                if (item.isGift == CreateOrderPType.COMMON_GOODS && (item.uDiscountPrice.compareTo(greater125) == 1 || item.uDiscountPrice.compareTo(
                        less75
                    ) == -1)
                ) {
                    // Each line outside the band is collected.
                    exceptionItems.add(item)
                }
            }
            // The LiveData is posted only when at least one line fails.
            if (exceptionItems.isNotNullOrEmpty())
                // Observers receive the exact lines that failed.
                pTypeDiscountPriceExceptions.value = exceptionItems

            // True means no line is outside the band.
            return exceptionItems.isEmpty()
        } else {
            return true
        }
    }

    /**
     * Validates synchronously, then builds and sends the request in a coroutine.
     */
    fun createOrder(remark: String, isDraft: Boolean) {
        // Nothing is sent if validation fails.
        if (!checkCreateArgs(isDraft)) return
        viewModelScope.launch {
            // Loading stays on while the request is built and sent.
            globalLoading.value = true
            // The request is built on IO from the current fields.
            val createRequest = buildCreateRequest(remark, isDraft)

            // Return orders always use the return endpoint. Purchase orders use the audited-modify
            // endpoint only for a non-draft audited update.
            val result = if (billType == VchType.JHD.id) {
                //审核后修改的单据走修改接口
                if(operationType == OPERATION_TYPE_UPDATE && auditedModify && !isModifyDraft){
                    // An audited bill that is not a draft is sent to the modify endpoint.
                    RetrofitServiceImpl.modifyAuditedPurchaseAndReturnOrder(createRequest)
                }else{
                    // Every other purchase order goes to the create endpoint, including edits of
                    // drafts and non-audited bills.
                    RetrofitServiceImpl.createReplenishOrder(createRequest)
                }
            } else RetrofitServiceImpl.createReturnOrder(createRequest)


            // On success the response is handled and the suspended file removed.
            if (result.isSuccess) {
                // A null body skips the result handling, but the suspended file is still deleted.
                result.getOrNull()?.let {
                    // Only new orders show a success tip here.
                    if (operationType == OPERATION_TYPE_CREATE) {
                        // The tip is built from the bill type's title.
                        tips.value = "新建" + (if (billType == VchType.JHD.id)
                            StringUtils.getString(R.string.create_replenish_order_title)
                        else
                            StringUtils.getString(R.string.create_purchase_and_return_order_title)) + "成功"
                    }
                    // Create and copy report true, and update reports false.
                    createState.value = Pair(
                        listOf(OPERATION_TYPE_CREATE, OPERATION_TYPE_COPY).contains(operationType),
                        it.data ?: CreateOrderRv()
                    )
                }

                // After any successful send, the suspended order for this supplier and bill type
                // is deleted.
                SuspendFileUtils.deleteTargetFile(supplierId, billType)
            }

            // Failures post their message to tips.
            result.exceptionOrNull()?.let {
                tips.value = it.message ?: ""
            }
            // Loading is turned off after either outcome.
            globalLoading.value = false
        }
    }


    //清空当前界面选项与信息
    fun clearUiData() {
        // Resets the header, lines, discount and freight state while keeping the supplier, bill
        // type and operation type. The suspended file for the current supplier is deleted last.
        viewModelScope.launch {
            // The warehouse is cleared.
            kTypeId = 0
            kTypeName.value = ""

            // The handler is cleared.
            eTypeId = 0
            eTypeName.value = ""

            // Settlement accounts become null, not an empty list.
            settlementAccount = null
            // The stored quantity total is reset.
            orderTotalQty = BigDecimal.ZERO
            // The product list is emptied.
            replenishOrderProductList.value = emptyList()

            // Draft state is reset to a normal order.
            draftOrder = NORMAL_ORDER
            // billId is reset so a later send has no bill id.
            billId = 0

            // The bill code is cleared.
            billCode = ""

            // The remark is cleared.
            orderRemark.value = ""
            // Attachments are cleared.
            annexList = mutableListOf()


            // The freight total is reset.
            freightTotalAmount = BigDecimal.ZERO
            // The freight settlement method returns to 0.
            freightSettlementMethod = 0

            // The apportionment method returns to 0.
            freightApportionmentMethod = 0

            // Prepayment used is reset.
            usePrePay = BigDecimal.ZERO

            // The whole-order discount is reset.
            orderDiscount = BigDecimal.ZERO
            // The discount text is cleared.
            orderDiscountLiveData.value = ""

            //ui置空结束，置空缓存
            SuspendFileUtils.deleteTargetFile(supplierId, billType)
        }
    }

    /**
     * Builds the full request on IO: payment accounts, the optional freight account, the
     * audited-modify diff, the bill index and one detail entry per line.
     */
    private suspend fun buildCreateRequest(remark: String, isDraft: Boolean): ModifyAuditedPurchaseAndReturnOrderIn {
        // The whole build runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            // Payment and freight accounts are collected here.
            val tempAccounts = mutableListOf<AccountIn>()
            // Accounts with zero money are left out.
            settlementAccount
                ?.filter { account ->
                    account.money.compareTo(BigDecimal.ZERO) != 0
                }?.forEach { settlement ->
                    tempAccounts.add(
                        AccountIn(
                            accountID = settlement.id,
                            total = settlement.money
                        )
                    )
                }

            //运费支付给第三方时，加入运费支付账户
            if (freightSettlementMethod == 1) {
                // Freight paid to a third party is sent as an account entry with attachType 1,
                // matching how refreshUiData separates it. Without an account the id is 0.
                val freightSettlement = AccountIn(
                    accountID = freightSettlementAccount?.first.orZero(),
                    total = freightTotalAmount,
                    attachType = 1
                )
                // The freight account is added after the payment accounts.
                tempAccounts.add(freightSettlement)
            }

            // Holds detail ids of original lines that are no longer present.
            val deleteProductsId = mutableListOf<Int>()
            // Holds product ids of deleted or changed lines, sent as editPTypeID.
            val hasModifyProductList = mutableListOf<Int>()

            //审核后修改：记录被删除的明细，以及被删除或改动的商品
            if (auditedModify) {
                // Collects the detail ids still present. Original lines not among them count as
                // deleted, and their detail id and product id are both recorded.
                val modifyProductDetails = replenishOrderProductList.value?.map { product ->
                    product.detailId
                } ?: listOf()

                // No original lines means nothing counts as deleted.
                tempAuditModifyOrderDetailProducts.orEmpty().filter { orderCommodityDetail ->
                    !modifyProductDetails.contains(orderCommodityDetail.id)
                }.forEach { item ->
                    deleteProductsId.add(item.id)
                    // The product of each deleted line is also recorded as edited.
                    hasModifyProductList.add(item.pTypeID)
                }


                // Compares each current line with its original detail. Any difference in quantity,
                // price, unit, gift flag, freight, discount or remark records the product. For
                // BigDecimal, != uses equals, so 2 and 2.00 count as different, while the discount
                // is compared with compareTo after the percentage conversion.
                replenishOrderProductList.value.orEmpty().forEach { item ->
                    this@CreatePurchaseAndReturnOrderViewModel.tempAuditModifyOrderDetailProducts?.find { it1 ->
                        it1.id == item.detailId
                    }?.let { orderDetailCommand ->
                        if (orderDetailCommand.uQty != item.uQty ||
                            orderDetailCommand.uPrice != item.uPrice ||
                            orderDetailCommand.unitID != item.unitId ||
                            orderDetailCommand.isGift != item.isGift ||
                            orderDetailCommand.freightTotal != item.freight ||
                            orderDetailCommand.discount.multiply(BigDecimal(100))
                                .setScaleSafety(ditDiscount).compareTo(item.discount) != 0 ||
                            orderDetailCommand.remark != item.pTypeRemark
                        ) {
                            // A product can be recorded more than once if several of its lines
                            // change.
                            hasModifyProductList.add(item.pTypeId)
                        }
                    }
                }
            }

            // A copy sends id 0 and an empty code, so it is submitted as a new bill. The date is
            // the original bill date, or the current time in yyyy-MM-dd HH:mm:ss when empty. The
            // draft and audit flags are sent as 1 or 0.
            val billIndexIn = CreatePurchaseAndReturnOrder(
                if (operationType == OPERATION_TYPE_COPY) 0 else billId,
                if (operationType == OPERATION_TYPE_COPY) "" else billCode,
                originalBillDate.ifEmpty {
                    // Used only when no original date was loaded.
                    TimeUtils.nowGTM8Time().toString("yyyy-MM-dd HH:mm:ss")
                },
                supplierId,
                kTypeId,
                eTypeId,
                departmentId,
                orderTotal,
                orderTotalQty,
                0,
                0,
                remark,
                "",
                BigDecimal.ZERO,
                usePrePay,
                freightTotalAmount,
                freightSettlementMethod,
                if (isDraft) 1 else 0,
                if (isAudit) 1 else 0
            )

            // Each line's percentage discount is divided back to a fraction, so 85 becomes 0.85.
            // costTotal is costPrice times quantity, rounded to ditAmount, and a copy sends detail
            // id 0.
            ModifyAuditedPurchaseAndReturnOrderIn(
                index = billIndexIn,
                billAccount = tempAccounts,
                billBuyDetail = replenishOrderProductList.value?.map { item ->
                    CreatePurchaseAndReturnOrderDetailIn(
                        id = if (operationType == OPERATION_TYPE_COPY) 0 else item.detailId,
                        pTypeID = item.pTypeId,
                        kTypeID = kTypeId,
                        pTypeCookID = 0,
                        costPrice = item.costPrice,
                        costTotal = item.costPrice.multiply(item.uQty)
                            .setScaleSafety(ditAmount),
                        discount = item.discount.divideSafety(BigDecimal(100), ditDiscount),
                        uQty = item.uQty,
                        uPrice = item.uPrice,
                        uTotal = item.uAmount,
                        uDiscountPrice = item.uDiscountPrice,
                        uDiscountTotal = item.uDiscountAmount,
                        unitID = item.unitId,
                        unitRate = item.uRate,
                        goodsStockID = item.goodsStockID,
                        goodsStockJobID = item.goodsStockJobID,
                        jobNumber = item.jobNumber,
                        outFactoryDate = item.outFactoryDate,
                        usefulEndDate = item.usefulEndDate,
                        saleType = 0,
                        remark = item.pTypeRemark,
                        isGift = item.isGift,
                        freightTotal = item.freight
                    )
                } ?: listOf(),
                annexs = annexList,
                editPTypeID = hasModifyProductList,
                deleteDetailID = deleteProductsId
            )
        }
    }

    /**
     * Requires FieldManager to return a setting for billType. A null result throws at the !!
     * operator.
     */
    fun getFieldSetting() {
        // The setting is fetched once here.
        val fieldSetting = FieldManager.getCreateOrderEditPTypeField(vchType = billType)!!
        // showPic comes from a second lookup, which has the same !! requirement.
        showPic = FieldManager.getCreateOrderEditPTypeField(vchType = billType)!!.showPic
        // showPosition comes from the first lookup.
        showPosition = fieldSetting.showPosition
    }

    /**
     * Wraps each line with the bill-type label and the list size. The diff key adds showPic and
     * showPosition, so a field-setting change makes each item key different.
     */
    fun packAdapterModel(dataList: List<CreateOrderPType>? = replenishOrderProductList.value): List<CreateReplenishOrderEntity> {
        // A null list yields an empty list.
        return dataList?.map {
            // Each wrapper carries the bill-type label and the total list size.
            SaleOrderPType(
                if (billType == VchType.JHD.id) "进货" else "退货",
                dataList.size, data = it
            )
        }?.map {
            // A line whose diff key is null contributes an empty string before the two flags.
            CreateReplenishOrderEntity(it.data?.buildDiffCallBackKey().orEmpty() + showPic.toString() + showPosition.toString(), it)
        } ?: listOf()
    }

    /**
     * Returns the no-permission text in place of text whenever auth is false.
     */
    fun checkAuth(text: String, auth: Boolean): String = if (!auth) StringUtils.getString(R.string.amount_not_view_auth) else text

    companion object{
        //操作类型，0：新建、1：更新、2：复制
        const val OPERATION_TYPE_CREATE = 0
        /**
         * Update edits the existing bill and is the only type kept out of the suspended file.
         */
        const val OPERATION_TYPE_UPDATE = 1
        /**
         * Copy reuses the bill's lines but sends id 0 and empty codes.
         */
        const val OPERATION_TYPE_COPY = 2

        //单据类型
        const val NORMAL_ORDER = 0
        /**
         * Set through checkCreateArgs when a draft is saved.
         */
        const val DRAFT_ORDER = 1

        /**
         * Menu entries are these strings, so they serve as both the label and the identity of each
         * entry.
         */
        const val CLEAR_ORDER = "清空单据"
        /**
         * Kept in every menu variant built in refreshUiData.
         */
        const val HISTORY_ORDER = "历史单据"
        /**
         * Present only in the default menu for create and copy.
         */
        const val TO_DRAFT_ORDER = "存为草稿"
        /**
         * Kept in every menu variant.
         */
        const val ORDER_FIELD_SETTING = "单据配置"
    }
}
