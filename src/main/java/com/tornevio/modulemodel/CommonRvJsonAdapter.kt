/*
 * Converts CommonRv to and from a JSON object with Moshi. fromJson records which constructor
 * arguments appeared in a bit mask. When both appeared it calls the primary constructor; otherwise
 * it calls Kotlin's defaults constructor through reflection, so missing arguments take their
 * declared defaults. toJson always writes message, then status.
 */
package com.tornevio.modulemodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * CommonRv 的 json 适配器
 */
class CommonRvJsonAdapter(moshi:Moshi):JsonAdapter<CommonRv>() {
    //字段顺序
    private val options = JsonReader.Options.of(
        "message",
        "status")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "status")
    /**
     * Reflective defaults constructor, looked up on first need and cached here so later reads skip
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CommonRv>? = null
    override fun fromJson(reader: JsonReader): CommonRv {
        reader.beginObject()
        var message: String? = null
        var status: Boolean? = false
        // All bits set means every argument still defaults; reading a key clears its bit: message
        // is bit 0, status is bit 1.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // -2 clears bit 0, marking message as supplied.
                    mask0 = mask0 and -2
                }
                1 -> {
                    status = booleanAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    // -3 clears bit 1; if message was also read, the mask becomes -4.
                    mask0 = mask0 and -3
                }
                -1 -> {
                    // 未知名称，跳过它。
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both bits were cleared, so status was read and null-checked, which makes the !!
        // hold.
        if (mask0 == -4) {
            return CommonRv(message, status!!)
        }
        val localConstructor: Constructor<CommonRv>? = this.constructorRef
        return if (localConstructor == null) {
            val constructor = CommonRv::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Set bits tell the defaults constructor which arguments to replace; for example, when
            // only message is present the mask is -2, bit 1 stays set, and status defaults to
            // false. The trailing null fills the marker parameter.
            constructor.newInstance(message, status, mask0, null)
        } else {
            localConstructor.newInstance(message, status, mask0, null)
        }
    }
    /**
     * A null value_ throws; callers wanting JSON null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CommonRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
    override fun toString(): String {
        return StringBuilder(30)
            .append("GeneratedJsonAdapter(")
            .append("CommonRv").append(')').toString()
    }
}
