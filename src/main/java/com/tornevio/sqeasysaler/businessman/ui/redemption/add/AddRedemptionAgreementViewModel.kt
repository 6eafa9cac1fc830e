/*
 * Holds the form state for creating or editing a fulfillment agreement and sends it to the server.
 * checkArgs fills the fields from an existing entity, getExpenseList loads expense-type choices,
 * and addPTypeFromLib appends product rows. Saving goes through checkAddArgs, which validates the
 * form, works out the total amount and then calls addContractFulfill. That method builds the
 * request from the shared fields and createOrderList. Results and validation messages reach the UI
 * through tips, and a successful save fires createStatus.
 */
package com.tornevio.sqeasysaler.businessman.ui.redemption.add

import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulemodel.entity.AgreementPType
import com.tornevio.modulemodel.entity.ModifyAgreementEntity
import com.tornevio.modulemodel.`in`.AddContractFulfillData
import com.tornevio.modulemodel.`in`.AddContractFulfillDetail
import com.tornevio.modulemodel.`in`.AddContractFulfillIn
import com.tornevio.modulemodel.`in`.GetProductExpenseTypeIn
import com.tornevio.modulemodel.rv.ProductExpenseType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectViewModel
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.noober.background.drawable.DrawableCreator
import kotlinx.coroutines.launch
import java.math.BigDecimal

