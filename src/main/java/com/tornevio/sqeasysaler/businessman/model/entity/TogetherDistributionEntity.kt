/*
 * Packs a list of bill ids with kTypeId, kTypeName, deliveryID and an optional deliveryName into a
 * Parcel and back. The list goes first as a count followed by that many ints, then the single
 * fields, and createFromParcel must read in exactly this order.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class TogetherDistributionEntity(
    val billSaleIds: List<Int>,
    val kTypeId : Int,
    val kTypeName : String,
    val deliveryID: Int,
    val deliveryName: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count prefix tells the reader how many ints follow; an empty list writes just 0 and
        // reads back as an empty list.
        parcel.writeInt(billSaleIds.size)
        for (item in billSaleIds) { parcel.writeInt(item) }
        parcel.writeInt(kTypeId)
        parcel.writeString(kTypeName)
        parcel.writeInt(deliveryID)
        parcel.writeString(deliveryName)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TogetherDistributionEntity> {
        override fun createFromParcel(parcel: Parcel): TogetherDistributionEntity {
            val billsSize = parcel.readInt()
            val bills = mutableListOf<Int>()
            for (position in 0 until billsSize) {
                bills.add(parcel.readInt())
            }
            val kTypeId = parcel.readInt()
            val kTypeStr = parcel.readString()
            val deliveryID = parcel.readInt()
            val deliveryName = parcel.readString()
            // kTypeName is non-null, so a null string read here throws, while deliveryName may
            // stay null.
            return TogetherDistributionEntity(bills, kTypeId, kTypeStr!!,deliveryID, deliveryName)
        }

        override fun newArray(size: Int): Array<TogetherDistributionEntity?> {
            return arrayOfNulls(size)
        }

        const val INTENT_KEY : String = "TogetherDistributionIntentKey"

    }
}
