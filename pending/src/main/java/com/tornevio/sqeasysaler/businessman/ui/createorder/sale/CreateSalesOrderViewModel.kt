package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.widget.map.manager.LocationManger
import com.tornevio.modulemodel.entity.CreateSaleOrderByRedemptionEntity
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.rv.CreateOrderRv
import com.tornevio.modulemodel.rv.ProductExpenseType
import com.tornevio.modulemodel.rv.ProductReturnType
import com.tornevio.sqeasysaler.businessman.model.SaleOrderPType
import com.tornevio.sqeasysaler.businessman.model.SuspendPType
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal

/**
 * The amount totals start at "0", so observers see zero before any calculation. The quantity
 * strings start empty.
 */
class CreateSalesOrderViewModel : BaseViewModel(true) {

    /**
     * The string constants are both the labels shown in moreMenu and the values it holds, so
     * editing their text changes what the menu displays.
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

    /**
     * 订单操作类型
     */
    enum class OrderOperationType {
        /**
         * Every order starts as CREATE until setOperationType is called.
         */
        CREATE, MODIFY, VISIT, COPY, VISIT_AND_MODIFY, VISIT_AND_COPY,REDEMPTION
    }

    // 兑付合同
    private var contractDetailEntity: CreateSaleOrderByRedemptionEntity? = null

    /**
     * 配送方式id
     */
    private var dialogDeliveryId = 0
    /**
     * 配送方式名称
     */
    private var dialogDeliveryName: String = ""

    /**
     * 提示信息
     */
    private val tips: MutableLiveData<String> = MutableLiveData()

    /**
     *业务类型ID
     */
    private var eTypeId = 0

    /**
     * 业务类型名称
     */
    private var eTypeName: MutableLiveData<String> = MutableLiveData()


    /**
     *客户ID
     */
    private var customerId = 0

    /**
     * 客户名字(表头客户名称）
     */
    private var customerName: MutableLiveData<String> = MutableLiveData()

    /**
     *仓库ID
     */
    private var kTypeId = 0

    /**
     * 仓库名称
     */
    private var kTypeName: MutableLiveData<String> = MutableLiveData()

    /**
     * 附件
     */
    private var dialogAnnex: List<Annex> = emptyList()

    /**
     * 备注
     */
    private var remarkLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * 单据编号
     */
    private var billCode: String = ""

    /**
     * 单据ID
     */
    private var billId: Int = 0

    /**
     * 订单操作类型
     */
    private var operationType: OrderOperationType = OrderOperationType.CREATE

    /**
     * 选择的产品类型id
     */
    private var pTypeIds: List<Int> = emptyList()

    /**
     * 销售+赠品集合
     */
    private var createOrderPTypeList: List<CreateOrderPType> = ArrayList()

    /**
     * Exposed as the read-only List interface, so this class itself never adds to it.
     */
    private val selectPTypeInfoList: List<SelectPTypesInfo> = ArrayList()

    /**
     * Exposed as the read-only List interface, so this class itself never adds to it.
     */
    private val pTypeDetailInfoList: List<PTypeDetailInfo> = ArrayList()

    /**
     * 订单折扣
     */
    private var orderDiscount: BigDecimal = BigDecimal.ZERO

    /**
     * Unlike the amount totals below, this has no initial value, so observers get nothing until a
     * value is set.
     */
    private var orderDiscountLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * 销售数量
     */
    private var saleGoodsTotal: BigDecimal = BigDecimal.ZERO

    /**
     * 销售金额
     */
    private val saleAmountTotal: MutableLiveData<String> = MutableLiveData("0")

    /**
     * 退货数量
     */
    private var returnGoodsTotal = BigDecimal.ZERO

    /**
     * 退货金额
     */
    private val returnAmountTotal: MutableLiveData<String> = MutableLiveData("0")

    /**
     * 产品：金额
     */
    private val pTypeAmountTotal: MutableLiveData<String> = MutableLiveData("0")

    /**
     * 销售总数量
     */
    private var saleTotalQtyStr: MutableLiveData<String> = MutableLiveData()

    /**
     * 退货总数量
     */
    private var returnTotalQtyStr: MutableLiveData<String> = MutableLiveData()

    /**
     * 销售单商品列表
     */
    private val saleOrderPTypeList: MutableLiveData<List<SaleOrderPType>> = MutableLiveData()

