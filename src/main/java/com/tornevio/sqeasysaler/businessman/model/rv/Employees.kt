/*
 * Holds one employee record whose property names match the JSON keys that EmployeesJsonAdapter
 * reads and writes. Every property has a default, so a record can be built from any subset of
 * keys: Int properties default to 0 and String properties to null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Employees(
    var id:Int = 0,
    var companyID:Int = 0,
    var workEID:Int = 0,
    var name:String? = null,
    var telNumber:String? = null,
    var telSnNumber:String? = null,
    var passWord:String? = null,
    var phoneModel:String? = null,
    var isAdmin:Int = 0,
    var canLodePC:Int = 0,
    var isDeleted:Int = 0,
    var clientVersion:String? = null,
    var remark:String? = null,
    var avatar:String? = null,
    var createDate:String? = null,
    var modifyDate:String? = null,
    var activeDate:String? = null
)
