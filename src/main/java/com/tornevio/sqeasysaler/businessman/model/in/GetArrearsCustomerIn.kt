package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/**
 * 获取所有欠款客户接口输入参数
 */
@JsonClass(generateAdapter = true)
data class GetArrearsCustomerIn(
  val queryConditionStr:String,
  val startDate:String,
  val endDate:String,
  val pageIndex:Int,
  val pageSize:Int
) :CommonIn()
