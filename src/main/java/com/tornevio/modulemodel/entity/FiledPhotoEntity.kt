/*
 * Wraps a single customer id so it can go into a Parcel. writeToParcel writes it as one int, and
 * CREATOR reads that int back to rebuild the entity.
 */
package com.tornevio.modulemodel.entity

import android.os.Parcel
import android.os.Parcelable

data class FiledPhotoEntity(
    val customerId: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FiledPhotoEntity> {
            override fun createFromParcel(parcel: Parcel): FiledPhotoEntity {
                return FiledPhotoEntity(
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<FiledPhotoEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(customerId)
    }

}
