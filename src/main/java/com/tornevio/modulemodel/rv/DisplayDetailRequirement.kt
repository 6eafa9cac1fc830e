package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

/**
 * @property pTypeStandard  规格
 * @property detailID  明细ID
 */
@JsonClass(generateAdapter = true)
data class DisplayDetailRequirement(
        val outID: Int = 0,
        val type: Int = 0,
        val displayID: List<Int>? = null,
        val remark: String? = null,
        val image: List<String>? = null,
        val outName: String? = null,
        val pTypeStandard: String? = null,
        val pTypeType: String? = null,
        val displayName: List<String>? = null,
        val detailID: Int = 0)
