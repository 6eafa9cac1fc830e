package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 * 获取销售及库存查询入参
 */
@JsonClass(generateAdapter = true)
data class GetSaleReportDetailIn(
    var beginDate: String = "", // 开始日期
    var endDate: String = "", // 结束日期
    var etypeId: List<Int> = listOf(), // 员工id
    var departmentID: Int = 0, // 部门id
    var customerId: Int = 0, // 客户ID
    var brandID: Int = 0, // 品牌ID
    var queryString: String = "",// 商品编码／名称／商品助记码
    var labelCustomerIds: List<CustomerLabelIn> = listOf(),
    var customerLevel: Int = 0,// 客户等级 3 重点 100%为全部  5潜在 4 次重点
    var ktypeId: List<Int> = listOf(),// 仓库id
    var ptypeId: Int = 0,// 商品分类查询
    var isRedFlag: Int = 0,
    var showMode: Int = 0,// 展示模式 为-1时为全部 与pic或man或shop搭配实现不同的展示模式如，pic 查询按图展示数据
    var pageIndex: Int = 0,
    var pageSize: Int = 20,
    var billType: Int = 0, // 售后类型: 0销售 1退货
    var parCode: String = "", // 品牌查询
    var sortField: String = "",
    var isDesc: Boolean = false,
) : CommonIn()
