/*
 * Converts CommonFlutterSelectEntity to and from a JSON object with the keys selectId, type,
 * isSingle, name, selectIds and groupId, delegating each value to a Moshi adapter built once in
 * the constructor. fromJson records which keys it has seen in a bit mask. That mask decides
 * between a direct constructor call and a reflective call that lets Kotlin apply the declared
 * defaults for missing keys. toJson writes all six keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.flutter.select

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Generated JSON adapter for [CommonFlutterSelectEntity] */
class CommonFlutterSelectEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommonFlutterSelectEntity>() {
    /**
     * JSON names of all properties, in the same order as the properties are defined in the class.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("selectId", "type", "isSingle", "name", "selectIds", "groupId")

    /**
     * One Int adapter serves selectId, type and groupId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "selectId")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSingle")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * Elements are boxed Integers, because a List cannot hold Java primitives.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "selectIds")

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("CommonFlutterSelectEntity").append(')') }


    /**
     * This is null until the first partial object is read. Two threads may both look it up, and
     * either result is valid, so the race is harmless.
     */
    @Volatile
    private var constructorRef:
            Constructor<CommonFlutterSelectEntity>? = null

    /**
     * Any key that is present with an explicit JSON null throws through Util.unexpectedNull. A key
     * that is simply missing is left to the constructor default.
     */
    override fun fromJson(reader: JsonReader): CommonFlutterSelectEntity {
        var selectId: Int? = 0
        var type: Int? = 0
        var isSingle: Boolean? = false
        var name: String? = null
        var selectIds: List<Int>? = null
        var groupId: Int? = 0
        // The mask starts as all ones, and bit n is cleared when the key at options index n is
        // read, for the six bits 0 through 5.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name it does not list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name, or the reader would be left
                    // pointing at that value when the loop reads the next key.
                    reader.skipValue()
                }
                0 -> {
                    selectId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectId",
                            "selectId", reader)
                    // For example, reading only selectId and name gives -1 with bits 0 and 3
                    // cleared, which is 0xfffffff6.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    isSingle = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSingle",
                            "isSingle", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    selectIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectIds",
                            "selectIds", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    groupId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
                            "groupId", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is the value once all six low bits are cleared, meaning every key appeared.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CommonFlutterSelectEntity(
                selectId = selectId!!,
                type = type!!,
                isSingle = isSingle!!,
                name = name as String,
                selectIds = selectIds as List<Int>,
                groupId = groupId!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                CommonFlutterSelectEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing mask tells the synthetic constructor which arguments to ignore. For
            // each bit still set, the property gets its declared default, and the 0, false or null
            // start value passed for it is not used.
            return localConstructor.newInstance(
                selectId,
                type,
                isSingle,
                name,
                selectIds,
                groupId,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null entity is rejected rather than written as JSON null. Callers needing null support
     * must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CommonFlutterSelectEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, even when it equals its default value.
        writer.beginObject()
        writer.name("selectId")
        intAdapter.toJson(writer, value_.selectId)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("isSingle")
        booleanAdapter.toJson(writer, value_.isSingle)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("selectIds")
        listOfIntAdapter.toJson(writer, value_.selectIds)
        writer.name("groupId")
        intAdapter.toJson(writer, value_.groupId)
        writer.endObject()
    }
}
