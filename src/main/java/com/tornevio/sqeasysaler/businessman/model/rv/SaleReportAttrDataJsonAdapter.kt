/*
 * Converts SaleReportAttrData to and from a JSON object. fromJson reads keys in any order and
 * tracks in a bit mask which ones appeared. It then calls the constructor directly if all seven
 * appeared; otherwise it calls the synthetic defaults constructor so that missing properties take
 * their declared defaults. toJson writes every property in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaleReportAttrDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaleReportAttrData>() {

    /**
     * The index of each name here is what selectName returns and what the when branches in
     * fromJson match, so this order must stay in step with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "sysPriceName", "dataField", "disPriceName", "showFlag", "sortID", "eTypeID")

    /**
     * Shared by the three Int properties id, showFlag and sortID.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    /**
     * Shared by the four String properties, which accept JSON null as a value.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(), "sysPriceName")

    /**
     * Caches the reflected defaults constructor after its first lookup; volatile, so a value
     * stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<SaleReportAttrData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SaleReportAttrData)"

    override fun fromJson(reader: JsonReader): SaleReportAttrData {
        var id: Int = 0
        var sysPriceName: String? = null
        var dataField: String? = null
        var disPriceName: String? = null
        var showFlag: Int = 0
        var sortID: Int = 0
        var eTypeID: String? = null
        // Starts with all bits set, and each key found clears its own bit, from id at bit 0
        // through eTypeID at bit 6. A repeated key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for an Int property throws here rather than falling
                    // back to 0.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    sysPriceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    dataField = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    disPriceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    showFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showFlag", "showFlag", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    sortID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortID", "sortID", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    eTypeID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has only the low seven bits clear, meaning every key was seen. For example,
        // JSON with only id and sortID leaves mask0 at 0xffffffde, so the reflective path runs and
        // the other five properties take their defaults.
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SaleReportAttrData(
                id = id,
                sysPriceName = sysPriceName,
                dataField = dataField,
                disPriceName = disPriceName,
                showFlag = showFlag,
                sortID = sortID,
                eTypeID = eTypeID,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<SaleReportAttrData> = this.constructorRef ?:
                SaleReportAttrData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the property order, then mask0 marking which ones to replace with
            // defaults, then null for the marker. Any change to SaleReportAttrData's properties
            // must be matched here and in the getDeclaredConstructor types.
            localConstructor.newInstance(
                id,
                sysPriceName,
                dataField,
                disPriceName,
                showFlag,
                sortID,
                eTypeID,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SaleReportAttrData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("sysPriceName")
        nullableStringAdapter.toJson(writer, value_.sysPriceName)
        writer.name("dataField")
        nullableStringAdapter.toJson(writer, value_.dataField)
        writer.name("disPriceName")
        nullableStringAdapter.toJson(writer, value_.disPriceName)
        writer.name("showFlag")
        intAdapter.toJson(writer, value_.showFlag)
        writer.name("sortID")
        intAdapter.toJson(writer, value_.sortID)
        writer.name("eTypeID")
        nullableStringAdapter.toJson(writer, value_.eTypeID)
        writer.endObject()
    }
}
