package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * 拜访图片
 */
@JsonClass(generateAdapter = true)
data class PtrlCommonPhoto(
        /**
         * 拜访ID
         */
        var businessID: Int,

        /**
         * 图片类型
         * @see IMAGE_TYPE_ATTENDANCE
         * @see IMAGE_TYPE_DISPLAY
         * @see IMAGE_TYPE_COMPETITIVE
         * @see IMAGE_TYPE_VISIT
         * @see IMAGE_TYPE_SIGN
         * @see IMAGE_TYPE_SIGN_OUT
         */
        var commonPhotoType: Int,

        /**
         * 图片大小
         */
        var size: BigDecimal = BigDecimal.ZERO,

        /**
         * 门店ID
         */
        var sortID: Int,

        /**
         * 缩略图链接
         */
        var thumbnailUrl: String,

        /**
         * 原图链接
         */
        var url: String
) {

        /**
         * These numbers are the values sent as commonPhotoType, so changing one changes what is
         * read and written. They do not follow declaration order: IMAGE_TYPE_SIGN is 3 and
         * IMAGE_TYPE_VISIT is 4.
         */
        companion object {
                /**
                 * 出勤 图片 类型
                 */
                const val IMAGE_TYPE_ATTENDANCE = 0

                /**
                 * 陈列 照片 类型
                 */
                const val IMAGE_TYPE_DISPLAY = 1

                /**
                 * 竞品 图片 类型
                 */
                const val IMAGE_TYPE_COMPETITIVE = 2

                /**
                 * 拜访照片类型
                 */
                const val IMAGE_TYPE_VISIT = 4
                /**
                 * 平面 平面照片
                 */
                const val IMAGE_TYPE_SIGN = 3

                /**
                 * 签退 签退照片
                 */
                const val IMAGE_TYPE_SIGN_OUT = 5
        }
}
