/*
 * Maps GetVisitCoverageRateRv to and from JSON with Moshi, using one member adapter per property.
 * Parsing fills local variables and a presence mask. It then picks between the direct constructor
 * and Kotlin's default-arguments constructor, which is found by reflection once and kept in
 * constructorRef. message and status, which the constructor does not take, are assigned after
 * construction.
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
class GetVisitCoverageRateRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetVisitCoverageRateRv>() {
    /**
     * selectName returns a name's position here, or -1 for names not listed, which the when in
     * fromJson skips.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message",
            "status")

    private val nullableVisitCoverageRateRvAdapter: JsonAdapter<VisitCoverageRateRv?> =
            moshi.adapter(VisitCoverageRateRv::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<GetVisitCoverageRateRv>? = null

    /**
     * 44 = 21 for "GeneratedJsonAdapter(" + 22 for the class name + 1 for ")".
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GetVisitCoverageRateRv").append(')') }

    override fun fromJson(reader: JsonReader): GetVisitCoverageRateRv {
        var data: VisitCoverageRateRv? = null
        var message: String? = null
        var messageSet: Boolean = false
        var status: Boolean? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // 解析data第一个字段
                0 -> {
                    data = nullableVisitCoverageRateRvAdapter.fromJson(reader)
                    // 1.inv() has all bits set except bit 0, so the mask goes from -1 to -2 once
                    // "data" appears, even with a null value.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // messageSet lets a JSON null replace message, while a missing key leaves it
                    // untouched.
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                // status may be absent but not null: a JSON null throws, naming both the property
                // and the JSON key.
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
        val result: GetVisitCoverageRateRv
        if (mask0 == -2) {
            result = GetVisitCoverageRateRv(data)
        } else {
            val localConstructor = constructorRef ?:
            GetVisitCoverageRateRv::class.java.getDeclaredConstructor(VisitCoverageRateRv::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The arguments follow the synthetic constructor's shape: the data value, the mask
            // whose bit 0 requests data's default, and a null marker.
            result = localConstructor.newInstance(
                    data,
                    mask0,
                    null
            )
        }
        if (messageSet) result.message = message
        result.status = status ?: result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value: GetVisitCoverageRateRv?) {
        // Throws rather than writing JSON null for the whole object; null data or message is still
        // handed to the nullable adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableVisitCoverageRateRvAdapter.toJson(writer, value.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
