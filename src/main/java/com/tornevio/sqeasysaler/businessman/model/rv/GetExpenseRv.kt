/*
 * Moshi-serialized wrapper adding an optional GetExpenseRvData payload to CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetExpenseRv(val data: GetExpenseRvData? = null) : CommonRv()
