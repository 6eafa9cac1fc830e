/*
 * Carries a chosen map point with its POI name and address between Android components as a
 * Parcelable. writeToParcel and the Creator write and read the fields in the same fixed order.
 */
package com.tornevio.modulecomponent.model

import android.os.Parcel
import android.os.Parcelable

import com.amap.api.maps.model.LatLng

data class SearchPoiResultEntity(
    var latLng: LatLng,
    var poi: String,
    var address: String
) : Parcelable {
    companion object {
        const val INTENT_KEY: String = "search_poi_result"

        @JvmField
        val CREATOR: Parcelable.Creator<SearchPoiResultEntity> = SearchPoiResultEntity.Creator()
    }

    class Creator : Parcelable.Creator<SearchPoiResultEntity> {

        override fun newArray(size: Int): Array<SearchPoiResultEntity?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SearchPoiResultEntity {
            // Reads in the order writeToParcel writes: the location, then poi, then address. Each
            // !! turns a null read into a NullPointerException, so the read fails instead of
            // building an entity with a missing field.
            return SearchPoiResultEntity(parcel.readParcelable(SearchPoiResultEntity::class.java.classLoader)!!, parcel.readString()!!, parcel.readString()!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(latLng,flags)
        out.writeString(poi)
        out.writeString(address)
    }


}
