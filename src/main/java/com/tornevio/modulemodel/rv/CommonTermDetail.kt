package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

/**
 * orderNum has no default, so the generated adapter requires it in the JSON. Every other field may
 * be absent and takes its default.
 */
@JsonClass(generateAdapter = true)
open class CommonTermDetail(

    /*** 1 	Id 	了结明细ID 	Int ** */

    val id: Int =0,

    /*** 2 	BillID 	了结单id 	Int ** */

    val billID: Int =0,

    /*** 3 	OrderNum 	序号 	Int ** */

    val orderNum: Int,

    /*** 4 	ClauseName 	条款 	String ** */

    val clauseName: String?=null,

    /*** 5 	ExpensesID 	费用ID 	Int ** */

    val expensesID: Int =0,

    /*** 6 	ExpensesName 	费用名称 	String ** */

    val expensesName: String? = null,

    /*** 7 	ClauseType 	条款类型 	Int ** */

    val clauseType: Int =0,

    /*** 8 	Remark 	备注 	String ** */

    val remark: String?=null,

    /*** 9 	SupplierID 	供应商ID 	Int ** */

    val supplierID: Int =0,

    /*** 10 	SupplierName 	供应商名称 	String ** */

    val supplierName: String? = null,

    /*** 11 	TemplateID 	模板ID 	Int ** */

    val templateID: Int = 0,

    /*** 12 	DisplayRuleList 	计费规则详情 */

    val displayRuleList: List<DisplayDetailAward>?=null,

    //最近一次费用核算的时间
    val lastCalculateDate:String?=null,



    /*** 13 	HistoryCalculateList 	计费方式变更历史 	Array** */

    val historyCalculateList: List<ExpenseContractCalculateRecord>? = null
) {


}
