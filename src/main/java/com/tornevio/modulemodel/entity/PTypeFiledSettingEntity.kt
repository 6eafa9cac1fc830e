/*
 * Wraps a single immutable vchType integer so it can be passed as a Parcelable.
 */
package com.tornevio.modulemodel.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PTypeFiledSettingEntity(
    val vchType: Int
) : Parcelable
