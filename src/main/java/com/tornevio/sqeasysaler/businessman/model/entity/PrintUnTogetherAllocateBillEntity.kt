/*
 * Parcelable request for printing several delivery bills separately. It holds style codes, the
 * bill ids, the delivery person and the warehouse name, and passes a fixed 0 to
 * GetOrderDetailEntity instead of any id from the list. Both lists are written with a count
 * prefix, then the two strings follow.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class PrintUnTogetherAllocateBillEntity(
    //分单配送单是非合并打印
    var printStyleList: List<Int>,
    val printOrderIdList: List<Int>, //要打印的配送单号
    val deliveryName: String, //配送单人员
    val kTypeName: String, //配送单仓库
) : Parcelable,GetOrderDetailEntity(0){
    /**
     * For styles [2], ids [7, 8] and two names, the parcel holds 1, 2, 2, 7, 8, then both strings.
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
        parcel.let{
            val size = it.readInt()
            val list = mutableListOf<Int>()
            repeat(size){_ ->
                list.add(it.readInt())
            }
            list
        },
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(printStyleList.size)
        printStyleList.forEach { item ->
            parcel.writeInt(item)
        }
        parcel.writeInt(printOrderIdList.size)
        printOrderIdList.forEach { item ->
            parcel.writeInt(item)
        }
        // The strings are written last, in the order the constructor reads them: delivery name,
        // then warehouse.
        parcel.writeString(deliveryName)
        parcel.writeString(kTypeName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrintUnTogetherAllocateBillEntity> {
            override fun createFromParcel(parcel: Parcel): PrintUnTogetherAllocateBillEntity {
                return PrintUnTogetherAllocateBillEntity(parcel)
            }

            override fun newArray(size: Int): Array<PrintUnTogetherAllocateBillEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
