/*
 * Maps GetPrePaymentOrderDetailRv to and from JSON using the keys data, message and status.
 * Reading runs one loop over the object's keys and dispatches each one by its index in options to
 * the matching adapter. Keys not in that list are skipped. After the loop the object is built from
 * data, and then message and status are applied, each only if it was read. Writing emits the three
 * keys in the same order. The adapters for PrePaymentOrderDetailData, String and primitive boolean
 * are resolved once when the adapter is built.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetPrePaymentOrderDetailRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPrePaymentOrderDetailRv>() {

    /**
     * Index 0 is data, 1 is message and 2 is status, matching the branches in fromJson; reordering
     * this list without them would send values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "message", "status")

    /**
     * Typed as nullable, so a JSON null for data simply leaves the field null.
     */
    private val nullablePrePaymentOrderDetailDataAdapter: JsonAdapter<PrePaymentOrderDetailData?> =
        moshi.adapter(
            PrePaymentOrderDetailData::class.java,
            emptySet(), "data"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

    /**
     * 48 characters: the 21-character prefix, 26 for the class name and one for ')'.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("GetPrePaymentOrderDetailRv").append(')')
    }

    override fun fromJson(reader: JsonReader): GetPrePaymentOrderDetailRv {
        reader.beginObject()
        var data: PrePaymentOrderDetailData? = null
        var message: String? = null
        var status: Boolean? = null
        // Tracks presence, not value: {"message":null} sets this true and clears the message,
        // while a missing key leaves the message untouched.
        var message_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullablePrePaymentOrderDetailDataAdapter.fromJson(reader)
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    message_set = true
                }
                2 -> {
                    // A null here throws instead of falling back to the default status.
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
        val result = GetPrePaymentOrderDetailRv(data)
        // message is applied after construction because the constructor only takes data.
        if (message_set) {
            result.message = message
        }
        result.status = status ?: result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetPrePaymentOrderDetailRv?) {
        // A null value is rejected at once, before any token is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullablePrePaymentOrderDetailDataAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
