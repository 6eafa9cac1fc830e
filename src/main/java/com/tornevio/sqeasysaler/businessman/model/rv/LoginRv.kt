/*
 * Carries one optional Login payload inside the shared CommonRv response envelope.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRv(
    var data: Login? = null
) : CommonRv()
