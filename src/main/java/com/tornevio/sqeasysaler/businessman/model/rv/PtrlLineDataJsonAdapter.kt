/*
 * Converts PtrlLineData to and from a JSON object whose only recognised key is dataList. The array
 * is handed to a Moshi list adapter, which decodes each element as a PtrlLineContent. Any other
 * key is skipped. dataList has no default, so when it is absent fromJson fails instead of building
 * an object.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PtrlLineDataJsonAdapter(moshi: Moshi) : JsonAdapter<PtrlLineData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dataList")
    private val listOfPtrlLineContentAdapter: JsonAdapter<List<PtrlLineContent>> = moshi.adapter(Types.newParameterizedType(List::class.java, PtrlLineContent::class.java), emptySet(), "dataList")

    override fun toString(): String {
        return "GeneratedJsonAdapter(PtrlLineData)"
    }

    override fun fromJson(reader: JsonReader): PtrlLineData {
        var dataList: List<PtrlLineContent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for dataList throws here, and a repeated key replaces the
                // earlier list.
                0 -> dataList = listOfPtrlLineContentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dataList", "dataList", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input such as {"other":1}, this throws a missing-property error after the whole
        // object has been consumed.
        return PtrlLineData(
                dataList = dataList ?: throw Util.missingProperty("dataList", "dataList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PtrlLineData?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("dataList")
        listOfPtrlLineContentAdapter.toJson(writer, value_.dataList)
        writer.endObject()
    }
}
