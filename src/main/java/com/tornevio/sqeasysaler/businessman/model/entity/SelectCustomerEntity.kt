/*
 * Parcelable snapshot of a chosen customer: the id, address, name, two optional phone fields,
 * coordinates and distance. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor reads them in that same order. The CREATOR companion is the entry point Android uses
 * to rebuild it.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

data class SelectCustomerEntity(
    var customerId: Int = 0,
    var address: String,
    var customerName: String,
    var telNumber: String? = null,
    var phoneNumber: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var distance: Double = 0.0,
) : Parcelable {
    /**
     * address and customerName are non-null types, so writeToParcel never writes null for them;
     * the !! reads rely on that when the parcel came from this class.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(customerId)
        parcel.writeString(address)
        parcel.writeString(customerName)
        parcel.writeString(telNumber)
        parcel.writeString(phoneNumber)
        // The coordinates and distance are raw doubles that default to 0.0 when they are not
        // supplied.
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeDouble(distance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectCustomerEntity> {
        override fun createFromParcel(parcel: Parcel): SelectCustomerEntity {
            return SelectCustomerEntity(parcel)
        }

        override fun newArray(size: Int): Array<SelectCustomerEntity?> {
            return arrayOfNulls(size)
        }
    }
}
