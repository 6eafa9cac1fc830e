/*
 * Reads and writes GetGoodsClassifyIn as JSON, covering its four constructor properties plus
 * clientVersion, loginTelNumber and loginTelSnNumber from CommonIn. fromJson keeps values in
 * locals while scanning keys and records in a bit mask which constructor parameters appeared. It
 * then builds the object with the plain constructor or the default-filling one, and afterwards
 * assigns the inherited properties that were read. Non-null fields throw on a JSON null, and
 * unknown keys are skipped. toJson writes all seven keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetGoodsClassifyInJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetGoodsClassifyIn>() {
    /**
     * Positions map to the when branches below: 0 to 3 are constructor parameters, and 4 to 6 are
     * inherited properties assigned after construction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "fillterName",
        "parID", "isAdd", "clientVersion", "loginTelNumber", "loginTelSnNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "fillterName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GetGoodsClassifyIn").append(')')
    }

    override fun fromJson(reader: JsonReader): GetGoodsClassifyIn {
        val result: GetGoodsClassifyIn
        // These zero placeholders reach the constructor only when their mask bit is still set, and
        // in that case the class default replaces them.
        var type0: Int = 0
        var fillterName1: String? = null
        var parID2: Int = 0
        var isAdd3: Int = 0
        // Each constructor parameter read from JSON clears its bit
        var mask0 = -1
        var clientVersion4: Int? = null
        var loginTelNumber5: String? = null
        var loginTelNumber5Set = false
        var loginTelSnNumber6: String? = null
        var loginTelSnNumber6Set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // type
                    type0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                    // Bits map one per parameter: type clears bit 0 (value 1), fillterName bit 1,
                    // parID bit 2 and isAdd bit 3.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // fillterName
                    fillterName1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fillterName",
                        "fillterName", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // parID
                    parID2 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parID",
                        "parID", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // isAdd
                    isAdd3 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAdd",
                        "isAdd", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // clientVersion
                    clientVersion4 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
                        "clientVersion", reader)
                }
                5 -> {
                    // loginTelNumber
                    loginTelNumber5 = nullableStringAdapter.fromJson(reader)
                    loginTelNumber5Set = true
                }
                6 -> {
                    // loginTelSnNumber
                    loginTelSnNumber6 = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumber6Set = true
                }
            }
        }
        reader.endObject()
        // Example: with all four keys read, the low four bits of -1 are cleared, giving
        // 0xfffffff0. The cast of fillterName1 then succeeds because its bit is cleared only after
        // a non-null read.
        if (mask0 == 0xfffffff0.toInt()) {
            result = GetGoodsClassifyIn(
                type = type0,
                fillterName = fillterName1 as String,
                parID = parID2,
                isAdd = isAdd3,
            )
        } else {
            // Example: if only type and parID are present the mask is 0xfffffffa. Bits 1 and 3
            // stay set, so fillterName gets "" and isAdd gets COMMON_OPERATE from the class
            // defaults. The constructor is cached in constructorRef after the first lookup.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef
                ?: (GetGoodsClassifyIn::class.java.getDeclaredConstructor(Int::class.java,String::class.java,Int::class.java,Int::class.java,Int::class.java,Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it})
            result = constructorRef.newInstance(
                type0,
                fillterName1,
                parID2,
                isAdd3,
            mask0,
            null
            )
        }
        // A JSON null for clientVersion throws above, so null here means the key was absent and
        // the inherited value is kept.
        if (clientVersion4 != null) {
            result.clientVersion = clientVersion4
        }
        // These flags let an explicit JSON null overwrite the inherited login values, while an
        // absent key leaves them unchanged.
        if (loginTelNumber5Set) {
            result.loginTelNumber = loginTelNumber5
        }
        if (loginTelSnNumber6Set) {
            result.loginTelSnNumber = loginTelSnNumber6
        }
        return result
    }

    /**
     * Volatile so that a constructor cached by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<GetGoodsClassifyIn>? = null

    override fun toJson(
        writer: JsonWriter,
        value_: GetGoodsClassifyIn?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("fillterName")
        stringAdapter.toJson(writer, value_.fillterName)
        writer.name("parID")
        intAdapter.toJson(writer, value_.parID)
        writer.name("isAdd")
        intAdapter.toJson(writer, value_.isAdd)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
