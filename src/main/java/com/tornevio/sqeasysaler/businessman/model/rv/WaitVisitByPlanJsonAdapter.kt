/*
 * Maps JSON objects to and from WaitVisitByPlan, sharing one Moshi adapter per value type:
 * nullable Int, nullable String and Int. fromJson reads the keys in any order and clears one mask
 * bit for each of the eleven defaulted fields it sees. It always requires status, which has no
 * default and no bit. If every defaulted key appeared, it calls the primary constructor; otherwise
 * it uses the cached default-arguments constructor so absent keys take the data class defaults.
 * toJson writes all twelve keys in declaration order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JsonAdapter for [WaitVisitByPlan].
 */
internal class WaitVisitByPlanJsonAdapter(moshi: Moshi) : JsonAdapter<WaitVisitByPlan>() {

    /**
     * selectName returns an index into this list, from 0 for id to 11 for status, and the when
     * branches below match those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
        "liableID", "createrID", "beginDate", "endDate", "planCount", "patroledCount",
        "unPatroledCount", "removeTime", "status")

    /**
     * Shared by id, liableID, createrID, planCount, patroledCount and unPatroledCount; the boxed
     * Integer type lets JSON null come through.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "id")

    /**
     * Shared by name, description, beginDate, endDate and removeTime.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    /**
     * Filled lazily on the first object that lacks a defaulted key; concurrent first calls may
     * each do the lookup, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<WaitVisitByPlan>? = null

    /**
     * The capacity of 37 is the exact length of GeneratedJsonAdapter(WaitVisitByPlan): 21 + 15 + 1
     * characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("WaitVisitByPlan").append(')')
    }

    override fun fromJson(reader: JsonReader): WaitVisitByPlan {
        // These start as null even where the data class default is 0, because for a missing key
        // the mask bit stays set and the constructor replaces the passed value.
        var id: Int? = null
        var name: String? = null
        var description: String? = null
        var liableID: Int? = null
        var createrID: Int? = null
        var beginDate: String? = null
        var endDate: String? = null
        var planCount: Int? = null
        var patroledCount: Int? = null
        var unPatroledCount: Int? = null
        var removeTime: String? = null
        var status: Int? = null
        // Bits 0x1 through 0x400 track the eleven defaulted fields in declaration order; status
        // gets no bit because it has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so id ends up null rather than
                    // the default 0.
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    liableID = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    createrID = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    beginDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    planCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    patroledCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    unPatroledCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    removeTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    // A JSON null for status fails here, while a missing status key is caught by
                    // missingProperty when the object is built.
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted fields were present: call the primary constructor directly
        return if (mask0 == -2048) {
            // -1 with its low eleven bits cleared is -2048. status is checked in both branches, so
            // a missing key fails the same way on either path.
            WaitVisitByPlan(
                id = id,
                name = name,
                description = description,
                liableID = liableID,
                createrID = createrID,
                beginDate = beginDate,
                endDate = endDate,
                planCount = planCount,
                patroledCount = patroledCount,
                unPatroledCount = unPatroledCount,
                removeTime = removeTime,
                status = status ?: throw Util.missingProperty("status", "status", reader)
            )
        } else {
            // Example: an object holding only status leaves mask0 at -1, so the four Int fields
            // and three counts take 0 and the strings take null. The parameter list has the eleven
            // field types, then primitive int for status and for the mask, then the marker.
            val localConstructor = constructorRef ?:
            WaitVisitByPlan::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // mask0 tells the constructor which preceding arguments to drop in favour of defaults,
            // and the trailing null fills the marker slot.
            localConstructor.newInstance(
                id,
                name,
                description,
                liableID,
                createrID,
                beginDate,
                endDate,
                planCount,
                patroledCount,
                unPatroledCount,
                removeTime,
                status ?: throw Util.missingProperty("status", "status", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WaitVisitByPlan?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve keys are written whatever was present on input; nullable values go through
        // the adapters that accept null.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("liableID")
        nullableIntAdapter.toJson(writer, value_.liableID)
        writer.name("createrID")
        nullableIntAdapter.toJson(writer, value_.createrID)
        writer.name("beginDate")
        nullableStringAdapter.toJson(writer, value_.beginDate)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("planCount")
        nullableIntAdapter.toJson(writer, value_.planCount)
        writer.name("patroledCount")
        nullableIntAdapter.toJson(writer, value_.patroledCount)
        writer.name("unPatroledCount")
        nullableIntAdapter.toJson(writer, value_.unPatroledCount)
        writer.name("removeTime")
        nullableStringAdapter.toJson(writer, value_.removeTime)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
