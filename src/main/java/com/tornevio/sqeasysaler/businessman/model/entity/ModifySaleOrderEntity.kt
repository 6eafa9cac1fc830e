/*
 * Holds an order's kTypeID, bill id and code, a list of ids, a mode (UPDATE or COPY), an audit
 * flag and two patrol ids, and moves them across Android components as a Parcel. writeToParcel
 * writes the fields in a fixed order: the list goes as a count followed by its ints, and the
 * boolean as 1 or 0. CREATOR reads them back in exactly that order, so adding, removing or
 * reordering a field means changing both sides together.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ModifySaleOrderEntity(
    var kTypeID: Int = 0,
    var billId: Int = 0,
    var billCode: String = "0",
    var ids: List<Int> = emptyList(),
    var type: Int = UPDATE,
    var isAudit: Boolean = false,
    var patrolCustomerID: Int = 0,
    var patrolItemID: Int = 0
) : Parcelable {

    companion object {
        //修改
        const val UPDATE: Int = 0

        //复制
        const val COPY = 1

        @JvmField
        val CREATOR: Parcelable.Creator<ModifySaleOrderEntity> =
            object : Parcelable.Creator<ModifySaleOrderEntity> {
                override fun createFromParcel(source: Parcel): ModifySaleOrderEntity {
                    val kTypeID = source.readInt()
                    val billId = source.readInt()
                    // The !! throws if a null string arrives; billCode is non-null, so
                    // writeToParcel never writes one.
                    val billCode = source.readString()!!
                    // The count written first tells the loop how many ints to read, e.g. ids [5,
                    // 9] is written as 2, 5, 9; a count of 0 gives an empty list.
                    val size = source.readInt()
                    val ids = mutableListOf<Int>().apply {
                        repeat(size) {
                            add(source.readInt())
                        }
                    }
                    val type = source.readInt()
                    // Any nonzero int reads as true, matching the 1 or 0 written below.
                    val isAudit = source.readInt() != 0
                    val patrolCustomerID = source.readInt()
                    val patrolItemID = source.readInt()
                    return ModifySaleOrderEntity(
                        kTypeID,
                        billId,
                        billCode,
                        ids,
                        type,
                        isAudit,
                        patrolCustomerID = patrolCustomerID,
                        patrolItemID = patrolItemID
                    )
                }

                override fun newArray(size: Int): Array<ModifySaleOrderEntity?> = arrayOfNulls(size)
            }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is not used, since only ints and a string are written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(kTypeID)
        dest.writeInt(billId)
        dest.writeString(billCode)
        dest.writeInt(ids.size)
        ids.forEach {
            dest.writeInt(it)
        }
        dest.writeInt(type)
        dest.writeInt(if (isAudit) 1 else 0)
        dest.writeInt(patrolCustomerID)
        dest.writeInt(patrolItemID)
    }
}
