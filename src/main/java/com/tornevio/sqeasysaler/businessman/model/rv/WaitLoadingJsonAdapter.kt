/*
 * Converts WaitLoading to and from a JSON object with Moshi, passing each property to a per-type
 * adapter built once in the constructor. fromJson matches names against a fixed option table and
 * records in a bit mask which of the twelve properties were present. If all were present it calls
 * the primary constructor. Otherwise it calls the Kotlin default-arguments constructor, found by
 * reflection and cached, so missing properties take their declared defaults. toJson writes all
 * twelve names in declaration order.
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

class WaitLoadingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WaitLoading>() {
    /**
     * The order of these names fixes the index selectName returns, so it must match the when
     * branches in fromJson and the bit each branch clears (index n clears bit 1 shl n).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dstbBillId", "dstbBillCode",
            "deliveryID", "deliveryName", "kTypeID", "kTypeName", "customerID", "customerName",
            "customerNameList", "dstbQty", "loadingStatus", "saleTypeArray")

    /**
     * This one Int adapter serves all five Int properties, though it is looked up under the first
     * one's name.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "dstbBillId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "dstbBillCode")

    /**
     * Built from a parameterized List<String> type, so each element is read and written through
     * the String adapter.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "customerNameList")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "dstbQty")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "saleTypeArray")

    @Volatile
    private var constructorRef: Constructor<WaitLoading>? = null

    /**
     * Capacity 33 is the exact length of "GeneratedJsonAdapter(WaitLoading)".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("WaitLoading").append(')')
    }

    /**
     * Throws through Util.unexpectedNull when a non-null property (the Ints or dstbQty) holds JSON
     * null; a missing property is not an error.
     */
    override fun fromJson(reader: JsonReader): WaitLoading {
        // The 0 in the Int locals is only a placeholder: when a property is missing, its mask bit
        // stays set and the default constructor ignores the passed value.
        var dstbBillId: Int? = 0

        // Each bit still set marks a parameter that was absent and keeps its default value
        var _mask0 = -1

        reader.beginObject()
        var dstbBillCode: String? = null
        var deliveryID: Int? = 0
        var deliveryName: String? = null
        var kTypeID: Int? = 0
        var kTypeName: String? = null
        var customerID: Int? = 0
        var customerName: String? = null
        var customerNameList: List<String>? = null
        var dstbQty: BigDecimal? = null
        var loadingStatus: Int? = 0
        var saleTypeArray: List<Int>? = null
        while (reader.hasNext()) {
           // Gets the index of the next name in options, or -1 when the name is not listed.
           val nIndex=  reader.selectName(options)
            when (nIndex) {
                -1 -> { // unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dstbBillId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dstbBillId",
                            "dstbBillId", reader)

                    // Clears bit 0 to mark dstbBillId as present; a repeated name overwrites the
                    // value and clears the same bit again.
                    _mask0 = _mask0 and 0x1.inv()
                }
                1 -> {
                    dstbBillCode = this.nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x2.inv()
                }
                2 -> {
                    deliveryID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryID",
                            "deliveryID", reader)

                    _mask0 = _mask0 and 0x4.inv()
                }
                3 -> {
                    deliveryName = this.nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x8.inv()
                }
                4 -> {
                    kTypeID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID",
                            "kTypeID", reader)

                    _mask0 = _mask0 and 0x10.inv()
                }
                5 -> {
                    kTypeName = this.nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x20.inv()
                }
                6 -> {
                    customerID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID",
                            "customerID", reader)

                    _mask0 = _mask0 and 0x40.inv()
                }
                7 -> {
                    customerName = this.nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x80.inv()
                }
                8 -> {
                    customerNameList = this.nullableListOfStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x100.inv()
                }
                9 -> {
                    // dstbQty has no placeholder value, so whenever it is missing the reflective
                    // path must run to supply BigDecimal.ZERO.
                    dstbQty = this.bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dstbQty",
                            "dstbQty", reader)

                    _mask0 = _mask0 and 0x200.inv()
                }
                10 -> {
                    loadingStatus = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loadingStatus",
                            "loadingStatus", reader)

                    _mask0 = _mask0 and 0x400.inv()
                }
                11 -> {
                    saleTypeArray = this.nullableListOfIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffff000 has only its low twelve bits clear, which means all twelve properties were
        // read. For example, JSON with only dstbBillId and dstbQty leaves the mask at 0xfffffdfe,
        // so the reflective path runs.
        if (_mask0 == 0xfffff000.toInt()) {
            // Each !! holds because every non-null local was assigned from a read that throws on
            // null.
            return WaitLoading(dstbBillId!!, dstbBillCode, deliveryID!!, deliveryName, kTypeID!!,
                    kTypeName, customerID!!, customerName, customerNameList, dstbQty!!,
                    loadingStatus!!, saleTypeArray)
        } else {
            @Suppress("UNCHECKED_CAST")  // Will run at most twice.
                    var constructor: Constructor<WaitLoading>? = this.constructorRef
            // The lookup runs only while nothing is cached; its result is stored in constructorRef
            // for later calls.
            if (constructor == null) {
                // The parameter types match the synthetic default-arguments constructor: the
                // twelve property types (List erases to java.util.List, named here as
                // MutableList), then the Int mask, then the marker class.
                constructor = WaitLoading::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    MutableList::class.java,
                    BigDecimal::class.java,
                        Int::class.javaPrimitiveType,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }
            // Passes _mask0, so each set bit makes the constructor use that property's default;
            // null fills the marker argument.
            return constructor.newInstance(dstbBillId, dstbBillCode, deliveryID, deliveryName,
                    kTypeID, kTypeName, customerID, customerName, customerNameList, dstbQty,
                    loadingStatus, saleTypeArray, _mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WaitLoading?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Writes every name even when a nullable value is null; whether such a pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("dstbBillId")
        this.intAdapter.toJson(writer,value.dstbBillId)
        writer.name("dstbBillCode")
        this.nullableStringAdapter.toJson(writer, value.dstbBillCode)
        writer.name("deliveryID")
        this.intAdapter.toJson(writer, value.deliveryID)
        writer.name("deliveryName")
        this.nullableStringAdapter.toJson(writer,value.deliveryName)
        writer.name("kTypeID")
        this.intAdapter.toJson(writer,value.kTypeID)
        writer.name("kTypeName")
        this.nullableStringAdapter.toJson(writer,value.kTypeName)
        writer.name("customerID")
        this.intAdapter.toJson(writer,value.customerID)
        writer.name("customerName")
        this.nullableStringAdapter.toJson(writer,value.customerName)
        writer.name("customerNameList")
        this.nullableListOfStringAdapter.toJson(writer, value.customerNameList)
        writer.name("dstbQty")
        this.bigDecimalAdapter.toJson(writer,value.dstbQty)
        writer.name("loadingStatus")
        this.intAdapter.toJson(writer,value.loadingStatus)
        writer.name("saleTypeArray")
        this.nullableListOfIntAdapter.toJson(writer, value.saleTypeArray)
        writer.endObject()
    }
}
