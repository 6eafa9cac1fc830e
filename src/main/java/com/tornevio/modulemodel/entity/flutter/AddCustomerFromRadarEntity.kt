/*
 * Carries a customer's name, address, phone and optional coordinates, and can be read from or
 * written to JSON through Moshi or passed between Android components as a Parcelable.
 * writeToParcel and createFromParcel must keep the same field order, and each nullable Double is
 * preceded by a presence flag.
 */
package com.tornevio.modulemodel.entity.flutter

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCustomerFromRadarEntity(
    val customerName: String?,
    val address: String?,
    val tel: String?,
    val latitude: Double?,
    val longitude: Double?,
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerName)
        parcel.writeString(address)
        parcel.writeString(tel)
        // A flag of 0 marks a null coordinate, and no double follows it. A flag of 1 means the
        // double comes next, so the reader consumes exactly what was written.
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
    }

    companion object CREATOR : Parcelable.Creator<AddCustomerFromRadarEntity> {
        override fun createFromParcel(parcel: Parcel): AddCustomerFromRadarEntity {
            // Reads the fields in the order they were written. For example, a null latitude reads
            // only flag 0, so the next int read is longitude's flag.
            return AddCustomerFromRadarEntity(
                customerName = parcel.readString(),
                address = parcel.readString(),
                tel = parcel.readString(),
                latitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                longitude = if (parcel.readInt() == 0) null else parcel.readDouble(),

                )
        }

        override fun newArray(size: Int): Array<AddCustomerFromRadarEntity?> {
            return arrayOfNulls(size)
        }
    }

}
