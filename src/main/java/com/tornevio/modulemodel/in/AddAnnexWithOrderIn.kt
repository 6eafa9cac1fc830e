package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

/**
 * 上传附件
 */
@JsonClass(generateAdapter = true)
data class AddAnnexWithOrderIn(
        val billId: Int,
        val billType: Int,
        val details: List<Annex>,
        val deleteDetails: List<Annex>
) : CommonIn()
