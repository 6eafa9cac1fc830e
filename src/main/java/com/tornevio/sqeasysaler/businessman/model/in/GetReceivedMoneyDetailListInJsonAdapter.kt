/*
 * Turns a JSON object into a GetReceivedMoneyDetailListIn and writes one back out, handling eight
 * keys. fromJson reads the keys in any order into local variables, building a bitmask of which of
 * the first five constructor arguments were present. It builds the object through the constructor,
 * then assigns clientVersion and the two login strings as properties afterwards. The reflective
 * constructor looked up for partial input is cached in constructorRef and reused by later calls.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class GetReceivedMoneyDetailListInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetReceivedMoneyDetailListIn>() {
    /**
     * selectName returns the position of a key in this list, so the numbers in the when branches
     * of fromJson must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("queryType", "type", "accountID",
            "pageSize", "pageIndex", "clientVersion", "loginTelNumber", "loginTelSnNumber")

    /**
     * One Int adapter serves every integer key, in both reading and writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "queryType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "loginTelNumber")

    @Volatile
    private var constructorRef: Constructor<GetReceivedMoneyDetailListIn>? = null

    /**
     * The capacity 50 is the exact length of the result: 21 characters for the prefix, 28 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("GetReceivedMoneyDetailListIn").append(
                ')')
        }

    override fun fromJson(reader: JsonReader): GetReceivedMoneyDetailListIn {
        val result: GetReceivedMoneyDetailListIn
        reader.beginObject()
        // Absent constructor arguments keep this placeholder 0. Their set mask bit makes the
        // constructor use the class's own default instead.
        var queryType_: Int? = 0
        var type_: Int? = 0
        var accountID_: Int? = 0
        var pageSize_: Int? = 0
        var pageIndex_: Int? = 0
        // clientVersion is not a constructor argument, so it needs no placeholder; null here means
        // the key was absent.
        var clientVersion_: Int? = null
        var loginTelNumber_: String? = null
        var loginTelSnNumber_: String? = null
        // Starts with every bit set. Reading key i (0 to 4) clears bit i, so any bit still set
        // marks an argument that must take its default.
        var mask0 = -1
        // These flags separate an explicit JSON null, which is applied, from an absent key, which
        // leaves the object's value untouched.
        var loginTelNumber_set = false
        var loginTelSnNumber_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped with their values, so extra fields never
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // queryType
                    queryType_ = intAdapter.fromJson(reader)
                    // The key may be absent, but an explicit null is rejected, since the argument
                    // is a non-null Int.
                    if (queryType_ == null) {
                        throw Util.unexpectedNull("queryType", "queryType", reader)
                    }
                    mask0 = mask0 and 0x0000001.inv()
                }
                1 -> {
                    // type
                    type_ = intAdapter.fromJson(reader)
                    if (type_ == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 0x0000002.inv()
                }
                2 -> {
                    // accountID
                    accountID_ = intAdapter.fromJson(reader)
                    if (accountID_ == null) {
                        throw Util.unexpectedNull("accountID", "accountID", reader)
                    }
                    mask0 = mask0 and 0x0000004.inv()
                }
                3 -> {
                    // pageSize
                    pageSize_ = intAdapter.fromJson(reader)
                    if (pageSize_ == null) {
                        throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    }
                    mask0 = mask0 and 0x0000008.inv()
                }
                4 -> {
                    // pageIndex
                    pageIndex_ = intAdapter.fromJson(reader)
                    if (pageIndex_ == null) {
                        throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
                    }
                    mask0 = mask0 and 0x0000010.inv()
                }
                5 -> {
                    // clientVersion
                    clientVersion_ = intAdapter.fromJson(reader)
                    if (clientVersion_ == null) {
                        throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                    }
                }
                6 -> {
                    // No null check: these strings accept JSON null, and the flag records that the
                    // key appeared.
                    loginTelNumber_ = nullableStringAdapter.fromJson(reader)
                    loginTelNumber_set = true
                }
                7 -> {
                    loginTelSnNumber_ = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumber_set = true
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is the mask with only the low five bits cleared, meaning all five arguments
        // were read. The primary constructor can then be called directly.
        if (mask0 == 0xffffffe0.toInt()) {
            result = GetReceivedMoneyDetailListIn(
                queryType = queryType_!!,
                type = type_!!,
                accountID = accountID_!!,
                pageSize = pageSize_!!,
                pageIndex = pageIndex_!!
            )
        } else {
            // Kotlin's synthetic default constructor takes the five values, the mask and a marker.
            // Example: JSON with only queryType and pageSize gives mask 0xfffffff6, so type,
            // accountID and pageIndex fall back to their declared defaults.
            val localConstructor: Constructor<GetReceivedMoneyDetailListIn> = this.constructorRef ?:
                GetReceivedMoneyDetailListIn::class.java.getDeclaredConstructor(Int::class.java,
                    Int::class.java, Int::class.java, Int::class.java, Int::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                        }
            // The trailing null fills the marker parameter, which only distinguishes this
            // constructor's signature.
            result = localConstructor.newInstance(
                queryType_,
                type_,
                accountID_,
                pageSize_,
                pageIndex_,
                mask0, null)
        }
        // Applied after construction so an absent clientVersion keeps whatever value the new
        // object already holds.
        clientVersion_?.let { result.clientVersion = it }
        if (loginTelNumber_set) {
            result.loginTelNumber = loginTelNumber_
        }
        if (loginTelSnNumber_set) {
            result.loginTelSnNumber = loginTelSnNumber_
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetReceivedMoneyDetailListIn?) {
        // A null value is rejected; wrapping the adapter with nullSafe() handles nulls before this
        // method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
        writer.beginObject()
        writer.name("queryType")
        intAdapter.toJson(writer, value_.queryType)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("accountID")
        intAdapter.toJson(writer, value_.accountID)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value_.pageIndex)
        // All eight keys are always written, including clientVersion and the nullable login
        // strings.
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
