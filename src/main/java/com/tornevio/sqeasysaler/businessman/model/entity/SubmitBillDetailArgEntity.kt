/*
 * Carries one bill's detail between Android components as a Parcelable. writeToParcel flattens the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order to
 * rebuild the object. Bill items are nested through BillItems' own writer and creator, so those
 * two formats must also stay matched.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.tornevio.sqeasysaler.businessman.model.rv.BillItems

import java.math.BigDecimal

data class SubmitBillDetailArgEntity(
    var beginDate: String? = null,
    var eTypeId: Int = 0,
    var submitBillItemId: Int = 0,
    var submitBillId: Int = 0,
    var type: Int = 0,
    var totalCount: Int = 0,
    var totalMoney: BigDecimal = BigDecimal.ZERO,
    var typeName: String? = null,
    var billItems: MutableList<BillItems>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(beginDate)
        parcel.writeInt(eTypeId)
        parcel.writeInt(submitBillItemId)
        parcel.writeInt(submitBillId)
        parcel.writeInt(type)
        parcel.writeInt(totalCount)
        // Parcel has no BigDecimal method, so the value goes through Java serialization, and
        // createFromParcel casts it back.
        parcel.writeSerializable(totalMoney)
        parcel.writeString(typeName)
        // A 0/1 presence flag keeps null distinct from empty: null writes only 0, an empty list
        // writes 1 then 0, and two items write 1, 2 and then both item records.
        if (billItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(billItems?.size ?: 0)
            billItems?.forEach {
                it.writeToParcel(parcel, flags)
            }

        }

    }

    companion object CREATOR : Parcelable.Creator<SubmitBillDetailArgEntity> {
        override fun createFromParcel(parcel: Parcel): SubmitBillDetailArgEntity {
            val beginDate = parcel.readString()
            val eTypeId = parcel.readInt()
            val submitBillItemId = parcel.readInt()
            val submitBillId = parcel.readInt()
            val type = parcel.readInt()
            val totalCount = parcel.readInt()
            val totalMoney = parcel.readSerializable() as BigDecimal
            val typeName = parcel.readString()
            // Reads mirror the writes exactly; a field added, removed or reordered on one side but
            // not the other shifts every later read to the wrong position.
            val billItems = if (parcel.readInt() == 0) {
                null
            } else {
                mutableListOf<BillItems>().apply {
                    repeat(parcel.readInt()) {
                        add(BillItems.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return SubmitBillDetailArgEntity(
                beginDate,
                eTypeId,
                submitBillItemId,
                submitBillId,
                type,
                totalCount,
                totalMoney,
                typeName,
                billItems
            )
        }

        override fun newArray(size: Int): Array<SubmitBillDetailArgEntity?> {
            return arrayOfNulls(size)
        }
    }
}
