/*
 * Converts PaymentAccount to and from JSON with Moshi, mapping each of seven JSON names to the
 * matching property. fromJson accepts the names in any order and rejects an explicit null on every
 * field except accountName. It also records in a bitmask which fields appeared, while toJson
 * always writes all seven. Absent fields fall back to the data class defaults through Kotlin's
 * default-argument constructor, which is looked up by reflection and then cached.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class PaymentAccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentAccount>() {

    @Volatile
    private var constructorRef: Constructor<PaymentAccount>? = null

    /**
     * Each name's position here is the selectName result matched in fromJson's when branches, so
     * reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("billID", "accountID", "accountName", "useType", "accountFlag",
            "total", "attachType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, kotlin.collections.emptySet(),
            "billID")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            kotlin.collections.emptySet(), "accountName")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter<BigDecimal>(BigDecimal::class.java, kotlin.collections.emptySet(),
            "total")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("PaymentAccount").append(')')
        }

    override fun fromJson(reader: JsonReader): PaymentAccount {
        // Locals start at placeholder values; mask0, not these values, decides whether a field
        // counts as supplied.
        var billID: Int? = 0
        var accountID: Int? = 0
        var accountName: String? = null
        var useType: Int? = 0
        var accountFlag: Int? = 0
        var total: BigDecimal? = null
        var attachType: Int? = 0
        // Every bit starts set, and bit n is cleared when the n-th option is read: reading billID
        // clears 0x01 and reading total clears 0x20.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    billID = intAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null property throws an error naming the
                    // field and the reader path, rather than falling back to the default.
                    if (billID == null) {
                        throw Util.unexpectedNull("billID", "billID", reader)
                    }
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    accountID = intAdapter.fromJson(reader)
                    if (accountID == null) {
                        throw Util.unexpectedNull("accountID", "accountID", reader)
                    }
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    // accountName is nullable, so a JSON null is stored as is and still counts as
                    // present.
                    accountName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    useType = intAdapter.fromJson(reader)
                    if (useType == null) {
                        throw Util.unexpectedNull("useType", "useType", reader)
                    }
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    accountFlag = intAdapter.fromJson(reader)
                    if (accountFlag == null) {
                        throw Util.unexpectedNull("accountFlag", "accountFlag", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    total = bigDecimalAdapter.fromJson(reader)
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    attachType = intAdapter.fromJson(reader)
                    if (attachType == null) {
                        throw Util.unexpectedNull("attachType", "attachType", reader)
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // An unknown property is consumed whole, so reading continues without failing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is true only when all seven low bits were cleared, meaning every field appeared,
        // and the plain constructor is then used. If only billID and total appeared, mask0 is
        // 0xFFFFFFDE rather than 0xFFFFFF80, so the default path below runs.
        if (mask0 == 0x0000007f.inv()) {
            return PaymentAccount(
                billID!!,
                accountID!!,
                accountName,
                useType!!,
                accountFlag!!,
                total!!,
                attachType!!
            )
        }
        // Kotlin's default-argument constructor takes the seven values, then an Int mask and a
        // DefaultConstructorMarker. Each set mask bit makes it ignore the passed value and use the
        // declared default, for example BigDecimal.ZERO for a missing total.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<PaymentAccount> =
                this.constructorRef ?:
        PaymentAccount::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
                String::class.java, Int::class.java, Int::class.java, BigDecimal::class.java,
                Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Missing fields pass their placeholder, such as null for total, which the constructor
        // replaces because that field's mask bit is still set.
        return localConstructor.newInstance(
            billID,
            accountID,
            accountName,
            useType,
            accountFlag,
            total,
            attachType,
            mask0,
            null
        )
    }

    /**
     * Writes every property in declaration order and emits null for a null accountName; a null
     * PaymentAccount itself is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentAccount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billID")
        intAdapter.toJson(writer, value_.billID)
        writer.name("accountID")
        intAdapter.toJson(writer, value_.accountID)
        writer.name("accountName")
        nullableStringAdapter.toJson(writer, value_.accountName)
        writer.name("useType")
        intAdapter.toJson(writer, value_.useType)
        writer.name("accountFlag")
        intAdapter.toJson(writer, value_.accountFlag)
        writer.name("total")
        bigDecimalAdapter.toJson(writer, value_.total)
        writer.name("attachType")
        intAdapter.toJson(writer, value_.attachType)
        writer.endObject()
    }
}
