/*
 * Wraps one image URL string as a Parcelable, and its parcel holds only that string.
 */
package com.tornevio.modulemodel.entity

import android.os.Parcel
import android.os.Parcelable

data class ShareImagePreviewEntity(
    val imageUrl: String = "",
) : Parcelable {

    /**
     * imageUrl is non-null with an empty-string default, so a parcel from writeToParcel carries a
     * string for the !! to accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareImagePreviewEntity> =
            object : Parcelable.Creator<ShareImagePreviewEntity> {
                override fun createFromParcel(parcel: Parcel): ShareImagePreviewEntity {
                    return ShareImagePreviewEntity(parcel)
                }

                override fun newArray(size: Int): Array<ShareImagePreviewEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
