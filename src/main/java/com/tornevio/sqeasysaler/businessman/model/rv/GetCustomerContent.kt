/*
 * Holds one customer record, as decoded from JSON by a generated Moshi adapter, and lets it travel
 * inside an Android Parcel. writeToParcel writes every field in the primary constructor's order,
 * and CREATOR.createFromParcel reads them back in that same order as positional constructor
 * arguments. The two sequences must therefore change together, or every later field will be read
 * from the wrong bytes. The two lists use the same layout: a presence flag, then a size, then the
 * items.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import android.os.Parcel
import android.os.Parcelable
import com.tornevio.modulemodel.rv.LabelGroupRv
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * The generated adapter fills properties from matching JSON keys; a key missing from the JSON
 * leaves the default shown here, such as 0, null or BigDecimal.ZERO.
 */
@JsonClass(generateAdapter = true)
data class GetCustomerContent(

    var id: Int = 0,
    var classifyID: Int = 0,
    var name: String? = null,
    var imageUrl: String? = null,
    var userCode: String? = null,
    var pyCode: String? = null,
    var address: String? = null,
    var linkMan: String? = null,
    var telNumber: String? = null,
    var phoneNumber: String? = null,
    var creditTotal: BigDecimal = BigDecimal.ZERO,
    var monthType: Int = 0,
    var createrID: Int = 0,
    var customerLevel: Int = 0,
    var isStop: Int = 0,
    var isDelted: Int = 0,
    var remark: String? = null,
    var createDate: String? = null,
    var updateDate: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var provinceCenterLat: Double = 0.0,
    var provinceCenterLon: Double = 0.0,
    var cityCenterLat: Double = 0.0,
    var cityCenterLon: Double = 0.0,
    var districtCenterLat: Double = 0.0,
    var districtCenterLon: Double = 0.0,
    var baseLabels: String? = null,
    var baseLabelLists: List<LabelGroupRv>? = null,
    var levelName: String? = null,
    var classifyName: String? = null,
    var balanceTotal: BigDecimal = BigDecimal.ZERO,
    var arTotal: BigDecimal = BigDecimal.ZERO,
    var yrTotal: BigDecimal = BigDecimal.ZERO,
    var payCycleNum: Int = 0,
    var payType: Int = 0,
    var payCycleType: Int = 0,
    var personID: Int = 0,
    var personName: String? = null,
    var lines: List<PtrlLineContent>? = null,
    var priceNameField: String? = null,
    var sysPriceName: String? = null

) : Parcelable {

    // Each write here pairs with the read at the same position in createFromParcel, so a new field
    // must go at the matching spot in both places.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(classifyID)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeString(userCode)
        parcel.writeString(pyCode)
        parcel.writeString(address)
        parcel.writeString(linkMan)
        parcel.writeString(telNumber)
        parcel.writeString(phoneNumber)
        // BigDecimal goes through Java serialization, and the reader casts it back with
        // readSerializable() as BigDecimal.
        parcel.writeSerializable(creditTotal)
        parcel.writeInt(monthType)
        parcel.writeInt(createrID)
        parcel.writeInt(customerLevel)
        parcel.writeInt(isStop)
        parcel.writeInt(isDelted)
        parcel.writeString(remark)
        parcel.writeString(createDate)
        parcel.writeString(updateDate)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeDouble(provinceCenterLat)
        parcel.writeDouble(provinceCenterLon)
        parcel.writeDouble(cityCenterLat)
        parcel.writeDouble(cityCenterLon)
        parcel.writeDouble(districtCenterLat)
        parcel.writeDouble(districtCenterLon)
        parcel.writeString(baseLabels)
        // A null list writes only 0. A non-null list writes 1, its size and its items, so an empty
        // list is written as 1, 0 and comes back as an empty list rather than null.
        if (baseLabelLists == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(baseLabelLists?.size!!)
            baseLabelLists?.forEach {
                // writeParcelable also records each item's class name, which readParcelable later
                // uses to rebuild the label group.
                parcel.writeParcelable(it, flags)
            }
        }
        parcel.writeString(levelName)
        parcel.writeString(classifyName)
        parcel.writeSerializable(balanceTotal)
        parcel.writeSerializable(arTotal)
        parcel.writeSerializable(yrTotal)
        parcel.writeInt(payCycleNum)
        parcel.writeInt(payType)
        parcel.writeInt(payCycleType)
        parcel.writeInt(personID)
        parcel.writeString(personName)
        if (lines == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lines?.size!!)
            lines?.forEach {
                // Each line is written inline with no class name, so the reader must call
                // PtrlLineContent.createFromParcel directly to consume exactly these bytes.
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(priceNameField)
        parcel.writeString(sysPriceName)

    }

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val INTENT_KEY = "CLIENT_ENTITY"
        @JvmField
        val CREATOR: Parcelable.Creator<GetCustomerContent> = object : Parcelable.Creator<GetCustomerContent> {
            // This covers the cast at the end of the label list branch, from
            // ArrayList<LabelGroupRv?> to List<LabelGroupRv>, which is not checked at runtime.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): GetCustomerContent {
                return GetCustomerContent(
                    source.readInt(),
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readSerializable() as BigDecimal,
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readDouble(),
                    source.readDouble(),
                    source.readDouble(),
                    source.readDouble(),
                    source.readDouble(),
                    source.readDouble(),
                    source.readDouble(),
                    source.readDouble(),
                    source.readString(),
                    // presence flag, then size, then the items
                    if (source.readInt() == 0) {
                        null
                    } else {
                        // For example, if the writer produced 1, 2, A, B, the flag 1 has already
                        // been read, size becomes 2, and the loop reads A and then B.
                        val size = source.readInt()
                        val list = ArrayList<LabelGroupRv?>(size)
                        repeat(size) {
                            // This class's loader is passed so the LabelGroupRv class named in the
                            // parcel can be resolved.
                            list.add(source.readParcelable(GetCustomerContent::class.java.classLoader))
                        }
                        list as List<LabelGroupRv>
                    },
                    source.readString(),
                    source.readString(),
                    source.readSerializable() as BigDecimal,
                    source.readSerializable() as BigDecimal,
                    source.readSerializable() as BigDecimal,
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) {
                        null
                    } else {
                        val size = source.readInt()
                        val list = ArrayList<PtrlLineContent>(size)
                        repeat(size) {
                            // Each call reads one line's fields in the order its writeToParcel
                            // wrote them, leaving the parcel positioned at priceNameField.
                            list.add(PtrlLineContent.createFromParcel(source))
                        }
                        list
                    },
                    source.readString(),
                    source.readString()
                )
            }

            // The framework calls this to size typed arrays; every slot starts out null.
            override fun newArray(size: Int): Array<GetCustomerContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
