/*
 * Converts GetFulfilledDistributionRV to and from JSON objects with the keys data, message and
 * status, passing each value to a child adapter taken from the Moshi instance. fromJson reads keys
 * in any order and skips unknown ones, then builds the object through its constructor. It assigns
 * message and status afterwards, and only when they were read. A bit mask records whether data
 * appeared. If it did, the plain constructor is called; otherwise a reflective constructor that
 * takes the mask lets the class apply its own default for data.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetFulfilledDistributionRVJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetFulfilledDistributionRV>() {
    /**
     * Each index here picks a branch in fromJson: 0 is data, 1 is message and 2 is status, so
     * reordering these names changes which branch handles which key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableGetFulfilledDistributionAdapter:
            JsonAdapter<GetFulfilledDistribution?> =
        moshi.adapter(GetFulfilledDistribution::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "status")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("GetFulfilledDistributionRV").append(')')
    }

    override fun fromJson(reader: JsonReader): GetFulfilledDistributionRV {
        val result: GetFulfilledDistributionRV
        var data0: GetFulfilledDistribution? = null
        // Starts as all ones. Clearing bit 0 marks data as supplied, so a mask still at -1 tells
        // the constructor to use its own default for data.
        var mask0 = -1
        var message1: String? = null
        // A separate flag is needed because an explicit JSON null for message must still overwrite
        // the object's value, while an absent key must leave it alone.
        var message1Set = false
        var status2: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // data
                    data0 = nullableGetFulfilledDistributionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // message
                    message1 = nullableStringAdapter.fromJson(reader)
                    message1Set = true
                }
                // A JSON null for status throws here, so status2 stays null only when the key is
                // absent.
                2 -> {
                    // status
                    status2 = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                }
            }
        }
        reader.endObject()
        // Example: when data is present the mask becomes 0xfffffffe (-2), so every constructor
        // parameter is known and the normal constructor is used.
        if (mask0 == 0xfffffffe.toInt()) {
            result = GetFulfilledDistributionRV(
                data = data0,
            )
        } else {
            // When data is absent the mask stays -1. This constructor takes data0, the mask and a
            // marker, and it substitutes the class default for each set bit. It is looked up once
            // and then cached.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef
                ?: (GetFulfilledDistributionRV::class.java.getDeclaredConstructor(GetFulfilledDistribution::class.java,Int::class.java,Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it})
            result = constructorRef.newInstance(
                data0,
                mask0,
            null
            )
        }
        if (message1Set) {
            result.message = message1
        }
        // If status was not read, the value set by the constructor is kept.
        result.status = status2 ?: result.status
        return result
    }

    /**
     * Volatile so that a constructor cached by one thread is seen by others. Concurrent first
     * lookups may each fetch it, but they store equal results.
     */
    @Volatile
    private var constructorRef:
            Constructor<GetFulfilledDistributionRV>? = null

    override fun toJson(
        writer: JsonWriter,
        value_: GetFulfilledDistributionRV?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableGetFulfilledDistributionAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
