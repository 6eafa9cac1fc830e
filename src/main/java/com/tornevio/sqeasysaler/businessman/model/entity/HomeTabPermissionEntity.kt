/*
 * Holds one home-tab flag that Moshi can build from JSON through a generated adapter and that
 * Android can pass between components as a Parcelable.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeTabPermissionEntity(
    var allMenusPermission:Boolean = false //所有权限
) :Parcelable{
    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeTabPermissionEntity> {
            override fun createFromParcel(parcel: Parcel): HomeTabPermissionEntity {
                return HomeTabPermissionEntity(
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<HomeTabPermissionEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag travels as a single int, 1 for true and 0 for false, and createFromParcel
        // treats any nonzero value as true.
        dest.writeInt(if (allMenusPermission) 1 else 0)
    }
}
