/*
 * Backs a screen that creates, edits, copies or views prepayment (YFKD) and pre-receipt (YSKD)
 * finance bills. LiveData and plain fields hold the shared state: the supplier or customer, the
 * payer, the selected accounts with their sum, the remark and the attachments. checkArgs reads the
 * launch entity to set the bill type, operation type and bill id. getOrderDetail then loads an
 * existing bill into that same state through the setters. Before submitOrder, callers run
 * calculateAccount so accountTotal matches the list, and checkCreateArgs to validate; results
 * reach the view through tips, createState and the loading flags.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.finance.prepayment

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.rv.CreateOrderRv
import com.tornevio.sqeasysaler.businessman.model.entity.AccountEntity
import com.tornevio.sqeasysaler.businessman.model.entity.CreateOrderVchTypeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SearchOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectSupplierEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitToCreateOrderEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.Account
import com.tornevio.sqeasysaler.businessman.model.`in`.BillPaymentIndex
import com.tornevio.sqeasysaler.businessman.model.`in`.CreatePrePaymentOrderIn
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlPatrolIn
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlPatrolItemValue
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.rv.PrePaymentOrderDetailData
import com.tornevio.sqeasysaler.businessman.model.rv.PreReceiptOrderDetailData
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch
import java.math.BigDecimal

class CreatePrePaymentOrderViewModel : BaseViewModel() {
    /**
     * Receives every validation message, network error message and success notice shown to the
     * user.
     */
    val tips = MutableLiveData<String>()
    // 供应商ID(预付款单使用)
    var supplierId: Int = 0
    val supplierName: MutableLiveData<String> = MutableLiveData()
    var prePaymentTotal = MutableLiveData<String>()

    // 预收款单使用
    var customerId: Int = 0
    val customerName: MutableLiveData<String> = MutableLiveData()
    var preReceiptTotal = MutableLiveData<String>()

    /**
     * Filled from the logged-in user by setDefault or from a picker by setPayer; 0 fails
     * validation for both bill types.
     */
    var payerId: Int = 0
    val payerName: MutableLiveData<String> = MutableLiveData()

    // 选择的账户列表
    val selectAccountList = MutableLiveData<List<AccountEntity>>()
    /**
     * Sum of the money of selectAccountList, recomputed only by calculateAccount, so
     * setAccountList or removeAccount leave it stale until that call; createRequest sends it as
     * totalMoney.
     */
    var accountTotal: BigDecimal = BigDecimal.ZERO
    val selectAccountTotal = MutableLiveData<String>(DEFAULT_TOTAL)
    val selectAccountNum = MutableLiveData(DEFAULT_NUM)

    /**
     * Default is YSKD, which is also the fallback when a launch entity carries no vchType.
     */
    var billType = MutableLiveData(VchType.YSKD)
    // 操作类型
    var operationType: Int = 0
    /**
     * Overwritten by every submitOrder call before the request is built.
     */
    var isDraft: Int = SUBMITTED
    /**
     * Bill to load or update; set from the response after a create, and replaced by 0 in the
     * request when copying.
     */
    var billId: Int = 0
    var isAudit: Boolean = false

    /**
     * Carries true with the returned bill data after a create, and true with null after an update.
     */
    val createState = MutableLiveData<Pair<Boolean, CreateOrderRv?>>()
    /**
     * refreshPreReceiptUIData drops TO_DRAFT_ORDER when editing a pre-receipt bill that is not a
     * draft.
     */
    val moreMenu = MutableLiveData<List<String>>(listOf(CLEAR_ORDER, HISTORY_ORDER, TO_DRAFT_ORDER))

    /**
     * Sent with every request, and used together with patrolItemID by addPatrolItem.
     */
    var patrolCustomerID: Int = 0 //拜访拜访ID
    var patrolItemID: Int = 0 //拜访拜访项目ID

    var remark = ""

    var annexList: MutableList<Annex> = mutableListOf()

    /**
     * Entities of any other type are ignored, leaving the defaults in place.
     */
    fun checkArgs(entity: Parcelable) {
        if (entity is CreateOrderVchTypeEntity) {
            billType.value = entity.vchType ?: VchType.YSKD
            operationType = entity.operationType
            billId = entity.billId
            isAudit = entity.isAudit
        } else if (entity is VisitToCreateOrderEntity) {
            billType.value = entity.vchType ?: VchType.YSKD
            // Hard-coded 2 marks a visit-launched create, which later triggers addPatrolItem after
            // a successful pre-receipt create.
            operationType = 2
            billId = entity.billId
            patrolCustomerID = entity.patrolCustomerID
            patrolItemID = entity.patrolItemID

            // Wraps the single visit customer in one-element lists; a null yrTotal becomes zero
            // through orZero.
            setCustomer(
                SelectedCustomerEntity(
                    listOf(entity.customerId to entity.customerName),
                    listOf(entity.yrTotal.orZero())
                )
            )
        }
    }

    /**
     * Resets only the user's selections; billType, operationType, billId, the patrol IDs and
     * annexList are kept.
     */
    fun clearUiData() {
        supplierId = 0
        supplierName.value = ""
        this.prePaymentTotal.value = ""

        customerId = 0
        customerName.value = ""
        this.preReceiptTotal.value = ""

        payerId = 0
        payerName.value = ""

        selectAccountList.value = emptyList()
        accountTotal = BigDecimal.ZERO
        selectAccountTotal.value = DEFAULT_TOTAL
        selectAccountNum.value = DEFAULT_NUM

        remark = ""
    }

    fun setDefault() {
        // With no user info the payer stays 0 and blank, so validation will ask for one.
        payerId  = UserInfoManager.getUserInfo()?.workEID ?: 0
        payerName.value = UserInfoManager.getUserInfo()?.name ?: ""
    }

    fun setSupplier(entity: SelectSupplierEntity) {
        supplierId = entity.supplierId
        supplierName.value = entity.name
        // Amount is formatted with the DIT_AMOUNT precision and prefixed with the yuan sign.
        this.prePaymentTotal.value = ("¥" + entity.ypTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT))
    }

    fun setCustomer(entity: SelectedCustomerEntity) {
        // Only the first customer of the entity is used; a null or empty list gives id 0 and a
        // blank name.
        customerId = entity.customer?.firstOrNull()?.first ?: 0
        customerName.value = entity.customer?.firstOrNull()?.second ?: ""
        this.preReceiptTotal.value = ("¥" + entity.yrTotal.firstOrNull().toStringSafety(DecimalConfigManager.DIT_AMOUNT))
    }

    fun setPayer(id: Int, name: String) {
        payerId = id
        payerName.value = name
    }

    fun setAccountList(accountList: List<AccountEntity>) {
        selectAccountList.value = accountList
    }

    fun removeAccount(id: Int) {
        // Copies the list so LiveData gets a new instance and observers fire; every entry with
        // that id is removed, and totals are not recomputed.
        selectAccountList.value = (selectAccountList.value ?: emptyList()).toMutableList().apply {
            removeIf { it.accountID == id }
        }

    }

    /**
     * Sums money over the current list, e.g. accounts holding 100.50 and 20 give accountTotal
     * 120.50 and "共2个账户"; an empty or null list resets to zero with count 0.
     */
    fun calculateAccount() {
        accountTotal = BigDecimal.ZERO
        (selectAccountList.value ?: emptyList()).apply {
            forEach {
                accountTotal = accountTotal.add(it.money)
            }

            selectAccountNum.value = "共${size}个账户"
            selectAccountTotal.value = "合计：<font color = '#F56D45'>¥${accountTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)}</font>"
        }
    }

    // 检测创建订单参数
    fun checkCreateArgs(): Boolean {
        // Checks run in order and stop at the first failure, which sets tips; the counterparty is
        // checked only for its own bill type, while the payer and accounts are checked for both.
        return if (supplierId == 0 && billType.value == VchType.YFKD) {
            tips.value = "请选择供应商"
            false
        } else if (customerId == 0 && billType.value == VchType.YSKD) {
            tips.value = "请选择客户"
            false
        } else if (payerId == 0) {
            tips.value = "请选择付款人"
            false
        } else if (selectAccountList.value.isNullOrEmpty()) {
            tips.value = "请选择账户"
            false
        } else {
            true
        }
    }

    // 得到搜索号历史订单的Entity
    fun getHistoryEntity(): SearchOrderEntity? {
        // YSKD searches by customer and any other type, including null, by supplier; ids of -1 or
        // 0 count as unselected and return null with a tip.
        return when (billType.value) {
            VchType.YSKD -> if (customerId in -1..0) {
                tips.value = "未选择客户"
                null
            } else {
                // Customer searches pass flag 0 and supplier searches flag 1, with a date range
                // built from the current time by TimeUtils.
                SearchOrderEntity(
                    null,
                    customerId to (customerName.value ?: ""),
                    TimeUtils.getLast2MonthFirst(TimeUtils.nowGTM8Millis()),
                    TimeUtils.getMonthLast(TimeUtils.nowGTM8Millis()),
                    0,
                    listOf(billType.value ?: VchType.YFKD)
                )
            }

            else -> if (supplierId in -1..0) {
                tips.value = "未选择来往单位"
                null
            } else {
                SearchOrderEntity(
                    null,
                    supplierId to (supplierName.value ?: ""),
                    TimeUtils.getLast2MonthFirst(TimeUtils.nowGTM8Millis()),
                    TimeUtils.getMonthLast(TimeUtils.nowGTM8Millis()),
                    1,
                    listOf(billType.value ?: VchType.YFKD)
                )
            }
        }
    }

    fun isUpdateOrder() = operationType == 1

    fun isCopyOrder() = operationType == 3

    /**
     * isDraft is stored first because createRequest reads it; copy and visit operations take the
     * create path, and other bill types do nothing.
     */
    fun submitOrder(isDraft: Int) {
        this.isDraft = isDraft
        when (billType.value) {
            VchType.YSKD -> if (isUpdateOrder()) updatePreReceiptOrder() else createPreReceiptOrder()
            VchType.YFKD -> if (isUpdateOrder()) updatePrePaymentOrder() else createPrePaymentOrder()
            else -> {

            }
        }
    }

    private fun createPrePaymentOrder() {
        viewModelScope.launch {
            globalLoading.value = true
            // The request uses supplierId as its counterparty, and billId falls back to 0 when the
            // response has no data.
            val result = RetrofitServiceImpl.createPrePaymentOrder(createRequest(supplierId))
            result.onSuccess {
                billId = it.data?.billID ?: 0
                createState.value = true to (it.data ?: CreateOrderRv())
            }.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    private fun createPreReceiptOrder() {
        viewModelScope.launch {
            globalLoading.value = true
            val result = RetrofitServiceImpl.createPreReceiptOrder(createRequest(customerId))
            result.onSuccess {
                // The visit update is awaited before createState is set, so the view sees success
                // only afterwards; if that update fails it only shows a tip, and the created bill
                // stands.
                if (operationType == 2) {//业务调用，创建单据后同时跟新拜访信息
                    addPatrolItem()
                }

                billId = it.data?.billID ?: 0
                createState.value = true to (it.data ?: CreateOrderRv())
            }.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }


    /**
     * Links the visit item to the customer of the new bill, sending no photos.
     */
    private suspend fun addPatrolItem() {
        val result = RetrofitServiceImpl.editPtrlPatrol(
            EditPtrlPatrolIn(
                EditPtrlPatrolItemValue(
                    patrolCustomerID = patrolCustomerID,
                    customerID = customerId,
                    patrolItemID = patrolItemID
                ), ptrlCommonPhotoS = emptyList()
            )
        )

        result.onFailure {
            tips.value = it.message ?: ""
        }
    }

    /**
     * bTypeID is supplierId or customerId as chosen by the caller; ifAuditUpdate is 1 only when
     * launched with isAudit.
     */
    private fun createRequest(bTypeID: Int): CreatePrePaymentOrderIn {
        return CreatePrePaymentOrderIn(
            billPaymentIndex = BillPaymentIndex(
                id = if (isCopyOrder()) 0 else billId,
                bTypeID = bTypeID,
                totalMoney = accountTotal,
                isDraft = isDraft,
                remark = remark,
                eTypeID = payerId,
                patrolCustomerID = patrolCustomerID,
                ifAuditUpdate = if (isAudit) 1 else 0
            ),
            billAccount = billAccount(),
            annexs = annexList
        )
    }

    /**
     * Maps each selected account to its id and money; a null list gives an empty list.
     */
    private fun billAccount(): List<Account> {
        return selectAccountList.value?.map {
            Account(accountID = it.accountID, total = it.money)
        } ?: emptyList()
    }

    // 获取订单详情
    fun getOrderDetail() {
        // Matches on the type's id; any other bill type loads nothing.
        when (billType.value?.id) {
            VchType.YFKD.id -> getPrePaymentOrderDetail()
            VchType.YSKD.id -> getPreReceiptOrderDetail()
        }
    }

    private fun getPrePaymentOrderDetail() {
        viewModelScope.launch {
            globalLoading.value = true
            val result = RetrofitServiceImpl.getPrePaymentOrderDetail(GetOrderDetailIn(billId))
            result.onSuccess {
                it.data?.apply {
                    refreshPrePaymentUIData(this)
                }
            }.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
            // Unlike the submit paths, loading also clears the refresh and load indicators.
            refreshing.value = false
            loading.value = false
        }
    }

    @Suppress("unchecked_cast")
    private fun refreshPrePaymentUIData(it: PrePaymentOrderDetailData) {
        // A null index leaves supplier, payer and remark as they were, while accounts and
        // attachments are still replaced below.
        it.advancePaidIndex?.apply {
            setSupplier(
                SelectSupplierEntity(
                    supplierId = this.bTypeID,
                    name = this.bTypeName ?: "",
                    ypTotal = this.ypTotal
                )
            )
            setPayer(this.eTypeID, this.eTypeName ?: "")
            // Qualified because inside apply the receiver's own remark would otherwise be
            // assigned.
            this@CreatePrePaymentOrderViewModel.remark = this.remark ?: ""
        }

        // accountTotal is not recomputed here, so calculateAccount must follow for the totals to
        // show.
        setAccountList(
            (it.billAccount ?: emptyList()).map { entity ->
                AccountEntity(
                    accountID = entity.accountID,
                    accountName = entity.accountName ?: "",
                    money = entity.total
                )
            }
        )

        // Replaced by a new mutable list, so existing references to the old list no longer track
        // it.
        annexList = (it.annexs?.map { entity ->
            Annex(
                entity.id,
                entity.url ?: "",
                entity.size,
                entity.sortID
            )
        } ?: emptyList()).toMutableList()
    }

    private fun getPreReceiptOrderDetail() {
        viewModelScope.launch {
            globalLoading.value = true
            val result = RetrofitServiceImpl.getPreReceiptOrderDetail(GetOrderDetailIn(billId))

            result.onSuccess {
                it.data?.apply {
                    refreshPreReceiptUIData(this)
                }
            }.onFailure {
                tips.value = it.message ?: ""
            }

            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    @Suppress("unchecked_cast")
    private fun refreshPreReceiptUIData(it: PreReceiptOrderDetailData) {
        it.advancePaymentIndex?.apply {
            setCustomer(
                SelectedCustomerEntity(
                    customer = listOf(this.bTypeID to (this.bTypeName ?: "")),
                    yrTotal = listOf(this.yrTotal)
                )
            )
            setPayer(this.eTypeID, this.eTypeName ?: "")
            this@CreatePrePaymentOrderViewModel.remark = this.remark ?: ""
        }

        setAccountList(
            (it.billAccount ?: emptyList()).map { entity ->
                AccountEntity(
                    accountID = entity.accountID,
                    accountName = entity.accountName ?: "",
                    money = entity.total
                )
            }
        )

        annexList = (it.annexs?.map { entity ->
            Annex(
                entity.id,
                entity.url ?: "",
                entity.size,
                entity.sortID
            )
        } ?: emptyList()).toMutableList()

        // A missing index, or one whose checkDraft is false, on an edit hides the save-as-draft
        // option; only pre-receipt bills apply this rule.
        if (operationType == 1 && ((it.advancePaymentIndex == null) || !(it.advancePaymentIndex!!.checkDraft()))) {
            moreMenu.value = listOf(CLEAR_ORDER, HISTORY_ORDER)
        }
    }

    /**
     * Success reports true with null and a success tip; billId is not changed.
     */
    private fun updatePrePaymentOrder() {
        viewModelScope.launch {
            globalLoading.value = true
            val result = RetrofitServiceImpl.updatePrePaymentOrder(createRequest(supplierId))
            result.onSuccess {
                createState.value = true to null
                tips.value = "修改成功"
            }.onFailure {
                tips.value = it.message ?: ""
            }

            globalLoading.value = false
        }
    }

    private fun updatePreReceiptOrder() {
        viewModelScope.launch {
            globalLoading.value = true
            val result = RetrofitServiceImpl.updatePreReceiptOrder(createRequest(customerId))
            result.onSuccess {
                createState.value = true to null
                tips.value = "修改成功"
            }.onFailure {
                tips.value = it.message ?: ""
            }

            globalLoading.value = false
        }
    }

    companion object {
        /**
         * Values passed to submitOrder as isDraft.
         */
        const val DRAFT = 1
        const val SUBMITTED = 0
        /**
         * Holds HTML markup, matching the format calculateAccount writes into selectAccountTotal.
         */
        const val DEFAULT_TOTAL = "合计：<font color = '#F56D45'>¥0</font>"
        const val DEFAULT_NUM = "共0个账户"
        const val CLEAR_ORDER = "清空单据"
        const val HISTORY_ORDER = "历史单据"
        const val TO_DRAFT_ORDER = "存为草稿"

        const val ORDER_FIELD_SETTING = "单据配置"
    }
}
