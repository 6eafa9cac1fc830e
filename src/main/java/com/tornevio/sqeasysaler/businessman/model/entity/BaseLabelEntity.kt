/*
 * Parcelable label record whose numeric fields default to 0 and text fields to null, with Moshi
 * using a dedicated JSON adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BaseLabelEntity(
        var id: Int? = 0,
        var name: String? = null,
        var userCode: String? = null,
        var groupID: Int? = 0,
        var type: Int? = 0
) : Parcelable
