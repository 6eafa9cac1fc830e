/*
 * Describes an agreement being created, modified or visited, and carries it between Android
 * components as a Parcelable. writeToParcel writes the fields in constructor order, and
 * createFromParcel reads them back positionally, delegating each product entry to AgreementPType's
 * own creator. The optional product list is written as a presence flag, then a count, then the
 * entries.
 */
package com.tornevio.modulemodel.entity

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class ModifyAgreementEntity constructor(
    var id: Int = 0,
    var agreementName: String = "",
    var customerInfo: Pair<Int, String>,
    var expenseInfo: Pair<Int, String>,
    var supplierInfo: Pair<Int, String>,
    var agreementType: Int = TYPE_PTYPE,
    var agreementAmount: BigDecimal = BigDecimal.ZERO,
    var remark: String = "",
    var pType: MutableList<AgreementPType>? = null,
    var operationType: Int = OPERATION_TYPE_CREATE,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ModifyAgreementEntity> {

        /**
         * The values for agreementType, with TYPE_PTYPE as the constructor default.
         */
        const val TYPE_AMOUNT = 0
        const val TYPE_PTYPE = 1

        /**
         * The values for operationType, with OPERATION_TYPE_CREATE as the constructor default.
         */
        const val OPERATION_TYPE_CREATE = 0
        const val OPERATION_TYPE_MODIFY = 1
        const val OPERATION_TYPE_VISIT = 2
        override fun createFromParcel(parcel: Parcel): ModifyAgreementEntity {
            return ModifyAgreementEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as Pair<Int, String>,
                parcel.readSerializable() as Pair<Int, String>,
                parcel.readSerializable() as Pair<Int, String>,
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else mutableListOf<AgreementPType>().apply {
                    repeat(parcel.readInt()) {
                        add(AgreementPType.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ModifyAgreementEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(agreementName)
        dest.writeSerializable(customerInfo)
        dest.writeSerializable(expenseInfo)
        dest.writeSerializable(supplierInfo)
        dest.writeInt(agreementType)
        // BigDecimal goes through writeSerializable because Parcel has no direct BigDecimal
        // writer, and it is cast back on read.
        dest.writeSerializable(agreementAmount)
        dest.writeString(remark)
        // The flag keeps a null list apart from an empty one: null writes only 0, while an empty
        // list writes 1 and then 0.
        if (pType != null) {
            dest.writeInt(1)
            dest.writeInt(pType!!.size)
            pType!!.forEach {
                it.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
        // operationType is written last, after the variable-length product block, so
        // createFromParcel must read it after the list.
        dest.writeInt(operationType)
    }
}
