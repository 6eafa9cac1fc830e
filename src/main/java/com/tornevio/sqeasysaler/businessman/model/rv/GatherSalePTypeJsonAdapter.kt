/*
 * Converts GatherSalePType to and from JSON with Moshi, mapping thirteen keys onto the class's
 * constructor parameters. Reading walks the object once, keeps each recognized value in a local,
 * and clears one bit of a presence mask per key; unknown keys are skipped. When every key
 * appeared, the primary constructor is called directly; otherwise the mask is handed to the
 * class's defaults constructor, which is found by reflection and cached in constructorRef. Writing
 * names all thirteen keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class GatherSalePTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GatherSalePType>() {
    /**
     * Cached reflective constructor, marked volatile so a lookup on one thread is seen by others;
     * if two threads race, each finds an equivalent constructor and the lookup is simply repeated.
     */
    @Volatile
    private var constructorRef: Constructor<GatherSalePType>? = null

    /**
     * The key order fixes the index selectName returns, and both the when branches and the mask
     * bits depend on it (index n clears bit 1 shl n), so reordering keys means changing those to
     * match.
     */
    private val options = JsonReader.Options.of(
        "pTypeID", "pTypeName", "unitName", "dstbQty", "refundQty",
        "assistUnitName", "returnAssistUnitName", "barcode",
        "ptypeClassifyName", "standard", "type", "brandName", "pTypeCode",
    )
    /**
     * Non-null Int adapter: fromJson rejects a JSON null for pTypeID rather than storing it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pTypeID")
    /**
     * Shared by all ten String fields; a JSON null is accepted and stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pTypeName")
    /**
     * Used for both dstbQty and refundQty, and fromJson rejects an explicit null for either.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "dstbQty")

    override fun fromJson(reader: JsonReader): GatherSalePType {
        var pTypeID = 0
        var pTypeName: String? = null
        var unitName: String? = null
        // dstbQty and refundQty stay null when their keys are absent; the casts to BigDecimal in
        // the direct-constructor path run only when both were read non-null.
        var dstbQty: BigDecimal? = null
        var refundQty: BigDecimal? = null
        var assistUnitName: String? = null
        var returnAssistUnitName: String? = null
        var barcode: String? = null
        var ptypeClassifyName: String? = null
        var standard: String? = null
        var type: String? = null
        var brandName: String? = null
        var pTypeCode: String? = null
        // A cleared bit marks a field that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws a JsonDataException naming the field and reader path,
                    // instead of leaving the placeholder 0.
                    pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID",
                        "pTypeID", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    pTypeName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    unitName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    dstbQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dstbQty", "dstbQty", reader)
                    // Example: if only pTypeID and dstbQty are present, mask ends as -1 and ~1 and
                    // ~8 = -10, so the defaults-constructor path is taken.
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    refundQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "refundQty", "refundQty", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    assistUnitName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    returnAssistUnitName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    barcode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    ptypeClassifyName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    standard = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    brandName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    pTypeCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                -1 -> {
                    // Both the name and the value of an unknown key are consumed so the loop stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // All thirteen fields present: call the primary constructor directly.
        if (mask == -8192) {
            return GatherSalePType(
                pTypeID = pTypeID,
                pTypeName = pTypeName,
                unitName = unitName,
                dstbQty = dstbQty as BigDecimal,
                refundQty = refundQty as BigDecimal,
                assistUnitName = assistUnitName,
                returnAssistUnitName = returnAssistUnitName,
                barcode = barcode,
                ptypeClassifyName = ptypeClassifyName,
                standard = standard,
                type = type,
                brandName = brandName,
                pTypeCode = pTypeCode,
            )
        }
        // Otherwise use the synthetic defaults constructor so missing fields get their declared defaults.
        val localConstructor: Constructor<GatherSalePType> = this.constructorRef
            ?: GatherSalePType::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, String::class.java, String::class.java, BigDecimal::class.java,
                BigDecimal::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Arguments follow constructor parameter order, then the mask whose set bits mark absent
        // parameters, then null for the marker parameter.
        return localConstructor.newInstance(
            pTypeID, pTypeName, unitName, dstbQty, refundQty, assistUnitName, returnAssistUnitName,
            barcode, ptypeClassifyName, standard, type, brandName, pTypeCode, mask, null,
        )
    }

    override fun toJson(writer: JsonWriter, value: GatherSalePType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in options order whichever of them were present when the object was
        // read.
        writer.name("pTypeID")
        intAdapter.toJson(writer, value.pTypeID)
        writer.name("pTypeName")
        nullableStringAdapter.toJson(writer, value.pTypeName)
        writer.name("unitName")
        nullableStringAdapter.toJson(writer, value.unitName)
        writer.name("dstbQty")
        bigDecimalAdapter.toJson(writer, value.dstbQty)
        writer.name("refundQty")
        bigDecimalAdapter.toJson(writer, value.refundQty)
        writer.name("assistUnitName")
        nullableStringAdapter.toJson(writer, value.assistUnitName)
        writer.name("returnAssistUnitName")
        nullableStringAdapter.toJson(writer, value.returnAssistUnitName)
        writer.name("barcode")
        nullableStringAdapter.toJson(writer, value.barcode)
        writer.name("ptypeClassifyName")
        nullableStringAdapter.toJson(writer, value.ptypeClassifyName)
        writer.name("standard")
        nullableStringAdapter.toJson(writer, value.standard)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value.brandName)
        writer.name("pTypeCode")
        nullableStringAdapter.toJson(writer, value.pTypeCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GatherSalePType)"
}
