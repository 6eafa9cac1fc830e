/*
 * Data class of two nullable strings and four integer fields, plus a mutable companion name and ID
 * that any code can reassign.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductReturnType(
    var kTypeName: String? = null,
    var name: String? = null,
    var kTypeID: Int = 0,
    var isStop: Int = 0,
    var isFixed: Int = 0,
    var id: Int = 0
) {
    companion object {
        var DEFAULT_RETURN_TYPE_NAME = ""
        var DEFAULT_RETURN_TYPE_ID = 1
    }
}
