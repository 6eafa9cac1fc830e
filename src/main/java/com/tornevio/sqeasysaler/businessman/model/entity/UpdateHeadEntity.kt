/*
 * Wraps a single headUrl string so it can travel in a Parcel, with INTENT_KEY exposed as a static
 * string constant.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class UpdateHeadEntity (val headUrl : String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateHeadEntity> {
        override fun createFromParcel(parcel: Parcel): UpdateHeadEntity {
            // headUrl is non-null, so a null read from the Parcel throws here.
            return UpdateHeadEntity(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UpdateHeadEntity?> {
            return arrayOfNulls(size)
        }

        @JvmField
        val INTENT_KEY = "UpdateHeadEntity"
    }


}
