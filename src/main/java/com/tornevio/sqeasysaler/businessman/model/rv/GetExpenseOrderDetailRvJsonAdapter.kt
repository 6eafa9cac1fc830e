/*
 * Converts GetExpenseOrderDetailRv to and from a JSON object with the keys data, message and
 * status, handing each value to an adapter taken from the given Moshi instance. fromJson gathers
 * values into locals, builds the object from data, then assigns message and status on the result.
 * A bitmask records whether data appeared, choosing between the plain constructor and a reflective
 * one that applies the default, with that lookup cached in constructorRef.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetExpenseOrderDetailRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetExpenseOrderDetailRv>() {
    /**
     * Key order fixes the indices matched in fromJson: 0 is data, 1 is message, 2 is status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableExpenseOrderDetailDataAdapter: JsonAdapter<ExpenseOrderDetailData?> =
            moshi.adapter(ExpenseOrderDetailData::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "status")

    /**
     * Capacity 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("GetExpenseOrderDetailRv").append(')')
    }

    override fun fromJson(reader: JsonReader): GetExpenseOrderDetailRv {
        var data: ExpenseOrderDetailData? = null
        var message: String? = null
        var status: Boolean? = null
        // Bit 0 set means data was absent; -1 has every bit set, and reading data clears bit 0,
        // leaving -2.
        var mask0 = -1
        // Separates an explicit JSON null message from a missing key, so only a present key
        // overwrites the object's value.
        var message_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableExpenseOrderDetailDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    message_set = true
                }
                // A JSON null for status ends parsing with an exception rather than being stored.
                2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so both calls are needed to step
                    // past an unknown key and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: GetExpenseOrderDetailRv
        // With data present (mask -2) the constructor is called directly, even if the value was
        // null; otherwise the mask stays -1 and the Kotlin defaults constructor sees bit 0 set and
        // applies the declared default.
        if (mask0 == 0xfffffffe.toInt()) {
            result = GetExpenseOrderDetailRv(data)
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef ?:
            GetExpenseOrderDetailRv::class.java.getDeclaredConstructor(ExpenseOrderDetailData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            result = constructorRef.newInstance(data, mask0, null)
        }
        if (message_set) {
            result.message = message
        }
        // A missing status key keeps whatever status the new object already holds.
        result.status = status ?: result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetExpenseOrderDetailRv?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("data")
        nullableExpenseOrderDetailDataAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<GetExpenseOrderDetailRv>? = null
}
