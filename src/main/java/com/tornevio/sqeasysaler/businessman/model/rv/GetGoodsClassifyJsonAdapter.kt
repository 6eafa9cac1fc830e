/*
 * Converts GetGoodsClassify objects to and from JSON objects with fifteen known keys, passing each
 * value to an adapter taken from the Moshi instance at construction. fromJson accepts the keys in
 * any order and records in a bitmask which keys it saw. If every key was present it calls the
 * constructor directly; otherwise it calls a reflective constructor that lets each missing field
 * take its declared default. toJson writes all fifteen keys in one fixed order, and childList goes
 * through a list adapter of the same element type, so nested categories are read and written
 * recursively.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetGoodsClassifyJsonAdapter(moshi: Moshi) : JsonAdapter<GetGoodsClassify>() {
    /**
     * selectName returns a matched key's position in this list, so the order here must match the
     * branch numbers in fromJson and the mask bits those branches clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "parID", "level", "pyCode",
            "userCode", "remark", "isSys", "childList", "parCode", "url", "telNumber", "select",
            "defaultIcon", "selectedIcon")

    /**
     * All six Int fields share this adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(),
            "id")

    /**
     * All seven String fields share this adapter, which yields null for a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(), "name")

    /**
     * Reads and writes childList and calls back into a GetGoodsClassify adapter for each element.
     */
    private val nullableListOfGetGoodsClassifyAdapter: JsonAdapter<List<GetGoodsClassify>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GetGoodsClassify::class.java),
            setOf(), "childList")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
            "select")

    /**
     * Holds the defaults constructor once it has been looked up, so later reads with missing keys
     * skip the reflective lookup; two threads on a first call may both look it up before one
     * stores it.
     */
    @Volatile
    private var constructorRef: Constructor<GetGoodsClassify>? = null

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("GetGoodsClassify").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GetGoodsClassify {
        // Starts with every bit set; each key read clears its own bit (id is bit 0 through
        // selectedIcon at bit 14), so a bit still set afterwards marks an absent field.
        var mask0 = -1

        // These starting values only fill the slots of absent fields, and the defaults constructor
        // replaces them because those fields' bits stay set.
        var id: Int = 0
        var name: String? = null
        var parID: Int = 0
        var level: Int = 0
        var pyCode: String? = null
        var userCode: String? = null
        var remark: String? = null
        var isSys: Int = 0
        var childList: List<GetGoodsClassify>? = null
        var parCode: String? = null
        var url: String? = null
        var telNumber: String? = null
        var select: Boolean = false
        var defaultIcon: Int = 0
        var selectedIcon: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means an unknown key, so both its name and its value are skipped and
            // extra keys do not affect the result.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-nullable Int throws a JsonDataException naming the
                    // field and the reader path instead of storing a value.
                    id = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id", reader)
                    // If a key repeats, the later value overwrites the earlier one, and clearing
                    // the bit again has no further effect.
                    mask0 = mask0 and (0x1).inv()
                }
                1 -> {
                    // An explicit null is stored and still clears the bit, so it counts as present
                    // and overrides any default for name.
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2).inv()
                }
                2 -> {
                    parID = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("parID", "parID", reader)
                    mask0 = mask0 and (0x4).inv()
                }
                3 -> {
                    level = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("level", "level", reader)
                    mask0 = mask0 and (0x8).inv()
                }
                4 -> {
                    pyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10).inv()
                }
                5 -> {
                    userCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20).inv()
                }
                6 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40).inv()
                }
                7 -> {
                    isSys = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isSys", "isSys", reader)
                    mask0 = mask0 and (0x80).inv()
                }
                8 -> {
                    childList = nullableListOfGetGoodsClassifyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100).inv()
                }
                9 -> {
                    parCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200).inv()
                }
                10 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x400).inv()
                }
                11 -> {
                    telNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x800).inv()
                }
                12 -> {
                    // select is non-nullable, so a JSON null throws the same way the Int fields
                    // do.
                    select = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("select", "select", reader)
                    mask0 = mask0 and (0x1000).inv()
                }
                13 -> {
                    defaultIcon = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("defaultIcon", "defaultIcon", reader)
                    mask0 = mask0 and (0x2000).inv()
                }
                14 -> {
                    selectedIcon = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("selectedIcon", "selectedIcon", reader)
                    mask0 = mask0 and (0x4000).inv()
                }
            }
        }
        reader.endObject()
        // 0xffff8000 is -1 with its low fifteen bits cleared, meaning all fifteen keys appeared
        // and no defaults are needed.
        if (mask0 == 0xffff8000.toInt()) {
            return GetGoodsClassify(id, name, parID, level, pyCode, userCode, remark, isSys,
                    childList?.toMutableList(), parCode, url, telNumber, select, defaultIcon, selectedIcon)
        } else {
            // The lookup takes the fifteen field types in declaration order, followed by an Int
            // mask and the marker type, and that order must match the newInstance arguments below.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    GetGoodsClassify::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, List::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Each set bit in mask0 makes the constructor use that parameter's default. For
            // example, input with only "id" and "name" leaves mask0 at 0xfffffffc, so the other
            // thirteen fields get defaults. The trailing null fills the marker slot.
            return localConstructor.newInstance(id, name, parID, level, pyCode,
                    userCode, remark, isSys,
                    childList, parCode, url, telNumber, select,
                    defaultIcon,
                    selectedIcon, mask0, null)
        }
    }

    /**
     * The object itself is never written as JSON null, so a caller that may hold null must use the
     * wrapped adapter named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: GetGoodsClassify?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written whatever its value; null strings and lists are passed to the
        // nullable adapters, and whether the key then appears depends on the writer's null
        // settings.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("parID")
        intAdapter.toJson(writer, value_.parID)

        writer.name("level")
        intAdapter.toJson(writer, value_.level)

        writer.name("pyCode")
        nullableStringAdapter.toJson(writer, value_.pyCode)

        writer.name("userCode")
        nullableStringAdapter.toJson(writer, value_.userCode)

        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)

        writer.name("isSys")
        intAdapter.toJson(writer, value_.isSys)

        writer.name("childList")
        // Each nested category is written through this same adapter.
        nullableListOfGetGoodsClassifyAdapter.toJson(writer, value_.childList)

        writer.name("parCode")
        nullableStringAdapter.toJson(writer, value_.parCode)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)

        writer.name("telNumber")
        nullableStringAdapter.toJson(writer, value_.telNumber)

        writer.name("select")
        booleanAdapter.toJson(writer, value_.select)

        writer.name("defaultIcon")
        intAdapter.toJson(writer, value_.defaultIcon)

        writer.name("selectedIcon")
        intAdapter.toJson(writer, value_.selectedIcon)

        writer.endObject()
    }
}
