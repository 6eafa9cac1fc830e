/*
 * Mutable company record holding the counts users, registUsers and activatedUsers, isTrial and
 * isBuyOut as Int, and nullable text fields, each with a default.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Company(
    var id: Int = 0,
    var name: String? = null,
    var agentID: String? = null,
    var users: Int = 0,
    var registUsers: Int = 0,
    var activatedUsers: Int = 0,
    var isTrial: Int = 0,
    var isBuyOut: Int = 0,
    var remark: String? = null,
    var deadLine: String? = null
)
