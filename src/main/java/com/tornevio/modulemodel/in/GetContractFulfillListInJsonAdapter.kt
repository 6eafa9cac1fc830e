/*
 * Converts GetContractFulfillListIn to and from JSON with Moshi, matching sixteen keys by their
 * position in one options table. fromJson reads each key into a local variable and records which
 * of the first twelve keys were present in a bit mask. When all twelve are present it calls the
 * plain constructor. Otherwise it calls the reflective default-argument constructor, which it
 * caches in constructorRef. clientVersion and the two login strings are not constructor arguments:
 * they are assigned after construction, and only when their keys appeared. toJson writes all
 * sixteen keys in the same order, using the same three delegate adapters.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetContractFulfillListInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetContractFulfillListIn>() {

    @Volatile
    private var constructorRef: Constructor<GetContractFulfillListIn>? = null

    /**
     * Each name's index here is its branch number in fromJson's when and its mask bit, so
     * reordering or inserting a name must move the matching branch and bit too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pageSize",
        "pageIndex",
        "beginDate",
        "endDate",
        "eTypeID",
        "customerID",
        "queryConditionStr",
        "protocolStatus",
        "expensesID",
        "fulfillStatus",
        "isContract",
        "fulfillType",
        "patrolCustomerID",
        "clientVersion",
        "loginTelNumber",
        "loginTelSnNumber"
    )

    /**
     * One Int adapter serves every Int key; the property name passed is only a label for errors
     * when Moshi looks the adapter up.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "pageSize")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "beginDate")

    /**
     * Same String type as stringAdapter; the difference is at the call sites, where this adapter's
     * null result is kept rather than rejected, so a JSON null reaches the property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    /**
     * Fixed label for debugging; 46 is only an initial capacity for the builder.
     */
    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(")
            append("GetContractFulfillListIn")
            append(')')
        }

    override fun fromJson(reader: JsonReader): GetContractFulfillListIn {

        // Int locals start at 0, and unread strings at null, only as placeholders: when a key is
        // absent its mask bit stays set and the default-argument constructor ignores the value
        // passed.
        var pageSize: Int? = 0
        var pageIndex: Int? = 0
        var beginDate: String? = null
        var endDate: String? = null
        var eTypeID: Int? = 0
        var customerID: Int? = 0
        var queryConditionStr: String? = null
        var protocolStatus: Int? = 0
        var expensesID: Int? = 0
        var fulfillStatus: Int? = 0
        var isContract: Int? = 0
        var fulfillType: Int? = 0
        // Starts null so that absence can be detected; both construction paths throw
        // missingProperty if it is still null.
        var patrolCustomerID: Int? = null

        // Null here means the key was absent, since a JSON null for this key throws at its branch.
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null

        // Flags rather than null checks record these keys, because a JSON null is a valid value
        // for them and must still be copied.
        var loginTelNumberSet = false
        var loginTelSnNumberSet = false

        // A cleared bit marks a constructor parameter that was read from the JSON;
        // set bits make the synthetic constructor use the default value.
        var mask0 = -1

        // Fails unless the next token is an object; keys not in options are skipped by the else
        // branch.
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pageSize = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    // Bit n belongs to the key at index n: pageSize clears bit 0 and fulfillType
                    // clears bit 11.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    pageIndex = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    beginDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("beginDate", "beginDate", reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    endDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endDate", "endDate", reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    eTypeID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eTypeID", "eTypeID", reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    customerID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customerID", "customerID", reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    queryConditionStr = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "queryConditionStr",
                            "queryConditionStr",
                            reader
                        )
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    protocolStatus = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("protocolStatus", "protocolStatus", reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    expensesID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expensesID", "expensesID", reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    fulfillStatus = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fulfillStatus", "fulfillStatus", reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    isContract = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isContract", "isContract", reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    fulfillType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fulfillType", "fulfillType", reader)
                    mask0 = mask0 and 0x800.inv()
                }

                // No mask bit: this value goes to both constructors but is never defaulted, and a
                // JSON null throws here.
                12 -> patrolCustomerID = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "patrolCustomerID",
                        "patrolCustomerID",
                        reader
                    )

                13 -> clientVersion = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)

                // A JSON null is accepted here; the flag lets the later copy overwrite the
                // property with null.
                14 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }

                15 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }

                else -> reader.skipName().also { reader.skipValue() }
            }
        }

        reader.endObject()

        val result: GetContractFulfillListIn
        // 0xFFF covers bits 0–11, and -1 with those bits cleared is -4096, so every defaultable
        // key was read and the !! casts cannot fail. If only endDate is missing, bit 0x8 stays
        // set, mask0 is -4088, and the else branch runs.
        if (mask0 == -4096) {
            result = GetContractFulfillListIn(
                pageSize = pageSize!!,
                pageIndex = pageIndex!!,
                beginDate = beginDate!!,
                endDate = endDate!!,
                eTypeID = eTypeID!!,
                customerID = customerID!!,
                queryConditionStr = queryConditionStr!!,
                protocolStatus = protocolStatus!!,
                expensesID = expensesID!!,
                fulfillStatus = fulfillStatus!!,
                isContract = isContract!!,
                fulfillType = fulfillType!!,
                patrolCustomerID = patrolCustomerID
                    ?: throw Util.missingProperty("patrolCustomerID", "patrolCustomerID", reader)
            )
        } else {
            // Parameter types mirror the thirteen constructor values, followed by the int mask and
            // the DefaultConstructorMarker that Kotlin adds to the default-argument constructor;
            // any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<GetContractFulfillListIn> = this.constructorRef
                ?: GetContractFulfillListIn::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Argument order must match the lookup above; mask0 tells the constructor which of the
            // first twelve arguments to replace with their defaults.
            result = localConstructor.newInstance(
                pageSize,
                pageIndex,
                beginDate,
                endDate,
                eTypeID,
                customerID,
                queryConditionStr,
                protocolStatus,
                expensesID,
                fulfillStatus,
                isContract,
                fulfillType,
                patrolCustomerID
                    ?: throw Util.missingProperty("patrolCustomerID", "patrolCustomerID", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }

        // ===== 补字段（只有 JSON 里出现才覆盖）=====
        if (clientVersion != null) {
            // Assigned after construction because these three are mutable properties outside the
            // constructor; a missing key leaves whatever value the constructed object already
            // holds.
            result.clientVersion = clientVersion
        }

        if (loginTelNumberSet) {
            result.loginTelNumber = loginTelNumber
        }

        if (loginTelSnNumberSet) {
            result.loginTelSnNumber = loginTelSnNumber
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetContractFulfillListIn?) {
        // A null value is rejected rather than written as JSON null; callers who need null output
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written every time, in options order.
        writer.beginObject()
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)

        writer.name("pageIndex")
        intAdapter.toJson(writer, value_.pageIndex)

        writer.name("beginDate")
        stringAdapter.toJson(writer, value_.beginDate)

        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)

        writer.name("eTypeID")
        intAdapter.toJson(writer, value_.eTypeID)

        writer.name("customerID")
        intAdapter.toJson(writer, value_.customerID)

        writer.name("queryConditionStr")
        stringAdapter.toJson(writer, value_.queryConditionStr)

        writer.name("protocolStatus")
        intAdapter.toJson(writer, value_.protocolStatus)

        writer.name("expensesID")
        intAdapter.toJson(writer, value_.expensesID)

        writer.name("fulfillStatus")
        intAdapter.toJson(writer, value_.fulfillStatus)

        writer.name("isContract")
        intAdapter.toJson(writer, value_.isContract)

        writer.name("fulfillType")
        intAdapter.toJson(writer, value_.fulfillType)

        writer.name("patrolCustomerID")
        intAdapter.toJson(writer, value_.patrolCustomerID)

        // Written on every call even though fromJson treats these last three keys as optional, so
        // each serialized object carries them.
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)

        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
