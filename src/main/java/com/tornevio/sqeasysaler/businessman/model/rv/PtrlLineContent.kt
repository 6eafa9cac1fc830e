/*
 * Holds a name, remark, stop flag, creation date, id and selection flag, which Moshi can read from
 * JSON and Android can carry through a Parcel.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PtrlLineContent(
    var name: String? = null,
    var remark:String?=null,
    var isStop:Int=0,
    var createDate:String?=null,
    var id:Int=0,
    var selected: Boolean=false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The private Parcel constructor must read the fields back in exactly this order; selected is
     * stored as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(remark)
        dest.writeInt(isStop)
        dest.writeString(createDate)
        dest.writeInt(id)
        dest.writeInt(if(selected) 1 else 0)
    }

    /**
     * Android finds the creator through the static CREATOR field, which this named companion
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<PtrlLineContent> {
        override fun createFromParcel(parcel: Parcel): PtrlLineContent {
            return PtrlLineContent(parcel)
        }

        override fun newArray(size: Int): Array<PtrlLineContent?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() !=0
    )

}
