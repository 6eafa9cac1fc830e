package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

/**
 * 表示价格类型的对象
 **/
@JsonClass(generateAdapter = true)
data class PTypePriceOfferNameContent(var sysPriceName: String? = null ,
                                      var dataField : String? = null ,
                                      var disPriceName: String? = null,
                                      var priceValue: BigDecimal = BigDecimal.ZERO ,
                                      var showFlag: Int = 0 ,
                                      var sortID: Int = 0){

}
