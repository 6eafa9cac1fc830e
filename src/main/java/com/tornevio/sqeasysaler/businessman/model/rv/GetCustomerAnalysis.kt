/*
 * Moshi-generated adapter model: a CommonRv response carrying optional CustomerAnalysis data.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCustomerAnalysis (
    val data:CustomerAnalysis? = null
        ):CommonRv()
