/*
 * Parcels a type code, an optional list of ExpenseType items, an isStop code and two flags. The
 * list is framed by a presence marker and a count. Each ExpenseType writes itself inline, so
 * createFromParcel must read it through ExpenseType.CREATOR at the same point, before the trailing
 * ints.
 */
package com.tornevio.modulemodel.entity

import android.os.Parcel
import android.os.Parcelable
import com.tornevio.modulemodel.rv.ExpenseType

data class SelectExpenseTypeEntity(
    val expensesType: Int = 1,
    val selected: List<ExpenseType>? = null,
    var isStop: Int = -1,
    val hasEmpty: Boolean = true,
    val singleSelect: Boolean = true,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(expensesType)
        // 先写入是否为空的标记，再写入数量和每个元素
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selected.size)
            selected.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(isStop)
        parcel.writeInt(if (hasEmpty) 1 else 0)
        parcel.writeInt(if (singleSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val INTENT_KEY = "SelectExpenseTypeEntity"

        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectExpenseTypeEntity> {
            override fun createFromParcel(parcel: Parcel): SelectExpenseTypeEntity {
                val expensesType = parcel.readInt()
                // When the marker is nonzero, the size read next sets how many ExpenseType records
                // are read.
                val selected = if (parcel.readInt() == 0) null else ArrayList<ExpenseType>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(ExpenseType.CREATOR.createFromParcel(parcel))
                    }
                }
                // These three reads must follow the whole list to line up with the ints written
                // after it.
                val isStop = parcel.readInt()
                val hasEmpty = parcel.readInt() != 0
                val singleSelect = parcel.readInt() != 0
                return SelectExpenseTypeEntity(expensesType,selected,isStop,hasEmpty,singleSelect)
            }

            override fun newArray(size: Int): Array<SelectExpenseTypeEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
