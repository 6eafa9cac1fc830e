/*
 * Reads and writes GetUserConfigRv as JSON through Moshi, handing the "data", "message" and
 * "status" values to adapters taken from the Moshi instance. fromJson collects the values in any
 * key order. It then builds the object through its plain constructor or, when "data" is absent,
 * through the cached default-arguments constructor. Last, it sets message and status.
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
 */
class GetUserConfigRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetUserConfigRv>() {
    /**
     * The name order fixes the indexes 0, 1 and 2 that selectName returns, which the when branches
     * in fromJson match on, so reordering names means reordering branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message",
            "status")

    private val nullableGetUserConfigDataAdapter: JsonAdapter<GetUserConfigData?> =
            moshi.adapter(GetUserConfigData::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<GetUserConfigRv>? = null

    /**
     * The capacity 37 is the built text's length: 21 for "GeneratedJsonAdapter(", 15 for the class
     * name and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("GetUserConfigRv").append(')') }

    override fun fromJson(reader: JsonReader): GetUserConfigRv {
        var data: GetUserConfigData? = null
        var message: String? = null
        var messageSet: Boolean = false
        var status: Boolean? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // 解析data第一个字段
                0 -> {
                    data = nullableGetUserConfigDataAdapter.fromJson(reader)
                    // Clearing bit 0 turns the mask from -1 to -2, which marks data as read even
                    // when its JSON value was null.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null then overwrites message, while an absent key keeps its
                    // default.
                    messageSet = true
                }
                // A JSON null for status throws, while an absent key leaves it null so the default
                // survives below.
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
        val result: GetUserConfigRv
        if (mask0 == -2) {
            result = GetUserConfigRv(data)
        } else {
            // With mask bit 0 still set, Kotlin's default-arguments constructor uses data's
            // default; the last argument is the marker parameter, passed as null.
            val localConstructor = constructorRef ?:
            GetUserConfigRv::class.java.getDeclaredConstructor(GetUserConfigData::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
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

    override fun toJson(writer: JsonWriter, value: GetUserConfigRv?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableGetUserConfigDataAdapter.toJson(writer, value.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
