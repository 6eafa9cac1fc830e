/*
 * Converts OrderSettingData to and from JSON with Moshi. fromJson matches keys against a fixed
 * options table, skips unknown ones, and records in a bitmask which of the thirteen properties it
 * read. If all thirteen were read, it calls the data class constructor directly. Otherwise it
 * looks up the Kotlin defaults constructor by reflection once, caches it in constructorRef, and
 * passes it the mask so absent properties take their declared defaults. toJson writes all thirteen
 * keys in a fixed order; Int keys reject JSON null while name keys accept it.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OrderSettingDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderSettingData>() {
    /**
     * The key order fixes the index selectName returns, which both the when branches and the mask
     * bit positions in fromJson depend on, so inserting a key shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dfaTypeID", "dfaTypeName",
            "dfzckTypeID", "dfzckTypeName", "dfhkkTypeID", "dfhkkTypeName", "dfxskTypeID",
            "dfxskTypeName", "dfcxkTypeID", "dfcxkTypeName", "priceEditAuth", "costViewAuth",
            "discountEditAuth")

    /**
     * One adapter serves all eight Int properties, though it is requested under the first
     * property's name.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "dfaTypeID")

    /**
     * One adapter serves all five name properties and may yield null, which the data class
     * accepts.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "dfaTypeName")

    @Volatile
    private var constructorRef: Constructor<OrderSettingData>? = null

    /**
     * The capacity 38 is the exact length of "GeneratedJsonAdapter(" (21) plus "OrderSettingData"
     * (16) plus ")" (1).
     */
    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("OrderSettingData").append(')')
        }

    public override fun fromJson(reader: JsonReader): OrderSettingData {
        // Int locals start at 0 rather than null because all of them are unboxed into the defaults
        // constructor even when absent, where the mask makes it ignore them.
        var dfaTypeID: Int? = 0
        var dfaTypeName: String? = null
        var dfzckTypeID: Int? = 0
        var dfzckTypeName: String? = null
        var dfhkkTypeID: Int? = 0
        var dfhkkTypeName: String? = null
        var dfxskTypeID: Int? = 0
        var dfxskTypeName: String? = null
        var dfcxkTypeID: Int? = 0
        var dfcxkTypeName: String? = null
        var priceEditAuth: Int? = 0
        var costViewAuth: Int? = 0
        var discountEditAuth: Int? = 0
        // All 32 bits start set; reading the key at options index i clears bit i, so any set bit
        // among the low 13 marks a property to default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects or arrays included, so
                    // the reader stays positioned at the next key.
                    reader.skipValue()
                }
                0 -> {
                    dfaTypeID = intAdapter.fromJson(reader)
                    // A JSON null for an Int property throws instead of falling back to the
                    // default, and the error names the property and the reader's path.
                    if (dfaTypeID == null) {
                        throw Util.unexpectedNull("dfaTypeID", "dfaTypeID", reader)
                    }

                    // Clears bit 0; each later branch clears the bit equal to its index, e.g.
                    // index 4 clears bit 4 with 0xffffffef.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    dfaTypeName = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still counts as present and clears bit 1.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    dfzckTypeID = intAdapter.fromJson(reader)
                    if (dfzckTypeID == null) {
                        throw Util.unexpectedNull("dfzckTypeID", "dfzckTypeID", reader)
                    }

                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    dfzckTypeName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    dfhkkTypeID = intAdapter.fromJson(reader)
                    if (dfhkkTypeID == null) {
                        throw Util.unexpectedNull("dfhkkTypeID", "dfhkkTypeID", reader)
                    }

                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    dfhkkTypeName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    dfxskTypeID = intAdapter.fromJson(reader)
                    if (dfxskTypeID == null) {
                        throw Util.unexpectedNull("dfxskTypeID", "dfxskTypeID", reader)
                    }

                    // Index 6 clears bit 6 (0x40).
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    dfxskTypeName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    dfcxkTypeID = intAdapter.fromJson(reader)
                    if (dfcxkTypeID == null) {
                        throw Util.unexpectedNull("dfcxkTypeID", "dfcxkTypeID", reader)
                    }

                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    dfcxkTypeName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    priceEditAuth = intAdapter.fromJson(reader)
                    if (priceEditAuth == null) {
                        throw Util.unexpectedNull("priceEditAuth", "priceEditAuth", reader)
                    }

                    // Index 10 clears bit 10 (0x400).
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    costViewAuth = intAdapter.fromJson(reader)
                    if (costViewAuth == null) {
                        throw Util.unexpectedNull("costViewAuth", "costViewAuth", reader)
                    }

                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    discountEditAuth = intAdapter.fromJson(reader)
                    if (discountEditAuth == null) {
                        throw Util.unexpectedNull("discountEditAuth", "discountEditAuth", reader)
                    }

                    // Index 12 clears bit 12 (0x1000), the highest bit in use.
                    mask = mask and 0xffffefff.toInt()
                }
            }
        }
        // endObject consumes the closing brace so the caller's reader is left after this object.
        reader.endObject()
        // 0xffffe000 is the mask with the low 13 bits cleared, so every key was read; a repeated
        // key overwrites the earlier value and clears the same bit again. If only costViewAuth
        // (index 11) is missing, the mask stays 0xffffe800 and the reflective branch runs.
        if (mask == 0xffffe000.toInt()) {
            // Non-null value for all arguments: short circuit and call the constructor
            return OrderSettingData(
                    dfaTypeID = dfaTypeID!!,
                    dfaTypeName = dfaTypeName,
                    dfzckTypeID = dfzckTypeID!!,
                    dfzckTypeName = dfzckTypeName,
                    dfhkkTypeID = dfhkkTypeID!!,
                    dfhkkTypeName = dfhkkTypeName,
                    dfxskTypeID = dfxskTypeID!!,
                    dfxskTypeName = dfxskTypeName,
                    dfcxkTypeID = dfcxkTypeID!!,
                    dfcxkTypeName = dfcxkTypeName,
                    priceEditAuth = priceEditAuth!!,
                    costViewAuth = costViewAuth!!,
                    discountEditAuth = discountEditAuth!!
                )
        } else {
            // Reflectively invoke the synthetic defaults constructor so absent arguments get their defaults
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OrderSettingData> = this.constructorRef ?:
                OrderSettingData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments are the thirteen properties in declaration order, then the mask
            // telling the synthetic constructor which ones to replace with defaults, then null for
            // the marker parameter.
            return localConstructor.newInstance(dfaTypeID, dfaTypeName, dfzckTypeID, dfzckTypeName,
                    dfhkkTypeID, dfhkkTypeName, dfxskTypeID, dfxskTypeName, dfcxkTypeID,
                    dfcxkTypeName, priceEditAuth, costViewAuth, discountEditAuth, mask, null)
        }
    }

    /**
     * Only non-null objects are written; the nullSafe() wrapper from Moshi is what turns a null
     * value into JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: OrderSettingData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written on each call; whether a null name actually appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("dfaTypeID")
        // Keys are written in the same order as options, although fromJson accepts them in any
        // order.
        intAdapter.toJson(writer, value_.dfaTypeID)
        writer.name("dfaTypeName")
        nullableStringAdapter.toJson(writer, value_.dfaTypeName)
        writer.name("dfzckTypeID")
        intAdapter.toJson(writer, value_.dfzckTypeID)
        writer.name("dfzckTypeName")
        nullableStringAdapter.toJson(writer, value_.dfzckTypeName)
        writer.name("dfhkkTypeID")
        intAdapter.toJson(writer, value_.dfhkkTypeID)
        writer.name("dfhkkTypeName")
        nullableStringAdapter.toJson(writer, value_.dfhkkTypeName)
        writer.name("dfxskTypeID")
        intAdapter.toJson(writer, value_.dfxskTypeID)
        writer.name("dfxskTypeName")
        nullableStringAdapter.toJson(writer, value_.dfxskTypeName)
        writer.name("dfcxkTypeID")
        intAdapter.toJson(writer, value_.dfcxkTypeID)
        writer.name("dfcxkTypeName")
        nullableStringAdapter.toJson(writer, value_.dfcxkTypeName)
        writer.name("priceEditAuth")
        intAdapter.toJson(writer, value_.priceEditAuth)
        writer.name("costViewAuth")
        intAdapter.toJson(writer, value_.costViewAuth)
        writer.name("discountEditAuth")
        intAdapter.toJson(writer, value_.discountEditAuth)
        // endObject closes the object opened above, and the writer rejects an unbalanced nesting.
        writer.endObject()
    }
}
