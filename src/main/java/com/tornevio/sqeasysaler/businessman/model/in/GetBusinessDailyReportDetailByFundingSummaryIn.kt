package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**资金、金额汇总*/
@JsonClass(generateAdapter = true)
data class GetBusinessDailyReportDetailByFundingSummaryIn(

  /** 开始日期*/
  val startDate: String,

  /** 截至日期*/
  val endDate: String,

  /**[type] 汇总类型*/
  val type: Int,

  /**[eTypeIDs] 单据类型查询*/
  val eTypeIDs: List<Int>,

  /**[accoutIDs] account ID 业务员、仓管等*/
  val accoutIDs: List<Int>,

  /**[departmentIDs] department ID*/
  val departmentIDs: List<Int>,

  /*basic page info*/
  val pageIndex: Int,
  /*each page result item count*/
  val pageSize: Int,
) : CommonIn()
