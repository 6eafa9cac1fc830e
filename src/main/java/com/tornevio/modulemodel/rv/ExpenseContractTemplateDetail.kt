/*
 * Holds one template detail line. Because type has no default, Moshi rejects JSON lacking type,
 * and the companion constants name the two template kinds that type can hold.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpenseContractTemplateDetail (
  val id: Int = 0,
  val billCode: String? = null,
  val eTypeID: Int = 0,
  val eTypeName: String? = null,
  val remark: String? = null,
  val supplierID: Int = 0,
  val supplierName: String? = null,
  val name: String? = null,
  val type: Int,
  val expensesID: Int = 0,
  val expensesName: String? = null
) {
  companion object {
    const val REBATE_TEMPLATE = 0
    const val DISPLAY_TEMPLATE = 1
  }
}
