/*
 * Pairs a bill type integer with a SelectSupplierEntity and moves them through a Parcel. The int
 * is written first, and then the supplier writes its own fields inline into the same parcel.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class CreatePurchaseAndReturnOrderEntity(
    val billType: Int,
    val supplier: SelectSupplierEntity
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(billType)
            supplier.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CreatePurchaseAndReturnOrderEntity> {
        override fun createFromParcel(parcel: Parcel): CreatePurchaseAndReturnOrderEntity {
            // Reads billType before passing the same parcel to SelectSupplierEntity's creator,
            // mirroring the write order. Swapping these steps would shift every supplier field.
            return CreatePurchaseAndReturnOrderEntity(
                billType = parcel.readInt(),
                supplier = SelectSupplierEntity.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CreatePurchaseAndReturnOrderEntity?> {
            return arrayOfNulls(size)
        }
    }
}
