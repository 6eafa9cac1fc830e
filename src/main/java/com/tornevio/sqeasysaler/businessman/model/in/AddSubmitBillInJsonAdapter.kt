/*
 * Moshi adapter that reads and writes AddSubmitBillIn as a JSON object with four keys. fromJson
 * matches each name against options by position and hands its value to the nested, int or string
 * adapter. It records which keys were seen and skips unknown ones. It then builds the object
 * through the primary constructor or a default-argument constructor found by reflection. The three
 * inherited properties are assigned afterwards, and only when their keys appeared. toJson writes
 * all four keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddSubmitBillInJsonAdapter(moshi: Moshi) : JsonAdapter<AddSubmitBillIn>() {

    /**
     * Order matters: selectName returns the position in this list, so cases 0 to 3 in fromJson
     * refer to these names in this order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("billReconciliaIndex", "clientVersion", "loginTelNumber", "loginTelSnNumber")
    private val nullableAddSubmitBillIndexAdapter: JsonAdapter<AddSubmitBillIndex?> =
            moshi.adapter(AddSubmitBillIndex::class.java, emptySet(), "billReconciliaIndex")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "clientVersion")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    /**
     * Synthetic constructor looked up lazily and cached after first use; Volatile makes the cached
     * value visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AddSubmitBillIn>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${AddSubmitBillIn::class.java.simpleName})"
    }

    override fun fromJson(reader: JsonReader): AddSubmitBillIn {
        reader.beginObject()
        var billReconciliaIndex: AddSubmitBillIndex? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        var isLoginTelNumberSet = false
        var isLoginTelSnNumberSet = false
        // A set bit means the constructor parameter takes its default value
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    billReconciliaIndex = nullableAddSubmitBillIndexAdapter.fromJson(reader)
                    // Clears bit 0 so the constructor takes the value that was read, even a JSON
                    // null, instead of its default.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    clientVersion = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                }
                2 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    isLoginTelNumberSet = true
                }

                3 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    isLoginTelSnNumberSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val addSubmitBillIn: AddSubmitBillIn =
                if (mask0 == 1.inv()) {
                    AddSubmitBillIn(billReconciliaIndex = billReconciliaIndex)
                } else {
                    val localConstructor: Constructor<AddSubmitBillIn> =
                            constructorRef ?: AddSubmitBillIn::class.java.getDeclaredConstructor(
                                    AddSubmitBillIndex::class.java,
                                    Int::class.javaPrimitiveType,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER
                            ).also {
                                constructorRef = it
                            }
                    localConstructor.newInstance(billReconciliaIndex, mask0, null)
                }
        // A missing key keeps the value set at construction; an explicit JSON null has already
        // thrown above.
        addSubmitBillIn.clientVersion = clientVersion ?: addSubmitBillIn.clientVersion
        // The flags separate an absent key, which keeps the existing value, from an explicit null,
        // which overwrites it.
        if (isLoginTelNumberSet) {
            addSubmitBillIn.loginTelNumber = loginTelNumber
        }
        if (isLoginTelSnNumberSet) {
            addSubmitBillIn.loginTelSnNumber = loginTelSnNumber
        }
        return addSubmitBillIn
    }

    override fun toJson(writer: JsonWriter, value: AddSubmitBillIn?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billReconciliaIndex")
        nullableAddSubmitBillIndexAdapter.toJson(writer, value.billReconciliaIndex)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value.loginTelSnNumber)
        writer.endObject()
    }
}
