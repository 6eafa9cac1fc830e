/*
 * Holds one page of PType entries, a flag for whether another page exists, and a cost-view
 * permission code.
 */
package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.PType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSelectPTypeListData(
    var hasNextPage: Boolean = false,
    var costViewAuth: Int = 0, // 是否有查看进价的权限
    var content: List<PType>? = null,
) {

    /**
     * True only for ENABLE_AUTH; any other value, including the default 0, means no permission.
     */
    fun hasCostViewAuth() = costViewAuth == 1

    companion object {
        const val DISABLE_AUTH = 0
        const val ENABLE_AUTH = 1
    }
}
