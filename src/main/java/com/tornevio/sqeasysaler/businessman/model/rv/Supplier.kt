/*
 * Holds one supplier record exchanged as JSON, with Int flags for stopped and deleted state and
 * BigDecimal opening, balance and accumulated totals.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates the adapter at build time, and because every parameter has a default, absent
 * JSON fields become zero or null.
 */
@JsonClass(generateAdapter = true)
data class Supplier(
    var id: Int = 0,
    var ClassifyID: Int = 0,
    var name: String? = null,
    var userCode: String? = null,
    var pyCode: String? = null,
    var address: String? = null,
    var linkMan: String? = null,
    var telNumber: String? = null,
    var phoneNumber: String? = null,
    var createrID: Int = 0,
    var isStop: Int = 0,
    var isDelted: Int = 0,
    var remark: String? = null,
    var createDate: String? = null,
    var iniAPTotal: BigDecimal = BigDecimal.ZERO,
    var iniYPTotal: BigDecimal = BigDecimal.ZERO,
    var iniTotal: BigDecimal = BigDecimal.ZERO,
    var balanceTotal: BigDecimal = BigDecimal.ZERO,
    var apTotal: BigDecimal = BigDecimal.ZERO,
    var ypTotal: BigDecimal = BigDecimal.ZERO
) {
    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore it.
     */
    var isSelect = false
}
