/*
 * Converts JSON objects with the keys data, message and status to and from GetStockByCarRv, with
 * data read by the GetStockByCar adapter. fromJson constructs the object from data only and
 * afterwards applies message and status to it. A JSON null for status throws, and unknown keys are
 * skipped. toJson emits all three keys.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetStockByCarRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetStockByCarRv>() {

    /**
     * Branch numbers from selectName follow this order: 0 data, 1 message, 2 status.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "data",
            "message",
            "status"
        )
    private val nullableGetStockByCarAdapter: JsonAdapter<GetStockByCar?> =
        moshi.adapter(
            GetStockByCar::class.java,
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
    private var constructorRef: Constructor<GetStockByCarRv>? = null

    /**
     * 37 is the text's exact length: 21 for the prefix, 15 for the class name, 1 for the
     * parenthesis.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("GetStockByCarRv").append(')')
        }

    override fun fromJson(reader: JsonReader): GetStockByCarRv {
        var data: GetStockByCar? = null
        // Only bit 0, for data, is used; it stays set when data is missing, telling the defaults
        // constructor to use data's default.
        var mask0 = -1
        var message: String? = null
        // Records that the message key appeared, so an explicit JSON null overwrites the field
        // while an absent key leaves it alone.
        var message_ = false
        var status: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableGetStockByCarAdapter.fromJson(reader)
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
        // mask0 equals 0x1.inv() only after data was read. Otherwise -1 reaches the reflective
        // constructor.
        val result = if (mask0 == 0x1.inv()) {
            GetStockByCarRv(
                data = data
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<GetStockByCarRv> = this.constructorRef
                ?: GetStockByCarRv::class.java.getDeclaredConstructor(
                    GetStockByCar::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                data,
                mask0,
                null // DefaultConstructorMarker
            )
        }
        // status is null here only when its key was absent, since an explicit null already threw;
        // in that case the object's current status is kept.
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

    override fun toJson(writer: JsonWriter, value_: GetStockByCarRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableGetStockByCarAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
