/*
 * Models one department for Moshi's generated adapter; every property has a default, so keys
 * missing from the JSON fall back to that default.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

// 0-启用 1-停用
@JsonClass(generateAdapter = true)
data class Department(
    var createDate: String? = null,
    var id: Int = 0,
    var isDelted: Int = 0,
    var isDeltedName: String? = null,
    var isStop: Int = 0,
    var isStopName: String? = null,
    var name: String? = null,
    var pyCode: String? = null,
    var remark: String? = null,
    var updateDate: String? = null,
    var userCode: String? = null,
    var isSelect: Boolean = false
) {
    /**
     * Named values for the two codes listed in the comment above the class.
     */
    companion object {
        const val ENABLE = 0
        const val DISABLE = 1
    }
}
