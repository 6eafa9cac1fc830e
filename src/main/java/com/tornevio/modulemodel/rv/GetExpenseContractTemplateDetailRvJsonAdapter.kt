package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes GetExpenseContractTemplateDetailRv as a JSON object keyed data, message and
 * status, with one Moshi adapter for each value. fromJson collects the values while it scans the
 * object, then creates the instance through the data-only constructor. It assigns message and
 * status afterwards, and only when they were read. toJson writes all three keys, taking each one
 * from the instance.
 */
class GetExpenseContractTemplateDetailRvJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetExpenseContractTemplateDetailRv>() {
    /**
     * selectName returns a position in this list, which is why the when branches below are 0 for
     * data, 1 for message and 2 for status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message",
            "status")

    private val nullableExpenseContractTemplateDetailRvAdapter:
            JsonAdapter<ExpenseContractTemplateDetailRv?> =
            moshi.adapter(ExpenseContractTemplateDetailRv::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

    /**
     * Caches the constructor found by getDeclaredConstructor; if two threads race, both look it up
     * and either result is kept.
     */
    @Volatile
    private var constructorRef:
            Constructor<GetExpenseContractTemplateDetailRv>? = null

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("GetExpenseContractTemplateDetailRv").append(')')
    }

    override fun fromJson(reader: JsonReader): GetExpenseContractTemplateDetailRv {
        var data: ExpenseContractTemplateDetailRv? = null
        var message: String? = null
        // Needed because a null message cannot show whether the key held null or was missing; only
        // a present key overwrites the field.
        var message_set = false
        var status: Boolean? = null
        // Each set bit marks a constructor parameter left to its default; bit 0 is data. An
        // untouched mask stays -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableExpenseContractTemplateDetailRvAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    message_set = true
                }
                2 -> {
                    // Rejects an explicit null for the non-null status; a missing key is not an
                    // error and leaves status null.
                    status = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: when data was read, -1 and the inverse of 1 give 0xfffffffe, so this branch
        // calls the ordinary constructor with the parsed data.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return GetExpenseContractTemplateDetailRv(
                    data=data
            ).apply {
                if (message_set) {
                    this.message = message
                }
                // A null here can only mean the key was absent, so the instance keeps its current
                // status.
                this.status = status ?: this.status
            }
        }
        // The reflected constructor takes data, the mask and a marker; because bit 0 is set, the
        // null data passed in is replaced by its default.
        val localConstructor: Constructor<GetExpenseContractTemplateDetailRv> =
            constructorRef ?:
                GetExpenseContractTemplateDetailRv::class.java.getDeclaredConstructor(
                    ExpenseContractTemplateDetailRv::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        return localConstructor.newInstance(
            data,
            mask0,
            null
        ).apply {
            if (message_set) {
                this.message = message
            }
            this.status = status ?: this.status
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetExpenseContractTemplateDetailRv?) {
        // Nullable input must be handled by a nullSafe wrapper; this adapter only writes non-null
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableExpenseContractTemplateDetailRvAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
