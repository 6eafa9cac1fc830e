/*
 * Converts between JSON objects with the keys "data", "message" and "status" and
 * GetExpenseContractsRv, handing each value to an adapter obtained from the Moshi instance.
 * fromJson collects the three values in any key order, builds the object through its constructor
 * with data only, then copies message and status onto the built object. toJson writes the same
 * three names in a fixed order. The reflective constructor lookup is cached in one field shared by
 * all calls.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetExpenseContractsRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetExpenseContractsRv>() {
    /**
     * The position in this list is what selectName returns: 0 for data, 1 for message, 2 for
     * status, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "message", "status")

    private val nullableExpenseContractsRvAdapter: JsonAdapter<ExpenseContractsRv?> =
            moshi.adapter(ExpenseContractsRv::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<GetExpenseContractsRv>? = null

    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("GetExpenseContractsRv").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GetExpenseContractsRv {
        var data: ExpenseContractsRv? = null
        var message: String? = null
        var messageSet: Boolean = false
        var status: Boolean? = null
        // Bit 0 set means data was not seen and should take its default; starting at -1 keeps
        // every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableExpenseContractsRvAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2, the value tested after the loop, even when
                    // the JSON value is null.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                2 -> status = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: GetExpenseContractsRv = if (mask0 == -2) {
            // All defaulted parameters were read, call the constructor directly
            GetExpenseContractsRv(data)
        } else {
            val localConstructor: Constructor<GetExpenseContractsRv> = this.constructorRef ?:
                    GetExpenseContractsRv::class.java.getDeclaredConstructor(ExpenseContractsRv::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            localConstructor.newInstance(data, mask0,
                    null)
        }
        // Only a present key, even with a null value, overwrites message; an absent key keeps what
        // the constructor set.
        if (messageSet) {
            result.message = message
        }
        result.status = status ?: result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetExpenseContractsRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableExpenseContractsRvAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
