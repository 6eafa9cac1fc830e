/*
 * Holds one goods record that Moshi builds through a generated adapter, with stock quantities and
 * prices. It also turns the record's id, quantities, cost figures and an optional field setting
 * into one MD5 key.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.blankj.utilcode.util.EncryptUtils
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.sqeasysaler.businessman.model.entity.StockFieldSettingEntity
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class GoodsInfo(
    var pTypeID: Int = 0,
    var pTypeName: String?=null,
    var standard: String?=null,
    var type: String?=null,
    var barcode: String?=null,
    var costPrice: BigDecimal= BigDecimal.ZERO,
    var costTotal: BigDecimal= BigDecimal.ZERO,
    var bookQty: BigDecimal= BigDecimal.ZERO,
    var availableQty: BigDecimal= BigDecimal.ZERO,
    var imageUrl: String?=null,
    var unitName: String?=null,
    var retailPrice: BigDecimal= BigDecimal.ZERO,
    var tradePrice: BigDecimal= BigDecimal.ZERO,
    var brandName: String?=null,

    var availableAssistUnitName: String?=null,//辅助单位数量
    var bookAssistUnitName: String?=null,

) {
    fun buildSelectPTypeDiffKey(field:StockFieldSettingEntity?): String {
        val key = buildString {
            append(pTypeID.toString())
            // BigDecimal.toString keeps scale, so a bookQty of 1.0 and one of 1.00 give different
            // keys.
            append(bookQty.toString())
            append(availableQty.toStringSafety(DecimalConfigManager.DIT_QTY))
            append(costTotal.toString())
            append(costPrice.toString())
            // A null setting adds nothing, so the key then depends on the goods values alone.
            field?.also { append(it.hashCode().toString())  }

        }
        // The concatenated string is hashed into an MD5 hex string.
        return EncryptUtils.encryptMD5ToString(key)
    }
}
