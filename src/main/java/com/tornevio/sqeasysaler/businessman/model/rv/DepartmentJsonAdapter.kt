/*
 * Converts Department objects to and from JSON objects with Moshi, reading known keys by index and
 * skipping all others. fromJson keeps one local per property plus a bit mask recording which keys
 * were seen. When all twelve keys were seen, it calls the primary constructor; otherwise it calls
 * a cached constructor, found by reflection, that applies the class defaults to missing keys. The
 * three value adapters are resolved once from the Moshi instance and shared by every field of
 * their type.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class DepartmentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Department>() {
    /**
     * Each key's position here is the index selectName returns, so it must match the when branches
     * and the mask bit each branch clears (createDate is 0, isSelect is 11).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createDate", "id",
        "isDelted", "isDeltedName", "isStop", "isStopName", "name", "pyCode", "remark",
        "updateDate", "userCode", "isSelect")

    /**
     * One adapter serves every nullable String property, though it is requested under the
     * createDate name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "createDate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isSelect")

    /**
     * Looked up on the first partial read and then reused; two threads may both look it up, and
     * either result works.
     */
    @Volatile
    private var constructorRef: Constructor<Department>? = null

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Department").append(')')
    }

    public override fun fromJson(reader: JsonReader): Department? {
        var createDate: String? = null
        // Locals start at the class defaults but are only used directly when every key is present.
        var id: Int? = 0
        var isDelted: Int? = 0
        var isDeltedName: String? = null
        var isStop: Int? = 0
        var isStopName: String? = null
        var name: String? = null
        var pyCode: String? = null
        var remark: String? = null
        var updateDate: String? = null
        var userCode: String? = null
        var isSelect: Boolean? = false
        // Starts with all 32 bits set; each key read clears its own bit, so a bit still set after
        // the loop marks a property left to its default.
        var mask: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed name and value together so the reader stays in
                    // step with the object.
                    reader.skipValue()
                }
                0 -> {
                    createDate = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null for a non-null property fails the whole read instead of falling
                    // back to the default.
                    id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    isDelted = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDelted",
                            "isDelted", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    isDeltedName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    isStop = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStop",
                            "isStop", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    isStopName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    pyCode = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    remark = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    updateDate = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    userCode = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    isSelect = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelect",
                            "isSelect", reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // 0xfffff000 has bits 0 to 11 clear, so this holds only when all twelve keys appeared; a
        // repeated key keeps its last value and clears the same bit again.
        if (mask == 0xfffff000.toInt()) {
            // All parameters present, call the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Department(
                createDate = createDate,
                id = id!!,
                isDelted = isDelted!!,
                isDeltedName = isDeltedName,
                isStop = isStop!!,
                isStopName = isStopName,
                name = name,
                pyCode = pyCode,
                remark = remark,
                updateDate = updateDate,
                userCode = userCode,
                isSelect = isSelect!!
            )
        }
        // Kotlin's synthetic defaults constructor takes the twelve values, then the mask, then a
        // marker argument; each set bit tells it to ignore the passed value and use the declared
        // default.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Department> = constructorRef ?:
            Department::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Example: a body with only id and name clears bits 1 and 6, giving 0xffffffbd, so the
        // other ten properties take their defaults and the zero and null placeholders passed for
        // them are ignored.
        return localConstructor.newInstance(
            createDate,
            id,
            isDelted,
            isDeltedName,
            isStop,
            isStopName,
            name,
            pyCode,
            remark,
            updateDate,
            userCode,
            isSelect,
            mask,
            null
        )
    }

    /**
     * Writes every key, isSelect included, in the same order as options; null strings are handed
     * to the writer, which by Moshi's default drops them unless serializeNulls is on.
     */
    public override fun toJson(writer: JsonWriter, value_: Department?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createDate")
        this.nullableStringAdapter.toJson(writer, value_.createDate)
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("isDelted")
        this.intAdapter.toJson(writer, value_.isDelted)
        writer.name("isDeltedName")
        this.nullableStringAdapter.toJson(writer, value_.isDeltedName)
        writer.name("isStop")
        this.intAdapter.toJson(writer, value_.isStop)
        writer.name("isStopName")
        this.nullableStringAdapter.toJson(writer, value_.isStopName)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("pyCode")
        this.nullableStringAdapter.toJson(writer, value_.pyCode)
        writer.name("remark")
        this.nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("updateDate")
        this.nullableStringAdapter.toJson(writer, value_.updateDate)
        writer.name("userCode")
        this.nullableStringAdapter.toJson(writer, value_.userCode)
        writer.name("isSelect")
        this.booleanAdapter.toJson(writer, value_.isSelect)
        writer.endObject()
    }
}
