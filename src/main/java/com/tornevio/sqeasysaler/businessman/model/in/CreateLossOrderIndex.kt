/*
 * Holds a bill's header fields as a mutable Moshi data class, with every property defaulted so a
 * JSON object that omits keys still decodes.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * The generated adapter matches JSON keys to property names exactly as written, so keys like
 * eTypeID and kTypeID must keep this casing.
 */
@JsonClass(generateAdapter = true)
data class CreateLossOrderIndex(
    var billType: Int = 0,
    var auditStatus: Int = 0,
    var billDate: String? = null,
    var departmentId: Int = 0,
    var discountMoney: BigDecimal = 0.toBigDecimal(),
    var eTypeID: Int = 0, /*业务员id*/
    var id: Int = 0,
    var isDraft: Int = 0,  /* 0 false; 1 true*/
    var kTypeID: Int = 0,  /*仓库id*/
    var refundTotalMoney: BigDecimal = 0.toBigDecimal(),
    var remark: String? = null,
    var saleTotalMoney: BigDecimal = 0.toBigDecimal(),
    var saleTypeCollectionList: List<Int>? = null,
    var status: Int = 0,
    var summary: String? = null,
    var totalMoney: BigDecimal = 0.toBigDecimal(),
    var totalQty: BigDecimal = 0.toBigDecimal(),
    var billCode: String? = null,
    var ifAuditUpdate: Int = 0
) {

    /**
     * These audit flag values are not bound to any field here, so callers pick which Int they
     * compare against.
     */
    companion object {
        const val IS_AUDIT: Int = 1
        const val NOT_AUDIT: Int = 0
    }
}
