/*
 * Holds an optional AuditRv payload together with the fields inherited from CommonRv.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAuditRv(
    var data:AuditRv?=null
):CommonRv()
