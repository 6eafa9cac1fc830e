/*
 * Turns JSON objects carrying data, message and status into GetWaitSubmitBillRv instances and
 * back, using Moshi. During reading, a bitmask and a flag remember which of data and message were
 * seen, while status is kept as a nullable local. The constructor step covers only data, and the
 * other two fields are patched onto the result afterwards. Writing always emits the three keys in
 * the same order through the same field adapters.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetWaitSubmitBillRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetWaitSubmitBillRv>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableWaitSubmitBillDataAdapter: JsonAdapter<WaitSubmitBillData?> =
        moshi.adapter(WaitSubmitBillData::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<GetWaitSubmitBillRv>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("GetWaitSubmitBillRv").append(')') }

    override fun fromJson(reader: JsonReader): GetWaitSubmitBillRv {
        var data: WaitSubmitBillData? = null
        var message: String? = null
        var status: Boolean? = null
        // Every bit starts set, meaning use the default; only bit 0, for data, is ever cleared.
        var mask0 = -1
        var message_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    data = this.nullableWaitSubmitBillDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    message = this.nullableStringAdapter.fromJson(reader)
                    message_set = true
                }
                2 -> {
                    status = this.booleanAdapter.fromJson(reader)
                    if (status == null) {
                        // A JSON null for status is rejected, because the field takes a
                        // non-nullable Boolean.
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: GetWaitSubmitBillRv
        // Example: with data read, mask0 is -1 and -2, that is -2, and this branch calls the
        // constructor directly; with data missing, mask0 stays -1.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            result = GetWaitSubmitBillRv(
                data = data
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Looked up by exact parameter types: the data type, a primitive int for the mask,
                // and the marker class that Kotlin adds to default-argument constructors.
                localConstructor = GetWaitSubmitBillRv::class.java.getDeclaredConstructor(
                    WaitSubmitBillData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            result = localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
        // message is only assigned when its key appeared, so a missing key keeps the value present
        // after construction.
        if (message_set) {
            result.message = message
        }
        result.status = status ?: result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetWaitSubmitBillRv?) {
        // A null argument is rejected here; wrapping this adapter with nullSafe handles null
        // before reaching this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as they appear in options.
        writer.beginObject()
        writer.name("data")
        this.nullableWaitSubmitBillDataAdapter.toJson(writer, value_.data)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        this.booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
