/*
 * Holds the paging, date-range, supplier, employee-type and department filters for a
 * payment-detail report query, for JSON conversion through a Moshi adapter; pageIndex defaults to
 * 0 and isQuerySupplier to 1.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class GetReportPaymentDetailIn(
  var pageIndex: Int = 0,

  /** 采购单起始日*/
  var startDate: String? = null,

  /** 采购单截止日 */
  var endDate: String? = null,

  /** 查询时是否支持供应商欠款，或者员工欠款 */
  var isQuerySupplier: Int = 1,

  /** 期初应付欠款 */
  var beforePayableBalance: BigDecimal = BigDecimal.ZERO,

  /** 供应商ID */
  var supplierID:Int? = null,

  /** 员工类型ID */
  var eTypeID:String? = null,

  /** 部门ID */
  var departmentID:String? = null
) : CommonIn()
