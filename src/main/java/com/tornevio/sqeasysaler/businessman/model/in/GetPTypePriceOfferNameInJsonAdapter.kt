/*
 * Converts JSON objects to GetPTypePriceOfferNameIn and back with Moshi. fromJson tracks which of
 * showFlag and type were present. When one of them is missing, it builds the object through a
 * reflective constructor, so the missing one gets its declared default: ALL for showFlag or
 * PRICE_OFFER for type. clientVersion and the two login strings are then set on the built object.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPTypePriceOfferNameInJsonAdapter(moshi: Moshi) : JsonAdapter<GetPTypePriceOfferNameIn>() {
    /**
     * selectName returns the position of a name in this list, and the when branches in fromJson
     * rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "showFlag", "type", "clientVersion", "loginTelNumber",
        "loginTelSnNumber"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "showFlag")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "loginTelNumber")

    /**
     * Stores the constructor after its first reflective lookup so later reads can reuse it;
     * volatile makes the stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<GetPTypePriceOfferNameIn>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("GetPTypePriceOfferNameIn").append(')')
    }

    override fun fromJson(reader: JsonReader): GetPTypePriceOfferNameIn {
        var showFlag: Int = 0
        var type: Int = 0
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // Bit 0 stands for showFlag and bit 1 for type; a bit is cleared when its key is read, so
        // any bit left set means "use the default".
        var mask0: Int = -1
        // True once the matching login key appeared, even with a null value, which separates an
        // explicit null from an absent key.
        var mask1: Boolean = false
        var mask2: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null showFlag or type in the JSON throws rather than taking the default.
                    showFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showFlag",
                        "showFlag", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
                    "clientVersion", reader)
                3 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    mask1 = true
                }
                4 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    mask2 = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 (0xfffffffc) means bits 0 and 1 were both cleared, so both constructor values came
        // from the JSON.
        val result: GetPTypePriceOfferNameIn = (if (mask0 == 0xfffffffc.toInt()) {
            GetPTypePriceOfferNameIn(
                showFlag,
                type)
        } else {
            // Both defaulted parameters were not all present, use the synthetic defaults constructor
            val localConstructor: Constructor<GetPTypePriceOfferNameIn> = this.constructorRef ?:
            GetPTypePriceOfferNameIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // For {"type":1}, only bit 1 is cleared and mask0 is 0xfffffffd. Bit 0 is still set,
            // so showFlag becomes ALL (-1) and type is 1.
            localConstructor.newInstance(showFlag, type, mask0, null)
        }).apply {
            // An absent clientVersion leaves the object's own value; a JSON null for it already
            // threw above.
            this.clientVersion = clientVersion ?: this.clientVersion
            if (mask1) {
                this.loginTelNumber = loginTelNumber
            }
            if (mask2) {
                this.loginTelSnNumber = loginTelSnNumber
            }
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetPTypePriceOfferNameIn?) {
	    if (value_ == null) {
	        // Null input throws instead of producing JSON null.
	        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	    }
        writer.beginObject()
        writer.name("showFlag")
        intAdapter.toJson(writer, value_.showFlag)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
