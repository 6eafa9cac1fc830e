/*
 * Converts GetExpenseContractDisplayExaminesRv to and from a JSON object with the keys data,
 * message and status, passing each value to a Moshi adapter built once in the constructor.
 * fromJson reads the keys in any order and records which ones it saw. It then builds the object
 * and sets message and status on it afterwards, because the constructor takes only data. toJson
 * always writes the three keys in a fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetExpenseContractDisplayExaminesRvJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetExpenseContractDisplayExaminesRv>() {
    /**
     * The order of these names sets the indices that selectName returns below: 0 is data, 1 is
     * message and 2 is status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message",
            "status")

    private val nullableExpenseContractDisplayExaminesRvAdapter:
            JsonAdapter<ExpenseContractDisplayExaminesRv?> =
            moshi.adapter(ExpenseContractDisplayExaminesRv::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

    /**
     * Holds the reflected defaults constructor after its first lookup; Volatile lets other threads
     * see the stored value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<GetExpenseContractDisplayExaminesRv>? = null

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("GetExpenseContractDisplayExaminesRv").append(')')
    }

    override fun fromJson(reader: JsonReader): GetExpenseContractDisplayExaminesRv {
        var data: ExpenseContractDisplayExaminesRv? = null
        var message: String? = null
        // Tells an explicit "message": null, which overwrites the field, apart from a missing key,
        // which keeps the instance's own value.
        var message_set = false
        var status: Boolean? = null
        // Bit 0 set means data was missing and must take its default; the mask starts as -1, with
        // every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableExpenseContractDisplayExaminesRvAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into 0xfffffffe.
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    message_set = true
                }
                2 -> {
                    // A JSON null for status throws here, so status is still null after the loop
                    // only when the key was absent.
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
        // A mask of 0xfffffffe means data was present, so the plain constructor is enough and no
        // reflection is needed.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return GetExpenseContractDisplayExaminesRv(
                    data=data
            ).apply {
                if (message_set) {
                    this.message = message
                }
                this.status = status ?: this.status
            }
        }
        // Reached only when data was absent: the constructor that takes the mask and the marker
        // lets data take its declared default.
        val localConstructor: Constructor<GetExpenseContractDisplayExaminesRv> =
            constructorRef ?:
                GetExpenseContractDisplayExaminesRv::class.java.getDeclaredConstructor(
                    ExpenseContractDisplayExaminesRv::class.java,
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

    override fun toJson(writer: JsonWriter, value_: GetExpenseContractDisplayExaminesRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null field values are still handed to their adapters, so the keys are always written in
        // the order data, message, status.
        writer.beginObject()
        writer.name("data")
        nullableExpenseContractDisplayExaminesRvAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
