/*
 * Converts a GetWaitVerifyRv to and from a JSON object with the keys data, message and status,
 * using one Moshi adapter per key. Reading passes data into the constructor and tracks in a
 * bitmask whether it appeared. It then sets message and status on the built object. Writing always
 * emits all three keys.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetWaitVerifyRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetWaitVerifyRv>() {
    /**
     * The index of each name is the case matched in fromJson: 0 is data, 1 is message and 2 is
     * status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableGetWaitVerifyAdapter: JsonAdapter<GetWaitVerify?> = moshi.adapter(GetWaitVerify::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "status")

    /**
     * This is filled on the first read that lacks data. It is volatile so other threads see the
     * cached constructor, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetWaitVerifyRv>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("GetWaitVerifyRv").append(')')
    }

    override fun fromJson(reader: JsonReader): GetWaitVerifyRv {
        var data: GetWaitVerify? = null
        reader.beginObject()
        // A cleared bit 0 means data was present. A set bit tells the synthetic constructor to use
        // the default value for that parameter.
        var mask0 = -1
        var message: String? = null
        // This flag is separate because a JSON null message must still overwrite the object's
        // value, while an absent key must not.
        var messageSet = false
        var status: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    data = this.nullableGetWaitVerifyAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    message = this.nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                // A JSON null status is rejected here, so status stays null only when the key is
                // absent.
                2 -> status = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: the input {"message":"x"} leaves mask0 at -1, not -2, so the reflective branch
        // runs with data null and bit 0 set.
        val result: GetWaitVerifyRv = if (mask0 == 0x0001.inv()) {
            GetWaitVerifyRv(data)
        } else {
            val localConstructor: Constructor<GetWaitVerifyRv> = this.constructorRef
                    ?: GetWaitVerifyRv::class.java.getDeclaredConstructor(GetWaitVerify::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(data, mask0, null)
        }
        if (messageSet) {
            result.message = message
        }
        // When status is absent, the value set by the constructor is kept.
        result.status = status?: result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetWaitVerifyRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.nullableGetWaitVerifyAdapter.toJson(writer, value_.data)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        this.booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
