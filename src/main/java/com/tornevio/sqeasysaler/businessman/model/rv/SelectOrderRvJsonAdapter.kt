/*
 * Reads and writes SelectOrderRv for Moshi, decoding isUnReconciled with an Int adapter and
 * dataList with a List<SelectOrder> adapter. fromJson records in mask0 which of the two
 * constructor parameters appeared. When both are present it calls the constructor directly.
 * Otherwise it calls the reflective defaults constructor, cached in constructorRef, so that
 * missing fields get their declared defaults.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SelectOrderRvJsonAdapter(_moshi: Moshi) : JsonAdapter<SelectOrderRv>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isUnReconciled", "dataList")

    private val intAdapter: JsonAdapter<Int> = _moshi.adapter(Int::class.java, emptySet(),
        "isUnReconciled")

    /**
     * Built from a parameterized List type so that Moshi supplies a collection adapter whose
     * elements use the adapter it resolves for SelectOrder.
     */
    private val nullableListOfSelectOrderAdapter: JsonAdapter<List<SelectOrder>?> =
        _moshi.adapter(Types.newParameterizedType(List::class.java, SelectOrder::class.java),
        emptySet(), "dataList")

    @Volatile
    private var constructorRef: Constructor<SelectOrderRv>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"SelectOrderRv"})"

    override fun fromJson(reader: JsonReader): SelectOrderRv {
        // Starts at 0 so that the reflective call gets a non-null int even when the key is absent.
        var isUnReconciled: Int? = 0
        var dataList: List<SelectOrder>? = null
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
                    isUnReconciled = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isUnReconciled", "isUnReconciled", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // An explicit JSON null for dataList is accepted and still clears bit 0x2.
                    dataList = nullableListOfSelectOrderAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()

        // Both constructor parameters were present in the JSON
        return if (mask0 == 0x3.inv()) {
            SelectOrderRv(
                isUnReconciled = isUnReconciled!!,
                dataList = dataList
            )
        } else {
            // The signature is the two fields, then the Int mask, then the marker placeholder.
            val localConstructor: Constructor<SelectOrderRv> =
                this.constructorRef ?: SelectOrderRv::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                isUnReconciled,
                dataList,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SelectOrderRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isUnReconciled")
        intAdapter.toJson(writer, value_.isUnReconciled)
        writer.name("dataList")
        // A null dataList is handed to the list adapter as it is.
        nullableListOfSelectOrderAdapter.toJson(writer, value_.dataList)
        writer.endObject()
    }
}
