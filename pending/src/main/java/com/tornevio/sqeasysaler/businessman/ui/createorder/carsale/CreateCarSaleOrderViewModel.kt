package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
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
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderViewModel
import java.math.BigDecimal

class CreateCarSaleOrderViewModel : BaseViewModel(true) {

    companion object {
        const val CLEAR_ORDER = "清空单据"
        const val HISTORY_ORDER = "历史单据"
        const val TO_DRAFT_ORDER = "存为草稿"
        const val ORDER_FIELD_SETTING = "单据配置"
        /**
         * Only NORMAL_ORDER and DRAFT_ORDER are defined for draftOrder, which starts as
         * NORMAL_ORDER.
         */
        const val NORMAL_ORDER = 0
        const val DRAFT_ORDER = 1
    }

    private var billCode = ""

    var eTypeId: Int = 0
    var kTypeId: Int = 0
    var customerId: Int = 0
    var patrolItemID: Int = 0
    var patrolCustomerID: Int = 0
    var billId: Int = 0

    var draftOrder = NORMAL_ORDER

    var payType = 0
    var annexList: List<Annex>? = null
    private var contractDetailEntity: CreateSaleOrderByRedemptionEntity? = null // 携带合同信息的实体类

    var operationType: CreateSalesOrderViewModel.OrderOperationType = CreateSalesOrderViewModel.OrderOperationType.CREATE

    /**
     * Amounts are kept as BigDecimal for exact decimal math; the LiveData fields carry only text
     * for display.
     */
    var yrTotal: BigDecimal = BigDecimal.ZERO  // 未收合计（应该是要收款的合计，也叫应收款）
    private var pTypeIds: List<Int> = listOf()
    private var saleGoodsTotal = BigDecimal.ZERO // 销售单据合计
    private var returnGoodsTotal = BigDecimal.ZERO // 退货单据合计
    private var orderDiscount: BigDecimal = BigDecimal.ZERO
    /**
     * Starts as empty text while the totals below start at "0", so an unset discount shows blank,
     * not zero.
     */
    val orderDiscountLiveData = MutableLiveData("")
    private var orderDiscountMoney =BigDecimal.ZERO// 优惠金额
    /**
     * Created without a value, so its value reads null and observers receive nothing until it is
     * first set.
     */
    var orderDiscountMoneyLiveData = MutableLiveData<String>()
    var remarkLiveData = MutableLiveData<String>()

    val saleAmountTotal: MutableLiveData<String> = MutableLiveData("0") // 销售合计
    val returnAmountTotal: MutableLiveData<String> = MutableLiveData("0") // 退货合计
    val pTypeAmountTotal: MutableLiveData<String> = MutableLiveData("0") // 商品件数（合计数量）
    var saleTotalQtyStr: MutableLiveData<String> = MutableLiveData() // 销售件数
    var returnTotalQtyStr: MutableLiveData<String> = MutableLiveData() // 退货件数
    val pTypeReceivableAmount: MutableLiveData<String> = MutableLiveData() // 明细应收
    val beforeDiscountAmountTotal: MutableLiveData<String> = MutableLiveData() // 折前合计

    /**
     * Read-only type over a mutable list; changing it means assigning a new list.
     */
    var accountList: List<Account> = mutableListOf()

    var kTypeName = MutableLiveData<String>()
    var eTypeName = MutableLiveData<String>()
    var customerName = MutableLiveData<String>()
    val tips = MutableLiveData<String>()
    var customerEntity: SelectedCustomerEntity? = null
    var createOrderList: List<CreateOrderPType> = mutableListOf()
    val saleOrderPTypeList = MutableLiveData<List<SaleOrderPType>>()

    /**
     * Both lists are fixed objects whose entries change, so any reference to them stays current.
     */
    private val selectPTypeInfoList: MutableList<CreateSalesOrderViewModel.SelectPTypesInfo> = mutableListOf() // 已选的单据商品列表
    private val pTypeDetailInfoList: MutableList<CreateSalesOrderViewModel.PTypeDetailInfo> = mutableListOf()

    /**
     * Pairs a success flag with the returned CreateOrderRv.
     */
    val createState = MutableLiveData<Pair<Boolean, CreateOrderRv>>()   //单据创建结果
    val createModifyOrderResult: MutableLiveData<Int> = MutableLiveData()   //单据修改结果
    /**
     * The menu holds the companion constants themselves, so each constant's text is both its shown
     * label and its value; the list order is the menu order.
     */
    val moreMenu: MutableLiveData<List<String>> = MutableLiveData(listOf(CLEAR_ORDER, HISTORY_ORDER, TO_DRAFT_ORDER, ORDER_FIELD_SETTING))
    /**
     * Both permission flags start false until set.
     */
    val costViewAuth: MutableLiveData<Boolean> = MutableLiveData(false)
    var priceEditAuth: MutableLiveData<Boolean> = MutableLiveData(false)
    private var location:AMapLocation? = null
    var balanceTotal: BigDecimal = BigDecimal.ZERO
    private var locationManger: LocationManger? = null
    private var suspendPType: SuspendPType?=null
    private var expenseTypes: List<ProductExpenseType> = emptyList()
    var returnTypeList: List<ProductReturnType> = emptyList()

    var lowPricePTypes: MutableLiveData<List<SaleOrderPType>> = MutableLiveData()

}
