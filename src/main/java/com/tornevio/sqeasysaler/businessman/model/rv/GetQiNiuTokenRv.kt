/*
 * A response model whose data is an optional QiniuToken; Moshi generates its adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetQiNiuTokenRv(
    var data: QiniuToken? = null
) : CommonRv()
