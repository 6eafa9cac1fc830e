/*
 * Converts BaseUnitEntity to and from a JSON object with Moshi, using one delegate adapter per
 * field type. fromJson accepts keys in any order and matches each through `options` by index. For
 * every key it sees, it clears the bit with that index in `mask0`, and the final mask decides
 * whether the primary constructor or Kotlin's defaults-aware constructor builds the entity. toJson
 * writes the same nineteen names in the same order. The reflective constructor is looked up at
 * most once per successful lookup and then reused through `constructorRef`.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * 单位JSON转换器
 */
class BaseUnitEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaseUnitEntity>() {
    @Volatile
    private var constructorRef: Constructor<BaseUnitEntity>? = null

    /**
     * The position of each name here is the index selectName returns and also the bit cleared in
     * mask0, so this order must match the when branches and the constructor parameter order; for
     * example "barcode" is index 17 and bit 17.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pTypeID",
        "unitID",
        "uName",
        "uRate",
        "isBase",
        "preSalePrice1",
        "preSalePrice2",
        "preSalePrice3",
        "preBuyPrice1",
        "lowPrice",
        "presetPrice1",
        "presetPrice2",
        "presetPrice3",
        "presetPrice4",
        "presetPrice5",
        "presetPrice6",
        "presetPrice7",
        "barcode",
        "unitModifyAuth")

    /**
     * Shared by pTypeID, unitID, uRate and isBase; the trailing name string only labels this
     * adapter in Moshi's messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "pTypeID")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uName")

    /**
     * Used for the five nullable price fields, preSalePrice1 through lowPrice.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "preSalePrice1")

    /**
     * Used only for presetPrice1 to presetPrice7, whose properties are non-null; fromJson still
     * checks each result for null.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "presetPrice1")

    /**
     * Used only for unitModifyAuth, the one non-null Int field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "unitModifyAuth")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BaseUnitEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): BaseUnitEntity {
        var pTypeID: Int? = null
        var unitID: Int? = null
        var uName: String? = null
        var uRate: Int? = null
        var isBase: Int? = null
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
        // Starts at 0 rather than null because the defaults-aware constructor takes this parameter
        // as a primitive int, and reflection cannot pass null there when the key is missing.
        var unitModifyAuth: Int? = 0
        // -1 has all 32 bits set; a bit left set tells the defaults-aware constructor to use the
        // property's default value for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index into options, or -1 for a name it does not
            // know.
            when (reader.selectName(options)) {
                -1 -> {
                    // The unmatched name has not been consumed yet, so both the name and its value
                    // are skipped to keep the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null stores null and still clears the bit, so a present
                    // null replaces the default, while an absent key keeps it.
                    pTypeID = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    unitID = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    uName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    uRate = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    isBase = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    preSalePrice1 = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    preSalePrice2 = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    preSalePrice3 = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    preBuyPrice1 = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    lowPrice = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    // A JSON null here throws Moshi's unexpectedNull error, naming the field and
                    // the reader's path, instead of storing null in a non-null property.
                    presetPrice1 = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("presetPrice1",
                                "presetPrice1",
                                reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    presetPrice2 = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("presetPrice2",
                                "presetPrice2",
                                reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    presetPrice3 = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("presetPrice3",
                                "presetPrice3",
                                reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    presetPrice4 = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("presetPrice4",
                                "presetPrice4",
                                reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    presetPrice5 = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("presetPrice5",
                                "presetPrice5",
                                reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    presetPrice6 = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("presetPrice6",
                                "presetPrice6",
                                reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    presetPrice7 = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("presetPrice7",
                                "presetPrice7",
                                reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    barcode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    // Same null rejection as the preset prices, so the 0 starting value only
                    // survives when the key is absent.
                    unitModifyAuth = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("unitModifyAuth",
                                "unitModifyAuth",
                                reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                else -> {
                }
            }
        }
        // Closes the object; the loop has already consumed or skipped every entry.
        reader.endObject()
        // All fields present: use the primary constructor, otherwise the synthetic defaults constructor
        if (mask0 == 0xfff80000.toInt()) {
            // 0xfff80000 has exactly bits 0–18 clear, one per option, and the upper 13 bits can
            // never be cleared. If only barcode is missing, bit 17 stays set and mask0 is
            // 0xfffa0000, so the else branch runs. The non-null casts succeed because each
            // presetPrice branch threw before clearing its bit.
            return BaseUnitEntity(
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
                presetPrice1 as BigDecimal,
                presetPrice2 as BigDecimal,
                presetPrice3 as BigDecimal,
                presetPrice4 as BigDecimal,
                presetPrice5 as BigDecimal,
                presetPrice6 as BigDecimal,
                presetPrice7 as BigDecimal,
                barcode,
                unitModifyAuth as Int
            )
        } else {
            // The parameter list is the 19 property types, with unitModifyAuth as a primitive int,
            // followed by an int bitmask and DEFAULT_CONSTRUCTOR_MARKER, which is the shape Kotlin
            // gives the constructor it generates for default arguments. Any change to
            // BaseUnitEntity's constructor parameters must be mirrored here, or
            // getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BaseUnitEntity> = constructorRef ?: BaseUnitEntity::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, BigDecimal::class.java,
                BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                BigDecimal::class.java, BigDecimal::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // mask0 goes in the bitmask slot and null in the marker slot. If the JSON holds only
            // "unitID", mask0 is -1 and not 2, that is -3, so every parameter except unitID takes
            // its default.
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
                unitModifyAuth,
                mask0,
                null
            )
        }
    }

    /**
     * Only non-null entities can be written; nullable handling is left to a nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: BaseUnitEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options, each through the adapter fromJson uses
        // for that field, so the output can be read back by this adapter.
        writer.beginObject()
        writer.name("pTypeID")
        nullableIntAdapter.toJson(writer, value_.pTypeID)

        writer.name("unitID")
        nullableIntAdapter.toJson(writer, value_.unitID)

        writer.name("uName")
        nullableStringAdapter.toJson(writer, value_.uName)

        writer.name("uRate")
        nullableIntAdapter.toJson(writer, value_.uRate)

        writer.name("isBase")
        nullableIntAdapter.toJson(writer, value_.isBase)

        writer.name("preSalePrice1")
        nullableBigDecimalAdapter.toJson(writer, value_.preSalePrice1)

        writer.name("preSalePrice2")
        nullableBigDecimalAdapter.toJson(writer, value_.preSalePrice2)

        writer.name("preSalePrice3")
        nullableBigDecimalAdapter.toJson(writer, value_.preSalePrice3)

        writer.name("preBuyPrice1")
        nullableBigDecimalAdapter.toJson(writer, value_.preBuyPrice1)

        writer.name("lowPrice")
        nullableBigDecimalAdapter.toJson(writer, value_.lowPrice)

        writer.name("presetPrice1")
        // The non-null BigDecimal adapter matches the non-null presetPrice properties.
        bigDecimalAdapter.toJson(writer, value_.presetPrice1)

        writer.name("presetPrice2")
        bigDecimalAdapter.toJson(writer, value_.presetPrice2)

        writer.name("presetPrice3")
        bigDecimalAdapter.toJson(writer, value_.presetPrice3)

        writer.name("presetPrice4")
        bigDecimalAdapter.toJson(writer, value_.presetPrice4)

        writer.name("presetPrice5")
        bigDecimalAdapter.toJson(writer, value_.presetPrice5)

        writer.name("presetPrice6")
        bigDecimalAdapter.toJson(writer, value_.presetPrice6)

        writer.name("presetPrice7")
        bigDecimalAdapter.toJson(writer, value_.presetPrice7)

        writer.name("barcode")
        nullableStringAdapter.toJson(writer, value_.barcode)

        writer.name("unitModifyAuth")
        // The last property; endObject below closes the object opened by beginObject.
        intAdapter.toJson(writer, value_.unitModifyAuth)

        writer.endObject()
    }
}
