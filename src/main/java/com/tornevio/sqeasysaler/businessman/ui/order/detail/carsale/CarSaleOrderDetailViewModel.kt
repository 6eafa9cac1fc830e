/*
 * Loads one car-sale order from the server and turns it into display strings, a menu of allowed
 * actions and audit-button flags, all held in LiveData for a screen to observe. checkArgs must run
 * first, because it sets the lateinit entity whose bill id and type the fetch, delete,
 * red-reversal, image-share and audit calls send. Each successful fetch passes through
 * handleResult, which stores the response in detail. The body builders and payee then read detail,
 * so they reflect the last loaded order. Network actions run in viewModelScope, raise
 * globalLoading around the call, report the outcome through tips and, on success, fire a state
 * LiveData or reload the detail.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.carsale

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.manager.filed.FieldManager
import com.tornevio.modulemodel.Menu
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.`in`.CarAccountIn
import com.tornevio.modulemodel.`in`.CarSaleDetailsIn
import com.tornevio.modulemodel.`in`.CarSaleIndexIn
import com.tornevio.modulemodel.`in`.CreateCarSalesOrderIn
import com.tornevio.modulemodel.`in`.GetImageShareIn
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.entity.ChangeOrderDeliveryEntity
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.ModifySaleOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.OrderAddAnnexEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.AuditIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPrintTemplateIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RedOrderIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RollBackDeliveryIn
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import com.tornevio.sqeasysaler.businessman.model.rv.BillSaleDetail
import com.tornevio.sqeasysaler.businessman.model.rv.CarSaleOrderDetail
import com.tornevio.sqeasysaler.businessman.model.rv.PaymentAccount
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * Holds per-screen state: entity comes from the caller, detail from the last successful fetch, and
 * the patrol and settlement ids are copied out of detail on each load.
 */
class CarSaleOrderDetailViewModel : BaseViewModel(true) {
    /**
     * Null until the first successful fetch; while it is null the builders below fall back to
     * orZero and empty defaults.
     */
    var detail: CarSaleOrderDetail? = null
    /**
     * lateinit, so reading it before checkArgs throws UninitializedPropertyAccessException;
     * handleResult also writes distributionID back into it.
     */
    lateinit var entity: GetOrderDetailEntity
    /**
     * Copied from the entity in checkArgs; when true, handleResult leaves the red-reversal action
     * out of the menu.
     */
    var isAudit: Boolean = false
    /**
     * Filled from nowPatrolCustomerID, not patrolCustomerID, on each load.
     */
    var patrolCustomerID: Int = 0
    var patrolItemID: Int = 0//巡店ID
    /**
     * Settlement bill id from the last load, 0 when the response has none.
     */
    var settlementOrderId: Int = 0
    /**
     * Decimal-place setting for every money string below; quantity strings use
     * DecimalConfigManager.DIT_QTY instead.
     */
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    val tips = MutableLiveData<String>()
    val billCode = MutableLiveData<String>()
    val eTypeName = MutableLiveData<String>()//业务员
    val customerName = MutableLiveData<String>()
    val kTypeName = MutableLiveData<String>()
    /**
     * Count label such as 3张, or an empty string when there are no attachments.
     */
    val annex = MutableLiveData<String>()
    val saleTotal = MutableLiveData<String>()
    val returnTotal = MutableLiveData<String>()
    val orderTotal = MutableLiveData<String>()
    val totalMoney = MutableLiveData<String>()
    val yrTotal = MutableLiveData<String>()
    /**
     * Title paired with yrTotal; the when block in handleResult chooses between the increase and
     * deduction wording.
     */
    val yrTotalTitle = MutableLiveData<String>()
    val receiptAmount = MutableLiveData<String>()
    val overdraft = MutableLiveData<String>()
    val createName = MutableLiveData<String>()
    val orderTime = MutableLiveData<String>()
    val createOrderTime = MutableLiveData<String>()
    val remark = MutableLiveData<String>()
    val settlementOrderCode = MutableLiveData<String>()
    val billAccountList = MutableLiveData<List<PaymentAccount>>()

