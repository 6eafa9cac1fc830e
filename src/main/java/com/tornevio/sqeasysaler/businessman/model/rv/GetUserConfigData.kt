/*
 * Holds five optional lists of config entries; each defaults to null, so JSON may omit any key.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserConfigData(
  var bill: List<GetUserConfigContent>? = null,
  var price: List<GetUserConfigContent>? = null,
  var other: List<GetUserConfigContent>? = null,
  var companyInfo: List<GetUserConfigContent>? = null,
  var billProcess: List<GetUserConfigContent>? = null )
