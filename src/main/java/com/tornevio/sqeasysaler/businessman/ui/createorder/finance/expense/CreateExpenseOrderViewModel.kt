/*
 * Holds the form state for creating, editing, copying or visit-driven creation of a customer or
 * internal expense order, and turns that state into network requests. checkArgs takes the entry
 * arguments and sets operationType and billType; in the redemption-agreement case it also presets
 * one expense line. In edit mode, getOrderDetail loads the order and passes it to refreshUIData.
 * Selected lines live in selectExpenseList, and calculateExpense derives expenseTypeTotal and the
 * two display strings from them; buildOrderIndex sends that total. submitOrder does no validation
 * itself: checkCreateArgs does it separately, while submitOrder picks one of four endpoints and
 * reports through tips, globalLoading and createState.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.finance.expense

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
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectBrandEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitToCreateOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.CreateOrderVchTypeEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.CreateExpenseOrderIn
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlPatrolIn
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlPatrolItemValue
import com.tornevio.sqeasysaler.businessman.model.`in`.ExpenseOrderAccount
import com.tornevio.sqeasysaler.businessman.model.`in`.ExpenseOrderDetail
import com.tornevio.sqeasysaler.businessman.model.`in`.ExpenseOrderIndex
import com.tornevio.sqeasysaler.businessman.model.`in`.GetExpenseOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import com.tornevio.sqeasysaler.businessman.model.rv.ExpenseOrderDetailData
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**客户费用单，内部费用单操作类*/
class CreateExpenseOrderViewModel : BaseViewModel() {
    companion object {
        /**
         * The first four strings are the entries placed into moreMenu; refreshUIData drops
         * TO_DRAFT_ORDER for edited orders that are not drafts.
         */
        const val TO_DRAFT_ORDER = "存为草稿"//草稿单
        const val HISTORY_ORDER = "历史单据"//历史单
        const val ORDER_FIELD_SETTING = "单据配置"//其他
        const val CLEAR_ORDER = "清空单据"//清空
        /**
         * Initial and reset texts for the count and the total; calculateExpense builds the same
         * formats, so wording changes belong in both places. DEFAULT_TOTAL is HTML markup and only
         * displays as intended in a view that renders HTML.
         */
        const val DEFAULT_NUM = "共0个类型"
        const val DEFAULT_TOTAL = "合计：<font color = '#F56D45'><big><strong>¥0</strong></big></font>"
        /**
         * Values written into isDraft and sent as ExpenseOrderIndex.isDraft.
         */
        const val SUBMITTED = 0//提交
        const val DRAFT = 1//草稿
    }

    val tips = MutableLiveData<String>()//提示信息

    //客户信息
    var customerId = 0//客户id
    var customerName = MutableLiveData<String>()//客户名称

    //人员信息
    var eTypeId = 0//业务员id
    var eTypeName = MutableLiveData<String>()//拜访人员

    //费用信息
    val selectExpenseList = MutableLiveData<List<AccountEntity>>()//已添加的费用类型
    /**
     * A plain list, not LiveData: setPayWayList replaces its content and buildBillAccount reads it
     * at submit time, so changing it notifies no observer.
     */
    val selectPayWayList = arrayListOf<Account>()//已添加的结算方式
    /**
     * Only recalculated by calculateExpense; buildOrderIndex sends this value as totalMoney, so
     * lines added or removed without that call are not reflected in it.
     */
    var expenseTypeTotal: BigDecimal = BigDecimal.ZERO//费用总额
    var selectExpenseTypeTotal =
        MutableLiveData<String>(DEFAULT_TOTAL)//合计：<font color = '#F56D45'><big><strong>¥0</strong></big></font>
    var selectExpenseTypeNum = MutableLiveData<String>(DEFAULT_NUM)//共0个类型

    /**
     * Chooses the endpoint pair in submitOrder (KHFYD or NBFYD; any other value sends nothing) and
     * whether checkCreateArgs requires a customer.
     */
    var billType =
        MutableLiveData<VchType>(VchType.KHFYD)//客户费用单，内部费用单 见vchtype