    val detailList = MutableLiveData<List<BillSaleDetail>>()
    val moreMenu = MutableLiveData<List<String>>()
    val annexText = MutableLiveData<String>()
    val discountMoney = MutableLiveData<String>()
    val isDraft = MutableLiveData<Boolean>()
    /**
     * Fired through update() only after a successful delete; observers react to the change, not to
     * the value.
     */
    val deleteState = MutableLiveData<Int>() //删除成功
    val redState = MutableLiveData<Int>() //红冲成功
    val redReason = MutableLiveData<String>()
    val billTypeName = MutableLiveData<String>()
    /**
     * Both flags default to true and stay true if the permission lookup finds no record;
     * checkCopyAuth reads them.
     */
    var hasAddState: Boolean = true
    var notVisitAllowCreateOrderState: Boolean = true
    var rollBackState = MutableLiveData<Int>() // 流程回退成功并且不改单
    /**
     * Carries the detail lines returned by a rollback when the caller also wants to edit the
     * order.
     */
    val rollBackAndChangeState = MutableLiveData<List<BillSaleDetail>>() // 流程回退并且改单
    val printNum = MutableLiveData<String>() // 打印次数：0次
    var deliveryMan = MutableLiveData<String>() // 配送员
    val imageShareUrl = MutableLiveData<String>()
    var showPosition = MutableLiveData<Boolean>()
    var showImage = MutableLiveData<Boolean>()
    val isShowAudit = MutableLiveData<Boolean>() //审核
    val isShowAntiAudit = MutableLiveData<Boolean>() //反审核
    /**
     * Set after a successful audit or anti-audit so the parent list can refresh.
     */
    val isUpdateToParent = MutableLiveData<Boolean>()
    val isFinishActivity = MutableLiveData<Boolean>() // 通过后关闭页面
    var saleTotalQtyStr = MutableLiveData<String>()
    var returnTotalQtyStr = MutableLiveData<String>()

    /**
     * Menu labels; handleResult adds them to moreMenu in the order of its permission checks, not
     * in the order listed here.
     */
    companion object {
        const val UPDATE_ORDER = "修改"
        const val PRINT_ORDER = "打印"
        const val YUN_PRINT = "云打印"
        const val RED_ORDER = "红冲"
        const val DELETE_ORDER = "删除"
        const val COPY_ORDER = "复制单据"
        const val ROLLBACK_ORDER = "流程回退"
        const val ROLLBACK_CHANGE_ORDER = "回退并改单"
        const val IMAGE_SHARE = "图片分享"
        const val PAYEE = "收款"
    }

    /**
     * Entry point that must run before any method that reads entity; it also loads the field
     * settings for this bill type.
     */
    fun checkArgs(en: GetOrderDetailEntity) {
        entity = en
        isAudit = en.isAudit
        getFiledConfig()
    }

    /**
     * Reads the create-order field settings for the bill type; if no config is found, both flags
     * are set to null.
     */
    fun getFiledConfig() {
        val config = FieldManager.getCreateOrderEditPTypeField(vchType = entity.billType)
        showPosition.value = config?.showPosition
        showImage.value = config?.showPic
    }

    // 详情
    fun getCarSaleOrderDetail(isGlobal: Boolean = false) {
        // isGlobal picks the full-screen loader, used for reloads after actions, over
        // pull-to-refresh. Both indicators are cleared after either success or failure.
        viewModelScope.launch {
            globalLoading.value = isGlobal
            // A failure only sets tips, leaving the previously shown values in place.
            RetrofitServiceImpl.getCarSaleOrderDetail(GetOrderDetailIn(entity.billId, entity.billType))
                .onSuccess { handleResult(it.data) }
                .onFailure { tips.value = it.message ?: "" }
            refreshing.value = false
            globalLoading.value = false
        }
    }

