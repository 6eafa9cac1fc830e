/*
 * Moves a customer id and name between Android components as a Parcelable. CREATOR reads the
 * fields in the exact order writeToParcel writes them.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class VisitToReportReceiptEntity(
    var customerId: Int = 0,
    var customerName: String = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VisitToReportReceiptEntity> {
        /**
         * The order here is id first and name second, the reverse of VisitToOrderListEntity's
         * string-first layout. readString()!! throws if a null string was read.
         */
        override fun createFromParcel(parcel: Parcel): VisitToReportReceiptEntity {
            return VisitToReportReceiptEntity(
                customerId = parcel.readInt(),
                customerName = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<VisitToReportReceiptEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(customerId)
        parcel.writeString(customerName)
    }
}
