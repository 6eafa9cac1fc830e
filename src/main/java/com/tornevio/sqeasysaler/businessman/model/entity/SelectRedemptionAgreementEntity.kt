/*
 * Sends a customer id and a list of agreement ids through a Parcel, and the reader expects the
 * same order the writer produces.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class SelectRedemptionAgreementEntity(var customerId: Int = 0
                                                   , var redemptionAgreementIds: List<Int>
                                                          ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(customerId)
        // Writing the count and then each int by hand gives the layout that writeIntArray
        // produces, which createIntArray reads back. For example, [4, 9] is written as 2, 4, 9.
        parcel.writeInt(redemptionAgreementIds.size)
        redemptionAgreementIds.forEach {
            parcel.writeInt(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectRedemptionAgreementEntity> {
        override fun createFromParcel(parcel: Parcel): SelectRedemptionAgreementEntity {
            return SelectRedemptionAgreementEntity(
                    parcel.readInt(),
                    parcel.createIntArray()!!.toMutableList())
        }

        override fun newArray(size: Int): Array<SelectRedemptionAgreementEntity?> {
            return arrayOfNulls(size)
        }
    }


}
