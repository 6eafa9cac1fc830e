/*
 * Backs the detail view of a sale-out-of-warehouse bill. It loads the bill by the id and type
 * given to checkArgs and turns it into display strings and flags held in LiveData. handleResult is
 * the one place a loaded CarSaleOrderDetail becomes state: it keeps the detail, formats money and
 * quantities, derives receipt and arrears totals, and builds the action menu from per-bill
 * permissions. checkArgs must run before any request, because every request reads the lateinit
 * entity. Delete, red reversal, audit, anti-audit and image share each send one request under
 * global loading and report through tips plus a dedicated LiveData.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.saleoutofwarehouse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.manager.filed.FieldManager
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.`in`.GetImageShareIn
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.ModifySaleOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.OrderAddAnnexEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.AuditIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RedOrderIn
import com.tornevio.sqeasysaler.businessman.model.rv.BillSaleDetail
import com.tornevio.sqeasysaler.businessman.model.rv.CarSaleOrderDetail
import com.tornevio.sqeasysaler.businessman.model.rv.PaymentAccount
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import java.math.BigDecimal
import kotlinx.coroutines.launch

class SaleOutOfWarehouseOrderDetailViewModel : BaseViewModel() {
    /**
     * Last successfully loaded bill; countReceiptAmount, countOverdraft, buildModifyEntity and
     * tryBuildAnnexEntity all read it, and it stays null until the first load succeeds.
     */
    var detail: CarSaleOrderDetail? = null
    /**
     * Set only by checkArgs; reading it earlier throws UninitializedPropertyAccessException, so
     * every request method depends on checkArgs having run.
     */
    lateinit var entity: GetOrderDetailEntity
    /**
     * Copied from the entity in checkArgs; when true, handleResult leaves RED_ORDER out of the
     * menu.
     */
    var isAudit: Boolean = false

    // 结算单据ID
    var settlementOrderId = 0
    /**
     * Decimal setting handed to toStringSafety for every money value, so all amounts on the screen
     * share one format.
     */
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    /**
     * Menu labels that handleResult puts into moreMenu; the list order set there is the order the
     * entries appear in.
     */
    companion object {
        const val UPDATE_ORDER = "修改"
        const val PRINT_ORDER = "打印"
        const val COPY_ORDER = "复制单据"
        const val YUN_PRINT = "云打印"
        const val RED_ORDER = "红冲"
        const val DELETE_ORDER = "删除"
        const val IMAGE_SHARE = "图片分享"
    }

    val tips = MutableLiveData<String>()
    /**
     * Keeps the bill reference and audit flag, then reads the field configuration for the bill
     * type; call this before any load or action.
     */
    fun checkArgs(en: GetOrderDetailEntity) {
        entity = en
        isAudit = entity.isAudit
        getFiledConfig()
    }

    // =============================================================================================
    //region 业务字段
    val billCode = MutableLiveData<String>()
    val eTypeName = MutableLiveData<String>()
    val customerName = MutableLiveData<String>()
    val kTypeName = MutableLiveData<String>() // 仓库名称
    val annex = MutableLiveData<String>() // 附件
    val saleTotal = MutableLiveData<String>()
    val returnTotal = MutableLiveData<String>()
    val orderTotal = MutableLiveData<String>()
    val totalMoney = MutableLiveData<String>()
    val yrTotal = MutableLiveData<String>()
    val yrTotalTitle = MutableLiveData<String>()
    val receiptAmount = MutableLiveData<String>()// 收款金额
    val overdraft = MutableLiveData<String>()// 欠款金额
    val createName = MutableLiveData<String>()


    val orderTime = MutableLiveData<String>()
    val createOrderTime = MutableLiveData<String>()
    val remark = MutableLiveData<String>() // 备注
    val settlementOrderCode = MutableLiveData<String>() // 结算单据号

    // 付款账户列表
    val billAccountList = MutableLiveData<List<PaymentAccount>>()

    // 产品列表
    val detailList = MutableLiveData<List<BillSaleDetail>>()

    //region 底部字段
    val moreMenu = MutableLiveData<List<String>>()
    val annexText = MutableLiveData<String>() // 附件
    val discountMoney = MutableLiveData<String>() // 优惠
    val isDraft = MutableLiveData<Boolean>() // 是否草稿
    val deleteState = MutableLiveData<Int>()
    val redState = MutableLiveData<Int>()
    val redReason = MutableLiveData<String>() // 红冲原因
    /**
     * Defaults to true and is replaced only when getFunctionPermission completes, so a load that
     * finishes first builds the copy entry from the default.
     */
    var hasAddState = true // 是否有新增权限
    val printNum = MutableLiveData<String>()
    val imageShareUrl = MutableLiveData<String>()

    // 是否显示定位、图片
    var showPosition = MutableLiveData<Boolean>()
    var showImage = MutableLiveData<Boolean>()
    //endregion
    // =============================================================================================
    //region 审核设置
    /*
     * 显示审核按钮 true/false
     * */
    val isShowAudit = MutableLiveData<Boolean>()

    /*
    * 显示反审核 true/false
    * */
    val isShowAntiAudit = MutableLiveData<Boolean>()

    /**
     * 更新到上一级
     */
    val isUpdateToParent = MutableLiveData<Boolean>()

    /**
     * 关闭当前页面
     */
    val isFinishActivity = MutableLiveData<Boolean>()
    //endregion
    // =================================================================================

    var saleTotalQtyStr = MutableLiveData<String>()
    var returnTotalQtyStr = MutableLiveData<String>()

    fun getFiledConfig() {
        // A null field config leaves showPosition and showImage holding null rather than false.
        val field = FieldManager.getCreateOrderEditPTypeField(vchType = entity.billType)
        showPosition.value = field?.showPosition
        showImage.value = field?.showPic
    }

    /**
     * 获取单据详情
     */
    fun getCarSaleOrderDetail(isGlobal: Boolean = false) {
        viewModelScope.launch {
            // isGlobal picks between the global loading overlay and the refresh indicator; audit
            // and anti-audit pass true.
            globalLoading.value = isGlobal
            val input = GetOrderDetailIn(entity.billId, entity.billType)
            val res = RetrofitServiceImpl.getCarSaleOrderDetail(input)
            res.onSuccess {
                // 成功回调
                handleResult(it.data)
            }.onFailure {
                // 通过exceptionOrNull获取错误信息
                tips.value = it.message ?: ""
            }
            // Both indicators are cleared after success and failure alike, so a failed load never
            // leaves a spinner running.
            refreshing.value = false
            globalLoading.value = false
        }
    }

    fun getFunctionPermission() {
        viewModelScope.launch {
            // A missing permission record is treated as allowing add.
            val functionPermissionEntity = HomeMenuManager.queryFunctionPermissionById(VchType.XSCKD.functionId)
            hasAddState = functionPermissionEntity?.addState ?: true
        }
    }

    private fun handleResult(data: CarSaleOrderDetail?) {
        // A null payload leaves every field and the stored detail as they were.
        if (data == null) return
        this.detail = data

        isDraft.value = data.billSaleIndex?.checkDraft() ?: false
        billCode.value = data.billSaleIndex?.billCode ?: ""
        eTypeName.value = data.billSaleIndex?.eTypeName ?: ""
        customerName.value = data.billSaleIndex?.customerName ?: ""
        kTypeName.value = data.billSaleIndex?.kTypeName ?: ""
        val filesCount = data.annexs?.size ?: 0
        annex.value = if (filesCount == 0) "" else "${filesCount}张"
        // sortedBy is stable, so lines keep their server order within each saleType group.
        detailList.value = (data.billSaleDetails ?: emptyList()).sortedBy { it.saleType }
        // The currency symbol is wrapped in small-tag markup here and in returnTotal, while the
        // other money fields use plain text.
        saleTotal.value =
            "<small>${StringUtils.getString(R.string.person_coin_symbol)}</small> ${data.billSaleIndex?.saleTotalMoney.toStringSafety(ditAmount)}"
        returnTotal.value =
            "<small>${StringUtils.getString(R.string.person_coin_symbol)}</small> ${data.billSaleIndex?.refundTotalMoney.toStringSafety(ditAmount)}"
        // A zero quantity gives an empty string; otherwise the formatted quantity is followed by
        // the server text in parentheses, e.g. 12 with text X gives "12(X)", and a null text gives
        // "12()".
        saleTotalQtyStr.value =
            if (data.billSaleIndex?.saleTotalQty.orZero().compareTo(BigDecimal.ZERO) == 0) {
                ""
            } else {
                "${
                    data.billSaleIndex?.saleTotalQty.toStringSafety(DecimalConfigManager.DIT_QTY)
                }${"(${data.billSaleIndex?.saleTotalQtyStr ?: ""})"}"
            }

        returnTotalQtyStr.value =
            if (data.billSaleIndex?.returnTotalQty.orZero().compareTo(BigDecimal.ZERO) == 0) {
                ""
            } else {
                "${
                    data.billSaleIndex?.returnTotalQty.toStringSafety(DecimalConfigManager.DIT_QTY)
                }${"(${data.billSaleIndex?.returnTotalQtyStr ?: ""})"}"
            }
        orderTotal.value = "${StringUtils.getString(R.string.person_coin_symbol)} ${
            data.billSaleIndex?.totalMoney.toStringSafety(ditAmount)
        }"
        totalMoney.value =
            data.billSaleIndex?.totalMoney?.subtract(data.billSaleIndex?.discountMoney).toStringSafety(ditAmount)

        // compareTo == 1 means strictly positive. With addYRTotal 50 the title is 预收增加 and the
        // amount is 50; with addYRTotal 0 and yrTotal 30 it is 预收抵扣 and 30; with both zero it
        // falls to the last branch and shows 预收抵扣 with yrTotal.
        if ((data.billSaleIndex?.addYRTotal ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) == 1) {
            yrTotalTitle.value = "预收增加"
            yrTotal.value = "${StringUtils.getString(R.string.person_coin_symbol)} ${
                data.billSaleIndex?.addYRTotal.toStringSafety(ditAmount)
            }"
        } else if ((data.billSaleIndex?.yrTotal ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) == 1) {
            yrTotalTitle.value = "预收抵扣"
            yrTotal.value = "${StringUtils.getString(R.string.person_coin_symbol)} ${
                data.billSaleIndex?.yrTotal.toStringSafety(ditAmount)
            }"
        } else {
            yrTotalTitle.value = "预收抵扣"
            yrTotal.value = "${StringUtils.getString(R.string.person_coin_symbol)} ${
                data.billSaleIndex?.yrTotal.toStringSafety(ditAmount)
            }"
        }
        receiptAmount.value =
            "${StringUtils.getString(R.string.person_coin_symbol)} ${countReceiptAmount().toStringSafety(ditAmount)}"
        // countOverdraft calls countReceiptAmount again, so both values come from the detail
        // stored a few lines above.
        overdraft.value =
            "${StringUtils.getString(R.string.person_coin_symbol)} ${countOverdraft().toStringSafety(ditAmount)}"


        // Same annex count as annex, worded as a sentence; e.g. 3 files give 3张 above and 已添加3个附件
        // here.
        annexText.value = (data.annexs?.size ?: 0).let { filesCount ->
            if (filesCount == 0) "" else "已添加${filesCount}个附件"
        }

        discountMoney.value = "(优惠${data.billSaleIndex?.discountMoney.toStringSafety(ditAmount)})"
        this.createName.value = data.billSaleIndex?.creatorName ?: ""
        orderTime.value = data.billSaleIndex?.billDate ?: ""
        createOrderTime.value = data.billSaleIndex?.createDate ?: ""
        remark.value = data.billSaleIndex?.remark ?: ""

        // 付款账户列表
        billAccountList.value = data.billAccount ?: emptyList()

        moreMenu.value = listOf(PRINT_ORDER, UPDATE_ORDER)

        // 结算单据号
        settlementOrderCode.value = data.billSaleIndex?.settlementBillCode ?: ""
        // Falls back to 0 when the bill has no settlement bill.
        settlementOrderId = data.billSaleIndex?.settlementBillID ?: 0
        // 红冲原因
        redReason.value = data.billSaleIndex?.redReason ?: ""
        printNum.value = "打印次数：${data.billSaleIndex?.printNumber ?: 0}次"

        //权限控制底部菜单
        val menuList = arrayListOf<String>()
        // Entries are added in this fixed order (edit, print, red, delete, copy, cloud print,
        // share), and only when the per-bill auth check returns true; a null index adds nothing.
        if (data.billSaleIndex?.hasEditAuth()==true){
            menuList.add(UPDATE_ORDER)
        }
        if (data.billSaleIndex?.hasPrintAuth()==true){
            menuList.add(PRINT_ORDER)
        }
        // Red reversal is offered only on a bill opened outside audit mode.
        if (data.billSaleIndex?.hasRedAuth()==true && !isAudit){
            menuList.add(RED_ORDER)
        }
        if (data.billSaleIndex?.hasDeleteAuth()==true){
            // Delete needs both the delete permission and a draft bill.
            if (data.billSaleIndex?.checkDraft()==true){
                menuList.add(DELETE_ORDER)
            }
        }
        if (data.billSaleIndex?.hasCopyAuth()==true){
            // Copy needs redWord exactly 0 and the add permission from getFunctionPermission.
            if (data.billSaleIndex?.redWord == 0 && hasAddState) {
                menuList.add(COPY_ORDER)
            }
        }
        if (data.billSaleIndex?.hasYunPrintAuth()==true){
            menuList.add(YUN_PRINT)
        }
        if (data.billSaleIndex?.hasShareAuth()==true){
            menuList.add(IMAGE_SHARE)
        }

        //region 是否显示审核和反审核按钮
        isShowAntiAudit.value = data.unAuditAuth
        // Audit shows only for auditStatus 1 or 2 together with auditAuth; for a null status,
        // orZero is given -1 as its fallback, and -1 is not in the list.
        isShowAudit.value = listOf(1, 2).contains(data.billSaleIndex?.auditStatus.orZero(-1)) && data.auditAuth
        //endregion
        moreMenu.value = menuList
    }

    /**
     * 收款金额
     * 收款金额=付款账户.收款 之和
     */
    private fun countReceiptAmount(): BigDecimal {
        // Sums the total of each payment account; with no detail or no accounts the result is
        // zero.
        var sum = BigDecimal.ZERO
        detail?.billAccount?.forEach {
            sum = sum.add(it.total)
        }
        return sum
    }

