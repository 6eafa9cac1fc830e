/*
 * Converts GetContractFulfillDetailData to and from JSON objects with Moshi, handing each property
 * to an adapter for its type. fromJson walks the object's keys and matches each against the name
 * table. It stores each decoded value in a local and clears that property's bit in a mask. The
 * mask then picks the plain constructor when every key appeared, or else a reflective constructor
 * that fills absent properties with the class's defaults. toJson writes all 23 keys in table
 * order, and the reflective constructor is looked up once and kept in a field shared by later
 * calls.
 */
package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.PTypeUnit
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * The per-type adapters are obtained from the given Moshi instance once, at construction, so
 * nested PTypeUnit lists are decoded by whatever adapter that instance supplies.
 */
class GetContractFulfillDetailDataJsonAdapter(moshi: Moshi) : JsonAdapter<GetContractFulfillDetailData>() {

    /**
     * Each name's position here is the index selectName returns, the when branch in fromJson and
     * the mask bit it clears. Adding, removing or reordering names must change all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pTypeName", "unitName", "preBuyPrice1", "preBuyTotal1", "billID", "pTypeID", "qty", "uQty", "unitID", "unitRate", "remark", "standard", "type", "fulfillUQty", "notFulfillUQty", "uPrice", "uTotal", "price", "total", "id", "itemType", "basePtypeUnitLists", "itemHover")

    /**
     * One adapter serves all five String properties; the third argument only feeds Moshi's lookup
     * error messages, so the adapter is not tied to pTypeName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet<kotlin.Annotation>(), "pTypeName")

    /**
     * Shared by all eleven BigDecimal properties; its result is still null-checked in fromJson
     * because a JSON null can reach it.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet<kotlin.Annotation>(), "preBuyPrice1")

    /**
     * Used for the five Int properties; its result is Int?, so fromJson must unbox it and reject a
     * JSON null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet<kotlin.Annotation>(), "billID")

    /**
     * Built from a parameterized List<PTypeUnit> type so each element goes to the PTypeUnit
     * adapter; a JSON null yields a null list rather than an error.
     */
    private val nullableListOfPTypeUnitAdapter: JsonAdapter<List<PTypeUnit>?> = moshi.adapter<List<PTypeUnit>?>(Types.newParameterizedType(List::class.java, PTypeUnit::class.java), emptySet<kotlin.Annotation>(), "basePtypeUnitLists")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet<kotlin.Annotation>(), "itemHover")

    @Volatile
    private var constructorRef: Constructor<GetContractFulfillDetailData>? = null

    /**
     * The builder capacity of 50 matches the label length exactly: 21 + 28 + 1 characters.
     */
    override fun toString(): kotlin.String = buildString(50) { append("GeneratedJsonAdapter(").append("GetContractFulfillDetailData").append(')') }

    /**
     * Requires the reader to be at the start of an object, since beginObject throws otherwise.
     * Keys may come in any order, a duplicate key overwrites the earlier value, and unknown keys
     * are skipped.
     */
    override fun fromJson(reader: JsonReader): GetContractFulfillDetailData {
        // Locals start as null, 0 or false; for absent keys these are placeholders that the
        // default-filling constructor ignores, because their mask bits stay set.
        var pTypeName: kotlin.String? = null
        var unitName: kotlin.String? = null
        var preBuyPrice1: BigDecimal? = null
        var preBuyTotal1: BigDecimal? = null
        var billID: kotlin.Int = 0
        var pTypeID: kotlin.Int = 0
        var qty: BigDecimal? = null
        var uQty: BigDecimal? = null
        var unitID: kotlin.Int = 0
        var unitRate: BigDecimal? = null
        var remark: kotlin.String? = null
        var standard: kotlin.String? = null
        var type: kotlin.String? = null
        var fulfillUQty: BigDecimal? = null
        var notFulfillUQty: BigDecimal? = null
        var uPrice: BigDecimal? = null
        var uTotal: BigDecimal? = null
        var price: BigDecimal? = null
        var total: BigDecimal? = null
        var id: kotlin.Int = 0
        var itemType: kotlin.Int = 0
        var basePtypeUnitLists: List<PTypeUnit>? = null
        var itemHover: kotlin.Boolean = false
        // -1 has all 32 bits set; bit i stands for options entry i and is cleared once that key is
        // read, so a set bit means the key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the matched entry's index in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Consumes the unknown name and its whole value, nested objects or arrays
                    // included, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted and stored and still counts as present, so the class
                    // default is not used for this property.
                    pTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    unitName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    // A JSON null for a non-null property throws a JsonDataException that names
                    // the property and the reader's path, so null never reaches the constructor.
                    preBuyPrice1 = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preBuyPrice1", "preBuyPrice1", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    preBuyTotal1 = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preBuyTotal1", "preBuyTotal1", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID", "billID", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID", "pTypeID", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    qty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    uQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uQty", "uQty", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    unitID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitID", "unitID", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    unitRate = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitRate", "unitRate", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    standard = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    fulfillUQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fulfillUQty", "fulfillUQty", reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    notFulfillUQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notFulfillUQty", "notFulfillUQty", reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    uPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uPrice", "uPrice", reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    uTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uTotal", "uTotal", reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    price = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    total = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    itemType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType", "itemType", reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    // A null list is accepted and counts as present, like the nullable strings.
                    basePtypeUnitLists = nullableListOfPTypeUnitAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    itemHover = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemHover", "itemHover", reader)
                    // Bit 22 is the last of the 23 bits, which is why the full-read value below
                    // equals -(1 shl 23).
                    mask0 = mask0 and (1 shl 22).inv()
                }
                else -> Unit
            }
        }
        // Consumes the closing brace so the caller's reader sits just past this object.
        reader.endObject()
        // Every one of the 23 properties was read, so the primary constructor can be used directly
        if (mask0 == -8388608) {
            // -8388608 is -1 with bits 0 through 22 cleared (0xFF800000). For JSON holding only
            // billID and qty, the mask is -1 with bits 4 and 6 cleared, i.e. -81, so that input
            // goes to the else branch. The as casts cannot fail here, since each BigDecimal bit is
            // cleared only after a non-null value was assigned.
            return GetContractFulfillDetailData(
                pTypeName = pTypeName,
                unitName = unitName,
                preBuyPrice1 = preBuyPrice1 as BigDecimal,
                preBuyTotal1 = preBuyTotal1 as BigDecimal,
                billID = billID,
                pTypeID = pTypeID,
                qty = qty as BigDecimal,
                uQty = uQty as BigDecimal,
                unitID = unitID,
                unitRate = unitRate as BigDecimal,
                remark = remark,
                standard = standard,
                type = type,
                fulfillUQty = fulfillUQty as BigDecimal,
                notFulfillUQty = notFulfillUQty as BigDecimal,
                uPrice = uPrice as BigDecimal,
                uTotal = uTotal as BigDecimal,
                price = price as BigDecimal,
                total = total as BigDecimal,
                id = id,
                itemType = itemType,
                basePtypeUnitLists = basePtypeUnitLists,
                itemHover = itemHover,
            )
        } else {
            // Reached when any key is missing. The constructor with the extra Int and marker
            // parameters takes mask0 as that Int, and Kotlin substitutes the declared default for
            // every parameter whose bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                GetContractFulfillDetailData::class.java.getDeclaredConstructor(String::class.java, String::class.java, BigDecimal::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, BigDecimal::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType, BigDecimal::class.java, String::class.java, String::class.java, String::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stored after the first lookup so later partial objects skip
                    // getDeclaredConstructor.
                    constructorRef = it
                }
            // Arguments follow the parameter types above, then the mask, then null for the marker.
            // Any exception the constructor throws arrives wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                pTypeName,
                unitName,
                preBuyPrice1,
                preBuyTotal1,
                billID,
                pTypeID,
                qty,
                uQty,
                unitID,
                unitRate,
                remark,
                standard,
                type,
                fulfillUQty,
                notFulfillUQty,
                uPrice,
                uTotal,
                price,
                total,
                id,
                itemType,
                basePtypeUnitLists,
                itemHover,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property, even those equal to their defaults, so output written with nulls
     * serialized reads back through the plain constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: GetContractFulfillDetailData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pTypeName")
        // A null string is passed to the writer as a null value; the writer's serializeNulls
        // setting decides whether the key appears at all.
        nullableStringAdapter.toJson(writer, value_.pTypeName)
        writer.name("unitName")
        nullableStringAdapter.toJson(writer, value_.unitName)
        writer.name("preBuyPrice1")
        bigDecimalAdapter.toJson(writer, value_.preBuyPrice1)
        writer.name("preBuyTotal1")
        bigDecimalAdapter.toJson(writer, value_.preBuyTotal1)
        writer.name("billID")
        // Int and Boolean properties cannot be null, so their keys always appear.
        intAdapter.toJson(writer, value_.billID)
        writer.name("pTypeID")
        intAdapter.toJson(writer, value_.pTypeID)
        writer.name("qty")
        bigDecimalAdapter.toJson(writer, value_.qty)
        writer.name("uQty")
        bigDecimalAdapter.toJson(writer, value_.uQty)
        writer.name("unitID")
        intAdapter.toJson(writer, value_.unitID)
        writer.name("unitRate")
        bigDecimalAdapter.toJson(writer, value_.unitRate)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("standard")
        nullableStringAdapter.toJson(writer, value_.standard)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("fulfillUQty")
        bigDecimalAdapter.toJson(writer, value_.fulfillUQty)
        writer.name("notFulfillUQty")
        bigDecimalAdapter.toJson(writer, value_.notFulfillUQty)
        writer.name("uPrice")
        bigDecimalAdapter.toJson(writer, value_.uPrice)
        writer.name("uTotal")
        bigDecimalAdapter.toJson(writer, value_.uTotal)
        writer.name("price")
        bigDecimalAdapter.toJson(writer, value_.price)
        writer.name("total")
        bigDecimalAdapter.toJson(writer, value_.total)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("itemType")
        intAdapter.toJson(writer, value_.itemType)
        writer.name("basePtypeUnitLists")
        // A null list follows the same rule as null strings; non-null elements are written by the
        // PTypeUnit adapter.
        nullableListOfPTypeUnitAdapter.toJson(writer, value_.basePtypeUnitLists)
        writer.name("itemHover")
        booleanAdapter.toJson(writer, value_.itemHover)
        // Names are written in options order, though fromJson accepts them in any order.
        writer.endObject()
    }
}
