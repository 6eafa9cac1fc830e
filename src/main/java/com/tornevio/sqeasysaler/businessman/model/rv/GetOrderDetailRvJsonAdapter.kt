/*
 * Converts GetOrderDetailRv to and from a JSON object with keys data, message and status,
 * delegating each value to a Moshi adapter resolved at construction. While reading, it tracks in
 * bit masks which keys were present. When data was present it calls the primary constructor; when
 * data was absent it calls the reflective default-argument constructor. Afterwards it assigns
 * message and status only if they were read. Writing emits data, message and status in that order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetOrderDetailRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetOrderDetailRv>() {
    /**
     * Index 0 is data, 1 is message and 2 is status; any unknown key yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableOrderDetailAdapter: JsonAdapter<OrderDetail?> =
            moshi.adapter(OrderDetail::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "status")

    /**
     * Filled lazily on the first read that lacks data, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<GetOrderDetailRv>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"GetOrderDetailRv"})"

    override fun fromJson(reader: JsonReader): GetOrderDetailRv {
        var localData: OrderDetail? = null
        var message: String? = null
        var status: Boolean? = null
        // mask0 starts with every bit set, meaning data should take its default; mask1 records
        // whether message appeared.
        var mask0 = -1
        var mask1 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localData = nullableOrderDetailAdapter.fromJson(reader)
                    // Marks data as supplied: -1 becomes -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask1 = 0x1
                }
                2 -> {
                    // Rejects an explicit null for status with a JsonDataException naming the
                    // field.
                    status = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status", "status", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"message":"ok"} leaves mask0 at -1, so the else branch builds the object with
        // data defaulted and then sets message to ok.
        return if (mask0 == 0xfffffffe.toInt()) {
            GetOrderDetailRv(
                    localData
            ).apply {
                if (mask1 == 0x1) {
                    this.message = message
                }
                // Absent status leaves the inherited value in place.
                this.status = status ?: this.status
            }
        } else {
            val localConstructor: Constructor<GetOrderDetailRv> = this.constructorRef ?:
                    GetOrderDetailRv::class.java.getDeclaredConstructor(OrderDetail::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passing mask0 with bit 0 set makes the synthetic constructor apply data's default;
            // the last argument is the marker slot.
            localConstructor.newInstance(
                    localData,
                    mask0,
                    null
            ).apply {
                if (mask1 == 0x1) {
                    this.message = message
                }
                this.status = status ?: this.status
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetOrderDetailRv?) {
        // Null input throws; use nullSafe() for nullable writes.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableOrderDetailAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
