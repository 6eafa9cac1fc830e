/*
 * Converts between JSON objects and GetDeliveryData with Moshi, using the keys hasNextPage and
 * content. fromJson reads the known keys through a Boolean adapter and a List adapter whose
 * elements go through Moshi's GetDeliveryContent adapter. It clears mask bit 1 or 2 for each key
 * read. Objects with both keys use the primary constructor, while the rest use the cached
 * default-argument constructor so missing keys get their declared defaults. toJson writes both
 * keys in order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetDeliveryDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetDeliveryData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "content")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "hasNextPage")

    private val nullableListOfGetDeliveryContentAdapter:
            JsonAdapter<List<GetDeliveryContent>?> = moshi.adapter<List<GetDeliveryContent>?>(
            Types.newParameterizedType(List::class.java, GetDeliveryContent::class.java),
            emptySet(), "content")

    /**
     * Capacity 37 matches the result: 21 prefix characters, 15 for the type name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("GetDeliveryData").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<GetDeliveryData>? = null

    public override fun fromJson(reader: JsonReader): GetDeliveryData {
        var hasNextPage: Boolean? = false
        var content: List<GetDeliveryContent>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here fails with a JsonDataException instead of falling back to
                    // false.
                    hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNextPage",
                        "hasNextPage", reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    content = nullableListOfGetDeliveryContentAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has exactly bits 0 and 1 cleared, meaning both keys were read.
        if (mask == 0xfffffffc.toInt()) {
            return GetDeliveryData(
                hasNextPage!!,
                content
            )
        } else {
            // Example: {"content":[]} leaves mask at 0xfffffffe; bit 0 is still set, so the
            // synthetic constructor uses the default false for hasNextPage.
            val localConstructor = constructorRef ?:
            GetDeliveryData::class.java.getDeclaredConstructor(Boolean::class.java, List::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            return localConstructor.newInstance(hasNextPage, content, mask, /* DefaultConstructorMarker */
                null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: GetDeliveryData?) {
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasNextPage")
        booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("content")
        nullableListOfGetDeliveryContentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
