/*
 * Extends CommonRv with an optional data payload that is null when absent.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserConfigRv(
    var data: GetUserConfigData? = null
): CommonRv()
