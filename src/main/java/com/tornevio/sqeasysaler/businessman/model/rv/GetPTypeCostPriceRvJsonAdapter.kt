/*
 * Converts between JSON objects carrying "data", "message" and "status" and GetPTypeCostPriceRv.
 * Decoding gathers the values in local variables while scanning the keys, creates the object from
 * data alone, and only then sets message and status on it. Encoding emits all three keys in the
 * order data, message, status.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPTypeCostPriceRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPTypeCostPriceRv>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableDataAdapter: JsonAdapter<Data?> =
        moshi.adapter(Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<GetPTypeCostPriceRv>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "GetPTypeCostPriceRv" + ')'

    override fun fromJson(reader: JsonReader): GetPTypeCostPriceRv {
        var data: Data? = null
        var message: String? = null
        var status: Boolean? = null
        var mask0 = -1

        reader.beginObject()
        var dataSet = 0
        // Names outside the options list come back as -1 and are skipped along with their values,
        // so unexpected keys do not fail parsing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // dataSet records whether the "message" key appeared. A present null can
                    // therefore overwrite message, while an absent key leaves it untouched.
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
        // A value of -2 means only bit 0 was cleared, so every constructor parameter arrived and
        // the normal constructor runs.
        val result = if (mask0 == 0xfffffffe.toInt()) {
            // Every constructor parameter was present, invoke the constructor directly
            GetPTypeCostPriceRv(
                data = data
            )
        } else {
            // Some parameter is missing, use the constructor with DefaultConstructorMarker
            val localConstructor = constructorRef ?: GetPTypeCostPriceRv::class.java.getDeclaredConstructor(
                Data::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            // The synthetic constructor takes (Data, int mask, DefaultConstructorMarker); null
            // fills the marker slot.
            localConstructor.newInstance(data, mask0, null)
        }
        if (dataSet == 1) {
            result.message = message
        }
        // When status never appeared, the value the new object already holds is written back, so
        // its default survives.
        result.status = status ?: result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetPTypeCostPriceRv?) {
        // The adapter accepts non-null values only; callers that need null output wrap it with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
