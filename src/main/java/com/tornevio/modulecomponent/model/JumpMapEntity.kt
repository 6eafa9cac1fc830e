/*
 * Holds a detailed address, a POI name, and latitude and longitude, and is parcelled as two
 * strings followed by two doubles.
 */
package com.tornevio.modulecomponent.model

import android.os.Parcel
import android.os.Parcelable

data class JumpMapEntity(
    /** 详细地址*/
    var address: String,
    /** poi名称*/
    var addressPoi: String,
    /** 纬度*/
    var lat: Double = 0.0,
    /** 经度*/
    var long: Double = 0.0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(addressPoi)
        parcel.writeDouble(lat)
        parcel.writeDouble(long)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JumpMapEntity> = Creator()
    }

    class Creator : Parcelable.Creator<JumpMapEntity> {
        /**
         * readString returns a nullable type, so !! is needed for the non-null fields. The reads
         * must follow the write order: address, addressPoi, lat, long.
         */
        override fun createFromParcel(parcel: Parcel): JumpMapEntity {
            return JumpMapEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<JumpMapEntity?> {
            return arrayOfNulls(size)
        }
    }
}
