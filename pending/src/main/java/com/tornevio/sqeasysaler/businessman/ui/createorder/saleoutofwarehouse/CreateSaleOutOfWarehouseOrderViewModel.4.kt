package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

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
import com.tornevio.sqeasysaler.businessman.model.SuspendPType
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal
import kotlinx.coroutines.launch

// Holds the state of a sale-out-of-warehouse order while it is being created.
class CreateSaleOutOfWarehouseOrderViewModel : BaseViewModel() {
    private lateinit var annexList: List<Annex>
    private var billId = 0
    private var customerEntity: SelectedCustomerEntity? = null
    private var customerId = 0
    private var eTypeId = 0
    private var kTypeId = 0
    private var payType = 0
    private var suspendPType: SuspendPType? = null
    private lateinit var orderDiscount: BigDecimal
    private lateinit var orderDiscountLiveData:MutableLiveData<String>
    private lateinit var orderDiscountMoney: BigDecimal
    private lateinit var orderDiscountMoneyLiveData:MutableLiveData<String>
    private lateinit var remarkLiveData:MutableLiveData<String>
    private lateinit var yrTotal: BigDecimal
    private lateinit var kTypeName: MutableLiveData<String>
    private lateinit var eTypeName: MutableLiveData<String>
    private lateinit var customerName:MutableLiveData<String>
    private lateinit var accountList: List<Account>
    private lateinit var balanceTotal: BigDecimal
    private val userInfo:UserEntity?

    fun selectCustomer(argument: SelectedCustomerEntity, tryGetSuspend: Boolean,onAction:(SelectedCustomerEntity,SuspendPType)->Unit) {
        // Both sides fall back to 0 when no customer is present, so a selection without a customer
        // is ignored until one has been chosen, and picking the same customer again keeps the
        // current state.
        if(customerId == argument.customer?.firstOrNull()?.first.orZero()){
            return
        }
        customerEntity = argument
        payType = argument.payType
        customerId = argument.customer?.firstOrNull()?.first.orZero()
        customerName.value = argument.customer?.firstOrNull()?.second.orEmpty()
        yrTotal = argument.yrTotal.firstOrNull().orZero()
        balanceTotal = argument.balanceTotal
        // Accounts from an earlier customer's draft are dropped so they cannot carry over.
        accountList = emptyList()

        if(tryGetSuspend){
            viewModelScope.launch {
                val result = tryGetSuspendPType()
                // The callback runs only when a suspended order file exists for this customer.
                if(null != result){
                    onAction(argument,result)
                }
            }

        }
    }
    private fun tryGetDefaultETypeInfo(){
        userInfo?.let {
            setETypeId(it.workEID.orZero())
            getETypeName().value = it.name ?: ""
        }
    }
    private fun tryGetDefaultKTypeInfo(){
        UserInfoManager.getDefaultConfig()?.let {
            setKTypeId(it.dfxskTypeID.orZero())
            getKTypeName().value = it.dfxskTypeName ?: ""
        }
    }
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
            // Entries whose data is null are skipped.
            for (index in 0 until this.size) {
                val createOrderPType = this[index].data
                createOrderPType?.let {
                    it.recentlyBuyInfo = null
                    it.priceTypes = null
                    createList.add(it)
                }
            }
            // Called with the default no-op callback, so if any restored item is already in the
            // list, none of them are added.
            addCreateOrderPTypeList(createList)

        }

    }
    fun clearUiData() {
        // The reset runs in a coroutine, so the state is not yet cleared when this returns.
        viewModelScope.launch {
            setKTypeId(0)
            getKTypeName().value = ""
            setETypeId(0)
            getETypeName().value = ""
            getRemarkLiveData().value = ""
            setAnnexList(emptyList())
            getCreateOrderList().clear()
            orderDiscountMoney = BigDecimal.ZERO
            // The stored discount is zero, but the field text is blank rather than "0".
            getOrderDiscountMoneyLiveData().value = ""
            orderDiscount = BigDecimal.ZERO
            getOrderDiscountLiveData().value = ""
            getSaleOrderPTypeList().value= emptyList()
            calculateTotal()
            // Deletes the suspended draft for the current customer and this voucher type, so it is
            // not offered again later.
            SuspendFileUtils.deleteTargetFile(getCustomerId(), VchType.XSCKD.id)
            suspendPType = null
        }
    }


    private suspend fun tryGetSuspendPType():SuspendPType?{
        // Returns null when nothing is stored. An object of another type would throw
        // ClassCastException.
        return SuspendFileUtils.readForFile(getCustomerId(), VchType.XSCKD.id) as SuspendPType?
    }

    fun addCreateOrderPTypeList(createOrderPType: List<CreateOrderPType>?,onBack:(Pair<List<CreateOrderPType>,List<CreateOrderPType>>)->Unit={}) {
        viewModelScope.launch {
            val find = tryFindPTypeFromAddedList(createOrderPType?: emptyList())
            // If any requested item is already in the list, nothing is added. The caller gets the
            // full request and the matches to decide. A null list counts as empty.
            if(find.isNotEmpty()){
                onBack(Pair(createOrderPType?: emptyList(),find))

            }else{
                addPTypeFromLib(createOrderPType?: emptyList())
            }
        }
    }
}
