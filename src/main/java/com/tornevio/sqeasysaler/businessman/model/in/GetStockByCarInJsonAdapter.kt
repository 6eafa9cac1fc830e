/*
 * Converts GetStockByCarIn objects to and from a JSON object with nine keys, using one Moshi
 * adapter per value type. fromJson reads keys in any order into local variables and records in a
 * bit mask which of the first five constructor arguments appeared. If all five appeared it calls
 * the plain constructor; otherwise it calls a cached reflective constructor that receives the
 * mask. clientVersion and the two login strings are set on the new object afterwards and replace
 * its values only when their key was present.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class GetStockByCarInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetStockByCarIn>() {
    /**
     * The order of these names fixes the indices that selectName returns, so the when branches in
     * fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ktypeId",
        "pageIndex", "pageSize", "fillterName", "isStop", "isZeroStocks", "clientVersion",
        "loginTelNumber", "loginTelSnNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "ktypeId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "fillterName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "loginTelNumber")

    /**
     * Looked up on first need and reused by later calls; volatile so a constructor stored by one
     * thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<GetStockByCarIn>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"GetStockByCarIn"})"

    override fun fromJson(reader: JsonReader): GetStockByCarIn {
        // These zeros and nulls are placeholders; for the first five arguments they reach the
        // constructor only where the mask marks the argument absent.
        var ktypeId: Int? = 0
        var pageIndex: Int? = 0
        var pageSize: Int? = 0
        var fillterName: String? = null
        var isStop: Int? = 0
        var isZeroStocks: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // Starts with all bits set, and reading key n of the first five clears bit n. Example: if
        // only ktypeId and fillterName are present, -1 and not 1 and not 8 gives -10.
        var mask0 = -1
        // A missing key and an explicit JSON null both leave the string variable null, so these
        // flags record which case happened.
        var loginTelNumber_isParsed = 0
        var loginTelSnNumber_isParsed = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ktypeId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ktypeId",
                        "ktypeId", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    pageIndex = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pageIndex", "pageIndex", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    pageSize = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
                        "pageSize", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    fillterName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fillterName", "fillterName", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    isStop = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStop",
                        "isStop", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                // isZeroStocks clears no mask bit because it is required; a missing value is
                // reported only after the whole object has been read.
                5 -> {
                    isZeroStocks = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isZeroStocks", "isZeroStocks", reader)
                }
                6 -> {
                    clientVersion = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "clientVersion", "clientVersion", reader)
                }
                7 -> {
                    loginTelNumber = this.nullableStringAdapter.fromJson(reader)
                    loginTelNumber_isParsed = 1
                }
                8 -> {
                    loginTelSnNumber = this.nullableStringAdapter.fromJson(reader)
                    loginTelSnNumber_isParsed = 1
                }
            }
        }
        reader.endObject()
        // -32 has only the low five bits cleared, so this branch runs only when all five masked
        // keys were read. The -10 example takes the reflective branch.
        if (mask0 == -32) {
            if (isZeroStocks == null) {
                throw Util.missingProperty("isZeroStocks", "isZeroStocks", reader)
            }
            return GetStockByCarIn(ktypeId!!, pageIndex!!, pageSize!!, fillterName!!,
                isStop!!, isZeroStocks).also {
                // An absent clientVersion keeps the value the new object already holds.
                it.clientVersion = clientVersion ?: it.clientVersion
                // Also assigned when the parsed value is null, so an explicit JSON null clears the
                // field while an absent key leaves it.
                if (loginTelNumber_isParsed > 0) {
                    it.loginTelNumber = loginTelNumber
                }
                if (loginTelSnNumber_isParsed > 0) {
                    it.loginTelSnNumber = loginTelSnNumber
                }
            }
        } else {
            // The parameters are the six constructor arguments, then an int mask and Moshi's
            // default-constructor marker type; newInstance passes the mask and a null marker.
            val localConstructorRef: Constructor<GetStockByCarIn> = this.constructorRef ?:
            GetStockByCarIn::class.java.getDeclaredConstructor(Integer.TYPE, Integer.TYPE,
                Integer.TYPE, String::class.java, Integer.TYPE, Integer.TYPE,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructorRef.newInstance(ktypeId, pageIndex, pageSize,
                fillterName, isStop, isZeroStocks ?: throw Util.missingProperty("isZeroStocks", "isZeroStocks", reader),
                mask0, null).also {
                it.clientVersion = clientVersion ?: it.clientVersion
                if (loginTelNumber_isParsed > 0) {
                    it.loginTelNumber = loginTelNumber
                }
                if (loginTelSnNumber_isParsed > 0) {
                    it.loginTelSnNumber = loginTelSnNumber
                }
            }
        }
    }

    /**
     * A null value is rejected here rather than written as JSON null. The two login strings go
     * through the nullable adapter, so null values there are accepted.
     */
    override fun toJson(writer: JsonWriter, value_: GetStockByCarIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ktypeId")
        this.intAdapter.toJson(writer, value_.ktypeId)
        writer.name("pageIndex")
        this.intAdapter.toJson(writer, value_.pageIndex)
        writer.name("pageSize")
        this.intAdapter.toJson(writer, value_.pageSize)
        writer.name("fillterName")
        this.stringAdapter.toJson(writer, value_.fillterName)
        writer.name("isStop")
        this.intAdapter.toJson(writer, value_.isStop)
        writer.name("isZeroStocks")
        this.intAdapter.toJson(writer, value_.isZeroStocks)
        writer.name("clientVersion")
        this.intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        this.nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        this.nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }

}
