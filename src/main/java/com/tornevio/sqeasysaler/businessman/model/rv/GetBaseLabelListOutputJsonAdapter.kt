/*
 * Reads and writes GetBaseLabelListOutput as a JSON object with seven keys. fromJson stores each
 * known key in a local and clears one bit of mask0 per key seen, skipping unknown keys. When all
 * seven keys appeared it calls the plain constructor. Otherwise it calls the default-argument
 * constructor, cached in constructorRef, so the missing fields get the data class defaults. Two
 * adapters serve every field: one for nullable Int and one for nullable String. toJson writes the
 * fields in declaration order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetBaseLabelListOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetBaseLabelListOutput>() {
    /**
     * Option indices 0 to 6 follow the constructor parameter order, and index n is the bit that
     * key clears in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name",
            "userCode",
            "groupID",
            "type",
            "createDate",
            "updateDate")

    /**
     * Shared by id, groupID and type, although it is requested under the name id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    /**
     * Shared by name, userCode, createDate and updateDate.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<GetBaseLabelListOutput>? = null

    override fun toString(): String {
        // 44 is the exact result length: 21 prefix characters, 22 for the type name and 1 for the
        // parenthesis.
        return StringBuilder(44)
                .append("GeneratedJsonAdapter(").append("GetBaseLabelListOutput").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): GetBaseLabelListOutput {
        var id: Int? = null
        var name: String? = null
        var userCode: String? = null
        var groupID: Int? = null
        var type: Int? = null
        var createDate: String? = null
        var updateDate: String? = null
        // Bit n stays set while key n is missing; for example, JSON holding only id and name
        // leaves 0xfffffffc, so userCode through updateDate take their defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "id": null stores null and clears the bit, so the result holds
                    // null rather than the default 0; only a missing key yields 0.
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffffe.toInt())
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffffd.toInt())
                }
                2 -> {
                    userCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffffb.toInt())
                }
                3 -> {
                    groupID = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffff7.toInt())
                }
                4 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffef.toInt())
                }
                5 -> {
                    createDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffdf.toInt())
                }
                6 -> {
                    updateDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffbf.toInt())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 means the low seven bits are all cleared, that is, every key was present and
        // no defaults are needed.
        return if (mask0 == 0xffffff80.toInt()) {
            @Suppress("UNCHECKED_CAST")
            GetBaseLabelListOutput(
                    id = id,
                    name = name,
                    userCode = userCode,
                    groupID = groupID,
                    type = type,
                    createDate = createDate,
                    updateDate = updateDate
            )
        } else {
            // Seven field types in order, then the Int mask and the marker type that Kotlin's
            // default-argument constructor takes; a failed lookup throws NoSuchMethodException.
            val localConstructor: Constructor<GetBaseLabelListOutput> = this.constructorRef ?:
            GetBaseLabelListOutput::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Values passed for fields whose mask bit is still set are replaced by their defaults;
            // the trailing null fills the marker slot.
            localConstructor.newInstance(id,
                    name,
                    userCode,
                    groupID,
                    type,
                    createDate,
                    updateDate,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetBaseLabelListOutput?) {
        // Null values are rejected; wrap with nullSafe() to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in declaration order, regardless of the order in which they were
        // read.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("userCode")
        nullableStringAdapter.toJson(writer, value_.userCode)
        writer.name("groupID")
        nullableIntAdapter.toJson(writer, value_.groupID)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("createDate")
        nullableStringAdapter.toJson(writer, value_.createDate)
        writer.name("updateDate")
        nullableStringAdapter.toJson(writer, value_.updateDate)
        writer.endObject()
    }
}
