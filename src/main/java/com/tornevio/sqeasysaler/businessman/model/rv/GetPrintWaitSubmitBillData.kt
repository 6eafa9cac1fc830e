package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

//收银日结待交账单据打印单据data

@JsonClass(generateAdapter = true)
data class GetPrintWaitSubmitBillData(
    var eTypeName: String? = null,   //员工姓名
    var cycleDate: String? = null,   //周期
    var total: BigDecimal = BigDecimal.ZERO, // 合计

    var billCount: Int = 0,             //  日结单数
    var yhTotal: BigDecimal = BigDecimal.ZERO ,  //  优惠金额

    var billTotal: BigDecimal = BigDecimal.ZERO , //销售金额
    var advanceTotal: BigDecimal = BigDecimal.ZERO ,  //  加:预收
    var arrearsTotal: BigDecimal = BigDecimal.ZERO ,  //  减:欠款
    var refundCashTotal: BigDecimal = BigDecimal.ZERO ,//  加:还款
    var expenseTotal: BigDecimal = BigDecimal.ZERO   ,  //  加:费用
    var uncollectedTotal: BigDecimal = BigDecimal.ZERO,  // 加:代收
    var deductionTotal: BigDecimal = BigDecimal.ZERO,  // 加:代付

    var reconciliaCustomers:List<PrintWaitSubmitBillReconciliaCustomer>? = null,//预付&充值&积分卡-客户统计

    var reconciliaAccounts:List<PrintWaitSubmitBillReconciliaAccount>? = null  //待交账收银汇总-收银账户统计


):PrintDataModelAdapter
