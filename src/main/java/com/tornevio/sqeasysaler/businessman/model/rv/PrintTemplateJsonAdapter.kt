/*
 * Converts PrintTemplate to and from JSON objects with nine named properties. One Int adapter
 * covers the five Int properties and one nullable String adapter covers the four String
 * properties. fromJson accepts names in any order, keeps the values in locals and clears one mask
 * bit for each recognized name. A complete object goes straight to the public constructor; a
 * partial one goes through a cached constructor that fills the gaps with PrintTemplate's defaults.
 * toJson writes all nine names in the options order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrintTemplateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrintTemplate>() {
    /**
     * A name's position is both its case label in fromJson and its mask bit, 1 shl index; for
     * example, id at index 8 owns bit 0x100.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "billType",
            "templateName",
            "styleType",
            "status",
            "isDeleted",
            "templateJson",
            "remark",
            "timeStamp",
            "id")

    /**
     * Shared by billType, styleType, status, isDeleted and id; these properties are non-null Ints,
     * so a JSON null for any of them throws through Util.unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
			"billType")

    /**
     * Shared by templateName, templateJson, remark and timeStamp, which accept a JSON null and
     * keep it as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "templateName")

    /**
     * Filled on the first partial read and reused afterwards; Volatile publishes it across threads
     * without locking.
     */
    @Volatile
    private var constructorRef: Constructor<PrintTemplate>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("PrintTemplate").append(')')
        }

    /**
     * The locals start at the same 0 or null values that PrintTemplate declares, but for an absent
     * name the mask, not the local, decides which value the constructor uses.
     */
    override fun fromJson(reader: JsonReader): PrintTemplate {
        var billType: Int = 0
        var templateName: String? = null
        var styleType: Int = 0
        var status: Int = 0
        var isDeleted: Int = 0
        var templateJson: String? = null
        var remark: String? = null
        var timeStamp: String? = null
        var id: Int = 0
        // Each read property clears its bit; bits still set select the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType", "billType",
                            reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    templateName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    styleType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("styleType", "styleType",
                            reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    isDeleted = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDeleted", "isDeleted",
                            reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    templateJson = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    timeStamp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All nine properties were present.
        if (mask0 == -512) {
            // Nine cleared bits give 0x1FF.inv(), which is -512; any missing name leaves its bit
            // set, so the value is higher and this branch is skipped.
            return PrintTemplate(
				billType = billType,
				templateName = templateName,
				styleType = styleType,
				status = status,
				isDeleted = isDeleted,
				templateJson = templateJson,
				remark = remark,
				timeStamp = timeStamp,
				id = id
            )
        }
        // The parameter types are the nine property types, then the Int mask and the marker class.
        // Example: JSON holding only id and status clears 0x100 and 8, giving mask0 = -265, so the
        // other seven properties take their defaults.
        val localConstructor = this.constructorRef
                ?: PrintTemplate::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        return localConstructor.newInstance(billType, templateName, styleType, status, isDeleted, templateJson,
                remark, timeStamp, id, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: PrintTemplate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names go out in the options order, and each value, null included, is handed to its
        // adapter.
        writer.beginObject()
        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)
        writer.name("templateName")
        nullableStringAdapter.toJson(writer, value_.templateName)
        writer.name("styleType")
        intAdapter.toJson(writer, value_.styleType)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("isDeleted")
        intAdapter.toJson(writer, value_.isDeleted)
        writer.name("templateJson")
        nullableStringAdapter.toJson(writer, value_.templateJson)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("timeStamp")
        nullableStringAdapter.toJson(writer, value_.timeStamp)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
