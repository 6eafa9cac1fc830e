/*
 * Reads and writes OASelectNativeModel as a JSON object with "ids", "selectType", "filterType" and
 * "parCode". fromJson walks the object once and keeps each recognised field in a nullable local.
 * It builds the model only after endObject, so key order in the input does not matter. ids,
 * selectType and filterType are required, while parCode may be absent. toJson always writes all
 * four keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.flutter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OASelectNativeModelJsonAdapter(moshi: Moshi) : JsonAdapter<OASelectNativeModel>() {

    /**
     * Positions 0 to 3 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ids", "selectType", "filterType", "parCode")

    /**
     * The element type is the boxed Integer class because a List cannot hold primitives.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "ids")

    /**
     * This one adapter reads and writes both selectType and filterType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "selectType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "parCode")

    override fun fromJson(reader: JsonReader): OASelectNativeModel {
        var ids: List<Int>? = null
        var selectType: Int? = null
        var filterType: Int? = null
        var parCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ids = listOfIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ids", "ids", reader)
                1 -> selectType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("selectType", "selectType", reader)
                2 -> filterType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("filterType", "filterType", reader)
                // A parCode that is present must be a string; an explicit null throws, unlike a
                // missing key.
                3 -> parCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("parCode", "parCode", reader)
                -1 -> {
                    // Unrecognised keys are consumed with their values so the loop can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"ids":[3],"selectType":1,"filterType":2} yields parCode "", while dropping
        // "ids" throws a missing-property error.
        return OASelectNativeModel(ids ?: throw Util.missingProperty("ids", "ids", reader),
            selectType ?: throw Util.missingProperty("selectType", "selectType", reader),
            filterType?:throw Util.missingProperty("filterType","filterType",reader),
            parCode?:"")
    }

    override fun toJson(writer: JsonWriter, value_: OASelectNativeModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        listOfIntAdapter.toJson(writer, value_.ids)
        writer.name("selectType")
        intAdapter.toJson(writer, value_.selectType)
        writer.name("filterType")
        intAdapter.toJson(writer, value_.filterType)
        writer.name("parCode")
        stringAdapter.toJson(writer, value_.parCode)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OASelectNativeModel)"
    }
}
