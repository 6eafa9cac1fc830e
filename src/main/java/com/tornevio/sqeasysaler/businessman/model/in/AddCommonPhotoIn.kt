/*
 * Request body that carries a list of common photos along with the shared fields it inherits.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCommonPhotoIn(
    var ptrlCommonPhoto: List<PtrlCommonPhoto>
) : CommonIn()
