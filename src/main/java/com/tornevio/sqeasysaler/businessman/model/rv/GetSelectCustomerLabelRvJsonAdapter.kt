/*
 * Maps GetSelectCustomerLabelRv to and from a JSON object holding data, message and status through
 * Moshi. Only data goes through a constructor. message and status are set on the built object, and
 * only when their keys were read. A missing data key sends construction through Kotlin's defaults
 * constructor, so the class's own default applies. That constructor is found by reflection and
 * cached in constructorRef. Serialization emits all three keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetSelectCustomerLabelRvJsonAdapter(moshi: Moshi) : JsonAdapter<GetSelectCustomerLabelRv>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableCustomerLabelsAdapter: JsonAdapter<CustomerLabels?> =
            moshi.adapter(CustomerLabels::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "status")

    /**
     * Filled on the first object read without data. Volatile makes the stored reference visible to
     * other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetSelectCustomerLabelRv>? = null
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("GetSelectCustomerLabelRv").append(')')
    }

    override fun fromJson(reader: JsonReader): GetSelectCustomerLabelRv {
        var result: GetSelectCustomerLabelRv
        var mask = -1
        var data: CustomerLabels? = null
        var message: String? = null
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
                    data = nullableCustomerLabelsAdapter.fromJson(reader)
                    // Clear bit 0: "data" was present, so its default is not used
                    mask = mask and (1.inv())
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                2 -> {
                    // status cannot hold null, so a JSON null fails through Util.unexpectedNull
                    // instead of being stored.
                    status = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status", "status", reader)
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            result = GetSelectCustomerLabelRv(data)
        } else {
            @Suppress("UNCHECKED_CAST") var constructorRef = this.constructorRef
            if (constructorRef == null) {
                constructorRef =
                        GetSelectCustomerLabelRv::class.java.getDeclaredConstructor(CustomerLabels::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // Example: with no data key, mask stays -1, so bit 0 is set and the null passed for
            // data is replaced by its declared default.
            result = constructorRef.newInstance(data, mask, null)
        }
        if (messageSet) {
            result.message = message
        }
        // A status that was read wins; otherwise the value from construction is kept.
        result.status = status ?: result.status
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetSelectCustomerLabelRv?): Unit {
        // Only non-null values are accepted; callers that need null support wrap the adapter with
        // nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableCustomerLabelsAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
