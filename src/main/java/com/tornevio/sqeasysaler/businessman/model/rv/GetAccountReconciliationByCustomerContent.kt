/*
 * Mutable Moshi model for one bill row with ids, texts, a selection flag and two BigDecimal
 * amounts; every property has a default, so JSON missing a key still builds an instance through
 * GetAccountReconciliationByCustomerContentJsonAdapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class GetAccountReconciliationByCustomerContent(var billId:Int=0,var billCode:String?=null,
                                                     var billType:Int=0,var billTypeName:String?=null,
                                                     var billDate:String?=null,var isSelect:Boolean=false,
                                                     var arTotal:BigDecimal=BigDecimal.ZERO,
                                                     var totalMoney:BigDecimal=BigDecimal.ZERO)