/**
* 欠款金额=单据金额-优惠-收款金额-预收抵扣+预收增加
*/
private fun countOverdraft(): BigDecimal {
        // Every missing amount counts as zero. Example: total 100, discount 10, receipts 60,
        // yrTotal 20, addYRTotal 5 gives 100-10-60-20+5 = 15.
        val sum = detail?.billSaleIndex?.totalMoney ?: BigDecimal.ZERO
        val discountMoney = detail?.billSaleIndex?.discountMoney ?: BigDecimal.ZERO
        val yrTotal = detail?.billSaleIndex?.yrTotal ?: BigDecimal.ZERO
        val addYRTotal = detail?.billSaleIndex?.addYRTotal ?: BigDecimal.ZERO
        return sum.subtract(discountMoney).subtract(countReceiptAmount()).subtract(yrTotal).add(addYRTotal)
    }

    /**
     * Before a successful load, every value from the detail falls back to 0 or an empty string;
     * type is passed through unchanged.
     */
    fun buildModifyEntity(type: Int = 0): ModifySaleOrderEntity {
        return ModifySaleOrderEntity(
            detail?.billSaleIndex?.kTypeID ?: 0,
            detail?.billSaleIndex?.id ?: 0,
            detail?.billSaleIndex?.billCode ?: "",
            getPTypeIds(), type
        )
    }

    private fun getPTypeIds(): List<Int> {
        // Reads the sorted detailList rather than detail, so it is empty until handleResult has
        // run.
        val list = detailList.value ?: emptyList()
        val ids = mutableListOf<Int>()
        list.forEach {
            ids.add(it.pTypeID)
        }
        // distinct keeps the first occurrence of each id in order, e.g. [3, 5, 3] gives [3, 5].
        return ids.distinct()
    }

    /**
     * Takes the bill id from the loaded detail but the bill type from the entity; a null annex url
     * becomes an empty string.
     */
    fun tryBuildAnnexEntity(): OrderAddAnnexEntity {
        return OrderAddAnnexEntity(
            detail?.billSaleIndex?.id ?: 0,
            entity.billType,
            true,
            detail?.annexs?.map { Annex(it.id, it.url ?: "", it.size, it.sortID) }
                ?: emptyList(),
        )
    }

    /**
     * 删除单据
     */
    fun deleteOrder() {
        viewModelScope.launch {
            globalLoading.value = true
            val input = GetOrderDetailIn(entity.billId, entity.billType)
            val res = RetrofitServiceImpl.deleteBill(input)
            res.onSuccess {
                tips.value = "删除成功"
                // On success the only outputs are the tip and the update on deleteState; the
                // stored detail is not reloaded.
                deleteState.update()
            }.onFailure {
                // 通过exceptionOrNull获取错误信息
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    /**
     * 红冲
     */
    fun redOrder(content: String) {
        viewModelScope.launch {
            globalLoading.value = true
            // content is sent as the red-reversal reason along with the bill id and type.
            val input = RedOrderIn(entity.billId, entity.billType, content)
            val res = RetrofitServiceImpl.redCarSaleBill(input)
            res.onSuccess {
                tips.value = "红冲成功"
                redState.update()
            }.onFailure {
                // 通过exceptionOrNull获取错误信息
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    //获取图片分享
    fun getImageShareUrl(styleName: String) {
        viewModelScope.launch {
            globalLoading.value = true
            // The bill type is converted with VchType.getYunPrintVCHType, and the request goes to
            // the base network module's service instead of this module's.
            val input = GetImageShareIn(entity.billId, VchType.getYunPrintVCHType(entity.billType), styleName)
            val res = com.tornevio.modulebasenetwork.RetrofitServiceImpl.getImageShare(input)
            res.onSuccess {
                // A null payload sets an empty url rather than leaving the previous one.
                imageShareUrl.value = it.data ?: ""
            }.onFailure {
                // 通过exceptionOrNull获取错误信息
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    /**
     * 审核
     */
    fun verifyPass(auditType: Int) {
        viewModelScope.launch {
            globalLoading.value = true
            // The remark sent is always empty; only auditType varies between calls.
            val input = AuditIn(entity.billId, entity.billType, "", auditType)
            val res = RetrofitServiceImpl.verify(input)
            res.onSuccess {
                tips.value = it.message ?: ""
                // The server message becomes the tip first. Type 0 reloads the bill under global
                // loading and flags the parent for refresh; type 1 flags the parent and closes the
                // view; any other type only shows the tip.
                when (auditType) {
                    0 -> {
                        getCarSaleOrderDetail(true)
                        isUpdateToParent.value = true
                    }

                    1 -> {
                        isUpdateToParent.value = true
                        isFinishActivity.value = true
                    }

                    else -> {}
                }
            }.onFailure {
                // 通过exceptionOrNull获取错误信息
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    /**
     * 反审核
     */
    fun antiAudit() {
        viewModelScope.launch {
            globalLoading.value = true
            // Anti-audit always sends audit type 0 and, on success, reloads the bill and flags the
            // parent, as verifyPass does for type 0.
            val input = AuditIn(entity.billId, entity.billType, "", 0)
            val res = RetrofitServiceImpl.antiAudit(input)
            res.onSuccess {
                tips.value = it.message ?: ""
                getCarSaleOrderDetail(true)
                isUpdateToParent.value = true
            }.onFailure {
                // 通过exceptionOrNull获取错误信息
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }
}
