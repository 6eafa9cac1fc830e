/*
 * Pairs a boolean state with a nullable limit name, parceled as an int flag followed by a string
 * and read from JSON by the companion Moshi adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtherAuthEntity(
    var state: Boolean = false,
    var limitName: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (state) 1 else 0)
        parcel.writeString(limitName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OtherAuthEntity> {
        override fun createFromParcel(parcel: Parcel): OtherAuthEntity {
            return OtherAuthEntity(
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OtherAuthEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtherAuthEntity> = Creator()
    }
}
