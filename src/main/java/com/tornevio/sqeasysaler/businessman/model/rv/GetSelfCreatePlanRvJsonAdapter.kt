/*
 * Converts GetSelfCreatePlanRv to and from a JSON object with the keys data, message and status,
 * handing each value to a Moshi adapter fetched once when this adapter is built. While reading, it
 * tracks which keys were present: a bit mask for data, a flag for message and a nullable status.
 * Afterwards it builds the object with the plain constructor if data was read, or through a cached
 * reflective constructor so that a missing data keeps its default. It then assigns message and
 * status only when they were read. Writing always emits all three keys.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class GetSelfCreatePlanRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetSelfCreatePlanRv>() {
    /**
     * The indices 0, 1 and 2 of these names are the branches of the when in fromJson, so
     * reordering them changes which value goes where.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "message", "status")

    private val nullableSelfCreatePlanRvAdapter: JsonAdapter<SelfCreatePlanRv?> =
        moshi.adapter(SelfCreatePlanRv::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<GetSelfCreatePlanRv>? = null

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(")
                .append("GetSelfCreatePlanRv")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GetSelfCreatePlanRv {
        // Starts with all bits set; clearing bit 0 marks data as read, e.g. -1 and 1.inv() gives
        // -2.
        var bitCache0 = -1
        var message_isSet = false

        var data: SelfCreatePlanRv? = null
        var message: String? = null
        var status: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableSelfCreatePlanRvAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 1.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    message_isSet = true
                }
                // An explicit JSON null for status throws instead of keeping the default.
                2 -> status = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Keys outside the three options are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: GetSelfCreatePlanRv
        if (bitCache0 == -2) {
            result = GetSelfCreatePlanRv(
                data = data
            )
        } else {
            // Reached when data was absent: the mask still has bit 0 set, which tells this
            // constructor to use the default for data and ignore the null passed in.
            val localConstructor: Constructor<GetSelfCreatePlanRv> =
                this.constructorRef ?:
                    GetSelfCreatePlanRv::class.java.getDeclaredConstructor(
                        SelfCreatePlanRv::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            result = localConstructor.newInstance(
                data,
                bitCache0,
                null
            )
        }
        // Set even when the JSON value is null; a missing key keeps the object's own message.
        if (message_isSet) {
            result.message = message
        }
        // A missing status key leaves the value the constructor gave.
        result.status = status ?: result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetSelfCreatePlanRv?) {
        // Null input is rejected; callers wrap the adapter in nullSafe() to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableSelfCreatePlanRvAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
