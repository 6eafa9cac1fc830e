/*
 * Reads and writes InspectionPType objects as JSON through Moshi. Each of fourteen keys is matched
 * by its index in options, and its value is passed to a per-type adapter built once from the Moshi
 * instance. fromJson accepts the keys in any order, skips unknown ones and clears one bit of mask0
 * for each key it sees. When all fourteen keys are present it calls the primary constructor
 * directly; otherwise it calls a reflectively found constructor that takes the mask and fills in
 * defaults for the keys not seen. toJson writes the properties in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class InspectionPTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InspectionPType>() {
    @Volatile
    private var constructorRef: Constructor<InspectionPType>? = null

    /**
     * The key order here fixes the indices that selectName returns. Each position must match its
     * when branch and the mask bit it clears: index n clears bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "detailId",
        "pTypeID",
        "pTypeName",
        "pTypeCode",
        "barCode",
        "dstbQty",
        "unitID",
        "unitName",
        "standard",
        "type",
        "saleType",
        "url",
        "examineQty",
        "basePtypeUnitLists"
    )

    /**
     * One primitive Int adapter serves all four Int properties: detailId, pTypeID, unitID and
     * saleType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "detailId"
    )

    /**
     * Shared by the seven nullable String properties, so a JSON null is stored as null rather than
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "pTypeName"
    )

    /**
     * Used for both dstbQty and examineQty; the null checks in fromJson reject a JSON null for
     * either one.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(), "dstbQty"
    )

    /**
     * Built for the parameterized type List<BasePTypeUnitList>, so each element is read through
     * the adapter Moshi supplies for BasePTypeUnitList.
     */
    private val nullableListOfBasePTypeUnitListAdapter: JsonAdapter<List<BasePTypeUnitList>?> =
        moshi.adapter<List<BasePTypeUnitList>?>(
            Types.newParameterizedType(
                List::class.java,
                BasePTypeUnitList::class.java
            ),
            emptySet(), "basePtypeUnitLists"
        )



    override fun toString(): kotlin.String {
        return StringBuilder(37)
            .append("GeneratedJsonAdapter(").append("InspectionPType")
            .append(')')
            .toString()
    }

    /**
     * The locals start at zero or null and are overwritten only by keys actually present; if a key
     * appears twice in the JSON, its last value wins.
     */
    override fun fromJson(reader: JsonReader): InspectionPType {
        reader.beginObject()
        var detailId: Int = 0
        var pTypeID: Int = 0
        var pTypeName: String? = null
        var pTypeCode: String? = null
        var barCode: String? = null
        var dstbQty: BigDecimal? = null
        var unitID: Int = 0
        var unitName: String? = null
        var standard: String? = null
        var type: String? = null
        var saleType: Int = 0
        var url: String? = null
        var examineQty: BigDecimal? = null
        var basePtypeUnitLists: List<BasePTypeUnitList>? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not listed in options is dropped together with its whole value, so
                    // extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // The Int and BigDecimal properties are non-nullable, so a JSON null here
                    // throws the exception built by Util.unexpectedNull, which names the property.
                    detailId = intAdapter.fromJson(reader) ?: throw (Util
                        .unexpectedNull(
                            "detailId", "detailId", reader
                        ))
                    // Clearing bit 0x1 records that detailId was present; every branch clears only
                    // its own bit.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    pTypeID = intAdapter.fromJson(reader) ?: throw (Util
                        .unexpectedNull(
                            "pTypeID", "pTypeID", reader
                        ))
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    pTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    pTypeCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    barCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    dstbQty = bigDecimalAdapter.fromJson(reader) ?: throw (Util
                        .unexpectedNull(
                            "dstbQty", "dstbQty", reader
                        ))
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    unitID = intAdapter.fromJson(reader) ?: throw (Util
                        .unexpectedNull(
                            "unitID", "unitID", reader
                        ))
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    unitName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    standard = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    saleType  = intAdapter.fromJson(reader) ?: throw (Util
                        .unexpectedNull(
                            "saleType", "saleType", reader
                        ))
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    // examineQty follows the same null rule as dstbQty.
                    examineQty = bigDecimalAdapter.fromJson(reader)?:throw Util
                        .unexpectedNull( "examineQty", "examineQty", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    // A JSON null is accepted here and leaves the list null.
                    basePtypeUnitLists = nullableListOfBasePTypeUnitListAdapter
                        .fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffc000 has exactly bits 0 to 13 cleared, which is the state after all fourteen keys
        // are seen. For example, if only url is absent, bit 0x800 stays set, mask0 is 0xffffc800,
        // and the defaults path is taken.
        if (mask0 == 0xffffc000.toInt()) {
            // With every key present, the casts on dstbQty and examineQty cannot fail, because
            // their branches throw on null; the list is copied into a new mutable list with
            // toMutableList.
            return InspectionPType(
                    detailId = detailId,
                    pTypeID = pTypeID,
                    pTypeName = pTypeName,
                    pTypeCode = pTypeCode,
                    barCode = barCode,
                    dstbQty = dstbQty as BigDecimal,
                    unitID = unitID,
                    unitName = unitName,
                    standard = standard,
                    type = type,
                    saleType = saleType,
                    url = url,
                    examineQty = examineQty as BigDecimal,
                    basePtypeUnitLists = basePtypeUnitLists?.toMutableList()
                )
        }
        // Missing properties fall back to the defaults of the synthetic constructor
        val localConstructor: Constructor<InspectionPType> = this.constructorRef
            ?: InspectionPType::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                BigDecimal::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                BigDecimal::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The set bits in mask0 tell the constructor which arguments to replace with their
        // declared defaults, so the zero or null locals passed in those positions are not used.
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            detailId,
            pTypeID,
            pTypeName,
            pTypeCode,
            barCode,
            dstbQty,
            unitID,
            unitName,
            standard,
            type,
            saleType,
            url,
            examineQty,
            basePtypeUnitLists,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: InspectionPType?) {
        if (value == null) {
            // A null object is rejected; callers must wrap the adapter with nullSafe() to allow
            // it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are emitted in the same order as options; whether null values appear in the output
        // depends on the writer's serializeNulls setting.
        writer.name("detailId")
        intAdapter.toJson(writer, value.detailId)
        writer.name("pTypeID")
        intAdapter.toJson(writer, value.pTypeID)
        writer.name("pTypeName")
        nullableStringAdapter.toJson(writer, value.pTypeName)
        writer.name("pTypeCode")
        nullableStringAdapter.toJson(writer, value.pTypeCode)
        writer.name("barCode")
        nullableStringAdapter.toJson(writer, value.barCode)
        writer.name("dstbQty")
        bigDecimalAdapter.toJson(writer, value.dstbQty)
        writer.name("unitID")
        intAdapter.toJson(writer, value.unitID)
        writer.name("unitName")
        nullableStringAdapter.toJson(writer, value.unitName)
        writer.name("standard")
        nullableStringAdapter.toJson(writer, value.standard)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("saleType")
        intAdapter.toJson(writer, value.saleType)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("examineQty")
        bigDecimalAdapter.toJson(writer, value.examineQty)
        writer.name("basePtypeUnitLists")
        nullableListOfBasePTypeUnitListAdapter.toJson(writer, value.basePtypeUnitLists)
        writer.endObject()
    }
}
