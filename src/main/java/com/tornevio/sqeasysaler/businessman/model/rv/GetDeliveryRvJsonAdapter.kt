/*
 * Reads and writes GetDeliveryRv as a JSON object with keys data, message and status, using one
 * sub-adapter per key obtained from Moshi at construction. fromJson records in a bitmask whether
 * data arrived, builds the object by direct or cached reflective construction, and only then
 * assigns message and status; toJson always emits the three keys in that order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GetDeliveryRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetDeliveryRv>() {
    /**
     * Position sets the selectName result, so 0, 1 and 2 in fromJson must stay matched to data,
     * message and status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableGetDeliveryDataAdapter: JsonAdapter<GetDeliveryData?> =
        moshi.adapter(GetDeliveryData::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = 
        moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<GetDeliveryRv>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("GetDeliveryRv").append(')')
    }

    override fun fromJson(reader: JsonReader): GetDeliveryRv {
        var data: GetDeliveryData? = null
        var status: Boolean? = null
        // Bits still set mark constructor parameters not yet read: -1 means none read, and
        // clearing bit 0 for data gives -2.
        var _set0 = -1
        var hasMessage = false
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableGetDeliveryDataAdapter.fromJson(reader)
                    _set0 = _set0 and 0x01.inv()
                }
                1 -> {
                    // message is Nullable but absent from constructor
                    message = nullableStringAdapter.fromJson(reader)
                    hasMessage = true
                }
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
        val `instance`: GetDeliveryRv
        // Data was present, even as JSON null, so its value goes straight to the constructor.
        if (_set0 == -2) {
            // every constructor parameter was present
            `instance` = GetDeliveryRv(data)
        } else {
            // Data absent: the Kotlin defaults constructor receives mask -1, whose bit 0 makes
            // data take its default; Volatile caching means a race only repeats the lookup.
            val localConstructor = constructorRef ?: GetDeliveryRv::class.java
                    .getDeclaredConstructor(GetDeliveryData::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                    }
            `instance` = localConstructor.newInstance(
                data,
                _set0,
                null
            )
        }
        // A present key overwrites message, including with null; an absent key leaves the
        // constructed value.
        if (hasMessage) {
            `instance`.message = message
        }
        // A null status already threw above, so null here only means the key was absent.
        `instance`.status = status ?: `instance`.status
        return `instance`
    }

    override fun toJson(writer: JsonWriter, value_: GetDeliveryRv?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        nullableGetDeliveryDataAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
