/*
 * Converts CommonCreateOrderInput to and from JSON objects through Moshi, passing each property
 * value to one of three shared adapters for BigDecimal, Int and String. fromJson reads keys in any
 * order into nullable locals. It rejects explicit nulls and missing required keys, and records in
 * a bitmask which of the last five properties arrived. When all five arrived it calls the
 * constructor normally; otherwise it calls the Kotlin defaults constructor through reflection and
 * caches the looked-up Constructor in a volatile field. toJson writes all twenty properties in a
 * fixed order.
 */
package com.tornevio.modulemodel.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Moshi is used only at construction to resolve the delegate adapters, so one instance can then
 * serve any number of reads and writes.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "unused")
class CommonCreateOrderInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommonCreateOrderInput>() {
    /**
     * The key order here is the contract with the when in fromJson. selectName returns the
     * position of the matched key, so qty is 0 and itemDepth is 19, and inserting or reordering a
     * key without renumbering the branches would route values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("qty", "price", "amount",
            "discount", "discountPrice", "discountAmount", "unitId", "unitName", "unitRate",
            "remark", "pTypeType", "pTypeTypeName", "freight", "returnType", "returnTypeName",
            "inKTypeId", "inKTypeName", "outKTypeId", "outKTypeName", "itemDepth")

    /**
     * This one adapter serves every BigDecimal property, not only qty. The third argument merely
     * names the first property that uses it.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "qty")

    /**
     * Shared by every Int property in both directions, the same way the BigDecimal adapter is
     * shared.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "unitId")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "unitName")

    /**
     * Caches the result of the reflective constructor lookup in fromJson's defaults path. Volatile
     * makes a stored reference visible to other threads. If two threads race, both look up an
     * equivalent constructor, so either stored value works.
     */
    @Volatile
    private var constructorRef: Constructor<CommonCreateOrderInput>? = null

    /**
     * Capacity 44 equals the finished length: 21 characters for the prefix, 22 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CommonCreateOrderInput").append(')')
    }

    /**
     * Reads exactly one JSON object. An explicit JSON null for any key throws at once through
     * Util.unexpectedNull. A key seen twice keeps its last value, and unknown keys are skipped.
     * After endObject, the first fifteen properties must have been seen, or Util.missingProperty
     * throws.
     */
    override fun fromJson(reader: JsonReader): CommonCreateOrderInput {
        // Null here means the key has not been read yet. These fifteen properties have no fallback
        // and are checked when the object is built.
        var qty: BigDecimal? = null
        var price: BigDecimal? = null
        var amount: BigDecimal? = null
        var discount: BigDecimal? = null
        var discountPrice: BigDecimal? = null
        var discountAmount: BigDecimal? = null
        var unitId: Int? = null
        var unitName: String? = null
        var unitRate: BigDecimal? = null
        var remark: String? = null
        var pTypeType: Int? = null
        var pTypeTypeName: String? = null
        var freight: BigDecimal? = null
        var returnType: Int? = null
        var returnTypeName: String? = null
        // The five locals that start at 0 or null are placeholders for properties with constructor
        // defaults. On the reflective path the defaults constructor ignores an argument whose mask
        // bit is still set, so the placeholder does not reach the object.
        var inKTypeId: Int? = 0
        var inKTypeName: String? = null
        var outKTypeId: Int? = 0
        var outKTypeName: String? = null
        var itemDepth: Int? = 0
        // All 32 bits start set. Each of the five defaulted keys clears its own bit, from 15 to
        // 19, which matches its zero-based parameter position. A bit still set later tells the
        // defaults constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known key or -1 for any other name.
            when (reader.selectName(options)) {
                // Every branch reads through the shared adapter and turns a null result into an
                // exception that names the property and the reader's path.
                0 -> qty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty",
                        "qty", reader)

                1 -> price = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "price", "price", reader)

                2 -> amount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amount", "amount", reader)

