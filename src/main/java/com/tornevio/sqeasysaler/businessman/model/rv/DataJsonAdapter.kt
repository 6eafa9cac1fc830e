/*
 * Converts Data to and from a JSON object with "isEditPrice" and "dataList", using an Int adapter
 * and a list adapter from the given Moshi. fromJson skips unknown keys and marks the keys it finds
 * in a bit mask. It builds Data through the full constructor when both keys came, and otherwise
 * through a cached reflective defaults constructor. toJson writes both keys in order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of("isEditPrice", "dataList")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "isEditPrice")

    private val nullableListOfCostPriceContentAdapter: JsonAdapter<List<CostPriceContent>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CostPriceContent::class.java), emptySet(), "dataList")
    @Volatile
    private var constructorRef: Constructor<Data>? = null

    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Data").append(')')
        }

    override fun fromJson(reader: JsonReader): Data {
        // Starts at 0 so that the reflective call never passes null to the int parameter when the
        // key is absent.
        var result0: Int? = 0
        var result1: List<CostPriceContent>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = intAdapter.fromJson(reader)
                    // A JSON null for "isEditPrice" throws rather than defaulting, while
                    // "dataList" accepts null.
                    if (result0 == null) {
                        throw Util.unexpectedNull("isEditPrice", "isEditPrice", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = nullableListOfCostPriceContentAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: a body with only "dataList" ends with mask 0xfffffffe, so bit 0 makes
        // isEditPrice default to 0 and hasStockEditPriceAuth returns false.
        if (mask == 0xfffffffc.toInt()) {
            // Non-default constructor, use full constructor directly
            return Data(result0!!, result1)
        } else {
            // Reflectively invoke constructor and report ones with default values
            val localConstructor = constructorRef ?:
            Data::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // mask tells which parameters take their defaults, and the final null fills the
            // constructor's marker parameter.
            return localConstructor.newInstance(result0,
                result1,
                mask,
                null)
        }
    }

    /**
     * Keys are written in the same order and under the same names that options reads.
     */
    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEditPrice")
        intAdapter.toJson(writer, value_.isEditPrice)
        writer.name("dataList")
        nullableListOfCostPriceContentAdapter.toJson(writer, value_.dataList)
        writer.endObject()
    }
}
