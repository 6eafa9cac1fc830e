/*
 * Converts SaleReportAttrRv to and from a JSON object with the single key dataList. fromJson
 * records whether that key appeared in a one-bit mask and uses the synthetic defaults constructor
 * when it did not. toJson always writes the key.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaleReportAttrRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaleReportAttrRv>() {

    private val options: JsonReader.Options = JsonReader.Options.of("dataList")

    /**
     * Built for the parameterized type List<SaleReportAttrData>, so each element goes through the
     * adapter Moshi resolves for SaleReportAttrData.
     */
    private val nullableListOfSaleReportAttrDataAdapter: JsonAdapter<List<SaleReportAttrData>?> = moshi.adapter<List<SaleReportAttrData>?>(Types.newParameterizedType(List::class.java,
        SaleReportAttrData::class.java), emptySet(), "dataList")

    @Volatile
    private var constructorRef: Constructor<SaleReportAttrRv>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SaleReportAttrRv)"

    override fun fromJson(reader: JsonReader): SaleReportAttrRv {
        var dataList: List<SaleReportAttrData>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    dataList = nullableListOfSaleReportAttrDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"dataList": null} clears bit 0, giving 0xfffffffe, so the direct
        // constructor runs with null. A body without the key keeps -1, so the defaults constructor
        // runs instead.
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SaleReportAttrRv(
                dataList = dataList
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<SaleReportAttrRv> = this.constructorRef ?:
                SaleReportAttrRv::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A mask0 of -1 tells the defaults constructor to use dataList's declared default; the
            // marker argument is always null.
            localConstructor.newInstance(
                dataList,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SaleReportAttrRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataList")
        nullableListOfSaleReportAttrDataAdapter.toJson(writer, value_.dataList)
        writer.endObject()
    }
}
