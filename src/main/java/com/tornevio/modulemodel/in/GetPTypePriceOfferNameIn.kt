/*
 * Request body choosing which price-offer names to fetch: showFlag selects hidden, shown or all
 * (default all), type selects which price-offer setting, and the companion constants name those
 * values.
 */
package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPTypePriceOfferNameIn(
        var showFlag: Int = -1,//0-不显示 1显示 -1全部
        var type: Int = 0,//0商检报价设置 1 修改、添加商品窗口报价设置
) : CommonIn() {
  companion object {
    //-1全部,0-不显示,1显示
    const val ALL = -1
    const val NOT_SHOW = 0
    const val SHOW = 1
    //类型 0:商检报价设置 1:修改、添加商品窗口报价设置;
    const val PRICE_OFFER = 0
    const val UPDATE_ADD_COMMODITY = 1
  }
}
