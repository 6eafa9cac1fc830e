/*
 * Converts BasePtypeUnitModel to and from a JSON object with eighteen fixed keys, using Moshi.
 * Reading walks the object once and matches each key against the options table. It decodes each
 * value with the shared Int, String or BigDecimal adapter and clears one bit of a mask for every
 * key it sees. When every bit has been cleared, the model is built with its normal constructor.
 * Otherwise the reflective defaults constructor, cached in constructorRef, receives the mask so
 * that absent keys take their declared defaults. Writing emits all eighteen keys in the same order
 * as the table.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Uses the Moshi instance only to look up the three value adapters once, at construction. Apart
 * from the cached constructor, the adapter keeps no state between calls.
 */
class BasePtypeUnitModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BasePtypeUnitModel>() {
    /**
     * Holds the reflective constructor, filled on the first read that lacks some key. It is
     * volatile so a lookup done on one thread is seen by others; two racing threads only repeat
     * the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BasePtypeUnitModel>? = null

    /**
     * Order matters here. selectName returns the position of the matched name, and fromJson uses
     * that position both as the when branch and as the mask bit. For example, index 5
     * (preSalePrice1) maps to bit 32, which is 1 shl 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pTypeID", "unitID",
            "uName", "uRate", "isBase", "preSalePrice1", "preSalePrice2", "preSalePrice3",
            "preBuyPrice1", "lowPrice", "presetPrice1", "presetPrice2", "presetPrice3", "presetPrice4",
            "presetPrice5", "presetPrice6", "presetPrice7", "barcode")

    /**
     * One adapter serves pTypeID, unitID, uRate and isBase. The name argument only labels errors,
     * so the adapter is not tied to pTypeID.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "pTypeID")

    /**
     * Shared by uName and barcode.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uName")

    /**
     * Shared by all twelve price fields, from preSalePrice1 through presetPrice7.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "preSalePrice1")

    override fun toString(): String = ("GeneratedJsonAdapter(" + "BasePtypeUnitModel" + ")")

    /**
     * Reads one JSON object. A known key holding JSON null throws through Util.unexpectedNull,
     * while a missing key is allowed and handled through the mask. If a key is repeated in the
     * input, its last value wins.
     */
    override fun fromJson(reader: JsonReader): BasePtypeUnitModel {
        // The zero and null starting values are placeholders. On the direct path every one of them
        // has been overwritten, and on the reflective path the set mask bit makes the constructor
        // ignore them.
        var pTypeID: Int? = 0
        var unitID: Int? = 0
        var uName: String? = null
        var uRate: Int? = 0
        var isBase: Int? = 0
        var preSalePrice1: BigDecimal? = null
        var preSalePrice2: BigDecimal? = null
        var preSalePrice3: BigDecimal? = null
        var preBuyPrice1: BigDecimal? = null
        var lowPrice: BigDecimal? = null
        var presetPrice1: BigDecimal? = null
        var presetPrice2: BigDecimal? = null
        var presetPrice3: BigDecimal? = null
        var presetPrice4: BigDecimal? = null
        var presetPrice5: BigDecimal? = null
        var presetPrice6: BigDecimal? = null
        var presetPrice7: BigDecimal? = null
        var barcode: String? = null
        // Starts with every bit set. Each recognised key clears bit (1 shl index), so after the
        // loop any set bit among the low eighteen marks a key that never appeared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value lets unknown keys, including nested
                    // objects or arrays, pass without stopping the read.
                    reader.skipValue()
                }
                0 -> {
                    pTypeID = intAdapter.fromJson(reader)
                    if (pTypeID == null) {
                        throw Util.unexpectedNull("pTypeID", "pTypeID", reader)
                    }
                    // Clears bit 0. The later branches clear 2, 4 and so on, up to 131072 for
                    // index 17.
                    mask = mask and (1.inv())
                }
                1 -> {
                    unitID = intAdapter.fromJson(reader)
                    if (unitID == null) {
                        throw Util.unexpectedNull("unitID", "unitID", reader)
                    }
                    mask = mask and (2.inv())
                }
                2 -> {
                    uName = stringAdapter.fromJson(reader)
                    if (uName == null) {
                        throw Util.unexpectedNull("uName", "uName", reader)
                    }
                    mask = mask and (4.inv())
                }
                3 -> {
                    uRate = intAdapter.fromJson(reader)
                    if (uRate == null) {
                        throw Util.unexpectedNull("uRate", "uRate", reader)
                    }
                    mask = mask and (8.inv())
                }
                4 -> {
                    isBase = intAdapter.fromJson(reader)
                    if (isBase == null) {
                        throw Util.unexpectedNull("isBase", "isBase", reader)
                    }
                    mask = mask and (16.inv())
                }
                5 -> {
                    preSalePrice1 = bigDecimalAdapter.fromJson(reader)
                    if (preSalePrice1 == null) {
                        throw Util.unexpectedNull("preSalePrice1", "preSalePrice1", reader)
                    }
                    mask = mask and (32.inv())
                }
                6 -> {
                    preSalePrice2 = bigDecimalAdapter.fromJson(reader)
                    if (preSalePrice2 == null) {
                        throw Util.unexpectedNull("preSalePrice2", "preSalePrice2", reader)
                    }
                    mask = mask and (64.inv())
                }
                7 -> {
                    preSalePrice3 = bigDecimalAdapter.fromJson(reader)
                    if (preSalePrice3 == null) {
                        throw Util.unexpectedNull("preSalePrice3", "preSalePrice3", reader)
                    }
                    mask = mask and (128.inv())
                }
                8 -> {
                    preBuyPrice1 = bigDecimalAdapter.fromJson(reader)
                    if (preBuyPrice1 == null) {
                        throw Util.unexpectedNull("preBuyPrice1", "preBuyPrice1", reader)
                    }
                    mask = mask and (256.inv())
                }
                9 -> {
                    lowPrice = bigDecimalAdapter.fromJson(reader)
                    if (lowPrice == null) {
                        throw Util.unexpectedNull("lowPrice", "lowPrice", reader)
                    }
                    mask = mask and (512.inv())
                }
                10 -> {
                    presetPrice1 = bigDecimalAdapter.fromJson(reader)
                    if (presetPrice1 == null) {
                        throw Util.unexpectedNull("presetPrice1", "presetPrice1", reader)
                    }
                    mask = mask and (1024.inv())
                }
                11 -> {
                    presetPrice2 = bigDecimalAdapter.fromJson(reader)
                    if (presetPrice2 == null) {
                        throw Util.unexpectedNull("presetPrice2", "presetPrice2", reader)
                    }
                    mask = mask and (2048.inv())
                }
                12 -> {
                    presetPrice3 = bigDecimalAdapter.fromJson(reader)
                    if (presetPrice3 == null) {
                        throw Util.unexpectedNull("presetPrice3", "presetPrice3", reader)
                    }
                    mask = mask and (4096.inv())
                }
                13 -> {
                    presetPrice4 = bigDecimalAdapter.fromJson(reader)
                    if (presetPrice4 == null) {
                        throw Util.unexpectedNull("presetPrice4", "presetPrice4", reader)
                    }
                    mask = mask and (8192.inv())
                }
                14 -> {
                    presetPrice5 = bigDecimalAdapter.fromJson(reader)
                    if (presetPrice5 == null) {
                        throw Util.unexpectedNull("presetPrice5", "presetPrice5", reader)
                    }
                    mask = mask and (16384.inv())
                }
                15 -> {
                    presetPrice6 = bigDecimalAdapter.fromJson(reader)
                    if (presetPrice6 == null) {
                        throw Util.unexpectedNull("presetPrice6", "presetPrice6", reader)
                    }
                    mask = mask and (32768.inv())
                }
                16 -> {
                    presetPrice7 = bigDecimalAdapter.fromJson(reader)
                    if (presetPrice7 == null) {
                        throw Util.unexpectedNull("presetPrice7", "presetPrice7", reader)
                    }
                    mask = mask and (65536.inv())
                }
                17 -> {
                    barcode = stringAdapter.fromJson(reader)
                    if (barcode == null) {
                        throw Util.unexpectedNull("barcode", "barcode", reader)
                    }
                    mask = mask and (131072.inv())
                }
            }
        }
        reader.endObject()
        // -262144 is -1 with the low eighteen bits cleared, a value reached only after all
        // eighteen keys were read. For example, if barcode is missing, bit 131072 remains set and
        // mask is -131072, so the reflective branch runs.
        if (mask == -262144) {
            // All parameters with defaults are set, invoke the constructor directly
            return BasePtypeUnitModel(
                    pTypeID = pTypeID!!,
                    unitID = unitID!!,
                    uName = uName!!,
                    uRate = uRate!!,
                    isBase = isBase!!,
                    preSalePrice1 = preSalePrice1!!,
                    preSalePrice2 = preSalePrice2!!,
                    preSalePrice3 = preSalePrice3!!,
                    preBuyPrice1 = preBuyPrice1!!,
                    lowPrice = lowPrice!!,
                    presetPrice1 = presetPrice1!!,
                    presetPrice2 = presetPrice2!!,
                    presetPrice3 = presetPrice3!!,
                    presetPrice4 = presetPrice4!!,
                    presetPrice5 = presetPrice5!!,
                    presetPrice6 = presetPrice6!!,
                    presetPrice7 = presetPrice7!!,
                    barcode = barcode!!
            )
        } else {
            // Some parameters were absent; use the synthetic defaults constructor via reflection
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BasePtypeUnitModel> =
                    this.constructorRef ?:
                    BasePtypeUnitModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, BigDecimal::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    BigDecimal::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the constructor's parameter order. After them come the mask,
            // which tells the constructor which parameters to replace with defaults, and null for
            // the marker parameter. Reflection failures surface as exceptions from newInstance.
            return localConstructor.newInstance(
                    pTypeID,
                    unitID,
                    uName,
                    uRate,
                    isBase,
                    preSalePrice1,
                    preSalePrice2,
                    preSalePrice3,
                    preBuyPrice1,
                    lowPrice,
                    presetPrice1,
                    presetPrice2,
                    presetPrice3,
                    presetPrice4,
                    presetPrice5,
                    presetPrice6,
                    presetPrice7,
                    barcode,
                    mask,
                    null
            )
        }
    }

    /**
     * A null value throws, so nullable values must be wrapped with nullSafe(). Every property is
     * written even when it equals its default, so the output always holds all eighteen keys in
     * table order.
     */
    override fun toJson(writer: JsonWriter, value: BasePtypeUnitModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pTypeID")
        intAdapter.toJson(writer, value.pTypeID)
        writer.name("unitID")
        intAdapter.toJson(writer, value.unitID)
        writer.name("uName")
        stringAdapter.toJson(writer, value.uName)
        writer.name("uRate")
        intAdapter.toJson(writer, value.uRate)
        writer.name("isBase")
        intAdapter.toJson(writer, value.isBase)
        writer.name("preSalePrice1")
        bigDecimalAdapter.toJson(writer, value.preSalePrice1)
        writer.name("preSalePrice2")
        bigDecimalAdapter.toJson(writer, value.preSalePrice2)
        writer.name("preSalePrice3")
        bigDecimalAdapter.toJson(writer, value.preSalePrice3)
        writer.name("preBuyPrice1")
        bigDecimalAdapter.toJson(writer, value.preBuyPrice1)
        writer.name("lowPrice")
        bigDecimalAdapter.toJson(writer, value.lowPrice)
        writer.name("presetPrice1")
        bigDecimalAdapter.toJson(writer, value.presetPrice1)
        writer.name("presetPrice2")
        bigDecimalAdapter.toJson(writer, value.presetPrice2)
        writer.name("presetPrice3")
        bigDecimalAdapter.toJson(writer, value.presetPrice3)
        writer.name("presetPrice4")
        bigDecimalAdapter.toJson(writer, value.presetPrice4)
        writer.name("presetPrice5")
        bigDecimalAdapter.toJson(writer, value.presetPrice5)
        writer.name("presetPrice6")
        bigDecimalAdapter.toJson(writer, value.presetPrice6)
        writer.name("presetPrice7")
        bigDecimalAdapter.toJson(writer, value.presetPrice7)
        writer.name("barcode")
        stringAdapter.toJson(writer, value.barcode)
        writer.endObject()
    }
}
