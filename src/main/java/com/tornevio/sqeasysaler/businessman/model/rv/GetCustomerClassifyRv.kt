package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

  /**
   * 客户分类
   */

@JsonClass(generateAdapter = true)
data class GetCustomerClassifyRv(
  /** 数据 */
   var data: CustomerClassifyList? = null,
) : CommonRv()
