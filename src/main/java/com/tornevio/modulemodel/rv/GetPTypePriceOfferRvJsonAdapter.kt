/*
 * Converts GetPTypePriceOfferRv to and from JSON with the keys data, message and status,
 * delegating data to the PTypePriceOfferRv adapter from Moshi. fromJson gathers the three values,
 * constructs the object from data alone, then assigns the inherited message and status. toJson
 * writes all three keys in a fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPTypePriceOfferRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPTypePriceOfferRv>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "message", "status")

    private val nullablePTypePriceOfferRvAdapter: JsonAdapter<PTypePriceOfferRv?> =
        moshi.adapter(PTypePriceOfferRv::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<GetPTypePriceOfferRv>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetPTypePriceOfferRv)"

    override fun fromJson(reader: JsonReader): GetPTypePriceOfferRv? {
        var data: PTypePriceOfferRv? = null
        var message: String? = null
        var message_at_set = false
        var status: Boolean? = null

        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullablePTypePriceOfferRvAdapter.fromJson(reader)
                    // Bit 0 of mask0 stands for the data parameter; clearing it says the JSON
                    // supplied a value, null included.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // Recorded separately because null is a valid message, so the value alone
                    // cannot show whether the key appeared.
                    message_at_set = true
                }
                // Status must be a JSON boolean; null raises an error that names status and the
                // reader path.
                2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"data":{...},"status":true} gives mask0 = -1 and ~1 = -2, matching this test,
        // so the plain constructor runs and no reflection is used.
        return if (mask0 == 0x00000001.inv()) {
            GetPTypePriceOfferRv(
                data = data
            ).apply {
                if (message_at_set) this.message = message
                this.status = status ?: this.status
            }
        } else {
            val localConstructor: Constructor<GetPTypePriceOfferRv> =
                this.constructorRef ?:
                GetPTypePriceOfferRv::class.java.getDeclaredConstructor(
                    PTypePriceOfferRv::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Passing mask0 with bit 0 still set and a null marker makes the constructor
            // substitute the default for data.
            localConstructor.newInstance(
                data,
                mask0,
                null
            ).apply {
                if (message_at_set) this.message = message
                this.status = status ?: this.status
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetPTypePriceOfferRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullablePTypePriceOfferRvAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
