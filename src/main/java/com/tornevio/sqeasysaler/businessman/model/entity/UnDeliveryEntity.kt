/*
 * Carries a customer id, a visit-delivery flag and a patrol customer id through a Parcel as three
 * ints in declaration order, and createFromParcel reads them back in that same order.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class UnDeliveryEntity(
    var customerID: Int,
    var isVisitDelivery: Boolean = false,
    var patrolCustomerID: Int = 0
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(customerID)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isVisitDelivery) 1 else 0)
        parcel.writeInt(patrolCustomerID)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnDeliveryEntity> {
        override fun createFromParcel(parcel: Parcel): UnDeliveryEntity {
            return UnDeliveryEntity(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UnDeliveryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