    // 新增权限与访销开单权限
    fun getFunctionPermission() {
        viewModelScope.launch {
            // Runs two lookups in order: the add permission for this bill type, then the
            // permission to create orders without a visit. A missing record counts as allowed.
            // checkCopyAuth reads both values at the moment handleResult runs.
            hasAddState = HomeMenuManager.queryFunctionPermissionById(VchType.CXD.functionId)?.addState ?: true
            notVisitAllowCreateOrderState = HomeMenuManager.queryFunctionPermissionById(Menu.NOT_VISIT_ALLOW_CREATE_ORDER_ID)?.executeState ?: true
        }
    }

    /**
     * Maps one response into every display field; a null payload returns at once and changes
     * nothing.
     */
    private fun handleResult(data: CarSaleOrderDetail?) {
        data ?: return
        detail = data

        // entity is the caller's own object, so the caller's instance sees this distribution id
        // too.
        entity.distributionID = detail?.billSaleIndex?.distributionID.orZero() // 设置配送单id

        val bsi = data.billSaleIndex
        // Title is the bill type name plus 详情; a missing name leaves just 详情.
        billTypeName.value = "${bsi?.billTypeName?:""}详情"
        isDraft.value = bsi?.checkDraft() ?: false
        billCode.value = bsi?.billCode ?: ""
        eTypeName.value = bsi?.eTypeName ?: ""
        customerName.value = bsi?.customerName ?: ""
        kTypeName.value = bsi?.kTypeName ?: ""
        annex.value = data.annexs?.run { if (isEmpty()) "" else "${this.size}张" } ?: ""
        // Lines are sorted by pTypeID so rows of one product sit together; sortedBy is stable, so
        // server order is kept within a product.
        detailList.value = data.billSaleDetails?.sortedBy { it.pTypeID } ?: listOf()

        val symbol = StringUtils.getString(R.string.person_coin_symbol)
        // The sale and return totals wrap the symbol in small tags for HTML rendering; the other
        // amounts are plain text.
        saleTotal.value = "<small>${symbol}</small> ${bsi?.saleTotalMoney.toStringSafety(ditAmount)}"
        returnTotal.value = "<small>${symbol}</small> ${bsi?.refundTotalMoney.toStringSafety(ditAmount)}"
        orderTotal.value = "${symbol} ${bsi?.totalMoney.toStringSafety(ditAmount)}"
        // Net amount is totalMoney minus discountMoney; for example, 120.00 minus 20.00 shows
        // 100.00.
        totalMoney.value = "${symbol} ${bsi?.totalMoney?.subtract(bsi?.discountMoney).toStringSafety(ditAmount)}"
        // An increase in prepaid balance takes precedence: with addYRTotal 50 and yrTotal 30 the
        // row reads 预收增加 50. Otherwise yrTotal shows under 预收抵扣, and the else branch keeps that
        // title even when the amount is zero.
        when {
            bsi?.addYRTotal.orZero() > BigDecimal.ZERO -> {
                yrTotalTitle.value = "预收增加"
                yrTotal.value = "${symbol} ${bsi?.addYRTotal.toStringSafety(ditAmount)}"
            }

            bsi?.yrTotal.orZero() > BigDecimal.ZERO -> {
                yrTotalTitle.value = "预收抵扣"
                yrTotal.value = "${symbol} ${bsi?.yrTotal.toStringSafety(ditAmount)}"
            }

            else -> {
                yrTotalTitle.value = "预收抵扣"
                yrTotal.value = "${symbol} ${bsi?.yrTotal.toStringSafety(ditAmount)}"
            }
        }

        // Received amount is the sum of the account lines; it relies on detail having been set at
        // the top of this method.
        receiptAmount.value = "${symbol} ${countReceiptAmount().toStringSafety(ditAmount)}"
        overdraft.value = "${symbol} ${bsi?.arrearsTotal.toStringSafety(ditAmount)}"
        annexText.value = data.annexs?.run { if (isEmpty()) "" else "已添加${this.size}个附件" } ?: ""

        // The quantity with its unit breakdown in parentheses appears only for a non-zero total.
        // compareTo treats 0.00 as zero, which equals would not.
        saleTotalQtyStr.value = if (bsi?.saleTotalQty.orZero().compareTo(BigDecimal.ZERO) != 0) {
            "${bsi?.saleTotalQty.toStringSafety(DecimalConfigManager.DIT_QTY)}(${bsi?.saleTotalQtyStr ?: ""})"
        } else ""
        returnTotalQtyStr.value = if (bsi?.returnTotalQty.orZero().compareTo(BigDecimal.ZERO) != 0) {
            "${bsi?.returnTotalQty.toStringSafety(DecimalConfigManager.DIT_QTY)}(${bsi?.returnTotalQtyStr ?: ""})"
        } else ""

        patrolItemID = bsi?.patrolItemID.orZero() // 记录巡店单ID
        patrolCustomerID = bsi?.nowPatrolCustomerID.orZero() // 巡店商户ID
        // A missing printNumber shows as 0次.
        printNum.value = "打印次数：${bsi?.printNumber ?: 0}次"
        discountMoney.value = "(优惠 $symbol ${bsi?.discountMoney.toStringSafety(ditAmount)})"
        createName.value = bsi?.creatorName ?: ""
        orderTime.value = bsi?.billDate ?: ""
        createOrderTime.value = bsi?.createDate ?: ""
        remark.value = bsi?.remark ?: ""
        billAccountList.value = data.billAccount ?: listOf()

        // Placeholder menu. Observers get this value first, then the permission-based list set at
        // the end of this method.
        moreMenu.value = listOf(PRINT_ORDER, UPDATE_ORDER)
        settlementOrderCode.value = bsi?.settlementBillCode ?: ""
        settlementOrderId = bsi?.settlementBillID ?: 0
        redReason.value = bsi?.redReason ?: ""
        deliveryMan.value = bsi?.deliveryName ?: ""

        // Menu order follows these checks, so editing comes before printing, and the two rollback
        // entries are always added together.
        val list = ArrayList<String>()
        if (bsi?.hasEditAuth() == true) list.add(UPDATE_ORDER) //修改权限
        if (bsi?.hasPrintAuth() == true) list.add(PRINT_ORDER) //打印权限
        // Red reversal is withheld whenever the screen was opened in audit mode.
        if (bsi?.hasRedAuth() == true && !isAudit) list.add(RED_ORDER) //红冲权限
        // Deletion needs both the delete permission and a draft order.
        if (bsi?.hasDeleteAuth() == true) if (bsi?.checkDraft() == true) list.add(DELETE_ORDER) //删除权限
        if (checkCopyAuth(data)) list.add(COPY_ORDER)
        if (bsi?.hasYunPrintAuth() == true) list.add(YUN_PRINT)
        if (bsi?.hasShareAuth() == true) list.add(IMAGE_SHARE)
        if (bsi?.hasBackAuth() == true) { // 流程回退权限
            list.add(ROLLBACK_ORDER)
            list.add(ROLLBACK_CHANGE_ORDER)
        }
        if (bsi?.hasPaymentAuth() == true) list.add(PAYEE)

        isShowAntiAudit.value = data.unAuditAuth// 反审核
        // The audit button shows only for auditStatus 1 or 2 together with audit permission. A
        // missing status takes the -1 passed to orZero, which is outside that set.
        isShowAudit.value = arrayOf(1, 2).contains(bsi?.auditStatus.orZero(-1)) && data.auditAuth //审核

        moreMenu.value = list

    }

