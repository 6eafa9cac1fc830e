/*
 * Reads and writes SideFilterParams-style objects of type SideFilterPlatformParams as a JSON
 * object with one optional key, filterItem, and hands the list contents to a Moshi adapter for
 * List<FilterItem>. fromJson uses a bitmask to record whether the key appeared. If it did, the
 * primary constructor is called directly. If not, the instance is built by reflection through a
 * defaults-aware constructor that is looked up once and then cached in constructorRef.
 */
package com.tornevio.sqeasysaler.businessman.model.flutter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SideFilterPlatformParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SideFilterPlatformParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "filterItem"
    )

    private val nullableListOfFilterItemAdapter: JsonAdapter<List<FilterItem>?> =
        moshi.adapter<List<FilterItem>?>(
            Types.newParameterizedType(
                List::class.java,
                FilterItem::class.java
            ), emptySet(), "filterItem"
        )

    @Volatile
    private var constructorRef: Constructor<SideFilterPlatformParams>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SideFilterPlatformParams)"

    override fun fromJson(reader: JsonReader): SideFilterPlatformParams {
        var filterItem: List<FilterItem>? = null
        // Each set bit marks a parameter that should take its default. Starting at -1 sets every
        // bit, and clearing bit 0 records that filterItem was read, even when its value was JSON
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    filterItem = nullableListOfFilterItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                -1 -> {
                    // Unknown keys are consumed name and value together, so the loop stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was present, so the primary constructor can be used directly
        if (mask0 == 0xfffffffe.toInt()) {
            return SideFilterPlatformParams(
                filterItem = filterItem
            )
        }

        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The lookup matches the parameter list (List, int mask, marker). The result is stored
            // in the volatile field so later calls skip reflection.
            localConstructor = SideFilterPlatformParams::class.java.getDeclaredConstructor(
                List::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }
        // Example: {} leaves mask0 at -1, so bit 0 stays set and filterItem takes its declared
        // default of null. The trailing null fills the marker slot.
        return localConstructor.newInstance(
            filterItem,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SideFilterPlatformParams?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("filterItem")
        nullableListOfFilterItemAdapter.toJson(writer, value_.filterItem)
        writer.endObject()
    }

}
