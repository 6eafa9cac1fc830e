/*
 * Holds one customer-loss tip, with ids, names and days uncontacted, and Moshi generates its
 * adapter.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerLostTips(
  var customerID: Int = 0, //客户id
  var customerName:String? = null,//客户名字
  var personID: Int = 0, //联系人id
  var personName: String? = null,//联系人
  var notContactDays: String? = null,//几天未拜访
)
