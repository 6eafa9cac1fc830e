package com.tornevio.sqeasysaler.businessman.ui.createorder.transfer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.manager.UserManager
import com.tornevio.modulebase.manager.model.UserEntity
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.`in`.GetKTypeByETypeIn
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.createorder.transfer.quickly.strategy.QuicklyTransferStrategyFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal

class CreateTransferOrderViewModel : BaseViewModel() {

    var transferType: Int = ORDER_TYPE_DIRECT

    val tips = MutableLiveData<String>()
    var outKTypeName = MutableLiveData<String>()
    var inkTypeName = MutableLiveData<String>()
    var pTypeList = MutableLiveData<List<CreateOrderPType>>()
    /**
     * Read once when the view model is created. With no user the request is sent with workEID 0.
     */
    private val userInfo: UserEntity? = UserManager.getUserInfo()

    private fun getKTypeByEType() {
        viewModelScope.launch {
            globalLoading.value = true

            val kType = RetrofitServiceImpl.getKTypeByEType(
                GetKTypeByETypeIn(userInfo?.workEID.orZero(), 1, 0)
            )
            if (kType.isSuccess) {
                kType.getOrThrow().data?.apply {
                    // A direct transfer fills the in-side warehouse, any other type fills the
                    // out-side one. Only the first result is used, and an empty or missing list
                    // gives id 0 and an empty name.
                    if (transferType == ORDER_TYPE_DIRECT) {
                        inKTypeId =
                            content?.firstOrNull()?.id.orZero()
                        inkTypeName.value =
                            content?.firstOrNull()?.name.orEmpty()
                    } else {
                        outKTypeId =
                            content?.firstOrNull()?.id.orZero()
                        outKTypeName.value =
                            content?.firstOrNull()?.name.orEmpty()
                    }
                }
            }
            // On failure the message goes to tips. Loading is turned off below on both paths.
            kType.exceptionOrNull()?.run {
                tips.value = message.orEmpty()
            }

            globalLoading.value = false
        }
    }

    fun clearUiData() {
        // Both warehouses, the handler, remark, total and products are cleared together, so no
        // stale selection is left behind.
        viewModelScope.launch {
            outKTypeId = 0
            outKTypeName.value = ""
            inKTypeId = 0
            inkTypeName.value = ""
            eTypeId = 0
            eTypeName.value = ""
            remark = ""
            totalMoney.value = BigDecimal.ZERO
            pTypeList.value = emptyList()
        }
    }

    fun buildStockByReturn(): QuicklyTransferStrategyFragment.ToStrategyDetailEntity {
        return QuicklyTransferStrategyFragment.ToStrategyDetailEntity(
            outKTypeName.value.orEmpty(),
            "\u6309\u9000\u8d27\u56de\u5e93",
            0,
            listOf(
                QuicklyTransferStrategyFragment.ToStrategyDetailData(
                    4,
                    "\u6309[${outKTypeName.value.orEmpty()}]${if (transferType == ORDER_TYPE_RETURN_TIP) "\u4eca\u65e5\u9000\u8d27\u56de\u5e93" else "\u4eca\u65e5\u9500\u552e\u8865\u8d27"}"
                ),
                QuicklyTransferStrategyFragment.ToStrategyDetailData(
                    5,
                    "\u6309[${outKTypeName.value.orEmpty()}]${if (transferType == ORDER_TYPE_RETURN_TIP) "\u6628\u65e5\u9000\u8d27\u56de\u5e93" else "\u6628\u65e5\u9500\u552e\u8865\u8d27"}"
                ),
                QuicklyTransferStrategyFragment.ToStrategyDetailData(
                    6,
                    "\u6309[${outKTypeName.value.orEmpty()}]${if (transferType == ORDER_TYPE_RETURN_TIP) "\u6700\u8fd13\u65e5\u9000\u8d27\u56de\u5e93" else "\u6700\u8fd13\u65e5\u9500\u552e\u8865\u8d27"}"
                ),
                QuicklyTransferStrategyFragment.ToStrategyDetailData(
                    7,
                    "\u6309[${outKTypeName.value.orEmpty()}]${if (transferType == ORDER_TYPE_RETURN_TIP) "\u81ea\u5b9a\u4e49\u65e5\u671f\u9000\u8d27\u56de\u5e93" else "\u81ea\u5b9a\u4e49\u65e5\u671f\u9500\u552e\u8865\u8d27"}"
                )
            )
        )
    }