    /**
     * When orders may be created without a visit, copying needs copy permission, redWord 0, a type
     * other than 访销送货单 and add permission. Otherwise copying is allowed only when
     * nowPatrolCustomerID is above zero and equals patrolCustomerID. The second branch reads
     * detail, which handleResult has already set to data.
     */
    private fun checkCopyAuth(data: CarSaleOrderDetail): Boolean {
        return if (notVisitAllowCreateOrderState) { //访销送货单不可复制
            if (data.billSaleIndex?.hasCopyAuth() == true
                && data.billSaleIndex?.redWord == 0
                && data.billSaleIndex?.billTypeName != "访销送货单"
                && hasAddState
            ) return true
            else false
        } else {
            if (detail?.billSaleIndex?.nowPatrolCustomerID.orZero() > 0 && detail?.billSaleIndex?.patrolCustomerID == detail?.billSaleIndex?.nowPatrolCustomerID) true
            else false
        }
    }

    /**
     * Adds up total across billAccount; an empty or missing list gives zero, and lines of 30 and
     * 20 give 50.
     */
    private fun countReceiptAmount(): BigDecimal {
        var money = BigDecimal.ZERO
        detail?.billAccount?.run {
            this.forEach {
                money = money.add(it.total)
            }
        }
        return money
    }

