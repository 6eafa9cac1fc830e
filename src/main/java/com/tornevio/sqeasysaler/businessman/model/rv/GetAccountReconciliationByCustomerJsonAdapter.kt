/*
 * Converts GetAccountReconciliationByCustomer, which has an arTotal amount and a list of content
 * rows, to and from JSON. Each row is handled by a list adapter obtained from Moshi for
 * GetAccountReconciliationByCustomerContent. fromJson follows the same pattern as the content
 * adapter: it clears one mask bit for each key it reads and chooses between a direct constructor
 * call and a cached reflective defaults constructor.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class GetAccountReconciliationByCustomerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetAccountReconciliationByCustomer>() {
    /**
     * Index 0 is arTotal and index 1 is content; these match the cases and mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("arTotal", "content")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "arTotal")

    /**
     * Built from a parameterized List type, so each element is decoded by the row adapter that
     * Moshi resolves for GetAccountReconciliationByCustomerContent.
     */
    private val listAdapter: JsonAdapter<List<GetAccountReconciliationByCustomerContent>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GetAccountReconciliationByCustomerContent::class.java),
            emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<GetAccountReconciliationByCustomer>? = null

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("GetAccountReconciliationByCustomer").append(')')
    }

    override fun fromJson(reader: JsonReader): GetAccountReconciliationByCustomer {
        var arTotal: BigDecimal? = null
        var content: List<GetAccountReconciliationByCustomerContent>? = null
        // Bit 0 is cleared when arTotal is read and bit 1 when content is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws; an absent key leaves bit 0 set so the constructor's
                    // default is used.
                    arTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arTotal",
                            "arTotal", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // content may be null, whether given as JSON null or left unread, and a null
                    // read still clears bit 1.
                    content = listAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // Both keys read gives 0xfffffffc. A payload with only content gives 0xfffffffe, so the
        // reflective path fills arTotal from its default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GetAccountReconciliationByCustomer(
                arTotal = arTotal!!,
                content = content
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GetAccountReconciliationByCustomer> =
                    this.constructorRef ?:
                    GetAccountReconciliationByCustomer::class.java.getDeclaredConstructor(BigDecimal::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // mask0 tells the defaults constructor which parameters to replace with their declared
            // defaults; the final null fills the marker parameter.
            return localConstructor.newInstance(
                arTotal,
                content,
                mask0,
                null
            )
        }
    }

    /**
     * Non-null only: a null value throws unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GetAccountReconciliationByCustomer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("arTotal")
        bigDecimalAdapter.toJson(writer, value_.arTotal)

        writer.name("content")
        // The list adapter writes every row through the row adapter in list order.
        listAdapter.toJson(writer, value_.content)

        writer.endObject()
    }
}
