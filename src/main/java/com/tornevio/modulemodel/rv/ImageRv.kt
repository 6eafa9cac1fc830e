/*
 * Image record that Moshi can deserialize and that can be passed through an Android Parcel.
 * writeToParcel and createFromParcel must handle the fields in exactly the same order. Each
 * nullable Int is written as a presence flag, followed by its value only when the value is
 * present.
 */
package com.tornevio.modulemodel.rv

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ImageRv(
    var id : Int = 0,
    var outID: Int? = 0,
    var type: Int? = 0,
    var url: String? = null,
    var thumbnailUrl: String? = null,
    var size: BigDecimal  = BigDecimal.ZERO,
    var remark: String? = null,
    var sortID: Int? = 0,
    var createDate: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
        // For example, outID 5 writes 1 then 5, while null writes just 0; createFromParcel reads
        // the second Int only after a non-zero flag.
        parcel.writeInt(outID?.let { 1 }?: 0)
        if (outID != null) {
            parcel.writeInt(outID!!)
        }

        parcel.writeInt(type?.let { 1 }?: 0)
        if (type != null) {
            parcel.writeInt(type!!)
        }
        parcel.writeString(url)
        parcel.writeString(thumbnailUrl)
        // size is sent as a Serializable and cast back to BigDecimal when read, so a
        // non-BigDecimal value would fail that cast.
        parcel.writeSerializable(size)
        parcel.writeString(remark)
        parcel.writeInt(sortID?.let { 1 }?: 0)
        if (sortID != null) {
            parcel.writeInt(sortID!!)
        }
        parcel.writeString(createDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageRv> {
        override fun createFromParcel(parcel: Parcel): ImageRv {
            // Arguments are positional, so this list must match both the property declaration
            // order and the order used in writeToParcel.
            return ImageRv(
                parcel.readInt(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal,
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ImageRv?> {
            return arrayOfNulls(size)
        }
    }
}
