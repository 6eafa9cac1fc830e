/*
 * Holds a transfer order's kTypeID, bill id, transferType, a list of ids, a mode (UPDATE or COPY)
 * and an audit flag, and moves them as a Parcel. Its layout is a fixed sequence of ints: the list
 * is written as a count and then its items, and the flag as 1 or 0. createFromParcel must read in
 * the same order that writeToParcel writes.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ModifyTransferOrderEntity(
    var kTypeID: Int = 0,
    var billId: Int = 0,
    var transferType: Int = 0,
    var ids: List<Int> = emptyList(),
    var type: Int = UPDATE,
    var isAudit: Boolean = false
) : Parcelable {

    companion object {
        //修改
        const val UPDATE: Int = 0

        //复制
        const val COPY = 1

        @JvmField
        val CREATOR: Parcelable.Creator<ModifyTransferOrderEntity> =
            object : Parcelable.Creator<ModifyTransferOrderEntity> {
                override fun createFromParcel(source: Parcel): ModifyTransferOrderEntity {
                    val kTypeID = source.readInt()
                    val billId = source.readInt()
                    // transferType sits third, in the slot where the sale order entity puts a
                    // string, so the two layouts cannot be read as each other.
                    val transferType = source.readInt()
                    // For example, ids [3] is written as 1, 3; a count of 0 yields an empty list.
                    val size = source.readInt()
                    val ids = mutableListOf<Int>().apply {
                        repeat(size) {
                            add(source.readInt())
                        }
                    }
                    val type = source.readInt()
                    // Nonzero means true, matching the 1 or 0 written.
                    val isAudit = source.readInt() != 0
                    return ModifyTransferOrderEntity(kTypeID, billId, transferType, ids, type, isAudit)
                }

                override fun newArray(size: Int): Array<ModifyTransferOrderEntity?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order here must match createFromParcel field for field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(kTypeID)
        dest.writeInt(billId)
        dest.writeInt(transferType)
        dest.writeInt(ids.size)
        ids.forEach {
            dest.writeInt(it)
        }
        dest.writeInt(type)
        dest.writeInt(if (isAudit) 1 else 0)
    }
}
