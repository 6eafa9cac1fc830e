package com.tornevio.sqeasysaler.businessman.ui.createorder.transfer

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulecomponent.manager.AuthManager
import com.tornevio.modulecomponent.manager.filed.FieldManager
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.PTypeFieldConfigEntity
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.`in`.GetOrderSettingIn
import com.tornevio.modulemodel.rv.CreateOrderRv
import com.tornevio.modulemodel.rv.GetOrderSettingRv
import com.tornevio.sqeasysaler.businessman.model.entity.ModifyTransferOrderEntity
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.OneBackToLibPType
import java.math.BigDecimal
import kotlinx.coroutines.launch

class CreateTransferOrderViewModel : BaseViewModel(true) {

    /**
     * CREATE comes from TransferOrderType or CarReportEntity. MODIFY and COPY come from
     * ModifyTransferOrderEntity.
     */
    enum class OperationType { CREATE, MODIFY, COPY }

    companion object {
        const val ORDER_FIELD_SETTING = "单据配置"
        /**
         * These values are written to isDraft by checkCreateOrderArgs.
         */
        const val DRAFT = 1
        const val SUBMITTED = 0

        const val CLEAR_ORDER = "清空单据"
        const val HISTORY_ORDER = "历史单据"
        const val TO_DRAFT_ORDER = "存为草稿"

        //退货方式
        const val RETURN_TYPE = "按退货回库"
        //库存方式
        const val STOCK_TYPE = "按库存回库"
    }

    //调拨类型 1 装车调拨 其他 回库调拨
    var transferType: Int = 1

    //操作类型：CREATE：新建单据；MODIFY：编辑单据；COPY：复制单据
    var operationType: OperationType = OperationType.CREATE
    var billId: Int = 0   // 单据ID
    var isDraft: Int = 0 //保存为草稿
    var eTypeId = 0       //经手人ID
    var outKTypeId = 0  // 出库仓库
    var inKTypeId = 0 //入库仓库
    var remark: String = ""  // 单据备注
    var isUnDelivery = false
    var isAudit: Boolean = false //编辑的单据是否已审核
    private var pTypeDetailInfoList: MutableList<GetPTypeDetailInfo> = mutableListOf()
    private var selectPTypeInfoList: MutableList<GetSelectPTypeInfo> = mutableListOf()

    //Tip信息
    val tips = MutableLiveData<String>()
    //出库仓库名称
    var outKTypeName = MutableLiveData<String>()
    //入库仓库名称
    var inkTypeName = MutableLiveData<String>()
    //经手人名称
    var eTypeName = MutableLiveData<String>()

    /**
     * 传入的PTypeID 列表
     */
    private var pTypeIds = listOf<Int>()
    var pTypeList = MutableLiveData<List<CreateOrderPType>>()
    // 本次调拨总金额
    var totalMoney = MutableLiveData<BigDecimal>()
    //以主单位数量输出总数量
    var totalQtyStr = MutableLiveData<String>()
    var costTotalMoney = BigDecimal(0) //成本总金额

    /**
     * 创建单据结果
     */
    val createState = MutableLiveData<Pair<Boolean, CreateOrderRv>>()

    /**
     * 页面标题
     */
    val transferName = MutableLiveData<String>()
    val title = MutableLiveData<String>()

    val oneBackToLibPTypeTips = MutableLiveData<List<OneBackToLibPType>>()


    private val userInfo = UserInfoManager.getUserInfo()

    /**
     * 右上角的菜单
     */
    val moreMenu: MutableLiveData<List<String>> = MutableLiveData(
        listOf(
            CLEAR_ORDER,
            HISTORY_ORDER,
            TO_DRAFT_ORDER,
            ORDER_FIELD_SETTING
        )
    )

    /**
     *是否有权限查看商品成本
     */
    val costViewAuth = MutableLiveData(true)

    /**
     * 是否显示成交价
     */
    val showTradePrice = MutableLiveData<Boolean>()

    /**
     * 单据附件数据
     */
    var annexList = mutableListOf<Annex>()

    val ditPrice = DecimalConfigManager.DIT_PRICE
    val ditQty = DecimalConfigManager.DIT_QTY
    val ditAmount = DecimalConfigManager.DIT_AMOUNT
    val ditDiscount = DecimalConfigManager.DIT_DISCOUNT
    //入库方式
    var backToLibType = STOCK_TYPE

