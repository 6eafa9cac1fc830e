/*
 * Reads and writes SysNoteInfo as a JSON object with the keys id, allCompany, customerID,
 * departmentID, eTypeID and value. Only id has a bit in the mask, because only id has a default.
 * allCompany, customerID and departmentID must appear with a non-null number or fromJson throws,
 * while eTypeID and value accept null or absence. When id is read, the constructor is called
 * directly; otherwise the mask-taking constructor applies the class default for id.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SysNoteInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SysNoteInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "allCompany", "customerID", "departmentID", "eTypeID", "value")
    /**
     * This one Int adapter serves id and the three required int fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "eTypeID")
    /**
     * Holds the mask-taking constructor once it is found, shared by later calls whose JSON has no
     * id.
     */
    @Volatile
    private var constructorRef: Constructor<SysNoteInfo>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(SysNoteInfo)"
    }

    override fun fromJson(reader: JsonReader): SysNoteInfo {
        // Only bit 0 is ever cleared, so the value is -1 when id is absent and -2 once id is read.
        var mask0 = -1
        var id: Int? = 0
        // Null here means the key was not seen; the checks after endObject turn that into a
        // missing-property error.
        var allCompany: Int? = null
        var customerID: Int? = null
        var departmentID: Int? = null
        var eTypeID: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                // An explicit JSON null raises unexpectedNull, a different error from the
                // missingProperty raised for an absent key.
                1 -> allCompany = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("allCompany", "allCompany", reader)
                2 -> customerID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customerID", "customerID", reader)
                3 -> departmentID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("departmentID", "departmentID", reader)
                // Unlike the int fields, a JSON null is kept here, and an absent key also leaves
                // null.
                4 -> eTypeID = nullableStringAdapter.fromJson(reader)
                5 -> value_ = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"allCompany":1,"customerID":2,"departmentID":3} keeps -1, so the else branch
        // builds the object with id taken from the class default.
        return if (mask0 == -2) {
            SysNoteInfo(
                id = id!!,
                allCompany = allCompany ?: throw Util.missingProperty("allCompany", "allCompany", reader),
                customerID = customerID ?: throw Util.missingProperty("customerID", "customerID", reader),
                departmentID = departmentID ?: throw Util.missingProperty("departmentID", "departmentID", reader),
                eTypeID = eTypeID,
                value = value_
            )
        } else {
            val localConstructor: Constructor<SysNoteInfo> = this.constructorRef ?:
            SysNoteInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The arguments follow the looked-up signature: four ints, two strings, the mask, and
            // null for the marker parameter.
            localConstructor.newInstance(id,
                allCompany ?: throw Util.missingProperty("allCompany", "allCompany", reader),
                customerID ?: throw Util.missingProperty("customerID", "customerID", reader),
                departmentID ?: throw Util.missingProperty("departmentID", "departmentID", reader),
                eTypeID,
                value_,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SysNoteInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("allCompany")
        intAdapter.toJson(writer, value_.allCompany)
        writer.name("customerID")
        intAdapter.toJson(writer, value_.customerID)
        writer.name("departmentID")
        intAdapter.toJson(writer, value_.departmentID)
        writer.name("eTypeID")
        // A null string reaches the writer, which by Moshi's default drops the whole name and
        // value pair unless serializeNulls is enabled.
        nullableStringAdapter.toJson(writer, value_.eTypeID)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
