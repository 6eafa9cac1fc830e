package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * One uploaded picture sent to the server: url is the stored key or address, size the file length
 * in bytes. Only sortID has a default.
 */
@JsonClass(generateAdapter = true)
data class ImageIn(
    var outID: Int,
    var type: Int,
    var url: String,
    var thumbnailUrl: String,
    var size: BigDecimal,
    var remark: String,
    var sortID: Int? = null
) {
    /**
     * A picture known only by its stored key.
     */
    constructor(url: String?) : this(0, 0, url.orEmpty(), "", BigDecimal.ZERO, "")
}
