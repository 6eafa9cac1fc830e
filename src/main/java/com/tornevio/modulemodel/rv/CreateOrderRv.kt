/*
 * Holds an order bill's summary: ids, names, money totals, a string map and three permission
 * flags. It is read from JSON and passed between Android components as a Parcelable. A parcel
 * carries no field names, so writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order and with matching types. Any change to one must be mirrored in the other.
 */
package com.tornevio.modulemodel.rv

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Asks Moshi to provide a JSON adapter for this class.
 */
@JsonClass(generateAdapter = true)
data class CreateOrderRv(
    //单据ID
    var billID: Int = 0,
    //单据编号
    var billCode: String? = null,
    //经营往来单位ID
    var eTypeID: Int = 0,
    //合同总额
    var totalMoney: BigDecimal = BigDecimal.ZERO,

    //优惠总结
    var yhTotalMoney: BigDecimal = BigDecimal.ZERO,

    //收款总额
    var skTotalMoney: BigDecimal = BigDecimal.ZERO,

    // 付款总额
    var fkTotalMoney: BigDecimal = BigDecimal.ZERO,

    //合作方名称
    var eTypeName: String? = null,
    //单据类型
    var billType: Int = 0,
    //单据类型
    var billTypeName: String? = null,

    var commonLists: Map<String, String>? = null,
    //1 有此权限，0 没有此权限
    var printAuth: Int = 0,
    var cloudPrintAuth: Int = 0,
    var shareAuth: Int = 0,
) : Parcelable {


    override fun describeContents(): Int =0

    companion object {
        /*
          1 有此权限，0 没有此权限
         */
        const val HAS_PRINT_AUTH = 1
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateOrderRv> {
            override fun createFromParcel(source: Parcel): CreateOrderRv  {
                return CreateOrderRv(
                    billID =  source.readInt(),
                    billCode = source.readString(),
                    eTypeID = source.readInt(),
                    totalMoney = source.readSerializable() as BigDecimal,
                    yhTotalMoney = source.readSerializable() as BigDecimal,
                    skTotalMoney = source.readSerializable() as BigDecimal,
                    fkTotalMoney = source.readSerializable() as BigDecimal,
                    eTypeName = source.readString(),
                    billType = source.readInt(),
                    billTypeName = source.readString(),
                    commonLists = if(source.readInt() == 0) {
                        null
                    }
                    else {
                        // LinkedHashMap keeps the entries in the order they were written.
                        LinkedHashMap<String, String>().apply {
                            repeat(source.readInt()) {
                                // Key and value are read as a pair; a null string here would
                                // throw.
                                put(source.readString()!!, source.readString()!!)
                            }
                        }
                    },
                    printAuth = source.readInt(),
                    cloudPrintAuth = source.readInt(),
                    shareAuth = source.readInt(),
                )
            }

            override fun newArray(size: Int): Array<CreateOrderRv?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * True only for exactly 1; 0, 2 or any other value counts as no permission.
     */
    fun checkPrintAuth()= printAuth == 1

    fun checkCloudPrintAuth()= cloudPrintAuth == 1

    fun checkShareAuth()= shareAuth == 1

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(billID)
            writeString(billCode)
            writeInt(eTypeID)
            writeSerializable(totalMoney)
            writeSerializable(yhTotalMoney)
            writeSerializable(skTotalMoney)
            writeSerializable(fkTotalMoney)
            writeString(eTypeName)
            writeInt(billType)
            writeString(billTypeName)
            // Writes the presence flag read back by createFromParcel; entries follow in the map's
            // iteration order.
            if(commonLists == null){
                writeInt(0)
            }
            else {
                writeInt(1)
                // commonLists is a mutable property, so Kotlin will not smart-cast it after the
                // null check; hence the !! operators.
                writeInt(commonLists!!.size)
                commonLists!!.forEach {
                    writeString(it.key)
                    writeString(it.value)
                }

            }
            // The flags come last, matching the read order.
            writeInt(printAuth)
            writeInt(cloudPrintAuth)
            writeInt(shareAuth)
        }
    }

}
