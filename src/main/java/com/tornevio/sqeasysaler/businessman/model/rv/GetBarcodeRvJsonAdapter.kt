/*
 * Converts between GetBarcodeRv and JSON objects with the keys data, message and status, using
 * Moshi. fromJson accepts the keys in any order and hands each value to a per-type adapter. It
 * then builds the object through its plain constructor or, when data was absent, through the
 * reflective default-argument constructor. After that it assigns message and status as properties.
 * toJson writes the three keys in a fixed order, and the constructor lookup is cached in
 * constructorRef for reuse by later calls.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetBarcodeRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetBarcodeRv>() {
    /**
     * Index order must match the when branches in fromJson: 0 is data, 1 is message, 2 is status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "message",
            "status")

    private val nullableGetBarcodeDataRvAdapter: JsonAdapter<GetBarcodeDataRv?> =
            moshi.adapter(GetBarcodeDataRv::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<GetBarcodeRv>? = null

    override fun toString(): String {
        // Capacity 34 is the exact result length: 21 for the prefix, 12 for the type name and 1
        // for the closing parenthesis.
        return StringBuilder(34)
                .append("GeneratedJsonAdapter(").append("GetBarcodeRv").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): GetBarcodeRv {
        var data: GetBarcodeDataRv? = null
        var message: String? = null
        // Records whether the key appeared at all, so an explicit JSON null for message is still
        // assigned while a missing key leaves the object's own value.
        var messageSet = false
        var status: Boolean? = null
        // Starts with every bit set; reading data clears bit 0, and a bit still set tells Kotlin
        // to use that parameter's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableGetBarcodeDataRvAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffffe.toInt())
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                2 -> {
                    // A null status fails with the exception built by Util.unexpectedNull naming
                    // the field, so the status property is never set to null.
                    status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When data was present the mask equals 0xfffffffe and the plain constructor suffices;
        // otherwise the mask goes to the default-argument constructor so Kotlin supplies the
        // default for data.
        val result = if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            GetBarcodeRv(
                    data = data
            )
        } else {
            val localConstructor: Constructor<GetBarcodeRv> = this.constructorRef ?:
            GetBarcodeRv::class.java.getDeclaredConstructor(GetBarcodeDataRv::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(data,
                    mask0,
                    null)
        }
        if (messageSet) {
            result.message = message
        }
        // A missing status key keeps whatever value the constructed object already holds.
        result.status = status ?: result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetBarcodeRv?) {
        if (value_ == null) {
            // Only non-null values are accepted; callers that need null output must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // Keys are written as data, message, status, whatever order they were read in.
        nullableGetBarcodeDataRvAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
