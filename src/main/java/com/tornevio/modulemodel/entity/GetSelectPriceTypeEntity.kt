/*
 * Moves a list of string pairs and two selection flags between Android components as a Parcelable.
 * writeToParcel writes the pair count, each pair as a Serializable, then both flags as ints, and
 * createFromParcel reads them back in that same order, so the two methods must change together.
 */
package com.tornevio.modulemodel.entity

import android.os.Parcel
import android.os.Parcelable

data class GetSelectPriceTypeEntity(
    var selected: List<Pair<String, String>>,
    val singleSelect: Boolean = true,
    val allowEmptySelected : Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GetSelectPriceTypeEntity> {
        override fun createFromParcel(parcel: Parcel): GetSelectPriceTypeEntity {
            return GetSelectPriceTypeEntity(mutableListOf<Pair<String, String>>().apply {
                // The leading int is the pair count, so an empty selection writes 0 and reads back
                // as an empty mutable list.
                repeat(parcel.readInt()) {
                    add(parcel.readSerializable() as Pair<String, String>)
                }
            }, parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<GetSelectPriceTypeEntity?> {
            return arrayOfNulls(size)
        }

        const val SELECTED_RESULT_KEY = "selectedPriceTypeKey"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(selected.size)
        selected.forEach {
            parcel.writeSerializable(it)
        }
        // The booleans travel as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if(singleSelect)1 else 0)
        parcel.writeInt(if(allowEmptySelected)1 else 0)
    }
}
