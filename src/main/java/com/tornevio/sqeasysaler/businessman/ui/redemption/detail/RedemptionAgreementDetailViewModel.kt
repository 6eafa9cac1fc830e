/*
 * Backs a redemption agreement detail screen: checkArgs stores the entity handed in, getData loads
 * the detail for its billID, and the result is split into header LiveData fields (handleInfo) and
 * list rows (handlePTypeData). Several header strings carry an HTML font tag that greys the label
 * part. The header index and the detail lines are also cached in indexData and pTypeData. The
 * three build methods read that cache, so they need a successful getData first; before that they
 * return zero or empty values. terminateAgreement posts a termination for the same billID and
 * reports the result through tips and terminateStatus.
 */
package com.tornevio.sqeasysaler.businessman.ui.redemption.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulemodel.Menu
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.AgreementPType
import com.tornevio.modulemodel.entity.CreateSaleOrderByRedemptionEntity
import com.tornevio.modulemodel.entity.GetRedemptionDetailEntity
import com.tornevio.modulemodel.entity.ModifyAgreementEntity
import com.tornevio.modulemodel.`in`.GetContractFulfillDetailIn
import com.tornevio.modulemodel.`in`.TerminateAgreeIn
import com.tornevio.modulemodel.rv.ContractFulfillDetailItem
import com.tornevio.modulemodel.rv.GetContractFulfillAmount
import com.tornevio.modulemodel.rv.GetContractFulfillDetailData
import com.tornevio.modulemodel.rv.GetContractFulfillDetailIndexData
import com.tornevio.modulemodel.rv.GetContractFulfillDetailRv
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.entity.CreateOrderVchTypeEntity
import kotlinx.coroutines.launch

class RedemptionAgreementDetailViewModel:BaseViewModel(){
    /**
     * Set by checkArgs and sent in both the detail and terminate requests; it stays 0 if checkArgs
     * was never called.
     */
    var billID = 0
    /**
     * 兑付类型
     */
    var fulfillType = 0
    /**
     * Only its color is read, for the header gradient, so the gradient depends on checkArgs and
     * not on the server response.
     */
    private var entity:GetRedemptionDetailEntity? = null
    /**
     * Stays null until a response carries a non-null index; the build methods then fall back to
     * zero and empty strings.
     */
    private var indexData:GetContractFulfillDetailIndexData? = null
    /**
     * Replaced on every response, even with null or empty, which makes pTypeIds and pType null in
     * the built entities.
     */
    private var pTypeData:List<GetContractFulfillDetailData>? = null
    var isDraft = false //是否是草稿
    //提示信息
    val tips = MutableLiveData<String>()
    //协议编号
    val agreementNumber = MutableLiveData<String>()
    //协议名称
    val agreementName = MutableLiveData<String>()
    //客户名称
    val customerName = MutableLiveData<String>()
    //费用类型
    val expenseType = MutableLiveData<String>()
    //兑付类型
    val redemptionType = MutableLiveData<String>()
    //费用合同
    val expenseContract = MutableLiveData<String>()
    //核算周期
    val accountingPeriod = MutableLiveData<String>()
    //创建时间
    val createTime = MutableLiveData<String>()
    //关联供应商
    val supplier = MutableLiveData<String>()
    //底部操作按钮
    val operateAgree = MutableLiveData<Pair<String, String>>()
    //显示底部操作
    val showBottom = MutableLiveData<Boolean>()
    //产品类型数据
    val data = MutableLiveData<List<ContractFulfillDetailItem>>()
    //协议终止
    val terminateStatus = MutableLiveData<Int>()
    //兑付状态图标
    val redemptionStatusIcon = MutableLiveData<Int>()
    //头部渐变背景
    var headerGradientColors = MutableLiveData<Pair<Int, Int>>()

    /**
     * Must run before getData, because getData reads billID and handleInfo reads entity.
     */
    fun checkArgs(data : GetRedemptionDetailEntity){
        this.entity = data
        this.billID = data.billID
    }

    /**
     * 获取兑付协议详情
     */
    fun getData() {
        viewModelScope.launch {
            globalLoading.value = true
            // Suspends inside the coroutine, so exactly one of the two handlers below runs before
            // the flags are reset.
            val rv = RetrofitServiceImpl.getContractFulfillDetail(GetContractFulfillDetailIn(billID))
            rv.onSuccess {
                val data = it.data
                handleInfo(data?.index)
                // The whole response is passed on because the list also needs the index totals,
                // not just the details.
                handlePTypeData(it.data)
            }
            rv.onFailure {
                tips.value = it.message ?: ""
            }
            // All three flags are cleared whatever the outcome, so a failed refresh still ends the
            // spinners.
            loading.value = false
            refreshing.value = false
            globalLoading.value = false
        }
    }

