/*
 * Moshi-serialized model holding an optional PtrlPatrolItemValue plus optional photo and
 * custom-field lists, all defaulting to null.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPtrlPatrolDetailData(
    var ptrlPatrolItemValue: PtrlPatrolItemValue? = null,
    var ptrlCommonPhotoS: List<PtrlCommonPhoto>? = null,
    var customFieldValueList: List<PtrlPatrolItemCustomFieldValue>? = null
)
