/*
 * Reads and writes GetVisitCustomerCountRv as a JSON object with the keys "data", "message" and
 * "status", passing each value to an adapter obtained from Moshi. fromJson gathers values into
 * locals and records which keys appeared, builds the object through a constructor, then sets
 * message and status on it. toJson writes the same three keys back.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetVisitCustomerCountRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetVisitCustomerCountRv>() {
    /**
     * Key order fixes the indexes selectName returns: 0 is data, 1 is message, 2 is status, and
     * any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message",
            "status")

    private val nullableVisitCustomerCountAdapter: JsonAdapter<VisitCustomerCount?> =
            moshi.adapter(VisitCustomerCount::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<GetVisitCustomerCountRv>? = null

    /**
     * A capacity of 45 is the exact length: 21 characters of prefix, 23 of type name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("GetVisitCustomerCountRv").append(')') }

    override fun fromJson(reader: JsonReader): GetVisitCustomerCountRv {
        var data: VisitCustomerCount? = null
        var message: String? = null
        var status: Boolean? = null
        // All bits of mask0 start set, meaning every defaulted constructor parameter is still
        // missing. mask1 records only whether "message" appeared, even with a null value.
        var mask0 = -1
        var mask1 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableVisitCustomerCountAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask1 = 1
                }
                // A JSON null for status throws a JsonDataException that names the path, because
                // the target is a non-null Boolean.
                2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val instance =
                if (mask0 == 0xfffffffe.toInt()) {
                    // Every defaulted parameter was read, so the constructor can be called directly.
                    GetVisitCustomerCountRv(data)
                }
                else {
                    // The defaults constructor is looked up on first need and cached, and
                    // @Volatile makes the stored reference visible to other threads. Example:
                    // {"status":true} leaves mask0 at -1, so bit 0 stays set and data takes its
                    // default.
                    val localConstructor: Constructor<GetVisitCustomerCountRv> = this.constructorRef ?:
                    GetVisitCustomerCountRv::class.java.getDeclaredConstructor(VisitCustomerCount::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
                    localConstructor.newInstance(data,
                            mask0, null)
                }
        return instance.apply {
            // Assigning only when the key was present keeps the object's own message when the key
            // is absent, while an explicit null still overwrites it.
            if (mask1 != 0) {
                this.message = message
            }
            this.status = status ?: this.status
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetVisitCustomerCountRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableVisitCustomerCountAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
