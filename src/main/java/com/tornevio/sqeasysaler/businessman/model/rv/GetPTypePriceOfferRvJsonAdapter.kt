/*
 * Converts GetPTypePriceOfferRv to and from a JSON object with the keys data, message and status
 * through Moshi. fromJson reads the object once, matches each key against the options table and
 * hands the value to that field's adapter, then builds the result from data and copies message and
 * status onto it. toJson writes the same three keys back in the same order. The three delegate
 * adapters are looked up from the Moshi instance once, in the constructor, and every later call
 * reuses them.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetPTypePriceOfferRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPTypePriceOfferRv>() {

    /**
     * selectName returns a key's position in this list, so the order data, message, status must
     * match the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "message", "status")

    private val nullablePTypePriceOfferAdapter: JsonAdapter<PTypePriceOffer?> =
        moshi.adapter(
            PTypePriceOffer::class.java,
            emptySet(), "data"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

    /**
     * 42 is the exact length: a 21-character prefix, the 20-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GetPTypePriceOfferRv").append(')')
    }

    override fun fromJson(reader: JsonReader): GetPTypePriceOfferRv {
        reader.beginObject()
        var data: PTypePriceOffer? = null
        var message: String? = null
        var status: Boolean? = null
        // Both a missing key and an explicit "message": null leave message null, so this flag
        // tells the two cases apart.
        var message_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullablePTypePriceOfferAdapter.fromJson(reader)
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    message_set = true
                }
                2 -> {
                    // A null status is not stored; it raises an error naming the status field and
                    // the reader's path.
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
        val result = GetPTypePriceOfferRv(data)
        if (message_set) {
            result.message = message
        }
        // If the key was absent, the status set by the constructor is kept, so {"data":null}
        // returns data null and an unchanged status.
        result.status = status ?: result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetPTypePriceOfferRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullablePTypePriceOfferAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
