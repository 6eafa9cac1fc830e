/*
 * Holds a list of selected customers so it can be passed between Android components as a
 * Parcelable, and defines two result key constants. The parcel layout is a count followed by each
 * SelectCustomerEntity in order, and CREATOR reads it back in that same order.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class VisitPlanAddCustomerEntity(
    var customerData:List<SelectCustomerEntity>
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VisitPlanAddCustomerEntity> = object :Parcelable.Creator<VisitPlanAddCustomerEntity> {
            override fun createFromParcel(parcel: Parcel): VisitPlanAddCustomerEntity {
                val customerSize = parcel.readInt()
                // Reads exactly customerSize entries, so a count of 0 yields an empty list; each
                // entry reads its own fields from the shared parcel position.
                val customerData = MutableList(customerSize) {
                    SelectCustomerEntity.CREATOR.createFromParcel(parcel)
                }
                return VisitPlanAddCustomerEntity(customerData)
            }

            override fun newArray(size: Int): Array<VisitPlanAddCustomerEntity?> = arrayOfNulls(size)
        }
        const val SELECT_CUSTOMER_RESULT_KEY = "select_customer_key"
        const val ADD_CUSTOMER_TO_VISIT_PLAN_STATE_RESULT = "addCustomerToVisitPlanState"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so that the reader knows how many entries to read.
        parcel.writeInt(customerData.size)
        customerData.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
