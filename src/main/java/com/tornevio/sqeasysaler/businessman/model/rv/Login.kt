/*
 * Holds a login result: employee, company, menu functions, token, role and two integer fields that
 * default to zero.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.sqeasysaler.businessman.model.HomeMenu
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Login(
    var employees: Employees? = null,
    var company: Company? = null,
    var functions: List<HomeMenu>? = null,
    var token: String? = null,
    var role: Role? = null,
    var isAtt: Int = 0,
    var isAttEType: Int = 0
)
