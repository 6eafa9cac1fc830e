/*
 * Holds one page of product-type results, barcode mappings, a next-page flag and a cost-view
 * permission code.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.BarcodeMappingPTypeId
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSelectPTypeListData(
  var barcodeClassifyList: List<BarcodeMappingPTypeId>? = null,
  var hasNextPage: Boolean = false,
  var costViewAuth: Int = DISABLE_AUTH,
  var content: List<PType>? = null
) {
  /**
   * Only exactly 1 grants access; the default 0 or any other code denies it.
   */
  fun hasCostViewAuth(): Boolean {
    return costViewAuth == ENABLE_AUTH
  }

  companion object {
    const val ENABLE_AUTH = 1
    const val DISABLE_AUTH = 0
  }
}
