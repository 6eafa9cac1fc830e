/*
 * Describes one image record that Moshi can parse from JSON through a generated adapter and that
 * can travel between Android components as a Parcelable. Each nullable Int is written with a
 * presence flag. Strings and the BigDecimal size go in directly, because Parcel accepts null for
 * those. createFromParcel reads the fields in the order they were written, so both methods must
 * change together.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class BaseImageEntity(
    var outID: Int? = 0,
    var type: Int? = 0,
    var url: String? = null,
    var thumbnailUrl: String? = null,
    var size: BigDecimal? = null,
    var remark: String? = null,
    var createDate: String? = null,
    var sortID: Int? = 0,
    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, outID 5 writes 1 and then 5, while a null outID writes only 0.
        outID?.let {
            parcel.writeInt(1).also {
                parcel.writeInt(outID!!)
            }
        }?: parcel.writeInt(0)

        type?.let {
            parcel.writeInt(1).also {
                parcel.writeInt(type!!)
            }
        }?: parcel.writeInt(0)

        parcel.writeString(url)
        parcel.writeString(thumbnailUrl)
        parcel.writeSerializable(size)
        parcel.writeString(remark)
        parcel.writeString(createDate)
        sortID?.let {
            parcel.writeInt(1).also {
                parcel.writeInt(sortID!!)
            }
        }?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BaseImageEntity> {
            override fun createFromParcel(parcel: Parcel): BaseImageEntity {
                // Kotlin evaluates these arguments left to right, so each flag is read before its
                // value, matching the write order.
                return BaseImageEntity(
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<BaseImageEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
