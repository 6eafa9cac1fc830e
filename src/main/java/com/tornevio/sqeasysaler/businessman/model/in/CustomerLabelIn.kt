/*
 * Holds a list of label ids and a group id, turned into JSON by a Moshi generated adapter and
 * passed between Android components in a Parcel. writeToParcel and Creator.createFromParcel must
 * agree on the layout: the list length, each id, then groupID.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerLabelIn (var labelIds: List<Int>, var groupID: Int): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(labelIds.size)
            labelIds.forEach {
                writeInt(it)
            }
            writeInt(groupID)
        }
    }
    class Creator : Parcelable.Creator<CustomerLabelIn>{
        override fun createFromParcel(src: Parcel): CustomerLabelIn {
            // Reading the count first lets an empty list round-trip as a single 0 followed by
            // groupID.
            val labelCount = src.readInt()
            val labels = mutableListOf<Int>()
            repeat(labelCount){
                labels.add(src.readInt())
            }
            val groupId = src.readInt()
            return CustomerLabelIn(labels, groupId)
        }
        override fun newArray(size: Int): Array<CustomerLabelIn?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerLabelIn> = Creator()
    }
}
