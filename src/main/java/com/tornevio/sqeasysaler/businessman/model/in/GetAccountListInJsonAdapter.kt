/*
 * Reads and writes GetAccountListIn as JSON through Moshi. It covers the four constructor
 * properties and three properties inherited from CommonIn (clientVersion, loginTelNumber,
 * loginTelSnNumber), which are assigned after construction. Constructor keys clear bits in mask0,
 * while the inherited ones are tracked by their nullable locals or by Set flags. fromJson builds
 * the object with the plain constructor when all four constructor keys are present, or else with a
 * cached defaults constructor. It then copies in the inherited values that appeared. toJson writes
 * all seven keys.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetAccountListInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetAccountListIn>() {

    /**
     * Only indexes 0 to 3 map to mask0 bits (0x1 to 0x8); indexes 4 to 6 are the inherited
     * properties, which the constructor does not take.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("queryConditionStr",
            "pageIndex", "pageSize", "isStop", "clientVersion", "loginTelNumber", "loginTelSnNumber")

    /**
     * This adapter can still return null for a JSON null, and fromJson turns that into an error
     * because queryConditionStr is non-nullable.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            kotlin.collections.emptySet(), "queryConditionStr")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, kotlin.collections.emptySet(),
            "pageIndex")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "loginTelNumber")

    @Volatile
    private var constructorRef: Constructor<GetAccountListIn>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GetAccountListIn").append(')')
    }

    override fun fromJson(reader: JsonReader): GetAccountListIn {
        var queryConditionStr: String? = null
        var pageIndex: Int? = 0
        var pageSize: Int? = 0
        var isStop: Int? = 0
        // clientVersion stays null when absent so the object keeps its own value; the Set flags
        // separate an explicit JSON null, which must overwrite, from an absent key, which must
        // not.
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        var loginTelNumberSet = false
        var loginTelSnNumberSet = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    queryConditionStr = stringAdapter.fromJson(reader)
                    if (queryConditionStr == null) {
                        throw Util.unexpectedNull("queryConditionStr", "queryConditionStr", reader)
                    }
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    pageIndex = intAdapter.fromJson(reader)
                    if (pageIndex == null) {
                        throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
                    }
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    pageSize = intAdapter.fromJson(reader)
                    if (pageSize == null) {
                        throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    }
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    isStop = intAdapter.fromJson(reader)
                    if (isStop == null) {
                        throw Util.unexpectedNull("isStop", "isStop", reader)
                    }
                    mask0 = mask0 and 0x0008.inv()
                }
                4 -> {
                    // clientVersion clears no mask bit because it is not a constructor parameter,
                    // but a JSON null for it is still rejected.
                    clientVersion = intAdapter.fromJson(reader)
                    if (clientVersion == null) {
                        throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                    }
                }
                5 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                6 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = true
                }
                -1 -> {
                    // Unknown keys are dropped with their value so the next name can be read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 were all cleared, so all four constructor keys were
        // present.
        if (mask0 == 0xfffffff0.toInt()) {
            return GetAccountListIn(
                queryConditionStr = queryConditionStr!!,
                pageIndex = pageIndex!!,
                pageSize = pageSize!!,
                isStop = isStop!!
            ).also {
                // An absent clientVersion leaves the value the new object already holds; the login
                // fields are set only when their key appeared, even if its value was null.
                it.clientVersion = clientVersion ?: it.clientVersion
                if (loginTelNumberSet) {
                    it.loginTelNumber = loginTelNumber
                }
                if (loginTelSnNumberSet) {
                    it.loginTelSnNumber = loginTelSnNumber
                }
            }
        }
        // Missing constructor keys require the defaults constructor with four parameter types, the
        // Int mask and the marker type; it is looked up once and then reused from constructorRef.
        val localConstructor: Constructor<GetAccountListIn> = this.constructorRef ?:
                GetAccountListIn::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Example: for {"pageIndex":2} mask0 is 0xfffffffd, so bits 0, 2 and 3 stay set and
        // queryConditionStr, pageSize and isStop take their declared defaults, pageSize becoming
        // 20 and isStop 0.
        return localConstructor.newInstance(queryConditionStr, pageIndex, pageSize, isStop, mask0,
                null).also {
            // The inherited properties are applied after construction with the same rules as the
            // branch above.
            it.clientVersion = clientVersion ?: it.clientVersion
            if (loginTelNumberSet) {
                it.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumberSet) {
                it.loginTelSnNumber = loginTelSnNumber
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetAccountListIn?) {
        // Null input is refused rather than written as JSON null; a nullSafe() wrapper handles
        // that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written in options order, including the three inherited ones.
        writer.beginObject()
        writer.name("queryConditionStr")
        stringAdapter.toJson(writer, value_.queryConditionStr)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value_.pageIndex)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("isStop")
        intAdapter.toJson(writer, value_.isStop)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
