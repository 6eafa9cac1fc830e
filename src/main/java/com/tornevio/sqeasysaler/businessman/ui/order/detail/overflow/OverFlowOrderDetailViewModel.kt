/*
 * Drives a bill detail screen: checkArgs must run first to store the bill's id, type and audit
 * flag and to read field visibility settings, after which getOrderDetail fetches the bill and
 * handleResult spreads it over LiveData fields, builds the allowed overflow menu and a quantity
 * summary. The audit, anti-audit, delete, red-reversal and image-share actions each reuse
 * billEntity's id and type, raise globalLoading around the request and report results through tips
 * or signal LiveData. hasAddState, set by getFunctionPermission, gates the copy entry; until that
 * lookup finishes it stays true.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.overflow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.manager.filed.FieldManager
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.`in`.GetImageShareIn
import com.tornevio.modulemodel.rv.ImageRv
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.OrderAddAnnexEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.AuditIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RedOrderIn
import com.tornevio.sqeasysaler.businessman.model.rv.LossOrderDetailBillDetail
import com.tornevio.sqeasysaler.businessman.model.rv.LossOrderDetailData
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch
import java.math.BigDecimal

class OverFlowOrderDetailViewModel : BaseViewModel() {

    /**
     * Copied from billEntity in checkArgs; when true, handleResult leaves the red-reversal entry
     * out of the menu.
     */
    var isAudit = false

    /**
     * Every request reads billId and billType from here, so calls made before checkArgs send the
     * values of this two-zero placeholder.
     */
    var billEntity: GetOrderDetailEntity = GetOrderDetailEntity(0, 0)
    /**
     * Holds either the server's message or a fixed success text, for the view to show.
     */
    val tips = MutableLiveData<String>()

    val billNumber = MutableLiveData<String>()//单号
    val kTypeName = MutableLiveData<String>()
    val totalQtyStr = MutableLiveData<String>()
    val totalMoney = MutableLiveData<BigDecimal>()
    val eTypeName = MutableLiveData<String>()
    val creatorName = MutableLiveData<String>()
    val billDate = MutableLiveData<String>()
    val createDate = MutableLiveData<String>()
    val detailPTypeList = MutableLiveData<List<LossOrderDetailBillDetail>?>()
    val moreMenuList = MutableLiveData<List<String>>()
    val remark = MutableLiveData<String>()
    val isShowAudit = MutableLiveData<Boolean>()
    val isShowAntiAudit = MutableLiveData<Boolean>()
    /**
     * Set to true after a successful audit or anti-audit so the view can tell the previous screen
     * to reload.
     */
    val isUpdateToParent = MutableLiveData<Boolean>()
    val isFinishActivity = MutableLiveData<Boolean>()
    /**
     * Kept from the last detail load so tryBuildAnnexEntity can rebuild the attachments; empty
     * until a load succeeds.
     */
    private var annexList: List<ImageRv> = emptyList()

    val annexText = MutableLiveData<String>()
    val isDraft = MutableLiveData<Boolean>()
    /**
     * Changed only through update() after a successful delete, so observers can treat any change
     * as the deletion event.
     */
    val deleteState = MutableLiveData<Int>()
    val redState = MutableLiveData<Int>()

    val redReason = MutableLiveData<String>()

    val costAuth = MutableLiveData<Boolean>()
    /**
     * Defaults to true, so copying stays allowed unless a permission record says otherwise.
     */
    var hasAddState = true

    val printNum = MutableLiveData<String>()

    val imageShareUrl = MutableLiveData<String>()

    var showPosition = MutableLiveData<Boolean>()
    var showImage = MutableLiveData<Boolean>()


    fun checkArgs(billEntity: GetOrderDetailEntity) {
        this.billEntity = billEntity
        isAudit = billEntity.isAudit
        getFiledConfig()
    }

    fun getFiledConfig(){
        // Settings are looked up by bill type; a null result sets both visibility values to null.
        val filedConfigEntity = FieldManager.getCreateOrderEditPTypeField(vchType = billEntity.billType)
        showPosition.value = filedConfigEntity?.showPosition
        showImage.value = filedConfigEntity?.showPic
    }

    fun getOrderDetail(isGlobal: Boolean = false) {
        viewModelScope.launch {
            // isGlobal decides whether the full-screen loader shows; all three loading flags are
            // cleared after either outcome.
            globalLoading.value = isGlobal
            val request = GetOrderDetailIn(
                billId = billEntity.billId, billType = billEntity.billType
            )
            RetrofitServiceImpl.getLossOrderDetail(request)
                .onSuccess {
                    // Assigns only on change to avoid needless observer calls; missing data counts
                    // as false. Example: current value null, server says true, null differs from
                    // true, so true is set.
                    if (costAuth.value != (it.data?.hasCostViewAuth() == true)) {
                        costAuth.value = it.data?.hasCostViewAuth() ?: false
                    }
                    this@OverFlowOrderDetailViewModel.handleResult(it.data)
                }.onFailure {
                    this@OverFlowOrderDetailViewModel.tips.value = it.message.orEmpty()
                }
            refreshing.value = false
            loading.value = false
            globalLoading.value = false
        }
    }

    fun getFunctionPermission() {
        viewModelScope.launch {
            val functionPermission = HomeMenuManager.queryFunctionPermissionById(VchType.BYD.functionId)
            // A missing permission record leaves copying allowed.
            hasAddState = functionPermission?.addState ?:true
        }
    }

    private fun handleResult(detail: LossOrderDetailData?) {
        // A null payload leaves every field, the menu and the quantity text unchanged.
        detail ?: return
        detail.billIndex?.apply {
            this@OverFlowOrderDetailViewModel.isDraft.value = checkDraft()
            billNumber.value = billCode.orEmpty()
            this@OverFlowOrderDetailViewModel.kTypeName.value = kTypeName.orEmpty()
            this@OverFlowOrderDetailViewModel.totalMoney.value = showTotalMoeny
            this@OverFlowOrderDetailViewModel.eTypeName.value = eTypeName.orEmpty()
            this@OverFlowOrderDetailViewModel.creatorName.value = creatorName.orEmpty()
            this@OverFlowOrderDetailViewModel.billDate.value = billDate.orEmpty()
            this@OverFlowOrderDetailViewModel.createDate.value = createDate.orEmpty()
            this@OverFlowOrderDetailViewModel.remark.value = remark.orEmpty()
            printNum.value = "打印次数：${printNumber}次"
        }
        detailPTypeList.value = detail.billDetails.orEmpty()
        annexList = detail.annexs.orEmpty()
        // Example: three attachments give "已添加3个附件"; none or a null list give an empty string.
        annexText.value =
            if (detail.annexs?.size.orZero() != 0)
                "已添加${detail.annexs?.size.orZero()}个附件" else ""

        isShowAntiAudit.value = detail.unAuditAuth
        // The audit button needs auditStatus 1 or 2 plus auditAuth; a null status never matches.
        isShowAudit.value =
            listOf(1, 2).contains(detail.billIndex?.auditStatus) && detail.auditAuth
        redReason.value = detail.billIndex?.redReason.orEmpty()

        // The menu order follows these checks; delete needs draft state as well as permission, and
        // copy needs redWord 0 and hasAddState as well as permission.
        val newMoreMenuList = ArrayList<String>()
        if (detail.billIndex?.hasEditAuth() == true) {
            newMoreMenuList.add(MODIFY_ORDER)
        }
        if (detail.billIndex?.hasPrintAuth() == true) {
            newMoreMenuList.add(PRINT_ORDER)
        }
        if (detail.billIndex?.hasRedAuth() == true && isAudit.not()) {
            newMoreMenuList.add(RED_ORDER)
        }
        if (detail.billIndex?.hasDeleteAuth() == true) {
            if (detail.billIndex?.checkDraft() == true) {
                newMoreMenuList.add(DELETE_ORDER)
            }
        }
        if (detail.billIndex?.hasCopyAuth() == true) {
            if (detail.billIndex?.redWord == 0 && hasAddState){
                newMoreMenuList.add(COPY_ORDER)
            }
        }
        if (detail.billIndex?.hasYunPrintAuth() == true) {
            newMoreMenuList.add(YUN_PRINT)
        }
        if (detail.billIndex?.hasShareAuth() == true) {
            newMoreMenuList.add(IMAGE_SHARE)
        }

        moreMenuList.value = newMoreMenuList
        calculateQty(detail)

    }

    private fun calculateQty(detail: LossOrderDetailData) {
        // Sums uQty per unit ID; rows with any other unitID are ignored.
        var smallUnitQty = BigDecimal.ZERO
        var midUnitQty = BigDecimal.ZERO
        var bigUnitQty = BigDecimal.ZERO
        // unitID: 0 small, 1 middle, 2 big
        detail.billDetails.orEmpty().forEach {
            when (it.unitID) {
                0 -> smallUnitQty = smallUnitQty.add(it.uQty)
                1 -> midUnitQty = midUnitQty.add(it.uQty)
                2 -> bigUnitQty = bigUnitQty.add(it.uQty)
            }
        }

        val qtyStr: StringBuilder = StringBuilder(
            detail.billIndex?.totalQty.toStringSafety(DecimalConfigManager.DIT_QTY)
        )

        // A zero total yields only the formatted total; any other total, including a null one
        // (compareTo on null is not 0), gets a breakdown in brackets. Example: total 7 with big 1
        // and small 6 gives 7(1大6小), with digits set by DIT_QTY.
        if(detail.billIndex?.totalQty?.compareTo(BigDecimal.ZERO) == 0) {

        } else {
            qtyStr.append("(")
            // Big, middle, then small are written in that order, each only when its sum is
            // non-zero.
            if (bigUnitQty.compareTo(BigDecimal.ZERO) != 0) {
                qtyStr.append(bigUnitQty.toStringSafety(DecimalConfigManager.DIT_QTY) + "大")
            }
            if (midUnitQty.compareTo(BigDecimal.ZERO) != 0) {
                qtyStr.append(midUnitQty.toStringSafety(DecimalConfigManager.DIT_QTY) + "中")
            }
            if (smallUnitQty.compareTo(BigDecimal.ZERO) != 0) {
                qtyStr.append(smallUnitQty.toStringSafety(DecimalConfigManager.DIT_QTY) + "小")
            }
            qtyStr.append(")")
        }

        this.totalQtyStr.value = qtyStr.toString()

    }

    /**
     * auditType 0 keeps the page and refetches the detail, 1 asks the view to close, and any other
     * value only shows the tip.
     */
    fun verifyPass(auditType: Int) {
        viewModelScope.launch {
            globalLoading.value = true
            val request = AuditIn(
                billId = billEntity.billId,
                billType = billEntity.billType,
                remark = "",
                isAudit = auditType
            )
            RetrofitServiceImpl.verify(request)
                .onSuccess {
                    this@OverFlowOrderDetailViewModel.tips.value = it.message.orEmpty()
                    when (auditType) {
                        0 -> {
                            //重新拉取
                            isUpdateToParent.value = true
                            // Launches its own coroutine, which clears the loading flags itself
                            // when it ends.
                            getOrderDetail()
                        }
                        1 -> {
                            //关闭当前页面
                            isUpdateToParent.value = true
                            isFinishActivity.value = true
                        }
                    }
                }.onFailure {
                    this@OverFlowOrderDetailViewModel.tips.value = it.message.orEmpty()
                }
            // Runs once the request has finished, whether it succeeded or failed.
            globalLoading.value = false

        }
    }


    /**
     * Sends isAudit 0 to the anti-audit endpoint and, on success, reloads the detail the same way
     * as the auditType 0 path.
     */
    fun antiAudit() {
        viewModelScope.launch {
            globalLoading.value = true
            val request = AuditIn(
                billId = billEntity.billId,
                billType = billEntity.billType,
                remark = "",
                isAudit = 0
            )
            RetrofitServiceImpl.antiAudit(request)
                .onSuccess {
                    tips.value = it.message.orEmpty()

                    isUpdateToParent.value = true
                    getOrderDetail()
                }
                .onFailure {
                    tips.value = it.message.orEmpty()
                }
            globalLoading.value = false
        }

    }

    /**
     * Maps the cached annexes into request items with a null url made empty; the entity is always
     * marked editable.
     */
    fun tryBuildAnnexEntity(): OrderAddAnnexEntity {
        val vchId = billEntity.billId
        val vchType = billEntity.billType
        val annex =
            annexList.map { Annex(it.id, it.url.orEmpty(), it.size, it.sortID) }
        return OrderAddAnnexEntity(
            billId = vchId,
            billType = vchType,
            isCanEdit = true,
            annexDetails = annex
        )
    }

    /**
     * Deletes using the same id and type shape as the detail request; on success only deleteState
     * changes, with no reload.
     */
    fun deleteOrder() {
        viewModelScope.launch {
            globalLoading.value = true
            val params = GetOrderDetailIn(
                billId = billEntity.billId, billType = billEntity.billType
            )
            RetrofitServiceImpl.deleteBill(params)
                .onSuccess {
                    tips.value = "删除成功"
                    deleteState.update()
                }.onFailure {
                    tips.value = it.message.orEmpty()
                }
            globalLoading.value = false
        }
    }

    /**
     * 红冲单据
     */
    fun redOrder(content: String) {
        // The reason text goes to the server as redReason; success bumps redState and does not
        // reload the detail.
        viewModelScope.launch {
            globalLoading.value = true
            val params = RedOrderIn(
                billId = billEntity.billId, billType = billEntity.billType, redReason = content
            )
            RetrofitServiceImpl.redLossBill(params)
                .onSuccess {
                    tips.value = "红冲成功"
                    redState.update()
                }.onFailure {
                    tips.value = it.message.orEmpty()
                }
            globalLoading.value = false
        }
    }

    /**
     * 获取图片分享Url
     */
    fun getImageShareUrl(styleName: String) {
        viewModelScope.launch {
            globalLoading.value = true
            val params = GetImageShareIn(
                billID = billEntity.billId,
                printBillType = VchType.getYunPrintVCHType(billEntity.billType),
                styleName = styleName
            )
            // Uses the network module's own service object, not this package's; a null data field
            // becomes an empty URL.
            com.tornevio.modulebasenetwork.RetrofitServiceImpl.getImageShare(params)
                .onSuccess {
                    imageShareUrl.value = it.data.orEmpty()
                }.onFailure {
                    tips.value = it.message.orEmpty()
                }
            globalLoading.value = false
        }
    }

    /**
     * These strings are both the labels and the values placed in moreMenuList, so a menu choice is
     * identified by its text.
     */
    companion object {
        const val MODIFY_ORDER: String = "修改"
        const val PRINT_ORDER: String = "打印"
        const val RED_ORDER: String = "红冲"
        const val DELETE_ORDER: String = "删除"
        const val COPY_ORDER: String = "复制单据"
        const val YUN_PRINT: String = "云打印"
        const val IMAGE_SHARE: String = "图片分享"

    }
}
