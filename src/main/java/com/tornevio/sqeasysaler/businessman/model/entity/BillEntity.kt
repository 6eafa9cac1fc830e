/*
 * BillEntity holds a distribution bill's IDs, code, total money and bill type, and implements
 * Parcelable by hand. writeToParcel and Creator.createFromParcel must handle the five fields in
 * the same order and with matching types, because a parcel is read back strictly in sequence.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class BillEntity(
    /**
     * 分销单ID
     */
    var dstbBillId: Int,
    /**
     * 单据ID
     */
    var billId: Int,
    /**
     * 单据编号
     */
    var billCode: String,
    /**
     * 分销单总金额
     */
    var dstbTotalMoney: BigDecimal,
    /**
     * 单据类型
     */
    var billType: Int
) : Parcelable {
    override fun describeContents(): Int =  0

    /**
     * Order is dstbBillId, billId, billCode, dstbTotalMoney, billType, and BigDecimal travels as a
     * Serializable. The trailing run block makes the expression return Unit, as the override
     * requires.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.apply {
        writeInt(dstbBillId)
        writeInt(billId)
        writeString(billCode)
        writeSerializable(dstbTotalMoney)
        writeInt(billType)
    }.run {  }

    class Creator : Parcelable.Creator<BillEntity> {
        /**
         * Reads back in write order; the !! relies on billCode being non-null, so writeString
         * never stores null for it.
         */
        override fun createFromParcel(parcel: Parcel): BillEntity =
            BillEntity(parcel.readInt(),
                       parcel.readInt(),
                       parcel.readString()!!,
                       parcel.readSerializable() as BigDecimal,
                       parcel.readInt())

        override fun newArray(size: Int): Array<BillEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillEntity> = Creator()
    }
}
