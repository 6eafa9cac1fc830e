/*
 * Moves a title, an integer type and a patrol customer id between Android components as a
 * Parcelable. writeToParcel writes the three fields in a fixed order, and CREATOR reads them back
 * in that same order.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class VisitToOrderListEntity(
    val title: String = "",
    val type: Int = 0,
    val patrolCustomerID: Int = 0,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VisitToOrderListEntity> {
        override fun createFromParcel(parcel: Parcel): VisitToOrderListEntity {
            // Reads must follow writeToParcel's order: title, type, then patrolCustomerID.
            // Swapping the two ints would mix them up silently.
            return VisitToOrderListEntity(
                title = parcel.readString()!!,
                type = parcel.readInt(),
                patrolCustomerID = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VisitToOrderListEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeInt(patrolCustomerID)
    }
}
