/*
 * Parcelable that pairs a fragment class with its argument Bundle and is passed as an intent extra
 * to the container activities. The class is written as a Serializable, followed by the Bundle, and
 * createFromParcel must read them back in that order.
 */
package com.tornevio.modulebase.activity

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

data class FragmentEntity(
    val fragmentClass: Class<out Fragment>, // kotlin::class::java 将Class<xxxFragment>转为Class<out Fragment>
    val fragmentBundle: Bundle
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(fragmentClass)
        parcel.writeBundle(fragmentBundle)
    }

    companion object CREATOR : Parcelable.Creator<FragmentEntity> {
        override fun createFromParcel(parcel: Parcel): FragmentEntity {
            return FragmentEntity(
                parcel.readSerializable() as Class<out Fragment>,
                parcel.readBundle()!!
            )
        }

        override fun newArray(size: Int): Array<FragmentEntity?> {
            return arrayOfNulls(size)
        }
    }

}
