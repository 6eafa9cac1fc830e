/*
 * Pairs one patrol item value with its list of photos and extends CommonIn.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditPtrlPatrolIn(
    var ptrlPatrolItemValue: EditPtrlPatrolItemValue,
    var ptrlCommonPhotoS: List<EditPtrlCommonPhoto>
) : CommonIn()
