/*
 * Converts TerminateAgreeIn to and from JSON objects with Moshi. fromJson reads keys in any order
 * and records in a bit mask which constructor arguments arrived. If both arrived, it calls the
 * plain constructor. Otherwise it uses Kotlin's default-argument constructor, found by reflection
 * and cached in constructorRef. clientVersion and the two login strings are assigned after
 * construction, and toJson writes all five fields in a fixed order.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class TerminateAgreeInJsonAdapter(moshi: Moshi) : JsonAdapter<TerminateAgreeIn>() {
    /**
     * Each name's index is the when branch it reaches in fromJson, so the two must be reordered
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billID", "isVoid",
            "clientVersion",
            "loginTelNumber", "loginTelSnNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "billID")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "loginTelNumber")

    /**
     * Filled on the first call that needs the default-argument path; concurrent first calls may
     * each do the lookup and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TerminateAgreeIn>? = null

    override fun toString(): String {
        // 38 is the exact length: 21 for the prefix, 16 for the type name and 1 for the closing
        // parenthesis.
        val description = StringBuilder(38)
        description.append("GeneratedJsonAdapter(").append("TerminateAgreeIn").append(')')
        return description.toString()
    }

    override fun fromJson(reader: JsonReader): TerminateAgreeIn {
        // The 0 values are placeholders: an absent field keeps its mask bit set, so the
        // constructor uses its declared default instead.
        var billID: Int? = 0
        var isVoid: Int? = 0
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelNumber_set = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumber_set = false
        // Bit 0 stands for billID and bit 1 for isVoid, and each is cleared when that field is
        // read; only billID present leaves 0xfffffffe, which is -2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    billID = intAdapter.fromJson(reader)
                    // An explicit JSON null fails here rather than counting as absent.
                    if (billID == null) {
                        throw Util.unexpectedNull("billID", "billID", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    isVoid = intAdapter.fromJson(reader)
                    if (isVoid == null) {
                        throw Util.unexpectedNull("isVoid", "isVoid", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    clientVersion = intAdapter.fromJson(reader)
                    if (clientVersion == null) {
                        throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                    }
                }
                3 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    // The flag lets an explicit null be assigned, while an absent key leaves the
                    // object's own value.
                    loginTelNumber_set = true
                }
                4 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumber_set = true
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<TerminateAgreeIn>
        // Both bits cleared gives -4, meaning both arguments were read, so no reflection is
        // needed.
        if (mask == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            val instance =  TerminateAgreeIn(
                billID!!, isVoid!!
            )
            instance.clientVersion = clientVersion ?: instance.clientVersion
            if (loginTelNumber_set) {
                instance.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumber_set) {
                instance.loginTelSnNumber = loginTelSnNumber
            }
            return instance
        } else {
            val constructorRef = this.constructorRef
            localConstructor = if (constructorRef == null) {
                // The default-argument form takes the two Int values, an Int mask and the marker
                // type.
                TerminateAgreeIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                         Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it  }
            } else {
                constructorRef
            }
        }
        // Example: {"billID":5} passes (5, 0, -2, null), and bit 1 still set makes isVoid take its
        // default.
        val instance =  localConstructor.newInstance(
            billID,
            isVoid,
            mask,
            null
        )
        instance.clientVersion = clientVersion ?: instance.clientVersion
        if (loginTelNumber_set) {
            instance.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumber_set) {
            instance.loginTelSnNumber = loginTelSnNumber
        }
        return instance
    }

    /**
     * Rejects null input, so callers wrap the adapter with nullSafe() to handle null; all five
     * names are written on every call.
     */
    override fun toJson(writer: JsonWriter, value_: TerminateAgreeIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billID")
        intAdapter.toJson(writer, value_.billID)
        writer.name("isVoid")
        intAdapter.toJson(writer, value_.isVoid)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
