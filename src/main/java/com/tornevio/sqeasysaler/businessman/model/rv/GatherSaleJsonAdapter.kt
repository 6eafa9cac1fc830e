/*
 * Converts GatherSale objects to and from JSON objects with eight named fields, using Moshi's
 * adapters for Int, String and BigDecimal. fromJson matches each name by its position in options
 * and skips unknown names. It throws on a JSON null for a non-nullable field and clears one bit in
 * mask0 for each field it reads. If all eight fields were present it calls the primary
 * constructor. Otherwise it uses the default-aware constructor, found once by reflection and
 * cached, so missing fields take GatherSale's defaults. toJson writes all eight fields in a fixed
 * order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class GatherSaleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GatherSale>() {

    /**
     * The order of these names matters: selectName returns the index in this list, which fromJson
     * uses as cases 0 to 7, each tied to mask bit 0x1 to 0x80.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "billID",
        "billCode",
        "customerID",
        "customerName",
        "saleQty",
        "refundQty",
        "changeQty",
        "totalMoney"
    )

    /**
     * This adapter reads and writes both billID and customerID.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "billID"
    )

    /**
     * This adapter serves both billCode and customerName, and a null it returns is stored as is.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "billCode")

    /**
     * This adapter serves all four quantity and money fields.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(),
        "saleQty"
    )

    @Volatile
    private var constructorRef: Constructor<GatherSale>? = null

    override fun fromJson(reader: JsonReader): GatherSale {
        // The ints start at 0 only so they can be passed as placeholders; for a field whose mask
        // bit stays set, the default-aware constructor ignores the value and uses the class
        // default.
        var billID: Int? = 0
        var billCode: String? = null
        var customerID: Int? = 0
        var customerName: String? = null
        var saleQty: BigDecimal? = null
        var refundQty: BigDecimal? = null
        var changeQty: BigDecimal? = null
        var totalMoney: BigDecimal? = null
        // All 32 bits start set and each field read clears its own bit, so reading all eight
        // leaves 0xffffff00; if only billID is missing, 0xffffff01 remains and the else branch is
        // taken.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised name is dropped together with its value, so extra keys never
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    billID = intAdapter.fromJson(reader)
                    // A JSON null for this non-nullable field throws a JsonDataException naming
                    // the field and the reader's path; the same rule holds for customerID and the
                    // four BigDecimal fields.
                    if (billID == null) {
                        throw Util.unexpectedNull(
                            "billID",
                            "billID",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    billCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    customerID = intAdapter.fromJson(reader)
                    if (customerID == null) {
                        throw Util.unexpectedNull(
                            "customerID",
                            "customerID",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    saleQty = bigDecimalAdapter.fromJson(reader)
                    if (saleQty == null) {
                        throw Util.unexpectedNull(
                            "saleQty",
                            "saleQty",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    refundQty = bigDecimalAdapter.fromJson(reader)
                    if (refundQty == null) {
                        throw Util.unexpectedNull(
                            "refundQty",
                            "refundQty",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    changeQty = bigDecimalAdapter.fromJson(reader)
                    if (changeQty == null) {
                        throw Util.unexpectedNull(
                            "changeQty",
                            "changeQty",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    totalMoney = bigDecimalAdapter.fromJson(reader)
                    if (totalMoney == null) {
                        throw Util.unexpectedNull(
                            "totalMoney",
                            "totalMoney",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // When every field was read, each non-nullable one has already passed its null check, so
        // the !! and elvis throws below cannot fire.
        if (mask0 == 0xffffff00.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return GatherSale(
                billID = billID!!,
                billCode = billCode,
                customerID = customerID!!,
                customerName = customerName,
                saleQty = saleQty ?: throw NullPointerException("null cannot be cast to non-null type java.math.BigDecimal"),
                refundQty = refundQty ?: throw NullPointerException("null cannot be cast to non-null type java.math.BigDecimal"),
                changeQty = changeQty ?: throw NullPointerException("null cannot be cast to non-null type java.math.BigDecimal"),
                totalMoney = totalMoney ?: throw NullPointerException("null cannot be cast to non-null type java.math.BigDecimal")
            )
        } else {
            // The lookup adds an Int mask parameter and a marker parameter to the eight property
            // types; their order must match GatherSale's constructor exactly.
            val localConstructor = this.constructorRef ?:
                GatherSale::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // mask0 tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                billID,
                billCode,
                customerID,
                customerName,
                saleQty,
                refundQty,
                changeQty,
                totalMoney,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GatherSale?) {
        // A null value is rejected here, so callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All eight names are written every time, in the same order as options, even when billCode
        // or customerName is null.
        writer.beginObject()
        writer.name("billID")
        intAdapter.toJson(writer, value.billID)

        writer.name("billCode")
        nullableStringAdapter.toJson(writer, value.billCode)

        writer.name("customerID")
        intAdapter.toJson(writer, value.customerID)

        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value.customerName)

        writer.name("saleQty")
        bigDecimalAdapter.toJson(writer, value.saleQty)

        writer.name("refundQty")
        bigDecimalAdapter.toJson(writer, value.refundQty)

        writer.name("changeQty")
        bigDecimalAdapter.toJson(writer, value.changeQty)

        writer.name("totalMoney")
        bigDecimalAdapter.toJson(writer, value.totalMoney)

        writer.endObject()
    }

    /**
     * This gives a readable label when the adapter is printed or logged.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("GatherSale").append(')')
    }
}
