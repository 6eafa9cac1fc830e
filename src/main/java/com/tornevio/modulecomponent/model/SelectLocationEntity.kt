/*
 * Carries a picked location between Android components as a Parcelable. It holds the address,
 * coordinates, distance, a time string and an optional next-visit date.
 */
package com.tornevio.modulecomponent.model

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.LocalDate

data class SelectLocationEntity(
    var address: String? = null,
    var lat: Double = 0.0,
    var long: Double = 0.0,
    var distance:Int =0,
    var time: String? = null,
    var nextVisitTime: LocalDate? = null
) : Parcelable  {
    companion object {
        const val INTENT_KEY = "LocationEntity"

        /**
         * @see Creator
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SelectLocationEntity> = SelectLocationEntity.Creator()
    }

    class Creator : Parcelable.Creator<SelectLocationEntity> {

        override fun newArray(size: Int): Array<SelectLocationEntity?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SelectLocationEntity {
            // Arguments follow the exact order of writeToParcel; reordering either side would read
            // bytes into the wrong field types. nextVisitTime travels as a serialized LocalDate,
            // so a null written there reads back as null.
            return SelectLocationEntity(
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readSerializable() as LocalDate?)
        }
    }


    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
        out.writeDouble(lat)
        out.writeDouble(long)
        out.writeInt(distance)
        out.writeString(time)
        out.writeSerializable(nextVisitTime)
    }

}
