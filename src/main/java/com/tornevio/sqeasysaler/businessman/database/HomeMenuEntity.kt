/*
 * Wraps a list of HomeMenu items so it can be sent in a Parcel. Writing stores the item count
 * first and then each item's own parcel data. Reading takes the count and rebuilds that many items
 * in the same order, so both sides must stay in step.
 */
package com.tornevio.sqeasysaler.businessman.database

import android.os.Parcel
import android.os.Parcelable
import com.tornevio.sqeasysaler.businessman.model.HomeMenu

data class HomeMenuEntity(
    val homeMenuList: List<HomeMenu>
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(homeMenuList.size)
        for (item in homeMenuList) {
            item.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<HomeMenuEntity> {
        override fun createFromParcel(parcel: Parcel): HomeMenuEntity {
            val size = parcel.readInt()
            // The list is presized to the count that was read; a count of 0 gives an empty list
            // and the loop never runs.
            val list = ArrayList<HomeMenu>(size)
            for (i in 0 until size) {
                // Each read uses up exactly the bytes one HomeMenu.writeToParcel call wrote, so
                // any mismatch shifts every later item.
                list.add(HomeMenu.CREATOR.createFromParcel(parcel))
            }
            return HomeMenuEntity(list)
        }

        override fun newArray(size: Int): Array<HomeMenuEntity?> {
            return arrayOfNulls(size)
        }
    }
}
