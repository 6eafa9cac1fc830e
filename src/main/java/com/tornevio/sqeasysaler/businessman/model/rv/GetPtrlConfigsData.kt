/*
 * Holds the optional list of config entries read from JSON.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetPtrlConfigsData(
  public var dataList: List<GetPtrlConfigsDataList>? = null
)
