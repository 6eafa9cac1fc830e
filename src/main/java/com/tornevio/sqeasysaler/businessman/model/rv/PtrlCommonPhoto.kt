package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Decoded by PtrlCommonPhotoJsonAdapter; a field missing from the JSON keeps the default declared
 * here.
 */
@JsonClass(generateAdapter = true)
data class PtrlCommonPhoto (
    var id: Int = 0,
    var businessID:Int=0, //class
    var commonPhotoType: Int=0, //class type
    var url:String?=null, //图片 or 视频广告牌 链接
    var thumbnailUrl: String?=null, //缩略图	（视频广告牌）
    var sortID: Int?=0, //排序号
    var size: BigDecimal = BigDecimal.ZERO

)
