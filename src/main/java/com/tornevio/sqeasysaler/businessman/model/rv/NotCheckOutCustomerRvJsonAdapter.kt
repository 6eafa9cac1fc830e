/*
 * Reads and writes NotCheckOutCustomerRv as a JSON object whose only recognised key is dataList.
 * The list itself is delegated to an adapter that Moshi resolves for NotCheckOutCustomer elements.
 * fromJson uses one mask bit to record whether dataList appeared, and that bit picks which
 * constructor to call.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotCheckOutCustomerRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotCheckOutCustomerRv>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dataList")

    /**
     * Moshi looks up the element adapter by type, so each list entry is parsed by whichever
     * adapter is registered for NotCheckOutCustomer.
     */
    private val nullableListOfNotCheckOutCustomerAdapter:
            JsonAdapter<MutableList<NotCheckOutCustomer>?> =
        moshi.adapter<MutableList<NotCheckOutCustomer>?>(Types.newParameterizedType(MutableList::class.java,
        NotCheckOutCustomer::class.java),
        emptySet(), "dataList")

    @Volatile
    private var constructorRef: Constructor<NotCheckOutCustomerRv>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("NotCheckOutCustomerRv").append(')')
    }

    override fun fromJson(reader: JsonReader): NotCheckOutCustomerRv {
        var dataList: MutableList<NotCheckOutCustomer>? = null
        // Bit 0 is cleared once dataList is read. The other 31 bits stay set throughout.
        var mask = -1
        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    dataList = nullableListOfNotCheckOutCustomerAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means dataList was present, even if it was JSON null. Otherwise the mask
        // stays -1 and the defaults constructor runs. That path also yields null, because null is
        // the declared default.
        if (mask == 0xfffffffe.toInt()) {

            return NotCheckOutCustomerRv(dataList)
        } else {
            // The property was absent; let the synthetic defaults constructor fill it in.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            (NotCheckOutCustomerRv::class.java.getDeclaredConstructor(MutableList::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            })
            // Bit 0 is still set in the mask, which tells the constructor to use the default for
            // dataList. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                dataList,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NotCheckOutCustomerRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataList")
        nullableListOfNotCheckOutCustomerAdapter.toJson(writer, value_.dataList)
        writer.endObject()
    }
}
