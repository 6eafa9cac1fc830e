/*
 * Carries a phone number and a company id through a Parcel, written as a string then an int and
 * read back in that order.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ForgetPassWordEntity(
        var Tel: String,
        var CompanyID:Int
): Parcelable{
    companion object CREATOR : Parcelable.Creator<ForgetPassWordEntity> {
        override fun createFromParcel(parcel: Parcel): ForgetPassWordEntity {
            // Tel is non-null, so a null string read from the parcel makes !! throw a
            // NullPointerException.
            return ForgetPassWordEntity(parcel.readString()!!,parcel.readInt())
        }

        override fun newArray(size: Int): Array<ForgetPassWordEntity?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(Tel)
            writeInt(CompanyID)
        }
     }
}