    fun addCreateOrderPTypeList(
        createOrderPType: List<CreateOrderPType>?,
        onBack: (Pair<List<CreateOrderPType>, List<CreateOrderPType>>) -> Unit
    ) {
        viewModelScope.launch {
            updateCostViewAuth()
            // The matches returned are the entries already in pTypeList, not the incoming ones. A
            // null list counts as empty.
            val tryFindPType = tryFindPTypeFromAddedList(createOrderPType.orEmpty())
            // If any incoming uniqueId is already in the list, nothing is added here. onBack gets
            // (incoming, already added) so the caller can choose overlay or sum through
            // addRepeatPTypeQty.
            if (tryFindPType.isNotEmpty()) {
                onBack.invoke(createOrderPType.orEmpty() to tryFindPType)
            } else {
                addPTypeFromLib(createOrderPType.orEmpty())
            }
        }
    }
    private val costViewAuth = MutableLiveData<Boolean>()
    private fun updateCostViewAuth() {

        costViewAuth.value = true
    }

    private fun addPTypeFromLib(createOrderPType: List<CreateOrderPType>) {
        val pList = ArrayList<CreateOrderPType>()
        // A new list is assigned rather than changed in place, so observers of pTypeList are
        // notified.
        pList.addAll(pTypeList.value.orEmpty())
        pList.addAll(createOrderPType)
        pTypeList.value = pList
    }

    fun addRepeatPTypeQty(
        value: Pair<List<CreateOrderPType>, List<CreateOrderPType>>,
        isOverLay: Boolean
    ) {
        viewModelScope.launch {
            globalLoading.value = true
            val pListAfterAddRepeatQty = ArrayList<CreateOrderPType>()
            withContext(Dispatchers.IO) {
                value.second.forEach { source ->
                    value.first.forEach { target ->
                        if (source.uniqueId == target.uniqueId) {
                            // With overlay the incoming quantity replaces the added one, otherwise
                            // they add up: added 2, incoming 3 gives 3 or 5. Send and present
                            // quantities are reset to 0 either way.
                            val purQty =
                                if (isOverLay) target.qtyOne else source.qtyOne + target.qtyOne
                            pListAfterAddRepeatQty.add(
                                source.plus(
                                    purQty = purQty,
                                    sendQty = 0.0,
                                    presentQty = 0.0
                                )
                            )
                        }
                    }
                }
            }
            addPTypeFromLib(pListAfterAddRepeatQty)
            globalLoading.value = false
        }
    }

    private suspend fun tryFindPTypeFromAddedList(pType: List<CreateOrderPType>): List<CreateOrderPType> {
        return withContext(Dispatchers.IO) {
            val repeatUnique = ArrayList<CreateOrderPType>()
            pTypeList.value.orEmpty().forEach { source ->
                pType.forEach { target ->
                    if (source.uniqueId == target.uniqueId) {
                        repeatUnique.add(source)
                    }
                }
            }
            //去重
            val distinctList = repeatUnique.groupBy {
                //按哪个字段合并去重，就定义在这里
                it.uniqueId
            }.map {
                // Only the first entry per uniqueId is kept, in pTypeList order.
                it.value[0]
            }
            distinctList
        }
    }

    fun removePType(position: Int) {
        if (pTypeList.value.isNullOrEmpty()) return
        val list = ArrayList<CreateOrderPType>()
        // A position outside the list removes nothing, but a new copy is still published.
        list.addAll(pTypeList.value.orEmpty().filterIndexed { index, _ -> index != position })
        pTypeList.value = list
    }

    companion object {
        const val ORDER_TYPE_DIRECT = 1
        const val ORDER_TYPE_RETURN_TIP = 2
    }

}
