package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import androidx.lifecycle.MutableLiveData
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulemodel.`in`.GetProductExpenseTypeIn
import com.tornevio.modulemodel.`in`.GetProductReturnTypeIn
import com.tornevio.modulemodel.rv.ProductExpenseType
import com.tornevio.modulemodel.rv.ProductReturnType
import com.tornevio.sqeasysaler.businessman.model.SaleOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderViewModel
import java.math.BigDecimal

class CreateCarSaleOrderViewModel : BaseViewModel() {

    companion object

    /** 当前进入页面的操作类型 */
    private var operationType: CreateSalesOrderViewModel.OrderOperationType = CreateSalesOrderViewModel.OrderOperationType.CREATE

    /** 经手人id */
    private var eTypeId: Int = 0

    /** 仓库id */
    private var kTypeId: Int = 0

    /** 经手人名称 */
    private lateinit var eTypeName: MutableLiveData<String>
    private lateinit var kTypeName: MutableLiveData<String>

    private val tips: MutableLiveData<String> = MutableLiveData()

    private var createOrderList: MutableList<CreateOrderPType> = mutableListOf()
    private val saleOrderPTypeList: MutableLiveData<List<SaleOrderPType>> = MutableLiveData()

    /** 费用类型 */
    private lateinit var expenseTypes: List<ProductExpenseType>
    private lateinit var lowPricePTypes: MutableLiveData<List<SaleOrderPType>>

    /** 1代表保存草稿 */
    private var draftOrder = 0 // 是否为草稿单据


    /**
     * 数量汇总
     */
    private fun parsQtyTotal(result: Map<Int, BigDecimal>): String {
        val stringBuilder = StringBuilder()
        val total = result.values.sumOf { it }.orZero()
        stringBuilder.append(total.toStringSafety(DecimalConfigManager.DIT_QTY))
        // The whole result is empty when the total is zero, so a zero total shows no "0".
        // Otherwise parts follow in 2, 1, 0 key order, and zero parts are skipped. For example,
        // {2: 1, 0: 5} gives "6(1大5小)", with digits set by DIT_QTY.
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
        val default = UserInfoManager.getUserInfo() ?: return
        setETypeId(default.workEID.orZero())
        getETypeName().value = default.name.orEmpty()
    }

    /**
     * 设置默认仓库信息
     */
    private fun tryGetDefaultKTypeInfo() {
        val default = UserInfoManager.getDefaultConfig() ?: return
        setKTypeId(default.dfcxkTypeID.orZero())
        getKTypeName().value = default.dfcxkTypeIDName.orEmpty()
    }

    /**
     * 从商品库中删除选中的商品
     */
    fun deletePTypeFromPTypeLib(createOrderPType: CreateOrderPType?) {
        // A null product is ignored.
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
        val result = RetrofitServiceImpl.getExpenseList(GetProductExpenseTypeIn("", status = 1))
        if (result.isSuccess) {
            // A success with no content leaves an empty list. A failure leaves expenseTypes
            // unchanged and shows the error as a tip.
            expenseTypes = result.getOrNull()?.data?.content ?: emptyList()
        }
        if (result.isFailure) {
            getTips().value = result.exceptionOrNull()?.message.orEmpty()
        }
    }

    /**
     * 查询退货原因类型
     */
    private suspend fun getReturnTypes() {
        val result = RetrofitServiceImpl.getProductReturnType(GetProductReturnTypeIn())
        if (result.isSuccess) {
            val data = result.getOrThrow()
            //设定默认原因理由id
            val defaultReason =
                data.data?.dataList?.find { it.id == ProductReturnType.DEFAULT_RETURN_TYPE_ID }
            if (defaultReason != null) {
                // The shared default name is replaced only when the returned list contains the
                // default id. Otherwise the previous name stays.
                ProductReturnType.DEFAULT_RETURN_TYPE_NAME = defaultReason.name.orEmpty()
            }
            // Types are sorted by ascending id, and missing data gives an empty list.
            val sortReturnTypes = data.data?.dataList?.sortedBy { it.id }.orEmpty()
            setReturnTypeList(sortReturnTypes)
        }
        if (result.isFailure) {
            getTips().value = result.exceptionOrNull()?.message.orEmpty()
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
        val list = mutableListOf<ProductExpenseType>()
        //当前为服务，需要一个默认费用类型
        if (pType.saleType == 3) {
            // A service returns only its own expense entry, whatever addOtherType is and whatever
            // expenseTypes were fetched.
            return listOf(ProductExpenseType(id = pType.expenseId, name = pType.expenseName))
        }
        if (addOtherType) {
            // Any saleType other than 0 or 1 uses the name for 2.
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
        // The draft flag is recorded before any check, so it is kept even when validation fails.
        draftOrder = if (isDraft) 1 else 0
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
        // Drafts need only a handler, a warehouse and at least one product. The price and quantity
        // rules apply only to non-draft orders.
        if (!isDraft) {
            if (isCheckLowPrice) {
                //检查低价商品
                val list = arrayListOf<SaleOrderPType>()
                for (pt in pTypes) {
                    val data = pt.data ?: continue
                    // Only lines with saleType 0 and no expense are checked. A positive discounted
                    // price below lowPrice is flagged, so 8 against a lowPrice of 10 fails. A
                    // discounted price of 0 is not flagged here but by the zero-price check below.
                    if (data.saleType == 0 && data.uDiscountPrice?.compareTo(BigDecimal.ZERO) == 1 &&
                        (data.uDiscountPrice.orZero() < data.lowPrice.orZero()) &&
                        //排除服务
                        data.expenseId == 0
                    ) {
                        list.add(pt)
                    }
                }
                if (list.isNotEmpty()) {
                    // The flagged lines are posted and validation stops. Calling again with
                    // isCheckLowPrice = false skips this step.
                    lowPricePTypes.value = list
                    return false
                }
            }
            for (pt in pTypes) {
                // Lines without data are skipped by every check.
                val data = pt.data ?: continue
                //销售出库单、销售订单，不同意商品为0
                if (data.isGift == 0 &&
                    (data.uPrice.compareTo(BigDecimal.ZERO) == 0 || data.uDiscountPrice.compareTo(BigDecimal.ZERO) == 0) &&
                    data.saleType != 2 && data.expenseId == 0
                ) {
                    tips.value = "销售/退货商品价格不能为0"
                    return false
                }
                // A zero quantity is rejected for every line, gifts and expense lines included.
                if (data.uQty.compareTo(BigDecimal.ZERO) == 0) {
                    tips.value = "销售/退货/换货商品数量不能为0"
                    return false
                }
            }
        }
        return true
    }


    fun createOrder(remark: String) {
        // These five types create a new order, and every other type updates the existing one.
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


}
