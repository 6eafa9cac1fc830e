/*
 * Converts between JSON objects and GetQuicklyTransferPTypeIn, reading nine named fields and
 * writing them back in the same order. fromJson stores each known value in a local and records in
 * a bitmask which of the six constructor parameters were present. It then builds the object either
 * directly or through Kotlin's synthetic defaults constructor. After construction it assigns
 * clientVersion and the two login fields as properties. The reflective constructor is looked up
 * once and kept in constructorRef for later calls.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetQuicklyTransferPTypeInJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetQuicklyTransferPTypeIn>() {
    /**
     * The position of each name here is the index selectName returns and the when branches in
     * fromJson match on, so reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "inKTypeID",
            "outKTypeID", "startDate", "endDate", "isLastTime", "clientVersion", "loginTelNumber",
            "loginTelSnNumber")

    /**
     * Shared by every Int field for reading and writing; fromJson rejects a JSON null for any of
     * these fields instead of storing it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "startDate")

    /**
     * Used only for the two login fields, which are the only fields here allowed to read as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "loginTelNumber")

    @Volatile
    private var constructorRef: Constructor<GetQuicklyTransferPTypeIn>? = null

    /**
     * Capacity 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("GetQuicklyTransferPTypeIn").append(')') }

    override fun fromJson(reader: JsonReader): GetQuicklyTransferPTypeIn {
        // When a field is absent, its placeholder is still passed to the synthetic constructor but
        // ignored there, because that field's mask bit stays set.
        var type: Int? = 0
        var inKTypeID: Int? = 0
        var outKTypeID: Int? = 0
        var startDate: String? = null
        var endDate: String? = null
        var isLastTime: Int? = 0
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // These flags tell an absent login field apart from one sent as JSON null, so only a field
        // present in the input, null included, overwrites the object's property.
        var loginTelNumber_set = false
        var loginTelSnNumber_set = false
        // Starts with all 32 bits set; reading each parameter field clears its own bit, from 0x1
        // for type to 0x20 for isLastTime, and a bit left set later tells the constructor to use
        // that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                    mask0 = mask0 and 0x0000001.inv()
                }
                1 -> {
                    inKTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inKTypeID",
                            "inKTypeID", reader)
                    mask0 = mask0 and 0x0000002.inv()
                }
                2 -> {
                    outKTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outKTypeID",
                            "outKTypeID", reader)
                    mask0 = mask0 and 0x0000004.inv()
                }
                3 -> {
                    startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
                            "startDate", reader)
                    mask0 = mask0 and 0x0000008.inv()
                }
                4 -> {
                    endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
                            "endDate", reader)
                    mask0 = mask0 and 0x0000010.inv()
                }
                5 -> {
                    isLastTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLastTime",
                            "isLastTime", reader)
                    mask0 = mask0 and 0x0000020.inv()
                }
                // clientVersion is not a constructor parameter, so it gets no mask bit; a JSON
                // null still throws.
                6 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
                            "clientVersion", reader)
                7 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumber_set = true
                }
                8 -> {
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
        // 0xffffffc0 is -1 with the low six bits cleared, so this holds only when all six
        // parameter fields were read; with just type and startDate present, mask0 is 0xfffffff6
        // and the reflective branch runs instead.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GetQuicklyTransferPTypeIn(
                type = type!!,
                inKTypeID = inKTypeID!!,
                outKTypeID = outKTypeID!!,
                startDate = startDate!!,
                endDate = endDate!!,
                isLastTime = isLastTime!!
            ).also {
                // An absent clientVersion keeps whatever value the newly constructed object
                // already holds.
                it.clientVersion = clientVersion ?: it.clientVersion
                if (loginTelNumber_set) {
                    it.loginTelNumber = loginTelNumber
                }
                if (loginTelSnNumber_set) {
                    it.loginTelSnNumber = loginTelSnNumber
                }
            }
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    GetQuicklyTransferPTypeIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Arguments follow the synthetic constructor's layout: the six parameters, then mask0,
            // whose set bits select defaults, then null in the marker slot; mask0 0xfffffff6 makes
            // inKTypeID, outKTypeID, endDate and isLastTime take their defaults.
            return localConstructor.newInstance(
                type,
                inKTypeID,
                outKTypeID,
                startDate,
                endDate,
                isLastTime,
                mask0,
                null).also {
                // These are the same post-construction assignments as in the direct branch, so
                // both paths treat clientVersion and the login fields alike.
                it.clientVersion = clientVersion ?: it.clientVersion
                if (loginTelNumber_set) {
                    it.loginTelNumber = loginTelNumber
                }
                if (loginTelSnNumber_set) {
                    it.loginTelSnNumber = loginTelSnNumber
                }
            }
        }
    }

    /**
     * Writes all nine fields in a fixed order; a null value throws here, so callers that need JSON
     * null must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: GetQuicklyTransferPTypeIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("inKTypeID")
        intAdapter.toJson(writer, value_.inKTypeID)
        writer.name("outKTypeID")
        intAdapter.toJson(writer, value_.outKTypeID)
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("isLastTime")
        intAdapter.toJson(writer, value_.isLastTime)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
