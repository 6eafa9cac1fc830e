/*
 * Reads and writes GetAccountListRv with Moshi; data goes to the constructor, while message and
 * status are assigned afterward on the built object. Absent keys leave those properties at the
 * values the new object starts with, and unknown keys are skipped.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetAccountListRvJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetAccountListRv>() {
    /**
     * The indices 0 to 2 that selectName returns map to the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("data", "message", "status")
    private val nullableAccountListAdapter: JsonAdapter<AccountList?> =
        moshi.adapter(AccountList::class.java, emptySet(), "data")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "status")

    override fun toString(): String =
        "GeneratedJsonAdapter(${"GetAccountListRv"})"

    override fun fromJson(reader: JsonReader): GetAccountListRv {
        var data: AccountList? = null
        var message: String? = null
        // Separates an absent message from an explicit JSON null: only a present key, even one
        // holding null, overwrites the object's starting value.
        var messageSet = false
        var status: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableAccountListAdapter.fromJson(reader)
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                // status must be a JSON boolean; a null throws a JsonDataException instead of
                // falling back to a default.
                2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status", "status", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result = GetAccountListRv(data = data)
        if (messageSet) result.message = message
        // When the status key is absent, the value the new object already holds is kept.
        result.status = status ?: result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value: GetAccountListRv?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableAccountListAdapter.toJson(writer, value.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
