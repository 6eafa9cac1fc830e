/*
 * Describes a goods category node that Moshi can build from JSON and Android can pass through a
 * Parcel, with child categories nested recursively. writeToParcel writes the fields in a fixed
 * order, and Creator reads them back in that same order, so the two must always change together.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

/**
 * With the generated adapter, any field missing from the JSON keeps its constructor default, so id
 * becomes -1.
 */
@JsonClass(generateAdapter = true)
data class GetGoodsClassify(
    var id: Int= -1,
    var name: String?=null,
    var parID: Int=0,
    var level: Int=0,
    var pyCode: String? = null,
    var userCode: String? = null,
    var remark: String?=null,
    var isSys: Int=0,
    var childList: MutableList<GetGoodsClassify>?=null,
    var parCode: String? = null,
    var url: String?=null,
    var telNumber: String?=null,
    var select: Boolean=false,
    var defaultIcon: Int=0,
    var selectedIcon: Int=0
):Parcelable{
    companion object {
        const val HISTORY_PRODUCT_ID = -1002
        const val HISTORY_PRODUCT_TEXT = "历销"
        const val NEW_PRODUCT_ID = -1001
        const val NEW_PRODUCT_TEXT = "新品"

        @JvmField
        val CREATOR: Parcelable.Creator<GetGoodsClassify> = Creator()
    }

    // Reads fields in the same order writeToParcel writes them
    class Creator : Parcelable.Creator<GetGoodsClassify> {
        override fun createFromParcel(parcel: Parcel): GetGoodsClassify {
            // The child list reads a presence flag first: 0 gives null, while 1 is followed by a
            // count. For example, 1 and then 2 rebuilds two nested categories in order.
            return GetGoodsClassify(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt()==0) null else (parcel.readInt().run { MutableList(this){CREATOR.createFromParcel(parcel)}}),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GetGoodsClassify?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(parID)
        parcel.writeInt(level)
        parcel.writeString(pyCode)
        parcel.writeString(userCode)
        parcel.writeString(remark)
        parcel.writeInt(isSys)
        // A null list writes only 0, while an empty list writes 1 and 0 and reads back as an empty
        // list rather than null.
        this.childList?.let { list->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(parCode)
        parcel.writeString(url)
        parcel.writeString(telNumber)
        // The Boolean is stored as an int, and Creator maps any nonzero value back to true.
        parcel.writeInt(if (select) 1 else 0)
        parcel.writeInt(defaultIcon)
        parcel.writeInt(selectedIcon)
    }

}
