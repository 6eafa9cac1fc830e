/*
 * Parcelable set of decimal-place counts for price, amount, quantity, discount and other values,
 * stored by DecimalConfigManager; each field defaults to its companion constant.
 */
package com.tornevio.modulebase.manager

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DecimalConfigEntity(
    //单价小数位
    val ditPrice: Int = DEFAULT_PRICE_DIT,
    //金额小数位
    val ditAmount: Int = DEFAULT_AMOUNT_DIT,
    //数量小数位
    val ditQty: Int = DEFAULT_QTY_DIT,
    //折扣小数位
    val ditDiscount: Int = DEFAULT_DISCOUNT_DIT,
    //其它小数位
    val ditOther: Int= DEFAULT_OTHER_DIT
) : Parcelable {
    /**
     * These are the fallbacks used here and when nothing is stored.
     */
    companion object{
        const val DEFAULT_PRICE_DIT = 4
        const val DEFAULT_AMOUNT_DIT = 2
        const val DEFAULT_QTY_DIT = 2
        const val DEFAULT_DISCOUNT_DIT = 4
        const val DEFAULT_OTHER_DIT = 4
    }
}
