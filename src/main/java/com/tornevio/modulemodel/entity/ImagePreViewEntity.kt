/*
 * Carries a list of image URLs and a start index between Android components as a Parcelable. The
 * URL list is written first and the index second, and createFromParcel reads them in that order.
 */
package com.tornevio.modulemodel.entity

import android.os.Parcel
import android.os.Parcelable

data class ImagePreViewEntity(val urls: List<String>, val showPosition: Int = 0) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ImagePreViewEntity> {
        override fun createFromParcel(parcel: Parcel): ImagePreViewEntity {
            // The `!!` holds for parcels written by writeToParcel, because the non-null `urls`
            // list is always written with its size and so reads back as a list.
            return ImagePreViewEntity(
                parcel.createStringArrayList()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ImagePreViewEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(urls)
        parcel.writeInt(showPosition)
    }
}
