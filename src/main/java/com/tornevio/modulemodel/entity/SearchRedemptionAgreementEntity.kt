/*
 * Sends customer ID and name, a patrol customer ID, a visit flag and an optional date range
 * through a Parcel. The write order in writeToParcel is the read order in createFromParcel. Adding
 * or reordering a field means changing both, or later reads pick up the wrong values.
 */
package com.tornevio.modulemodel.entity

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.LocalDate

data class SearchRedemptionAgreementEntity(
    val customerId: Int,
    val customerName: String,
    val patrolCustomerID: Int,
    val isVisit: Boolean,
    var startDate: LocalDate? = null,
    var endDate: LocalDate? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(customerId)
        parcel.writeString(customerName)
        parcel.writeInt(patrolCustomerID)
        // isVisit is written as 1 or 0, and the reader compares it with 0 to restore it.
        parcel.writeInt(if (isVisit) 1 else 0)
        // Either date may be null, and writeSerializable records that, so it reads back as null.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchRedemptionAgreementEntity> {
        override fun createFromParcel(parcel: Parcel): SearchRedemptionAgreementEntity {
            return SearchRedemptionAgreementEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readSerializable() as LocalDate?,
                parcel.readSerializable() as LocalDate?
            )
        }

        override fun newArray(size: Int): Array<SearchRedemptionAgreementEntity?> {
            return arrayOfNulls(size)
        }
    }
}
