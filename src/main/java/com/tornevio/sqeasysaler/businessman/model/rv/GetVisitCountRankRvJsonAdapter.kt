/*
 * Converts GetVisitCountRankRv to and from JSON with Moshi. fromJson loops over the object's keys,
 * parsing each known one with its adapter and skipping unknown ones. It then creates the result
 * and copies in message and status only when the JSON supplied them. toJson writes "data",
 * "message" and "status" in that fixed order and rejects a null value.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * json转换器
 *
 */
class GetVisitCountRankRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetVisitCountRankRv>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message",
            "status")

    private val nullableVisitCountRankRvAdapter: JsonAdapter<VisitCountRankRv?> =
            moshi.adapter(VisitCountRankRv::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "status")

    /**
     * fromJson fills this lazily, so concurrent first calls may each look up the constructor and
     * store it.
     */
    @Volatile
    private var constructorRef: Constructor<GetVisitCountRankRv>? = null

    /**
     * 41 is the exact length of the text: 21 for the prefix, 19 for the name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GetVisitCountRankRv").append(')') }

    override fun fromJson(reader: JsonReader): GetVisitCountRankRv {
        var data: VisitCountRankRv? = null
        var message: String? = null
        var messageSet: Boolean = false
        var status: Boolean? = null
        // The value -1 has every bit set, meaning every constructor parameter takes its default;
        // bit 0 stands for data.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // 解析data第一个字段
                0 -> {
                    data = nullableVisitCountRankRvAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                2 -> status = booleanAdapter.fromJson(reader) ?: 
                        throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 设置data属性
        val result: GetVisitCountRankRv
        // A mask of -2 means bit 0 was cleared, so data came from the JSON and the plain
        // constructor applies. A mask of -1 means "data" was absent, and the reflective path then
        // gives data its declared default of null.
        if (mask0 == -2) {
            result = GetVisitCountRankRv(data)
        } else {
            val localConstructor = constructorRef ?:
            GetVisitCountRankRv::class.java.getDeclaredConstructor(VisitCountRankRv::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            result = localConstructor.newInstance(
                    data,
                    mask0,
                    null
            )
        }
        if (messageSet) result.message = message
        // Example: no "status" key leaves status null, so result.status keeps the value it had
        // after construction.
        result.status = status ?: result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value: GetVisitCountRankRv?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableVisitCountRankRvAdapter.toJson(writer, value.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
