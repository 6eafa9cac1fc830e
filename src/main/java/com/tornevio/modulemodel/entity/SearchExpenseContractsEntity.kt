/*
 * Packs customer, state, visit and date fields into a Parcel and rebuilds them through CREATOR. A
 * Parcel is read by position, not by name, so writeToParcel and createFromParcel must list the
 * same fields in the same order with the same types.
 */
package com.tornevio.modulemodel.entity

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.LocalDate

data class SearchExpenseContractsEntity(
    val customerId: Int,
    val customerName: String,
    val state: Int,
    val patrolCustomerID: Int,
    val isVisit: Boolean,
    var startDate: LocalDate? = null,
    var endDate: LocalDate? = null,
    var expirationState: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(customerId)
        parcel.writeString(customerName)
        parcel.writeInt(state)
        parcel.writeInt(patrolCustomerID)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isVisit) 1 else 0)
        // writeSerializable accepts null, so an unset start or end date comes back as null through
        // the LocalDate? cast.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeInt(expirationState)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static field of that name, which is where
     * Parcelable lookup expects the creator.
     */
    companion object CREATOR : Parcelable.Creator<SearchExpenseContractsEntity> {
        override fun createFromParcel(parcel: Parcel): SearchExpenseContractsEntity {
            return SearchExpenseContractsEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readSerializable() as LocalDate?,
                parcel.readSerializable() as LocalDate?,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SearchExpenseContractsEntity?> {
            return arrayOfNulls(size)
        }
    }

}
