/*
 * Reads and writes GetSaleReportRv as a JSON object with the keys data, message and status through
 * Moshi, and skips unknown keys. fromJson passes only data to a constructor, then assigns message
 * and status to the built object. Whether data appeared decides which constructor runs: the plain
 * one, or a defaults constructor found by reflection and cached. toJson writes the three keys in a
 * fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetSaleReportRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetSaleReportRv>() {
    /**
     * selectName gives the index in this list, so 0, 1 and 2 mean data, message and status, and -1
     * means a key that is not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableGetSaleReportContentAdapter: JsonAdapter<GetSaleReportContent?> =
            moshi.adapter(GetSaleReportContent::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<GetSaleReportRv>? = null
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("GetSaleReportRv").append(')')
    }

    override fun fromJson(reader: JsonReader): GetSaleReportRv {
        var result: GetSaleReportRv
        // -1 has every bit set, which marks each defaultable constructor parameter as missing
        // until it is read.
        var mask = -1
        var data: GetSaleReportContent? = null
        var message: String? = null
        // Kept apart from message so that an explicit JSON null still overwrites the property,
        // while an absent key leaves it as constructed.
        var messageSet = false
        var status: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableGetSaleReportContentAdapter.fromJson(reader)
                    // Clear bit 0: "data" was present, so its default is not used
                    mask = mask and (1.inv())
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                2 -> {
                    status = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status", "status", reader)
                }
            }
        }
        reader.endObject()
        // Only data clears a bit, so -2 (-1 with bit 0 cleared) means data was present and its
        // default is not needed.
        if (mask == -2) {
            result = GetSaleReportRv(data)
        } else {
            @Suppress("UNCHECKED_CAST") var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // Kotlin's defaults constructor takes the parameters, an int mask and a marker; a
                // set bit makes it use the declared default instead of the value passed in.
                constructorRef = GetSaleReportRv::class.java.getDeclaredConstructor(GetSaleReportContent::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            result = constructorRef.newInstance(data, mask, null)
        }
        if (messageSet) {
            result.message = message
        }
        // An absent status keeps the value the object was built with.
        result.status = status ?: result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetSaleReportRv?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableGetSaleReportContentAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