    /**
     * 暂挂单
     */
    private var suspendPType: SuspendPType? = null


    /**
     * 创建订单状态
     */
    private val createState: MutableLiveData<Pair<Boolean, CreateOrderRv>> = MutableLiveData()

    /**
     * 更多按钮
     */

    private val moreMenu: MutableLiveData<List<String>> =
        MutableLiveData(listOf(CLEAR_ORDER, HISTORY_ORDER,TO_DRAFT_ORDER, ORDER_FIELD_SETTING))

    /**
     * 成本价权限
     */
    private val costViewAuth: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * 单价编辑权限
     */
    private val priceEditAuth: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * 用户信息
     */
    private val userInfo = UserInfoManager.getUserInfo()

    /**
     * Stays null until a location is assigned, so readers must handle null.
     */
    private var location: AMapLocation? = null

    private var locationManger: LocationManger? = null

    /**
     * 选择的客户实体类
     */
    private var customerEntity: SelectedCustomerEntity? = null

    /**
     * 巡店的客户id
     */
    private var patrolCustomerID: Int = 0

    /**
     * 巡店单的id
     */
    private var patrolItemID: Int = 0

    /**
     * 是否检核
     */
    private var isAudit: Boolean = false

    /**
     * 低于进货价商品
     */
    private var lowPricePType: MutableLiveData<List<SaleOrderPType>> = MutableLiveData()

    /**
     * Both lists start empty, so lookups find nothing until a list is set.
     */
    private var expenseTypes: List<ProductExpenseType> = emptyList()
    private var returnTypeList: List<ProductReturnType> = emptyList()


    /**
     * These getters return the MutableLiveData itself, so any caller can post values that every
     * observer will receive.
     */
    fun getDialogAnnex(): List<Annex> {
        return dialogAnnex
    }

    /**
     * Keeps the caller's list as is, without copying it.
     */
    fun setDialogAnnex(dialogAnnex: List<Annex>) {
        this.dialogAnnex = dialogAnnex
    }

    fun getRemarkLiveData(): MutableLiveData<String> {
        return remarkLiveData
    }

    /**
     * This swaps in a new LiveData object. Observers attached to the object returned earlier by
     * getRemarkLiveData stay on that old object and never see values posted to this one. The same
     * holds for every setter here that takes a MutableLiveData.
     */
    fun setRemarkLiveData(remarkLiveData: MutableLiveData<String>) {
        this.remarkLiveData = remarkLiveData
    }

    /**
     * Holds NORMAL_ORDER or DRAFT_ORDER and starts in normal mode.
     */
    var draftOrder: Int = NORMAL_ORDER

    fun getBillId(): Int {
        return billId
    }

    fun setBillId(billId: Int) {
        this.billId = billId
    }

    fun getOperationType(): OrderOperationType {
        return operationType
    }

    fun setOperationType(operationType: OrderOperationType) {
        this.operationType = operationType
    }

    fun getDialogDeliveryId(): Int {
        return dialogDeliveryId
    }

    fun setDialogDeliveryId(dialogDeliveryId: Int) {
        this.dialogDeliveryId = dialogDeliveryId
    }

    fun getDialogDeliveryName(): String {
        return dialogDeliveryName
    }

    fun setDialogDeliveryName(dialogDeliveryName: String) {
        this.dialogDeliveryName = dialogDeliveryName
    }

    fun getTips(): MutableLiveData<String> {
        return tips
    }

    fun getETypeId(): Int {
        return eTypeId
    }

    fun setETypeId(eTypeId: Int) {
        this.eTypeId = eTypeId
    }

    fun getETypeName(): MutableLiveData<String> {
        return eTypeName
    }

    /**
     * Replaces the LiveData itself, so anyone observing the previous eTypeName instance must
     * observe again to see updates.
     */
    fun setETypeName(eTypeName: MutableLiveData<String>) {
        this.eTypeName = eTypeName
    }

    fun getCustomerId(): Int {
        return customerId
    }

    fun setCustomerId(customerId: Int) {
        this.customerId = customerId
    }

    fun getCustomerName(): MutableLiveData<String> {
        return customerName
    }

    /**
     * Replaces the LiveData itself, so anyone observing the previous customerName instance must
     * observe again to see updates.
     */
    fun setCustomerName(customerName: MutableLiveData<String>) {
        this.customerName = customerName
    }