class AddRedemptionAgreementViewModel:
    BaseViewModel() {

    /**
     * A value of 0 makes the save call the add endpoint; any other value makes it call the modify
     * endpoint.
     */
    var id : Int = 0
    var customerId = 0
    var supplierId = 0//供应商ID
    var expenseId = 0//费用类型id
    /**
     * Drives the request and validation; fulfillTypeUI is set alongside it only so the view can
     * observe it.
     */
    var fulfillType = 0//兑付类型：0-基础兑付；1-产品可兑付
    /**
     * Stored from the entity, but the add/modify choice in addContractFulfill uses id, not this
     * field.
     */
    var operationType = 0//请求类型，0：创建；1：修改；

    val tips = MutableLiveData<String>()

    //兑付类型UI
    var fulfillTypeUI = MutableLiveData<Int>()

    val title = MutableLiveData<String>("新增兑付协议")

    //备注
    var remark = ""

    var name = MutableLiveData<String>()
    var customerName = MutableLiveData<String>()
    var supplierName = MutableLiveData<String>()
    var expenseName = MutableLiveData<String>()

    //协议金额
    var amount = MutableLiveData<String>()


    /**
     * Replaced wholesale each time getExpenseList succeeds.
     */
    var expenseTypeEntity = CommonSelectViewModel.LocalSelectedEntityList()

    /**
     * Product rows, used only when fulfillType is 1; its value is always swapped for a new list
     * rather than changed in place.
     */
    var createOrderList = MutableLiveData<List<AgreementPType>>()

    //数据初始化
    fun checkArgs(entity : ModifyAgreementEntity) {

        id = entity.id
        // Checks operationType before it is copied, so the title follows the entity's request
        // type.
        title.value = if (entity.operationType ==1) "修改兑付协议" else "新建兑付协议"
        operationType = entity.operationType

        //名称
        name.value = entity.agreementName
        remark = entity.remark

        //客户
        customerId = entity.customerInfo.first
        customerName.value = entity.customerInfo.second

        //供应商
        supplierId = entity.supplierInfo.first
        supplierName.value = entity.supplierInfo.second

        //费用类型
        expenseId = entity.expenseInfo.first
        expenseName.value = entity.expenseInfo.second

        //兑付类型
        fulfillType = entity.agreementType
        fulfillTypeUI.value = entity.agreementType


        // Only one of amount or createOrderList is filled, depending on the agreement type.
        if (entity.agreementType == 0) {
            amount.value = entity.agreementAmount.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
        } else {
            createOrderList.value = entity.pType.orEmpty()
        }
    }

    //添加商品
    fun addPTypeFromLib(createOrderPType: List<CreateOrderPType>) {
        val addList = createOrderList.value.orEmpty()
        // A row counts as a duplicate when both unit and product IDs match an existing row. Only
        // the existing list is checked, not repeats inside createOrderPType itself.
        val needShowError = createOrderPType.any { doc ->
            addList.any {
                it.unitID == doc.unitId && it.pTypeId == doc.pTypeId
            }
        }
        // One duplicate rejects the whole batch and adds nothing.
        if (needShowError) {
            tips.value = "兑付协议不允许选择重复商品"
            return
        }
        val tempPType = addList.toMutableList()

        val append = createOrderPType.map {
            AgreementPType(
                it.pTypeName,
                it.uQty,
                it.unitName,
                it.unitId,
                it.uRate,
                it.uPrice,
                it.uAmount,
                it.pTypeId,
                it.pTypeRemark,
                it.standard,
                it.type
            )
        }
        tempPType.addAll(append)
        // Assigning a new list is what makes observers receive the update.
        createOrderList.value = tempPType
    }


    //添加兑付协议
    private fun addContractFulfill(isDraft: Int, name: String, amount: BigDecimal) {
        viewModelScope.launch {

            // Loading is set back to false after either result, but only after the suspended
            // request returns.
            globalLoading.value = true
            val sumData = sumUnitQty()
            val createUserId = UserInfoManager.getUserInfo()?.workEID.orZero()

            // sumUnitQty keys its map by unitID, and keys 0, 1 and 2 are read here; an absent key
            // passes through orZero.
            val unitThirdQty = sumData[2].orZero()
            val unitSecondQty = sumData[1].orZero()
            val unitFirstQty = sumData[0].orZero()

            val addParams = AddContractFulfillData(
                id,
                name,
                createUserId,
                customerId,
                supplierId,
                expenseId,
                fulfillType,
                isDraft = isDraft,
                remark = remark,
                totalBQty = unitFirstQty,
                totalMQty = unitSecondQty,
                totalSQty = unitThirdQty,
                totalMoney = amount
            )
            // Basic agreements send an empty detail list; only product agreements send rows.
            val detail = if (fulfillType == 1) buildPTypeDetail() else listOf()
            val tempParams = AddContractFulfillIn(addParams, detail)
            val addRs = if (id == 0){
                RetrofitServiceImpl.addContractFulfill(tempParams)
            }else{
                RetrofitServiceImpl.modifyContractFulfill(tempParams)
            }
            addRs.onSuccess {
                tips.value = if (id == 0) "新建成功" else "修改成功"
                // Lets the screen react to a finished save separately from the text in tips.
                createStatus.update()
            }.onFailure {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
        }
    }

    //商品明细组装：数量/单位/价格/金额/备注
    private fun buildPTypeDetail(): List<AddContractFulfillDetail> =
        createOrderList.value.orEmpty().map {
            AddContractFulfillDetail(
                it.pTypeId,
                it.unitQty,
                it.unitID,
                it.unitRate,
                it.price,
                it.amount,
                it.remark
            )
        }

    //计算出各个单位总和
    private fun sumUnitQty (): Map<Int,BigDecimal> {
        val listData = createOrderList.value.orEmpty()
        // Rows sharing a unitID are added together; for example, unitQty 2 and 3 under the same
        // unit give 5 for that key.
        val data =  listData.groupBy { it.unitID }
        val result  = mutableMapOf<Int,BigDecimal>()
        data.entries.forEach {
           val value =  it.value.fold(BigDecimal.valueOf(0)) { acc, pType ->
                acc.add(pType.unitQty)
            }
            result[it.key] = value
        }
        return result
    }

    //费用类型列表
    fun getExpenseList () {

        viewModelScope.launch {

            globalLoading.value = true
            // Fixed query arguments; the result is not paged further here.
            val params = GetProductExpenseTypeIn("",0,0,0,1)

            val res = RetrofitServiceImpl.getExpenseList(params)
            res.onSuccess {
                // A null data or content becomes an empty list, so the selector is still rebuilt.
                val list = it.data?.content.orEmpty()
                buildExpenseSelectEntity(list)
            }.onFailure {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
        }

    }

    //组装选择实体
    private fun buildExpenseSelectEntity(expense: List<ProductExpenseType>) {
        val selectList = expense.map {
            // A missing name becomes an empty label, and each entry is built with false as its
            // third argument.
            CommonSelectViewModel.LocalSelectEntity(it.id,it.name.orEmpty(),false)
        }
        expenseTypeEntity = CommonSelectViewModel.LocalSelectedEntityList("费用类型","请输入费用类型",selectList)
    }

    //检查参数
    fun checkAddArgs(isDraft: Int, name: String, inputAmount: BigDecimal) {

        // Checks run in order and stop at the first failure, so only one tip is shown. supplierId
        // is not checked.
        if (name.isEmpty()) {
            tips.value = "请输入协议名称"
            return
        }

        if (customerId == 0) {
            tips.value = "请选择客户"
            return
        }

        if (expenseId == 0) {
            tips.value = "请选择费用类型"
            return
        }

        // For basic agreements the typed amount must be positive; product agreements ignore it
        // here.
        if (fulfillType == 0 && inputAmount <= BigDecimal.ZERO) {
            tips.value = "请输入协议金额"
            return
        }

        //商品
        if (fulfillType == 1 && createOrderList.value.isNullOrEmpty()) {
            tips.value = "请添加商品"
            return
        }

        var amount = inputAmount

        if (fulfillType == 1) {
            val pTypeList = createOrderList.value.orEmpty()

            // compareTo is used so that values like 0.00 also count as zero, which equals would
            // miss because of scale.
            val existPrice = pTypeList.any { it.price.compareTo(BigDecimal.ZERO) ==0 }
            val existQty = pTypeList.any { it.unitQty.compareTo(BigDecimal.ZERO) ==0 }

            if (existPrice || existQty) {
                tips.value = "协议价/协议数量不能为0"
                return
            }

           // For product agreements the typed amount is replaced by the sum of quantity × price;
           // for example, 2 × 3.50 plus 1 × 10 gives 17.00.
           amount =  pTypeList.fold(BigDecimal.valueOf(0)) { acc, pType ->
                acc.add((pType.unitQty.multiply(pType.price)))
            }
        }
        addContractFulfill(isDraft,name,amount)
    }


    //选择后背景
    fun setDrawable(select: Boolean, textView: TextView) {
        // A selected view gets a solid fill and no stroke; an unselected one gets a white fill
        // with a 3f stroke in the same color.
        val background = DrawableCreator.Builder()
            .setStrokeColor(ColorUtils.getColor(R.color.color_25C7BA))
            .setSolidColor(if (select) ColorUtils.getColor(R.color.color_25C7BA) else ColorUtils.getColor(R.color.white))
            .setCornersRadius(10f)
            .setStrokeWidth(if (select) 0f else 3f).build()
        textView.setTextColor(if (select) ColorUtils.getColor(R.color.white) else ColorUtils.getColor(R.color.color_999999))
        textView.background = background
    }

    //添加状态
    var createStatus = MutableLiveData<Int>()

}
