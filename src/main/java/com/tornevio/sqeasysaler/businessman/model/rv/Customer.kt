/*
 * Holds one customer as a Moshi JSON model with contacts, follow-up and billing recency, distance
 * and money totals, with coordinate getters falling back to "0".
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class Customer(

    var isNotContacted: Int = -1,
    var customerId: Int = 0,
    var customerName: String? = null,
    var address: String? = null,
    var linkMan: String? = null,
    var telNumber: String? = null,
    var phoneNumber: String? = null,
    var customerLabels: List<Label>? = null,
    var recentFollowUpDate: String? = null,
    var recentBillUpDate: String? = null,
    var distance: Double = 0.0,
    var recentFollowUpDays: Int = 0,
    var recentBillUpDays: Int = 0,
    var isChoose: Int = 0,

    /** 应收款合计  */
    var yrTotal: BigDecimal = BigDecimal.ZERO,

    /** 应付款合计  */
    var arTotal: BigDecimal = BigDecimal.ZERO,

    var payType: Int = 0,


    /**
     * 余额总计
     */
    var balanceTotal: BigDecimal = BigDecimal.ZERO,
) : BaseSelectCustomer {


    var selected = false

    /**
     * Null or empty text reads back as "0", so coordinates parse as numbers; longitude behaves the
     * same.
     */
    var latitude: String? = ""
        get() {
            return if (field.isNullOrEmpty()) {
                "0"
            } else {
                field
            }
        }


    var longitude: String? = ""
        get() {
            return if (field.isNullOrEmpty()) {
                "0"
            } else {
                field
            }
        }


    /**
     * NO_CONTACT pairs with isNotContacted, whose default -1 matches none of these values.
     */
    companion object {
        const val CHOSEN = 1
        const val NOT_SELECTED = 0
        const val NO_CONTACT = 1
    }

    /**
     * False only when isChoose is 1; the default 0 and any other value give true.
     */
    val optional: Boolean
        get() = isChoose != 1


}
