/*
 * A Moshi-serialized CommonRv subtype whose only own property is a nullable
 * ReconciliationRemindData.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetReconciliationRemindRv (
  val data: ReconciliationRemindData?
): CommonRv()
