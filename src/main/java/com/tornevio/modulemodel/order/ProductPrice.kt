/*
 * Carries a named BigDecimal price that can be converted to JSON through Moshi, passed in a
 * Parcel, or written with Java serialization. The Parcel path writes the name and then the price
 * as a serializable value, and CREATOR reads them back in that same order.
 */
package com.tornevio.modulemodel.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ProductPrice(
    val name: String,
    val price: BigDecimal
) : Parcelable, Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPrice> = object : Parcelable.Creator<ProductPrice> {
            override fun createFromParcel(parcel: Parcel): ProductPrice {
                // Reads must follow the order used in writeToParcel, and a null name throws here.
                return ProductPrice(
                    parcel.readString()!!,
                    parcel.readSerializable() as BigDecimal
                )
            }

            override fun newArray(size: Int): Array<ProductPrice?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeSerializable(price)
    }

}
