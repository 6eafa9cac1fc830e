/*
 * Reads and writes GetPTypePriceOfferNameRv as a JSON object. Three child adapters, one per key,
 * convert the values. This class handles key matching, the choice between the plain and the
 * default-filling constructor, and the assignment of message and status after construction, since
 * they are not constructor parameters. The same Options instance serves every fromJson call.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPTypePriceOfferNameRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPTypePriceOfferNameRv>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullablePTypePriceOfferNameAdapter: JsonAdapter<PTypePriceOfferName?> =
        moshi.adapter(PTypePriceOfferName::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<GetPTypePriceOfferNameRv>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "GetPTypePriceOfferNameRv" + ')'

    override fun fromJson(reader: JsonReader): GetPTypePriceOfferNameRv {
        var data: PTypePriceOfferName? = null
        var message: String? = null
        var status: Boolean? = null
        // mask0 tracks which constructor parameters were absent; only bit 0 is used, because data
        // is the sole parameter.
        var mask0 = -1

        reader.beginObject()
        // Only the "message" branch sets this to 1, so the later assignment skips message when
        // that key is absent.
        var dataSet = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullablePTypePriceOfferNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    dataSet = 1
                }
                2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status",
                    "status",
                    reader
                )
            }
        }
        reader.endObject()
        // If "data" was read, even as null, mask0 equals -2 and data is passed directly.
        val result = if (mask0 == 0xfffffffe.toInt()) {
            // Every constructor parameter was present, invoke the constructor directly
            GetPTypePriceOfferNameRv(
                data = data
            )
        } else {
            // Some parameter is missing, use the constructor with DefaultConstructorMarker
            val localConstructor = constructorRef ?: GetPTypePriceOfferNameRv::class.java.getDeclaredConstructor(
                PTypePriceOfferName::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Caching the constructor that was looked up spares the reflective search on later
                // decodes that lack "data".
                constructorRef = it
            }
            // Passing mask0 tells the constructor which arguments to replace with defaults; the
            // trailing null fills the marker slot.
            localConstructor.newInstance(data, mask0, null)
        }
        if (dataSet == 1)
            result.message = message
        result.status = status ?: result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetPTypePriceOfferNameRv?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is written even when its value is null; the nullable adapters handle the null
        // values.
        writer.beginObject()
        writer.name("data")
        nullablePTypePriceOfferNameAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
