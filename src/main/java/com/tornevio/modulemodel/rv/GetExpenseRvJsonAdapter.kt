/*
 * Reads and writes GetExpenseRv as a JSON object with "data", "message" and "status", using Moshi
 * adapters for ExpenseRv, nullable strings and booleans. Only data passes through the constructor;
 * message and status are assigned to the object afterwards and take JSON values only when the JSON
 * supplied them. The reflective constructor is kept in constructorRef so later reads skip the
 * lookup.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetExpenseRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetExpenseRv>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "message", "status")

    private val nullableExpenseRvAdapter: JsonAdapter<ExpenseRv?> =
            moshi.adapter(ExpenseRv::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<GetExpenseRv>? = null

    override fun toString(): String {
        // The capacity of 34 equals the 21 + 12 + 1 characters appended below.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("GetExpenseRv").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GetExpenseRv {
        var data: ExpenseRv? = null
        var message: String? = null
        var messageSet: Boolean = false
        var status: Boolean? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableExpenseRvAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                // A JSON null for status throws through Util.unexpectedNull naming the key, while
                // a missing key leaves the constructor's status in place via the elvis further
                // down.
                2 -> status = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value, nested arrays or objects included, leaves the
                    // reader at the next name, so a field such as "extra":[1,2] is ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With "data" present mask0 is -2 and the plain constructor runs; without it mask0 stays
        // -1 and the constructor taking an int mask and a DefaultConstructorMarker is used, so
        // data takes its declared default.
        val result: GetExpenseRv = if (mask0 == -2) {
            // All defaulted parameters were read, call the constructor directly
            GetExpenseRv(data)
        } else {
            val localConstructor: Constructor<GetExpenseRv> = this.constructorRef ?:
                    GetExpenseRv::class.java.getDeclaredConstructor(ExpenseRv::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            localConstructor.newInstance(data, mask0,
                    null)
        }
        if (messageSet) {
            result.message = message
        }
        result.status = status ?: result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetExpenseRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableExpenseRvAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
