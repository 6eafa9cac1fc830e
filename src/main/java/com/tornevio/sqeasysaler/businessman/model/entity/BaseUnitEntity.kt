/*
 * Holds one product unit's ids, rate, prices and barcode. @JsonClass(generateAdapter = true) has
 * Moshi build a JSON adapter for it, and the class is a Parcelable written by hand. writeToParcel
 * and createFromParcel must visit the nineteen properties in the same order with matching
 * encodings. The four nullable Ints are written as flagged Ints, uName and barcode as strings, the
 * twelve prices as serialized BigDecimals, and unitModifyAuth as a plain Int.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * One unit of a product in its archive: the unit's rate to the base unit, its prices, preset
 * prices and barcode.
 */
@JsonClass(generateAdapter = true)
data class BaseUnitEntity(
    var pTypeID: Int? = 0,
    var unitID: Int? = 0,
    var uName: String? = null,
    var uRate: Int? = 0,
    var isBase: Int? = 0,
    var preSalePrice1: BigDecimal? = null,
    var preSalePrice2: BigDecimal? = null,
    var preSalePrice3: BigDecimal? = null,
    var preBuyPrice1: BigDecimal? = null,
    var lowPrice: BigDecimal? = null,
    var presetPrice1: BigDecimal = BigDecimal.ZERO,
    var presetPrice2: BigDecimal = BigDecimal.ZERO,
    var presetPrice3: BigDecimal = BigDecimal.ZERO,
    var presetPrice4: BigDecimal = BigDecimal.ZERO,
    var presetPrice5: BigDecimal = BigDecimal.ZERO,
    var presetPrice6: BigDecimal = BigDecimal.ZERO,
    var presetPrice7: BigDecimal = BigDecimal.ZERO,
    var barcode: String? = null,
    var unitModifyAuth: Int = 0
) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * A nullable Int is written as a flag, then the value only if present; createFromParcel reads
     * in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Example: pTypeID = 12 writes 1 then 12, while null writes only 0, so the reader must
            // not read a value after a 0.
            pTypeID?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            unitID?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            writeString(uName)
            uRate?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            isBase?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            writeSerializable(preSalePrice1)
            writeSerializable(preSalePrice2)
            writeSerializable(preSalePrice3)
            writeSerializable(preBuyPrice1)
            writeSerializable(lowPrice)
            writeSerializable(presetPrice1)
            writeSerializable(presetPrice2)
            writeSerializable(presetPrice3)
            writeSerializable(presetPrice4)
            writeSerializable(presetPrice5)
            writeSerializable(presetPrice6)
            writeSerializable(presetPrice7)
            writeString(barcode)
            // This is a non-null Int, so it is written bare, with no presence flag.
            writeInt(unitModifyAuth)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<BaseUnitEntity> {
        override fun createFromParcel(parcel: Parcel): BaseUnitEntity {
            // Arguments are evaluated left to right, so each readInt flag test is followed by its
            // value read only when the flag is nonzero, mirroring writeToParcel. The seven
            // presetPrice values are cast to non-null BigDecimal, so a null in those positions
            // throws here.
            return BaseUnitEntity(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readString(),
                parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls of the requested size for the Parcelable machinery to fill.
         */
        override fun newArray(size: Int): Array<BaseUnitEntity?> = arrayOfNulls(size)
    }
}
