/*
 * Bundles an optional customer, an optional supplier, an optional order list and filter settings
 * for an order-selection screen, and parcels them by hand. Each nullable reference is preceded by
 * a presence int: 0 means null and 1 means a value follows. The order list also writes its size
 * before its elements. Nested entities are written with their own writeToParcel and read back
 * through their CREATOR, with no type header, so the reader must expect the same types in the same
 * sequence.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class SelectOrderEntity(
    val selectedCustomer: SelectedCustomerEntity? = null,
    val selectSupplier:SelectSupplierEntity? = null,
    val selectedOrder: List<OrderEntity>? = null,
    val eTypeId: Int = 0,
    var orderType: Int,//单据状态
    var showFilterOrderType: Boolean = true
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The presence flag tells createFromParcel whether a SelectedCustomerEntity record
        // follows. Without it, a null customer could not be told apart from the supplier data that
        // comes next.
        if (selectedCustomer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            selectedCustomer.writeToParcel(dest, flags)
        }
        if (selectSupplier == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            selectSupplier.writeToParcel(dest, flags)
        }
        if (selectedOrder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size precedes the elements. For example, three orders write 1, 3 and then three
            // order records. An empty list writes 1, 0 and reads back as an empty list, not as
            // null.
            val s = selectedOrder.size
            dest.writeInt(s)
            for (i in selectedOrder.indices) {
                selectedOrder[i].writeToParcel(dest, flags)
            }
        }
        // The plain fields come last, in constructor order, with showFilterOrderType stored as 1
        // or 0.
        dest.writeInt(eTypeId)
        dest.writeInt(orderType)
        dest.writeInt(if (showFilterOrderType) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val INTENT_KEY = "SELECT_ARREARS_BILL_INTENT_KEY"
        const val SELECT_ORDER_FILTER_KEY = "SelectOrderFilterKey"
        const val SELECT_ARREARS = 0
        const val SELECT_UNPAYMENT = 1

        @JvmField
        val CREATOR: Parcelable.Creator<SelectOrderEntity> = Creator()
    }

    class Creator : Parcelable.Creator<SelectOrderEntity> {
        override fun createFromParcel(source: Parcel): SelectOrderEntity {
            return SelectOrderEntity(
                if (source.readInt() == 0) {
                    null
                } else {
                    SelectedCustomerEntity.CREATOR.createFromParcel(source)
                },
                if (source.readInt() == 0){
                    null
                }else {
                    SelectSupplierEntity.CREATOR.createFromParcel(source)
                },
                if (source.readInt() == 0) {
                    null
                } else {
                    // The list is rebuilt as an ArrayList by reading exactly s order records, so a
                    // size of 0 yields an empty list.
                    val s = source.readInt()
                    val arrayList = arrayListOf<OrderEntity>()
                    for (i in 0 until s) {
                        arrayList.add(
                            OrderEntity.CREATOR.createFromParcel(source)
                        )
                    }
                    arrayList
                },
                source.readInt(),
                source.readInt(),
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SelectOrderEntity?> {
            return arrayOfNulls(size)
        }
    }
}
