/*
 * Converts InStockOperateInspectionPType objects to and from JSON objects through Moshi. fromJson
 * matches each key against a fixed name table and decodes values with three shared scalar adapters
 * and one list adapter. It builds the object from its four constructor fields, then assigns the
 * remaining fourteen properties. A bit mask records which constructor fields appeared and chooses
 * between a direct constructor call and a reflective defaults constructor that is cached across
 * calls. toJson writes all eighteen keys back in the table's order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.math.BigDecimal

class InStockOperateInspectionPTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InStockOperateInspectionPType>() {

    /**
     * selectName returns a key's position in this list, so indexes 0 to 17 must stay in step with
     * the when branches in fromJson. Reordering the names without renumbering those branches would
     * store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("splitPTypeName", "inspectedQty",
        "inspectionState", "inspectionType", "barCode", "basePtypeUnitLists", "detailID", "examineQty",
        "pTypeCode", "pTypeID", "pTypeName", "saleType", "standard", "type", "uQty", "unitID", "unitName",
        "url")

    /**
     * Shared by all eight string properties; a JSON null is accepted and kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "splitPTypeName")

    /**
     * Shared by inspectedQty, examineQty and uQty; fromJson turns a JSON null for any of them into
     * an unexpectedNull error.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "inspectedQty")

    /**
     * Serves all six Int properties; fromJson rejects a JSON null for any of them.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "inspectionState")

    private val nullableListOfBasePtypeUnitListLAdapter:
            JsonAdapter<List<BasePtypeUnitListL>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            BasePtypeUnitListL::class.java), emptySet(), "basePtypeUnitLists")

    @Volatile
    private var constructorRef: Constructor<InStockOperateInspectionPType>? = null

    /**
     * The capacity 51 is exactly the length of the result,
     * GeneratedJsonAdapter(InStockOperateInspectionPType).
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("InStockOperateInspectionPType").append(')')
    }

    override fun fromJson(reader: JsonReader): InStockOperateInspectionPType {
        var splitPTypeName: String? = null
        var inspectedQty: BigDecimal? = null
        // These two start at 0 rather than null because an absent key's value still goes to
        // newInstance, and reflection rejects null for a primitive int parameter. The set mask bit
        // makes the constructor use its own default instead.
        var inspectionState: Int? = 0
        var inspectionType: Int? = 0
        var barCode: String? = null
        // The box flags tell an absent key from an explicit JSON null for nullable properties.
        // Only a key that appeared, even with null, overwrites the value the object was built
        // with.
        var box_barCode_set = false

        var basePtypeUnitLists: List<BasePtypeUnitListL>? = null
        var box_basePtypeUnitLists_set = false

        var detailID: Int? = null
        var examineQty: BigDecimal? = null
        var pTypeCode: String? = null
        var box_pTypeCode_set = false

        var pTypeID: Int? = null
        var pTypeName: String? = null
        var box_pTypeName_set = false

        var saleType: Int? = null
        var standard: String? = null
        var box_standard_set = false

        var type: String? = null
        var box_type_set = false

        var uQty: BigDecimal? = null
        var unitID: Int? = null
        var unitName: String? = null
        var box_unitName_set = false

        var url: String? = null
        var box_url_set = false

        // Starts with every bit set. Bits 0 to 3 stand for splitPTypeName, inspectedQty,
        // inspectionState and inspectionType, and each is cleared when its key is read. In the
        // mask handed to the defaults constructor, a set bit tells it to use that parameter's
        // default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    splitPTypeName = nullableStringAdapter.fromJson(reader)
                    // Unset the mask bit because the constructor will handle it. This results in using the default parameter value.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    inspectedQty = bigDecimalAdapter.fromJson(reader) ?: throw unexpectedNull("inspectedQty",
                        "inspectedQty", reader)
                    // Unset the mask bit because the constructor will handle it. This results in using the default parameter value.
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    inspectionState = intAdapter.fromJson(reader) ?: throw unexpectedNull("inspectionState",
                        "inspectionState", reader)
                    // Unset the mask bit because the constructor will handle it. This results in using the default parameter value.
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    inspectionType = intAdapter.fromJson(reader) ?: throw unexpectedNull("inspectionType",
                        "inspectionType", reader)
                    // Unset the mask bit because the constructor will handle it. This results in using the default parameter value.
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    barCode = nullableStringAdapter.fromJson(reader)
                    box_barCode_set = true
                }
                5 -> {
                    basePtypeUnitLists = nullableListOfBasePtypeUnitListLAdapter.fromJson(reader)
                    box_basePtypeUnitLists_set = true
                }
                // detailID and the other non-null properties outside the constructor need no flag:
                // a JSON null throws, so a null local later means the key was absent.
                6 -> {
                    detailID = intAdapter.fromJson(reader) ?: throw unexpectedNull("detailID",
                        "detailID", reader)
                }
                7 -> {
                    examineQty = bigDecimalAdapter.fromJson(reader) ?: throw unexpectedNull("examineQty",
                        "examineQty", reader)
                }
                8 -> {
                    pTypeCode = nullableStringAdapter.fromJson(reader)
                    box_pTypeCode_set = true
                }
                9 -> {
                    pTypeID = intAdapter.fromJson(reader) ?: throw unexpectedNull("pTypeID",
                        "pTypeID", reader)
                }
                10 -> {
                    pTypeName = nullableStringAdapter.fromJson(reader)
                    box_pTypeName_set = true
                }
                11 -> {
                    saleType = intAdapter.fromJson(reader) ?: throw unexpectedNull("saleType",
                        "saleType", reader)
                }
                12 -> {
                    standard = nullableStringAdapter.fromJson(reader)
                    box_standard_set = true
                }
                13 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    box_type_set = true
                }
                14 -> {
                    uQty = bigDecimalAdapter.fromJson(reader) ?: throw unexpectedNull("uQty",
                        "uQty", reader)
                }
                15 -> {
                    unitID = intAdapter.fromJson(reader) ?: throw unexpectedNull("unitID",
                        "unitID", reader)
                }
                16 -> {
                    unitName = nullableStringAdapter.fromJson(reader)
                    box_unitName_set = true
                }
                17 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    box_url_set = true
                }
            }
        }
        reader.endObject()
        // Equal only when all four constructor keys appeared, so the non-null assertions cannot
        // fail and the direct constructor is used. Example: with only inspectedQty and
        // inspectionState present, mask is 0xFFFFFFF9, bits 0 and 3 stay set, and the defaults
        // constructor fills in splitPTypeName and inspectionType.
        val localResult = if (mask == 0xfffffff0.toInt()) {
            InStockOperateInspectionPType(splitPTypeName, inspectedQty!!, inspectionState!!, inspectionType!!)
        } else {
            // The parameter types must be the four constructor fields followed by the int mask and
            // the marker type; any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val localConstructor: Constructor<InStockOperateInspectionPType> = this.constructorRef ?:
            InStockOperateInspectionPType::class.java.getDeclaredConstructor(String::class.java,
                    BigDecimal::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(splitPTypeName, inspectedQty, inspectionState, inspectionType, mask, null)
        }
        // Properties outside the constructor are assigned after construction, so whatever the
        // constructor set for them is replaced only by keys present in the JSON.
        if (box_barCode_set) localResult.barCode = barCode
        // toMutableList copies the decoded list into a new mutable list; a JSON null stores null.
        if (box_basePtypeUnitLists_set) localResult.basePtypeUnitLists = basePtypeUnitLists?.toMutableList()
        // The Elvis operator keeps the object's existing value when the key was absent, since a
        // present key can never leave this local null.
        localResult.detailID = detailID ?: localResult.detailID
        localResult.examineQty = examineQty ?: localResult.examineQty
        if (box_pTypeCode_set) localResult.pTypeCode = pTypeCode
        localResult.pTypeID = pTypeID ?: localResult.pTypeID
        if (box_pTypeName_set) localResult.pTypeName = pTypeName
        localResult.saleType = saleType ?: localResult.saleType
        if (box_standard_set) localResult.standard = standard
        if (box_type_set) localResult.type = type
        localResult.uQty = uQty ?: localResult.uQty
        localResult.unitID = unitID ?: localResult.unitID
        if (box_unitName_set) localResult.unitName = unitName
        if (box_url_set) localResult.url = url
        return localResult
    }

    /**
     * Throws for a null value instead of writing JSON null, so callers that need nulls wrap the
     * adapter with nullSafe(). Every key is written on each call, and nullable properties pass
     * their null to the string or list adapter.
     */
    override fun toJson(writer: JsonWriter, value: InStockOperateInspectionPType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("splitPTypeName")
        nullableStringAdapter.toJson(writer, value.splitPTypeName)
        writer.name("inspectedQty")
        bigDecimalAdapter.toJson(writer, value.inspectedQty)
        writer.name("inspectionState")
        intAdapter.toJson(writer, value.inspectionState)
        writer.name("inspectionType")
        intAdapter.toJson(writer, value.inspectionType)
        writer.name("barCode")
        nullableStringAdapter.toJson(writer, value.barCode)
        writer.name("basePtypeUnitLists")
        nullableListOfBasePtypeUnitListLAdapter.toJson(writer, value.basePtypeUnitLists)
        writer.name("detailID")
        intAdapter.toJson(writer, value.detailID)
        writer.name("examineQty")
        bigDecimalAdapter.toJson(writer, value.examineQty)
        writer.name("pTypeCode")
        nullableStringAdapter.toJson(writer, value.pTypeCode)
        writer.name("pTypeID")
        intAdapter.toJson(writer, value.pTypeID)
        writer.name("pTypeName")
        nullableStringAdapter.toJson(writer, value.pTypeName)
        writer.name("saleType")
        intAdapter.toJson(writer, value.saleType)
        writer.name("standard")
        nullableStringAdapter.toJson(writer, value.standard)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("uQty")
        bigDecimalAdapter.toJson(writer, value.uQty)
        writer.name("unitID")
        intAdapter.toJson(writer, value.unitID)
        writer.name("unitName")
        nullableStringAdapter.toJson(writer, value.unitName)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }


}
