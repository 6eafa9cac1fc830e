/*
 * Converts GetStockByCarDetailIn to and from JSON with Moshi. fromJson reads the three constructor
 * fields and clears one mask bit for each field it finds. It calls the plain constructor when all
 * three were present and the reflective default-arguments constructor otherwise, then applies
 * clientVersion and the two login strings to the result. toJson writes all six names in a fixed
 * order. The reflected constructor is looked up once and cached in a volatile field that every
 * later call reuses.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetStockByCarDetailInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetStockByCarDetailIn>() {
    /**
     * Indices 0 to 2 are the constructor fields and map to mask bits 0 to 2, while indices 3 to 5
     * are assigned after construction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ptypeId", "ktypeId", "pageIndex",
            "clientVersion", "loginTelNumber", "loginTelSnNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "ptypeId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "loginTelNumber")

    /**
     * Volatile, so a constructor cached by one thread is seen by others; if two threads race, the
     * only effect is a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetStockByCarDetailIn>? = null

    /**
     * 43 is the length of GeneratedJsonAdapter(GetStockByCarDetailIn): 21 + 21 + 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetStockByCarDetailIn").append(')')
    }

    override fun fromJson(reader: JsonReader): GetStockByCarDetailIn {
        var ptypeId: Int = 0
        var ktypeId: Int = 0
        // These zeros are only placeholders. When a field is absent, its mask bit stays set and
        // the default constructor substitutes the declared default, so an absent pageIndex ends up
        // 1, not 0.
        var pageIndex: Int = 0
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        var loginTelNumberSet = false
        var loginTelSnNumberSet = false
        reader.beginObject()
        // Each cleared bit marks a constructor parameter that was read from JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ptypeId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ptypeId", "ptypeId", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    ktypeId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ktypeId", "ktypeId", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    pageIndex = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> clientVersion = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                4 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                5 -> {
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
        // The mask equals 0xfffffff8 only when all three bits are cleared. Example: JSON with only
        // ptypeId and ktypeId gives -1 and 0xfffffffe and 0xfffffffd = 0xfffffffc, so the
        // reflective path runs and pageIndex takes its default of 1.
        val result: GetStockByCarDetailIn = if (mask == 0xfffffff8.toInt()) {
            GetStockByCarDetailIn(ptypeId, ktypeId, pageIndex)
        } else {
            val localConstructor: Constructor<GetStockByCarDetailIn> = this.constructorRef
                    ?: GetStockByCarDetailIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The arguments are the three values, then the mask, whose set bits select default
            // arguments, then a null marker.
            localConstructor.newInstance(ptypeId, ktypeId, pageIndex, mask, null)
        }
        // An absent clientVersion keeps the value set during construction. An explicit JSON null
        // for either login string still overwrites, as tracked by the Set flags.
        result.clientVersion = clientVersion ?: result.clientVersion
        if (loginTelNumberSet) {
            result.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumberSet) {
            result.loginTelSnNumber = loginTelSnNumber
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetStockByCarDetailIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ptypeId")
        intAdapter.toJson(writer, value_.ptypeId)
        writer.name("ktypeId")
        intAdapter.toJson(writer, value_.ktypeId)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value_.pageIndex)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
