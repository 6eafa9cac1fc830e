/*
 * Wraps an optional list of Account records for Moshi JSON mapping and Java serialization, with a
 * fixed serialVersionUID.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 账用 账目
 */
@JsonClass(generateAdapter = true)
data class AccountList(
    val dataList: List<com.tornevio.sqeasysaler.businessman.model.rv.Account>? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1

    }
}
