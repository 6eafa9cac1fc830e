/*
 * Converts VisitFunction to and from JSON. fromJson matches keys by index against a shared options
 * table, keeps each value in a local, and clears one bit of a mask per key seen. It then calls the
 * constructor directly, or calls the Kotlin defaults constructor found by reflection and cached.
 * toJson writes all thirteen fields in a fixed order, and both directions reuse delegate adapters
 * made once per instance.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class VisitFunctionJsonAdapter(moshi: Moshi) : JsonAdapter<VisitFunction>() {
    /**
     * The position of each name is what selectName returns, and it is also the when branch and
     * mask bit of that number. For example, "remark" is 4, so it clears bit 4. A new key needs a
     * name, a branch, a bit and a constructor argument that all line up.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isFixed", "name",
            "icon", "orderID", "remark", "isStop", "isDeleted", "upDateTime", "fixedID", "id",
            "isRequired", "status", "count")

    /**
     * This one adapter serves all nine Int fields; the third argument only names a field for
     * Moshi's messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "isFixed")

    /**
     * Shared by the four String fields; a JSON null decodes to null here instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<VisitFunction>? = null

    /**
     * 35 is the exact length of the result: 21 + 13 + 1 characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("VisitFunction").append(')')
    }

    override fun fromJson(reader: JsonReader): VisitFunction {
        var isFixed0: Int? = 0
        var name: String? = null
        var icon: String? = null
        var orderID0: Int? = 0
        var remark: String? = null
        var isStop0: Int? = 0
        var isDeleted0: Int? = 0
        var upDateTime: String? = null
        var fixedID0: Int? = 0
        var id0: Int? = 0
        var isRequired0: Int? = 0
        var status0: Int? = 0
        var count0: Int? = 0
        // mask0 starts as all ones, and reading key n clears bit n. Bits 13 and up are never
        // touched, so when all thirteen keys are present the mask ends at 0xffffe000.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Extra keys from the server are consumed and dropped rather than rejected.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for an Int field throws a JsonDataException naming the
                    // field. A missing key leaves the default in place instead.
                    isFixed0 = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isFixed", "isFixed", reader)
                    // (1 shl 0).inv() is all ones except bit 0, so the and clears only that bit. A
                    // repeated key clears it again, and the later value wins.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    // String fields clear their bit even when the value read is null.
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    orderID0 = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("orderID", "orderID", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    isStop0 = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isStop", "isStop", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    isDeleted0 = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isDeleted", "isDeleted", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    upDateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    fixedID0 = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("fixedID", "fixedID", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    id0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    isRequired0 = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isRequired", "isRequired", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    status0 = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    count0 = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("count", "count", reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
            }
        }
        reader.endObject()
        // If the JSON lacks only "count", bit 12 stays set and the mask is 0xfffff000. The else
        // branch then runs, so count gets the class default.
        if (mask0 == 0xffffe000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return VisitFunction(
                isFixed = isFixed0!!,
                name = name,
                icon = icon,
                orderID = orderID0!!,
                remark = remark,
                isStop = isStop0!!,
                isDeleted = isDeleted0!!,
                upDateTime = upDateTime,
                fixedID = fixedID0!!,
                id = id0!!,
                isRequired = isRequired0!!,
                status = status0!!,
                count = count0!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VisitFunction> =
                this.constructorRef ?:
                VisitFunction::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stores the constructor so later calls skip getDeclaredConstructor.
                    this.constructorRef = it}
            // Arguments follow the parameter order, then the mask and a null for the marker slot.
            // The synthetic constructor swaps in the default for every parameter whose bit is
            // still set. Locals for missing fields are passed but ignored; the Int ones start at 0
            // rather than null so they can fill the primitive int slots.
            return localConstructor.newInstance(
                isFixed0,
                name,
                icon,
                orderID0,
                remark,
                isStop0,
                isDeleted0,
                upDateTime,
                fixedID0,
                id0,
                isRequired0,
                status0,
                count0,
                mask0,
                null
            )
        }
    }

    /**
     * Null Strings are written through nullableStringAdapter, so whether their keys appear depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: VisitFunction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key order copies the options table. Reading matches keys by name, so the order has
        // no effect on fromJson.
        writer.beginObject()
        writer.name("isFixed")
        intAdapter.toJson(writer, value.isFixed)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("orderID")
        intAdapter.toJson(writer, value.orderID)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value.remark)
        writer.name("isStop")
        intAdapter.toJson(writer, value.isStop)
        writer.name("isDeleted")
        intAdapter.toJson(writer, value.isDeleted)
        writer.name("upDateTime")
        nullableStringAdapter.toJson(writer, value.upDateTime)
        writer.name("fixedID")
        intAdapter.toJson(writer, value.fixedID)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("isRequired")
        intAdapter.toJson(writer, value.isRequired)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }
}
