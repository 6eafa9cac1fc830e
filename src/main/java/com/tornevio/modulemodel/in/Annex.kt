/*
 * Holds an attachment's id, URL, size and optional sort ID, which can move through JSON via Moshi,
 * Java serialization, or an Android Parcel. writeToParcel and Creator.createFromParcel must keep
 * the same field order.
 */
package com.tornevio.modulemodel.`in`

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class Annex(
    var id: Int,
    var url: String,
    var size: BigDecimal,
    var sortID: Int? = 0
) : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Annex> = Creator()

        private const val serialVersionUID : Long = 1L
    }

    class Creator : Parcelable.Creator<Annex> {
        // sortID is preceded by a presence flag: 0 means null.
        override fun createFromParcel(parcel: Parcel): Annex = Annex(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readSerializable() as BigDecimal,
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<Annex>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(url)
            // BigDecimal has no direct Parcel method, so it travels as a Serializable and is cast
            // back on read.
            writeSerializable(size)
            val sortID = this@Annex.sortID
            // A null sortID writes only the flag 0, while 5 writes 1 then 5.
            if (sortID == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sortID)
            }
        }
    }
}
