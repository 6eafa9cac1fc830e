/*
 * Converts between JSON objects and GetDeliveryContent with Moshi, using the nine keys listed in
 * options. fromJson walks the object's keys, reads each known key through the matching delegate
 * adapter and clears one bit of mask per key seen. Unknown keys are skipped. childList goes
 * through a List adapter obtained from the same Moshi instance, so nested children are decoded by
 * Moshi's adapter for GetDeliveryContent, to any depth. toJson writes all nine keys in a fixed
 * order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetDeliveryContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetDeliveryContent>() {
    /**
     * selectName returns an index into these names, so their order must match the when branches 0
     * to 8 and the mask bits 1 to 256.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "parID", "level",
        "pyCode", "userCode", "remark", "isSys", "childList")

    /**
     * Non-null Int adapter shared by id, parID, level and isSys.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    /**
     * Shared by name, pyCode, userCode and remark; a JSON null is returned as Kotlin null rather
     * than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "name")

    private val nullableListOfGetDeliveryContentAdapter:
            JsonAdapter<List<GetDeliveryContent>?> = moshi.adapter<List<GetDeliveryContent>?>(
            Types.newParameterizedType(List::class.java, GetDeliveryContent::class.java),
            emptySet(), "childList")

    /**
     * Capacity 40 is the exact length: 21 characters for the prefix, 18 for the type name and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GetDeliveryContent").append(')')
    }

    /**
     * Caches the reflective default-argument constructor after its first lookup; concurrent first
     * calls may each look it up and store an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<GetDeliveryContent>? = null

    public override fun fromJson(reader: JsonReader): GetDeliveryContent {
        // These starting values never decide the result alone: a key left out keeps its mask bit
        // set, and the synthetic constructor then substitutes the declared default.
        var id: Int? = 0
        var name: String? = null
        var parID: Int? = 0
        var level: Int? = 0
        var pyCode: String? = null
        var userCode: String? = null
        var remark: String? = null
        var isSys: Int? = 0
        var childList: List<GetDeliveryContent>? = null
        // Starts with all bits set; bit n (value 1 shl n) is cleared when the key at options index
        // n is read, so a set bit means the key was absent. A repeated key overwrites the value
        // and clears the same bit again.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null Int field fails here with a JsonDataException
                    // naming the key and path, so the later id!! cannot fail.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    parID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parID", "parID", reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level", reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    pyCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    userCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }
                7 -> {
                    isSys = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSys", "isSys", reader)
                    mask = mask and (128.inv())
                }
                8 -> {
                    childList = nullableListOfGetDeliveryContentAdapter.fromJson(reader)
                    mask = mask and (256.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 has only bits 0 to 8 cleared, meaning all nine keys were read, so the primary
        // constructor can take every value directly.
        if (mask == 0xfffffe00.toInt()) {
            return GetDeliveryContent(
                id!!,
                name,
                parID!!,
                level!!,
                pyCode,
                userCode,
                remark,
                isSys!!,
                childList
            )
        } else {
            // Example: {"id":5,"name":"a"} leaves mask at 0xfffffffc, so this synthetic
            // constructor, which takes the nine fields, the mask and a DefaultConstructorMarker,
            // keeps id and name and uses declared defaults for parID, level and the rest.
            val localConstructor = constructorRef ?:
            GetDeliveryContent::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
                Int::class.java, Int::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // Kotlin reads only the mask bits for the nine parameters; the trailing null fills the
            // DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                id,
                name,
                parID,
                level,
                pyCode,
                userCode,
                remark,
                isSys,
                childList,
                mask, /* DefaultConstructorMarker */
                null
            )
        }
    }

    /**
     * Writes all nine keys in declaration order; whether null-valued ones appear in the output
     * depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: GetDeliveryContent?): Unit {
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        // Each element is written by Moshi's adapter for GetDeliveryContent, so nested child lists
        // are written to any depth.
        nullableListOfGetDeliveryContentAdapter.toJson(writer, value_.childList)
        writer.endObject()
    }
}
