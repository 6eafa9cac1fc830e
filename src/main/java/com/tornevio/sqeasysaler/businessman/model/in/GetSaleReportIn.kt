package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time. Keys missing from the JSON keep these defaults, so
 * paging starts at page 0 with 20 rows.
 */
@JsonClass(generateAdapter = true)
data class GetSaleReportIn(
	var beginDate: String = "",//开始时间
	var endDate: String = "",//结束时间
	var etypeId: List<Int> = emptyList(),//业务员
	var departmentID: Int = 0,//部门Id
	var customerId: Int = 0,//客户Id
	var queryString: String = "",//搜索关键字
	var brandID: Int = 0,//品牌Id
	var labelCustomerIds: List<CustomerLabelIn> = emptyList(),//分类id
	var customerLevel: Int = 0, //客户等级
	var ktypeId: List<Int> = emptyList(),//仓库
	var type: Int = 1,//报表类型
	var showMode: Int = 0,//显示模式
	var pageIndex: Int = 0,//页码
	var pageSize: Int = 20,//页容量
	var billType: Int = 0,//单据类别
	var parCode: String = "",//编码
	var sortField: String = "",//排序字段
	var isDesc: Boolean=false//是否降序排序
) : CommonIn()