    /**
     * 处理协议信息
     */
    private fun handleInfo(data: GetContractFulfillDetailIndexData?) {
        // A null index leaves every header field and the cached indexData unchanged.
        data?.let { indexData ->
            fulfillType = indexData.fulfillType
            this.indexData = indexData
            isDraft = indexData.isDraftBool
            headerGradientColors.value = entity?.color
            agreementNumber.value = indexData.billCode ?: ""
            agreementName.value  = indexData.name ?: ""
            customerName.value = "<font color = '#999999'>客户名称：</font>" + (indexData.customerName ?: "")
            expenseType.value = "<font color = '#999999'>费用类型：</font>" + (indexData.expensesName ?: "")
            // Only FULFILLTYPE_PTYPE shows goods; any other fulfillType value is shown as cash.
            redemptionType.value = "<font color = '#999999'>兑付类型：</font>" + (if (indexData.fulfillType == GetContractFulfillDetailIndexData.FULFILLTYPE_PTYPE) "商品" else "现金")
            // A null or empty contract code shows the placeholder text instead of a blank.
            expenseContract.value = "<font color = '#999999'>费用合同：</font>" + (indexData.contractBillCode.isNullOrEmpty().let { t ->
                if (t) "暂无" else indexData.contractBillCode
            })
            val beginDate = indexData.beginDate
            val endDate = indexData.endDate
            // The period is shown only when both dates are non-empty; a begin date with an empty
            // end date still gives the placeholder.
            val period = let {
                if (beginDate.isNullOrEmpty() || endDate .isNullOrEmpty()){
                    "暂无"
                } else {
                    "$beginDate 至 $endDate"
                }
            }
            accountingPeriod.value = "<font color = '#999999'>核算周期：</font>" + period

            createTime.value = "<font color = '#999999'>创建时间：</font>" + (indexData.createDate ?: "")
            // This local shadows the LiveData field, hence this.supplier when assigning.
            val supplier = indexData.supplierName ?: ""
            supplier.let {
                this.supplier.value = "<font color = '#999999'>关联供应商：</font>" + (it.isEmpty().let {
                    if (it) "暂无" else supplier
                })
            }
            viewModelScope.launch {
                val currentFunction = HomeMenuManager.queryFunctionPermissionById(Menu.EXPENSE_CONTRACT_FULFILL)
                // Bottom actions need edit permission on the contract fulfil function, fulfillStatus other than
                // 2, and protocolStatus neither 2 nor 3. This runs in its own coroutine, so
                // showBottom may be set after the other fields.
                showBottom.value = (currentFunction?.editState ?: false) && indexData.fulfillStatus != GetContractFulfillDetailIndexData.REDEMPTION_ALL && indexData.protocolStatus !in listOf(GetContractFulfillDetailIndexData.CANCELED, GetContractFulfillDetailIndexData.TERMINATED)
            }
            // Drafts get cancel and modify; every other agreement gets terminate and redeem, which
            // are the same two button slots.
            operateAgree.value = if(indexData.isDraftBool){"取消协议" to "修改"}else{"终止协议" to "兑付"}
            // Only protocolStatus 0 to 3 have icons; any other value looks up null and sets the
            // icon to null.
            redemptionStatusIcon.value = mapOf(
               0 to R.mipmap.icon_redemption_wait_audit,
               1 to R.mipmap.icon_redemption_audited,
               2 to R.mipmap.icon_redemption_terminate,
               3 to R.mipmap.icon_redemption_canceled
            )[indexData.protocolStatus]
        }
    }

