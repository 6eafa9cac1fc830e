/*
 * Converts GetQuicklyTransferPTypeRv to and from a JSON object with the keys "data", "message" and
 * "status". fromJson builds the object in two stages. First, the constructor receives only data,
 * through either a direct call or a reflective call to the defaults constructor, chosen by mask0.
 * Then message and status, which are not constructor parameters, are assigned on the result.
 * Nested data goes through the GetQuicklyTransferPType adapter from Moshi, and toJson writes all
 * three keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetQuicklyTransferPTypeRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetQuicklyTransferPTypeRv>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data",
        "message",
        "status")

    private val nullableGetQuicklyTransferPTypeAdapter:
            JsonAdapter<GetQuicklyTransferPType?> =
        moshi.adapter<GetQuicklyTransferPType?>(GetQuicklyTransferPType::class.java, emptySet(),
            "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "status")

    /**
     * Lazily filled cache of the defaults constructor lookup, shared across calls and threads.
     */
    @Volatile
    private var constructorRef: Constructor<GetQuicklyTransferPTypeRv>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("GetQuicklyTransferPTypeRv").append(')')
    }


    override fun fromJson(reader: JsonReader): GetQuicklyTransferPTypeRv {
        var data: GetQuicklyTransferPType? = null
        var message: String? = null
        // Kept nullable so that an absent status key can be told apart from one read as false.
        var status: Boolean? = null
        var mask0 = -1
        // Tracks message apart from mask0 because message is not a constructor parameter; this
        // mask only decides whether the property is overwritten after construction.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    data = this.nullableGetQuicklyTransferPTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    message = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x0001.inv()
                }
                2 -> {
                    // A JSON null for status throws instead of being stored, because the property
                    // is a non-null Boolean; a missing key is still allowed.
                    status = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status",
                                reader)
                }
                -1 -> {
                    // Keys outside the three options are skipped, and a repeated known key simply
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xfffffffe.toInt()) {
            GetQuicklyTransferPTypeRv(
                data = data
            )
        } else {
            val localConstructor = this.constructorRef
                ?: GetQuicklyTransferPTypeRv::class.java.getDeclaredConstructor(GetQuicklyTransferPType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }.apply {
            // Example: {"message":null} clears bit 0 of mask1, so message is set to null; with no
            // message key, the value left by construction stays.
            if ((mask1 and 0x0001) == 0) {
                this.message = message
            }
            // An absent status key keeps whatever the constructed object already holds.
            this.status = status ?: this.status
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetQuicklyTransferPTypeRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.nullableGetQuicklyTransferPTypeAdapter.toJson(writer, value_.data)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        this.booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
