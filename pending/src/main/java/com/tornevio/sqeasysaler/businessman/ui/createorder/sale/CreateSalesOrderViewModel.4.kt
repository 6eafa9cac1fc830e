package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.manager.model.UserEntity
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.sqeasysaler.businessman.common.SuspendFileUtils
import com.tornevio.sqeasysaler.businessman.common.dialog.CreateSalesOrderDialog
import com.tornevio.sqeasysaler.businessman.model.SaleOrderPType
import com.tornevio.sqeasysaler.businessman.model.SuspendPType
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import kotlinx.coroutines.launch
import java.math.BigDecimal

class CreateSalesOrderViewModel : BaseViewModel() {

    var eTypeId = 0
    var kTypeId = 0
    private var draftOrder = 0 //是否是拟销售单

    val tips = MutableLiveData<String>()

    var eTypeName = MutableLiveData<String>()
    var kTypeName = MutableLiveData<String>()
    private val saleOrderPTypeList: MutableLiveData<List<SaleOrderPType>>
    private var lowPricePType: MutableLiveData<List<SaleOrderPType>>

    private val userInfo: UserEntity?
    var suspendPType: SuspendPType? = null
    var remarkLiveData = MutableLiveData<String>()
    private var orderDiscountLiveData: MutableLiveData<String>

    /** 从默认配置中读取仓库 */
    private fun tryGetDefaultKTypeInfo() {
        // With no default config, the warehouse is left unchanged.
        UserInfoManager.getDefaultConfig()?.let {
            kTypeId = it.dfxskTypeID.orZero()
            kTypeName.value = it.dfxskTypeName.orEmpty()
        }
    }

    /** 使用当前用户作为经手人 */
    private fun tryGetDefaultETypeInfo() {
        userInfo?.let {
            eTypeId = it.workEID.orZero()
            eTypeName.value = it.name.orEmpty()
        }
    }

    fun trySuspendPType(block: () -> Unit = {}) {
        // A draft is stored only once both warehouse and handler are set. Otherwise block is not
        // run at all.
        if (kTypeId == 0 || eTypeId == 0) return
        viewModelScope.launch {
            // When modifying an order, nothing is stored, but block still runs.
            if (operationType != OrderOperationType.MODIFY) {
                SuspendFileUtils.suspendPType(
                    customerId,
                    VchType.FXD.id,
                    packToSuspendPType()
                )
            }
            block()
        }
    }

    /** 检查是否有数据 */
    private suspend fun tryGetSuspendPType(): SuspendPType? {
        return SuspendFileUtils.readForFile(customerId, VchType.FXD.id) as SuspendPType?
    }

    /** 设置客户信息到本地 */
    private var customerEntity: SelectedCustomerEntity? = null
    var customerId = 0
    private var customerName = MutableLiveData<String>()

    // 选择客户后尝试读取该客户的暂存单据
    fun selectCustomerTips(
        argument: SelectedCustomerEntity
        , tryGetSuspend: Boolean
        , onAction: (SelectedCustomerEntity, SuspendPType) -> Unit
    ) {
        // Choosing the customer already in use does nothing, so its stored draft is not read
        // again. A customer list that is null or empty gives id 0, which matches the initial value
        // and is also ignored.
        if (customerId.compareTo(argument.customer?.firstOrNull()?.first.orZero()) == 0) return
        customerEntity = argument
        customerId = argument.customer?.firstOrNull()?.first.orZero()
        customerName.value = argument.customer?.firstOrNull()?.second.orEmpty()
        if (!tryGetSuspend) return
        viewModelScope.launch {
            tryGetSuspendPType()?.let { suspendPType ->

                this@CreateSalesOrderViewModel.suspendPType = suspendPType
                onAction(argument, suspendPType)

            }
        }
    }

    private var dialogAnnex: List<Annex> = emptyList()

    // 弹窗中的配送信息
    private var dialogDeliveryId = 0
    private var dialogDeliveryName = ""

    enum class OrderOperationType {
        CREATE, MODIFY, VISIT, COPY, VISIT_AND_MODIFY, VISIT_AND_COPY, REDEMPTION
    }

    fun setDialogEntity(entity: CreateSalesOrderDialog.CreateSalesOrderEntity) {
        dialogDeliveryId = entity.deliveryId
        dialogDeliveryName = entity.deliveryName
        dialogAnnex = entity.annex
    }

