/*
 * Converts Role to and from a JSON object with one key, name. fromJson sets a mask bit when the
 * key is missing and then calls Kotlin's default-argument constructor, which is looked up once and
 * cached. When the key is present it calls the plain constructor.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Role>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    /**
     * Nullable adapter type, so a JSON null name is accepted instead of rejected.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    @Volatile
    private var constructorRef: Constructor<Role>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Role").append(')')
    }

    override fun fromJson(reader: JsonReader): Role {
        var name: String? = null
        // Only bit 0 matters; it stays set when name never appears.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null clears the bit too, so Role receives null as given rather
                    // than through its default.
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means name was read; a repeated name keeps the last value.
        if (mask0 == 0xfffffffe.toInt()) {
            return Role(
                    name = name
            )
        } else {
            // Runs only when name is absent; the default-argument constructor takes name, the mask
            // and a null marker.
            val localConstructor: Constructor<Role> = this.constructorRef ?:
                    Role::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(name,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Role?) {
        // Null is refused; wrap the adapter in nullSafe() to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
