/*
 * Converts GetReceivedMoneyListRv to and from JSON with the keys data, message and status. Only
 * data is a constructor parameter; message and status are assigned on the built instance
 * afterwards. For that reason, fromJson tracks data through a mask and message through a flag. The
 * reflective constructor used when data is absent is looked up once and cached in constructorRef.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetReceivedMoneyListRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetReceivedMoneyListRv>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableGetReceivedMoneyListDataAdapter: JsonAdapter<GetReceivedMoneyListData?> =
        moshi.adapter(GetReceivedMoneyListData::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "status")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GetReceivedMoneyListRv").append(')') }

    override fun fromJson(reader: JsonReader): GetReceivedMoneyListRv {
        var data: GetReceivedMoneyListData? = null
        var message: String? = null
        // Separates an absent message from an explicit JSON null, because only a key that was
        // present, even as null, overwrites the instance's message.
        var messageSet = false
        var status: Boolean? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableGetReceivedMoneyListDataAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                // A JSON null for status throws, while an absent key leaves status null, so the
                // instance keeps its own value.
                2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("LocalVariableName")
        return if (mask0 == -2) {
            GetReceivedMoneyListRv(
                data = data
            ).apply {
                if (messageSet) {
                    this.message = message
                }
                this.status = status ?: this.status
            }
        } else {
            // When data was missing, mask0 is still -1 with bit 0 set, which tells the synthetic
            // constructor to use the declared default for data.
            @Suppress("UNCHECKED_CAST")
            (this.constructorRef ?:
            GetReceivedMoneyListRv::class.java.getDeclaredConstructor(GetReceivedMoneyListData::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }).newInstance(
                data, mask0, null).apply {
                if (messageSet) {
                    this.message = message
                }
                this.status = status ?: this.status
            }
        }
    }

    @Volatile
    private var constructorRef: Constructor<GetReceivedMoneyListRv>? = null

    override fun toJson(writer: JsonWriter, value: GetReceivedMoneyListRv?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableGetReceivedMoneyListDataAdapter.toJson(writer, value.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