    /**
     * first is true on every success; second carries the created order on the two create paths (an
     * empty CreateOrderRv if the response had no data) and is null after an update.
     */
    val createState = MutableLiveData<Pair<Boolean, CreateOrderRv?>>()//用于通知页面操作成功关闭该页面,second 第一次创建是有值的
    /**
     * Filled from the create response together with billId.
     */
    var billCode = ""

    /**
     * Read by buildOrderIndex when the request is built, so it has to be set before submitOrder to
     * choose draft or submission.
     */
    var isDraft = SUBMITTED //0-提交 1草稿


    /**
     * 这两个是在巡店创建的时候用的
     */
    var patrolCustomerID = 0
    /**
     * patrolItemID and patrolCustomerID go into the patrol record that addPatrolItem posts after a
     * visit-driven create; patrolCustomerID is also sent in every order index.
     */
    var patrolItemID = 0//巡店项id
    /**
     * Null until set; clearUiData and refreshUIData make it an empty or loaded list, and
     * buildRequest sends an empty list for null.
     */
    var annexList: List<Annex>? = null//附件

    /**
     * Also overwritten with the id returned by a create, and sent as the index id unless
     * operationType is 3 or 4.
     */
    var billId = 0 //单据id 编辑的时候需要用到
    /**
     * checkArgs forces 2 for a visit entity; isUpdateOrder, isCopyOrder and isVisitAndCopyOrder
     * test for 1, 3 and 4.
     */
    var operationType = 0//操作类型 0-新增 1-编辑，2-拜访创建 3-复制创建 4-拜访创建然后复制创建班
    val moreMenu =
        MutableLiveData<List<String>>(listOf(
            CLEAR_ORDER, HISTORY_ORDER, TO_DRAFT_ORDER)
        )
    /**
     * Index into selectExpenseList that setBrand writes to; it must point at an existing line,
     * otherwise the list access in setBrand throws IndexOutOfBoundsException.
     */
    var needBeLinkedBrandPosition = 0//记录编辑关联的品牌
    /**
     * Sent as ifAuditUpdate, 1 when true and 0 when false.
     */
    var isAudit = false//是否需要审核
    var remark = MutableLiveData<String>()//备注

    var isRedemptionAgreement = false//是否是兑付协议费用单的场景

    /**
     * Any other Parcelable leaves the state unchanged. The visit branch fixes operationType to 2
     * whatever the entity carries and takes the customer from it.
     */
    fun checkArgs(entity: Parcelable) {
        when (entity) {
            is CreateOrderVchTypeEntity -> {
                operationType = entity.operationType
                billType.value = entity.vchType
                billId = entity.billId
                isAudit = entity.isAudit
                isRedemptionAgreement = entity.isRedemptionAgreement
                patrolCustomerID = entity.patrolCustomerID
                patrolItemID = entity.patrolItemID
                if (entity.isRedemptionAgreement) {//兑付协议
                    setCustomer(entity.customerId, entity.customerName)
                    // Replaces rather than appends, so the agreement line is the only selected
                    // expense; its fulfillID is the entity's billId, which buildExpenseDetail
                    // later sends with the detail.
                    selectExpenseList.value = listOf(
                        AccountEntity(
                            accountID = entity.expenseId,
                            accountName = entity.expenseName,
                            money = entity.agreementAmount,
                            isRedemption = true,
                            agreementName = entity.agreementName,
                            fulfillID = entity.billId
                        )
                    )
                    // Runs at once so the count, the HTML total and expenseTypeTotal reflect the
                    // agreement amount.
                    calculateExpense()
                    return
                }
            }
            is VisitToCreateOrderEntity -> {
                operationType = 2
                billType.value = entity.vchType
                patrolCustomerID = entity.patrolCustomerID
                patrolItemID = entity.patrolItemID
                setCustomer(entity.customerId, entity.customerName)
            }
        }
    }

    /**
     * Defaults the handler to the logged-in user; with no user info the id becomes 0 and the name
     * empty, which checkCreateArgs then rejects.
     */
    fun setDefault() {
        eTypeId = UserInfoManager.getUserInfo()?.workEID.orZero()
        eTypeName.value = UserInfoManager.getUserInfo()?.name.orEmpty()
    }

