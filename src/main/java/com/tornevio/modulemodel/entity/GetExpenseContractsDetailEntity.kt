/*
 * Wraps a single expense contract id as a Parcelable so it can be passed in an Intent or Bundle;
 * the id is the only value written and read back.
 */
package com.tornevio.modulemodel.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * @desc 获取费用合同详情
 */
data class GetExpenseContractsDetailEntity(
    val expenseContractsId: Int
) : Parcelable {
    /**
     * Reads the one int that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(expenseContractsId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetExpenseContractsDetailEntity> {
        override fun createFromParcel(parcel: Parcel): GetExpenseContractsDetailEntity {
            return GetExpenseContractsDetailEntity(parcel)
        }

        override fun newArray(size: Int): Array<GetExpenseContractsDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
