/*
 * Converts between JSON and QueryUserConfigIn with Moshi while keeping Kotlin default values for
 * keys the JSON leaves out. fromJson reads panelType for the constructor and three further keys
 * that are assigned as properties after the object is built. A bit mask records which constructor
 * parameters were supplied. When panelType is missing, the adapter uses the constructor that takes
 * the mask, found by reflection once and cached in constructorRef.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QueryUserConfigInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QueryUserConfigIn>() {
    @Volatile
    private var constructorRef: Constructor<QueryUserConfigIn>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("panelType", "clientVersion",
            "loginTelNumber", "loginTelSnNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "panelType")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "loginTelNumber")

    /**
     * Capacity 39 is the exact length of the resulting text, 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("QueryUserConfigIn").append(')')
    }

    override fun fromJson(reader: JsonReader): QueryUserConfigIn {
        // panelType starts at a placeholder 0 and mask at all ones; bit 0 set means panelType was
        // not supplied, so the mask path swaps the placeholder for the declared default.
        var panelType: Int? = 0
        var mask = -1
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // These flags tell an absent key apart from an explicit null, which would otherwise look
        // the same in the locals.
        var loginTelNumber_set = false
        var loginTelSnNumber_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    panelType = intAdapter.fromJson(reader)
                    if (panelType == null) {
                        throw Util.unexpectedNull("panelType", "panelType", reader)
                    }
                    // Clearing bit 0 marks panelType as supplied; with only one defaulted
                    // parameter, mask then equals 0xfffffffe exactly.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    clientVersion = intAdapter.fromJson(reader)
                    if (clientVersion == null) {
                        throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                    }
                }
                2 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumber_set = true
                }
                3 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumber_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localInstance: QueryUserConfigIn
        if (mask == 0xfffffffe.toInt()) {
            // Every defaulted parameter was present, so the plain constructor suffices.
            localInstance = QueryUserConfigIn(panelType = panelType as Int)
        } else {
            // For {} the mask stays -1, so this path passes panelType 0 with bit 0 set and the
            // constructor applies CONFIG_COMPANY, giving panelType 3.
            val localConstructor: Constructor<QueryUserConfigIn> = this.constructorRef ?:
                    QueryUserConfigIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localInstance = localConstructor.newInstance(
                    panelType,
                    mask,
                    null)
        }
        // clientVersion is null here only when its key was absent, since an explicit null threw
        // above, so in that case the instance keeps its own value.
        localInstance.clientVersion = clientVersion ?: localInstance.clientVersion
        // An explicit null for loginTelNumber overwrites the instance value, while an absent key
        // leaves it untouched.
        if (loginTelNumber_set) {
            localInstance.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumber_set) {
            localInstance.loginTelSnNumber = loginTelSnNumber
        }
        return localInstance
    }

    /**
     * Every call writes all four keys, so a value read back through fromJson finds panelType and
     * takes the plain constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: QueryUserConfigIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("panelType")
        intAdapter.toJson(writer, value_.panelType)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
