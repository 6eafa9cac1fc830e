/*
 * Holds order-search criteria (two optional id/name pairs, a date range, a unit type, a list of
 * voucher types and two display flags) as a Parcelable. Pairs and dates are stored as Serializable
 * objects, the VchType list as a count followed by enum names, and the flags as Ints.
 * createFromParcel reads these back in exactly the order writeToParcel writes them.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.tornevio.modulemodel.VchType
import kotlin.Pair
import org.joda.time.LocalDate

data class SearchOrderEntity(
        val eType: Pair<Int, String>? = null,
        val units: Pair<Int, String>? = null,
        val beginData: LocalDate? = null,//开始时间
        val endDate: LocalDate? = null,
        val unitType: Int = 0,
        val vchType: List<VchType> = emptyList(),
        val isShowDraft: Boolean = true,
        val isShowReverseInvoice: Boolean = true) : Parcelable {

    companion object {
        const val SELECT_SUPPLIER = 1
        const val SELECT_CUSTOMER = 0

        @JvmField
        val CREATOR: Parcelable.Creator<SearchOrderEntity> =
                object : Parcelable.Creator<SearchOrderEntity> {
                    override fun createFromParcel(parcel: Parcel) = with(parcel) {
                        SearchOrderEntity(
                                readSerializable() as Pair<Int, String>?,
                                readSerializable() as Pair<Int, String>?,
                                readSerializable() as LocalDate?,
                                readSerializable() as LocalDate?,
                                readInt(),arrayListOf<VchType>().apply {
                            // Reads the count written ahead of the names, then rebuilds each enum
                            // by name. An empty list stores 0 and comes back empty, and an unknown
                            // name makes valueOf throw.
                            repeat(readInt()){
                                this.add(VchType.valueOf(readString()!!))
                            }
                        }, readInt() != 0, readInt() != 0)
                    }

                    override fun newArray(size: Int): Array<SearchOrderEntity?> = arrayOfNulls(size)
                }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeSerializable(eType)
            writeSerializable(units)
            writeSerializable(beginData)
            writeSerializable(endDate)
            writeInt(unitType)
            // The size prefix tells the reader how many names to read before it reaches the two
            // flags.
            writeInt(vchType.size)
            vchType.forEach {
                writeString(it.name)
            }
            // Each flag is stored as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (isShowDraft) 1 else 0)
            writeInt(if (isShowReverseInvoice) 1 else 0)
        }
    }
}
