/*
 * Loads the bills waiting to be submitted for the current worker and exposes them to a screen as
 * LiveData. Call checkArgs first, because getSubmitBillData reads the stored argument's id and
 * bill items. The response is flattened by buildList into header and detail rows, and its total is
 * formatted as a currency string. The stock flag is set in two places: initOrderPermissions stores
 * the function permission alone, and handleResult later narrows it using whatever permission value
 * is stored when the response arrives.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.submitBill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.entity.SubmitBillArgEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetWaitSubmitBillIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetWaitSubmitBillRv
import com.tornevio.sqeasysaler.businessman.model.rv.WaitSubmitBillItem
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.todo.submitBill.SubmitBillAdapter.SubmitBillEntity
import kotlinx.coroutines.launch
import java.math.BigDecimal

class SubmitBillViewModel : BaseViewModel() {

    val tips = MutableLiveData<String>()
    val dataList = MutableLiveData<List<SubmitBillEntity>>()
    val date = MutableLiveData<String>()
    val eTypeName = MutableLiveData<String>()
    var eTypeHead = MutableLiveData<String>()
    val totalPrice = MutableLiveData<String>()

    /**
     * eTypeId, beginDate, kTypeList and submitBillId are filled only by handleResult, so they keep
     * their defaults until a request succeeds.
     */
    var eTypeId = 0
    var beginDate:String? = null
    var kTypeList:List<Pair<Int,String>> = emptyList()
    var hasStockPermissions = MutableLiveData<Boolean>()
    var hasPrintAuth = MutableLiveData<Boolean>()
    private var stockFunctionPermission = false

    var entity :SubmitBillArgEntity? = null
    var submitBillId = 0

    fun checkArgs(data: SubmitBillArgEntity?) {
        // A null argument leaves entity and date unchanged, so a later fetch sends zero as the id
        // and an empty bill list.
        data ?: return
        entity = data

        date.value = data.dateRange.orEmpty()
    }



    fun initOrderPermissions() {
        viewModelScope.launch {
            // Function permission 2008 controls stock access
            val menu = HomeMenuManager.queryFunctionPermissionById(2008)

            stockFunctionPermission = menu?.viewState ?: false
            hasStockPermissions.value = stockFunctionPermission
        }
    }

    fun setUserData() {
        val userInfo = UserInfoManager.getUserInfo()

        eTypeHead.value = userInfo?.avatar ?: ""
    }

    fun getSubmitBillData() {
        viewModelScope.launch {
            globalLoading.value = true

            val userInfo = UserInfoManager.getUserInfo()

            val result =
                RetrofitServiceImpl.getWaitSubmitBill(
                    GetWaitSubmitBillIn(
                        userInfo?.workEID.orZero(),
                        entity?.id.orZero(),
                        entity?.billItems ?: emptyList()
                    )
                )

            // Success and failure are handled separately, and the loading and refreshing flags are
            // cleared afterwards in either case.
            result.getOrNull()?.let {
                handleResult(it)
            }

            result.onFailure {
                tips.value = it.message.orEmpty()
            }

            globalLoading.value = false

            refreshing.value = false
        }
    }

    private fun handleResult(data: GetWaitSubmitBillRv) {
        // A response with no data body updates nothing, so the previous list and total stay in
        // place.
        val data = data.data ?: return

        dataList.value = buildList(data.getEtypereconcilias)
        totalPrice.value = "¥" + data.total.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
        eTypeName.value = data.etypeName ?: ""
        eTypeId = data.etypeId
        beginDate = data.beginDate
        // Each kType becomes an id-to-name pair, and a null name becomes an empty string.
        kTypeList = data.getEtypeCarKetypeS.map { it.kTypeID to (it.kTypeName ?: "") }
        // Stock access needs function permission 2008 and at least one returned kType.
        hasStockPermissions.value = stockFunctionPermission && kTypeList.isNotEmpty()
        submitBillId = data.id
        hasPrintAuth.value = data.printAuth == 1
    }

    // Groups items by type: a summary header row (view type 0) followed by its detail rows (view type 1)
    private fun buildList(list: List<WaitSubmitBillItem>?): List<SubmitBillEntity> {
        val newList = arrayListOf<SubmitBillEntity>()
        // groupBy keeps the order in which each type first appears, so sections follow the server
        // order rather than the type number. For example, types 3, 1, 3 give a section for 3 with
        // two rows, then a section for 1.
        val mapList = list?.groupBy { it.type } ?: mapOf()

        for (map in mapList) {
            val typeName = getTypeName(map.key)

            // For example, two type-1 items with totals 10.5 and 4.5 give a header item with total
            // 15.0, followed by both items as detail rows.
            var totalPrice = BigDecimal.valueOf(0)

            for (item in map.value) {
                totalPrice += item.total
            }

            // Each group from groupBy has at least one item, so index 0 always exists.
            newList.add(
                SubmitBillEntity(
                    typeName,
                    WaitSubmitBillItem(type = map.value[0].type, total = totalPrice),
                    0
                )
            )

            for (item in map.value) {
                newList.add(SubmitBillEntity(null, item, 1))
            }
        }


        return newList


    }

    /**
     * Types 1 to 4 map to fixed display labels. Any other type gets an empty label, but its items
     * still form a section.
     */
    private fun getTypeName(type: Int): String {
        return when (type) {
            1 -> "员工应上交"

            2 -> "明细"

            3 -> "重要业务"

            4 -> "往来记账"

            else -> ""
        }


    }


}
