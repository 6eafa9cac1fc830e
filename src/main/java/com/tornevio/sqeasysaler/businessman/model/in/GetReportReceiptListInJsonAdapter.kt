/*
 * Converts GetReportReceiptListIn to and from JSON with Moshi. fromJson reads each name by its
 * index in options and records in the bitmask mask0 which of the nine constructor parameters
 * arrived. It then calls the constructor directly, or uses a reflective defaults constructor
 * cached in constructorRef so the class fills in defaults for the missing ones. clientVersion and
 * the two login fields are not constructor parameters, so they are assigned to the built instance
 * afterwards. toJson writes all twelve names in a fixed order. The string and int adapters are
 * fetched once from Moshi and reused on every call.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetReportReceiptListInJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetReportReceiptListIn>() {
    /**
     * selectName returns the position in this list, so the when branches in fromJson depend on
     * this exact order; indices 9 to 11 are the properties assigned after construction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerID",
            "departmentID", "eTypeID", "endDate", "isQueryCustomer", "isZeroBalance", "pageIndex",
            "startDate", "parCode", "clientVersion", "loginTelNumber", "loginTelSnNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "customerID")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "isQueryCustomer")

    @Volatile
    private var constructorRef: Constructor<GetReportReceiptListIn>? = null

    /**
     * The capacity of 44 is the exact length of the result: 21 characters of prefix, 22 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("GetReportReceiptListIn").append(')') }

    override fun fromJson(reader: JsonReader): GetReportReceiptListIn {
        var customerID: String? = null
        var departmentID: String? = null
        var eTypeID: String? = null
        var endDate: String? = null
        // The Int fields start at 0 rather than null because, even when absent, they are passed
        // into primitive int slots of the reflective constructor, and null cannot go into those
        // slots.
        var isQueryCustomer: Int? = 0
        var isZeroBalance: Int? = 0
        var pageIndex: Int? = 0
        var startDate: String? = null
        var parCode: String? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? =  null
        // The Set flags keep an explicit JSON null apart from a missing name, so only names that
        // appeared overwrite the instance's values.
        var loginTelNumberSet = false
        var loginTelSnNumber: String? =  null
        var loginTelSnNumberSet = false

        // All bits start set, and each constructor parameter that is read clears its own bit, so
        // any bit still set at the end marks a parameter that takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Strings are read as nullable, so a JSON null is accepted and still clears
                    // the bit, overriding the default with null.
                    customerID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    departmentID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    eTypeID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    // A JSON null here raises unexpectedNull instead of leaving the field empty.
                    isQueryCustomer = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isQueryCustomer", "isQueryCustomer", reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    isZeroBalance = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isZeroBalance", "isZeroBalance", reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    pageIndex = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("pageIndex", "pageIndex", reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    parCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    // No mask bit is cleared because clientVersion is not a constructor parameter;
                    // it is assigned after the instance is built.
                    clientVersion = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("clientVersion", "clientVersion", reader)
                }
                10 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                11 -> {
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
        // -512 is -1 with its low nine bits cleared (-1 and not 511), which happens only when all
        // nine constructor parameters were read.
        val resultInstance = if (mask0 == -512) {
            // All constructor parameters were present, so call the constructor directly.
            GetReportReceiptListIn(customerID, departmentID, eTypeID, endDate,
                    isQueryCustomer as Int, isZeroBalance as Int, pageIndex as Int, startDate, parCode)
        } else {
            // The field is read once into a local, so the null check and the later use see the
            // same reference.
            val localCtor = this.constructorRef
            val result = if (localCtor == null) {
                // This is the first time this JsonAdapter is being invoked, so prepare the
                // constructor.
                val constructorParameterTypes = arrayOf(String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                // The parameter list is the nine properties, then an int bitmask and the marker
                // type, matching the synthetic constructor Kotlin emits for default arguments.
                GetReportReceiptListIn::class.java.getDeclaredConstructor(*constructorParameterTypes)
                        .also { this.constructorRef = it }
            } else {
                localCtor
            }

            // mask0 is passed as that bitmask, and each set bit makes the constructor ignore its
            // argument and use the default. Example: if only customerID was read, mask0 is -2, so
            // the other eight parameters take their defaults.
            result.newInstance(customerID, departmentID, eTypeID, endDate,
                isQueryCustomer, isZeroBalance, pageIndex, startDate, parCode, mask0, null)
        }

        // An absent clientVersion keeps whatever value the new instance already holds.
        resultInstance.clientVersion = clientVersion ?: resultInstance.clientVersion

        if(loginTelNumberSet) resultInstance.loginTelNumber = loginTelNumber
        if(loginTelSnNumberSet) resultInstance.loginTelSnNumber = loginTelSnNumber


        return resultInstance

    }

    override fun toJson(writer: JsonWriter, value_: GetReportReceiptListIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve names are written in the same order as options.
        writer.beginObject()
        writer.name("customerID")
        nullableStringAdapter.toJson(writer, value_.customerID)
        writer.name("departmentID")
        nullableStringAdapter.toJson(writer, value_.departmentID)
        writer.name("eTypeID")
        nullableStringAdapter.toJson(writer, value_.eTypeID)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("isQueryCustomer")
        intAdapter.toJson(writer, value_.isQueryCustomer)
        writer.name("isZeroBalance")
        intAdapter.toJson(writer, value_.isZeroBalance)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value_.pageIndex)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("parCode")
        nullableStringAdapter.toJson(writer, value_.parCode)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
