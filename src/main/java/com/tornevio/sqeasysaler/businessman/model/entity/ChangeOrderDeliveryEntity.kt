/*
 * Carries the values for an order conversion: pay type, bill ids and type, product type ids, a
 * patrol customer id and a visit-delivery flag. The Parcel constructor and writeToParcel must
 * agree field by field: four ints, then a length-prefixed int list, one more int, and the boolean
 * stored as an int.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 订单转换入参
 */
data class ChangeOrderDeliveryEntity(
    var payType: Int = 0,
    var dstbBillId: Int = 0,
    var billId: Int = 0,
    var billType: Int = 0,
    var pTypeIds: List<Int> = emptyList(),
    var patrolCustomerID: Int = 0,
    var isVisitDelivery: Boolean = false
) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        mutableListOf<Int>().apply {
            // The count comes first. For a count of 3, 1..3 reads three ints. A count of 0 or less
            // gives an empty range, so the list stays empty.
            val count = parcel.readInt()
            for (i in 1..count) {
                add(parcel.readInt())
            }
        },
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(payType)
        parcel.writeInt(dstbBillId)
        parcel.writeInt(billId)
        parcel.writeInt(billType)
        // The size goes before the elements so the reader knows how many ints follow. For example,
        // [5, 9] is written as 2, 5, 9.
        parcel.writeInt(pTypeIds.size)
        pTypeIds.forEach {
            parcel.writeInt(it)
        }
        parcel.writeInt(patrolCustomerID)
        // Stored as 1 or 0; the reader treats any non-zero value as true.
        parcel.writeInt(if (isVisitDelivery) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangeOrderDeliveryEntity> {
        override fun createFromParcel(parcel: Parcel): ChangeOrderDeliveryEntity {
            return ChangeOrderDeliveryEntity(parcel)
        }

        override fun newArray(size: Int): Array<ChangeOrderDeliveryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
