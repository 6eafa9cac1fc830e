/*
 * Holds a bill id, a bill type, an editability flag and a list of Annex items, and parcels them
 * through AnnexEntityInterface. writeToParcel writes three ints, then the list size, then each
 * Annex via writeParcelable. CREATOR reads the same sequence back, using the size to know how many
 * Annex items to restore.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.tornevio.modulemodel.`in`.Annex

data class OrderAddAnnexEntity(
    val billId: Int = 0,
    val billType: Int,
    var isCanEdit: Boolean = true,
    val annexDetails: List<Annex>
) : AnnexEntityInterface {

    companion object {
        /**
         * Two string keys kept beside the parcel code; nothing in this class reads them.
         */
        const val STATE_INTENT_KEY = "OrderAnnexResult"
        const val ADD_NEW_INTENT_KEY = "OrderAddAnnexResult"
        @JvmField
        val CREATOR: Parcelable.Creator<OrderAddAnnexEntity> =
            object : Parcelable.Creator<OrderAddAnnexEntity> {
                override fun createFromParcel(source: Parcel): OrderAddAnnexEntity {
                    val billId = source.readInt()
                    val billType = source.readInt()
                    val isCanEdit = source.readInt() != 0
                    val size = source.readInt()
                    val annexDetails = mutableListOf<Annex>().apply {
                        repeat(size) {
                            // Each Annex is restored with this class's class loader; the !! throws
                            // if a null item was written.
                            add(source.readParcelable(OrderAddAnnexEntity::class.java.classLoader)!!)
                        }
                    }
                    // Arguments are positional, so they must follow the constructor order billId,
                    // billType, isCanEdit, annexDetails.
                    return OrderAddAnnexEntity(billId,billType, isCanEdit, annexDetails)
                }

                override fun newArray(size: Int): Array<OrderAddAnnexEntity?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(billId)
        dest.writeInt(billType)
        dest.writeInt(if (isCanEdit)1 else 0)
        dest.writeInt(annexDetails.size)
        annexDetails.forEach {
            // flags is passed on to each Annex, so it can see the same write context.
            dest.writeParcelable(it,flags)
        }
    }
}
