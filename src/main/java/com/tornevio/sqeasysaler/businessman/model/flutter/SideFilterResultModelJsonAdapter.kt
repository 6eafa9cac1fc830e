/*
 * Converts SideFilterResultModel to and from a JSON object with two required list keys,
 * filterDataList and tagList. Each key is handled by a Moshi list adapter built in the
 * constructor. fromJson accepts the keys in any order and skips unknown keys. It builds the model
 * only after the object closes, and it rejects JSON nulls and missing keys.
 */
package com.tornevio.sqeasysaler.businessman.model.flutter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SideFilterResultModelJsonAdapter(moshi: Moshi) : JsonAdapter<SideFilterResultModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "filterDataList", "tagList"
    )

    private val listOfOASelectNativeModelAdapter: JsonAdapter<List<OASelectNativeModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, OASelectNativeModel::class.java
            ), emptySet(), "filterDataList"
        )

    private val listOfOASelectNativeTagModelAdapter: JsonAdapter<List<OASelectNativeTagModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, OASelectNativeTagModel::class.java
            ), emptySet(), "tagList"
        )

    override fun fromJson(reader: JsonReader): SideFilterResultModel {
        // These stay nullable until the end so that a key that never appeared can be told apart
        // from one that was read.
        var filterDataList: List<OASelectNativeModel>? = null
        var tagList: List<OASelectNativeTagModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                // A JSON null throws at once with the reader's path instead of leaving the
                // variable unset. A repeated key simply overwrites the earlier value.
                0 -> filterDataList = listOfOASelectNativeModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "filterDataList", "filterDataList", reader
                )
                1 -> tagList = listOfOASelectNativeTagModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tagList", "tagList", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"tagList":[]} ends with filterDataList still null, so missingProperty throws
        // for filterDataList before tagList is checked.
        return SideFilterResultModel(filterDataList = filterDataList ?: throw Util.missingProperty(
            "filterDataList", "filterDataList", reader
        ), tagList = tagList ?: throw Util.missingProperty(
            "tagList", "tagList", reader
        )
        )
    }

    override fun toJson(writer: JsonWriter, value_: SideFilterResultModel?) {
        // A null model is refused here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Both keys are always written, in the fixed order filterDataList then tagList, whatever
        // order they were read in.
        writer.name("filterDataList")
        listOfOASelectNativeModelAdapter.toJson(writer, value_.filterDataList)
        writer.name("tagList")
        listOfOASelectNativeTagModelAdapter.toJson(writer, value_.tagList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SideFilterResultModel)"
}
