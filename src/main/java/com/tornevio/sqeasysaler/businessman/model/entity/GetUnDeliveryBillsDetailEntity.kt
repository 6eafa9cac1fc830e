/*
 * Passes the identifiers of a bill awaiting delivery between Android components as a Parcelable,
 * writing all six fields as ints in declaration order and reading them back into the constructor
 * positionally.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class GetUnDeliveryBillsDetailEntity(
    val dstbBillId:Int,
    val billId:Int,
    val billType:Int,
    val isVisitDelivery:Boolean = false,
    val customerId:Int = 0,
    val patrolCustomerID:Int = 0
):Parcelable{
    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetUnDeliveryBillsDetailEntity> {
            override fun createFromParcel(parcel: Parcel): GetUnDeliveryBillsDetailEntity {
                // Arguments are positional, so their order must match the writes in writeToParcel;
                // the fourth int becomes isVisitDelivery, true for any nonzero value.
                return GetUnDeliveryBillsDetailEntity(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<GetUnDeliveryBillsDetailEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(dstbBillId)
        dest.writeInt(billId)
        dest.writeInt(billType)
        dest.writeInt(if (isVisitDelivery) 1 else 0)
        dest.writeInt(customerId)
        dest.writeInt(patrolCustomerID)
    }
}
