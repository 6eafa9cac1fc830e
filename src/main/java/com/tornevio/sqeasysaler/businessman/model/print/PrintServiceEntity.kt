/*
 * Carries a list of print-and-preview entries plus three settings (printCount, the encode string
 * and printLineFeedCount) as a Parcelable that is also a Binder. writeToParcel writes the list
 * length, each entry, then the three values; the nested Creator reads them back in exactly that
 * order, so both must change together.
 */
package com.tornevio.sqeasysaler.businessman.model.print

import android.os.Binder
import android.os.Parcel
import android.os.Parcelable
import com.tornevio.sqeasysaler.businessman.ui.orderprint.util.PrintUtils

data class PrintServiceEntity(
    val printData: List<PrintUtils.PrintAndPreviewEntity>,
    val printCount: Int,
    val encode: String,
    val printLineFeedCount: Int
) : Binder(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The count goes first so createFromParcel knows how many entries follow; two entries
            // write 2, then two parcelables.
            writeInt(printData.size)
            printData.forEach {
                writeParcelable(it, flags)
            }
            writeInt(printCount)
            writeString(encode)
            writeInt(printLineFeedCount)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrintServiceEntity) return false

        // List equality compares entries pairwise and in order.
        if (printData != other.printData) return false
        if (printCount != other.printCount) return false
        if (encode != other.encode) return false
        if (printLineFeedCount != other.printLineFeedCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = printData.hashCode()
        // Uses the same four values as equals, so equal objects get equal hashes.
        result = 31 * result + printCount
        result = 31 * result + encode.hashCode()
        result = 31 * result + printLineFeedCount
        return result
    }

    class Creator : Parcelable.Creator<PrintServiceEntity> {
        override fun createFromParcel(source: Parcel): PrintServiceEntity = source.run {
            PrintServiceEntity(
                MutableList(readInt()) {
                    // Resolves entry classes with this class's loader; a null entry throws here.
                    readParcelable(PrintServiceEntity::class.java.classLoader)!!
                },
                readInt(),
                readString()!!,
                readInt()
            )
        }

        override fun newArray(size: Int): Array<PrintServiceEntity?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android's Parcel looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PrintServiceEntity> = Creator()
    }
}
