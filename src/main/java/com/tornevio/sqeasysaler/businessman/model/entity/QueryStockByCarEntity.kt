/*
 * Carries a list of Int/String pairs and a boolean flag between Android components through a
 * Parcel. writeToParcel emits a count, each pair as a Serializable, then the flag as 1 or 0, and
 * the Parcel constructor reads them back in exactly that order.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

class QueryStockByCarEntity(
    var kTypeList: List<Pair<Int, String>> = emptyList(),
    var isJumpToSelect: Boolean = false
) : Parcelable {

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this() {
        // The leading int sets how many pairs are read, so a count of 0 gives an empty list; each
        // element is cast back to Pair without a type check.
        kTypeList = (0 until parcel.readInt()).map {
            (parcel.readSerializable() as Pair<Int, String>)
        }
        isJumpToSelect = parcel.readInt() != 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(kTypeList.size)
        kTypeList.forEach { parcel.writeSerializable(it) }
        parcel.writeInt(if (isJumpToSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QueryStockByCarEntity> {
        override fun createFromParcel(parcel: Parcel): QueryStockByCarEntity {
            return QueryStockByCarEntity(parcel)
        }

        override fun newArray(size: Int): Array<QueryStockByCarEntity?> {
            return arrayOfNulls(size)
        }
    }

}