                3 -> discount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "discount", "discount", reader)

                4 -> discountPrice = bigDecimalAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("discountPrice", "discountPrice", reader)

                5 -> discountAmount = bigDecimalAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("discountAmount", "discountAmount", reader)

                6 -> unitId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitId",
                        "unitId", reader)

                7 -> unitName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "unitName", "unitName", reader)

                8 -> unitRate = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "unitRate", "unitRate", reader)

                9 -> remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark",
                        "remark", reader)

                10 -> pTypeType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pTypeType", "pTypeType", reader)

                11 -> pTypeTypeName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("pTypeTypeName", "pTypeTypeName", reader)

                12 -> freight = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "freight", "freight", reader)

                13 -> returnType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "returnType", "returnType", reader)

                14 -> returnTypeName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("returnTypeName", "returnTypeName", reader)

                15 -> {
                    inKTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inKTypeId",
                            "inKTypeId", reader)

                    // 0xffff7fff has only bit 15 clear, which is the position of inKTypeId among
                    // the constructor parameters counting from 0.
                    mask = mask and 0xffff7fff.toInt()
                }

                16 -> {
                    inKTypeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "inKTypeName", "inKTypeName", reader)

                    // Clears bit 16 for inKTypeName. The next three branches clear bits 17, 18 and
                    // 19 for outKTypeId, outKTypeName and itemDepth in the same way.
                    mask = mask and 0xfffeffff.toInt()
                }

                17 -> {
                    outKTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "outKTypeId", "outKTypeId", reader)

                    mask = mask and 0xfffdffff.toInt()
                }

                18 -> {
                    outKTypeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "outKTypeName", "outKTypeName", reader)

                    mask = mask and 0xfffbffff.toInt()
                }

                19 -> {
                    itemDepth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemDepth",
                            "itemDepth", reader)

                    mask = mask and 0xfff7ffff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName consumes it.
                    // skipValue then consumes the whole value, including nested objects or arrays,
                    // and the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfff07fff is -1 with bits 15 through 19 cleared, so equality means all five defaulted
        // keys were read. For example, JSON that has only inKTypeId and itemDepth of the five
        // gives 0xfff77fff. That differs, so the reflective branch runs and the other three take
        // their defaults. On the direct branch, the assertions on the five locals hold because a
        // cleared bit means its branch assigned a non-null value.
        return if (mask == 0xfff07fff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CommonCreateOrderInput(
                qty = qty ?: throw Util.missingProperty("qty", "qty", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
                discountPrice = discountPrice ?:
                    throw Util.missingProperty("discountPrice", "discountPrice", reader),
                discountAmount = discountAmount ?:
                    throw Util.missingProperty("discountAmount", "discountAmount", reader),
                unitId = unitId ?: throw Util.missingProperty("unitId", "unitId", reader),
                unitName = unitName ?: throw Util.missingProperty("unitName", "unitName", reader),
                unitRate = unitRate ?: throw Util.missingProperty("unitRate", "unitRate", reader),
                remark = remark ?: throw Util.missingProperty("remark", "remark", reader),
                pTypeType = pTypeType ?: throw Util.missingProperty("pTypeType", "pTypeType",
                        reader),
                pTypeTypeName = pTypeTypeName ?:
                    throw Util.missingProperty("pTypeTypeName", "pTypeTypeName", reader),
                freight = freight ?: throw Util.missingProperty("freight", "freight", reader),
                returnType = returnType ?:
                    throw Util.missingProperty("returnType", "returnType", reader),
                returnTypeName = returnTypeName ?:
                    throw Util.missingProperty("returnTypeName", "returnTypeName", reader),
                inKTypeId = inKTypeId!!,
                inKTypeName = inKTypeName as String,
                outKTypeId = outKTypeId!!,
                outKTypeName = outKTypeName as String,
                itemDepth = itemDepth!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (cached)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CommonCreateOrderInput> = this.constructorRef ?:
                    CommonCreateOrderInput::class.java.getDeclaredConstructor(BigDecimal::class.java,
                        BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                        BigDecimal::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType,
                        String::class.java, BigDecimal::class.java, String::class.java,
                        Int::class.javaPrimitiveType, String::class.java, BigDecimal::class.java,
                        Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The constructor lookup runs only while constructorRef is still null. The arguments
            // follow the parameter order of that lookup: twenty property values, then the mask,
            // then null for the marker parameter that sets this synthetic constructor's signature
            // apart. Required properties are still checked here, so a missing qty throws even when
            // defaults are in play.
            localConstructor.newInstance(
                qty ?: throw Util.missingProperty("qty", "qty", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                discount ?: throw Util.missingProperty("discount", "discount", reader),
                discountPrice ?:
                    throw Util.missingProperty("discountPrice", "discountPrice", reader),
                discountAmount ?:
                    throw Util.missingProperty("discountAmount", "discountAmount", reader),
                unitId ?: throw Util.missingProperty("unitId", "unitId", reader),
                unitName ?: throw Util.missingProperty("unitName", "unitName", reader),
                unitRate ?: throw Util.missingProperty("unitRate", "unitRate", reader),
                remark ?: throw Util.missingProperty("remark", "remark", reader),
                pTypeType ?: throw Util.missingProperty("pTypeType", "pTypeType", reader),
                pTypeTypeName ?:
                    throw Util.missingProperty("pTypeTypeName", "pTypeTypeName", reader),
                freight ?: throw Util.missingProperty("freight", "freight", reader),
                returnType ?: throw Util.missingProperty("returnType", "returnType", reader),
                returnTypeName ?:
                    throw Util.missingProperty("returnTypeName", "returnTypeName", reader),
                inKTypeId,
                inKTypeName,
                outKTypeId,
                outKTypeName,
                itemDepth,
                mask,
                null
            )
        }
    }

    /**
     * Unlike fromJson, nothing is conditional here. Every key that fromJson knows is written,
     * including those with defaults.
     */
    override fun toJson(writer: JsonWriter, value_: CommonCreateOrderInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, although fromJson accepts them in any
        // order.
        writer.beginObject()
        writer.name("qty")
        bigDecimalAdapter.toJson(writer, value_.qty)
        writer.name("price")
        bigDecimalAdapter.toJson(writer, value_.price)
        writer.name("amount")
        bigDecimalAdapter.toJson(writer, value_.amount)
        writer.name("discount")
        bigDecimalAdapter.toJson(writer, value_.discount)
        writer.name("discountPrice")
        bigDecimalAdapter.toJson(writer, value_.discountPrice)
        writer.name("discountAmount")
        bigDecimalAdapter.toJson(writer, value_.discountAmount)
        writer.name("unitId")
        intAdapter.toJson(writer, value_.unitId)
        writer.name("unitName")
        stringAdapter.toJson(writer, value_.unitName)
        writer.name("unitRate")
        bigDecimalAdapter.toJson(writer, value_.unitRate)
        writer.name("remark")
        stringAdapter.toJson(writer, value_.remark)
        writer.name("pTypeType")
        intAdapter.toJson(writer, value_.pTypeType)
        writer.name("pTypeTypeName")
        stringAdapter.toJson(writer, value_.pTypeTypeName)
        writer.name("freight")
        bigDecimalAdapter.toJson(writer, value_.freight)
        writer.name("returnType")
        intAdapter.toJson(writer, value_.returnType)
        writer.name("returnTypeName")
        stringAdapter.toJson(writer, value_.returnTypeName)
        // The five defaulted properties are written out as well, rather than left to the reader's
        // defaults, so non-default values carry over when read back.
        writer.name("inKTypeId")
        intAdapter.toJson(writer, value_.inKTypeId)
        writer.name("inKTypeName")
        stringAdapter.toJson(writer, value_.inKTypeName)
        writer.name("outKTypeId")
        intAdapter.toJson(writer, value_.outKTypeId)
        writer.name("outKTypeName")
        stringAdapter.toJson(writer, value_.outKTypeName)
        writer.name("itemDepth")
        intAdapter.toJson(writer, value_.itemDepth)
        writer.endObject()
    }
}
