/*
 * Response wrapper for RemindAndNewBillData; Moshi generates its JSON adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetRemindAndNewBillRv(
    val data: RemindAndNewBillData?
) : CommonRv()
