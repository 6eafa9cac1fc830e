/*
 * Converts OtherAuthEntity to and from a JSON object with the keys state and limitName. fromJson
 * matches each key against a prebuilt options table, hands values to Moshi's boolean and
 * nullable-string adapters, skips unknown keys, and records in a bitmask whether state was
 * present. When it was, the primary constructor is called directly; otherwise the Kotlin defaults
 * constructor is looked up by reflection once, cached, and used so state takes its default. toJson
 * always writes both keys, including a null limitName.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OtherAuthEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OtherAuthEntity>() {
    /**
     * selectName returns 0 for state, 1 for limitName and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "limitName")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "state")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "limitName")

    /**
     * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OtherAuthEntity>? = null

    override fun toString(): String =
        StringBuilder(37).append("GeneratedJsonAdapter(").append("OtherAuthEntity").append(')').toString()

    override fun fromJson(reader: JsonReader): OtherAuthEntity {
        var state: Boolean? = false
        // Each cleared bit marks a parameter that was read and must not take its default
        var mask = -1
        var limitName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    state = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("state", "state", reader)
                    // Clearing bit 0 turns -1 into -2, the value tested after the loop.
                    mask = mask and 1.inv()
                }
                // limitName has no mask bit because it has no default; when absent it stays null.
                1 -> limitName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only state can clear a bit, so -2 means state was read and every argument is known.
        if (mask == -2) {
            return OtherAuthEntity(state as Boolean, limitName)
        }
        // Reached when state was absent: the mask stays -1 and the synthetic constructor takes
        // (Boolean, String, Int mask, marker).
        val localConstructor: Constructor<OtherAuthEntity> = this.constructorRef
            ?: OtherAuthEntity::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The local state of false is ignored because bit 0 is still set, so the constructor
        // applies the declared default.
        return localConstructor.newInstance(state, limitName, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: OtherAuthEntity?) {
        // A null value is rejected; the adapter must be wrapped with nullSafe to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        booleanAdapter.toJson(writer, value_.state)
        writer.name("limitName")
        nullableStringAdapter.toJson(writer, value_.limitName)
        writer.endObject()
    }
}
