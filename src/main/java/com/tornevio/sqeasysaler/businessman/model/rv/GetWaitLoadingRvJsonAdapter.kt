/*
 * Reads and writes GetWaitLoadingRv as a JSON object with the keys data, message and status.
 * fromJson walks the object once and collects each known value through an adapter obtained from
 * Moshi when the adapter was created. It chooses between the primary constructor and Kotlin's
 * default-arguments constructor depending on whether data appeared. Afterwards it sets message and
 * status on the result. toJson does the reverse in fixed key order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetWaitLoadingRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetWaitLoadingRv>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableWaitLoadingRvAdapter: JsonAdapter<WaitLoadingRv?> =
        moshi.adapter(WaitLoadingRv::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "status")

    /**
     * Holds the reflective constructor once looked up; volatile makes the stored reference visible
     * across threads, and two racing threads merely repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetWaitLoadingRv>? = null

    /**
     * 38 equals 21 prefix characters plus 16 for the type name plus the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("GetWaitLoadingRv").append(')') }

    override fun fromJson(reader: JsonReader): GetWaitLoadingRv {
        var data: WaitLoadingRv? = null
        var message: String? = null
        var status: Boolean? = null
        var mask0 = -1
        // Tracks whether the key was present rather than its value, so an explicit JSON null still
        // overwrites message.
        var message_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    data = this.nullableWaitLoadingRvAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    message = this.nullableStringAdapter.fromJson(reader)
                    message_set = true
                }
                2 -> {
                    status = this.booleanAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                -1 -> {
                    // Keys outside options have both name and value skipped, so unknown fields are
                    // ignored; a repeated known key simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: GetWaitLoadingRv
        // mask0 equals -2 only after data was read, so the plain constructor can receive it
        // directly.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            result = GetWaitLoadingRv(
                data = data
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                localConstructor = GetWaitLoadingRv::class.java.getDeclaredConstructor(
                    WaitLoadingRv::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            result = localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
        if (message_set) {
            result.message = message
        }
        result.status = status ?: result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetWaitLoadingRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are always written in this order; whether null values reach the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("data")
        this.nullableWaitLoadingRvAdapter.toJson(writer, value_.data)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        this.booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
