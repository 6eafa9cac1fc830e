/*
 * Converts GetExpenseContractDisplayExaminesIn to and from JSON with Moshi. fromJson reads keys in
 * any order into local holders and records in a bit mask which defaulted constructor arguments
 * appeared. It then builds the object with the plain constructor or a reflectively found defaults
 * constructor, and assigns the three properties that are not constructor arguments. toJson writes
 * all nine names in a fixed order.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetExpenseContractDisplayExaminesInJsonAdapter(moshi: Moshi) : JsonAdapter<GetExpenseContractDisplayExaminesIn>() {
    /**
     * selectName returns positions in this list, from 0 for sortField to 8 for loginTelSnNumber,
     * and each when branch in fromJson depends on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sortField", "isDesc", "pageSize", "pageIndex",
            "customerID", "patrolCustomerID", "clientVersion", "loginTelNumber", "loginTelSnNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sortField")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isDesc")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pageSize")

    /**
     * Only the two login fields use this adapter and may be null; every other field turns a JSON
     * null into an unexpectedNull error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    /**
     * Set on the first fromJson call that needs the defaults constructor and reused after that;
     * two threads racing may both look it up.
     */
    @Volatile
    private var constructorRef: Constructor<GetExpenseContractDisplayExaminesIn>? = null

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("GetExpenseContractDisplayExaminesIn").append(')')
    }

    override fun fromJson(reader: JsonReader): GetExpenseContractDisplayExaminesIn {
        var sortField: String? = null
        // isDesc and pageSize start with placeholders instead of null because they reach primitive
        // parameters through reflection; while their mask bit stays set, the constructor uses its
        // own default instead.
        var isDesc: Boolean? = false
        var pageSize: Int? = 0
        // These three have no mask bit because they are required; if one is absent,
        // missingProperty is thrown after the loop.
        var pageIndex: Int? = null
        var customerID: Int? = null
        var patrolCustomerID: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelSnNumber: String? = null
        reader.beginObject()
        // A cleared bit marks a defaulted constructor parameter that was read from JSON
        var mask = -1
        // The flags tell an explicit JSON null, which is stored, apart from an absent key, which
        // keeps the object's own value.
        var loginTelNumber_set = false
        var loginTelSnNumber_set = false
        while (reader.hasNext()) {
            // A repeated key is read again, so the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their whole value, so extra fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sortField = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortField", "sortField", reader)
                    // The bit is cleared only after a non-null read, which lets the first branch
                    // below cast sortField to String.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    isDesc = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDesc", "isDesc", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    pageSize = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    pageIndex = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
                }
                4 -> {
                    customerID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID", "customerID", reader)
                }
                5 -> {
                    patrolCustomerID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patrolCustomerID", "patrolCustomerID", reader)
                }
                6 -> {
                    clientVersion = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                }
                7 -> {
                    loginTelNumber = this.nullableStringAdapter.fromJson(reader)
                    loginTelNumber_set = true
                }
                8 -> {
                    loginTelSnNumber = this.nullableStringAdapter.fromJson(reader)
                    loginTelSnNumber_set = true
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 were all cleared. For example, JSON with sortField and
        // pageSize but no isDesc gives -1 & ~1 & ~4 = 0xfffffffa, so the else branch runs and
        // isDesc takes its default.
        val result = if (mask == 0xfffffff8.toInt()) {
            GetExpenseContractDisplayExaminesIn(sortField as String, isDesc!!, pageSize!!, pageIndex
                    ?: throw Util.missingProperty("pageIndex", "pageIndex", reader), customerID
                    ?: throw Util.missingProperty("customerID", "customerID", reader), patrolCustomerID
                    ?: throw Util.missingProperty("patrolCustomerID", "patrolCustomerID", reader))
        } else {
            // The trailing int parameter is the mask; it tells the constructor which arguments to
            // replace with their declared defaults.
            @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?: GetExpenseContractDisplayExaminesIn::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(sortField, isDesc, pageSize, pageIndex
                    ?: throw Util.missingProperty("pageIndex", "pageIndex", reader), customerID
                    ?: throw Util.missingProperty("customerID", "customerID", reader), patrolCustomerID
                    ?: throw Util.missingProperty("patrolCustomerID", "patrolCustomerID", reader), mask, null
            )
        }
        // clientVersion keeps the object's own value unless its key was present.
        result.also {
            result.clientVersion = clientVersion ?: result.clientVersion
            if (loginTelNumber_set) {
                result.loginTelNumber = loginTelNumber
            }
            if (loginTelSnNumber_set) {
                result.loginTelSnNumber = loginTelSnNumber
            }
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value_: GetExpenseContractDisplayExaminesIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sortField")
        stringAdapter.toJson(writer, value_.sortField)
        writer.name("isDesc")
        booleanAdapter.toJson(writer, value_.isDesc)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value_.pageIndex)
        writer.name("customerID")
        intAdapter.toJson(writer, value_.customerID)
        writer.name("patrolCustomerID")
        intAdapter.toJson(writer, value_.patrolCustomerID)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
