/*
 * Carries a customer group id and a list of label ids, both with declared defaults.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetBaseCustomerModel(
    var groupID: Int = 0, //客户分组id
    var labelIds: List<Int> = listOf()  //标签id
)
