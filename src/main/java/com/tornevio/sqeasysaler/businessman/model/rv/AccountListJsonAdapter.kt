/*
 * Converts AccountList to and from a JSON object whose only field is dataList, reading the list
 * through Moshi's adapter for List<Account>. fromJson clears bit 0 of a mask when dataList
 * appears. It then calls the constructor directly or, when the field is missing, the cached
 * reflective defaults constructor, so dataList takes its default.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountList>() {

    private val options: JsonReader.Options = JsonReader.Options.of("dataList")

    private val nullableListOfAccountAdapter: JsonAdapter<List<Account>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Account::class.java), emptySet(),
        "dataList")

    @Volatile
    private var constructorRef: Constructor<AccountList>? = null

    /**
     * 33 is the exact length of GeneratedJsonAdapter(AccountList): 21 + 11 + 1 characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AccountList").append(')')
    }

    override fun fromJson(reader: JsonReader): AccountList {
        var dataList: List<Account>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dataList = nullableListOfAccountAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"dataList":null} clears bit 0, so mask becomes 0xfffffffe and the direct
        // constructor gets null; {} leaves mask at -1 and takes the reflective path, where
        // dataList gets its default of null.
        if (mask == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            return AccountList(
                dataList = dataList,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AccountList> = this.constructorRef ?:
            AccountList::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A mask of -1 marks dataList as absent, and the trailing null fills the marker
            // parameter in the defaults constructor's signature.
            return localConstructor.newInstance(
                dataList,
                mask,
                null
                        )
        }
    }

    override fun toJson(writer: JsonWriter, value: AccountList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataList")
        // A null dataList goes to the list adapter as is; with serializeNulls off, the writer
        // leaves the name out.
        nullableListOfAccountAdapter.toJson(writer, value.dataList)
        writer.endObject()
    }
}
