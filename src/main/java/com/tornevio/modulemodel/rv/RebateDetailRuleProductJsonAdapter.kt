/*
 * Converts RebateDetailRuleProduct to and from JSON with Moshi for the keys pTypeID, pTypeName,
 * unitID, unitName and qty. Reading tracks missing keys in a bit mask. When none are missing, it
 * uses the plain constructor. Otherwise it uses a cached reflected constructor that fills the data
 * class defaults: 0, null or BigDecimal.ZERO. Writing always emits the five keys in this order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Json序列化
 */
class RebateDetailRuleProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RebateDetailRuleProduct>() {
    /**
     * This order fixes the when branches and mask bits, from bit 0 for pTypeID to bit 4 for qty.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pTypeID", "pTypeName", "unitID",
        "unitName", "qty")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "pTypeID")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "pTypeName")

    /**
     * qty is handled by whatever BigDecimal adapter the Moshi instance supplies, and that lookup
     * runs when this adapter is constructed.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter<BigDecimal>(java.math.BigDecimal::class.java, emptySet(), "qty")

    @Volatile
    private var constructorRef: Constructor<RebateDetailRuleProduct>? = null

    /**
     * 45 is the exact length of the text built here.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RebateDetailRuleProduct").append(')')
    }

    override fun fromJson(reader: JsonReader): RebateDetailRuleProduct {
        var pTypeID: Int? = 0
        var pTypeName: String? = null
        var unitID: Int? = 0
        var unitName: String? = null
        // Unlike the Int fields, qty starts as null. If the key is absent, that null goes to the
        // defaults constructor, which substitutes BigDecimal.ZERO.
        var qty: BigDecimal? = null
        // For example, an object carrying only qty clears bit 4 and leaves -17; reading all five
        // keys leaves -32.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for pTypeID, unitID or qty throws a data exception naming the
                    // field, while pTypeName and unitName accept null.
                    pTypeID =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID",
                            "pTypeID", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    pTypeName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    unitID =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitID", "unitID",
                            reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    unitName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    qty =
                        this.bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty",
                            reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // -32 means bits 0 to 4 are all clear, so every key was read and qty cannot be null for
        // the cast.
        if (mask0 == -32) {
            return RebateDetailRuleProduct(
                pTypeID = pTypeID as Int,
                pTypeName = pTypeName,
                unitID = unitID as Int,
                unitName = unitName,
                qty = qty as BigDecimal
            )
        } else {
            // The parameter types must match the data class's defaults constructor: the five
            // fields in declaration order, then the int mask, then the marker type.
            val localConstructor: Constructor<RebateDetailRuleProduct> =
                this.constructorRef ?: RebateDetailRuleProduct::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, BigDecimal::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Set mask bits select defaults; with -17, every field except qty takes its declared
            // default.
            return localConstructor.newInstance(
                pTypeID,
                pTypeName,
                unitID,
                unitName,
                qty,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RebateDetailRuleProduct?) {
        // A null object is refused here and must be handled by a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pTypeID")
        this.intAdapter.toJson(writer, value_.pTypeID)
        writer.name("pTypeName")
        this.nullableStringAdapter.toJson(writer, value_.pTypeName)
        writer.name("unitID")
        this.intAdapter.toJson(writer, value_.unitID)
        writer.name("unitName")
        this.nullableStringAdapter.toJson(writer, value_.unitName)
        writer.name("qty")
        this.bigDecimalAdapter.toJson(writer, value_.qty)
        writer.endObject()
    }
}
