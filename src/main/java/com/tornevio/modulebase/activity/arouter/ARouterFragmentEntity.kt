/*
 * Parcelable carrying a TheRouter route path and the argument Bundle for the fragment that path
 * resolves to. writeToParcel stores the string and then the Bundle. createFromParcel reads them in
 * the same order and throws if either comes back null.
 */
package com.tornevio.modulebase.activity.arouter

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class ARouterFragmentEntity(
    val aRouterPath: String,
    val fragmentBundle: Bundle
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aRouterPath)
        parcel.writeBundle(fragmentBundle)
    }

    companion object CREATOR : Parcelable.Creator<ARouterFragmentEntity> {
        override fun createFromParcel(parcel: Parcel): ARouterFragmentEntity {
            return ARouterFragmentEntity(
                parcel.readString()!!,
                parcel.readBundle()!!
            )
        }

        override fun newArray(size: Int): Array<ARouterFragmentEntity?> {
            return arrayOfNulls(size)
        }
    }

}
