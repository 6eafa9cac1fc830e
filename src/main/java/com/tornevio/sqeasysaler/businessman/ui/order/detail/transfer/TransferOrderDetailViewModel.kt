/*
 * Backs the detail screen for a transfer bill (voucher type DBD). It loads the bill, copies its
 * header, product lines and attachments into LiveData for the view, and builds the "more" menu
 * from the permission checks on the bill index plus two locally stored function permissions. The
 * same bill id is then used for audit, anti-audit, delete, red-reversal and image-share requests.
 * checkArgs must run before any request, because billId starts at 0. handleResult stores the last
 * loaded bill, its warehouse id and its attachments, and buildModifyEntity and tryBuildAnnexEntity
 * read that stored state later.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.transfer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl as BaseRetrofitServiceImpl
import com.tornevio.modulecomponent.manager.filed.FieldManager
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.`in`.GetImageShareIn
import com.tornevio.modulemodel.rv.ImageRv
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.ModifyTransferOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.OrderAddAnnexEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.AuditIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetTransferOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RedOrderIn
import com.tornevio.sqeasysaler.businessman.model.rv.OrderDetails
import com.tornevio.sqeasysaler.businessman.model.rv.TransferOrderDetail
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import java.math.BigDecimal
import kotlinx.coroutines.launch

class TransferOrderDetailViewModel : BaseViewModel() {
    /**
     * Menu labels that handleResult adds to moreMenuList. The order in which handleResult adds
     * them sets the order of the menu.
     */
    companion object {
        const val RED_ORDER = "红冲"
        const val DELETE_ORDER = "删除"

        const val MODIFY_ORDER = "修改"
        const val COPY_ORDER = "复制单据"

        const val PRINT_ORDER = "打印"
        const val YUN_PRINT = "云打印"
        const val IMAGE_SHARE = "图片分享"
    }

    //单据id
    var billId = 0

    /**
     * Comes from the entry arguments and is used only to pick the share voucher type. The menu
     * rules read allotType from the loaded bill instead.
     */
    var allotType = 0

    //是否是审核单据
    var isAudit: Boolean = false

    /**
     * Holds server messages and fixed success texts. A failure with no message posts an empty
     * string.
     */
    val tips = MutableLiveData<String>()

    /**
     * Signalled through update() only after a delete succeeds.
     */
    val deleteState = MutableLiveData<Int>()

    //用于构造修改实体
    private var orderDetails: TransferOrderDetail? = null

    //用于修改使用
    private var outKTypeId = 0

    /**
     * Written only when the value changes, so observers are not notified again for a repeated load
     * with the same permission.
     */
    val costAuth = MutableLiveData<Boolean>()

    //通知上一页面刷新
    val isUpdateToParent = MutableLiveData<Boolean>()

    //需要关闭当前页面
    val isFinishActivity = MutableLiveData<Boolean>()

    //单据头部字段开始
    val billNumber = MutableLiveData<String>()

    val outKTypeName = MutableLiveData<String>()

    val inKTypeName = MutableLiveData<String>()
    val transferTotalMoney = MutableLiveData<String>()

    val creatorName = MutableLiveData<String>()
    val billDate = MutableLiveData<String>()
    val createDate = MutableLiveData<String>()
    val eTypeName = MutableLiveData<String>()
    val remark = MutableLiveData<String>()
    val annexText: MutableLiveData<String> = MutableLiveData<String>()
    val printNum: MutableLiveData<String> = MutableLiveData<String>()
    var billTypeName = MutableLiveData<String>()
    val examineStatus: MutableLiveData<Int> = MutableLiveData()
    val isShowAudit = MutableLiveData<Boolean>()//是否显示审核按钮
    val isShowAntiAudit = MutableLiveData<Boolean>()//是否显示反审核按钮
    val redReason = MutableLiveData<String>()
    val detailPTypeList = MutableLiveData<List<OrderDetails>>()
    val moreMenuList = MutableLiveData<List<String>>()

    private var annexList = emptyList<ImageRv>()//附件列表
    val isDraft = MutableLiveData<Boolean>()//是否是草稿单
    val redState = MutableLiveData<Int>()



    //云打印分享
    val imageShareUrl = MutableLiveData<String>()

    //判断数据库中是否配置车销和退货功能权限
    private var hasCarAddState = true
    private var hasReturnAddState = true

    var showPosition = MutableLiveData<Boolean>()
    var showImage = MutableLiveData<Boolean>()

    /**
     * Must be called before any request, since every request reads billId.
     */
    fun checkArgs(en: GetOrderDetailEntity) {
        billId = en.billId
        isAudit = en.isAudit
        allotType = en.allotType
        getFiledConfig()
    }

    /**
     * When FieldManager returns null for DBD, showPosition and showImage stay unset instead of
     * being set to false.
     */
    fun getFiledConfig() {
        FieldManager.getCreateOrderEditPTypeField(vchType = VchType.DBD.id)?.apply {
            this@TransferOrderDetailViewModel.showPosition.value = this.showPosition
            this@TransferOrderDetailViewModel.showImage.value = this.showPic
        }
    }

    /**
     * 获取订单页面详情
     */
    fun getOrderDetail(isGlobal: Boolean = false) {
        // isGlobal only chooses whether the global overlay appears. On both success and failure
        // all three loading flags are cleared. A failure leaves the fields from the previous load
        // on screen.
        viewModelScope.launch {
            globalLoading.value = isGlobal
            RetrofitServiceImpl.getTransferOrderDetail(GetTransferOrderDetailIn(billId))
                .onSuccess {
                    // The permission is false when data or billAllotIndex is missing.
                    if (costAuth.value != (it.data?.billAllotIndex?.hasCostViewAuth() ?: false)) {
                        costAuth.value = (it.data?.billAllotIndex?.hasCostViewAuth() ?: false)
                    }
                    handleResult(it.data)
                }.onFailure {
                    tips.value = it.message ?: ""
                }
            refreshing.value = false
            loading.value = false
            globalLoading.value = false
        }
    }


    /**
     * 获取车销和退货功能权限
     */
    fun getFunctionPermission() {
        viewModelScope.launch {
            // A missing permission record counts as allowed. These queries run in their own
            // coroutine, so if handleResult runs first, the copy rule sees the default true for
            // both flags.
            val carTrans = HomeMenuManager.queryFunctionPermissionById(1007)
            hasCarAddState = carTrans?.addState ?: true

            val returnTrans = HomeMenuManager.queryFunctionPermissionById(1008)
            hasReturnAddState = returnTrans?.addState ?: true
        }
    }

    /**
     * 处理数据
     */
    private fun handleResult(data: TransferOrderDetail?) {
        // A null payload returns early and keeps the state from the previous load.
        data ?: return
        orderDetails = data

        val billAllotIndex = data.billAllotIndex

        // A missing type name leaves only the "详情" suffix.
        billTypeName.value = (billAllotIndex?.allotTypeName ?: "") + "详情"

        //是否暂存
        isDraft.value = billAllotIndex?.checkDraft() ?: false

        //审核状态
        examineStatus.value = billAllotIndex?.examineStatus.orZero()

        //订单基础数据填充
        outKTypeId = billAllotIndex?.outKTypeID.orZero()
        remark.value = billAllotIndex?.remark ?: ""

        billNumber.value = billAllotIndex?.billCode ?: ""
        inKTypeName.value = billAllotIndex?.inKTypeName ?: ""
        outKTypeName.value = billAllotIndex?.outKTypeName ?: ""
        // The text embeds a <small> tag around the currency symbol, so it only shows as formatting
        // if the view renders it as HTML. The amount uses the configured amount decimals.
        transferTotalMoney.value =
            "<small>${StringUtils.getString(R.string.person_coin_symbol)}</small> " + billAllotIndex?.showTotalMoeny.toStringSafety(
                DecimalConfigManager.DIT_AMOUNT
            )
        //总数量
        qtyTotal.value = if (billAllotIndex?.totalQty.orZero().compareTo(BigDecimal.ZERO) != 0) {
            "${billAllotIndex?.totalQty.toStringSafety(DecimalConfigManager.DIT_QTY)}(${billAllotIndex?.totalQtyStr ?: ""})"
        } else {
            "0"
        }
        eTypeName.value = billAllotIndex?.eTypeName ?: ""

        creatorName.value = billAllotIndex?.creatorName ?: ""
        billDate.value = billAllotIndex?.billDate ?: ""
        createDate.value = billAllotIndex?.createDate ?: ""

        //商品列表
        detailPTypeList.value = data.details ?: emptyList()

        //打印次数
        printNum.value = "打印次数：${billAllotIndex?.printNumber ?: 0}次"

        //图片列表
        annexList = data.annexs ?: emptyList()
        // For example, three attachments give "已添加3个附件". A null or empty list gives an empty
        // string.
        annexText.value = if ((data.annexs?.size.orZero()) != 0) {
            "已添加${data.annexs?.size.orZero()}个附件"
        } else {
            ""
        }
        //审核相关
        isShowAntiAudit.value = data.unAuditAuth
        // Shown only when auditStatus is 1 or 2 and the server grants auditAuth. A null status
        // becomes 0, which hides the button.
        isShowAudit.value =
            listOf(1, 2).contains(billAllotIndex?.auditStatus.orZero()) && data.auditAuth
        redReason.value = billAllotIndex?.redReason ?: ""


        // Each entry needs its own permission check. Bills with allotType 0 never get modify,
        // red-reversal or delete, and allotType 0 or 3 never gets copy.
        val dataList = arrayListOf<String>()

        //编辑
        if ((billAllotIndex?.hasEditAuth() == true) && billAllotIndex?.allotType != 0) {
            dataList.add(MODIFY_ORDER)
        }
        //打印
        if (billAllotIndex?.hasPrintAuth() == true) {
            dataList.add(PRINT_ORDER)
        }
        //红冲
        if (billAllotIndex?.hasRedAuth() == true && !isAudit && billAllotIndex?.allotType != 0) {
            // Red-reversal is also withheld when the screen was opened as an audit bill.
            dataList.add(RED_ORDER)
        }

        //删除：有删除权限且是草稿单可以删除
        if (billAllotIndex?.hasDeleteAuth() == true && billAllotIndex?.checkDraft() == true && billAllotIndex?.allotType != 0) {
            // Only draft bills can be deleted.
            dataList.add(DELETE_ORDER)
        }
        //复制
        if (
            billAllotIndex?.hasCopyAuth() == true
            && billAllotIndex?.redWord == 0
            && !listOf(0, 3).contains(billAllotIndex?.allotType)//复制黑名单
        ) {
            //车销单看车销权限，其余看退货权限
            val canCopy =
                if (billAllotIndex?.allotType == 1) hasCarAddState else hasReturnAddState

            // allotType 1 is checked against the first stored permission and any other allowed
            // type against the second. For example, allotType 2 with the second record's addState
            // false hides copy.
            if (canCopy) {
                dataList.add(COPY_ORDER)
            }
        }
        //云打印
        if (billAllotIndex?.hasYunPrintAuth() == true) {
            dataList.add(YUN_PRINT)
        }
        //分享
        if (billAllotIndex?.hasShareAuth() == true) {
            dataList.add(IMAGE_SHARE)
        }
        moreMenuList.value = dataList
    }

    /**
     * 构造修改订单实体
     */
    fun buildModifyEntity(type: Int = 0): ModifyTransferOrderEntity {
        // Product ids come from the currently shown detail list. transType is 0 until a bill has
        // loaded.
        val outKTypeId = outKTypeId
        val pTypeIds = getPTypeIds()
        val transType = orderDetails?.billAllotIndex?.allotType.orZero()
        val newBillId = billId
        // type 0 keeps the screen's audit flag. Any other type sends false.
        val isAudit = if (type == 0) isAudit else false
        return ModifyTransferOrderEntity(
            outKTypeId,
            newBillId,
            transType,
            pTypeIds,
            type,
            isAudit
        )
    }

    /**
     * Returns an empty list before the first load. Ids keep the order of the product lines, and
     * duplicates are kept.
     */
    private fun getPTypeIds(): List<Int> {
        val list = detailPTypeList.value ?: emptyList()
        return list.map { it.pTypeID }
    }

    /**
     * 审批单据
     */
    fun verifyPass(auditType: Int) {
        // Every request and result message posts to tips, and the global overlay is cleared
        // whatever the outcome.
        viewModelScope.launch {
            globalLoading.value = true
            RetrofitServiceImpl.verify(
                AuditIn(
                    billId,
                    VchType.DBD.id,
                    "",
                    auditType
                )
            ).onSuccess { rv ->
                tips.value = rv.message ?: ""
                // auditType 0 reloads the bill in place. 1 tells the parent to refresh and closes
                // this screen. Any other value only shows the message.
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
            }.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    /**
     * 反审核
     */
    fun antiAudit() {
        // Sends the same request shape as verifyPass with auditType fixed at 0. On success it asks
        // the parent to refresh and reloads this bill.
        viewModelScope.launch {
            globalLoading.value = true
            RetrofitServiceImpl.antiAudit(
                AuditIn(
                    billId,
                    VchType.DBD.id,
                    "",
                    0
                )
            ).onSuccess { rv ->
                tips.value = rv.message ?: ""
                isUpdateToParent.value = true
                getOrderDetail()
            }.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    /**
     * 删除订单
     */
    fun deleteOrder() {
        // The bill is not reloaded here. The screen reacts to deleteState.
        viewModelScope.launch {
            globalLoading.value = true

            RetrofitServiceImpl.deleteBill(
                GetOrderDetailIn(
                    billId,
                    VchType.DBD.id
                )
            ).onSuccess {
                tips.value = "删除成功"
                deleteState.update()
            }.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    /**
     * 红冲订单
     */
    fun redOrder(content: String) {
        // content is sent as the red-reversal reason. On success only redState is signalled, and
        // the bill is not reloaded.
        viewModelScope.launch {
            globalLoading.value = true

            RetrofitServiceImpl.redTransferBill(
                RedOrderIn(
                    billId,
                    VchType.DBD.id,
                    content
                )
            ).onSuccess {
                tips.value = "红冲成功"
                redState.update()
            }.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    //构造附件实体
    fun tryBuildAnnexEntity(): OrderAddAnnexEntity {
        // Built from the attachments of the last successful load, so it is empty before any load.
        // A null url is sent as an empty string, and id, size and sort order pass through
        // unchanged.
        val billId = billId
        val vchType = VchType.DBD.id
        val vchAnnex = true
        val annexsList = annexList.map {
            Annex(
                it.id,
                it.url ?: "",
                it.size,
                it.sortID
            )
        }
        return OrderAddAnnexEntity(billId, vchType, vchAnnex, annexsList)
    }

    /**
     * 生成分享图片
     */
    fun getImageShareUrl(styleName: String) {
        // The voucher type comes from getYunPrintVCHType using the allotType given in checkArgs,
        // not the one returned with the bill.
        viewModelScope.launch {
            globalLoading.value = true
            BaseRetrofitServiceImpl.getImageShare(
                GetImageShareIn(
                    billId,
                    VchType.getYunPrintVCHType(VchType.DBD.id, allotType),
                    styleName
                )
            ).onSuccess {
                // A success with null data posts an empty URL.
                imageShareUrl.value = it.data ?: ""
            }.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    //数量
    val qtyTotal = MutableLiveData<String>()
}