    // 改单 body
    fun buildModifyEntity(type: Int = 0): ModifySaleOrderEntity {
        // Type 0 always carries the order's patrol ids. Any other type keeps them only when
        // patrolCustomerID equals nowPatrolCustomerID and sends 0 for both otherwise. For example,
        // type 1 with 7 and 9 sends 0 and 0. Product ids come from getPTypeIds.
        return ModifySaleOrderEntity(
            kTypeID = detail?.billSaleIndex?.kTypeID.orZero(),
            billId = detail?.billSaleIndex?.id.orZero(),
            billCode = detail?.billSaleIndex?.billCode ?: "",
            ids = getPTypeIds(),
            type = type,
            patrolCustomerID = if (type == 0) detail?.billSaleIndex?.patrolCustomerID.orZero() else if (detail?.billSaleIndex?.patrolCustomerID == detail?.billSaleIndex?.nowPatrolCustomerID) detail?.billSaleIndex?.patrolCustomerID.orZero() else 0,
            patrolItemID = if (type == 0) detail?.billSaleIndex?.patrolItemID.orZero() else if (detail?.billSaleIndex?.patrolCustomerID == detail?.billSaleIndex?.nowPatrolCustomerID) detail?.billSaleIndex?.patrolItemID.orZero() else 0,
        )
    }

    // 流程回退并改单 body
    fun buildChangeOrderDeliveryEntity(): ChangeOrderDeliveryEntity {
        // Unlike buildModifyEntity, pTypeIds here come straight from the loaded details without
        // de-duplication, and dstbBillId carries the distribution id.
        return ChangeOrderDeliveryEntity(
            payType = detail?.billSaleIndex?.payType.orZero(),
            dstbBillId = detail?.billSaleIndex?.distributionID.orZero(),
            billId = detail?.billSaleIndex?.id.orZero(),
            billType = detail?.billSaleIndex?.billType.orZero(),
            pTypeIds = detail?.billSaleDetails?.map { it.pTypeID } ?: listOf(),
        )
    }

    /**
     * Reads the displayed list, so ids follow its pTypeID sort; distinct keeps one id per product,
     * so lines for 5, 5 and 8 give [5, 8].
     */
    private fun getPTypeIds(): List<Int> {
        val list = detailList.value ?: listOf()
        return list.map { it.pTypeID }.distinct()
    }

    // 附件 body
    fun tryBuildAnnexEntity() = OrderAddAnnexEntity(
        billId = detail?.billSaleIndex?.id.orZero(),
        billType = VchType.CXD.id,
        isCanEdit = true,
        annexDetails = detail?.annexs?.map { Annex(it.id, it.url ?: "", it.size, it.sortID) } ?: listOf(),
    )

    // 删除订单
    fun deleteOrder() {
        // Deletes by the entity's bill id and type; deleteState fires only on success.
        viewModelScope.launch {
            globalLoading.value = true
            RetrofitServiceImpl.deleteBill(GetOrderDetailIn(entity.billId, entity.billType))
                .onSuccess {
                    tips.value = "删除成功"
                    deleteState.update()
                }
                .onFailure { tips.value = it.message ?: "" }
            globalLoading.value = false
        }
    }

    // 红冲订单
    fun redOrder(content: String) {
        // content is sent as the reason for the red reversal.
        viewModelScope.launch {
            globalLoading.value = true
            RetrofitServiceImpl.redCarSaleBill(RedOrderIn(entity.billId, entity.billType, content))
                .onSuccess {
                    tips.value = "红冲成功"
                    redState.update()
                }
                .onFailure { tips.value = it.message ?: "" }
            globalLoading.value = false
        }
    }

