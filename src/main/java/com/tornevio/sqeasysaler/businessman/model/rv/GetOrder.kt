/*
 * Holds one page of orders, a flag for a further page, and a cost-view permission code where only
 * 1 grants access.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetOrder(
    var hasNextPage: Boolean? = true,
    var costViewAuth:Int=0, //1表示支持，其他表示不支持（0）
    var content: List<Order>? = null,
) {
    companion object {
        const val ENABLE_AUTH=1
        const val DISABLE_AUTH=0
    }
    /**
     * Any value other than 1, not just 0, yields false.
     */
    fun hasCostViewAuth(): Boolean {
        return costViewAuth== ENABLE_AUTH
    }
}
