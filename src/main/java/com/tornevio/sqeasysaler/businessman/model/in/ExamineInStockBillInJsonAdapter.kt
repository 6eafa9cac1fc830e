/*
 * Converts ExamineInStockBillIn to and from JSON with Moshi, handing each field to a per-type
 * adapter that is built once in the constructor. fromJson accepts entries in any order and skips
 * unknown names. It tracks in a bitmask which of the three constructor parameters appeared, then
 * builds the object through the primary constructor or, when some were absent, through Kotlin's
 * defaults constructor so their declared defaults apply. The three remaining properties are
 * assigned on the built object afterwards, and only when their keys were present. toJson writes
 * all six names in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExamineInStockBillInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExamineInStockBillIn>() {
    /**
     * selectName returns a name's position in this list, so this order must match the when
     * branches in fromJson: 0 is billID through 5 is loginTelSnNumber.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billID",
        "billType", "examineDetails", "clientVersion", "loginTelNumber", "loginTelSnNumber")

    /**
     * This one Int adapter is shared by billID, billType and clientVersion.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "billID")

    private val examineDetailsAdapter:
            JsonAdapter<List<ExamineInStockBillData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ExamineInStockBillData::class.java),
            emptySet(), "examineDetails")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "loginTelNumber")

    /**
     * Caches the reflective lookup of the defaults constructor; volatile publishes the reference
     * across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExamineInStockBillIn>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExamineInStockBillIn)"
    }

    override fun fromJson(reader: JsonReader): ExamineInStockBillIn {
        // The starting values of the constructor locals are placeholders that the defaults
        // constructor ignores whenever their mask bit is still set.
        var billID: Int? = 0
        var billType: Int? = 0
        var examineDetails: List<ExamineInStockBillData>? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        // The Set flags separate an explicit JSON null, which is stored, from an absent key, which
        // keeps the value the object already has.
        var loginTelNumberSet = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet = false
        // mask0 starts with every bit set; reading billID, billType or examineDetails clears bit
        // 0, 1 or 2.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for an Int field throws here rather than falling back to the
                    // default.
                    billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID",
                        "billID", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
                        "billType", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // examineDetails accepts JSON null because the property is nullable.
                    examineDetails = examineDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // clientVersion is not a constructor parameter, so it leaves mask0 untouched.
                    clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
                        "clientVersion", reader)
                }
                4 -> {
                    loginTelNumber = stringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                5 -> {
                    loginTelSnNumber = stringAdapter.fromJson(reader)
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
        // All constructor fields present: call the primary constructor directly.
        val result: ExamineInStockBillIn = if (mask0 == 0xfffffff8.toInt()) {
            ExamineInStockBillIn(
                billID = billID!!,
                billType = billType!!,
                examineDetails = examineDetails
            )
        } else {
            // Bits still set select defaults. For example, if only billID appeared, mask0 is
            // 0xfffffffe, so billType becomes 0 and examineDetails null. The trailing null fills
            // the marker parameter.
            val localConstructor: Constructor<ExamineInStockBillIn> = this.constructorRef ?:
            ExamineInStockBillIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                billID,
                billType,
                examineDetails,
                mask0,
                null
            )
        }
        // clientVersion is null here only when the key was absent, because an explicit null
        // already threw, so the value from construction is kept.
        result.clientVersion = clientVersion ?: result.clientVersion
        if (loginTelNumberSet) {
            result.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumberSet) {
            result.loginTelSnNumber = loginTelSnNumber
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ExamineInStockBillIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is named on each call, in the same order as the options list.
        writer.beginObject()
        writer.name("billID")
        intAdapter.toJson(writer, value_.billID)
        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)
        writer.name("examineDetails")
        examineDetailsAdapter.toJson(writer, value_.examineDetails)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        stringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        stringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
