/*
 * Moves customerId, patrolCustomerID and the isShowTitle flag through a Parcel as three ints, and
 * writeToParcel and createFromParcel must keep the same order.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class VisitDeliveryEntity(
    val customerId: Int = 0,
    val patrolCustomerID: Int = 0,
    val isShowTitle: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(customerId)
        parcel.writeInt(patrolCustomerID)
        // The flag is written as 1 or 0 and read back as true for any nonzero value, so a default
        // instance writes three zeros.
        parcel.writeInt(if (isShowTitle) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitDeliveryEntity> {
        override fun createFromParcel(parcel: Parcel): VisitDeliveryEntity {
            return VisitDeliveryEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VisitDeliveryEntity?> {
            return arrayOfNulls(size)
        }
    }


}
