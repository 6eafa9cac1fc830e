/*
 * Converts between JSON objects with the keys data, message and status and
 * GetPTypePriceOfferNameRv, handing each value to an adapter that the Moshi instance supplies when
 * the adapter is built. fromJson builds the object through its constructor, which takes only data,
 * and then assigns message and status as properties. toJson writes all three keys in a fixed
 * order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPTypePriceOfferNameRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPTypePriceOfferNameRv>() {

    override fun toString(): String = "GeneratedJsonAdapter(${"GetPTypePriceOfferNameRv"})"

    /**
     * Position in this list is the index that selectName returns: 0 is data, 1 is message and 2 is
     * status, which the when branches in fromJson rely on. Any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message",
        "status")

    private val nullablePTypePriceOfferNameRvAdapter: JsonAdapter<PTypePriceOfferNameRv?> =
        moshi.adapter(PTypePriceOfferNameRv::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "status")

    /**
     * Holds the reflectively found defaults constructor after its first use, so later reads skip
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetPTypePriceOfferNameRv>? = null

    override fun fromJson(reader: JsonReader): GetPTypePriceOfferNameRv {
        var data: PTypePriceOfferNameRv? = null
        var message: String? = null
        var messageSet = false
        var status: Boolean? = null
        // A set bit means the matching constructor parameter was absent. Only bit 0, for data, is
        // used here, and it is cleared when the key appears.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullablePTypePriceOfferNameRvAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // Presence is tracked on its own, so an explicit JSON null still overwrites
                    // message, while a missing key leaves the value the constructor set.
                    messageSet = true
                }
                2 -> {
                    status = booleanAdapter.fromJson(reader)
                    // A JSON null for status fails the read, naming the key, because the property
                    // is a non-null Boolean.
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With data present, -1 and 0xfffffffe gives 0xfffffffe, so the plain constructor runs. If
        // data was missing, the mask stays -1 and the defaults constructor fills data in.
        val result = if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            GetPTypePriceOfferNameRv(
                data
            )
        } else {
            val localConstructor: Constructor<GetPTypePriceOfferNameRv> =
                this.constructorRef ?: GetPTypePriceOfferNameRv::class.java.getDeclaredConstructor(
                        PTypePriceOfferNameRv::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The trailing null fills the marker parameter that selects this constructor.
            localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
        if (messageSet) {
            result.message = message
        }
        // Only a status that was read replaces the property; an absent key keeps the constructor's
        // value.
        status?.let {
            result.status = it
        }
        return result
    }

    /**
     * Writes all three names every time and passes null data or message on to the writer.
     */
    override fun toJson(writer: JsonWriter, value_: GetPTypePriceOfferNameRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullablePTypePriceOfferNameRvAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
