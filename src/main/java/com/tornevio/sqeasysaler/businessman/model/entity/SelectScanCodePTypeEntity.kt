/*
 * Sends a list of CreateOrderPType items through a Parcel. writeToParcel emits the count and then
 * each item in order, and CREATOR rebuilds the list by reading them back the same way.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

data class SelectScanCodePTypeEntity(val pTypeList:List<CreateOrderPType>) : Parcelable {
    companion object {
        const val INTENT_KEY = "SelectScanCodePTypeEntity"
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectScanCodePTypeEntity> {
            override fun createFromParcel(parcel: Parcel): SelectScanCodePTypeEntity {
                // size, then the items written one after another
                val size = parcel.readInt()
                val list = ArrayList<CreateOrderPType>(size)
                for (i in 0 until size) {
                    // Each item reads from the shared parcel position, so CreateOrderPType's
                    // reader must consume exactly its own writer's fields, or every later item
                    // shifts.
                    list.add(CreateOrderPType.CREATOR.createFromParcel(parcel))
                }
                return SelectScanCodePTypeEntity(
                        list
                )
            }

            override fun newArray(size: Int): Array<SelectScanCodePTypeEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes only 0 and reads back as an empty list.
        parcel.writeInt(pTypeList.size)
        pTypeList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
