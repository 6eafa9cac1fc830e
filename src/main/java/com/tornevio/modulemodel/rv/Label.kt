/*
 * Holds a label record that Moshi can read from JSON and that can be passed between Android
 * components as a Parcelable or through Java serialization. writeToParcel and
 * CREATOR.createFromParcel handle the eight properties in one fixed order, so a change to either
 * must be mirrored in the other.
 */
package com.tornevio.modulemodel.rv

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Label(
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
        // isSelect is written as 1 or 0 here, and on reading any non-zero value counts as true.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeString(createDate)
        parcel.writeString(updateDate)
    }

    /**
     * Returning 0 signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * A fixed version id stops Java deserialization from rejecting older streams over a
         * recomputed id.
         */
        private const val serialVersionUID = 1L
        const val RECENTLY_PURCHASED_TYPE = 2

        @JvmField
        val CREATOR: Parcelable.Creator<Label> = object : Parcelable.Creator<Label> {
            override fun createFromParcel(parcel: Parcel): Label {
                // The values fill the constructor positionally, so their order must match both the
                // property order and the write order in writeToParcel.
                return Label(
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

            override fun newArray(size: Int): Array<Label?> {
                return arrayOfNulls(size)
            }
        }
    }
}
