/*
 * Converts GetExpenseIn to and from JSON objects with Moshi. fromJson reads the object field by
 * field and records in a bitmask which of the five defaulted constructor arguments appeared. If
 * all five appeared it calls the constructor directly; if any was absent it calls the Kotlin
 * defaults constructor through reflection. It then assigns clientVersion and the two login strings
 * as properties. toJson writes all eight fields in a fixed order. The only state that changes
 * between calls is the lazily cached reflective constructor.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetExpenseInJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetExpenseIn>() {
    /**
     * The position in this list is the number selectName returns and fromJson matches, so 0 is
     * queryConditionStr and 7 is loginTelSnNumber; reordering the names breaks that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("queryConditionStr", "isStop", "pageIndex",
            "pageSize", "expensesType", "clientVersion", "loginTelNumber", "loginTelSnNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "queryConditionStr")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "isStop")

    /**
     * Uses the boxed Int type so that a JSON null for expensesType is kept as null instead of
     * being rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "expensesType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "loginTelNumber")

    /**
     * Looked up on the first read that lacks a defaulted field. Volatile makes the cached value
     * visible across threads, and a race at worst repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetExpenseIn>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("GetExpenseIn").append(')')
    }

    override fun fromJson(reader: JsonReader): GetExpenseIn {
        val result: GetExpenseIn
        // Starts with every bit set. Bits 0 to 4 stand for queryConditionStr, isStop, pageIndex,
        // pageSize and expensesType, and each bit is cleared once its field is read.
        var mask0 = -1
        var queryConditionStr1: String? = null
        var isStop: Int? = 0
        var pageIndex: Int? = 0
        var pageSize: Int? = 0
        var expensesType: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // These flags tell an explicit JSON null, which must overwrite the property, apart from a
        // missing key, which must leave the property's default.
        var loginTelNumber_set = false
        var loginTelSnNumber_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored so that the reader stays positioned on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    queryConditionStr1 = stringAdapter.fromJson(reader)
                			?: throw Util.unexpectedNull("queryConditionStr", "queryConditionStr",
                        reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    isStop = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStop",
                        "isStop", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex",
                        "pageIndex", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
                        "pageSize", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    expensesType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    clientVersion = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                }
                6 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumber_set = true
                }
                7 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumber_set = true
                }
            }
        }
        reader.endObject()
        // Clearing all five low bits gives 0xffffffe0. For example, if only queryConditionStr and
        // pageIndex are present, the mask is 0xfffffffa, so the reflective path runs and the
        // still-set bits 1, 3 and 4 select the constructor's defaults for isStop, pageSize and
        // expensesType.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            result = GetExpenseIn(
                queryConditionStr = queryConditionStr1!!,
                isStop = isStop!!,
                pageIndex = pageIndex!!,
                pageSize = pageSize!!,
                expensesType = expensesType
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                GetExpenseIn::class.java.getDeclaredConstructor(String::class.java,
                Int::class.java, Int::class.java, Int::class.java, Int::class.javaObjectType,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
                    }
            // The trailing null fills the marker parameter. The local values passed in slots whose
            // bit is still set are replaced by the constructor's defaults.
            result = localConstructor.newInstance(
                queryConditionStr1,
                isStop,
                pageIndex,
                pageSize,
                expensesType,
                mask0,
                null
            )
        }
        // An absent clientVersion keeps whatever the new object already holds; a JSON null was
        // already rejected in the loop.
        result.clientVersion = clientVersion ?: result.clientVersion
        if (loginTelNumber_set) {
            result.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumber_set) {
            result.loginTelSnNumber = loginTelSnNumber
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetExpenseIn?) {
        // A null value is refused rather than written as JSON null; wrapping this adapter with
        // nullSafe() handles nullable values.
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
}