    fun setCustomer(id: Int, name: String) {
        this.customerId = id
        this.customerName.value = name
    }

    fun setEType(id: Int, name: String) {
        this.eTypeId = id
        this.eTypeName.value = name
    }

    /**
     * Empties customer, handler, attachments and both selections, but leaves remark, billType,
     * operationType, billId and the patrol ids as they are.
     */
    fun clearUiData() {
        setCustomer(0, "")
        setEType(0, "")
        this.annexList = emptyList()
        this.selectExpenseList.value = emptyList()
        this.selectPayWayList.clear()
        this.expenseTypeTotal = BigDecimal.ZERO
        this.selectExpenseTypeTotal.value = DEFAULT_TOTAL
        this.selectExpenseTypeNum.value = DEFAULT_NUM
    }

    /**
     * Appends to the current selection, keeping duplicates, and does not recompute totals.
     * Example: two lines already selected plus three given leaves five.
     */
    fun setExpenseList(expenseList: List<AccountEntity>) {
        val temp = selectExpenseList.value.orEmpty().toMutableList()
        temp.addAll(expenseList)
        this.selectExpenseList.value = temp
    }

    /**
     * Replaces the pay-way selection completely.
     */
    fun setPayWayList(payWayList: List<Account>) {
        this.selectPayWayList.clear()
        this.selectPayWayList.addAll(payWayList)
    }

    /**编辑关联品牌*/
    fun setBrand(brand: SelectBrandEntity?) {
        // Changes the chosen AccountEntity in place and reassigns the same list so observers are
        // notified. With no brand, or an empty brandList, the line gets id 0 and an empty name.
        val temp = selectExpenseList.value.orEmpty()
        with(temp[needBeLinkedBrandPosition]) {
            brandID = brand?.brandList?.firstOrNull()?.id.orZero()
            brandName = brand?.brandList?.firstOrNull()?.name.orEmpty()
        }
        selectExpenseList.value = temp
    }

    /**
     * Builds a new list without that index; an out-of-range position keeps the same content but
     * still emits a new list. Totals are left to calculateExpense.
     */
    fun removeExpenseItem(position: Int) {
        selectExpenseList.value?.let { temp ->
            if (temp.isEmpty()) return
            this.selectExpenseList.value = temp.filterIndexed { index, _ -> index != position }
        }
    }

    /**更新已选费用信息界面*/
    fun calculateExpense() {
        // Reset before summing so that repeated calls do not accumulate. Example: lines of 12.5
        // and 30 give 42.5 and 共2个类型; an empty list gives 0 and 共0个类型. The total text is formatted
        // by toStringSafety with DecimalConfigManager.DIT_AMOUNT.
        this.expenseTypeTotal = BigDecimal.ZERO
        val expenseList = selectExpenseList.value.orEmpty()
        expenseList.forEach {
            this.expenseTypeTotal = this.expenseTypeTotal.add(it.money)
        }
        selectExpenseTypeNum.value = "共" + expenseList.size + "个类型"
        selectExpenseTypeTotal.value = "合计：<font color = '#F56D45'><big><strong>¥" +
                "${expenseTypeTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)}</strong></big></font>"
    }

    fun isUpdateOrder() = operationType == 1

    fun isCopyOrder() = operationType == 3

    fun isVisitAndCopyOrder() = operationType == 4

    /**校验必填项*/
    fun checkCreateArgs(): Boolean {
        // Internal expense orders (NBFYD) may have no customer; every other bill type needs a
        // non-zero customerId.
        if (customerId == 0 && billType.value != VchType.NBFYD) {
            tips.value = "请选择客户"
            return false
        }
        // Both 0 and -1 count as no handler chosen.
        if (eTypeId == 0 || eTypeId == -1) {
            tips.value = "请选择经手人"
            return false
        }
        if (selectExpenseList.value.isNullOrEmpty()) {
            tips.value = "请选择费用类型"
            return false
        }
        return true
    }

