/*
 * Converts GetLabelGroupsRv to and from a JSON object with the keys data, message and status.
 * fromJson reads each key into a local and records which keys arrived. It then builds the object
 * through the one-argument constructor, or through a cached defaults constructor when data was
 * absent. message and status are set on the result afterwards.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetLabelGroupsRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetLabelGroupsRv>() {
    /**
     * The index order drives the when branches below: selectName gives 0 for data, 1 for message
     * and 2 for status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableLabelGroupsRvAdapter: JsonAdapter<LabelGroupsRv?> =
        moshi.adapter(LabelGroupsRv::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "status")

    /**
     * Found by reflection the first time a read lacks data, then reused for later reads.
     */
    @Volatile
    private var constructorRef: Constructor<GetLabelGroupsRv>? = null

    /**
     * The capacity of 38 is 21 characters of prefix, 16 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GetLabelGroupsRv").append(')')
    }

    override fun fromJson(reader: JsonReader): GetLabelGroupsRv {
        var data: LabelGroupsRv? = null
        var message: String? = null
        var messageSet = false
        var status: Boolean? = null
        // All bits start set; if bit 0 is still set at the end, data never appeared and its
        // declared default must be used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields do not
                    // make the read fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableLabelGroupsRvAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // This flag lets an explicit null message overwrite the object's value, while
                    // a missing key leaves that value alone.
                    messageSet = true
                }
                // A JSON null for status throws because the target is a non-null Boolean; a
                // missing key just leaves the local null.
                2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
            }
        }
        reader.endObject()
        
        // Example: {"data":null} turns -1 and -2 into -2, so null is passed straight to the
        // constructor.
        if (mask0 == 0xfffffffe.toInt()) {
            return GetLabelGroupsRv(data).also {
                if (messageSet) it.message = message
                it.status = status ?: it.status
            }
        }
        val localConstructor = constructorRef ?: GetLabelGroupsRv::class.java.getDeclaredConstructor(
            LabelGroupsRv::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            constructorRef = it
        }
        // Example: {"status":true} keeps the mask at -1, so data takes its default, message is
        // untouched and status becomes true.
        return localConstructor.newInstance(data, mask0, null).also {
            if (messageSet) it.message = message
            it.status = status ?: it.status
        }
    }

    override fun toJson(writer: JsonWriter, value: GetLabelGroupsRv?) {
        // All three keys are named on every write; whether null values are emitted depends on the
        // writer's settings.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        nullableLabelGroupsRvAdapter.toJson(writer, value.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
