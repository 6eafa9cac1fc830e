/*
 * Converts GetReportReceiptDetailIn to and from JSON objects with Moshi, handing each value to an
 * adapter for Int, nullable Int, String or BigDecimal. fromJson reads keys in any order into
 * locals and records in a bitmask which of the first eight constructor fields appeared. When all
 * eight appear, it calls the constructor directly. Otherwise it reflectively calls the
 * defaults-aware constructor, which it caches across calls. clientVersion and the two login fields
 * are assigned as properties after construction, and toJson writes all eleven keys in a fixed
 * order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * 应收对账单明细
 */
class GetReportReceiptDetailInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetReportReceiptDetailIn>() {
    /**
     * selectName returns a position in this list, so the branch numbers in fromJson must follow
     * this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pageIndex", "startDate",
            "endDate", "customerID", "isQueryCustomer", "beforeReceivableBalance", "eTypeID",
            "departmentID", "clientVersion", "loginTelNumber", "loginTelSnNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "pageIndex")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "startDate")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "customerID")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java,
            emptySet(), "beforeReceivableBalance")

    /**
     * Holds the result of the reflective lookup. It is volatile so a lookup made on one thread is
     * seen by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetReportReceiptDetailIn>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("GetReportReceiptDetailIn").append(')')
    }

    override fun fromJson(reader: JsonReader): GetReportReceiptDetailIn {
        var pageIndex: Int? = 0
        var startDate: String? = null
        var endDate: String? = null
        var customerID: Int? = null
        var isQueryCustomer: Int? = 0
        var beforeReceivableBalance: BigDecimal? = null
        var eTypeID: String? = null
        var departmentID: String? = null
        var clientVersion: Int? = null  // 声明为可空
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null

        // Starts with all bits set. Reading a key clears that field's bit, from bit 0 for
        // pageIndex up to bit 7 for departmentID, so a bit still set means the constructor should
        // use its default.
        var _mask0 = -1
        // These flags let a key given as explicit null still overwrite the property, which a null
        // check alone could not tell apart from an absent key.
        var isLoginTelNumberSet = false
        var isloginTelSnNumberSet = false

        reader.beginObject()
        whileLoop@while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for this required field throws, naming the field and the
                    // reader's path.
                    pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
                            "pageIndex", reader)
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    customerID = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    isQueryCustomer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isQueryCustomer",
                            "isQueryCustomer", reader)
                    _mask0 = _mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    beforeReceivableBalance = bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("beforeReceivableBalance", "beforeReceivableBalance", reader)
                    _mask0 = _mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    eTypeID = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    departmentID = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // Has no mask bit because it is not a constructor parameter. Since a null
                    // value throws here, a null after the loop means only that the key was absent.
                    clientVersion = intAdapter.fromJson(reader)
                    if (clientVersion == null) {
                        throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                    }
                }
                9 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    isLoginTelNumberSet = true
                }
                10 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    isloginTelSnNumberSet = true
                }
            }
        }
        reader.endObject()

        // -256 is 0xFFFFFF00, so all eight low bits are cleared and every constructor field was
        // present. The !! assertions hold because required fields threw on null. For example, JSON
        // with only pageIndex and startDate leaves the mask at -4 and takes the reflective path.
        val instance = if (_mask0 == -256) {
            GetReportReceiptDetailIn(
                    pageIndex = pageIndex!!,
                    startDate = startDate,
                    endDate = endDate,
                    customerID = customerID,
                    isQueryCustomer = isQueryCustomer!!,
                    beforeReceivableBalance = beforeReceivableBalance!!,
                    eTypeID = eTypeID,
                    departmentID = departmentID
            )
        } else {
            // The parameter types mirror the constructor's, then add the Int mask and the marker
            // Kotlin appends to its synthetic defaults constructor. customerID uses the boxed
            // Integer because it is nullable.
            val localConstructor = constructorRef
            ?: GetReportReceiptDetailIn::class.java.getDeclaredConstructor(
                    Int::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.java, BigDecimal::class.java, String::class.java,
                    String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // For each field whose mask bit is set, the constructor ignores the initial local
            // value passed here and uses its own default.
            localConstructor.newInstance(
                    pageIndex, startDate, endDate, customerID, isQueryCustomer,
                    beforeReceivableBalance, eTypeID, departmentID, _mask0, null
            )
        }


        // Keeps the instance's own default when the key was absent.
        instance.clientVersion = clientVersion ?: instance.clientVersion
        if (isLoginTelNumberSet) {
            instance.loginTelNumber = loginTelNumber
        }
        if (isloginTelSnNumberSet) {
            instance.loginTelSnNumber = loginTelSnNumber
        }
        return instance
    }

    /**
     * Writes every key even when its value is null. Whether nulls appear in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: GetReportReceiptDetailIn?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pageIndex")
        intAdapter.toJson(writer, value.pageIndex)

        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value.startDate)

        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value.endDate)

        writer.name("customerID")
        nullableIntAdapter.toJson(writer, value.customerID)

        writer.name("isQueryCustomer")
        intAdapter.toJson(writer, value.isQueryCustomer)

        writer.name("beforeReceivableBalance")
        bigDecimalAdapter.toJson(writer, value.beforeReceivableBalance)

        writer.name("eTypeID")
        nullableStringAdapter.toJson(writer, value.eTypeID)

        writer.name("departmentID")
        nullableStringAdapter.toJson(writer, value.departmentID)

        writer.name("clientVersion")
        intAdapter.toJson(writer, value.clientVersion)

        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value.loginTelNumber)

        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value.loginTelSnNumber)

        writer.endObject()
    }
}
