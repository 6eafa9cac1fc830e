/*
 * Reads and writes OASelectNativeTagModel as a JSON object with a "tagModels" array and the
 * integers "selectType" and "filterType". fromJson walks the object once and stores each
 * recognised field in a nullable local. After endObject it checks that all three fields were
 * present, then builds the model. Each array element goes through the adapter Moshi supplies for
 * OASelectNativeItem, so the element rules come from that adapter. toJson writes the three keys in
 * a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.flutter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OASelectNativeTagModelJsonAdapter(moshi: Moshi) : JsonAdapter<OASelectNativeTagModel>() {

    /**
     * Indexes 0 to 2 map to the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tagModels", "selectType", "filterType")

    private val listOfOASelectNativeItemAdapter: JsonAdapter<List<OASelectNativeItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OASelectNativeItem::class.java), emptySet(),
            "tagModels")

    /**
     * This one adapter serves both integer fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "selectType")

    override fun fromJson(reader: JsonReader): OASelectNativeTagModel {
        var tagModels: List<OASelectNativeItem>? = null
        var selectType: Int? = null
        var filterType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for the array throws here instead of producing a missing list.
                0 -> tagModels = listOfOASelectNativeItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tagModels", "tagModels", reader)
                1 -> selectType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("selectType", "selectType", reader)
                2 -> filterType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("filterType", "filterType", reader)
                -1 -> {
                    // Unknown keys are skipped whole, including any nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"tagModels":[],"selectType":2,"filterType":4} gives an empty tag list, while
        // omitting filterType throws a missing-property error.
        return OASelectNativeTagModel(tagModels ?: throw Util.missingProperty("tagModels", "tagModels", reader),
            selectType ?: throw Util.missingProperty("selectType", "selectType", reader),
            filterType ?: throw Util.missingProperty("filterType", "filterType", reader))
    }

    override fun toJson(writer: JsonWriter, value_: OASelectNativeTagModel?) {
        if (value_ == null) {
            // A null model cannot be written without the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tagModels")
        listOfOASelectNativeItemAdapter.toJson(writer, value_.tagModels)
        writer.name("selectType")
        intAdapter.toJson(writer, value_.selectType)
        writer.name("filterType")
        intAdapter.toJson(writer, value_.filterType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OASelectNativeTagModel)"
    }
}
