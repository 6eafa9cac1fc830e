/*
 * Converts GetContractFulfillDetailIn objects to and from JSON objects with the keys billID,
 * clientVersion, loginTelNumber and loginTelSnNumber. fromJson reads each key it knows and records
 * whether it was present: billID in a bitmask, and the two strings in flags. If billID was read,
 * the adapter calls the one-argument constructor directly. If not, it uses reflection to call the
 * synthetic default constructor, which supplies billID's declared default. Both paths then assign
 * only the other fields that were read, and toJson always writes all four keys in a fixed order.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetContractFulfillDetailInJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GetContractFulfillDetailIn>() {

    /**
     * The order of these names sets the indexes that selectName returns, which the cases 0 to 3 in
     * fromJson rely on, so reordering them would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billID",
            "clientVersion", "loginTelNumber",
            "loginTelSnNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "billID")

    /**
     * This adapter accepts JSON null, so an explicit null for either phone field is read and
     * assigned rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "loginTelNumber")

    @Volatile
    private var constructorRef: Constructor<GetContractFulfillDetailIn>? = null

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("GetContractFulfillDetailIn").append(')')
        }

    override fun fromJson(reader: JsonReader): GetContractFulfillDetailIn {
        var billID: Int? = 0
        reader.beginObject()

        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // Bit 0 stays set while billID is unread. Reading it gives -1 and 1.inv(), which is
        // 0xfffffffe.
        var mask0 = -1
        // These flags tell an absent key apart from a key that is present with a null value, so a
        // null is assigned only when the JSON contained it.
        var loginTelNumberSet = 0
        var loginTelSnNumberSet = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // billID was read, so clear its default bit; null values are rejected
                    billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID",
                            "billID", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // clientVersion must not be null
                    clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
                            "clientVersion", reader)
                }
                2 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = 1
                }
                3 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = 1
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only bit 0 is ever cleared, so this test just checks whether billID appeared.
        return if (mask0 == 0xfffffffe.toInt()) {
            GetContractFulfillDetailIn(
                    billID!!
            ).apply {
                // If clientVersion is absent, the value the constructor set is kept.
                this.clientVersion = clientVersion ?: this.clientVersion
                if (loginTelNumberSet == 1) {
                    this.loginTelNumber = loginTelNumber
                }
                if (loginTelSnNumberSet == 1) {
                    this.loginTelSnNumber = loginTelSnNumber
                }
            }
        } else {
            // The parameters are billID, the mask and the marker. With bit 0 set, the constructor
            // ignores the passed billID and applies its declared default.
            val localConstructor = constructorRef ?:
            GetContractFulfillDetailIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                    billID,
                    mask0,
                    null).apply {
                this.clientVersion = clientVersion ?: this.clientVersion
                if (loginTelNumberSet == 1) {
                    this.loginTelNumber = loginTelNumber
                }
                if (loginTelSnNumberSet == 1) {
                    this.loginTelSnNumber = loginTelSnNumber
                }
            }
        }
    }

    /**
     * Writes null strings as JSON null instead of leaving out their keys.
     */
    override fun toJson(writer: JsonWriter, value_: GetContractFulfillDetailIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("billID")
        intAdapter.toJson(writer, value_.billID)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
