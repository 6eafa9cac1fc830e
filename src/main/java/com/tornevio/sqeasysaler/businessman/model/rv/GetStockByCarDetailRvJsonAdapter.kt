/*
 * Converts JSON objects with the keys data, message and status to and from GetStockByCarDetailRv
 * through Moshi. fromJson reads the keys in any order and builds the object from data alone. It
 * then assigns message and status onto the new object, and skips unknown keys. toJson writes the
 * three keys back in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetStockByCarDetailRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetStockByCarDetailRv>() {

    /**
     * selectName returns a matched key's index in this list, so the branches 0, 1 and 2 below mean
     * data, message and status.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "data",
            "message",
            "status"
        )
    private val nullableGetStockByCarDetailAdapter: JsonAdapter<GetStockByCarDetail?> =
        moshi.adapter(
            GetStockByCarDetail::class.java,
            emptySet(), "data"
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "message"
        )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(), "status"
        )

    @Volatile
    private var constructorRef: Constructor<GetStockByCarDetailRv>? = null

    /**
     * The capacity 43 is the exact length: 21 characters of prefix, 21 of class name and one
     * parenthesis.
     */
    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("GetStockByCarDetailRv").append(')')
        }

    override fun fromJson(reader: JsonReader): GetStockByCarDetailRv {
        var data: GetStockByCarDetail? = null
        // Bit 0 stays set while data is absent; Kotlin's default-arguments constructor reads a set
        // bit as "use this parameter's default".
        var mask0 = -1
        var message: String? = null
        // Needed because a JSON null for message and a missing key both leave message null.
        var message_ = false
        var status: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableGetStockByCarDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    message_ = true
                }
                2 -> {
                    status = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bit 0 from -1 yields 0x1.inv(), so this branch runs only when data was present,
        // even with a null value.
        val result = if (mask0 == 0x1.inv()) {
            GetStockByCarDetailRv(
                data = data
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<GetStockByCarDetailRv> = this.constructorRef
                ?: GetStockByCarDetailRv::class.java.getDeclaredConstructor(
                    GetStockByCarDetail::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                data,
                mask0,
                null // DefaultConstructorMarker
            )
        }
        // message and status are not constructor parameters, so they are assigned here; a missing
        // key keeps whatever the new object already holds.
        result.apply {
            this.message = if (message_) {
                message
            } else {
                this.message
            }
            this.status = status ?: this.status
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetStockByCarDetailRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableGetStockByCarDetailAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
