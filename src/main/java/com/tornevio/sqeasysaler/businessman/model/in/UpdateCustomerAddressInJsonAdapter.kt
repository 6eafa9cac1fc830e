/*
 * Converts UpdateCustomerAddressIn to and from JSON objects with Moshi. fromJson reads each known
 * key through a typed adapter and records in a bit mask which defaulted constructor parameters
 * appeared. It then builds the object, either through the constructor directly or through the
 * reflective defaults constructor, and afterwards sets the body properties clientVersion and the
 * two login fields. toJson writes all seven properties in a fixed order. The reflective
 * constructor is looked up once and then cached across calls.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.Moshi

class UpdateCustomerAddressInJsonAdapter(
    moshi: Moshi
) : com.squareup.moshi.JsonAdapter<UpdateCustomerAddressIn>() {

    /**
     * The index of each name here is the case number selectName returns in fromJson, so any
     * reordering must be matched in the when branches.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options
            .of("id",
            "address",
            "latitude",
            "longitude",
            "clientVersion",
            "loginTelNumber",
            "loginTelSnNumber")

    private val intAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    /**
     * Used for address and both login fields, which accept JSON null; latitude and longitude go
     * through stringAdapter, which rejects it.
     */
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "address")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "latitude")

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<UpdateCustomerAddressIn>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UpdateCustomerAddressIn)"

    override fun fromJson(reader: com.squareup.moshi.JsonReader): UpdateCustomerAddressIn {
        val localConstructorRef = constructorRef
        // Starts with all bits set; reading id clears bit 0 and reading address clears bit 1, so a
        // bit that is still set tells the defaults constructor to use that parameter's declared
        // default.
        var mask = -1
        reader.beginObject()
        // Non-null placeholder so the reflective path has a value to pass when id is absent; while
        // bit 0 stays set, the constructor ignores it.
        var id: Int? = 0
        var address: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        val foundmask0 = 0
        // Flags for loginTelNumber and loginTelSnNumber that separate a key sent as null, which
        // must overwrite, from a key not sent, which keeps the constructed value.
        var foundmask1 = foundmask0
        var foundmask2 = foundmask0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are skipped, so extra keys never fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util
                            .unexpectedNull("id", "id", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> latitude = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal
                        .Util.unexpectedNull("latitude", "latitude", reader)
                3 -> longitude = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal
                        .Util.unexpectedNull("longitude", "longitude", reader)
                4 -> clientVersion = intAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util
                        .unexpectedNull("clientVersion", "clientVersion", reader)

                5 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    foundmask1 = 0x1
                }
                6 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    foundmask2 = 0x1
                }
            }
        }
        reader.endObject()

        // result
        val result: UpdateCustomerAddressIn
        // Example: {"id":5,"address":"x","latitude":"1","longitude":"2"} clears both bits, giving
        // 0xfffffffc and the direct call; without address the mask stays 0xfffffffe and the
        // reflective branch lets address take its default.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            result = UpdateCustomerAddressIn(
                    id = id as Int,
                    address = address,
                    latitude = latitude ?: throw com.squareup.moshi.internal.Util.missingProperty
                    ("latitude", "latitude", reader),
                    longitude = longitude ?: throw com.squareup.moshi.internal.Util.missingProperty
                    ("longitude", "longitude", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = localConstructorRef
                    ?: UpdateCustomerAddressIn::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Five constructor values plus the marker slot; index 4 carries the mask and index 5
            // stays null for the DEFAULT_CONSTRUCTOR_MARKER parameter.
            val arguments = arrayOfNulls<Any>(6)

            arguments[0] = id
            arguments[1] = address
            arguments[2] = latitude ?: throw com.squareup.moshi.internal.Util.missingProperty(
            "latitude", "latitude", reader)
            arguments[3] = longitude ?: throw com.squareup.moshi.internal.Util.missingProperty(
            "longitude", "longitude", reader)
            arguments[4] = mask
            arguments[5] = null
            result = localConstructor.newInstance(*arguments)
        }
        // Assign properties from JSON that are not constructor parameters
        result.clientVersion = clientVersion ?: result.clientVersion
        if (foundmask1 != 0) {
            result.loginTelNumber = loginTelNumber
        }
        if (foundmask2 != 0) {
            result.loginTelSnNumber = loginTelSnNumber
        }
        return result
    }

    /**
     * A null value_ throws instead of writing JSON null, so callers needing nullable output must
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: UpdateCustomerAddressIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("latitude")
        stringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        stringAdapter.toJson(writer, value_.longitude)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
