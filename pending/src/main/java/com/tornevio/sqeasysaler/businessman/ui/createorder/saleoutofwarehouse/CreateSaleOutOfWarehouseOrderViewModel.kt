package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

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
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderViewModel
import java.math.BigDecimal

// View model for creating sale-out-of-warehouse orders.
class CreateSaleOutOfWarehouseOrderViewModel : BaseViewModel(true) {

    /**
     * Stays CREATE until a caller assigns another operation type.
     */
    var operationType: CreateSalesOrderViewModel.OrderOperationType = CreateSalesOrderViewModel.OrderOperationType.CREATE
    /**
     * Holds NORMAL_ORDER or DRAFT_ORDER from the companion object and starts as a normal order.
     */
    var draftOrder = NORMAL_ORDER //是否是草稿单

    var annexList: List<Annex>? = null

    private var locationManger: LocationManger? = null
    private var location: AMapLocation? = null

    var kTypeId = 0
    var eTypeId = 0
    var customerId = 0
    var patrolCustomerID = 0
    var patrolItemID = 0
    var payType = 0
    private var suspendPType: SuspendPType? = null

    //订单整单折扣
    private var orderDiscount: BigDecimal = BigDecimal.ZERO
    fun getOrderDiscount() = orderDiscount
    /**
     * Starts as an empty string rather than "0", unlike the amount totals, so no discount text
     * shows until one is set.
     */
    var orderDiscountLiveData = MutableLiveData("")

    //订单整单折扣金额
    private var orderDiscountMoney: BigDecimal = BigDecimal.ZERO
    fun getOrderDiscountMoney()= orderDiscountMoney
    /**
     * Keeps the stored amount and its display string in step, so set it through here; writing the
     * field directly would leave the observed text stale.
     */
    fun setOrderDiscountMoney( orderDiscountMoney : BigDecimal){
        this.orderDiscountMoney = orderDiscountMoney
        orderDiscountMoneyLiveData.value = orderDiscountMoney.decimal2Str()
    }
    var orderDiscountMoneyLiveData = MutableLiveData<String>()

    //备注
    var remarkLiveData = MutableLiveData<String>()

    //补单时原单据的编号
    private var billCode = ""
    var billId = 0

    //优惠总金额
    var yrTotal: BigDecimal = BigDecimal.ZERO

    private var pTypeIds = listOf<Int>()

    //商品货款合计，包含销售商品货款、换货商品送货款、会员卡商品货款...
    // 不包括赠品货款。
    private var saleGoodsTotal = BigDecimal.ZERO
    /**
     * Returned goods are summed apart from saleGoodsTotal, and returnAmountTotal shows this total
     * separately.
     */
    private var returnGoodsTotal = BigDecimal.ZERO
    /**
     * The amount totals start at "0" so the summary shows zero before any product is added.
     */
    val saleAmountTotal : MutableLiveData<String> = MutableLiveData("0")
    val returnAmountTotal : MutableLiveData<String> = MutableLiveData("0")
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

    var createOrderList: List<CreateOrderPType> = ArrayList()

    val saleOrderPTypeList: MutableLiveData<List<SaleOrderPType>> = MutableLiveData()

    val pTypeReceivableAmount : MutableLiveData<String> = MutableLiveData()

    val beforeDiscountAmountTotal : MutableLiveData<String> = MutableLiveData()

    var accountList: List<Account> = ArrayList()

    //账户账面余额总计
    var balanceTotal: BigDecimal = BigDecimal.ZERO

    //销售订单的明细信息，包含商品基本信息、销售信息
    private val selectPTypeInfoList: MutableList<CreateSalesOrderViewModel.SelectPTypesInfo> = ArrayList()

    //此数组用来存当前已选择的组合商品，满足条件则存入
    private val pTypeDetailInfoList: MutableList<CreateSalesOrderViewModel.PTypeDetailInfo> = ArrayList()

    //创建的销售出库单的结果
    val createState: MutableLiveData<Pair<Boolean, CreateOrderRv?>> = MutableLiveData()

    //创建的销售出库单的结果, 新单据
    val createModifyOrderResult: MutableLiveData<Int> = MutableLiveData()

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
     * Read once when the view model is created.
     */
    private val userInfo = UserInfoManager.getUserInfo()

    private var expenseTypes: List<ProductExpenseType> = listOf()

    private var contractDetailEntity: CreateSaleOrderByRedemptionEntity? = null

    var returnTypeList: List<ProductReturnType> = listOf()

    var lowPricePType = MutableLiveData<List<SaleOrderPType>>()

    companion object {
        // Both values are used only through draftOrder; zero marks a normal order.
        const val NORMAL_ORDER = 0
        const val DRAFT_ORDER = 1
        // These labels are also the values held in moreMenu, so changing the wording changes what
        // the menu list contains.
        const val CLEAR_ORDER = "清空单据"
        const val HISTORY_ORDER = "历史单据"
        const val TO_DRAFT_ORDER = "存为草稿"
        const val ORDER_FIELD_SETTING = "单据配置"
    }
}
