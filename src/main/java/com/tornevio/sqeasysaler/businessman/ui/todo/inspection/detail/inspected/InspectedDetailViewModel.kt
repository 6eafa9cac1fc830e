/*
 * Loads an already-inspected delivery bill, prepares its values for display and lets the user roll
 * the inspection back. checkArgs stores the entity from the previous page and reads the setting
 * that decides whether standard and type are appended to product names; it should run before
 * getDetail, which builds its request from that entity. getDetail fetches the bill, and
 * refreshUiData spreads the result across the LiveData fields, including the more-menu and an
 * HTML-styled summary. rollBack sends the ids saved by the last refresh and signals rollBackState
 * on success.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.detail.inspected

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetInspectionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RollBackInspectedIn
import com.tornevio.sqeasysaler.businessman.model.rv.InspectionPType
import com.tornevio.sqeasysaler.businessman.model.rv.InspectionRv
import com.tornevio.sqeasysaler.businessman.model.rv.OperateInspectionPType
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate.settings.InspectionSettingManager

import java.math.BigDecimal

import kotlinx.coroutines.launch

class InspectedDetailViewModel : BaseViewModel() {
    var billId = 0
    var dstbBillId = 0
    /**
     * Null until checkArgs runs; getDetail then falls back to bill type 0 and id 0.
     */
    private var inspectionEntity: GetOrderDetailEntity? = null //上一页面传入的参数实体

    /**
     * Read only by splitProductName, so it must be loaded before details are refreshed.
     */
    private var inspectionProductNameSplitStandardAndType = false //是否将产品名称用 / 符号拼接规格和型号

    val tips = MutableLiveData<String?>() //提示信息
    val billCode = MutableLiveData<String?>() //单号
    val deliverer = MutableLiveData<String?>() //送货人
    val inspector = MutableLiveData<String?>() //验货员
    val describe = MutableLiveData<String>() //描述
    val inspectedDetails = MutableLiveData<List<InspectionPType>?>() //已验货列表
    var rollBackState = MutableLiveData<Int>() //回退状态
    val moreMenuList = MutableLiveData<List<String>>() //更多菜单

    //数量精度
    val ditQty: Int = DecimalConfigManager.DIT_QTY

    /**
     * 上一页面校验的参数
     */
    fun checkArgs(entity: GetOrderDetailEntity) {
        inspectionEntity = entity
        initInspectionSettings() //初始化验货设置
    }

    /**
     * 初始化验货设置
     *
     */
    private fun initInspectionSettings() {
        val settings = InspectionSettingManager.getInspectionSetting("inspectionSettings")

        //是否规格型号显示到产品后
        inspectionProductNameSplitStandardAndType = settings.inspectionProductNameSplitStandardAndType
    }

    /**
     * 获取详情
     */
    fun getDetail(isGlobal:Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            // The previous page's billId is sent as dstbBillId, while rollback later uses the ids
            // returned in the response.
            val parameter = GetInspectionIn(billType = inspectionEntity?.billType ?: 0, dstbBillId = inspectionEntity?.billId ?: 0)
            RetrofitServiceImpl.getInspection(parameter).onSuccess {
                refreshUiData(it.data)
                // A null payload still passes through refreshUiData, resetting fields to empty
                // strings, zero ids and an empty list before the tip is shown.
                if (it.data == null) tips.value = "数据未找到，或已被修改"
            }.onFailure {
                tips.value = it.message ?: ""
            }
            // Runs after both success and failure, so every loading indicator is cleared on either
            // path.
            globalLoading.value = false
            loading.value = false
            refreshing.value = false
        }
    }

    /**
     * 计算所有明细验货数量总和
     */
    private fun calculateExamineQty(): String {
        // Needs inspectedDetails already set by refreshUiData; e.g. 1.5 and 2 give 3.5, formatted
        // with ditQty decimals, and an empty or null list gives zero.
        var sumQty = BigDecimal.ZERO
        val details = inspectedDetails.value
        details?.forEach {
            sumQty = sumQty.add(it.examineQty)
        }
        return sumQty.toStringSafety(ditQty)
    }

    /**
     * 刷新页面数据
     */
    private fun refreshUiData(detail: InspectionRv?) {
        // billID arrives as text; a missing or non-numeric value becomes 0.
        billId = detail?.billID?.toIntOrNull().orZero()
        dstbBillId = detail?.dstbBillId ?: 0
        billCode.value = detail?.dstbBillCode ?: ""
        deliverer.value = detail?.eTypeName ?: ""
        inspector.value = detail?.inspectionName ?: ""

        val details: List<OperateInspectionPType> = detail?.examineBillDetails ?: emptyList()
        // Rewrites each item's name in place, so the list published below already carries the
        // joined names.
        details.forEach {
            //拼接规格型号到产品后
            splitProductName(it)
        }

        inspectedDetails.value = details

        //初始菜单，是否有回退权限
        val menuList = arrayListOf<String>()
        // Only bills with back permission get the rollback entry; otherwise the menu is published
        // empty.
        if (detail?.hasBackAuth() == true) menuList.add(ROLLBACK_ORDER)

        //更多底部列表
        moreMenuList.value = menuList

        //配置描述信息
        describe.value = StringBuilder().apply {
            val items = detail?.examineBillDetails ?: emptyList()
            // The font tags make this text HTML; the count is the number of detail rows, not a
            // quantity.
            append("共<font color='#F56D45'>").append(items.size).append("</font>种商品，")
            append("已验货数量<font color='#F56D45'>").append(calculateExamineQty()).append("</font>")
        }.toString()
    }

    /**
     * 拼接规格型号到产品后
     */
    private fun splitProductName(item: OperateInspectionPType) {
        val nameBuilder = StringBuilder()
        nameBuilder.append(item.pTypeName ?: "")

        // Empty parts are skipped, e.g. name Bolt, standard M6 and empty type give Bolt/M6; with
        // the setting off a null name just becomes empty.
        if (inspectionProductNameSplitStandardAndType) {
            //规格、型号不为空时才拼接
            if (item.standard.isNullOrEmpty().not()) {
                nameBuilder.append("/${item.standard ?: ""}")
            }
            if (item.type.isNullOrEmpty().not()) {
                nameBuilder.append("/${item.type ?: ""}")
            }
        }

        item.pTypeName = nameBuilder.toString()
    }

    /**
     * 回退
     */
    fun rollBack() {
        viewModelScope.launch {
            globalLoading.value = true
            // Uses the ids saved by the last refresh; before any successful load both are 0.
            val parameter = RollBackInspectedIn(billId = billId, dstbBillId = dstbBillId)
            RetrofitServiceImpl.rollBackInspectedBill(parameter).onSuccess {
                tips.value = "回退成功"
                // Observers are signalled only after the server accepts the rollback.
                rollBackState.update()
            }.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    companion object {
        /**
         * Label added to moreMenuList when the bill allows rollback.
         */
        const val ROLLBACK_ORDER = "流程回退"
    }
}
