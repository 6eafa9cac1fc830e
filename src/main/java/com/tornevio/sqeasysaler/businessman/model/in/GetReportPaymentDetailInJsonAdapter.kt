/*
 * Converts between JSON objects and GetReportPaymentDetailIn in both directions using Moshi.
 * Reading matches each key by its position in a fixed name table and records in a bitmask which of
 * the eight constructor parameters arrived. It then builds the object either through the plain
 * constructor or through a default-arguments constructor found by reflection and cached across
 * calls. Three more properties are assigned after construction, and the two login ones are set
 * only when their key was present. Writing emits all eleven keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class GetReportPaymentDetailInJsonAdapter(moshi: Moshi) : JsonAdapter<GetReportPaymentDetailIn>() {

    /**
     * selectName returns the index of a name in this table, so the branches in fromJson depend on
     * this order; inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pageIndex",
        "startDate",
        "endDate",
        "isQuerySupplier",
        "beforePayableBalance",
        "supplierID",
        "eTypeID",
        "departmentID",
        "clientVersion",
        "loginTelNumber",
        "loginTelSnNumber"
    )

    /**
     * The last argument names the property for error messages; results of this adapter and
     * bigDecimalAdapter are null-checked in fromJson, so a JSON null there fails with
     * unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pageIndex")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "startDate")

    private val bigDecimalAdapter: JsonAdapter<java.math.BigDecimal?> = moshi.adapter(java.math.BigDecimal::class.java, emptySet(), "beforePayableBalance")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Integer::class.java, emptySet(), "supplierID")

    /**
     * Filled on first use with the default-arguments constructor; volatile so other threads see
     * it, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetReportPaymentDetailIn>? = null

    override fun fromJson(reader: JsonReader): GetReportPaymentDetailIn {
        var result: GetReportPaymentDetailIn
        // All 32 bits start set; each of the eight defaulted parameters clears its own bit when
        // read, so a bit still set tells the default-arguments constructor to use that parameter's
        // default.
        var mask0 = -1
        var pageIndex = 0

        var startDate: String? = null

        var endDate: String? = null

        var isQuerySupplier = 0

        var beforePayableBalance: java.math.BigDecimal? = null

        var supplierID: Int? = null

        var eTypeID: String? = null

        var departmentID: String? = null

        var clientVersion: Int? = null

        var loginTelNumber: String? = null

        // Separates a missing key from an explicit JSON null: only when the key was seen is the
        // property overwritten, possibly with null.
        var loginTelNumberVar = false

        var loginTelSnNumber: String? = null

        var loginTelSnNumberVar = false

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // The value must be skipped as well, or the next selectName would land on it
                    // instead of on a name.
                    reader.skipName()
                    reader.skipValue()
                }
                0, -> {
                    pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
                    // Bit 0 belongs to pageIndex; the later branches use bits 1 through 7 in
                    // option order.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1, -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2, -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3, -> {
                    isQuerySupplier = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isQuerySupplier", "isQuerySupplier", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4, -> {
                    beforePayableBalance = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beforePayableBalance", "beforePayableBalance", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5, -> {
                    supplierID = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6, -> {
                    eTypeID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7, -> {
                    departmentID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                // No mask bit here: clientVersion is not a constructor argument, so it is assigned
                // to the property after construction.
                8, -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                9, -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberVar = true
                }
                10, -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberVar = true
                }
                else -> {
                }
            }
        }

        reader.endObject()

        // All defaulted constructor parameters were read, so the primary constructor can be used directly
        if (mask0 == -0x100) {
            // This branch needs bit 4 cleared, which happens only after the null check on
            // beforePayableBalance, so the value is non-null here.
            result = GetReportPaymentDetailIn(pageIndex, startDate, endDate, isQuerySupplier, beforePayableBalance!!, supplierID, eTypeID, departmentID)
        } else {
            var constructor = constructorRef
            if (constructor == null) {
                // The parameter types list the eight constructor arguments, then the int mask and
                // the marker type.
                constructor = GetReportPaymentDetailIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, java.math.BigDecimal::class.java, Integer::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = constructor
            }
            // Example: if only pageIndex and startDate were present, mask0 is -1 with bits 0 and 1
            // cleared, which is -4, so the other six parameters take their defaults; the trailing
            // null fills the marker slot.
            result = constructor.newInstance(pageIndex, startDate, endDate, isQuerySupplier, beforePayableBalance, supplierID, eTypeID, departmentID, mask0, null)
        }

        // clientVersion holds a value only if its key was read.
        result.clientVersion = clientVersion ?: result.clientVersion
        if (loginTelNumberVar) {
            result.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumberVar) {
            result.loginTelSnNumber = loginTelSnNumber
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetReportPaymentDetailIn?) {
        // A null object is never written here; wrapping the adapter with nullSafe writes a JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every key is written in the same order as the options table, including the ones that
        // fromJson assigns after construction.
        writer.name("pageIndex")
        intAdapter.toJson(writer, value_.pageIndex)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("isQuerySupplier")
        intAdapter.toJson(writer, value_.isQuerySupplier)
        writer.name("beforePayableBalance")
        bigDecimalAdapter.toJson(writer, value_.beforePayableBalance)
        writer.name("supplierID")
        nullableIntAdapter.toJson(writer, value_.supplierID)
        writer.name("eTypeID")
        nullableStringAdapter.toJson(writer, value_.eTypeID)
        writer.name("departmentID")
        nullableStringAdapter.toJson(writer, value_.departmentID)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "GetReportPaymentDetailIn" + ")")
    }
}
