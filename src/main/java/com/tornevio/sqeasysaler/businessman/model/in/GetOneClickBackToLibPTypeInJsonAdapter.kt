/*
 * Converts between JSON objects and GetOneClickBackToLibPTypeIn using Moshi. fromJson reads keys
 * in any order into locals and records in a bit mask which defaulted constructor arguments were
 * present. It then builds the object with the plain constructor when all of them were present, or
 * with the cached synthetic defaults constructor otherwise. Fields outside the constructor are
 * assigned after construction, and only when their key appeared. toJson writes all six keys in a
 * fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetOneClickBackToLibPTypeInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetOneClickBackToLibPTypeIn>() {
    /**
     * The key order fixes the indexes selectName returns, so cases 0 to 5 in fromJson must follow
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("outKTypeID",
            "startDate", "endDate", "clientVersion", "loginTelNumber", "loginTelSnNumber")

    /**
     * Shared by outKTypeID and clientVersion; a JSON null read through it throws instead of
     * becoming 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "outKTypeID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "startDate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "loginTelNumber")

    /**
     * Holds the constructor found by the reflective lookup; being volatile, a value stored on one
     * thread lets other threads skip getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<GetOneClickBackToLibPTypeIn>? = null

    /**
     * Capacity 49 is the exact length of the built text: 21 + 27 + 1.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("GetOneClickBackToLibPTypeIn").append(')') }

    override fun fromJson(reader: JsonReader): GetOneClickBackToLibPTypeIn {
        var outKTypeID: Int? = 0
        var startDate: String? = null
        var endDate: String? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelNumber_set = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumber_set = false
        // Bits 0x1, 0x2 and 0x4 stand for outKTypeID, startDate and endDate and are cleared as
        // each key is read; any bit still set tells the synthetic constructor to use that
        // argument's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
                }
                0 -> {
                    outKTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outKTypeID",
                              "outKTypeID", reader)

                  mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
                              "startDate", reader)

                  mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
                              "endDate", reader)

                  mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
                              "clientVersion", reader)

                }
                4 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumber_set = true
                }
                5 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumber_set = true
                }
            }
        }
        reader.endObject()
        val result: GetOneClickBackToLibPTypeIn
        // With all three keys present, -1 loses bits 0x1, 0x2 and 0x4 to give 0xfffffff8, so the
        // direct call is taken; if only endDate is missing, the mask is 0xfffffffc and the
        // reflective path supplies endDate's default.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            result = GetOneClickBackToLibPTypeIn(
                    outKTypeID!!,
                    startDate as String,
                    endDate as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    GetOneClickBackToLibPTypeIn::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Placeholders such as the initial 0 for outKTypeID or null for a missing date are
            // passed but ignored wherever their mask bit is still set.
            result = localConstructor.newInstance(
                    outKTypeID,
                    startDate,
                    endDate,
                    mask0,
                    null
            )
        }
      // An explicit JSON null already threw above, so null here only means the key was absent, and
      // the constructed value is kept.
      result.clientVersion = clientVersion ?: result.clientVersion
        // The _set flag lets an explicit JSON null overwrite the field, while an absent key leaves
        // it untouched.
        if (loginTelNumber_set) {
          result.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumber_set) {
          result.loginTelSnNumber = loginTelSnNumber
        }
        return result
    }

    /**
     * Null input throws; whether null login fields are written depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: GetOneClickBackToLibPTypeIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("outKTypeID")
        intAdapter.toJson(writer, value_.outKTypeID)
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
