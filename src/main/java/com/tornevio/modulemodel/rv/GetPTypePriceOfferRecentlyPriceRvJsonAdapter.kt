/*
 * Maps GetPTypePriceOfferRecentlyPriceRv to and from a JSON object with the keys data, message and
 * status. Only data is a constructor parameter, so fromJson builds the object first and then
 * assigns message and status, which come from CommonRv. The mask and the cached reflective
 * constructor work as in the GetPTypePriceOfferRecentlyPrice adapter: present data calls the plain
 * constructor, and absent data lets the default apply.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPTypePriceOfferRecentlyPriceRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPTypePriceOfferRecentlyPriceRv>() {
    /**
     * Indices 0, 1 and 2 from selectName pick the branches below in this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "message", "status")

    private val nullableGetPTypePriceOfferRecentlyPriceAdapter:
        JsonAdapter<GetPTypePriceOfferRecentlyPrice?> =
        moshi.adapter(GetPTypePriceOfferRecentlyPrice::class.java,
            emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<GetPTypePriceOfferRecentlyPriceRv>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetPTypePriceOfferRecentlyPriceRv)"

    override fun fromJson(reader: JsonReader): GetPTypePriceOfferRecentlyPriceRv? {
        var data: GetPTypePriceOfferRecentlyPrice? = null
        var message: String? = null
        // Separates a JSON null message, which must overwrite, from a missing one, which keeps the
        // object's own value.
        var message_at_set: Boolean = false
        var status: Boolean? = null

        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableGetPTypePriceOfferRecentlyPriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    message_at_set = true
                }
                // A JSON null for status throws a JsonDataException naming the field and reader
                // path instead of storing null.
                2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"message":"ok"} leaves mask0 at -1, so this test fails and the mask-taking
        // constructor fills data with its default.
        return if (mask0 == 0x00000001.inv()) {
            GetPTypePriceOfferRecentlyPriceRv(
                data = data
            ).apply {
                if (message_at_set) this.message = message
                // An absent status keeps whatever value the new object already had.
                this.status = status ?: this.status
            }
        } else {
            val localConstructor: Constructor<GetPTypePriceOfferRecentlyPriceRv> =
                this.constructorRef ?:
                GetPTypePriceOfferRecentlyPriceRv::class.java.getDeclaredConstructor(
                    GetPTypePriceOfferRecentlyPrice::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                data,
                mask0,
                null
            ).apply {
                // Same post-construction assignments as the other branch, so both paths treat
                // message and status alike.
                if (message_at_set) this.message = message
                this.status = status ?: this.status
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetPTypePriceOfferRecentlyPriceRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableGetPTypePriceOfferRecentlyPriceAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
