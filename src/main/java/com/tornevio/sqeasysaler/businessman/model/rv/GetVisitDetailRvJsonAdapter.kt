/*
 * Converts GetVisitDetailRv to JSON and back, using a VisitDetailInfo adapter for "data", a String
 * adapter for "message" and a Boolean adapter for "status". Reading makes one pass over the
 * object's members, chooses a constructor from the recorded mask, then sets the remaining fields
 * on the result. The cached constructor is the only mutable state and is shared across calls.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetVisitDetailRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetVisitDetailRv>() {
    /**
     * Options encodes the three names in advance, so selectName can match a key without building a
     * String for it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableVisitDetailInfoAdapter: JsonAdapter<VisitDetailInfo?> =
            moshi.adapter(VisitDetailInfo::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<GetVisitDetailRv>? = null

    /**
     * 38 characters: 21 for the prefix, 16 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GetVisitDetailRv").append(')') }

    override fun fromJson(reader: JsonReader): GetVisitDetailRv {
        var data: VisitDetailInfo? = null
        var message: String? = null
        var status: Boolean? = null
        var mask0 = -1
        var mask1 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableVisitDetailInfoAdapter.fromJson(reader)
                    // The later comparison uses -2 (0xfffffffe as an Int). Only bit 0 is tracked
                    // because data is the single defaulted parameter.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask1 = 1
                }
                2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // unknown keys never stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val instance =
                if (mask0 == 0xfffffffe.toInt()) {
                    // Every defaulted parameter was read, so the constructor can be called directly.
                    GetVisitDetailRv(data)
                }
                else {
                    val localConstructor: Constructor<GetVisitDetailRv> = this.constructorRef ?:
                    GetVisitDetailRv::class.java.getDeclaredConstructor(VisitDetailInfo::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
                    // Bit 0 set in mask0 tells this constructor to ignore the data passed in
                    // (null) and use the declared default instead.
                    localConstructor.newInstance(data,
                            mask0, null)
                }
        // Example: {"message":"ok","status":false} builds the object with the default data, then
        // sets message to "ok" and status to false.
        return instance.apply {
            if (mask1 != 0) {
                this.message = message
            }
            this.status = status ?: this.status
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetVisitDetailRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableVisitDetailInfoAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
