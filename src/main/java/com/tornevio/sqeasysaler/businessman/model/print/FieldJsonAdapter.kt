/*
 * Reads and writes Field values as JSON objects with Moshi, mapping thirteen named keys to Field's
 * constructor parameters. fromJson matches each key to its index in the options table and decodes
 * the value with one of three shared adapters. It then clears that key's bit in a 32-bit mask.
 * After the object closes, the mask decides between calling the Field constructor directly and
 * calling Field's default-argument constructor by reflection, which is cached in constructorRef.
 * toJson writes the same thirteen keys back in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.print

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FieldJsonAdapter(moshi: Moshi) : JsonAdapter<Field>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches and
     * mask bits in fromJson must follow this exact order. A new key must be appended here and
     * given a branch that uses the next bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dbDataField",
            "dataLength", "dataHeight", "dataType", "digit", "disName", "displayStyle",
            "fieldName", "fieldType", "fontSize", "fontStyle", "id", "marginLeft")

    /**
     * One String adapter serves dbDataField, disName and fieldName, the three properties that keep
     * a JSON null instead of rejecting it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "dbDataField")

    /**
     * Ints are looked up by primitive type; a JSON null still comes back as null here, and
     * fromJson turns that into an error for every Int property.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "dataLength")

    /**
     * Only id uses this adapter, and fromJson rejects a null result, so a decoded Field never has
     * a null id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<Field>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Field").append(')')
    }

    override fun fromJson(reader: JsonReader): Field? {
        // Int locals start at 0 only as placeholders. When a key is absent, its placeholder is
        // passed with its mask bit still set, so the constructor's default for that parameter
        // applies instead.
        var dataLength: Int? = 0
        reader.beginObject()
        var dbDataField: String? = null
        var dataHeight: Int? = 0
        var dataType: Int? = 0
        var digit: Int? = 0
        var disName: String? = null
        var displayStyle: Int? = 0
        var fieldName: String? = null
        var fieldType: Int? = 0
        var fontSize: Int? = 0
        var fontStyle: Int? = 0
        var id: String? = null
        var marginLeft: Int? = 0
        // Every bit starts at 1, and decoding option n clears bit n. Afterwards, any set bit among
        // the low 13 marks a property missing from the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra JSON fields never fail decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is stored and still clears bit 0, so null differs from an
                    // absent key: only an absent key leaves the default in play.
                    dbDataField = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    // A JSON null for an Int property throws a JsonDataException naming the
                    // property and the reader's path. A repeated key simply overwrites the earlier
                    // value, since its bit is already clear.
                    dataLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataLength",
                            "dataLength", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    dataHeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataHeight",
                            "dataHeight", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    dataType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataType",
                            "dataType", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    digit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("digit", "digit",
                            reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    disName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    displayStyle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayStyle",
                            "displayStyle", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    fieldName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    fieldType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldType",
                            "fieldType", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    fontSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fontSize",
                            "fontSize", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    fontStyle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fontStyle",
                            "fontStyle", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    // id is the one String that may not be null; the error is raised the same way
                    // as for the Ints.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    marginLeft = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marginLeft",
                            "marginLeft", reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
            }
        }
        // The object is closed before Field is built, so the reader sits past the closing brace on
        // either construction path.
        reader.endObject()
        // 0xFFFFE000 is -1 with bits 0 through 12 cleared, meaning all 13 keys were seen, so every
        // !! below holds a decoded value. For example, if only id is missing, bit 11 stays set,
        // mask0 is 0xFFFFE800 and the else branch runs.
        if (mask0 == 0xFFFFE000.toInt()) {
            return Field(
                    dbDataField = dbDataField,
                    dataLength = dataLength!!,
                    dataHeight = dataHeight!!,
                    dataType = dataType!!,
                    digit = digit!!,
                    disName = disName,
                    displayStyle = displayStyle!!,
                    fieldName = fieldName,
                    fieldType = fieldType!!,
                    fontSize = fontSize!!,
                    fontStyle = fontStyle!!,
                    id = id!!,
                    marginLeft = marginLeft!!
            )
        } else {
            // The parameter types list the thirteen properties in declaration order, followed by
            // the Int mask and the marker type Kotlin adds to a constructor with default
            // arguments. The lookup throws if Field has no such constructor.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef ?: Field::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // mask0 tells the constructor which parameters to replace with their defaults, and the
            // trailing null fills the marker slot. The nullable Int locals are unboxed by
            // reflection.
            return constructorRef.newInstance(
                    dbDataField,
                    dataLength,
                    dataHeight,
                    dataType,
                    digit,
                    disName,
                    displayStyle,
                    fieldName,
                    fieldType,
                    fontSize,
                    fontStyle,
                    id,
                    marginLeft,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null Field is refused rather than written as JSON null; callers that may pass null wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Field?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All thirteen keys are written in options order whatever their values. Null strings go
        // through the nullable adapter, and the writer's null settings decide whether they appear
        // in the output.
        writer.beginObject()
        writer.name("dbDataField")
        nullableStringAdapter.toJson(writer, value_.dbDataField)
        writer.name("dataLength")
        intAdapter.toJson(writer, value_.dataLength)
        writer.name("dataHeight")
        intAdapter.toJson(writer, value_.dataHeight)
        writer.name("dataType")
        intAdapter.toJson(writer, value_.dataType)
        writer.name("digit")
        intAdapter.toJson(writer, value_.digit)
        writer.name("disName")
        nullableStringAdapter.toJson(writer, value_.disName)
        writer.name("displayStyle")
        intAdapter.toJson(writer, value_.displayStyle)
        writer.name("fieldName")
        nullableStringAdapter.toJson(writer, value_.fieldName)
        writer.name("fieldType")
        intAdapter.toJson(writer, value_.fieldType)
        writer.name("fontSize")
        intAdapter.toJson(writer, value_.fontSize)
        writer.name("fontStyle")
        intAdapter.toJson(writer, value_.fontStyle)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("marginLeft")
        intAdapter.toJson(writer, value_.marginLeft)
        writer.endObject()
    }
}