    /** 校验下单参数 */
    fun checkCreateArgs(isDraft: Boolean, isCheckLowPrice: Boolean = true): Boolean {

        // The draft flag is recorded before validation, so it stays set even when the checks below
        // fail.
        draftOrder = if (isDraft) 1 else 0

        val cpqList = saleOrderPTypeList.value
        if (eTypeId == 0) {
            tips.value = "请选择经手人"
            return false
        }
        if (kTypeId == 0) {
            tips.value = "请选择仓库"
            return false
        }
        if (cpqList.isNullOrEmpty()) {
            tips.value = "请选择商品"
            return false
        }

        //拟销售单不做低价校验
        if(!isDraft){
            // A line is flagged when saleType is 0, the discounted price is above zero and below
            // lowPrice, and expenseId is 0. For example, a price of 8 against a lowPrice of 10 is
            // flagged. Flagged lines go to lowPricePType with no tip.
            if(isCheckLowPrice){
                //先校验低价
                val lowPriceList = cpqList.filter {
                    (it.data?.saleType == 0 && (
                            it.data?.uDiscountPrice?.compareTo(BigDecimal.ZERO) == 1 &&
                                    it.data?.uDiscountPrice.orZero() < it.data?.lowPrice.orZero()
                                    && it.data?.expenseId == 0
                            ))
                }
                if(lowPriceList.isNotEmpty()){
                    lowPricePType.value = lowPriceList
                    return false
                }
            }

            // A line with null data is skipped. A null uQty passes the quantity check.
            cpqList.forEach {
                val data = it.data ?: return@forEach
                // 赠送商品无需校验
                if (data.isGift == 0 && (data.uPrice.compareTo(
                        BigDecimal.ZERO
                    ) == 0 || data.uDiscountPrice.compareTo(
                        BigDecimal.ZERO
                    ) == 0)
                    &&
                    data.saleType != 2 //单规激励商品价格数量允许为0
                    && data.expenseId == 0 //便民费用允许为0
                ) {
                    tips.value = "销售/退货商品价格不能为0"
                    return false
                }
                // The zero-quantity check applies to gifts, saleType 2 and expense lines too.
                if (data.uQty?.compareTo(BigDecimal.ZERO) == 0) {
                    tips.value = "销售/退货/换货商品数量不能为0"
                    return false
                }
            }

        }

        return true
    }

    /** 用暂存数据恢复单据 */
    fun getSuspendPType(result: SuspendPType) {
        val cpqList = mutableListOf<CreateOrderPType>()
        eTypeId = result.eTypeId.orZero()
        eTypeName.value = result.eTypeName.orEmpty()
        kTypeId = result.kTypeId.orZero()
        kTypeName.value = result.kTypeName.orEmpty()
        remarkLiveData.value = result.remark.orEmpty()
        // The discount is formatted with the discount decimal setting.
        orderDiscountLiveData.value = result.discountMoney.toStringSafety(DecimalConfigManager.DIT_DISCOUNT)
        result.data?.let { data ->
            data.forEach { sop ->
                sop.data?.apply {
                    // Price lookups and recent purchase info are cleared on restored lines before
                    // they are added again.
                    recentlyBuyInfo = null
                    priceTypes = null
                    cpqList.add(this)
                }
            }
            addCreateOrderPTypeList(cpqList)
        }

    }


    /** 添加商品，已添加过的交给 onBack 处理 */
    fun addCreateOrderPTypeList(
        createOrderPType: List<CreateOrderPType>?,
        onBack: (Pair<List<CreateOrderPType>, List<CreateOrderPType>>) -> Unit = {}
    ) {
        viewModelScope.launch {
            val sameData = tryFindPTypeFromAddedList(createOrderPType.orEmpty())
            // If any item matches one already added, the whole list goes to onBack and nothing is
            // added here. Restoring from a draft uses the default onBack, which ignores it.
            if (sameData.isNotEmpty()) { // 表示有相同的数据
                onBack(Pair(createOrderPType.orEmpty(), sameData))
            } else { // 表示全部都是新数据
                addPTypeFromLib(createOrderPType.orEmpty())
            }
        }
    }

}
