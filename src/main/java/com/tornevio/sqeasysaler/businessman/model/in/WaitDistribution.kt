/*
 * Holds one bill record with customer, staff, store, unpaid-amount and distribution-status fields,
 * read and written by Moshi through a generated adapter. Two derived members turn the record into
 * display labels and a comparison key.
 */
package com.`tornevio`.sqeasysaler.businessman.model.`in`

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.EncryptUtils
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.ui.order.CommonLabelEntity
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class WaitDistribution(
    var billId: Int = 0,
    var billCode: String? = null,
    var customerId: Int = 0,
    var customerName: String? = null,
    var eTypeId: Int = 0,
    var eTypeName: String? = null,
    var kTypeId: Int = 0,
    var kTypeName: String? = null,
    var notDstbTotalMoney: BigDecimal = BigDecimal.ZERO,
    var saleTypeCollection: String? = null,
    var saleTypeArray: List<Int>? = null,
    var dstbStatus: Int = 0,
    val deliveryID: Int,
    val deliveryName: String? = null,
    var dstbStatusName: String? = null,
    var selected: Boolean = false,
    var focusType: String? = null
) {
    /**
     * The map and colors are rebuilt on every read, not cached.
     */
    val focusTypeArray: List<CommonLabelEntity>
        get() {
            val labelMapping = mapOf(
                "1" to ("升价" to ColorUtils.getColor(R.color.color_5BB27)),
                "2" to ("降价" to ColorUtils.getColor(R.color.color_F56D45)),
                "3" to ("特价" to ColorUtils.getColor(R.color.color_13E1DB)),
                "4" to ("含赠" to ColorUtils.getColor(R.color.color_399CFF)),
                "5" to ("退货" to ColorUtils.getColor(R.color.color_787878)),
                "6" to ("含兑" to ColorUtils.getColor(R.color.color_F79971))
            )

            // Example: focusType "1,7,4" yields labels for codes 1 and 4 only, since 7 has no
            // entry. Codes match exactly, so " 4" with a space is dropped. A null focusType gives
            // an empty list.
            return focusType?.split(",")?.mapNotNull { type ->
                labelMapping[type]?.let { (name, color) ->
                    CommonLabelEntity(type, name, color)
                }
            } ?: emptyList()
        }

    /**
     * Only these seven fields feed the MD5 key, so changes to names, money or focusType leave it
     * unchanged, while toggling selected changes it.
     */
    fun buildDiffCallBackKey(): String =
        EncryptUtils.encryptMD5ToString("${billId}${billCode}${customerId}${eTypeId}${kTypeId}${dstbStatus}${selected}")



    /**
     * The integer codes 0 to 3 are separate from the string label codes "1" to "6" above.
     */
    companion object {
        /**
         * 销售
         */
        const val TYPE_SALE = 0
        /**
         * 退货
         */
        const val TYPE_RETURN = 1

        /**
         * 兑换
         */
        const val TYPE_EXCHANGE = 2

        /**
         * 赎回
         */
        const val TYPE_REDEMPTION = 3

    }
}
