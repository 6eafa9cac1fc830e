/*
 * Converts BaseLabel to and from JSON objects with Moshi. fromJson decodes each known key with the
 * shared int or string adapter and clears that property's bit in a mask. If all six keys came, it
 * calls the primary constructor. Otherwise it calls Kotlin's default-argument constructor, looked
 * up by reflection once and kept in constructorRef, so absent properties take the class defaults.
 * toJson writes all six properties in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BaseLabelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaseLabel>() {
    /**
     * Key order fixes the indices selectName returns, and the when branches 0 to 5 in fromJson
     * rely on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "userCode",
        "groupID",
        "type", "createDate"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "id"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    @Volatile
    private var constructorRef: Constructor<BaseLabel>? = null

    override fun fromJson(reader: JsonReader): BaseLabel? {
        // The Int locals start at 0, not null, because reflection cannot pass null for a primitive
        // int parameter.
        var id: Int? = 0
        var groupID: Int? = 0
        var type: Int? = 0
        // Each bit still set marks a property that was absent and takes its default value
        var mask0 = -1
        reader.beginObject()
        var name: String? = null
        var userCode: String? = null
        var createDate: String? = null
        while (reader.hasNext()) {
            // -1 means a key not in options; its name and value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id",
                        reader
                    )
                    // Bits 0 to 5 follow declaration order; a repeated key overwrites the value,
                    // and clearing the bit again changes nothing.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    userCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userCode", "userCode",
                            reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    groupID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupID", "groupID",
                            reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    createDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createDate", "createDate",
                            reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, so all keys were read and the !! casts hold;
        // JSON with only id and name leaves -4.
        if (mask0 == -64) {
            return BaseLabel(
                id!!,
                name!!,
                userCode!!,
                groupID!!,
                type!!,
                createDate!!
            )
        }

        @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<BaseLabel> =
            this.constructorRef
                ?: BaseLabel::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,

                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

        // Set bits tell the constructor to use defaults. With mask0 -4 the result keeps id and
        // name and gets an empty userCode and createDate and a zero groupID and type; the null
        // strings passed in are ignored.
        return localConstructor.newInstance(
            id, name, userCode,
            groupID, type, createDate,
            mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: BaseLabel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(
            writer, value_.name)
        writer.name("userCode")
        this.stringAdapter
            .toJson(
                writer, value_.userCode
            )
        writer.name("groupID")
        this.intAdapter.toJson(writer, value_.groupID)
        writer.name("type")
        this.intAdapter.toJson(
            writer, value_.type
        )
        writer.name("createDate")
        this.stringAdapter.toJson(writer, value_.createDate)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 31 is the exact length of GeneratedJsonAdapter(BaseLabel): 21 plus 9 plus 1.
        return StringBuilder(31).apply {
            append("GeneratedJsonAdapter(").apply {
                append("BaseLabel")
            }
        }.append(')').toString()
    }
}
