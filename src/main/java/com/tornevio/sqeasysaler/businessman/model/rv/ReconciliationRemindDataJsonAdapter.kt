/*
 * Converts ReconciliationRemindData, a page of ReconciliationRemindContent entries with a
 * next-page flag and a total count, to and from a JSON object. The content list goes through a
 * List adapter whose elements are handled by the adapter Moshi resolves for
 * ReconciliationRemindContent. hasNextPage and totalElements use the plain Boolean and Int
 * adapters. Only content may be null or absent; the other two keys are required.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReconciliationRemindDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReconciliationRemindData>() {
    /**
     * The branch indexes in fromJson follow this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "content",
        "hasNextPage", "totalElements"
    )
    private val nullableListOfReconciliationRemindContentAdapter:
            JsonAdapter<List<ReconciliationRemindContent>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java,
        ReconciliationRemindContent::class.java
    ), setOf(), "content")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        setOf(), "hasNextPage")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        setOf(), "totalElements")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ReconciliationRemindData").append(')')
    }

    override fun fromJson(reader: JsonReader): ReconciliationRemindData {
        try {
            var content: List<ReconciliationRemindContent>? = null

            // Boxed nullable locals let the code tell a missing key apart once the loop ends.
            var hasNextPage: Boolean? = null

            var totalElements: Int? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        content = nullableListOfReconciliationRemindContentAdapter.fromJson(reader)
                    }
                    1 -> {
                        // A JSON null here fails at once with unexpectedNull, before the rest of
                        // the object is read.
                        hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
                    }
                    2 -> {
                        totalElements = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalElements", "totalElements", reader)
                    }
                }
            }
            reader.endObject()
            return ReconciliationRemindData(
                    content = content,
                    hasNextPage = hasNextPage ?: throw Util.missingProperty("hasNextPage", "hasNextPage", reader),
                    totalElements = totalElements ?: throw Util.missingProperty("totalElements", "totalElements", reader)
            )
        }catch (ex:Throwable){throw ex}
    }

    override fun toJson(writer: JsonWriter, value: ReconciliationRemindData?) {
        if (value == null) {
            // Null objects are rejected; wrap this adapter with nullSafe() to allow them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        // A null list is passed to the writer, which writes it or leaves it out according to its
        // serializeNulls setting.
        nullableListOfReconciliationRemindContentAdapter.toJson(writer, value.content)
        writer.name("hasNextPage")
        booleanAdapter.toJson(writer, value.hasNextPage)
        writer.name("totalElements")
        intAdapter.toJson(writer, value.totalElements)
        writer.endObject()
    }
}
