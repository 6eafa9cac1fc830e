/*
 * Carries a bill id, its bill type and an audit flag between Android components as a Parcelable.
 * type selects UPDATE (0) or COPY (1) and defaults to UPDATE.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ModifyPurchaseAndReturnOrderEntity(
    val billId: Int,
    val billType: Int,
    var type:Int = UPDATE,
    var isAudit:Boolean = false
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ModifyPurchaseAndReturnOrderEntity> {
        const val UPDATE = 0
        const val COPY = 1
        override fun createFromParcel(parcel: Parcel): ModifyPurchaseAndReturnOrderEntity {
            return ModifyPurchaseAndReturnOrderEntity(parcel)
        }

        override fun newArray(size: Int): Array<ModifyPurchaseAndReturnOrderEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in the order writeToParcel writes them. type is taken as a raw int, so
     * values other than UPDATE or COPY pass through unchecked, and any nonzero audit int becomes
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(billId)
        parcel.writeInt(billType)
        parcel.writeInt(type)
        parcel.writeInt(if (isAudit) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }


}
