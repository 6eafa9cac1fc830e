/*
 * Parcelable pairing of label ids with a group id; ids may be null.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectCustomerLabel(
    var labelIds: List<Int>? = null,
    var groupID: Int = 0
) : Parcelable
