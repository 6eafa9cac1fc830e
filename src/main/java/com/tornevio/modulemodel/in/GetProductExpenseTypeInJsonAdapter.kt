/*
 * Converts GetProductExpenseTypeIn to and from JSON with Moshi, covering its own constructor
 * fields and the clientVersion and login fields it inherits from CommonIn. fromJson matches names
 * against a fixed options table and records in a bitmask which constructor fields appeared. It
 * then builds the object with the plain constructor, or with a reflective defaults-aware
 * constructor cached in constructorRef when any field is missing. The inherited fields are
 * assigned afterwards on the built instance, and toJson writes every field in one fixed order.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetProductExpenseTypeInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetProductExpenseTypeIn>() {

    /**
     * The position of each name in this table is the case number selectName returns below, so
     * reordering names here means renumbering those cases; the last three are inherited CommonIn
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("queryConditionStr", "isStop",
            "pageIndex", "pageSize", "expensesType", "clientVersion", "loginTelNumber",
            "loginTelSnNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "queryConditionStr")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "isStop")

    /**
     * expensesType is the only constructor field that may be null, so it gets an adapter that
     * passes a JSON null through instead of throwing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "expensesType")

    /**
     * Shared by loginTelNumber and loginTelSnNumber, both of which accept a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "loginTelNumber")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("GetProductExpenseTypeIn").append(')') }

    override fun fromJson(reader: JsonReader): GetProductExpenseTypeIn {
        var queryConditionStr: String? = null
        var isStop: Int? = 0
        var pageIndex: Int? = 0
        var pageSize: Int? = 0
        var expensesType: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // Reading a constructor field clears its bit in mask: queryConditionStr 1, isStop 2,
        // pageIndex 4, pageSize 8, expensesType 16. Bits still set mark fields left to their
        // Kotlin defaults, and the two Set flags tell an absent login field apart from an explicit
        // null.
        var mask: Int = -1
        var loginTelNumberSet: Boolean = false
        var loginTelSnNumberSet: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-null field fails here with an error naming that field,
                    // rather than surfacing as a null later.
                    queryConditionStr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queryConditionStr", "queryConditionStr", reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    isStop = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStop", "isStop", reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    mask = mask and (8.inv())
                }
                4 -> {
					expensesType = nullableIntAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    // clientVersion is not a constructor parameter, so it clears no mask bit and
                    // is applied after construction.
                    clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                }
                6 -> {
					loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                7 -> {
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

        // 0xffffffe0 is -1 with the low five bits cleared, so this branch runs only when all five
        // constructor fields were read and none of the !! casts can fail.
        return if (mask == 0xffffffe0.toInt()) {
            GetProductExpenseTypeIn(
				queryConditionStr = queryConditionStr!!,
				isStop = isStop!!,
				pageIndex = pageIndex!!,
				pageSize = pageSize!!,
				expensesType = expensesType
			)
        } else {
            // When any field was missing, the defaults-aware constructor takes the read values
            // plus mask and a null marker. For {"pageIndex":3}, mask is 0xfffffffb, so the object
            // gets pageIndex 3 and "", 0, 20 and null for the rest. The lookup is reflective, so
            // it runs once and is cached.
            val localConstructor: Constructor<GetProductExpenseTypeIn> = this.constructorRef ?:
                    GetProductExpenseTypeIn::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            localConstructor.newInstance(
				queryConditionStr,
				isStop,
				pageIndex,
				pageSize,
				expensesType,
				mask,
                null
			)
        }.also {
            // A missing clientVersion leaves the value the instance already holds, while each
            // login field is overwritten only when its name appeared, even with null.
            it.clientVersion = clientVersion ?: it.clientVersion
            if (loginTelNumberSet) it.loginTelNumber = loginTelNumber
            if (loginTelSnNumberSet) it.loginTelSnNumber = loginTelSnNumber
        }
    }

    /**
     * Writes all eight names in a fixed order; the nullable fields go through adapters that accept
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: GetProductExpenseTypeIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("queryConditionStr")
        stringAdapter.toJson(writer, value_.queryConditionStr)
        writer.name("isStop")
        intAdapter.toJson(writer, value_.isStop)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value_.pageIndex)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("expensesType")
        nullableIntAdapter.toJson(writer, value_.expensesType)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }

    /**
     * Volatile so a constructor cached on one thread is visible to others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetProductExpenseTypeIn>? = null
}
