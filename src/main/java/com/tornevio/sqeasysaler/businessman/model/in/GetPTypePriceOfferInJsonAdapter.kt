/*
 * Reads a JSON object with the keys ptypeId, ktypeId, clientVersion, loginTelNumber and
 * loginTelSnNumber into a GetPTypePriceOfferIn, and writes one back out with Moshi. fromJson
 * records which keys it saw. It builds the object with the two-argument constructor when both
 * ptypeId and ktypeId were read, or with a reflective defaults constructor otherwise. It then sets
 * the other three values on the result.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPTypePriceOfferInJsonAdapter(moshi: Moshi) : JsonAdapter<GetPTypePriceOfferIn>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ptypeId", "ktypeId", "clientVersion", "loginTelNumber",
        "loginTelSnNumber"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "ptypeId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "loginTelNumber")

    /**
     * Holds the reflective constructor once it has been looked up; volatile so a reference stored
     * by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<GetPTypePriceOfferIn>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GetPTypePriceOfferIn").append(')')
    }

    override fun fromJson(reader: JsonReader): GetPTypePriceOfferIn {
        var ptypeId: Int = 0
        var ktypeId: Int = 0
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // All bits start set; reading ptypeId clears bit 0 and reading ktypeId clears bit 1, so a
        // bit still set marks an argument that was absent.
        var mask0: Int = -1
        // These record that a login key was present even when its value was null, so an explicit
        // null still overwrites the field.
        var mask1: Boolean = false
        var mask2: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for this int key throws instead of falling back to a default.
                    ptypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ptypeId", "ptypeId",
                        reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    ktypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ktypeId", "ktypeId",
                        reader)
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
        val result: GetPTypePriceOfferIn =
            (if (mask0 == 0xfffffffc.toInt()) {
                GetPTypePriceOfferIn(
                    ptypeId,
                    ktypeId
                )
            } else {
                // Both defaulted parameters were not all present, use the synthetic defaults constructor
                val localConstructor: Constructor<GetPTypePriceOfferIn> = this.constructorRef ?: GetPTypePriceOfferIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
                // The mask tells the constructor which arguments take their defaults. If only
                // ptypeId was read, mask0 is 0xfffffffe, bit 1 is still set, and the 0 passed for
                // ktypeId is replaced.
                localConstructor.newInstance(
                    ptypeId,
                    ktypeId,
                    mask0, null)
            }).apply {
            // When clientVersion is absent, the object keeps the value it already had.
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

    override fun toJson(writer: JsonWriter, value_: GetPTypePriceOfferIn?) {
	    if (value_ == null) {
	        // A null value is rejected here rather than written as JSON null.
	        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	    }
        // All five keys are always written, in the same order as options.
        writer.beginObject()
        writer.name("ptypeId")
        intAdapter.toJson(writer, value_.ptypeId)
        writer.name("ktypeId")
        intAdapter.toJson(writer, value_.ktypeId)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
