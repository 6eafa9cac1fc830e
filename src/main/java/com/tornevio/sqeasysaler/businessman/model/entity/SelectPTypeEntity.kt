/*
 * Holds eight integer ids and two flags, and flattens them into an Android Parcel. writeToParcel
 * writes ten ints in declaration order, and CREATOR reads them back in that same order through the
 * constructor, so the two lists must stay aligned.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class SelectPTypeEntity(
    var eTypeId: Int = 0,
    var kTypeId: Int = 0,
    var btypeId: Int = 0,
    var vchType: Int = 0,
    var type: Int = 0,
    var billID: Int = 0,
    var distriID: Int = 0,
    var billRoughlyType: Int,
    var hasNewProduct: Boolean = false,
    var hasHistorySales: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any new field needs a matching read at the same position in createFromParcel, or every later
     * value shifts by one.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(eTypeId)
        out.writeInt(kTypeId)
        out.writeInt(btypeId)
        out.writeInt(vchType)
        out.writeInt(type)
        out.writeInt(billID)
        out.writeInt(distriID)
        out.writeInt(billRoughlyType)
        out.writeInt(if (hasNewProduct) 1 else 0)
        out.writeInt(if (hasHistorySales) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SelectPTypeEntity> {
        /**
         * Arguments are positional: the eighth read fills billRoughlyType, which has no default,
         * and any nonzero value in the last two ints reads as true.
         */
        override fun createFromParcel(parcel: Parcel) = SelectPTypeEntity(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<SelectPTypeEntity>(size)
    }
}
