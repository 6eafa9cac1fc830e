/*
 * Turns an OrderSuccessEntity into display values for an order-result screen and runs two network
 * calls from it. checkArgs has to come first: it stores the entity that setUI,
 * getFunctionPermission, updatePatrolItemStatus and getImageShareUrl all read later. Both network
 * calls set globalLoading to true, then false once the result is handled. Their results go to
 * imageShareUrl, and failure messages go to tips. The bill ID and bill type are taken from the
 * string values in entity.commonLists before the entity's own fields.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.success

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulemodel.Menu
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.GetImageShareIn
import com.tornevio.modulemodel.`in`.UpdatePatrolItemStatusIn
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.entity.OrderSuccessEntity
import kotlinx.coroutines.launch

class OrderSuccessViewModel : BaseViewModel() {
    /**
     * Keys looked up in entity.commonLists.
     */
    companion object{
        const val ASSIST_UNIT_NAME = "assistUnitName"
        const val SALE_BILL_ID = "saleBillID"
        const val SALE_BILL_TYPE = "saleBillType"
    }

    /**
     * Null until checkArgs runs. Each read uses safe calls, so without it the fields get empty
     * strings, nulls or zero.
     */
    var entity : OrderSuccessEntity? = null

    val billType = MutableLiveData<Int>()
    var billID = 0
    var billName = ""
    val billCode = MutableLiveData<String>()
    val totalMoney = MutableLiveData<String>()
    val eType = MutableLiveData<String>()
    val discount = MutableLiveData<String>()
    val payMoney = MutableLiveData<String>()
    val assistUnitName = MutableLiveData<String>()
    val tips = MutableLiveData<String>()
    val isDraft = MutableLiveData<Boolean>()

    var printAuth = MutableLiveData<Boolean>() //打印
    var cloudPrintAuth = MutableLiveData<Boolean>() //云端打印
    var shareAuth = MutableLiveData<Boolean>() //分享
    val imageShareUrl  = MutableLiveData<String>()

    //不允许拜访开单
    var notVisitAllowCreateOrderState = MutableLiveData<Boolean>()


    /**
     * The entity is assigned before setUI and getFunctionPermission because both read it.
     */
    fun checkArgs(it : OrderSuccessEntity){
        entity = it
        setUI()
        getFunctionPermission()
    }

    /**
     * notVisitAllowCreateOrderState is only set for the three listed bill types. For any other
     * type it keeps no value.
     */
    fun getFunctionPermission(){
        viewModelScope.launch {
            printAuth.value = entity?.printAuth
            cloudPrintAuth.value = entity?.cloudPrintAuth
            shareAuth.value = entity?.shareAuth

            // This checks entity.billType, not the billType LiveData that may have come from
            // commonLists.
            if (listOf(VchType.CXD.id,VchType.FXD.id,VchType.KHFYD.id).contains(entity?.billType)){
                //拜访开单权限菜单
                val auth = HomeMenuManager.queryFunctionPermissionById(Menu.NOT_VISIT_ALLOW_CREATE_ORDER_ID)
                // A missing permission record yields false.
                notVisitAllowCreateOrderState.value = auth?.executeState == true
            }

        }
    }

    /**
     * payMoney is also chosen by entity.billType. It reads fkTotalMoney for FKD, YFKD, JHD, KHFYD
     * and NBFYD, and skTotalMoney for every other type. totalMoney additionally passes through
     * checkAuth with costViewAuth.
     */
    private fun setUI(){
        // A present key wins even if it is not numeric: "abc" becomes 0 through orZero instead of
        // falling back. Only a missing key or a null map uses entity.billID.
        billID = entity?.commonLists?.get(SALE_BILL_ID)?.let { it.toIntOrNull().orZero() } ?:
                //没有本地就用server
                entity?.billID.orZero()


        // Same rule as billID: a present but non-numeric value gives 0.
        billType.value = entity?.commonLists?.get(SALE_BILL_TYPE)?.let { it.toIntOrNull().orZero() } ?: entity?.billType
        billName = entity?.billTypeName ?: ""
        billCode.value = entity?.billCode ?: ""

        //总金额
        totalMoney.value =  "¥" + entity?.totalMoney.toStringSafety(DecimalConfigManager.DIT_AMOUNT).checkAuth(entity?.costViewAuth == true)
        //优惠金额
        discount.value =  "¥" + (entity?.yhTotalMoney).toStringSafety(DecimalConfigManager.DIT_DISCOUNT)

        //付款金额
        //付款类 读 fkTotalMoney 收款类 读 skTotalMoney
        payMoney.value =  if (listOf(VchType.FKD.id, VchType.YFKD.id, VchType.JHD.id, VchType.KHFYD.id, VchType.NBFYD.id).contains(entity?.billType)){
            "¥" + (entity?.fkTotalMoney).toStringSafety(DecimalConfigManager.DIT_AMOUNT)
        }else{
            "¥" + (entity?.skTotalMoney).toStringSafety(DecimalConfigManager.DIT_AMOUNT)
        }

        eType.value =  entity?.eTypeName ?: ""
        //辅助核算
        assistUnitName.value = entity?.commonLists?.get(ASSIST_UNIT_NAME) ?: ""

        //草稿
        isDraft.value = entity?.isDraft
    }

    /**
     * A null patrol ID passes these checks, because null == 0 is false. It is then sent as 0
     * through orZero.
     */
    fun updatePatrolItemStatus(){
        if (entity?.isDraft == true) return
        if (entity?.patrolItemID == 0) return //没有拜访参数
        if (entity?.patrolCustomerID == 0) return //没有拜访参数
        viewModelScope.launch {
            globalLoading.value = true

            val param  = UpdatePatrolItemStatusIn(
                        patrolCustomerID = entity?.patrolCustomerID.orZero(),
                        patrolItemID = entity?.patrolItemID.orZero())
            val result = RetrofitServiceImpl.updatePatrolItemStatus(param)
                // Success changes no UI state. Only failure sets tips.
                result.onSuccess {
                    //成功啥处理都没有
            }.onFailure {
                tips.value = it.message.orEmpty()
            }

            globalLoading.value = false
        }
    }

    /**
     * Uses billID as resolved by setUI, so checkArgs must have run. The print bill type comes from
     * entity.billType and transferType, with null treated as 0.
     */
    fun getImageShareUrl(styleName : String){
        viewModelScope.launch {
            globalLoading.value = true

            val param  = GetImageShareIn(
                billID = billID,
                printBillType = VchType.getYunPrintVCHType(entity?.billType.orZero(), entity?.transferType.orZero()),
                styleName = styleName,
            )
            val result = RetrofitServiceImpl.getImageShare(param)
            result.onSuccess {
                // Null data gives an empty URL string.
                imageShareUrl.value = it.data.orEmpty()
            }.onFailure {
                tips.value = it.message.orEmpty()
            }

            globalLoading.value = false
        }
    }

}
