/*
 * Parcelable pair of pTypeId and kTypeId, both defaulting to 0. They are written and read as two
 * ints in the same order.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class QueryStockByCarDetailEntity(
    var pTypeId: Int = 0,
    var kTypeId: Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pTypeId)
        parcel.writeInt(kTypeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QueryStockByCarDetailEntity> {
        override fun createFromParcel(parcel: Parcel): QueryStockByCarDetailEntity {
            return QueryStockByCarDetailEntity(parcel)
        }

        override fun newArray(size: Int): Array<QueryStockByCarDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
