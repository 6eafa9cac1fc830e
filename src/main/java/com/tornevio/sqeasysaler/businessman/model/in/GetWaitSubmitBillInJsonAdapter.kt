/*
 * Converts GetWaitSubmitBillIn to and from JSON with Moshi, handing each field to an Int,
 * List<BillItems> or String adapter taken from the supplied Moshi instance. fromJson matches names
 * by their index in options and records in bit masks which fields appeared. It then builds the
 * object through the primary constructor or a cached reflective defaults constructor.
 * clientVersion and the two login strings are assigned afterwards. toJson writes all six fields in
 * a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.tornevio.sqeasysaler.businessman.model.rv.BillItems
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetWaitSubmitBillInJsonAdapter(moshi: Moshi) : JsonAdapter<GetWaitSubmitBillIn>() {
    /**
     * The order matters: selectName returns the index in this list, and the when branches in
     * fromJson match on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("etypeId", "id",
            "billItems", "clientVersion", "loginTelNumber", "loginTelSnNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "etypeId")

    private val nullableListOfBillItemsAdapter: JsonAdapter<List<BillItems>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BillItems::class.java),
                    emptySet(), "billItems")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "loginTelNumber")

    /**
     * Volatile so a constructor found on one thread is seen by others; if two threads race, the
     * lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<GetWaitSubmitBillIn>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GetWaitSubmitBillIn").append(')')
    }

    override fun fromJson(reader: JsonReader): GetWaitSubmitBillIn {
        // The zeros are placeholders; if a key is missing, its mask bit stays set and the defaults
        // constructor uses the declared default instead.
        var etypeId: Int? = 0
        var id: Int? = 0
        var billItems: List<BillItems>? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        // mask0 starts with every bit set, and bits 0, 1 and 2 are cleared when etypeId, id and
        // billItems are read; mask1 and mask2 only record whether each login string appeared.
        var mask0 = -1
        var mask1 = 0
        var mask2 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    etypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("etypeId",
                            "etypeId", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    billItems = nullableListOfBillItemsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // Like etypeId and id, an explicit JSON null here throws instead of being
                    // accepted.
                    clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                }
                4 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    // The flag is set even when the value read is null, so an explicit null
                    // overwrites the property while an absent key leaves it untouched.
                    mask1 = 0xffffffff.toInt()
                }
                5 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    mask2 = 0xffffffff.toInt()
                }
            }
        }
        reader.endObject()
        // Example: with all three keys present, -1 with its low three bits cleared is 0xfffffff8;
        // if billItems is missing, mask0 is 0xfffffffc and the reflective path runs.
        val localInstance = if (mask0 == 0xfffffff8.toInt()) {
            // Every defaulted parameter was read, so the primary constructor can be called directly.
            GetWaitSubmitBillIn(etypeId as Int, id as Int, billItems)
        } else {
            // The synthetic constructor takes the three parameters, an int mask and a marker type;
            // it is looked up once and then reused.
            val localConstructor: Constructor<GetWaitSubmitBillIn> = this.constructorRef ?:
                GetWaitSubmitBillIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, MutableList::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // mask0 tells the constructor which parameters to replace with their defaults, and the
            // trailing null fills the marker slot.
            localConstructor.newInstance(etypeId, id, billItems,
                    mask0, null)
        }
        return localInstance.apply {
            // A missing clientVersion keeps whatever value the constructed object already holds.
            this.clientVersion = clientVersion ?: this.clientVersion
            if(mask1 != 0) {
                this.loginTelNumber = loginTelNumber
            }
            if(mask2 != 0) {
                this.loginTelSnNumber = loginTelSnNumber
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: GetWaitSubmitBillIn?) {
        // A null top-level value is rejected here; callers that need nulls wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("etypeId")
        intAdapter.toJson(writer, value.etypeId)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("billItems")
        nullableListOfBillItemsAdapter.toJson(writer, value.billItems)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value.loginTelSnNumber)
        writer.endObject()
    }
}
