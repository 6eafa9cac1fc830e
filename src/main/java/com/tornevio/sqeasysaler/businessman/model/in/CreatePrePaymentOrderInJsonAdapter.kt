/*
 * Converts CreatePrePaymentOrderIn to and from JSON with Moshi, and delegates each field to a
 * nested adapter. While reading, a bit mask records which of the three defaulted constructor
 * parameters were present. When all three were present it calls the constructor directly.
 * Otherwise it looks up the defaulting constructor by reflection, caches it, and passes it the
 * mask so the constructor fills in the missing values. clientVersion and the login strings are
 * then assigned only if their keys appeared.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.tornevio.modulemodel.`in`.Annex
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * 自定义Moshi解析过程
 * @param moshi Moshi
 */
class CreatePrePaymentOrderInJsonAdapter(moshi: Moshi):JsonAdapter<CreatePrePaymentOrderIn>(){
    /**
     * Index order must match the when branches in fromJson, 0 for billPaymentIndex through 5 for
     * loginTelSnNumber.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billPaymentIndex", "billAccount",
        "annexs", "clientVersion", "loginTelNumber", "loginTelSnNumber")
    private val nullableBillPaymentIndexAdapter: JsonAdapter<BillPaymentIndex?> =
        moshi.adapter(BillPaymentIndex::class.java, emptySet(), "billPaymentIndex")
    /**
     * Adapter for a non-null list, so fromJson rejects a JSON null for billAccount instead of
     * storing it.
     */
    private val listOfAccountAdapter: JsonAdapter<List<Account>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Account::class.java), emptySet(),
            "billAccount")
    private val nullableListOfAnnexAdapter: JsonAdapter<List<Annex>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Annex::class.java), emptySet(),
            "annexs")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "clientVersion")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "loginTelNumber")

    /**
     * Caches the reflective constructor lookup; Volatile makes a value stored by one thread
     * visible to others, and a race between threads can only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CreatePrePaymentOrderIn>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CreatePrePaymentOrderIn").append(')')
    }

    override fun fromJson(reader: JsonReader): CreatePrePaymentOrderIn {
        reader.beginObject()
        // All bits start set. Bits 0, 1 and 2 are cleared when billPaymentIndex, billAccount and
        // annexs are read, so a bit that is still set means that parameter takes its default.
        var mask0 = -1
        var billPaymentIndex: BillPaymentIndex? = null
        var billAccount: List<Account>? = null
        var annexs: List<Annex>? = null
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelNumberSet = 0
        var loginTelSnNumber: String? = null
        var loginTelSnNumberSet = 0
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    billPaymentIndex = this.nullableBillPaymentIndexAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    // billAccount may be absent but not null; an explicit null throws
                    // JsonDataException.
                    billAccount = this.listOfAccountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billAccount", "billAccount", reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    annexs = this.nullableListOfAnnexAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                // clientVersion is not tracked in the mask because it is not a constructor
                // parameter.
                3 -> clientVersion = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
                4 -> {
                    loginTelNumber = this.nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet = 1
                }
                5 -> {
                    loginTelSnNumber = this.nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet = 1
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 2 from -1 gives -8, which means all three keys were present. If only
        // billAccount was read, mask0 is -3, with bits 0 and 2 still set.
        if (mask0 == -8) {
            // All parameters with defaults are set, invoke the constructor directly
            val result = CreatePrePaymentOrderIn(billPaymentIndex, billAccount as List<Account>, annexs)
            // An absent clientVersion keeps the value set at construction, and the login flags
            // separate an explicit null from a missing key.
            result.clientVersion = clientVersion ?: result.clientVersion
            if (loginTelNumberSet != 0) result.loginTelNumber = loginTelNumber
            if (loginTelSnNumberSet != 0) result.loginTelSnNumber = loginTelSnNumber
            return result
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CreatePrePaymentOrderIn> = this.constructorRef ?:
            CreatePrePaymentOrderIn::class.java.getDeclaredConstructor(
                BillPaymentIndex::class.java,
                List::class.java, List::class.java, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with defaults.
            // With mask -3, billPaymentIndex and annexs become null and billAccount keeps the list
            // that was read. If billAccount was absent, it is passed as null here, but its bit
            // stays set, so the empty-list default is used instead. The trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                billPaymentIndex,
                billAccount,
                annexs,

                mask0,
                null
            ).apply {
                // Properties outside the constructor are applied exactly as in the direct branch.
                this.clientVersion = clientVersion ?: this.clientVersion
                if (loginTelNumberSet != 0) this.loginTelNumber = loginTelNumber
                if (loginTelSnNumberSet != 0) this.loginTelSnNumber = loginTelSnNumber
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreatePrePaymentOrderIn?) {
        // Null values must be handled by wrapping the adapter with nullSafe(); this method only
        // writes objects.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every call writes all six keys, in the same order as the options list.
        writer.beginObject()
        writer.name("billPaymentIndex")
        this.nullableBillPaymentIndexAdapter.toJson(writer, value_.billPaymentIndex)
        writer.name("billAccount")
        this.listOfAccountAdapter.toJson(writer, value_.billAccount)
        writer.name("annexs")
        this.nullableListOfAnnexAdapter.toJson(writer, value_.annexs)
        writer.name("clientVersion")
        this.intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        this.nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        this.nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
