/*
 * Converts BasePTypeUnits to and from JSON objects with Moshi, keyed by the eight property names.
 * fromJson reads the fields in any order and passes each value to an Int, nullable String or
 * BigDecimal adapter. It also records in a bitmask which fields arrived. If every field arrived,
 * the primary constructor is called; otherwise a reflected constructor that takes the mask
 * supplies the data class defaults for the missing ones, and it is looked up once and cached.
 * toJson writes all eight fields in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class BasePTypeUnitsJsonAdapter(moshi: Moshi) : JsonAdapter<BasePTypeUnits>() {
    /**
     * Volatile so that a constructor found by one thread is seen by others; if two threads race,
     * both perform the same lookup and store an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<BasePTypeUnits>? = null

    /**
     * The order of these names sets the index that selectName returns, from pTypeID at 0 to
     * lowPrice at 7, which the when branches in fromJson depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pTypeID", "unitID", "uName",
            "uRate", "preSalePrice1", "preSalePrice2", "preBuyPrice1", "lowPrice")
    /**
     * This one adapter serves both Int fields, and bigDecimalAdapter likewise serves all five
     * BigDecimal fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "pTypeID")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uName")
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "uRate")
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BasePTypeUnits").append(')')
    }

    public override fun fromJson(reader: JsonReader): BasePTypeUnits {
        // These are nullable so that a JSON null can be detected; the two Int fields start at 0,
        // matching the class defaults.
        var pTypeID: Int? = 0
        var unitID: Int? = 0
        var uName: String? = null
        var uRate: BigDecimal? = null
        var preSalePrice1: BigDecimal? = null
        var preSalePrice2: BigDecimal? = null
        var preBuyPrice1: BigDecimal? = null
        var lowPrice: BigDecimal? = null
        // Every bit starts set, and reading a field clears its bit, from bit 0 for pTypeID to bit
        // 7 for lowPrice. For example, JSON holding only pTypeID and uRate clears bits 0 and 3 and
        // leaves 0xFFFFFFF6.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pTypeID = intAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null property throws instead of falling back
                    // to the default; only uName accepts null.
                    if (pTypeID == null) {
                        throw Util.unexpectedNull("pTypeID", "pTypeID", reader)
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    unitID = intAdapter.fromJson(reader)
                    if (unitID == null) {
                        throw Util.unexpectedNull("unitID", "unitID", reader)
                    }
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    uName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    uRate = bigDecimalAdapter.fromJson(reader)
                    if (uRate == null) {
                        throw Util.unexpectedNull("uRate", "uRate", reader)
                    }
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    preSalePrice1 = bigDecimalAdapter.fromJson(reader)
                    if (preSalePrice1 == null) {
                        throw Util.unexpectedNull("preSalePrice1", "preSalePrice1", reader)
                    }
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    preSalePrice2 = bigDecimalAdapter.fromJson(reader)
                    if (preSalePrice2 == null) {
                        throw Util.unexpectedNull("preSalePrice2", "preSalePrice2", reader)
                    }
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    preBuyPrice1 = bigDecimalAdapter.fromJson(reader)
                    if (preBuyPrice1 == null) {
                        throw Util.unexpectedNull("preBuyPrice1", "preBuyPrice1", reader)
                    }
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    lowPrice = bigDecimalAdapter.fromJson(reader)
                    if (lowPrice == null) {
                        throw Util.unexpectedNull("lowPrice", "lowPrice", reader)
                    }
                    mask0 = mask0 and 0x00000080.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties present: call the primary constructor directly
        if (mask0 == 0xffffff00.toInt()) {
            return BasePTypeUnits(
                    pTypeID = pTypeID as Int,
                    unitID = unitID as Int,
                    uName = uName,
                    uRate = uRate as BigDecimal,
                    preSalePrice1 = preSalePrice1 as BigDecimal,
                    preSalePrice2 = preSalePrice2 as BigDecimal,
                    preBuyPrice1 = preBuyPrice1 as BigDecimal,
                    lowPrice = lowPrice as BigDecimal
            )
        }
        // Some properties missing: use the synthetic defaults constructor with the mask
        val localConstructor: Constructor<BasePTypeUnits> = this.constructorRef
                ?: BasePTypeUnits::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, String::class.java, BigDecimal::class.java,
                        BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                        BigDecimal::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Missing fields are passed as their initial null or 0 values, and the set bits in mask0
        // make the constructor use the defaults instead. For example, if uRate was absent, bit 3
        // stays set and uRate becomes BigDecimal.ZERO. The final null fills the marker parameter.
        return localConstructor.newInstance(
                pTypeID,
                unitID,
                uName,
                uRate,
                preSalePrice1,
                preSalePrice2,
                preBuyPrice1,
                lowPrice,
                mask0,
                null
        )
    }

    /**
     * A null value throws, so callers that may pass null must wrap the adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value: BasePTypeUnits?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pTypeID")
        intAdapter.toJson(writer, value.pTypeID)
        writer.name("unitID")
        intAdapter.toJson(writer, value.unitID)
        writer.name("uName")
        nullableStringAdapter.toJson(writer, value.uName)
        writer.name("uRate")
        bigDecimalAdapter.toJson(writer, value.uRate)
        writer.name("preSalePrice1")
        bigDecimalAdapter.toJson(writer, value.preSalePrice1)
        writer.name("preSalePrice2")
        bigDecimalAdapter.toJson(writer, value.preSalePrice2)
        writer.name("preBuyPrice1")
        bigDecimalAdapter.toJson(writer, value.preBuyPrice1)
        writer.name("lowPrice")
        bigDecimalAdapter.toJson(writer, value.lowPrice)
        writer.endObject()
    }
}
