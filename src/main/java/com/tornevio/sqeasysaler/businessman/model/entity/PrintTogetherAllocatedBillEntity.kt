/*
 * Parcelable request for printing delivery bills together, pairing the print style codes with a
 * single order id. The order id is also passed to GetOrderDetailEntity. The list is written as a
 * count followed by each int, and the constructor reads it back the same way.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class PrintTogetherAllocatedBillEntity(
    //分单配送单是合并打印
    var printStyleList: List<Int>,
    val printOrderId: Int
) : Parcelable,GetOrderDetailEntity(printOrderId) {
    /**
     * For styles [1, 3] and order 42 the parcel holds 2, 1, 3, 42. An empty list writes only 0, so
     * the loop is skipped and the id is read next.
     */
    constructor(parcel: Parcel) : this(
       parcel.let {
           val size = it.readInt()
           val list = mutableListOf<Int>()
           repeat(size){_ ->
               list.add(it.readInt())
           }
           list
       },
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells the reader how many ints belong to the list before the order id.
        parcel.writeInt(printStyleList.size)
        printStyleList.forEach {
            parcel.writeInt(it)
        }
        parcel.writeInt(printOrderId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrintTogetherAllocatedBillEntity> {
            override fun createFromParcel(parcel: Parcel): PrintTogetherAllocatedBillEntity {
                return PrintTogetherAllocatedBillEntity(parcel)
            }

            override fun newArray(size: Int): Array<PrintTogetherAllocatedBillEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
