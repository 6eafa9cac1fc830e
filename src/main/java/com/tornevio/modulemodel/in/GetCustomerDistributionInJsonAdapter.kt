/*
 * Converts GetCustomerDistributionIn to and from JSON with Moshi, reading and writing twelve named
 * fields through four child adapters shared by field type. fromJson walks the object once, keeping
 * each value in a local and clearing one bit of a mask for each of the nine constructor parameters
 * it sees. If all nine appear, it calls the constructor directly; otherwise it calls the
 * default-argument constructor through reflection, looked up once and cached. The three fields
 * outside the constructor are assigned afterwards, and toJson always writes all twelve names in a
 * fixed order.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCustomerDistributionInJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetCustomerDistributionIn>() {
    @Volatile
    private var constructorRef: Constructor<GetCustomerDistributionIn>? = null

    /**
     * Name table for selectName. Its order fixes the branch indexes in fromJson, so inserting or
     * reordering a name here means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "customerStatus",
        "eTypeID",
        "labelCustomerIDs",
        "personETypeID",
        "lineID",
        "shouEmp",
        "latitude",
        "longitude",
        "parCode",
        "clientVersion",
        "loginTelNumber",
        "loginTelSnNumber"
    )

    /**
     * Shared by customerStatus, eTypeID, shouEmp and clientVersion, both when reading and when
     * writing.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "customerStatus")

    /**
     * Reads and writes the three List<Int> fields labelCustomerIDs, personETypeID and lineID.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Int::class.javaObjectType
            ), emptySet(), "labelCustomerIDs"
        )

    /**
     * Used for latitude, longitude and parCode; fromJson rejects a JSON null for any of them.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "latitude")

    /**
     * Lets a JSON null through, so loginTelNumber and loginTelSnNumber can be explicitly cleared.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    override fun fromJson(reader: JsonReader): GetCustomerDistributionIn {
        // Primitive locals start at 0 only as filler: when the field is absent its mask bit stays
        // set, and the default-argument constructor ignores the passed value.
        var customerStatus: Int? = 0
        var eTypeID: Int? = 0
        var labelCustomerIDs: List<Int>? = null
        var personETypeID: List<Int>? = null
        var lineID: List<Int>? = null
        var shouEmp: Int? = 0
        var latitude: String? = null
        var longitude: String? = null
        var parCode: String? = null
        // Null here can only mean clientVersion was absent, since a JSON null for it throws; when
        // absent, the new object keeps the value it already has.
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        // The _set flags tell an explicit null apart from an absent name, which the nullable local
        // alone cannot do.
        var loginTelNumber_set = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumber_set = false
        // Each cleared bit marks a constructor parameter that was read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    customerStatus = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customerStatus", "customerStatus", reader)
                    // Each branch clears only its own bit: index 0 clears bit 0, and index 8
                    // (parCode) clears bit 8 with 0xfffffeff.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    eTypeID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eTypeID", "eTypeID", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    labelCustomerIDs = listOfIntAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("labelCustomerIDs", "labelCustomerIDs", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    personETypeID = listOfIntAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("personETypeID", "personETypeID", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    lineID = listOfIntAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lineID", "lineID", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    shouEmp = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shouEmp", "shouEmp", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    latitude = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    longitude = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    parCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("parCode", "parCode", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                // clientVersion is not a constructor parameter, so it touches no mask bit and is
                // applied after construction.
                9 -> clientVersion = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                10 -> {
                    // A null read here is kept and, because the flag is set, later overwrites the
                    // object's value.
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumber_set = true
                }
                11 -> {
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
        val result: GetCustomerDistributionIn
        // Reading all nine constructor names clears bits 0 to 8, giving 0xfffffe00. If parCode is
        // missing, bit 8 stays set, mask0 is 0xffffff00, and the reflective branch runs.
        if (mask0 == 0xfffffe00.toInt()) {
            // All defaulted parameters were present, so the primary constructor can be used.
            result = GetCustomerDistributionIn(
                customerStatus = customerStatus as Int,
                eTypeID = eTypeID as Int,
                labelCustomerIDs = labelCustomerIDs as List<Int>,
                personETypeID = personETypeID as List<Int>,
                lineID = lineID as List<Int>,
                shouEmp = shouEmp as Int,
                latitude = latitude as String,
                longitude = longitude as String,
                parCode = parCode as String
            )
        } else {
            // Some parameters are missing; the synthetic constructor fills in their defaults.
            val localConstructor: Constructor<GetCustomerDistributionIn> = this.constructorRef
                ?: GetCustomerDistributionIn::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then mask0, whose set bits pick which
            // parameters take their defaults, then a null that only fills the marker slot.
            result = localConstructor.newInstance(
                customerStatus,
                eTypeID,
                labelCustomerIDs,
                personETypeID,
                lineID,
                shouEmp,
                latitude,
                longitude,
                parCode,
                mask0,
                null
            )
        }
        result.apply {
            // Keeps the constructed object's clientVersion unless the JSON supplied one.
            this.clientVersion = clientVersion ?: this.clientVersion
        }
        // Only names actually present overwrite the object's login fields, and that includes an
        // explicit null.
        if (loginTelNumber_set) {
            result.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumber_set) {
            result.loginTelSnNumber = loginTelSnNumber
        }
        return result
    }

    /**
     * Writes all twelve names every time, including nulls from the two login fields.
     */
    override fun toJson(writer: JsonWriter, value_: GetCustomerDistributionIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerStatus")
        intAdapter.toJson(writer, value_.customerStatus)
        writer.name("eTypeID")
        intAdapter.toJson(writer, value_.eTypeID)
        writer.name("labelCustomerIDs")
        listOfIntAdapter.toJson(writer, value_.labelCustomerIDs)
        writer.name("personETypeID")
        listOfIntAdapter.toJson(writer, value_.personETypeID)
        writer.name("lineID")
        listOfIntAdapter.toJson(writer, value_.lineID)
        writer.name("shouEmp")
        intAdapter.toJson(writer, value_.shouEmp)
        writer.name("latitude")
        stringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        stringAdapter.toJson(writer, value_.longitude)
        writer.name("parCode")
        stringAdapter.toJson(writer, value_.parCode)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetCustomerDistributionIn)"
}
