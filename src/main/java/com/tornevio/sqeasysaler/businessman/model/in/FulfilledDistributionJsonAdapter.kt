/*
 * Converts FulfilledDistribution objects to and from JSON objects through Moshi, using twelve keys
 * that match the class's properties. fromJson records each key it reads by clearing one bit of
 * mask0. It throws if any of the five non-nullable fields holds JSON null, and it skips unknown
 * keys. When every key has arrived it calls the normal constructor. Otherwise it passes the mask
 * to a reflectively found defaults constructor, so absent properties get their declared defaults.
 * toJson writes all twelve keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class FulfilledDistributionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FulfilledDistribution>() {

    /**
     * The key order sets the index selectName returns and the mask bit each key clears: index n
     * clears bit 1 shl n, so saleTypeArray at index 8 clears 0x0100.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dstbBillId",
            "dstbBillCode", "customerId", "customerName", "kTypeId", "kTypeName", "dstbTotalMoney",
            "saleTypeCollection", "saleTypeArray", "dstbType", "dstbTypeName", "focusType")

    /**
     * One Int adapter serves all five Int properties; the name argument only labels error
     * messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, kotlin.collections.emptySet(),
            "dstbBillId")

    /**
     * Shared by the six nullable String properties; unlike the Int and BigDecimal fields, a JSON
     * null here is kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "dstbBillCode")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java,
            kotlin.collections.emptySet(), "dstbTotalMoney")

    /**
     * List<Int> needs a parameterized type built with the boxed Integer class, since List::class
     * alone carries no element type.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter<List<Int>?>(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType), kotlin.collections.emptySet(),
            "saleTypeArray")

    @Volatile
    private var constructorRef: Constructor<FulfilledDistribution>? = null

    /**
     * 43 is the exact length of the resulting text, so the builder never has to grow.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("FulfilledDistribution").append(')')
    }

    override fun fromJson(reader: JsonReader): FulfilledDistribution {
        // Int locals start at 0 only as placeholders: when a key is absent its bit stays set, and
        // the defaults constructor ignores the placeholder in favour of the declared default.
        var dstbBillId: Int? = 0
        var dstbBillCode: String? = null
        var customerId: Int? = 0
        var customerName: String? = null
        var kTypeId: Int? = 0
        var kTypeName: String? = null
        var dstbTotalMoney: BigDecimal? = null
        var saleTypeCollection: String? = null
        var saleTypeArray: List<Int>? = null
        var dstbType: Int? = 0
        var dstbTypeName: String? = null
        var focusType: String? = null
        // mask0 starts with all 32 bits set; bits 0 to 11 are cleared as their keys are read, and
        // the higher bits are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dstbBillId = intAdapter.fromJson(reader)
                    // A JSON null for a non-nullable property is rejected here, with a message
                    // naming the property and the reader's path.
                    if (dstbBillId == null) {
                        throw Util.unexpectedNull("dstbBillId", "dstbBillId", reader)
                    }
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    dstbBillCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    customerId = intAdapter.fromJson(reader)
                    if (customerId == null) {
                        throw Util.unexpectedNull("customerId", "customerId", reader)
                    }
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }
                4 -> {
                    kTypeId = intAdapter.fromJson(reader)
                    if (kTypeId == null) {
                        throw Util.unexpectedNull("kTypeId", "kTypeId", reader)
                    }
                    mask0 = mask0 and 0x0010.inv()
                }
                5 -> {
                    kTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0020.inv()
                }
                6 -> {
                    // When this key is absent, dstbTotalMoney stays null and goes to the defaults
                    // constructor as null, with its bit telling it to use the default.
                    dstbTotalMoney = bigDecimalAdapter.fromJson(reader)
                    if (dstbTotalMoney == null) {
                        throw Util.unexpectedNull("dstbTotalMoney", "dstbTotalMoney", reader)
                    }
                    mask0 = mask0 and 0x0040.inv()
                }
                7 -> {
                    saleTypeCollection = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0080.inv()
                }
                8 -> {
                    saleTypeArray = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0100.inv()
                }
                9 -> {
                    dstbType = intAdapter.fromJson(reader)
                    if (dstbType == null) {
                        throw Util.unexpectedNull("dstbType", "dstbType", reader)
                    }
                    mask0 = mask0 and 0x0200.inv()
                }
                10 -> {
                    dstbTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0400.inv()
                }
                11 -> {
                    focusType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0800.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that an enclosing reader continues at the next element.
        reader.endObject()
        // Equality with 0xfffff000 means all twelve low bits were cleared, so every key was
        // present and the !! casts cannot fail; a repeated key only overwrites the earlier value.
        if (mask0 == 0xfffff000.toInt()) {
            return FulfilledDistribution(
                dstbBillId = dstbBillId!!,
                dstbBillCode = dstbBillCode,
                customerId = customerId!!,
                customerName = customerName,
                kTypeId = kTypeId!!,
                kTypeName = kTypeName,
                dstbTotalMoney = dstbTotalMoney!!,
                saleTypeCollection = saleTypeCollection,
                saleTypeArray = saleTypeArray,
                dstbType = dstbType!!,
                dstbTypeName = dstbTypeName,
                focusType = focusType
            )
        }
        // At least one key was missing: the lookup asks for the twelve property types, then an Int
        // for the mask and the marker type, the shape Kotlin defines for constructors with default
        // parameter values.
        val localConstructor: Constructor<FulfilledDistribution> = this.constructorRef ?:
                FulfilledDistribution::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, String::class.java, BigDecimal::class.java,
                        String::class.java, List::class.java, Int::class.javaPrimitiveType, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Example: if only saleTypeArray and focusType were absent, mask0 is 0xfffff000 or 0x0100
        // or 0x0800 = 0xfffff900, so bits 8 and 11 select their defaults while the other ten take
        // parsed values; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            dstbBillId,
            dstbBillCode,
            customerId,
            customerName,
            kTypeId,
            kTypeName,
            dstbTotalMoney,
            saleTypeCollection,
            saleTypeArray,
            dstbType,
            dstbTypeName,
            focusType,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: FulfilledDistribution?) {
        // Null input is refused; writing a JSON null for the whole value is left to a nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options; whether null values of nullable
        // properties show up depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("dstbBillId")
        intAdapter.toJson(writer, value_.dstbBillId)
        writer.name("dstbBillCode")
        nullableStringAdapter.toJson(writer, value_.dstbBillCode)
        writer.name("customerId")
        intAdapter.toJson(writer, value_.customerId)
        writer.name("customerName")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("kTypeId")
        intAdapter.toJson(writer, value_.kTypeId)
        writer.name("kTypeName")
        nullableStringAdapter.toJson(writer, value_.kTypeName)
        writer.name("dstbTotalMoney")
        bigDecimalAdapter.toJson(writer, value_.dstbTotalMoney)
        writer.name("saleTypeCollection")
        nullableStringAdapter.toJson(writer, value_.saleTypeCollection)
        writer.name("saleTypeArray")
        nullableListOfIntAdapter.toJson(writer, value_.saleTypeArray)
        writer.name("dstbType")
        intAdapter.toJson(writer, value_.dstbType)
        writer.name("dstbTypeName")
        nullableStringAdapter.toJson(writer, value_.dstbTypeName)
        writer.name("focusType")
        nullableStringAdapter.toJson(writer, value_.focusType)
        writer.endObject()
    }
}
