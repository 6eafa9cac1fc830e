/*
 * Holds a customer id, patrol plan and item ids, a fixed status and an edit flag, and writes them
 * to a Parcel through writeToParcel and rebuilds them through CREATOR. Both sides must keep the
 * same order of five ints, with isCanEdit stored as 1 or 0.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class TakePhotoEntity  (
    //客户id
    var customerId: Int = 0,
    //巡店项目批次id
    var patrolPlanID: Int = 0,
    //巡店项目id
    var patrolItemID: Int = 0,
    //是否解决
    var isisFixed: Int = 0,
    //能否编辑状态
    var isCanEdit: Boolean = true
) : AnnexEntityInterface {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TakePhotoEntity> {
            override fun createFromParcel(parcel: Parcel): TakePhotoEntity {
                // Reads in the same order writeToParcel writes, and any nonzero last int restores
                // isCanEdit as true.
                return TakePhotoEntity(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<TakePhotoEntity?> {
                return arrayOfNulls(size)
            }
        }

        const val PATROL_ITEM_STATUS_INTENT_KEY = "patrolItemStatus"


    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(customerId)
        parcel.writeInt(patrolPlanID)
        parcel.writeInt(patrolItemID)
        parcel.writeInt(isisFixed)
        parcel.writeInt(if (isCanEdit) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }


}
