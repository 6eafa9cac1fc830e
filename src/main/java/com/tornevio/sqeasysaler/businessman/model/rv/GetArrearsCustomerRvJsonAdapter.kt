/*
 * Maps JSON objects with data, message and status to GetArrearsCustomerRv and back through Moshi.
 * While reading, each known key fills a local, and reading data clears bit 0 of mask0. After the
 * object closes, that mask decides between the plain constructor and a cached reflective one that
 * fills defaults. message and status are then set on the result, and toJson writes the three keys
 * in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetArrearsCustomerRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetArrearsCustomerRv>() {
    /**
     * selectName returns 0 for data, 1 for message and 2 for status, matching the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableArrearsCustomerRvAdapter: JsonAdapter<ArrearsCustomerRv?> =
            moshi.adapter(ArrearsCustomerRv::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "status")

    /**
     * Looked up once through reflection and kept; the volatile write lets other threads reuse it
     * without repeating the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetArrearsCustomerRv>? = null

    /**
     * The capacity of 42 is the 21-character prefix, the 20-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GetArrearsCustomerRv").append(')')
    }

    override fun fromJson(reader: JsonReader): GetArrearsCustomerRv {
        var data: ArrearsCustomerRv? = null
        var message: String? = null
        var message_set = false
        var status: Boolean? = null
        // Starting from all bits set, a bit left set after the loop marks a constructor parameter
        // whose default must be applied.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // data
                    data = nullableArrearsCustomerRvAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // message
                    message = nullableStringAdapter.fromJson(reader)
                    message_set = true
                }
                // The adapter never stores null for status; a JSON null here raises unexpectedNull
                // naming the status field.
                2 -> {
                    // status
                    status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
	            "status", "status", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only a mask of 0xfffffffe, meaning data was read, takes the direct constructor. For
        // {"message":"x"}, mask0 is still -1, so the defaults constructor receives data, the mask
        // and a null marker.
        val localResult = if (mask0 == 0xfffffffe.toInt()) {
            GetArrearsCustomerRv(
                data
            )
        }
        else {
            // The synthetic default-arguments constructor fills in fields that were absent.
            val localConstructor: Constructor<GetArrearsCustomerRv> = constructorRef
                    ?: GetArrearsCustomerRv::class.java.getDeclaredConstructor(ArrearsCustomerRv::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                data,
                mask0,
                null)
        }
        localResult.apply {
            // The message key overwrites even with null, while a missing status keeps the value
            // the object was built with.
            if (message_set) this.message = message
            this.status = status ?: this.status
        }
        return localResult
    }

    override fun toJson(writer: JsonWriter, value_: GetArrearsCustomerRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableArrearsCustomerRvAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
