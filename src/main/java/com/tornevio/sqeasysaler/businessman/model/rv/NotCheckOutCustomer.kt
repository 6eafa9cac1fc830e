/*
 * A Moshi-generated adapter serializes this mutable customer record; every field has a default, so
 * any JSON key may be absent, and latitude and longitude default to empty text rather than null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotCheckOutCustomer(
    var customerId: Int = 0,     //客户ID
    var customerName: String? = null,   //  客户名称
    var address: String? = null,  //地址
    var linkMan: String? = null,  //联系人
    var telNumber: String? = null,  //电话号码
    var phoneNumber: String? = null,  // 手机号码
    var latitude: String? = "",
    var longitude: String? = "",
    var customerLabels: List<Label>? = null,
    var patrolPlanID: Int = 0,  // 巡访计划ID
    var patrolCustomerID: Int = 0,      //   巡访客户ID
)
