/*
 * Converts SelectCityEntity to and from a JSON object with Moshi, reading only the "data" key and
 * skipping every other name. fromJson records in a bit mask whether "data" was seen. If it was,
 * the constructor is called directly; otherwise the synthetic defaults constructor is called by
 * reflection so the declared default applies, and that Constructor is cached for later calls.
 */
package com.tornevio.modulecomponent.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SelectCityEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SelectCityEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableListOfCityDataAdapter: JsonAdapter<List<CityData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CityData::class.java),
            emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<SelectCityEntity>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("SelectCityEntity").append(')')
        }

    override fun fromJson(reader: JsonReader): SelectCityEntity {
        var data: List<CityData>? = null
        // All bits set means nothing has been read yet. Reading "data", even as JSON null, clears
        // bit 0, so -1 becomes -2, which is 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableListOfCityDataAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            SelectCityEntity(
                data = data
            )
        } else {
            // Concurrent first calls may each look up the same constructor; the volatile field
            // only keeps the cached reference visible to other threads.
            val localConstructor: Constructor<SelectCityEntity> =
                this.constructorRef ?: SelectCityEntity::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // A mask with bit 0 still set tells the synthetic constructor to use the default for
            // data.
            localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
    }

    /**
     * A null entity is rejected instead of being written as JSON null. A null list inside a
     * non-null entity is still written, through the nullable list adapter.
     */
    override fun toJson(writer: JsonWriter, value_: SelectCityEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfCityDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
