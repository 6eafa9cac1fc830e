/*
 * Carries a paging flag, a cost-view permission code, optional item info and an optional record.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillGoodsRecordRv(
    var hasNextPage: Boolean = true,
    var costViewAuth: Int  ,
    var pTypeInfo: BillGoodsRecordInfo? = null,
    var goodsRecordList: GoodsRecord? = null
) {
    companion object {
        const val ENABLE_AUTH = 1
        const val DISABLE_AUTH = 0
    }

    /**
     * Only the exact value 1 grants access, so any other code, not just 0, denies it.
     */
    fun hasCostViewAuth(): Boolean =
        costViewAuth == ENABLE_AUTH
}