    // 流程回退
    fun rollBackDeliveryBill(changeOrder: Boolean) {
        viewModelScope.launch {
            globalLoading.value = true
            // The rollback request takes the distribution id first and the order id second, both
            // read from detail rather than entity.
            val billId = detail?.billSaleIndex?.distributionID.orZero()
            val id = detail?.billSaleIndex?.id.orZero()
            RetrofitServiceImpl.rollBackDeliveryBill(RollBackDeliveryIn(billId, id))
                .onSuccess {
                    tips.value = "回退成功"
                    // changeOrder picks the outcome: returned lines go to rollBackAndChangeState
                    // for editing, otherwise rollBackState fires. A null dataList becomes an empty
                    // list.
                    if (changeOrder) {
                        rollBackAndChangeState.value = it.data?.dataList ?: listOf()
                    } else {
                        rollBackState.update()
                    }
                }
                .onFailure { tips.value = it.message ?: "" }
            globalLoading.value = false
        }
    }

    // 图片分享
    fun getImageShareUrl(styleName: String) {
        viewModelScope.launch {
            globalLoading.value = true
            // Calls the base network module's service, not this package's RetrofitServiceImpl; the
            // bill type comes from getPrintAndImageShareBillType.
            com.tornevio.modulebasenetwork.RetrofitServiceImpl.getImageShare(
                GetImageShareIn(
                    billID = entity.billId, printBillType = getPrintAndImageShareBillType(), styleName = styleName,
                )
            )
                .onSuccess { imageShareUrl.value = it.data ?: "" }
                .onFailure { tips.value = it.message ?: "" }
            globalLoading.value = false
        }
    }

    // 分享/打印 类型
    fun getPrintAndImageShareBillType(): Int {
        // A car-sale bill with a distribution id above zero is printed and shared as a
        // sale-delivery bill; any other bill uses its own billType.
        return if (detail?.billSaleIndex?.billType == VchType.CXD.id && detail?.billSaleIndex?.distributionID.orZero() > 0) GetPrintTemplateIn.BILL_TYPE_SALE_DELIVERY
        else detail?.billSaleIndex?.billType.orZero()
    }

    // 收款
    fun payee(accountList: List<Account>) {
        // Nothing is sent for an empty account list; on success the detail reloads with the
        // full-screen loader so the new received amount shows.
        if (accountList.isEmpty()) return
        viewModelScope.launch {
            globalLoading.value = true
            com.tornevio.modulebasenetwork.RetrofitServiceImpl.carSalesOrderPayee(buildCarSaleOrderPayeeRequestParams(accountList))
                .onSuccess {
                    tips.value = "收款成功"
                    getCarSaleOrderDetail(true)
                }
                .onFailure { tips.value = it.message ?: "" }
            globalLoading.value = false
        }
    }

