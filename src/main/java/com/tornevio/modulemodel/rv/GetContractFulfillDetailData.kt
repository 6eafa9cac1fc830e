/*
 * Holds one row of a contract-fulfillment detail list, which is either a header row or a product
 * row depending on itemType. A Moshi-generated adapter fills it from JSON, and the Parcelable code
 * passes it between Android components. writeToParcel writes the fields in constructor order, and
 * CREATOR reads them back positionally in that same order, so the two must change together.
 * itemHover makes header rows hover by default.
 */
package com.tornevio.modulemodel.rv

import android.os.Parcel
import android.os.Parcelable
import com.drake.brv.item.ItemHover
import com.tornevio.modulemodel.PTypeUnit
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi's generated adapter falls back to the constructor defaults for any key that is absent from
 * the JSON, so numeric fields start at zero rather than null.
 */
@JsonClass(generateAdapter = true)
data class GetContractFulfillDetailData(
    var pTypeName: String? = null,
    var unitName: String? = null,
    var preBuyPrice1: BigDecimal = BigDecimal.ZERO, //采购（购货）单价
    var preBuyTotal1: BigDecimal = BigDecimal.ZERO,

    var billID: Int = 0,
    var pTypeID: Int = 0,
    var qty: BigDecimal = BigDecimal.ZERO,
    var uQty: BigDecimal = BigDecimal.ZERO,
    var unitID: Int = 0,
    var unitRate: BigDecimal = BigDecimal.ZERO,
    var remark: String? = null,
    var standard: String? = null,
    var type: String? = null,
    var fulfillUQty: BigDecimal = BigDecimal.ZERO, //执行数量
    var notFulfillUQty: BigDecimal = BigDecimal.ZERO,
    var uPrice: BigDecimal = BigDecimal.ZERO,
    var uTotal: BigDecimal = BigDecimal.ZERO,
    var price: BigDecimal = BigDecimal.ZERO,
    var total: BigDecimal = BigDecimal.ZERO,
    var id: Int = 0,
    var itemType: Int = ITEM_TYPE_PTYPE,
    var basePtypeUnitLists: List<PTypeUnit>? = null,
    // 表头默认悬停
   override var itemHover: Boolean = itemType == ITEM_TYPE_HEADER
): ItemHover, ContractFulfillDetailItem, Parcelable{
    companion object {

        /**
         * Rows default to ITEM_TYPE_PTYPE; only an explicit 0 marks a header.
         */
        const val ITEM_TYPE_HEADER = 0
        const val ITEM_TYPE_PTYPE = 1

        /**
         * Each read must match the type and position of the corresponding write, since a Parcel
         * carries no field names.
         */
        @JvmField val CREATOR: Parcelable.Creator<GetContractFulfillDetailData> = object : Parcelable.Creator<GetContractFulfillDetailData> {
            override fun createFromParcel(parcel: Parcel): GetContractFulfillDetailData {
                // The final argument restores itemHover as it was written, so the header default
                // in the constructor is not re-applied here.
                return GetContractFulfillDetailData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readInt(),
                    parcel.readSerializable() as BigDecimal,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The list is encoded as a presence flag, then its size, then each unit;
                        // for example, two units give 1, 2, unit, unit, while a null list gives
                        // only 0.
                        val size = parcel.readInt()
                        val basePtypeUnitLists = java.util.ArrayList<PTypeUnit>(size)
                        for (i in 0..<size) {
                            basePtypeUnitLists.add(PTypeUnit.CREATOR.createFromParcel(parcel))
                        }
                        basePtypeUnitLists
                    },
                    parcel.readInt() != 0
                )
            }

            // Returns an array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<GetContractFulfillDetailData?> = arrayOfNulls(size)
        }
    }

    /**
     * Zero signals that no file descriptors are included in the parcelled data.
     */
    override fun describeContents(): Int = 0

    /**
     * Write order mirrors constructor parameter order because CREATOR reads the values back by
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pTypeName)
        parcel.writeString(unitName)
        parcel.writeSerializable(preBuyPrice1)
        parcel.writeSerializable(preBuyTotal1)
        parcel.writeInt(billID)
        parcel.writeInt(pTypeID)
        parcel.writeSerializable(qty)
        parcel.writeSerializable(uQty)
        parcel.writeInt(unitID)
        parcel.writeSerializable(unitRate)
        parcel.writeString(remark)
        parcel.writeString(standard)
        parcel.writeString(type)
        parcel.writeSerializable(fulfillUQty)
        parcel.writeSerializable(notFulfillUQty)
        parcel.writeSerializable(uPrice)
        parcel.writeSerializable(uTotal)
        parcel.writeSerializable(price)
        parcel.writeSerializable(total)
        parcel.writeInt(id)
        parcel.writeInt(itemType)
        // Copying the property into a local lets the null check smart-cast a mutable var.
        val basePtypeUnitLists = this.basePtypeUnitLists
        if (basePtypeUnitLists == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(basePtypeUnitLists.size)
            basePtypeUnitLists.forEach { it.writeToParcel(parcel, flags) }
        }
        // The boolean is stored as 1 or 0, and CREATOR treats any non-zero value as true.
        parcel.writeInt(if (itemHover) 1 else 0)
    }

}