    fun getKTypeId(): Int {
        return kTypeId
    }

    fun setKTypeId(kTypeId: Int) {
        this.kTypeId = kTypeId
    }

    fun getKTypeName(): MutableLiveData<String> {
        return kTypeName
    }

    /**
     * Replaces the LiveData itself, so anyone observing the previous kTypeName instance must
     * observe again to see updates.
     */
    fun setKTypeName(kTypeName: MutableLiveData<String>) {
        this.kTypeName = kTypeName
    }

    fun getCreateOrderPTypeList(): List<CreateOrderPType> {
        return createOrderPTypeList
    }

    fun setCreateOrderPTypeList(createOrderPTypeList: List<CreateOrderPType>) {
        this.createOrderPTypeList = createOrderPTypeList
    }

    fun getOrderDiscountLiveData(): MutableLiveData<String> {
        return orderDiscountLiveData
    }

    /**
     * Replaces the LiveData itself, so anyone observing the previous discount instance must
     * observe again to see updates.
     */
    fun setOrderDiscountLiveData(orderDiscountLiveData: MutableLiveData<String>) {
        this.orderDiscountLiveData = orderDiscountLiveData
    }

    fun getSaleAmountTotal(): MutableLiveData<String> {
        return saleAmountTotal
    }

    fun getReturnAmountTotal(): MutableLiveData<String> {
        return returnAmountTotal
    }

    fun getPTypeAmountTotal(): MutableLiveData<String> {
        return pTypeAmountTotal
    }

    fun getSaleTotalQtyStr(): MutableLiveData<String> {
        return saleTotalQtyStr
    }

    /**
     * Replaces the LiveData itself, so anyone observing the previous quantity instance must
     * observe again to see updates.
     */
    fun setSaleTotalQtyStr(saleTotalQtyStr: MutableLiveData<String>) {
        this.saleTotalQtyStr = saleTotalQtyStr
    }

    fun getReturnTotalQtyStr(): MutableLiveData<String> {
        return returnTotalQtyStr
    }

    fun setReturnTotalQtyStr(returnTotalQtyStr: MutableLiveData<String>) {
        this.returnTotalQtyStr = returnTotalQtyStr
    }

    fun getSaleOrderPTypeList(): MutableLiveData<List<SaleOrderPType>> {
        return saleOrderPTypeList
    }

    /**
     * Null means no suspended order is held.
     */
    fun getSuspendPType(): SuspendPType? {
        return suspendPType
    }

    fun setSuspendPType(suspendPType: SuspendPType?) {
        this.suspendPType = suspendPType
    }

    fun getCreateState(): MutableLiveData<Pair<Boolean, CreateOrderRv>> {
        return createState
    }

    fun getMoreMenu(): MutableLiveData<List<String>> {
        return moreMenu
    }

    fun getCostViewAuth(): MutableLiveData<Boolean> {
        return costViewAuth
    }

    fun getPriceEditAuth(): MutableLiveData<Boolean> {
        return priceEditAuth
    }

    fun getCustomerEntity(): SelectedCustomerEntity? {
        return customerEntity
    }

    fun setCustomerEntity(customerEntity: SelectedCustomerEntity?) {
        this.customerEntity = customerEntity
    }

    fun getPatrolCustomerID(): Int {
        return patrolCustomerID
    }

    fun setPatrolCustomerID(patrolCustomerID: Int) {
        this.patrolCustomerID = patrolCustomerID
    }

    fun getPatrolItemID(): Int {
        return patrolItemID
    }

    fun setPatrolItemID(patrolItemID: Int) {
        this.patrolItemID = patrolItemID
    }

    fun isAudit(): Boolean {
        return isAudit
    }

    fun setAudit(audit: Boolean) {
        isAudit = audit
    }

    fun getLowPricePType(): MutableLiveData<List<SaleOrderPType>> {
        return lowPricePType
    }

    /**
     * Replaces the LiveData itself, so anyone observing the previous low-price list must observe
     * again to see updates.
     */
    fun setLowPricePType(lowPricePType: MutableLiveData<List<SaleOrderPType>>) {
        this.lowPricePType = lowPricePType
    }

    fun getReturnTypeList(): List<ProductReturnType> {
        return returnTypeList
    }

    fun setReturnTypeList(returnTypeList: List<ProductReturnType>) {
        this.returnTypeList = returnTypeList
    }

}