    /**
     * 处理产品类型数据
     */
    private fun handlePTypeData(detail: GetContractFulfillDetailRv?) {
        // A null response leaves the list as it was; otherwise the list is always rebuilt.
        detail?.let {
            pTypeData = it.details
            // With no details, two amount rows are built from the index: total 100, fulfilled 40,
            // unfulfilled 60 gives row (0, 100) then row (1, 100, 40, 60), and missing amounts
            // become 0.
            if (detail.details.isNullOrEmpty()) {
                //没有明细时，手动添加金额合计的数据
                data.value = mutableListOf<ContractFulfillDetailItem>().also {
                    val totalRow = GetContractFulfillAmount(
                        0,
                        detail.index?.totalMoney.orZero()
                    )
                    val fulfillRow = GetContractFulfillAmount(
                        1,
                        detail.index?.totalMoney.orZero(),
                        detail.index?.fulfillMoney.orZero(),
                        detail.index?.notFulfillMoney.orZero()
                    )
                    it.addAll(listOf(totalRow, fulfillRow))
                }
            } else {
                //有明细时，在明细前手动添加一个产品类型的数据
                data.value = mutableListOf<ContractFulfillDetailItem>().also {
                    // A header row of itemType 0 is prepended, so the list is one longer than the
                    // details.
                    it.add(GetContractFulfillDetailData(itemType = 0))
                    it.addAll(detail.details ?: listOf())
                }
            }
        }
    }

    /**
     * 构建生成费用订单的参数
     */
    fun buildCreateExpenseOrderEntity(): CreateOrderVchTypeEntity {
        // The amount passed is the unfulfilled money, so the expense order covers only what
        // remains, unlike the modify entity, which uses totalMoney.
        return CreateOrderVchTypeEntity(
            vchType = VchType.KHFYD,
            billId = indexData?.id.orZero(),
            customerId = indexData?.customerID.orZero(),
            customerName = indexData?.customerName ?: "",
            isRedemptionAgreement = true,
            agreementName = indexData?.name ?: "",
            agreementAmount = indexData?.notFulfillMoney.orZero(),
            expenseId = indexData?.expensesID.orZero(),
            expenseName = indexData?.expensesName ?: ""
        )
    }

    /**
     * 构建创建销售订单的参数
     */
    fun buildCreateOrderEntity(): CreateSaleOrderByRedemptionEntity {
        // Two ids are sent: redemptionId is the billID from checkArgs, while billID here is the id
        // from the server index.
        return CreateSaleOrderByRedemptionEntity(
            redemptionId = this.billID,
            billID = indexData?.id.orZero(),
            expenseTypeId = indexData?.expensesID.orZero(),
            expenseTypeName = indexData?.expensesName ?: "",
            agreementName = indexData?.name ?: "",
            customerInfo = Pair(indexData?.customerID.orZero(),indexData?.customerName ?: ""),
            eTypeInfo = Pair(indexData?.eTypeID.orZero(),indexData?.eTypeName ?: ""),
            pTypeIds = pTypeData?.map { it.pTypeID }
        )
    }

    /**
     * 构建修改协议的参数
     */
    fun buildModifyRedemptionEntity():ModifyAgreementEntity{
        // agreementType reuses fulfillType, and each cached detail line becomes one AgreementPType
        // with null text fields turned into empty strings.
        return ModifyAgreementEntity(
            id = indexData?.id.orZero(),
            agreementName = indexData?.name ?: "",
            customerInfo = Pair(indexData?.customerID.orZero(),indexData?.customerName ?: ""),
            expenseInfo = Pair(indexData?.expensesID.orZero(),indexData?.expensesName ?: ""),
            supplierInfo = Pair(indexData?.supplierID.orZero(),indexData?.supplierName ?: ""),
            agreementType = indexData?.fulfillType.orZero(),
            agreementAmount = indexData?.totalMoney.orZero(),
            remark = indexData?.remark ?: "",
            pType = pTypeData?.map {
                AgreementPType(
                    name = it.pTypeName ?: "",
                    unitQty = it.uQty,
                    unitName = it.unitName ?: "",
                    unitID = it.unitID,
                    unitRate = it.unitRate,
                    price = it.uPrice,
                    pTypeId = it.pTypeID,
                    remark = it.remark ?: "",
                    standard = it.standard ?: "",
                    type = it.type ?: ""
                )
            }?.toMutableList(),
            operationType = ModifyAgreementEntity.OPERATION_TYPE_MODIFY
        )
    }

    /**
     * 终止协议
     */
    fun terminateAgreement(){
        // The termination request is sent with isVoid set to 1 for the current billID.
        viewModelScope.launch {
            globalLoading.value = true
            val rv = RetrofitServiceImpl.terminateAgreement(TerminateAgreeIn(
                billID = billID,
                isVoid = 1
            ))
            rv.onSuccess {
                tips.value = "操作成功"
                // terminateStatus is touched only on success, so a failed request shows its
                // message without changing that state.
                terminateStatus.update()
            }
            rv.onFailure {
                tips.value = it.message ?: ""
            }
            // Only globalLoading is cleared here; loading and refreshing are left to getData.
            globalLoading.value = false
        }
    }
}
