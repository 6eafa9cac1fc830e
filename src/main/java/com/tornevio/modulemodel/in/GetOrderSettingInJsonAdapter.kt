/*
 * Converts JSON objects to and from GetOrderSettingIn using Moshi. fromJson reads up to five known
 * names into locals and records in a bit mask which constructor parameters (eTypeID, billType)
 * were present. If both were read it calls the constructor directly; if either is missing it calls
 * a defaults-aware constructor found by reflection and cached in constructorRef. clientVersion and
 * the two phone fields are assigned afterwards only when read, and toJson always writes all five
 * names.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetOrderSettingInJsonAdapter(moshi: Moshi) : JsonAdapter<GetOrderSettingIn>() {
    private val options: JsonReader.Options = JsonReader.Options.of("eTypeID", "billType",
            "clientVersion", "loginTelNumber", "loginTelSnNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "eTypeID")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "loginTelNumber")

    @Volatile
    private var constructorRef: Constructor<GetOrderSettingIn>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GetOrderSettingIn").append(')')
    }

    override fun fromJson(reader: JsonReader): GetOrderSettingIn {
        var eTypeID: Int = 0
        var billType: Int = 0
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        var loginTelNumberSet: Boolean = false
        var loginTelSnNumberSet: Boolean = false
        // Every bit starts set, meaning use the default. Reading a constructor parameter clears
        // its bit: bit 0 for eTypeID and bit 1 for billType.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID",
                            "eTypeID", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    billType = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("billType", "billType", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                // clientVersion is not a constructor parameter, so reading it leaves the mask
                // untouched.
                2 -> clientVersion = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("clientVersion", "clientVersion", reader)
                3 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                4 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing both bits gives 0xfffffffc, which means every parameter was supplied and the
        // plain constructor is enough. If only eTypeID was read, the mask is 0xfffffffe, bit 1
        // stays set, and billType takes its default through the reflective path.
        val result = if (mask0 == 0xfffffffc.toInt()) {
            GetOrderSettingIn(
                    eTypeID = eTypeID,
                    billType = billType
            )
        } else {
            // The extra int parameter receives mask0 and the final marker parameter is passed
            // null. The locals for missing fields are still 0, but they are ignored wherever their
            // bit is set.
            val localConstructor = constructorRef ?:
                    GetOrderSettingIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                    eTypeID,
                    billType,
                    mask0,
                    null
            )
        }
        // As with the phone fields below, a value is applied only when its key appeared, so absent
        // keys keep the object's defaults.
        result.clientVersion = clientVersion ?: result.clientVersion
        if (loginTelNumberSet) {
            result.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumberSet) {
            result.loginTelSnNumber = loginTelSnNumber
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetOrderSettingIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eTypeID")
        intAdapter.toJson(writer, value_.eTypeID)
        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