    /**提交单据*/
    fun submitOrder() {
        // Only operationType 1 uses the update endpoints; new, visit and copy modes all create.
        when (billType.value) {//新增和更改的接口不一样
            VchType.KHFYD -> {
                if (isUpdateOrder()) {
                    updateCustomerExpenseOrder()
                } else {
                    createCustomerExpenseOrder()
                }
            }
            VchType.NBFYD -> {
                if (isUpdateOrder()) {
                    this.updateInsideExpenseOrder()
                } else {
                    createInsideExpenseOrder()
                }
            }
            else -> {}
        }
    }

    /**创建客户费用单*/
    private fun createCustomerExpenseOrder() {
        // globalLoading is cleared after either branch has run. For visit modes the patrol call
        // runs inside the success block, so loading stays on until it finishes, and createState is
        // only set after it.
        viewModelScope.launch {
            globalLoading.value = true
            RetrofitServiceImpl.createCustomerExpenseOrder(buildRequest()).onSuccess { rv ->
                when (operationType) {
                    // Visit-driven creates (2 and 4) also record the patrol item; if that call
                    // fails, only tips is set and the order is still reported as created.
                    2, 4 -> { // 2 拜访
                        addPatrolItem()
                    }
                    0, 3 -> {//除了拜访，这两个新单没有巡店ID，不用处理巡店的事
                    }
                }
                // Kept so that modelToEntity refers to the order that was just created.
                billId = rv.data?.billID.orZero()
                billCode = rv.data?.billCode.orEmpty()
                createState.value = Pair(true, rv.data ?: CreateOrderRv())
            }.onFailure {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
        }
    }

    /**添加巡店项*/
    private suspend fun addPatrolItem() {
        // id 0 is sent for the new patrol entry, linked to the visit through patrolCustomerID and
        // to the customer through customerId.
        val patrolItemValue = EditPtrlPatrolItemValue(
            id = 0,
            patrolCustomerID = patrolCustomerID,
            patrolItemID = patrolItemID,//动作类型
            customerID = customerId
        )
        val patrolParams = EditPtrlPatrolIn(patrolItemValue, listOf())
        RetrofitServiceImpl.editPtrlPatrol(patrolParams).onSuccess {
            tips.value = "创建客户费用单成功"
        }.onFailure { tips.value = it.message.orEmpty() }
    }

    /**生成内部费用单*/
    private fun createInsideExpenseOrder() {
        // Same flow as the customer create, but with no patrol step whatever operationType is.
        viewModelScope.launch {
            globalLoading.value = true
            RetrofitServiceImpl.createInsideExpenseOrder(buildRequest()).onSuccess { rv ->
                billId = rv.data?.billID.orZero()
                billCode = rv.data?.billCode.orEmpty()
                createState.value = Pair(true, rv.data ?: CreateOrderRv())
            }.onFailure {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
        }
    }

    /**通过id获取单据详情*/
    fun getOrderDetail() {
        // Loads by billId, so billId has to be set first (checkArgs does this for
        // CreateOrderVchTypeEntity). A response with null data leaves the form untouched.
        viewModelScope.launch {
            globalLoading.value = true
            RetrofitServiceImpl.getExpenseOrderDetail(GetExpenseOrderDetailIn(billId))
                .onSuccess { rv ->
                    rv.data?.let {
                        refreshUIData(it)
                    }
                }.onFailure {
                    tips.value = it.message
                }
            globalLoading.value = false
        }
    }

    /**编辑客户费用单*/
    private fun updateCustomerExpenseOrder() {
        // Updates report success through a fixed tip and createState with a null second value.
        viewModelScope.launch {
            globalLoading.value = true
            RetrofitServiceImpl.updateCustomerExpenseOrder(buildRequest()).onSuccess {
                tips.value = "修改成功"
                createState.value = Pair(true, null)
            }.onFailure {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
        }
    }

    /**编辑内部费用单*/
    private fun updateInsideExpenseOrder() {
        viewModelScope.launch {
            globalLoading.value = true

            RetrofitServiceImpl.updateInsideExpenseOrder(buildRequest()).onSuccess {
                tips.value = "修改成功"
                createState.value = Pair(true, null)
            }.onFailure {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
        }
    }

    /**通过接口返回刷新UI数据 , 只给编辑单据使用*/
    private fun refreshUIData(entity: ExpenseOrderDetailData) {
        // Customer fields are taken only for customer expense orders.
        if (billType.value == VchType.KHFYD) {
            setCustomer(entity.index?.customerID.orZero(), entity.index?.customerName.orEmpty())
        }
        remark.value = entity.index?.remark.orEmpty()
        setEType(entity.index?.eTypeID.orZero(), entity.index?.eTypeName.orEmpty())
        //已选中费用类型
        setExpenseList(
            entity.details.orEmpty().map {
                // Each loaded detail becomes one AccountEntity, appended through setExpenseList to
                // whatever is already selected.
                AccountEntity(
                    it.accountID,
                    it.accountName.orEmpty(),
                    it.totalMoney,
                    it.brandID,
                    it.brandName.orEmpty(),
                    it.remark.orEmpty(),
                    false,
                    it.fulfillName.orEmpty(),
                    it.fulfillID.orZero()
                )
            }
        )
        // Pay-way entries keep only the account id and amount.
        setPayWayList(
            entity.billAccount.orEmpty().map {
                Account(id = it.accountID, money = it.total)
            }
        )
        // Attachments are rebuilt keeping id, url (empty if null), size and sortID.
        this.annexList = entity.annexs?.map {
            com.tornevio.modulemodel.`in`.Annex(it.id, it.url.orEmpty(), it.size, it.sortID)
        }.orEmpty()
        // In edit mode, unless the loaded index reports a draft, the save-as-draft entry is
        // removed from moreMenu; a null index counts as not a draft.
        if (operationType == 1 && entity.index?.checkDraft() != true
        )//如果是编辑那么已审批也要隐藏
            moreMenu.value =
                listOf(
                    CLEAR_ORDER,
                    HISTORY_ORDER)
        //修改界面的时候统计一下总数
        calculateExpense()
    }

    /**
     * Assembled from current state at submit time. The index takes billDate from
     * TimeUtils.nowGTM8Time() on every request and uses id 0 for copy modes 3 and 4.
     */
    private fun buildRequest() =
        CreateExpenseOrderIn(
            index = buildOrderIndex(),
            details = buildExpenseDetail(),
            billAccount = buildBillAccount(),
            annexs = annexList.orEmpty()
        )

    /**入参串联fields信息*/
    private fun buildOrderIndex() =
        ExpenseOrderIndex(
            id = if (isCopyOrder().not() && isVisitAndCopyOrder().not()) billId
            else 0,//复制和拜访然后复制单据时id和code默认为0
            customerID = customerId,
            eTypeID = eTypeId,
            billDate = TimeUtils.nowGTM8Time().toString(),
            remark = remark.value.orEmpty(),//备注
            totalMoney = expenseTypeTotal,
            isDraft = isDraft,
            patrolCustomerID = this.patrolCustomerID,
            ifAuditUpdate = if (isAudit) 1 else 0//是否需要审核
        )

    /**入参串联结算信息*/
    private fun buildBillAccount(): List<ExpenseOrderAccount> {
        // Each selected pay way becomes one account row with its id and amount.
        return this.selectPayWayList.map { account ->
            ExpenseOrderAccount(accountID = account.id, total = account.money)
        }
    }

    /**入参串联费用信息*/
    private fun buildExpenseDetail(): List<ExpenseOrderDetail> {
        // One detail per selected expense line; money is sent as totalMoney, and fulfillID links
        // the line to its redemption agreement.
        return (selectExpenseList.value.orEmpty()).map { account ->
            ExpenseOrderDetail(
                fulfillID = account.fulfillID,//兑付协议id
                accountID = account.accountID,//费用类型id
                remark = account.remark,//备注
                totalMoney = account.money,
                brandID = account.brandID//品牌id
            )
        }
    }

    /**
     * Packs the current billId and the bill type's id (0 when billType is null) into a
     * GetOrderDetailEntity.
     */
    fun modelToEntity() = GetOrderDetailEntity(
        billId = billId,
        type = billType.value?.id ?: 0
    )
}
