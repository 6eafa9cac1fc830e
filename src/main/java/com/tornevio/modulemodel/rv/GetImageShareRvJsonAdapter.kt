/*
 * Maps a JSON object with "data", "message" and "status" to GetImageShareRv and back. Both data
 * and message are nullable strings, so a single string adapter reads and writes both; status goes
 * through the primitive boolean adapter, which rejects null. fromJson fills local variables in any
 * key order, with the last duplicate key winning, then builds the object and assigns message and
 * status.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetImageShareRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetImageShareRv>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "message", "status")

    /**
     * Serves both "data" and "message", since both are String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<GetImageShareRv>? = null

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("GetImageShareRv").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GetImageShareRv {
        var data: String? = null
        var message: String? = null
        var messageSet: Boolean = false
        var status: Boolean? = null
        // Bit 0 tracks whether "data" was seen: -1 means not seen, -2 after the key is read,
        // whatever its value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableStringAdapter.fromJson(reader)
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
        val result: GetImageShareRv = if (mask0 == -2) {
            // All defaulted parameters were read, call the constructor directly
            GetImageShareRv(data)
        } else {
            // Found once by reflection with parameter types String, int and the marker class, then
            // reused from constructorRef on later reads.
            val localConstructor: Constructor<GetImageShareRv> = this.constructorRef ?:
                    GetImageShareRv::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The trailing null fills the marker parameter; mask0 of -1 has bit 0 set, so data
            // takes its default.
            localConstructor.newInstance(data, mask0,
                    null)
        }
        if (messageSet) {
            result.message = message
        }
        result.status = status ?: result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetImageShareRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written even for null values; with the writer's serializeNulls off, Moshi
        // drops a null together with its name.
        writer.name("data")
        nullableStringAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
