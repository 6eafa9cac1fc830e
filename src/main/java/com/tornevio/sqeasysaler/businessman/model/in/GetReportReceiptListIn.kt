/*
 * Request parameters for the receivable statement list query, with a default for every field.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 * Moshi code generation builds the JSON adapter, which fills absent keys from these defaults.
 */
@JsonClass(generateAdapter = true)
data class  GetReportReceiptListIn(
    var customerID: String? = null,   //客户编号
    var departmentID: String? = null, //部门编号
    var eTypeID: String? = null,      //员工编号
    var endDate: String? = null,      //结束日期
    var isQueryCustomer: Int = 1,     //是否客户专员查询：1是0否
    var isZeroBalance: Int = 0,       //是否显示零对账单：1是0否
    var pageIndex: Int = 0,           //查询页
    var startDate: String? = null,    //开始日期
    var parCode: String? = null       //查询字符
)
:CommonIn()
