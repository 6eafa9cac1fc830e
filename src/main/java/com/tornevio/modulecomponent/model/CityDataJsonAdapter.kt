/*
 * Reads and writes CityData as a JSON object with keys id, name and list, handing each value to a
 * Moshi adapter obtained once in the constructor. While parsing, a bit mask records which keys
 * appeared. If all three appeared, the primary constructor is called. Otherwise the defaults
 * constructor is called by reflection, so absent fields keep their Kotlin defaults. The reflected
 * constructor is cached in a volatile field that every later call reuses.
 */
package com.tornevio.modulecomponent.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class CityDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CityData>() {
    /**
     * Option indexes 0, 1 and 2 match the when branches in fromJson, so this key order must stay
     * in step with them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "list")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(), "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "name"
    )

    private val nullableListOfCityDataAdapter: JsonAdapter<List<CityData>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CityData::class.java
        ), emptySet(), "list"
    )

    @Volatile
    private var constructorRef: Constructor<CityData>? = null

    override fun toString(): String {
        return StringBuilder(30)
            .append("GeneratedJsonAdapter(").append("CityData").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): CityData {
        var id: Int? = 0
        var name: String? = null
        var list: List<CityData>? = null
        // Every bit starts set, and clearing bit 0, 1 or 2 records that id, name or list was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id throws rather than being stored, because id is a non-null
                    // Int.
                    id = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "id", "id", reader
                    )
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    list = nullableListOfCityDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means the low three bits are all cleared, so every key was present. For
        // example, JSON with only id leaves mask0 at 0xfffffffe, so parsing takes the reflective
        // path and name and list get their defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val localId = id!!
            CityData(
                id = localId,
                name = name,
                list = list
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            CityData::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }
            // Set bits in mask0 tell the synthetic constructor which arguments to ignore in favour
            // of their declared defaults.
            localConstructor.newInstance(
                id,
                name,
                list,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CityData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written in a fixed order. A null name or list goes through the
        // nullable adapters, so how it appears depends on the writer's null settings.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("list")
        nullableListOfCityDataAdapter.toJson(writer, value.list)
        writer.endObject()
    }
}
