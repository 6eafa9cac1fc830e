/*
 * Converts GetAccountReconciliationByCustomerContent to and from JSON for Moshi. fromJson reads
 * keys in any order into locals and records each key it reads by clearing one bit of a mask. It
 * then builds the object either with a direct constructor call, when all eight keys were present,
 * or through Kotlin's defaults constructor, which is found by reflection once and cached. toJson
 * writes the eight properties in one fixed order with the same delegate adapters, so the two
 * directions share one field list.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class GetAccountReconciliationByCustomerContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetAccountReconciliationByCustomerContent>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the case
     * numbers in fromJson and the bit each case clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billId", "billCode",
            "billType", "billTypeName", "billDate", "isSelect", "arTotal", "totalMoney")

    /**
     * Serves both billId and billType; the name passed to Moshi is only used in error messages if
     * the lookup fails.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "billId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "billCode")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSelect")

    /**
     * Shared by arTotal and totalMoney.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "arTotal")

    /**
     * Null until the first object that lacks some key; concurrent threads may each look it up, but
     * they store equal constructors, so the last write is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<GetAccountReconciliationByCustomerContent>? = null

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("GetAccountReconciliationByCustomerContent").append(')')
    }

    override fun fromJson(reader: JsonReader): GetAccountReconciliationByCustomerContent {
        var billId: Int = 0
        var billCode: String? = null
        var billType: Int = 0
        var billTypeName: String? = null
        var billDate: String? = null
        var isSelect: Boolean = false
        var arTotal: BigDecimal? = null
        var totalMoney: BigDecimal? = null
        // Starts with all 32 bits set; case n clears bit n, for example case 6 ANDs with
        // 0xffffffbf, so a set low bit at the end means that key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // When the result is -1, selectName has not consumed the name, so both the
                    // name and its value must be skipped to keep the reader aligned.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null property throws with the reader's path, while an
                    // absent key just leaves bit 0 set so the default applies.
                    billId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billId",
                            "billId", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit null is stored and still clears the bit, so null reaches the
                    // constructor instead of the default.
                    billCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
                            "billType", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    billTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    billDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    isSelect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelect",
                            "isSelect", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    arTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arTotal",
                            "arTotal", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    totalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalMoney",
                            "totalMoney", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // With all eight keys read, bits 0 to 7 are cleared and mask0 is 0xffffff00. If only
        // billId and arTotal were read, mask0 is 0xffffffbe and the reflective path runs. The !!
        // below holds because bits 6 and 7 are cleared only after a non-null assignment.
        if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GetAccountReconciliationByCustomerContent(
                billId = billId,
                billCode = billCode,
                billType = billType,
                billTypeName = billTypeName,
                billDate = billDate,
                isSelect = isSelect,
                arTotal = arTotal!!,
                totalMoney = totalMoney!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GetAccountReconciliationByCustomerContent> =
                    this.constructorRef ?:
                    GetAccountReconciliationByCustomerContent::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                        BigDecimal::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // For each set bit, the defaults constructor ignores the passed value and uses the
            // declared default, so a missing totalMoney arrives as null but becomes
            // BigDecimal.ZERO. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                billId,
                billCode,
                billType,
                billTypeName,
                billDate,
                isSelect,
                arTotal,
                totalMoney,
                mask0,
                null
            )
        }
    }

    /**
     * Null objects are rejected here; callers that need null support must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GetAccountReconciliationByCustomerContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight names are written in the order of the options list, including default values,
        // so reading the output back sees every key.
        writer.beginObject()
        writer.name("billId")
        intAdapter.toJson(writer, value_.billId)

        writer.name("billCode")
        nullableStringAdapter.toJson(writer, value_.billCode)

        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)

        writer.name("billTypeName")
        nullableStringAdapter.toJson(writer, value_.billTypeName)

        writer.name("billDate")
        nullableStringAdapter.toJson(writer, value_.billDate)

        writer.name("isSelect")
        booleanAdapter.toJson(writer, value_.isSelect)

        writer.name("arTotal")
        bigDecimalAdapter.toJson(writer, value_.arTotal)

        writer.name("totalMoney")
        bigDecimalAdapter.toJson(writer, value_.totalMoney)

        writer.endObject()
    }
}
