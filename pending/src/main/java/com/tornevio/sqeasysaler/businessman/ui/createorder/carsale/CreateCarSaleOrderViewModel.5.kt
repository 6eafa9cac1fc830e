package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toBigDecimalSafety
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.sqeasysaler.businessman.model.SaleOrderPType
import com.tornevio.sqeasysaler.businessman.model.SuspendPType
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateCarSaleOrderViewModel : BaseViewModel() {
    /**
     * 整单优惠率
     */
    private var orderDiscount: BigDecimal = BigDecimal.ZERO
    private val orderDiscountLiveData = MutableLiveData<String>()

    /**
     * 整单优惠金额
     */
    private var orderDiscountMoney: BigDecimal = BigDecimal.ZERO
    private var orderDiscountMoneyLiveData = MutableLiveData<String>()


    private var remarkLiveData = MutableLiveData<String>()

    private val saleAmountTotal = MutableLiveData<String>() //全单销售总金额
    private val returnAmountTotal = MutableLiveData<String>() //全单退货总金额
    private val pTypeAmountTotal = MutableLiveData<String>() //全单商品总金额
    private var saleTotalQtyStr = MutableLiveData<String>() //销售商品数量
    private var returnTotalQtyStr = MutableLiveData<String>() //退货商品数量
    val pTypeReceivableAmount = MutableLiveData<String>() //商品实收金额
    private val beforeDiscountAmountTotal = MutableLiveData<String>() //全单商品总优惠前金额(销售金额-退货金额)

    private var saleGoodsTotal: BigDecimal = BigDecimal.ZERO
    private var returnGoodsTotal: BigDecimal = BigDecimal.ZERO

    private var billId: Int = 0

    private var eTypeName = MutableLiveData<String>()
    private var eTypeId: Int = 0
    private var kTypeName = MutableLiveData<String>()
    private var kTypeId: Int = 0

    /**已选择客户*/
    private var customerName = MutableLiveData<String?>()

    /**已选择客户ID*/
    private var customerId = 0

    private var customerEntity: SelectedCustomerEntity? = null

    var yrTotal: BigDecimal = BigDecimal.ZERO
        private set

    var balanceTotal: BigDecimal = BigDecimal.ZERO
        private set

    var payType: Int = 0
        private set

    /**
     * 选中的商品列表
     */
    private var createOrderList: List<CreateOrderPType> = emptyList()

    private val saleOrderPTypeList = MutableLiveData<List<SaleOrderPType>?>()

    /** 附件信息 */
    private var annexList: List<Annex> = emptyList()

    /**
     *Accounts
     */
    var accountList: List<Account> = emptyList()
        private set

    /**
     * 组装挂单数据
     */
    private fun packToSuspendPType(): SuspendPType {

        // A null remark is sent as an empty string, and a null product list as an empty list.
        return SuspendPType(
            billId = billId,
            kTypeId = kTypeId,
            kTypeName = kTypeName.value,
            eTypeName = eTypeName.value,
            eTypeId = eTypeId,
            remark = remarkLiveData.value ?: "",
            disAmount = orderDiscountMoney,
            disCount = orderDiscount,
            amount = yrTotal,
            annex = annexList,
            accounts = accountList,
            pTypes = saleOrderPTypeList.value ?: emptyList()
        )
    }

    /**
     * ================================================================================
     * Desc : 添加或修改商品信息
     * ================================================================================
     */
    fun addRepeatPTypeQty(value: Pair<List<CreateOrderPType>, List<CreateOrderPType>>, isOverLay: Boolean) {
        viewModelScope.launch {
            globalLoading.value = true
            val resultFilter = mutableListOf<CreateOrderPType>()
            // Only the merge runs on IO. Adding to the list and recalculating run back on the main
            // thread, where the LiveData values are set.
            withContext(Dispatchers.IO) {//同类型的商品数量合并
                fillRepeatPTypeQty(value, isOverLay, resultFilter)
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
        onAction: (SelectedCustomerEntity, SuspendPType?) -> Unit = { _, _ -> })
    {
        // Picking the same customer again does nothing, so pay type, balances and accounts stay as
        // they were. A missing customer counts as id 0.
        if (customerId != argument.customer?.firstOrNull()?.first.orZero()) {
            this.payType = argument.payType
            customerId = argument.customer?.firstOrNull()?.first.orZero()
            customerName.value = argument.customer?.firstOrNull()?.second ?: ""
            this.yrTotal = argument.yrTotal.firstOrNull().orZero()
            this.balanceTotal = argument.balanceTotal.orZero()
            this.customerEntity = argument
            // Settlement accounts belong to the previous customer, so they are dropped.
            this.accountList = emptyList()//客户变化时，结算方式都作废。
            if (tryGetSuspend) {//尝试去获取挂单
                viewModelScope.launch {
                    val suspendPType = tryGetSuspendPType()
                    suspendPType?.let {
                        // The callback only runs when a suspended order is found.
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
        this.orderDiscount = discount
        val filterSale =
            createOrderList.filter { it.saleType == 0 && it.isGift == 0 }
        // This changes the items in place. The list is then refreshed and totals recomputed, in
        // that order.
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
        // compareTo ignores scale, so 0.00 also counts as zero and leaves the field untouched.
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
        if (pTypeReceivableAmount.value.toBigDecimalSafety() < BigDecimal.ZERO) {
            // This recalculates the totals with no discount money, then shows "0" in the input.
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
        // Types 0 and 3 share one quantity map, so type-3 quantities add into the sale quantity
        // shown later. Type 2 has no entry, so its quantities are never counted.
        val qty = mutableMapOf(0 to saleQty,
            3 to saleQty,
            1 to mutableMapOf(0 to BigDecimal.ZERO,1 to BigDecimal.ZERO,2 to BigDecimal.ZERO))

        /**各个商品类型的总金额（合计）*/
        val totalAmount = mutableMapOf(0 to arrayOf(BigDecimal.ZERO,BigDecimal.ZERO),
            3 to arrayOf(BigDecimal.ZERO,BigDecimal.ZERO),
            1 to arrayOf(BigDecimal.ZERO,BigDecimal.ZERO))//index0原价总金额，index1优惠后总金额

        createOrderList.forEach { changeType ->
            val repeatQty = qty[changeType.saleType]?.get(changeType.unitId).orZero()
            qty[changeType.saleType]?.set(changeType.unitId, repeatQty.add(changeType.uQty))
            // Types 2 and 3 add nothing to the amounts, only to quantities. For example, a type-3
            // line raises the sale count but not the sale total.
            if (changeType.saleType != 2 && changeType.saleType != 3) {
                val repeatAmount = totalAmount[changeType.saleType]?.get(0).orZero()
                totalAmount[changeType.saleType]?.set(0, repeatAmount.add(changeType.uAmount))

                val repeatDiscountAmount = totalAmount[changeType.saleType]?.get(1).orZero()
                totalAmount[changeType.saleType]?.set(1,repeatDiscountAmount.add(changeType.uDiscountAmount))
            }
        }
        // Totals use index 1, the amounts after discount. The before-discount total below uses
        // index 0.
        saleGoodsTotal = totalAmount[0]?.get(1).orZero()//销售商品总金额
        returnGoodsTotal = totalAmount[1]?.get(1).orZero()//退货商品总金额

        saleAmountTotal.value =
            saleGoodsTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)//销售商品金额

        returnAmountTotal.value =
            returnGoodsTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)//退货商品金额

        pTypeAmountTotal.value =
            saleGoodsTotal.subtract(returnGoodsTotal)
                .toStringSafety(DecimalConfigManager.DIT_AMOUNT)//商品总金额
        /**折前金额*/
        val bTotal = totalAmount[0]?.get(0)
            .orZero()
            .subtract(
                totalAmount[1]?.get(0).orZero()
            )

        beforeDiscountAmountTotal.value =
            bTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)//折前总金额
        /**实时成交总金额*/
        val pTotal = pTypeAmountTotal.value.toBigDecimalSafety().subtract(orderDiscountMoney)
        // This must run before the assignment below, because it compares against the old
        // receivable amount. Any change zeroes every settlement amount so the accounts never sum
        // to a stale total.
        if (pTypeReceivableAmount.value.toBigDecimalSafety().compareTo(pTotal) != 0) {
            accountList.forEach {
                it.money = BigDecimal.ZERO
            }
        }
        pTypeReceivableAmount.value =
            pTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)//实时成交金额
        saleTotalQtyStr.value = qty[0]?.let { parsQtyTotal(it) } ?: ""//销售商品数量
        returnTotalQtyStr.value = qty[1]?.let { parsQtyTotal(it) } ?: ""//退货商品数量
    }

}
