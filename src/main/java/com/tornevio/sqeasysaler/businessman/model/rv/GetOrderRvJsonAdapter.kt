/*
 * Maps a JSON object with the keys "data", "message" and "status" to GetOrderRv and back. fromJson
 * reads the keys in any order and builds the object through its constructor with only data. It
 * then assigns message and status afterwards, since they are settable properties outside that
 * constructor. toJson writes the same three keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetOrderRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetOrderRv>() {

    /**
     * The index order here fixes the when branches below: 0 is "data", 1 is "message" and 2 is
     * "status".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableGetOrderAdapter: JsonAdapter<GetOrder?> =
        moshi.adapter(GetOrder::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<GetOrderRv>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "GetOrderRv" + ')'

    override fun fromJson(reader: JsonReader): GetOrderRv {
        var data: GetOrder? = null
        var message: String? = null
        var status: Boolean? = null
        // Bit 0 set means data still needs its default value; starting at -1 sets every bit.
        var mask0 = -1

        reader.beginObject()
        var dataSet = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableGetOrderAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2, which is the value tested after the loop.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    dataSet = 1
                }
                // An explicit JSON null for status fails here, while a missing key leaves status
                // null until the end.
                2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status",
                    "status",
                    reader
                )
            }
        }
        reader.endObject()
        // Example: {"status":true} never clears bit 0, so mask0 stays -1. The reflective
        // constructor is then called with mask -1, which makes it apply the declared default for
        // data.
        val result = if (mask0 == 0xfffffffe.toInt()) {
            // Every constructor parameter was present, invoke the constructor directly
            GetOrderRv(
                data = data
            )
        } else {
            // Some parameter is missing, use the constructor with DefaultConstructorMarker
            val localConstructor = constructorRef ?: GetOrderRv::class.java.getDeclaredConstructor(
                GetOrder::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            localConstructor.newInstance(data, mask0, null)
        }
        if (dataSet == 1)
            result.message = message
        result.status = status ?: result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetOrderRv?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        nullableGetOrderAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
