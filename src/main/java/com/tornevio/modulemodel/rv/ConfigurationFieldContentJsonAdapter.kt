/*
 * Converts ConfigurationFieldContent to and from a JSON object with the keys id and disPriceName.
 * Each key read clears its bit in mask0. When both keys are present the constructor is called
 * directly; otherwise a cached reflective defaults constructor receives the mask and fills in the
 * missing property. Unknown keys are skipped, and writing always emits both keys.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigurationFieldContentJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigurationFieldContent>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "disPriceName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "disPriceName")

    @Volatile
    private var constructorRef: Constructor<ConfigurationFieldContent>? = null

    override fun toString(): String {
        // 47 is 21 for the prefix, 25 for the class name and 1 for the closing parenthesis.
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("ConfigurationFieldContent")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ConfigurationFieldContent {
        // id starts at 0 only as a placeholder so the later cast succeeds, and an absent id leaves
        // bit 0 set so the class default is used.
        var id: Int? = 0
        var disPriceName: String? = null
        // Each cleared bit marks a parameter with a default value that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id is rejected rather than replaced by the default.
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    disPriceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // ~0x3 is the mask with bits 0 and 1 cleared. For example, input {"id":5} clears only bit
        // 0 and leaves mask0 at ~0x1, so the reflective path supplies the disPriceName default.
        if (mask0 == 0x3.inv()) {
            // Every parameter with a default value was present
            return ConfigurationFieldContent(
                id = id as Int,
                disPriceName = disPriceName,
            )
        }
        // The parameter list is id, disPriceName, the int mask and the marker type, and the result
        // is cached in constructorRef.
        val localConstructor: Constructor<ConfigurationFieldContent> = this.constructorRef
            ?: ConfigurationFieldContent::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            id,
            disPriceName,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfigurationFieldContent?) {
        if (value_ == null) {
            // Nullable values have to be wrapped with nullSafe() so that null never reaches this
            // method.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("disPriceName")
        nullableStringAdapter.toJson(writer, value_.disPriceName)
        writer.endObject()
    }
}
