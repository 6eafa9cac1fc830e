/*
 * Wraps one city name, empty by default, that limits a POI search, and carries it as a Parcelable
 * holding a single string.
 */
package com.tornevio.modulecomponent.model

import android.os.Parcel
import android.os.Parcelable

data class SearchPoiEntity(
    /**
     * 限制城市范围
     */
    val cityName: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchPoiEntity> = Creator()
    }

    class Creator : Parcelable.Creator<SearchPoiEntity> {
        override fun createFromParcel(parcel: Parcel): SearchPoiEntity {
            // Reads back the one string that writeToParcel wrote. The !! holds because cityName is
            // non-null when written.
            return SearchPoiEntity(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SearchPoiEntity?> {
            return arrayOfNulls(size)
        }
    }

}
