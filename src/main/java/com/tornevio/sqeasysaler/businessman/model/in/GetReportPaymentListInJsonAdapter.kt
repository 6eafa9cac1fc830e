/*
 * Converts GetReportPaymentListIn to and from JSON with Moshi. fromJson reads each known name into
 * a local and records in the bitmask mask0 which of the eight constructor parameters appeared. It
 * then builds the object with the plain constructor when all eight were read. Otherwise it uses
 * the reflective defaults constructor cached in constructorRef. clientVersion, loginTelNumber and
 * loginTelSnNumber are not constructor parameters and are assigned on the built object afterwards.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetReportPaymentListInJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetReportPaymentListIn>() {
    /**
     * Each name's position here is the index selectName returns in fromJson, so reordering this
     * list would route values to the wrong cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("supplierID",
            "endDate", "IsQuerySupplier", "pageIndex", "startDate", "isZeroBalance", "eTypeID",
            "departmentID", "clientVersion", "loginTelNumber", "loginTelSnNumber")

    @Volatile
    private var constructorRef: Constructor<GetReportPaymentListIn>? = null

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "supplierID")

    /**
     * Requested with the primitive int type and shared by all four Int properties.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "IsQuerySupplier")

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("GetReportPaymentListIn")
            append(')') }
    }

    override fun fromJson(reader: JsonReader): GetReportPaymentListIn {
        reader.beginObject()
        var supplierID: String? = null
        var endDate: String? = null
        // These zeros are placeholders; whether a field was really read is tracked by mask0, not
        // by these values.
        var IsQuerySupplier: Int? = 0
        var pageIndex: Int? = 0
        var startDate: String? = null
        var isZeroBalance: Int? = 0
        var eTypeID: String? = null
        var departmentID: String? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // Bits 0 to 7 start set and are cleared as each constructor parameter is read, in
        // parameter order: supplierID clears 1, endDate 2, and so on up to departmentID clearing
        // 128.
        var mask0 = -1
        // These flags tell an explicit JSON null apart from an absent name for the two properties
        // set after construction.
        var loginTelNumber_set: Boolean = false
        var loginTelSnNumber_set: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue() }
                0 -> {
                    supplierID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv()) }
                1 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv()) }
                2 -> {
                    // A null result is rejected because the property is a non-null Int.
                    IsQuerySupplier = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("IsQuerySupplier", "IsQuerySupplier",
                                    reader)
                    mask0 = mask0 and (4.inv()) }
                3 -> {
                    pageIndex = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
                    mask0 = mask0 and (8.inv()) }
                4 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv()) }
                5 -> {
                    isZeroBalance = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isZeroBalance", "isZeroBalance", reader)
                    mask0 = mask0 and (32.inv()) }
                6 -> {
                    eTypeID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv()) }
                7 -> {
                    departmentID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv()) }
                8 -> {
                    // clientVersion clears no mask bit because it is not a constructor parameter;
                    // since a null result throws, a null left in the local means the name was
                    // absent.
                    clientVersion = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("clientVersion", "clientVersion",
                                    reader) }
                9 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumber_set = true }
                10 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumber_set = true }
            } }
        reader.endObject()
        val result: GetReportPaymentListIn
        // -256 means bits 0 to 7 are all cleared, so every defaulted parameter was present and the
        // !! calls cannot fail. Example: if only supplierID and pageIndex were read, mask0 is -1
        // with bits 1 and 8 cleared, which is -10, so the reflective path runs.
        if (mask0 == -256) {
            // All parameters with defaults are set, invoke the constructor directly
            result = GetReportPaymentListIn(
                supplierID,
                endDate,
                IsQuerySupplier!!,
                pageIndex!!,
                startDate,
                isZeroBalance!!,
                eTypeID,
                departmentID) }
        else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<GetReportPaymentListIn> = this.constructorRef ?:
            GetReportPaymentListIn::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 tells the synthetic constructor which parameters take their defaults, so the
            // placeholder 0 passed for an unread Int is ignored; the trailing null fills the
            // marker parameter.
            result = localConstructor.newInstance(
                supplierID,
                endDate,
                IsQuerySupplier,
                pageIndex,
                startDate,
                isZeroBalance,
                eTypeID,
                departmentID,
                mask0,
                null) }
        result.apply {
            // Keeps the value the constructor gave clientVersion when the name was absent from the
            // JSON.
            this.clientVersion = clientVersion ?: this.clientVersion
            // Assigned even when the JSON value was null, as long as the name appeared.
            if (loginTelNumber_set) { this.loginTelNumber = loginTelNumber }
            if (loginTelSnNumber_set) { this.loginTelSnNumber = loginTelSnNumber } }
        return result }

    override fun toJson(writer: JsonWriter, value_: GetReportPaymentListIn?) {
        // Null is refused here; callers that need null support wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        // All eleven names are written in this fixed order, whatever order fromJson read them in.
        writer.beginObject()
        writer.name("supplierID")
        nullableStringAdapter.toJson(writer, value_.supplierID)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("IsQuerySupplier")
        intAdapter.toJson(writer, value_.IsQuerySupplier)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value_.pageIndex)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("isZeroBalance")
        intAdapter.toJson(writer, value_.isZeroBalance)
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
        writer.endObject() }
}
