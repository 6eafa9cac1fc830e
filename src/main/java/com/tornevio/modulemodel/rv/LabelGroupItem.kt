/*
 * Carries the same eight properties as Label and makes them available to Moshi JSON, Android
 * parcels and Java serialization. Parcel writes and reads share one field order, which must stay
 * in step with the constructor's parameter order.
 */
package com.tornevio.modulemodel.rv

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class LabelGroupItem(
    var id: Int = 0,
    var name: String? = null,
    var userCode: String? = null,
    var groupID: Int = 0,
    var type: Int = 0,
    var isSelect: Boolean = false,
    var createDate: String? = null,
    var updateDate: String? = null
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(userCode)
        parcel.writeInt(groupID)
        parcel.writeInt(type)
        // The boolean travels as an int, 1 for true and 0 for false. createFromParcel accepts any
        // non-zero value as true.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeString(createDate)
        parcel.writeString(updateDate)
    }

    /**
     * Zero means no file descriptors are bundled in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Pinning this id keeps already serialized instances readable after compatible edits to
         * the class.
         */
        private const val serialVersionUID = 1L

        @JvmField
        val CREATOR: Parcelable.Creator<LabelGroupItem> =
            object : Parcelable.Creator<LabelGroupItem> {
                override fun createFromParcel(parcel: Parcel): LabelGroupItem {
                    // The values are read strictly in the order writeToParcel wrote them, so
                    // inserting a field in only one place shifts every later value.
                    return LabelGroupItem(
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<LabelGroupItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
