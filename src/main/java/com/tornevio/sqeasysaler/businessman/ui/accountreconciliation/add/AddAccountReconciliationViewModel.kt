/*
 * Drives a screen that builds an account reconciliation for one customer, either as a new one or
 * by adding bills to an existing one. checkAddNewOrderToAccountReconciliation picks the mode, and
 * setCustomer and setEType fill in the customer and the bill taker. getData then loads the
 * customer's bills into results for the date range, status and bill types. selectAll and calculate
 * turn the items' isSelect flags into the count and total labels. onClickSure checks the selection
 * and hands it to addAccountReconciliation, which merges it with the original reconciliation's
 * bills, total and count before submitting.
 */
package com.tornevio.sqeasysaler.businessman.ui.accountreconciliation.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.entity.AccountReconciliationAddNewOrderEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.AddAccountReconciliationIn
import com.tornevio.sqeasysaler.businessman.model.`in`.BillCustomerReconciliaIndex
import com.tornevio.sqeasysaler.businessman.model.`in`.BillDetailReconciliation
import com.tornevio.sqeasysaler.businessman.model.`in`.GetAccountReconciliationByCustomerIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetAccountReconciliationByCustomer
import com.tornevio.sqeasysaler.businessman.model.rv.GetAccountReconciliationByCustomerContent
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import java.math.BigDecimal
import kotlinx.coroutines.launch

class AddAccountReconciliationViewModel : BaseViewModel() {
    val tips = MutableLiveData<String>()

    val titleName = MutableLiveData<String>()
    //客户id
    var customerId = 0
    //客户名称
    val customerName = MutableLiveData<String>()
    //对账开始时间
    var beginDate = TimeUtils.nowGTM8().minusDays(30).toString()
    //对账结束时间
    var endDate = TimeUtils.nowGTM8().toString()
    //单据类型
    var billType = listOf<Int>()
    //0不可操作单据1可操作单据
    var status = 0
    //应收金额
    val arTotal = MutableLiveData<String>()
    //对账单据数据源
    val results = MutableLiveData<List<GetAccountReconciliationByCustomerContent>>(listOf())
    //选中的数量
    val selectNumber = MutableLiveData("已选0笔")
    //选中的合计金额
    val selectTotal = MutableLiveData("0元")
    //创建的结果
    val createResult = MutableLiveData<Int>()
    //领单人名称
    val eTypeName = MutableLiveData<String>()

    //是否新增单据到对账单 true新增false新建
    val addNewOrderToAccountReconciliation = MutableLiveData<Boolean>()

    //原对账单据的id
    var originallyBillId = 0
    //原对账单关联的出库单据编码
    private var outBillCodes = listOf<Triple<Int, String, Int>>()
    //领单人id
    var eTypeId = 0
    //原对账单据金额合计
    private var originallyTotal = BigDecimal.ZERO
    /**
     * Number of bills already on the original reconciliation; it is added to the new selection's
     * count when submitting.
     */
    private var originallyBillQty = 0
    /**
     * Decimal-place setting used when formatting the selected total.
     */
    val ditAmount = DecimalConfigManager.DIT_AMOUNT

    /**
     * Null data means a new reconciliation. Non-null data copies the existing reconciliation's id,
     * customer, bills, total and count, then loads bills right away with a refresh.
     */
    fun checkAddNewOrderToAccountReconciliation(data: AccountReconciliationAddNewOrderEntity?){
        data?.let {
            originallyBillId = it.billId
            customerId = it.customerId
            customerName.value = it.customerName
            addNewOrderToAccountReconciliation.value = true
            outBillCodes = it.originallyBillCodes
            originallyTotal = it.originallyTotal
            originallyBillQty = it.originallyBillQty
            titleName.value = "新增对账单单据"
            getData(true)
        } ?:let {
            titleName.value = StringUtils.getString(R.string.add_account_reconciliation_title)
        }
    }

    /**
     * 选择客户
     */
    fun setCustomer(entity: SelectedCustomerEntity?) {
        entity?.let {
            // Only the first selected customer is used. With no customer the id becomes 0, which
            // makes getData return without loading.
            customerId = it.customer?.firstOrNull()?.first.orZero()
            customerName.value = it.customer?.firstOrNull()?.second.orEmpty()
        }
    }
    /**
     * 选择领单人
     */
    fun setEType(id: Int, name: String) {
        eTypeId = id
        eTypeName.value = name
    }
    /**
     * 获取列表
     */
    fun getData(isRefresh: Boolean, isGlobal: Boolean = true) {
        // Without a customer no request is made and the loading flags are left as they are.
        if (customerId == 0) return
        viewModelScope.launch {
            // The full-screen loader shows only when isGlobal is true. Both flags are cleared
            // after the request whether it succeeds or fails.
            globalLoading.value = isGlobal
            val result = RetrofitServiceImpl.getAccountReconciliationByCustomer(
                GetAccountReconciliationByCustomerIn(
                    customerId,
                    status,
                    outBillCodes.map {
                        // Only the code of each original bill goes into the query. Its id and type
                        // are used later at submit time.
                        it.second
                    },
                    beginDate,
                    endDate,
                    billType
                )
            )
            result.onSuccess {
                handleResult(isRefresh, it.data)
            }
            result.exceptionOrNull()?.run {
                tips.value = message.orEmpty()
            }
            refreshing.value = false
            globalLoading.value = false
        }
    }

