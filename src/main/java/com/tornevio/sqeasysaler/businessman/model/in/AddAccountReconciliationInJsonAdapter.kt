/*
 * Reads and writes AddAccountReconciliationIn as a JSON object with five keys. Two of them,
 * billCustomerReconciliaIndex and billDetail, feed the constructor. The other three are mutable
 * properties that are assigned only after the object exists. fromJson uses a bit mask on
 * billDetail to choose between the direct constructor and a cached reflective defaults
 * constructor, then applies clientVersion and the login strings only if their keys appeared.
 * toJson hands all five values to the writer and rejects a null object.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddAccountReconciliationInJsonAdapter(moshi: Moshi) :
        JsonAdapter<AddAccountReconciliationIn>() {
    @Volatile
    private var constructorRef: Constructor<AddAccountReconciliationIn>? = null
    /**
     * The order fixes selectName's indices: 0 and 1 are constructor arguments, and 2 to 4 are
     * properties set after construction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billCustomerReconciliaIndex",
            "billDetail", "clientVersion", "loginTelNumber", "loginTelSnNumber")
    private val billCustomerReconciliaIndexAdapter: JsonAdapter<BillCustomerReconciliaIndex> =
            moshi.adapter<BillCustomerReconciliaIndex>(BillCustomerReconciliaIndex::class.java,
                    emptySet(), "billCustomerReconciliaIndex")
    private val listOfBillDetailReconciliationAdapter:
            JsonAdapter<List<BillDetailReconciliation>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    BillDetailReconciliation::class.java), emptySet(), "billDetail")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "clientVersion")
    /**
     * Shared by both login keys; unlike the other adapters here, it accepts a JSON null and
     * returns null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "loginTelNumber")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AddAccountReconciliationIn").append(')')
    }

    override fun fromJson(reader: JsonReader): AddAccountReconciliationIn {
        var billCustomerReconciliaIndex: BillCustomerReconciliaIndex? = null
        var billDetail: List<BillDetailReconciliation>? = null
        // The Int adapter throws on a JSON null, so null here can only mean the key was absent.
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        // The Set flags separate an explicit JSON null, which still overwrites the property, from
        // an absent key, which leaves the value from construction.
        var loginTelNumberSet: Boolean = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet: Boolean = false
        // Only bit 1 is used, for billDetail; billCustomerReconciliaIndex has no default, so it
        // takes no bit and is checked when the object is built.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No mask bit is cleared here; presence is enforced later through missingProperty.
                0 -> billCustomerReconciliaIndex =
                        billCustomerReconciliaIndexAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("billCustomerReconciliaIndex",
                                        "billCustomerReconciliaIndex", reader)
                1 -> {
                    billDetail = listOfBillDetailReconciliationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("billDetail", "billDetail", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> clientVersion = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                3 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = true
                }
                4 -> {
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
        val result: AddAccountReconciliationIn
        // 0xfffffffd means billDetail was present; JSON without it keeps mask0 at -1, and the
        // defaults constructor supplies an empty list in its place.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            result = AddAccountReconciliationIn(
                    billCustomerReconciliaIndex =
                            billCustomerReconciliaIndex ?:
                                    throw Util.missingProperty("billCustomerReconciliaIndex",
                                            "billCustomerReconciliaIndex", reader),
                    billDetail = billDetail as List<BillDetailReconciliation>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AddAccountReconciliationIn> = this.constructorRef ?:
                    AddAccountReconciliationIn::class.java.getDeclaredConstructor(
                            BillCustomerReconciliaIndex::class.java,
                            MutableList::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A missing billCustomerReconciliaIndex fails here, after the whole object has been
            // consumed; billDetail may still be null here, because the mask tells the constructor
            // to replace it.
            result = localConstructor.newInstance(
                    billCustomerReconciliaIndex ?:
                            throw Util.missingProperty("billCustomerReconciliaIndex",
                                    "billCustomerReconciliaIndex", reader),
                    billDetail,
                    mask0,
                    null
            )
        }
        // These values go in only after construction because they are not constructor parameters;
        // an absent clientVersion keeps whatever the object was built with.
        clientVersion?.let {
            result.clientVersion = it
        }
        // Applied even when the JSON value was null, so an explicit null clears the property.
        if (loginTelNumberSet) {
            result.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumberSet) {
            result.loginTelSnNumber = loginTelSnNumber
        }
        return result
    }

    /**
     * Every key is written each time, including the login strings when they are null, so fromJson
     * on this output sets all three post-construction properties.
     */
    override fun toJson(writer: JsonWriter, value_: AddAccountReconciliationIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billCustomerReconciliaIndex")
        billCustomerReconciliaIndexAdapter.toJson(writer, value_.billCustomerReconciliaIndex)
        writer.name("billDetail")
        listOfBillDetailReconciliationAdapter.toJson(writer, value_.billDetail)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
