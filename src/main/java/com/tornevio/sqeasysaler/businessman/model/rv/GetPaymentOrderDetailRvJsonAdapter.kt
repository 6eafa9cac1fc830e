/*
 * Reads and writes GetPaymentOrderDetailRv as a JSON object with the keys data, message and
 * status. fromJson collects each known key into a local variable and skips any other key with its
 * value. It then builds the object from data alone and sets message and status on it only when the
 * input gave them. toJson emits all three keys. Each field is handled by a delegate adapter that
 * the constructor takes from the Moshi instance, with no qualifier annotations.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetPaymentOrderDetailRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPaymentOrderDetailRv>() {

    /**
     * Options lets selectName match a key by index without building a String per key. Keys not
     * listed here give -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "message", "status")

    private val nullablePaymentOrderDetailRvAdapter: JsonAdapter<PaymentOrderDetailRv?> =
        moshi.adapter(
            PaymentOrderDetailRv::class.java,
            emptySet(), "data"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

    /**
     * Capacity 45 = 21 for the prefix, 23 for GetPaymentOrderDetailRv and 1 for ')'.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("GetPaymentOrderDetailRv").append(')')
    }

    override fun fromJson(reader: JsonReader): GetPaymentOrderDetailRv {
        reader.beginObject()
        var data: PaymentOrderDetailRv? = null
        var message: String? = null
        var status: Boolean? = null
        // Set only when the message key is present, even with a null value, so an explicit null
        // can overwrite the inherited message.
        var message_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullablePaymentOrderDetailRvAdapter.fromJson(reader)
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    message_set = true
                }
                2 -> {
                    // status goes into a non-null Boolean property, so a null from the adapter
                    // fails here with the field name and JSON path.
                    status = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = GetPaymentOrderDetailRv(data)
        // For {"status":true} the flag stays false and the message property keeps whatever
        // CommonRv gave it.
        if (message_set) {
            result.message = message
        }
        // A missing status key leaves the local null, and the elvis keeps the default already on
        // the object.
        result.status = status ?: result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetPaymentOrderDetailRv?) {
        // Only non-null values are accepted; nullable callers must wrap this adapter in
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullablePaymentOrderDetailRvAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
