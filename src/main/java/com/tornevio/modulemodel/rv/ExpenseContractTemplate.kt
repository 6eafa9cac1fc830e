/*
 * Holds one expense contract template record; every property has a default, so Moshi can build it
 * from JSON that omits any key.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpenseContractTemplate (
  val billID: Int = 0,
  val billCode: String? = null,
  val name: String? = null,
  val createDate: String? = null,
  val eTypeName: String? = null,
  val remark: String? = null,
  val type: Int = 0,
  val typeName: String? = null,
  val contractNum: Int = 0
)