    private fun buildCarSaleOrderPayeeRequestParams(accountList: List<Account>): CreateCarSalesOrderIn {
        // Keeps the existing account lines and appends the new ones, dropping accounts whose money
        // compares equal to zero. For example, existing 50 plus new entries of 30 and 0 sends two
        // lines, 50 and 30.
        val list = detail?.billAccount?.map { CarAccountIn(it.accountID, it.total) }.orEmpty().toMutableList()
        val otherAccountList = accountList.filter { it.money.compareTo(BigDecimal.ZERO) != 0 }.map { CarAccountIn(it.id, it.money) }
        list.addAll(otherAccountList)

        // Attachments are always sent as an empty list.
        val annexList = listOf<Annex>()
        // billDate comes from TimeUtils.nowGTM8Time at submit time, not from the loaded billDate.
        // saleTypeCollection is a comma-separated string parsed to ints, so "1,2" becomes [1, 2].
        val index = CarSaleIndexIn(
            billCode = detail?.billSaleIndex?.billCode.orEmpty(),
            id = detail?.billSaleIndex?.id.orZero(),
            customerID = detail?.billSaleIndex?.customerID.orZero(),
            billDate = TimeUtils.nowGTM8Time().toString(),
            kTypeID = detail?.billSaleIndex?.kTypeID.orZero(),
            eTypeID = detail?.billSaleIndex?.eTypeID.orZero(),
            patrolCustomerID = detail?.billSaleIndex?.patrolCustomerID.orZero(),
            totalMoney = detail?.billSaleIndex?.totalMoney.orZero(),
            totalQty = detail?.billSaleIndex?.totalQty.orZero(),
            discountMoney = detail?.billSaleIndex?.discountMoney.orZero(),
            isDraft = detail?.billSaleIndex?.isDraft.orZero(),
            remark = detail?.billSaleIndex?.remark ?: "",
            saleTypeCollectionList = detail?.billSaleIndex?.saleTypeCollection?.split(",")?.map { it.toInt() } ?: listOf(),
            saleTotalMoney = detail?.billSaleIndex?.saleTotalMoney.orZero(),
            refundTotalMoney = detail?.billSaleIndex?.refundTotalMoney.orZero(),
        )
        // Copies each loaded detail line field by field, turning null strings into empty strings;
        // missing details send an empty list.
        val detailList = detail?.billSaleDetails?.map {
            CarSaleDetailsIn(
                distributionID = it.distributionID,
                pTypeID = it.pTypeID,
                kTypeID = it.kTypeID,
                pTypeCookID = it.pTypeCookID,
                accountID = it.accountID,
                costPrice = it.costPrice,
                costTotal = it.costTotal,
                Discount = it.discount,
                uQty = it.uQty,
                uPrice = it.uPrice,
                uTotal = it.uTotal,
                uDiscountPrice = it.uDiscountPrice,
                uDiscountTotal = it.uDiscountTotal,
                unitID = it.unitID,
                unitRate = it.unitRate,
                goodsStockID = it.goodsStockID,
                goodsStockJobID = it.goodsStockJobID,
                jobNumber = it.jobNumber ?: "",
                outFactoryDate = it.outFactoryDate ?: "",
                usefulEndDate = it.usefulEndDate ?: "",
                priceSource = it.priceSource,
                saleType = it.saleType,
                remark = it.remark ?: "",
                isGift = it.isGift,
                consultUPrice = it.consultUPrice,
                returnTypeID = it.returnTypeID,
                focusType = it.focusType ?: "",
                isSpecial = it.isSpecial,
                fulfillID = it.fulfillID,
            )
        } ?: listOf()
        return CreateCarSalesOrderIn(
            billSaleIndex = index, billAccount = list, billSaleDetail = detailList, annexs = annexList
        )
    }

    /**
     * auditType 0 reloads the detail and flags the parent for refresh. Type 1 flags the parent and
     * closes the screen. Any other value only shows the server message.
     */
    fun verifyPass(auditType: Int) {
        viewModelScope.launch {
            globalLoading.value = true
            RetrofitServiceImpl.verify(
                AuditIn(
                    billId = entity.billId,
                    billType = entity.billType,
                    remark = "",
                    isAudit = auditType
                )
            )
                .onSuccess {
                    tips.value = it.message.orEmpty()
                    when (auditType) {
                        0 -> {
                            getCarSaleOrderDetail(true)
                            isUpdateToParent.value = true
                        }
                        1 -> {
                            isUpdateToParent.value = true
                            isFinishActivity.value = true
                        }
                    }
                }
                .onFailure { tips.value = it.message ?: "" }
            globalLoading.value = false
        }
    }

    /**
     * Sends isAudit 0 to the anti-audit endpoint. On success it reloads with the full-screen
     * loader and flags the parent for refresh.
     */
    fun antiAudit() {
        viewModelScope.launch {
            globalLoading.value = true
            RetrofitServiceImpl.antiAudit(
                AuditIn(billId = entity.billId, billType = entity.billType, remark = "", isAudit = 0)
            )
                .onSuccess {
                    tips.value = it.message.orEmpty()
                    getCarSaleOrderDetail(true)
                    isUpdateToParent.value = true
                }
                .onFailure { tips.value = it.message ?: "" }
            globalLoading.value = false
        }
    }

}
