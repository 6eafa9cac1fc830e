/*
 * This is one product line of a sale summary. Every property has a default, so an instance can be
 * built or parsed when fields are missing. The annotation requests a Moshi adapter, and the class
 * implements PrintDataModelAdapter for use in printing.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Quantities default to BigDecimal.ZERO rather than null, so code that reads them does not need
 * null checks.
 */
@JsonClass(generateAdapter = true)
data class GatherSalePType(
  var  pTypeID: Int = 0,

  var  pTypeName: String? = null,

  var  unitName: String? = null,

  var  dstbQty: BigDecimal = BigDecimal.ZERO,

  var  refundQty: BigDecimal = BigDecimal.ZERO,

  var  assistUnitName: String? = null,

  var  returnAssistUnitName: String? = null,

  var  barcode: String? = null,

  var  ptypeClassifyName: String? = null,

  var  standard: String? = null,

  var  type: String? = null,

  var  brandName: String? = null,

  var  pTypeCode: String? = null
): PrintDataModelAdapter
