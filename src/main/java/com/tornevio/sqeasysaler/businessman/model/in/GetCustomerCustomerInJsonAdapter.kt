/*
 * Converts GetCustomerCustomerIn objects to and from JSON objects using Moshi. fromJson reads id,
 * the only constructor parameter, and tracks with one mask bit whether it appeared. It then
 * assigns clientVersion and the two login numbers as properties of the built object. toJson writes
 * all four keys.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCustomerCustomerInJsonAdapter(moshi: Moshi) : JsonAdapter<GetCustomerCustomerIn>() {
    /**
     * Each name's position is the index selectName returns, and it must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "clientVersion",
            "loginTelNumber", "loginTelSnNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "loginTelNumber")

    /**
     * Caches the default-argument constructor after its first lookup; volatile makes the stored
     * reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<GetCustomerCustomerIn>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetCustomerCustomerIn").append(')')
    }

    /**
     * Reads the object in one pass and skips unknown keys; id starts at a placeholder that is
     * ignored when the key is absent.
     */
    override fun fromJson(reader: JsonReader): GetCustomerCustomerIn {
        var id: Int? = 0
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelNumberSet = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet = false
        // Bit 0 is cleared once "id" is read; otherwise the constructor default applies
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // clientVersion is not a constructor parameter, so it clears no mask bit; a
                    // JSON null here throws.
                    clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "clientVersion", "clientVersion", reader)
                }
                2 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                3 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning id was present; for input such as
        // {"clientVersion":3}, the mask stays -1 and the reflective constructor supplies id's
        // default of 0.
        val localResult = if (mask == -2) {
            GetCustomerCustomerIn(
                    id!!
            )
        } else {
            // The signature is id, an Int mask and DEFAULT_CONSTRUCTOR_MARKER, and it must track
            // the class's constructor.
            val localConstructor: Constructor<GetCustomerCustomerIn> = this.constructorRef ?:
                GetCustomerCustomerIn::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                    id,
                    mask,
                    null
            )
        }
        // An absent clientVersion keeps the value the built object already has.
        localResult.clientVersion = clientVersion ?: localResult.clientVersion
        // Assigns only when the key appeared, so an explicit null clears the property while a
        // missing key leaves it alone.
        if (loginTelNumberSet) {
            localResult.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumberSet) {
            localResult.loginTelSnNumber = loginTelSnNumber
        }
        return localResult
    }

    /**
     * Writes all four keys, with null for unset login numbers; a null value_ throws unless this
     * adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: GetCustomerCustomerIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
