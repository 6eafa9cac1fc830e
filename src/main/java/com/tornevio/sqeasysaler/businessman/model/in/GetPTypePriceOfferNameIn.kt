/*
 * Request body with a show filter (ALL, SHOW or NOT_SHOW) and a type (PRICE_OFFER or
 * UPDATE_ADD_COMMODITY), defaulting to ALL and PRICE_OFFER.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPTypePriceOfferNameIn(
    var showFlag:Int = ALL,//-1 全部	1有效	0无效
    var type:Int = PRICE_OFFER//0报价单1增加商品时的商品规格名称
):CommonIn() {
    companion object {
        const val ALL = -1
        const val SHOW = 1
        const val NOT_SHOW = 0

        const val PRICE_OFFER = 0 //报价单
        const val UPDATE_ADD_COMMODITY = 1 //增加商品时的商品规格名称
    }
}
