/*
 * Reads and writes GetOneBackToLibPTypeRv as a JSON object with keys data, message and status,
 * using field adapters obtained once from Moshi in the constructor. fromJson notes which keys
 * appeared in two bit masks. It then builds the object with the primary constructor when data was
 * present, or with the cached default-argument constructor otherwise. Last, it overwrites the
 * inherited message and status only when the JSON supplied them. toJson writes the three fields in
 * a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetOneBackToLibPTypeRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetOneBackToLibPTypeRv>() {
    /**
     * Option indexes match the when branches (0 data, 1 message, 2 status), and selectName returns
     * -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableGetOneBackToLibPTypeAdapter: JsonAdapter<GetOneBackToLibPType?> =
            moshi.adapter(GetOneBackToLibPType::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "status")

    /**
     * Holds the reflective constructor after the first lookup so later default-path reads skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<GetOneBackToLibPTypeRv>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"GetOneBackToLibPTypeRv"})"

    override fun fromJson(reader: JsonReader): GetOneBackToLibPTypeRv {
        var localData: GetOneBackToLibPType? = null
        var message: String? = null
        var status: Boolean? = null
        // Bit 0 of mask0 stays set while data is absent; mask1 turns to 1 once message is seen,
        // even when its value is null.
        var mask0 = -1
        var mask1 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localData = nullableGetOneBackToLibPTypeAdapter.fromJson(reader)
                    // Clears bit 0, so -1 becomes 0xfffffffe, which is -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask1 = 0x1
                }
                2 -> {
                    // A JSON null for status throws here; an absent status key leaves the local
                    // null.
                    status = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status", "status", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"data":null} sets mask0 to -2 and takes this branch with data null, while
        // {"status":true} keeps mask0 at -1 and takes the default-argument path.
        return if (mask0 == 0xfffffffe.toInt()) {
            GetOneBackToLibPTypeRv(
                    localData
            ).apply {
                if (mask1 == 0x1) {
                    this.message = message
                }
                // Keeps the inherited status when the key was missing.
                this.status = status ?: this.status
            }
        } else {
            val localConstructor: Constructor<GetOneBackToLibPTypeRv> = this.constructorRef ?:
                    GetOneBackToLibPTypeRv::class.java.getDeclaredConstructor(GetOneBackToLibPType::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bit 0 set in the passed mask tells the synthetic constructor to use data's declared
            // default; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                    localData,
                    mask0,
                    null
            ).apply {
                if (mask1 == 0x1) {
                    this.message = message
                }
                this.status = status ?: this.status
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetOneBackToLibPTypeRv?) {
        // A null value is rejected, so callers that need null support must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableGetOneBackToLibPTypeAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