    /**
     * 检查传入参数
     */
    fun checkArgs(entity: Parcelable) {
        when (entity) {
            is ModifyTransferOrderEntity -> {
                transferType = entity.transferType
                // A type of 0 edits the existing bill; any other value copies it.
                operationType = if (entity.type == 0) OperationType.MODIFY else OperationType.COPY
                outKTypeId = entity.kTypeID
                pTypeIds = entity.ids
                billId = entity.billId
                isAudit = entity.isAudit
                getAuthAndOrderDetail()
            }

            is TransferOrderType -> {
                transferType = entity.transferType
                operationType = OperationType.CREATE
                // Without user info the handler stays 0 and checkSelectPTypeArgs will ask for one.
                userInfo?.apply {
                    eTypeId = this.workEID
                    eTypeName.value = this.name ?: ""
                }
                pTypeList.value = listOf()
                initAuth()
            }

            is CarReportEntity -> {
                transferType = entity.transferType
                operationType = OperationType.CREATE
                userInfo?.apply {
                    eTypeId = this.workEID
                    eTypeName.value = this.name ?: ""
                }
                // A car report supplies the out-warehouse directly. The in-warehouse is left to
                // the user.
                outKTypeId = entity.outKTypeId
                outKTypeName.value = entity.outKTypeName
                pTypeList.value = listOf()
                getAuthAndOneBackToLibPTypes()
            }
        }
        // Field config is loaded for every argument type, including one that matches no branch
        // above.
        getFiledConfig()

        // Only transferType 1 gets the loading names; every other value gets the return names.
        transferName.value = if (transferType == 1) "快速调拨" else "快速回库"
        title.value = if (transferType == 1) "装车调拨" else "回库调拨"
    }

    fun getFiledConfig(){
        val ptypeField: PTypeFieldConfigEntity = FieldManager.getCreateOrderEditPTypeField(vchType = VchType.DBD.id)
        showTradePrice.value = ptypeField.showTradePrice
    }

    /**
     * 检查选择商品参数
     */
    fun checkSelectPTypeArgs(): Boolean {
        // Checks run in order and only the first missing selection is reported.
        when {
            outKTypeId == 0 -> {
                tips.value = "请选择出库仓库"
                return false
            }

            inKTypeId == 0 -> {
                tips.value = "请选择入库仓库"
                return false
            }

            eTypeId == 0 -> {
                tips.value = "请选择经手人"
                return false
            }

            else -> {
                return true
            }
        }
    }


    /**
     * 检查创建单据参数
     */
    fun checkCreateOrderArgs(isDraft: Boolean): Boolean {
        // This is stored before validation, so isDraft keeps the last requested mode even when a
        // check below fails.
        this.isDraft = if (isDraft) DRAFT else SUBMITTED
        when {
            outKTypeId == 0 -> {
                tips.value = "请选择出库仓库"
                return false
            }

            inKTypeId == 0 -> {
                tips.value = "请选择入库仓库"
                return false
            }

            eTypeId == 0 -> {
                tips.value = "请选择经手人"
                return false
            }

            // This also catches a list that was never set, so the !! on the next check cannot
            // throw.
            pTypeList.value.isNullOrEmpty() -> {
                tips.value = "请选择商品"
                return false
            }

            // Drafts may keep lines with zero quantity; only a submitted order rejects them.
            // compareTo is used so that 0 and 0.00 both count as zero.
            !isDraft && pTypeList.value!!.any { it.uQty.compareTo(BigDecimal.ZERO) == 0 } -> {
                tips.value = "商品数量不能为0"
                return false
            }

            else -> {
                return true
            }
        }
    }


    /**
     * 获取权限
     */
    private suspend fun getAuth(){
        // Without user info no request is made and no tip is shown.
        UserInfoManager.getUserInfo()?.let {
            val result = RetrofitServiceImpl.getOrderSetting(GetOrderSettingIn(it.workEID))
            if (result.isSuccess) {
                // This is reached only on success, so getOrNull is non-null here.
                val data: GetOrderSettingRv = result.getOrNull()!!
                // A missing data block yields false for the global cost-view flag.
                AuthManager.COST_VIEW_AUTH = data.data?.costViewAuth == 1
                costViewAuth.value = true
            }
            result.exceptionOrNull()?.let {
                tips.value = it.message ?: ""
            }
        }
    }
    /**
     * The loading flag spans the suspended getAuth call and the defaults. With no default config
     * both warehouses stay 0, so checkSelectPTypeArgs rejects until the user picks them.
     */
    private fun initAuth(){
        viewModelScope.launch {
            globalLoading.value = true
            getAuth()
            val defaultConfig = UserInfoManager.getDefaultConfig()
            defaultConfig?.let {
                when(transferType){
                    1->{
                        // For a loading transfer (1), dfcxkTypeID fills the in-warehouse and dfzck
                        // the out-warehouse. For any other type the two roles are swapped. When
                        // dfcxkTypeID is 0, getKTypeByEType is called instead.
                        if (defaultConfig.dfcxkTypeID == 0) getKTypeByEType() else{
                            inKTypeId = defaultConfig.dfcxkTypeID
                            inkTypeName.value = defaultConfig.dfcxkTypeIDName ?: ""
                        }
                        outKTypeId = defaultConfig.dfzckTypeID
                        outKTypeName.value =  defaultConfig.dfzckTypeName ?: ""
                    }
                    else->{
                        if (defaultConfig.dfcxkTypeID == 0) getKTypeByEType() else{
                            outKTypeId = defaultConfig.dfcxkTypeID
                            outKTypeName.value = defaultConfig.dfcxkTypeIDName ?: ""
                        }
                        inKTypeId = defaultConfig.dfzckTypeID
                        inkTypeName.value = defaultConfig.dfzckTypeName ?: ""
                    }

                }

            }
            globalLoading.value = false
        }

    }

}
