/*
 * Parcelable holder of SelectCustomerLabel selections and name strings, both nullable, with a
 * constant intent key.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectCustomerLabelEntity(
    var data: List<SelectCustomerLabel>? = null,
    var names: List<String>? = null
) : Parcelable {

    companion object {

        const val INTENT_KEY = "SelectCustomerLabelEntity"
    }
}
