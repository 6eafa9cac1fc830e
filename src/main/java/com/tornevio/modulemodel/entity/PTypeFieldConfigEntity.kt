/*
 * Bundles the display switches for a product list with a mutable list of per-field entries, and
 * defines integer codes for the field kinds. Every switch and the list have defaults, so an empty
 * constructor call yields a usable config with an empty field list.
 */
package com.tornevio.modulemodel.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PTypeFieldConfigEntity(
    var showPic: Boolean = false,
    val showPosition: Boolean = true,//不可更改
    var isNotShowZeroStockPType: Boolean = false,
    var isSortPTypeBySelectTime: Boolean = true,
    var showTradePrice: Boolean = true,
    var showReferencePurchasePrice: Boolean = true,
    var defaultOpenEdit: Boolean = true,
    var data: MutableList<PTypeFieldConfig> = mutableListOf(),
) : Parcelable {
    companion object {

        /**
         * Codes 1 to 7 cover stock, quantity and the price, amount and discount values of a line.
         */
        const val STOCK = 1
        const val QTY = 2
        const val PRICE = 3
        const val AMOUNT = 4
        const val DISCOUNT = 5
        const val DISCOUNT_PRICE = 6
        const val DISCOUNT_AMOUNT = 7

        /**
         * Codes 8 to 12 cover product identifiers and descriptive attributes.
         */
        const val BARCODE = 8
        const val CODE = 9
        const val UNIT_RATE = 10
        const val TYPE = 11
        const val STANDARD = 12

        const val BRAND = 13
        const val REFERENCE_PURCHASE_PRICE = 14//参考进价
        const val RETAIL_PRICE = 15 //零售价
        const val WHOLESALE_PRICE = 16 //批发价
        const val LOWEST_PRICE = 17 //最低售价
        const val FREIGHT = 18 //运费
        const val COST_PRICE = 20 //成本价
        const val BOOK_INVENTORY = 21 //账面库存
        const val AVAILABLE_STOCK = 22 //可用库存
        const val SMALL_UNIT_COST = 23 //小单位成本
        const val COST_AMOUNT = 24 //成本金额

        /**
         * The combined code is separate from STANDARD (12) and TYPE (11).
         */
        const val STANDARD_AND_TYPE = 25 //型号规格
    }
}
