/*
 * Loads one customer's details by id from the network and spreads the reply into observable values
 * for a detail screen. Callers set clientId before calling getClientDetail. The coroutine passes
 * the result, even when it is null, to handClientResult, which fills the basic, supplementary,
 * balance, label, settlement and route values and keeps the raw entity and coordinates. The
 * loading and refreshing flags are cleared after every request, whether it succeeded or failed. A
 * separate call reads a stored menu permission to decide whether the edit button is shown.
 */
package com.tornevio.sqeasysaler.businessman.ui.customer.customerdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.widget.label.LabelGroup
import com.tornevio.modulemodel.rv.LabelGroupRv
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.`in`.GetCustomerCustomerIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetCustomerContent
import com.tornevio.sqeasysaler.businessman.model.rv.PtrlLineContent
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import java.math.BigDecimal
import kotlinx.coroutines.launch

class CustomerDetailViewModel : BaseViewModel() {
    /**
     * Sent as is in the request, so it must be set before getClientDetail; the default of 0 is
     * sent too.
     */
    var clientId: Int = 0
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Holds the last loaded entity, or null when the reply carried no data.
     */
    var updateClientEntity: GetCustomerContent? = null

    val tips = MutableLiveData<String>()

    //基础信息
    val clientName = MutableLiveData<String>()
    val clientTel = MutableLiveData<String>()
    val clientAddress = MutableLiveData<String>()

    //补充信息
    val clientPhone = MutableLiveData<String>()
    val clientLinkMan = MutableLiveData<String>()
    val clientUserCode = MutableLiveData<String>()
    val clientClassify = MutableLiveData<String>()
    val clientLevel = MutableLiveData<String>()
    val clientRemark = MutableLiveData<String>()

    //余额
    val clientBalanceTitle = MutableLiveData<String>()
    val clientBalanceColor = MutableLiveData<Int>()
    val clientBalanceTotal = MutableLiveData<String>()

    val clientLabels = MutableLiveData<List<LabelGroup.GetLabelsListUiEntity>>()
    /**
     * Number of decimal digits used when the balance is formatted.
     */
    val ditAmount = DecimalConfigManager.DIT_AMOUNT

    //功能权限
    var showUpdateCustomerBtn = MutableLiveData<Boolean>()

    //结算信息
    val settlementInfo = MutableLiveData<String>()

    //对账信息
    val reconciliationInfo = MutableLiveData<String>()

    //适用价格
    val applicablePrice = MutableLiveData<String>()

    //业务员
    var eTypeName = MutableLiveData<String>()

    //适用线路
    val ptrlLines = MutableLiveData<List<PtrlLineContent>>()

    //客户照片
    val customerPic = MutableLiveData<String>()

    /**
     *  获取客户详情
     */
    fun getClientDetail(isGlobal: Boolean = false) {
        viewModelScope.launch {
            // isGlobal only chooses whether the full-screen loader shows; the flag is reset to
            // false once the request ends.
            globalLoading.value = isGlobal
            RetrofitServiceImpl.getCustomerDetail(
                GetCustomerCustomerIn(clientId)
            ).onSuccess {
                // Called even when data is null, so every field is reset to an empty string or
                // default instead of keeping the old customer's values.
                handClientResult(it.data)
                if (it.data == null) {
                    tips.value = "未获取到客户信息，或信息已被修改"
                }
            }.onFailure {
                // A failure without a message sets an empty tip.
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
            refreshing.value = false
        }
    }

    private fun handClientResult(it: GetCustomerContent?) {
        updateClientEntity = it
        longitude = it?.longitude ?: 0.0
        latitude = it?.latitude ?: 0.0
        //基础信息
        clientName.value = it?.name ?: ""
        customerPic.value = it?.imageUrl ?: ""
        clientTel.value = it?.telNumber ?: ""
        clientPhone.value = it?.phoneNumber ?: ""
        clientAddress.value = it?.address ?: ""

        //补充信息
        clientUserCode.value = it?.userCode ?: ""
        clientClassify.value = it?.classifyName ?: ""
        clientLevel.value = it?.levelName ?: ""
        clientLinkMan.value = it?.linkMan ?: ""
        clientRemark.value = it?.remark ?: ""

        ptrlLines.value = it?.lines ?: arrayListOf()

        // Amount is shown without sign; the title and color tell debt from balance
        clientBalanceTotal.value = "\u00A5" +
                it?.balanceTotal.toStringSafety(ditAmount)
                    .replaceFirst("-", "")

        // compareTo returns -1 only for a negative balance; a null balance gives null, which is
        // not -1, so it is shown as a balance. For example, -25 shows the amount without its minus
        // sign, the debt title and red.
        val isDebt = it?.balanceTotal?.compareTo(BigDecimal.ZERO) == -1
        if (isDebt) {
            clientBalanceTitle.value =
                StringUtils.getString(R.string.client_detail_debt)
            clientBalanceColor.value =
                ColorUtils.getColor(R.color.color_ff0000)
        } else {
            clientBalanceTitle.value =
                StringUtils.getString(R.string.client_detail_balance)
            clientBalanceColor.value =
                ColorUtils.getColor(R.color.color_19C377)
        }

        packInitLabels(it?.baseLabelLists ?: arrayListOf())

        // Only payType 1 shows monthly settlement; any other value, including null, shows cash
        // settlement.
        settlementInfo.value = if (it?.payType == 1){
            "月结"
        }else{
            "现结"
        }

        // Empty when payType is 0 or the cycle day is null or 0; for example, payType 1 with
        // payCycleNum 15 gives "每月15号".
        reconciliationInfo.value = if (it?.payType == 0 || (it?.payCycleNum ?: 0) == 0){
            ""
        }else{
            "每月${it?.payCycleNum}号"
        }

        applicablePrice.value = it?.sysPriceName ?: ""

        eTypeName.value = it?.personName ?: ""

    }

    /**
     * Builds one UI group per incoming group, turning null names into empty text and null label
     * lists into empty groups.
     */
    private fun packInitLabels(it: List<LabelGroupRv>) {
        val labels = arrayListOf<LabelGroup.GetLabelsListUiEntity>()
        it.forEach { labelsListUiEntity ->
            val uiEntity = LabelGroup.GetLabelsListUiEntity().also { getLabelsListUiEntity ->
                getLabelsListUiEntity.id = labelsListUiEntity.id
                getLabelsListUiEntity.isRequired = labelsListUiEntity.isRequired
                getLabelsListUiEntity.isSingle = labelsListUiEntity.isSingle
                getLabelsListUiEntity.name = labelsListUiEntity.name ?: ""
                getLabelsListUiEntity.outId = labelsListUiEntity.outID
                // This inner list shadows the outer labels; the outer list is the one filled at
                // the end of each iteration.
                val labels =
                    labelsListUiEntity.baseLabels ?: arrayListOf()
                val labelList = arrayListOf<LabelGroup.GetLabelsContentUiEntity>()
                labels.forEach {
                    // Each label is wrapped with the constant true flag.
                    labelList.add(
                        LabelGroup.GetLabelsContentUiEntity(
                            true,
                            it
                        )
                    )
                }
                getLabelsListUiEntity.labels = labelList
            }
            labels.add(uiEntity)
        }
        // Replaces the whole list in one assignment, so observers get a single update.
        clientLabels.value = labels
    }

    fun getFunctionPermission() {
        viewModelScope.launch {
            // Reads the stored permission record for this fixed id; a missing record or a null
            // editState hides the update button.
            val function = HomeMenuManager.queryFunctionPermissionById(
                3001
            )
            showUpdateCustomerBtn.value = function?.editState ?: false
        }
    }

}