    /**
     * A refresh or an empty list starts a new list; otherwise the new page is appended. For
     * example, 10 shown items plus 5 returned, without a refresh, gives 15.
     */
    private fun handleResult(isRefresh: Boolean, data: GetAccountReconciliationByCustomer?) {
        val currentList = results.value
        arTotal.value = "应收余额：${data?.arTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)}"
        val newList = if (isRefresh || currentList.isNullOrEmpty()) {
            mutableListOf()
        } else {
            currentList.toMutableList()
        }
        data?.content?.let {
            newList.addAll(it)
        }
        // Assigning a new list notifies observers of the change.
        results.value = newList
    }

    fun onClickSure() {
        val currentList = results.value ?: return
        // all() is true on an empty list, so an empty list also gets this tip.
        if (currentList.all { !it.isSelect }) {
            tips.value = "至少选择一个单据"
            return
        }
        addAccountReconciliation(currentList)
    }

    private fun addAccountReconciliation(selectedList: List<GetAccountReconciliationByCustomerContent>) {
        // Both 0 and -1 mean no bill taker has been chosen.
        if (eTypeId == 0 || eTypeId == -1) {
            tips.value = "请选择领单人"
            return
        }
        val filterList = selectedList.filter { it.isSelect }

        viewModelScope.launch {
            globalLoading.value = true
            //应收合计金额
            val sumBigDecimal =
                filterList.fold(BigDecimal.valueOf(0)) { acc, cur -> acc.add(cur.totalMoney) }
            // For example, an original total of 100 with 2 bills plus 3 selected bills worth 50
            // gives 150 and 5. For a new reconciliation the original total, count and id are all
            // 0.
            val originallyTotals = originallyTotal.add(sumBigDecimal)
            val originallyBillQtys = filterList.count() + originallyBillQty
            val billCustomerReconciliaIndex = BillCustomerReconciliaIndex(
                originallyBillId,
                customerId,
                beginDate,
                endDate,
                originallyTotals,
                originallyBillQtys,
                eTypeId
            )
            val billDetailReconciliation =
                filterList.map { BillDetailReconciliation(it.billId,  it.billType) }.toMutableList()
            // Each original bill's id and type are appended, so the detail list holds both the new
            // and the existing bills.
            billDetailReconciliation.addAll(outBillCodes.map { BillDetailReconciliation(it.first, it.third) })
            val result = RetrofitServiceImpl.addAccountReconciliation(
                AddAccountReconciliationIn(billCustomerReconciliaIndex, billDetailReconciliation)
            )
            result.onSuccess {
                // Signals observers that creation succeeded; the server's message is shown as a
                // tip.
                createResult.update()
                tips.value = it.message.orEmpty()
            }
            result.exceptionOrNull()?.run {
                tips.value = message.orEmpty()
            }
            globalLoading.value = false
        }
    }

    //全选
    fun selectAll(isCheckAll: Boolean) {
        val currentList = results.value ?: return
        if (isCheckAll){
            // Items are changed in place, and the same list is assigned back at the end to notify
            // observers.
            currentList.forEach {
                it.isSelect = true
            }
            selectNumber.value = "已选${currentList.size}笔"
            val sum = currentList.sumOf { item ->
                item.arTotal
            }
            selectTotal.value = sum.toStringSafety(ditAmount)+"元"
        }else{
            currentList.forEach {
                it.isSelect = false
            }
            selectNumber.value = "已选0笔"
            selectTotal.value = "0元"
        }
        results.value = currentList
    }

    /**
     * Recomputes the count and total labels from the isSelect flags after a single item is
     * toggled. results itself is not reassigned.
     */
    fun calculate() {
        val currentList = results.value ?: return
        val selectList = currentList.filter {
            it.isSelect
        }
        selectNumber.value = "已选${selectList.size}笔"
        val sum = selectList.sumOf {
            it.arTotal
        }
        selectTotal.value = sum.toStringSafety(ditAmount)+"元"
    }
}
