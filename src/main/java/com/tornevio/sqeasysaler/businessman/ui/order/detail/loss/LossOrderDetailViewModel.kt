/*
 * Backs the loss-order detail screen. checkArgs stores the bill id and type. The detail load,
 * audit, reverse audit, delete, red reversal and image share calls each launch a coroutine that
 * sends that id and type to the server. Each call writes its result or error message into LiveData
 * fields that the screen observes. handleResult spreads a loaded detail over the header fields,
 * goods list, attachment text, audit buttons and more-menu labels, and calculateQty builds the
 * quantity line. Every request reads billEntity, so checkArgs must run before any of them.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.loss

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
import java.math.BigDecimal
import kotlinx.coroutines.launch

class LossOrderDetailViewModel : BaseViewModel() {
    /**
     * Copied from the arguments in checkArgs. When true, handleResult leaves the red-reversal
     * entry out of the more menu.
     */
    var isAudit = false

    /**
     * Placeholder id and type until checkArgs replaces it. Requests sent before then carry these
     * zeros.
     */
    var billEntity = GetOrderDetailEntity(0, 0)

    /**
     *  提示语
     * */
    val tips = MutableLiveData<String>()
    val billNumber = MutableLiveData<String>()
    val kTypeName = MutableLiveData<String>()
    val totalQtyStr = MutableLiveData<String>()
    val totalMoney = MutableLiveData<BigDecimal>()
    val eTypeName = MutableLiveData<String>()
    val creatorName = MutableLiveData<String>()
    val billDate = MutableLiveData<String>()
    val createDate = MutableLiveData<String>()
    val detailPTypeList = MutableLiveData<List<LossOrderDetailBillDetail>>()
    val moreMenuList = MutableLiveData<List<String>>()
    val remark = MutableLiveData<String>()
    val isShowAudit = MutableLiveData<Boolean>()
    val isShowAntiAudit = MutableLiveData<Boolean>()
    val isUpdateToParent = MutableLiveData<Boolean>() //是否更新父Activity
    val isFinishActivity = MutableLiveData<Boolean>()
    private var annexList: List<ImageRv> = emptyList() //附件
    val annexText = MutableLiveData<String>()//附件数量
    val isDraft = MutableLiveData<Boolean>() //true：草稿，false：非草稿
    val deleteState = MutableLiveData<Int>()
    val redState = MutableLiveData<Int>()
    val redReason = MutableLiveData<String>()
    val costAuth = MutableLiveData<Boolean>()
    var hasAddState = true

    val printNum = MutableLiveData<String>()

    val imageShareUrl = MutableLiveData<String>()

    var showPosition = MutableLiveData<Boolean>()
    var showImage = MutableLiveData<Boolean>()

    /**
     * 校验传递过来的订单
     * */
    fun checkArgs(args: GetOrderDetailEntity) {
        billEntity = args
        isAudit = args.isAudit
        getFiledConfig()
    }

    fun getFiledConfig() {
        // The field config is looked up by the bill type, so the two flags below depend on the
        // stored billEntity. A null config sets both flags to null rather than false.
        val config = FieldManager.getCreateOrderEditPTypeField(vchType = billEntity.billType)
        showPosition.value = config?.showPosition
        showImage.value = config?.showPic
    }

    fun getOrderDetail(isGlobal: Boolean = false) {
        viewModelScope.launch {
            // isGlobal only chooses whether the full-screen loader shows. The refreshing, loading
            // and global flags are all cleared after either outcome.
            globalLoading.value = isGlobal
            val result = RetrofitServiceImpl.getLossOrderDetail(
                GetOrderDetailIn(
                    billEntity.billId,
                    billEntity.billType
                )
            )
            result.onSuccess {
                // The value is written only when it is unset or differs from the new flag. A
                // reload with the same permission therefore does not re-notify costAuth observers,
                // since a LiveData write notifies them even for an equal value.
                if (costAuth.value == null || costAuth.value != (it.data?.hasCostViewAuth() == true)) {
                    costAuth.value = it.data?.hasCostViewAuth() == true
                }
                handleResult(it.data)
            }
            // On failure handleResult is skipped, so the fields keep what the previous load wrote.
            result.exceptionOrNull()?.apply {
                tips.value = message ?: ""
            }
            refreshing.value = false
            loading.value = false
            globalLoading.value = false
        }
    }

    fun getFunctionPermission() {
        viewModelScope.launch {
            // 1009: function id of the loss order menu
            val data =
                HomeMenuManager.queryFunctionPermissionById(VchType.BSD.functionId)
            // A missing permission record counts as allowed. This runs in its own coroutine, so
            // hasAddState keeps its true default until the query returns. Only a detail handled
            // after that sees the stored flag when handleResult decides on the copy entry.
            hasAddState = data?.addState ?: true
        }
    }


    private fun handleResult(data: LossOrderDetailData?) {
        // A response without data leaves every field unchanged.
        if (data == null) {
            return
        }
        data.billIndex?.apply {
            // Inside apply, the bill index has properties named like these LiveData fields and
            // shadows them. The this@ qualifier makes the write go to the ViewModel field rather
            // than to the bill index.
            this@LossOrderDetailViewModel.isDraft.value = checkDraft()
            billNumber.value = billCode ?: ""
            this@LossOrderDetailViewModel.kTypeName.value = kTypeName ?: ""
            this@LossOrderDetailViewModel.totalMoney.value = showTotalMoeny
            this@LossOrderDetailViewModel.eTypeName.value = eTypeName ?: ""
            this@LossOrderDetailViewModel.creatorName.value = creatorName ?: ""
            this@LossOrderDetailViewModel.billDate.value = billDate ?: ""
            this@LossOrderDetailViewModel.createDate.value = createDate ?: ""
            this@LossOrderDetailViewModel.remark.value = remark ?: ""
            // Prints the count as the server gave it, so a null printNumber shows up in this text
            // as null.
            printNum.value = "打印次数：${printNumber}次"

        }
        detailPTypeList.value = data.billDetails ?: emptyList()
        // Kept privately so that tryBuildAnnexEntity can rebuild the attachment list of the last
        // loaded detail.
        annexList = data.annexs ?: emptyList()
        // Example: three annexes give the count text with 3. Null or empty annexes give an empty
        // string.
        annexText.value = if (data.annexs?.size.orZero() != 0) {
            "已添加${data.annexs?.size.orZero()}个附件"
        } else {
            ""
        }
        // Taken straight from the server flag, with no check of the audit status.
        isShowAntiAudit.value = data.unAuditAuth
        // Needs auditStatus 1 or 2 and audit rights. A null billIndex passes null to contains,
        // which yields false.
        isShowAudit.value = listOf(1, 2).contains(data.billIndex?.auditStatus) && data.auditAuth
        redReason.value = data.billIndex?.redReason ?: ""
        // The more menu is rebuilt from scratch on every load, so an entry drops out when its
        // permission is lost. Entries keep the order of these checks.
        val moreList = mutableListOf<String>()
        val billIndex = data.billIndex
        if (billIndex?.hasEditAuth() == true) {
            moreList.add(MODIFY_ORDER)
        }
        if (billIndex?.hasPrintAuth() == true) {
            moreList.add(PRINT_ORDER)
        }
        if (billIndex?.hasRedAuth() == true) {
            if (!this.isAudit) {
                moreList.add(RED_ORDER)
            }
        }
        if (billIndex?.hasDeleteAuth() == true) {
            // Delete is offered only for draft bills, even when delete rights exist.
            if (billIndex.checkDraft()) {
                moreList.add(DELETE_ORDER)
            }
        }
        //复制单据权限
        if (billIndex?.hasCopyAuth() == true) {
            // Copy needs redWord 0 and the add permission stored by getFunctionPermission.
            if (billIndex.redWord == 0) {
                if (hasAddState) {
                    moreList.add(COPY_ORDER)
                }
            }
        }

        if (billIndex?.hasYunPrintAuth() == true) {
            moreList.add(YUN_PRINT)
        }
        if (billIndex?.hasShareAuth() == true) {
            moreList.add(IMAGE_SHARE)
        }
        moreMenuList.value = moreList
        calculateQty(data)
    }

    /**
     *
     * 【条目】全部商品的数量：[billIndex]totalQty
     * 【条目】SUM(大单位[billDetails]uQty)
     * 【条目】SUM(中单位[billDetails]uQty)
     * 【条目】SUM(小单位[billDetails]uQty)
     *
     * */
    private fun calculateQty(data: LossOrderDetailData) {
        var bigQty = BigDecimal.ZERO
        var midQty = BigDecimal.ZERO
        var smallQty = BigDecimal.ZERO
        // Only unitID 2, 1 and 0 are counted, as large, middle and small units. Details with any
        // other unit id add nothing.
        data.billDetails?.forEach {
            when (it.unitID) {
                2 -> {
                    bigQty = bigQty.add(it.uQty)
                }
                1 -> {
                    midQty = midQty.add(it.uQty)
                }
                0 -> {
                    smallQty = smallQty.add(it.uQty)
                }
            }
        }
        val qtyString = StringBuilder(data.billIndex?.totalQty.toStringSafety(DecimalConfigManager.DIT_QTY))
        // A null totalQty also enters this branch, because the safe call yields null, which is not
        // 0. If all three sums are zero but the total is not, only empty brackets are appended.
        if (data.billIndex?.totalQty?.compareTo(BigDecimal.ZERO) != 0) {
            qtyString.append("(")
            // Example: total 10 with large sum 1 and small sum 4 gives the total text followed by
            // (1大4小). Each number is formatted with the DIT_QTY setting.
            if (bigQty.compareTo(BigDecimal.ZERO) != 0) {
                qtyString.append("${bigQty.toStringSafety(DecimalConfigManager.DIT_QTY)}大")
            }
            if (midQty.compareTo(BigDecimal.ZERO) != 0) {
                qtyString.append("${midQty.toStringSafety(DecimalConfigManager.DIT_QTY)}中")
            }
            if (smallQty.compareTo(BigDecimal.ZERO) != 0) {
                qtyString.append("${smallQty.toStringSafety(DecimalConfigManager.DIT_QTY)}小")
            }
            qtyString.append(")")
        }
        totalQtyStr.value = qtyString.toString()
    }

    /**
     * 验证通过
     * */
    fun verifyPass(auditType: Int) {
        viewModelScope.launch {
            globalLoading.value = true
            val result = RetrofitServiceImpl.verify(
                AuditIn(
                    billEntity.billId,
                    billType = billEntity.billType,
                    isAudit = auditType,
                    remark = ""
                )
            )
            result.onSuccess {
                tips.value = it.message ?: ""
                // With auditType 0 the bill stays open and is reloaded. With auditType 1 the
                // parent is told to refresh and this screen is closed. Any other value only shows
                // the server message.
                when (auditType) {
                    0 -> {
                        isUpdateToParent.value = true
                        getOrderDetail()
                    }
                    1 -> {
                        isUpdateToParent.value = true
                        isFinishActivity.value = true
                    }
                }
            }
            result.exceptionOrNull()?.apply {
                tips.value = message ?: ""
            }
            globalLoading.value = false
        }
    }

    /**
     * 反审核
     * */
    fun antiAudit() {
        viewModelScope.launch {
            globalLoading.value = true
            // Sends isAudit 0 with an empty remark. On success the detail is reloaded, so the
            // audit buttons and menu follow the new state.
            val result = RetrofitServiceImpl.antiAudit(
                AuditIn(
                    billEntity.billId,
                    billType = billEntity.billType,
                    isAudit = 0,
                    remark = ""
                )
            )
            result.onSuccess {
                tips.value = it.message ?: ""
                isUpdateToParent.value = true //反过来也要更新
                getOrderDetail()
            }
            result.exceptionOrNull()?.apply {
                tips.value = message ?: ""
            }
            globalLoading.value = false
        }
    }

    /**
     * Before any detail has loaded, annexList is empty, so the entity carries no attachments.
     */
    fun tryBuildAnnexEntity(): OrderAddAnnexEntity {
        return OrderAddAnnexEntity(
            billEntity.billId,
            billEntity.billType,
            true,
            annexList.map {
                Annex(it.id, it.url ?: "", it.size, it.sortID)
            })
    }

    /**
     * 删除
     * */
    fun deleteOrder() {
        viewModelScope.launch {
            globalLoading.value = true
            val result = RetrofitServiceImpl.deleteBill(
                GetOrderDetailIn(
                    billEntity.billId,
                    billEntity.billType
                )
            )
            result.onSuccess {
                tips.value = "删除成功"
                // On success deleteState is updated and the fixed tip is shown; no detail reload
                // follows.
                deleteState.update()
            }
            result.exceptionOrNull()?.apply {
                tips.value = message ?: ""
            }
            globalLoading.value = false
        }
    }

    /**
     * 红冲
     * */
    fun redOrder(content: String) {
        viewModelScope.launch {
            globalLoading.value = true
            val result = RetrofitServiceImpl.redLossBill(
                RedOrderIn(
                    billEntity.billId,
                    billEntity.billType,
                    content
                )
            )
            result.onSuccess {
                tips.value = "红冲成功"
                // Same pattern as delete: the fixed tip is shown and redState is updated. Any
                // reload is left to the observers.
                redState.update()
            }
            result.exceptionOrNull()?.apply {
                tips.value = message ?: ""
            }
            globalLoading.value = false
        }
    }

    fun getImageShareUrl(styleName: String) {
        viewModelScope.launch {
            globalLoading.value = true
            // Calls a RetrofitServiceImpl from a different package, written out in full because
            // the same simple name is imported from this app's network package. The bill type is
            // first mapped through VchType.getYunPrintVCHType.
            val result = com.tornevio.modulebasenetwork.RetrofitServiceImpl.getImageShare(
                GetImageShareIn(
                    billEntity.billId,
                    VchType.getYunPrintVCHType(billEntity.billType),
                    styleName
                )
            )
            result.onSuccess {
                // A missing URL is published as an empty string, not skipped.
                imageShareUrl.value = it.data ?: ""
            }
            result.exceptionOrNull()?.apply {
                tips.value = message ?: ""
            }
            globalLoading.value = false
        }
    }

    /**
     * moreMenuList holds exactly these label strings, so whatever handles a menu choice has to
     * compare against these same constants.
     */
    companion object {
        const val MODIFY_ORDER = "修改"
        const val PRINT_ORDER = "打印"
        const val RED_ORDER = "红冲"
        const val DELETE_ORDER = "删除"
        const val COPY_ORDER = "复制单据"
        const val YUN_PRINT = "云打印"
        const val IMAGE_SHARE = "图片分享"
    }

}
