/*
 * Converts InStockInspectionPType to and from a JSON object with fourteen fixed keys, using Moshi
 * delegate adapters looked up once per adapter instance. Reading matches each key to an index
 * through options, stores the value in a local and clears that key's bit in a mask. The mask then
 * chooses the constructor: the plain one when every key was seen, otherwise a cached reflective
 * default-arguments constructor that fills in the missing properties. Writing emits all fourteen
 * keys in the same order through the same delegate adapters.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import java.math.BigDecimal

class InStockInspectionPTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InStockInspectionPType>() {
    /**
     * The order of these keys fixes the indices that selectName returns, and the branches and mask
     * bits in fromJson depend on those indices, so a key moved here without moving its branch
     * sends values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "detailID", "pTypeID", "pTypeName", "pTypeCode",
        "barCode", "uQty", "unitID", "unitName", "standard", "type",
        "saleType", "url", "examineQty", "basePtypeUnitLists"
    )

    /**
     * One adapter serves all four Int properties; the name passed is only that of the first
     * property using it.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "detailID")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pTypeName")

    /**
     * Shared by uQty and examineQty, and both of them reject an explicit JSON null in fromJson.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "uQty")

    private val nullableListOfBasePtypeUnitListLAdapter: JsonAdapter<List<BasePtypeUnitListL>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BasePtypeUnitListL::class.java
            ), emptySet(), "basePtypeUnitLists"
        )

    @Volatile
    private var constructorRef: Constructor<InStockInspectionPType>? = null

    override fun toString(): String {
        return StringBuilder(44)
            .append("GeneratedJsonAdapter(")
            .append("InStockInspectionPType")
            .append(')')
            .toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): InStockInspectionPType {
        // Int locals start at 0 and the others at null; these start values are only placeholders
        // for absent keys, because the mask then makes the constructor use each property's own
        // default.
        var detailID: Int =0
        var pTypeID: Int =0
        var pTypeName: String? = null
        var pTypeCode: String? = null
        var barCode: String? = null
        var uQty: BigDecimal? = null
        var unitID: Int =0
        var unitName: String? = null
        var standard: String? = null
        var type: String? = null
        var saleType: Int =0
        var url: String? = null
        var examineQty: BigDecimal? = null
        var basePtypeUnitLists: List<BasePtypeUnitListL>? = null
        // Bit i set means key i has not been read yet; -0x1 starts with all bits set.
        var mask = -0x1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its whole value are skipped so that
                    // the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    detailID = intAdapter.fromJson(reader) ?: run {
                        // An explicit null for a non-null property fails with the JSON path
                        // instead of being defaulted; only a missing key gets the default.
                        throw Util.unexpectedNull("detailID", "detailID", reader)
                    }
                    // -2 is ~1, so this clears bit 0; each later branch clears bit n with
                    // -(2^n)-1, e.g. -33 clears bit 5 for uQty.
                    mask = mask and -2
                }
                1 -> {
                    pTypeID = intAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("pTypeID", "pTypeID", reader)
                    }
                    mask = mask and -3
                }
                2 -> {
                    pTypeName = nullableStringAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    pTypeCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    barCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and -17
                }
                5 -> {
                    uQty = bigDecimalAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("uQty", "uQty", reader)
                    }
                    mask = mask and -33
                }
                6 -> {
                    unitID = intAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("unitID", "unitID", reader)
                    }
                    mask = mask and -65
                }
                7 -> {
                    unitName = nullableStringAdapter.fromJson(reader)
                    mask = mask and -129
                }
                8 -> {
                    standard = nullableStringAdapter.fromJson(reader)
                    mask = mask and -257
                }
                9 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and -513
                }
                10 -> {
                    saleType = intAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("saleType", "saleType", reader)
                    }
                    mask = mask and -1025
                }
                11 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2049
                }
                12 -> {
                    examineQty = bigDecimalAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("examineQty", "examineQty", reader)
                    }
                    mask = mask and -4097
                }
                13 -> {
                    basePtypeUnitLists = nullableListOfBasePtypeUnitListLAdapter.fromJson(reader)
                    mask = mask and -8193
                }
                else -> {}
            }
        }
        reader.endObject()
        // Clearing all 14 bits leaves ~0x3FFF, which is -0x4000; e.g. with only uQty missing the
        // mask is -16384 + 32 = -16352, so the else branch runs.
        if (mask == -0x4000) {
            // Every key was read here, so the non-null BigDecimal casts hold, and the unit list is
            // passed as a new mutable copy.
            return InStockInspectionPType(
                detailID, pTypeID, pTypeName, pTypeCode,
                barCode, uQty as BigDecimal, unitID, unitName, standard, type,
                saleType, url, examineQty as BigDecimal, basePtypeUnitLists?.toMutableList()
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // This is the signature of the default-arguments constructor: the 14 property
                // types, then one Int bitmask, then the marker parameter.
                constructorRef = InStockInspectionPType::class.java
                    .getDeclaredConstructor(
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java, String::class.java, BigDecimal::class.java,
                        Int::class.javaPrimitiveType, String::class.java, String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType, String::class.java, BigDecimal::class.java,
                        List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                constructorRef.let { this.constructorRef = it }
            }
            // Passing mask tells the constructor which arguments to replace with defaults; the
            // trailing null fills the marker slot.
            return constructorRef.newInstance(
                detailID,
                pTypeID,
                pTypeName,
                pTypeCode,
                barCode,
                uQty,
                unitID,
                unitName,
                standard,
                type,
                saleType,
                url,
                examineQty,
                basePtypeUnitLists,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InStockInspectionPType?) {
        // Null input is rejected here; wrapping the adapter with nullSafe() is the way to allow
        // it.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is written, even when its value is null; whether those nulls appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("detailID")
        intAdapter.toJson(writer, value_.detailID)
        writer.name("pTypeID")
        intAdapter.toJson(writer, value_.pTypeID)
        writer.name("pTypeName")
        nullableStringAdapter.toJson(writer, value_.pTypeName)
        writer.name("pTypeCode")
        nullableStringAdapter.toJson(writer, value_.pTypeCode)
        writer.name("barCode")
        nullableStringAdapter.toJson(writer, value_.barCode)
        writer.name("uQty")
        bigDecimalAdapter.toJson(writer, value_.uQty)
        writer.name("unitID")
        intAdapter.toJson(writer, value_.unitID)
        writer.name("unitName")
        nullableStringAdapter.toJson(writer, value_.unitName)
        writer.name("standard")
        nullableStringAdapter.toJson(writer, value_.standard)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("saleType")
        intAdapter.toJson(writer, value_.saleType)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("examineQty")
        bigDecimalAdapter.toJson(writer, value_.examineQty)
        writer.name("basePtypeUnitLists")
        nullableListOfBasePtypeUnitListLAdapter.toJson(
            writer,
            value_.basePtypeUnitLists
        )
        writer.endObject()
    }
}
