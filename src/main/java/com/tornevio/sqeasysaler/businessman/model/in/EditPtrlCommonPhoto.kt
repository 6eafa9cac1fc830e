/*
 * Holds one photo record (its type code, image and thumbnail URLs, and sort order) and is turned
 * into and out of JSON by Moshi's generated adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

/**
 * If the JSON leaves them out, size becomes zero and id becomes 0.
 */
@JsonClass(generateAdapter = true)
data class EditPtrlCommonPhoto (
    var commonPhotoType: Int,
    var url : String,
    var thumbnailUrl: String,
    var sortID: Int,
    var size: BigDecimal = BigDecimal.ZERO,
    var id: Int = 0

){
    companion object {
        //编号 0考勤照 1陈列照 2竞品照 3签名 4拜访照
        const val IMAGE_TYPE_ATTENDANCE = 0
        const val IMAGE_TYPE_DISPLAY = 1
        const val IMAGE_TYPE_COMPETITIVE = 2
        const val IMAGE_TYPE_SIGN = 3
        const val IMAGE_TYPE_VISIT = 4
    }
}
