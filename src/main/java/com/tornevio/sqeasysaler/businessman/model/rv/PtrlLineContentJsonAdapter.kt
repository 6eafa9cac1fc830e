/*
 * Reads and writes PtrlLineContent as a JSON object with Moshi. fromJson makes one pass over the
 * keys, decodes each value with the adapter for its type, and clears one mask bit per key it has
 * seen. The mask then picks how the object is built: the plain constructor when all six keys
 * appeared, or a reflective constructor that gives absent properties their class defaults. toJson
 * writes all six keys.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PtrlLineContentJsonAdapter(moshi: Moshi) : JsonAdapter<PtrlLineContent>() {
    /**
     * selectName returns an index into this list, so the when branches in fromJson rely on this
     * exact order, and reordering the names would route values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "remark", "isStop", "createDate", "id", "selected")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "isStop")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "selected")

    @Volatile
    private var constructorRef: Constructor<PtrlLineContent>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(PtrlLineContent)"
    }

    override fun fromJson(reader: JsonReader): PtrlLineContent {
        var name: String? = null
        var remark: String? = null
        var isStop: Int? = 0
        var createDate: String? = null
        var id: Int? = 0
        var selected: Boolean? = false
        // Starts with all bits set, where bit 0 is name and bit 5 is selected. Reading a key
        // clears its bit, so a set bit means the property was absent. A repeated key clears the
        // same bit again, and the later value wins.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    isStop = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isStop", "isStop", reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    createDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    selected = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("selected", "selected", reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 has the low six bits clear, which means all six keys were present. With only
        // name and id in the JSON, bits 0 and 4 are cleared, leaving 0xFFFFFFEE, so remark,
        // isStop, createDate and selected take their defaults.
        if (mask == 0xFFFFFFC0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PtrlLineContent(
                    name = name,
                    remark = remark,
                    isStop = isStop!!,
                    createDate = createDate,
                    id = id!!,
                    selected = selected!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    PtrlLineContent::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            String::class.java, Int::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the declared parameter list: the six values, then the mask,
            // then null for the marker. The placeholder values of absent keys are ignored wherever
            // the mask bit is set.
            return localConstructor.newInstance(name,
                    remark,
                    isStop,
                    createDate,
                    id,
                    selected,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PtrlLineContent?) {
        // Throws IllegalArgumentException for null; the keys are written in the order of the
        // options table.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)

        writer.name("isStop")
        intAdapter.toJson(writer, value_.isStop)

        writer.name("createDate")
        nullableStringAdapter.toJson(writer, value_.createDate)

        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)

        writer.endObject()
    }
}
