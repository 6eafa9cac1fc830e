/*
 * Reads and writes GetAllLabelsRv as a JSON object with data, message and status keys. The loop
 * matches each name against options, stores the value in a local and clears mask bit 0 when data
 * arrives. The mask then selects either the direct constructor or a cached reflective constructor
 * that applies defaults. message and status are assigned on the finished object, and toJson emits
 * all three keys in the same order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.LabelGroupRv
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetAllLabelsRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetAllLabelsRv>() {
    /**
     * The position of each name is the index that selectName returns, and the when branches depend
     * on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableLabelGroupRvAdapter: JsonAdapter<LabelGroupRv?> =
            moshi.adapter(LabelGroupRv::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "status")

    /**
     * Filled lazily on the first object that lacks data and reused afterwards; volatile makes the
     * stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<GetAllLabelsRv>? = null

    /**
     * The capacity of 36 covers the 21-character prefix, the 14-character type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("GetAllLabelsRv").append(')')
    }

    override fun fromJson(reader: JsonReader): GetAllLabelsRv {
        var data: LabelGroupRv? = null
        var message: String? = null
        var message_set = false
        var status: Boolean? = null
        // A value of -1 sets every bit; only bit 0, for the data parameter, is ever cleared here.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // data
                    data = nullableLabelGroupRvAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // message
                    message = nullableStringAdapter.fromJson(reader)
                    message_set = true
                }
                // A status of JSON null yields no Boolean, so unexpectedNull reports the status
                // field instead of storing null.
                2 -> {
                    // status
                    status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
	            "status", "status", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is consumed together with the name so the loop stays aligned on
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"data":{}} clears bit 0, giving 0xfffffffe and the plain constructor. {} keeps -1 and
        // goes through the defaults constructor with that mask and a null marker.
        val localResult = if (mask0 == 0xfffffffe.toInt()) {
            GetAllLabelsRv(
                data
            )
        }
        else {
            // The synthetic default-arguments constructor fills in fields that were absent.
            val localConstructor: Constructor<GetAllLabelsRv> = constructorRef
                    ?: GetAllLabelsRv::class.java.getDeclaredConstructor(LabelGroupRv::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                data,
                mask0,
                null)
        }
        localResult.apply {
            // The message_set flag separates an explicit null message from an absent key; status
            // falls back to the object's existing value when absent.
            if (message_set) this.message = message
            this.status = status ?: this.status
        }
        return localResult
    }

    override fun toJson(writer: JsonWriter, value_: GetAllLabelsRv?) {
        // A null value is rejected outright instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableLabelGroupRvAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
