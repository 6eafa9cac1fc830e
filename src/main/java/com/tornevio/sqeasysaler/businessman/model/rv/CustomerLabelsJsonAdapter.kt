/*
 * Converts CustomerLabels objects to and from JSON, using a list adapter for dataList and shared
 * Int and String adapters for the other keys. fromJson treats ontContactTotalNumber and
 * totalNumber as required non-null values, and dataList and ontContactTotalRatio as optional,
 * tracking only the optional ones in a bit mask. Once the object ends it builds the result
 * directly when both optional keys appeared, otherwise through the cached default-arguments
 * constructor. toJson writes all four keys in the order listed in options.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerLabelsJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerLabels>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "dataList",
        "ontContactTotalNumber",
        "ontContactTotalRatio",
        "totalNumber")

    private val dataListAdapter = moshi.adapter<List<CustomerLabel>?>(
        Types.newParameterizedType(List::class.java, CustomerLabel::class.java),
        emptySet(),
        "dataList")

    /**
     * Shared by both required counts, ontContactTotalNumber and totalNumber, which are read and
     * written as non-null Int values.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(),
        "ontContactTotalNumber")

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "ontContactTotalRatio")

    @Volatile
    private var constructorRef: Constructor<CustomerLabels>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CustomerLabels").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerLabels {
        var dataList: List<CustomerLabel>? = null
        var ontContactTotalNumber: Int? = null
        var ontContactTotalRatio: String? = null
        var totalNumber: Int? = null
        // Only bits 0x1 and 0x4 are ever cleared here, since the two required keys throw on
        // problems instead of relying on defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dataList = dataListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000001.inv()
                }
                1 -> {
                    // A JSON null here raises an unexpected-null error rather than storing null,
                    // and no mask bit is cleared for this key.
                    ontContactTotalNumber = intAdapter.fromJson(reader)  // Non-null
                        ?: throw Util.unexpectedNull("ontContactTotalNumber",
                        "ontContactTotalNumber", reader)
                }
                2 -> {
                    ontContactTotalRatio = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000004.inv()
                }
                3 -> {
                    totalNumber = intAdapter.fromJson(reader)  // Non-null
                        ?: throw Util.unexpectedNull("totalNumber", "totalNumber", reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffffa is every bit except 0x1 and 0x4, so this branch runs only when dataList and
        // ontContactTotalRatio were both read. Example: a body with just the two counts leaves
        // mask0 at -1, takes the reflective path, and CustomerLabels' defaults supply null for
        // both.
        if (mask0 == 0xfffffffa.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CustomerLabels(
                dataList = dataList,
                ontContactTotalNumber = ontContactTotalNumber
                    ?: throw Util.missingProperty("ontContactTotalNumber",
                        "ontContactTotalNumber", reader),
                ontContactTotalRatio = ontContactTotalRatio,
                totalNumber = totalNumber
                    ?: throw Util.missingProperty("totalNumber", "totalNumber", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (which uses a marker type)
            val localConstructor = this.constructorRef ?:
            CustomerLabels::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Both branches check the required counts before constructing, so an absent one raises
            // a missing-property error naming that key no matter which optional keys appeared.
            return localConstructor.newInstance(
                dataList,
                ontContactTotalNumber ?: throw Util.missingProperty("ontContactTotalNumber", "ontContactTotalNumber", reader),
                ontContactTotalRatio,
                totalNumber ?: throw Util.missingProperty("totalNumber",
                        "totalNumber", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CustomerLabels?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("dataList")
        dataListAdapter.toJson(writer,
            value_.dataList)
        // Both counts are non-null Int properties, so a value is always available to write for
        // them.
        writer.name("ontContactTotalNumber")
        intAdapter.toJson(writer,
            value_.ontContactTotalNumber)
        writer.name("ontContactTotalRatio")
        stringAdapter.toJson(writer,
            value_.ontContactTotalRatio)
        writer.name("totalNumber")
        intAdapter.toJson(writer,
            value_.totalNumber)
        writer.endObject()
    }
}
