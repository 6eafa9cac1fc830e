/*
 * Carries only what CommonRv defines, adding no fields of its own.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CustomerCheckoutRv :
    CommonRv()
