/*
 * Backs a screen showing an in-stock bill whose inspection is already done, and lets the user roll
 * that inspection back. checkArgs must run first: it stores the order entity and reads the
 * product-name setting. getDetail then requests the detail using the entity's bill id and type,
 * and refreshUiData publishes the bill code, inspector, item list, summary text and more-menu
 * options through LiveData. rollBack sends the billId taken from the last loaded detail, together
 * with dstbBillId, and signals success through rollBackState.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.detail.in_stock_inspected

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetInStockInspectionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RollBackInspectedIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetInStockInspectionDetailData
import com.tornevio.sqeasysaler.businessman.model.rv.InStockInspectionPType
import com.tornevio.sqeasysaler.businessman.model.rv.InStockOperateInspectionPType
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate.settings.InspectionSettingManager
import kotlinx.coroutines.launch
import java.math.BigDecimal

class InStockInspectedDetailViewModel : BaseViewModel() {

    val tips = MutableLiveData<String>()
    val billCode = MutableLiveData<String>()
    val inspector = MutableLiveData<String>()
    val describe = MutableLiveData<String>()
    val inspectedDetails = MutableLiveData<List<InStockInspectionPType>>()
    /**
     * Carries no data of its own; rollBack calls update() on it after a successful rollback so the
     * screen can react.
     */
    var rollBackState: MutableLiveData<Int> = MutableLiveData()
    val moreMenuList = MutableLiveData<List<String>>()
    /**
     * Set from outside this class and sent only by rollBack.
     */
    var dstbBillId = 0

    private var inspectionEntity: GetOrderDetailEntity? = null
    /**
     * Taken from the detail response rather than the passed-in entity, so it is only meaningful
     * after getDetail has loaded a bill.
     */
    var billId = 0
    val ditQty = DecimalConfigManager.DIT_QTY
    /**
     * Loaded in checkArgs; when true, splitProductName adds the standard and type to each name.
     */
    private var inspectionProductNameSplitStandardAndType = false

    fun checkArgs(entity: GetOrderDetailEntity) {
        inspectionEntity = entity
        initInspectionSettings()
    }

    private fun initInspectionSettings() {
        inspectionProductNameSplitStandardAndType =
            InspectionSettingManager.getInspectionSetting("InStockInspectionSettingKey").inspectionProductNameSplitStandardAndType
    }

    fun getDetail(isGlobal: Boolean = true) {
        viewModelScope.launch {
            // Pass false for pull-to-refresh. All three loading flags are cleared after the
            // request, whether it succeeds or fails.
            globalLoading.value = isGlobal
            val req = GetInStockInspectionIn(inspectionEntity?.billId.orZero(), inspectionEntity?.billType.orZero())
            RetrofitServiceImpl.getInStockInspectionDetail(req).onSuccess {
                // Also runs when data is null, which clears the fields and empties the more menu
                // before the tip is shown.
                refreshUiData(it.data)
                if (it.data == null) {
                    tips.value = "数据未找到，或已被修改"
                }
            }.onFailure {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
            loading.value = false
            refreshing.value = false
        }
    }


    private fun refreshUiData(res: GetInStockInspectionDetailData?) {
        billId = res?.billID.orZero()
        billCode.value = res?.billCode.orEmpty()
        inspector.value = res?.inspectionName.orEmpty()
        val details = res?.examineBillDetails.orEmpty().apply {
            forEach {
                splitProductName(it)
            }
        }
        // Must be set before describe is built, because calculateExamineQty reads this LiveData's
        // value.
        inspectedDetails.value = details
        describe.value =
            "共<font color='#F56D45'>${details.size}</font>种商品，已验货数量<font color='#F56D45'>${calculateExamineQty()}</font>"
        // A loaded bill offers rollback in the more menu.
        moreMenuList.value = if (res == null) emptyList() else listOf(ROLLBACK_ORDER)
    }

    /**
     * Adds up examineQty over the published items and formats the sum with ditQty; for example,
     * 2.5 and 3 give 5.5.
     */
    private fun calculateExamineQty(): String {
        var totalQty = BigDecimal.ZERO
        inspectedDetails.value?.forEach {
            totalQty += it.examineQty
        }
        return totalQty.toStringSafety(ditQty)
    }

    // When the setting is on, standard and type are appended to the product name, separated by "/"
    private fun splitProductName(pt: InStockOperateInspectionPType) {
        val pName = StringBuilder()
        pName.append(pt.pTypeName.orEmpty())
        if (inspectionProductNameSplitStandardAndType) {
            pt.standard?.let { if (it.isNotEmpty()) pName.append("/").append(it) }
            pt.type?.let { if (it.isNotEmpty()) pName.append("/").append(it) }
        }
        // Overwrites the name in place; for example, "Bolt" with standard "M6" and an empty type
        // becomes "Bolt/M6".
        pt.pTypeName = pName.toString()
    }

    fun rollBack() {
        viewModelScope.launch {
            globalLoading.value = true
            val req = RollBackInspectedIn(billId, dstbBillId)
            RetrofitServiceImpl.rollBackInspectedBill(req).onSuccess {
                tips.value = "回退成功"
                rollBackState.update()
            }.onFailure {
                tips.value = it.message.orEmpty()
            }
            // Only the global spinner is cleared here, since rollBack never sets the other loading
            // flags.
            globalLoading.value = false
        }
    }

    companion object {
        const val ROLLBACK_ORDER = "流程回退"
    }
}
