/*
 * Converts ArrearsCustomerRv to and from JSON objects keyed arrearsTotalInfo and
 * arrearsCustomerList, delegating each value to a nullable adapter from Moshi. Both properties
 * have defaults, so reading clears one mask bit per key seen and uses the plain constructor only
 * when both keys appeared. Otherwise a cached reflective default-argument constructor fills in the
 * absent ones.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArrearsCustomerRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArrearsCustomerRv>() {
    private val options: JsonReader.Options = JsonReader.Options.of("arrearsTotalInfo",
        "arrearsCustomerList")

    private val nullableArrearsTotalAdapter: JsonAdapter<ArrearsTotal?> =
            moshi.adapter(ArrearsTotal::class.java, emptySet(), "arrearsTotalInfo")

    private val nullableArrearsCustomerListAdapter: JsonAdapter<ArrearsCustomerList?> =
            moshi.adapter(ArrearsCustomerList::class.java, emptySet(), "arrearsCustomerList")

    @Volatile
    private var constructorRef: Constructor<ArrearsCustomerRv>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ArrearsCustomerRv").append(')')
    }

    override fun fromJson(reader: JsonReader): ArrearsCustomerRv {
        // Bit 0 tracks arrearsTotalInfo and bit 1 tracks arrearsCustomerList.
        var mask0 = -1
        var arrearsTotalInfo: ArrearsTotal? = null
        var arrearsCustomerList: ArrearsCustomerList? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted here and still counts as present, so the bit is
                    // cleared.
                    arrearsTotalInfo = nullableArrearsTotalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    arrearsCustomerList = nullableArrearsCustomerListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Equals -4 only when both keys were read. Example: an object with only arrearsTotalInfo
        // leaves the mask at -2, so the else branch runs and arrearsCustomerList takes its default
        // of null.
        return if (mask0 == 0xfffffffc.toInt()) {
            ArrearsCustomerRv(
                arrearsTotalInfo = arrearsTotalInfo,
                arrearsCustomerList = arrearsCustomerList
            )
        } else {
            // Cached after the first lookup, so later reads with missing keys skip the reflective
            // search.
            val localConstructor: Constructor<ArrearsCustomerRv> =
                this.constructorRef ?: ArrearsCustomerRv::class.java.getDeclaredConstructor(ArrearsTotal::class.java,
                        ArrearsCustomerList::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the constructor's marker parameter.
            localConstructor.newInstance(
                arrearsTotalInfo,
                arrearsCustomerList,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ArrearsCustomerRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("arrearsTotalInfo")
        // Null properties are handed to the nullable adapters rather than skipped.
        nullableArrearsTotalAdapter.toJson(writer, value_.arrearsTotalInfo)
        writer.name("arrearsCustomerList")
        nullableArrearsCustomerListAdapter.toJson(writer, value_.arrearsCustomerList)
        writer.endObject()
    }
}
