/*
 * Converts LoadingDetailRv to and from JSON with Moshi, handing each value to a per-type adapter
 * that is resolved once in the constructor. fromJson reads keys by their position in options and
 * records in a bit mask which of the thirteen properties appeared. When all of them appeared, it
 * calls the primary constructor. Otherwise it passes the mask to the data class's synthetic
 * defaults constructor, found by reflection and cached. toJson writes all thirteen names in a
 * fixed order.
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

class LoadingDetailRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoadingDetailRv>() {

    /**
     * The order of these names is the index that selectName returns, so the when branches 0 to 12
     * and the mask bits (1 shl index) depend on it; inserting a name here shifts every later
     * branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "billId", "dstbBillId", "dstbBillCode", "eTypeID", "eTypeName", "inspectionID",
            "inspectionName", "dstbQty", "assistUnitName", "returnAssistUnitName", "loadingBillDetails",
            "deliveryKTypes", "backAuth")

    /**
     * Each adapter is shared by all properties of its type: this one by the six String fields and
     * intAdapter by the four Int fields. The property name passed is only the first field that
     * uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "billId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "dstbBillId")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "dstbQty")

    private val nullableListOfLoadingBillAdapter: JsonAdapter<List<LoadingBill>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LoadingBill::class.java),
            emptySet(), "loadingBillDetails")

    private val nullableListOfDeliveryKTypeAdapter: JsonAdapter<List<DeliveryKType>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryKType::class.java),
            emptySet(), "deliveryKTypes")

    /**
     * Caches the reflective defaults constructor after the first partial object. Because it is
     * volatile, a lookup stored by one thread is seen by others, and concurrent first lookups just
     * store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LoadingDetailRv>? = null

    override fun toString(): String {
        // Capacity 37 is the exact length of GeneratedJsonAdapter(LoadingDetailRv): 21 + 15 + 1
        // characters.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("LoadingDetailRv").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LoadingDetailRv {
        // Int properties start at 0 and the rest at null. These values only reach the object when
        // their key appeared, because a set mask bit makes the defaults constructor use the
        // declared default instead.
        var dstbBillId: Int? = 0
        var backAuth: Int? = 0
        var eTypeID: Int? = 0
        var inspectionID: Int? = 0

        // Each cleared bit marks a property that was present in the JSON
        var makerNo: Int = -1

        var billId: String? = null
        var dstbBillCode: String? = null
        var eTypeName: String? = null
        var inspectionName: String? = null
        var dstbQty: BigDecimal? = null
        var assistUnitName: String? = null
        var returnAssistUnitName: String? = null
        var loadingBillDetails: List<LoadingBill>? = null
        var deliveryKTypes: List<DeliveryKType>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; its bit is already cleared, so the mask
            // does not change.
            when (reader.selectName(options)) {
                    0 -> {
                        billId = nullableStringAdapter.fromJson(reader)
                        makerNo = makerNo and 0x1.inv()
                    }
                    1 -> {
                        // A JSON null for a non-null property such as dstbBillId throws with the
                        // property name and reader path rather than storing null.
                        dstbBillId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dstbBillId", "dstbBillId", reader)
                        makerNo = makerNo and 0x2.inv()
                    }
                    2 -> {
                        dstbBillCode = nullableStringAdapter.fromJson(reader)
                        makerNo = makerNo and 0x4.inv()
                    }
                    3 -> {
                        eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID", "eTypeID", reader)
                        makerNo = makerNo and 0x8.inv()
                    }
                    4 -> {
                        eTypeName = nullableStringAdapter.fromJson(reader)
                        makerNo = makerNo and 0x10.inv()
                    }
                    5 -> {
                        inspectionID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inspectionID", "inspectionID", reader)
                        makerNo = makerNo and 0x20.inv()
                    }
                    6 -> {
                        inspectionName = nullableStringAdapter.fromJson(reader)
                        makerNo = makerNo and 0x40.inv()
                    }
                    7 -> {
                        dstbQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dstbQty", "dstbQty", reader)
                        makerNo = makerNo and 0x80.inv()
                    }
                    8 -> {
                        assistUnitName = nullableStringAdapter.fromJson(reader)
                        makerNo = makerNo and 0x100.inv()
                    }
                    9 -> {
                        returnAssistUnitName = nullableStringAdapter.fromJson(reader)
                        makerNo = makerNo and 0x200.inv()
                    }
                    10 -> {
                        loadingBillDetails = nullableListOfLoadingBillAdapter.fromJson(reader)
                        makerNo = makerNo and 0x400.inv()
                    }
                    11 -> {
                        deliveryKTypes = nullableListOfDeliveryKTypeAdapter.fromJson(reader)
                        makerNo = makerNo and 0x800.inv()
                    }
                    12 -> {
                        backAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backAuth", "backAuth", reader)
                        makerNo = makerNo and 0x1000.inv()
                    }
                    -1 -> {
                        // Unknown keys give -1; both the name and its whole value, including any
                        // nested object or array, are skipped so reading resumes at the next key.
                        reader.skipName()
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()

        // 0xFFFF_E000 is -1 with the low 13 bits cleared, meaning every property was present. If
        // only backAuth were missing, makerNo would be 0xFFFF_F000, so the reflective path runs
        // and backAuth takes its default 0.
        if (makerNo == 0xFFFF_E000.toInt()) {
            // The non-null assertions and the BigDecimal cast hold here because every non-null
            // property was read and its adapter rejected null.
            return LoadingDetailRv(
                billId,
                dstbBillId!!,
                dstbBillCode,
                eTypeID = eTypeID!!,
                eTypeName,
                inspectionID!!,
                inspectionName,
                dstbQty as BigDecimal,
                assistUnitName,
                returnAssistUnitName,
                loadingBillDetails,
                deliveryKTypes,
                backAuth!!
            )
        } else {
            var localConstructor: Constructor<LoadingDetailRv>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter types are the thirteen property types in declaration order, then
                // an Int for the mask, then the DEFAULT_CONSTRUCTOR_MARKER type, matching the
                // synthetic constructor Kotlin emits for default arguments.
                localConstructor = LoadingDetailRv::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, BigDecimal::class.java,
                    String::class.java, String::class.java,
                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }

            // Arguments follow the same order. The trailing null fills the marker slot, and
            // makerNo tells the constructor which arguments to replace with defaults.
            return localConstructor!!.newInstance(
                billId, dstbBillId, dstbBillCode, eTypeID, eTypeName, inspectionID,
                inspectionName, dstbQty, assistUnitName, returnAssistUnitName,
                loadingBillDetails, deliveryKTypes,  backAuth,
                makerNo, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LoadingDetailRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property name is passed to the writer, the nullable ones included, and each value
        // goes through the same shared adapters used for reading.
        writer.beginObject()
        writer.name("billId")
        nullableStringAdapter.toJson(writer, value_.billId)
        writer.name("dstbBillId")
        intAdapter.toJson(writer, value_.dstbBillId)
        writer.name("dstbBillCode")
        nullableStringAdapter.toJson(writer, value_.dstbBillCode)
        writer.name("eTypeID")
        intAdapter.toJson(writer, value_.eTypeID)
        writer.name("eTypeName")
        nullableStringAdapter.toJson(writer, value_.eTypeName)
        writer.name("inspectionID")
        intAdapter.toJson(writer, value_.inspectionID)
        writer.name("inspectionName")
        nullableStringAdapter.toJson(writer, value_.inspectionName)
        writer.name("dstbQty")
        bigDecimalAdapter.toJson(writer, value_.dstbQty)
        writer.name("assistUnitName")
        nullableStringAdapter.toJson(writer, value_.assistUnitName)
        writer.name("returnAssistUnitName")
        nullableStringAdapter.toJson(writer, value_.returnAssistUnitName)
        writer.name("loadingBillDetails")
        nullableListOfLoadingBillAdapter.toJson(writer, value_.loadingBillDetails)
        writer.name("deliveryKTypes")
        nullableListOfDeliveryKTypeAdapter.toJson(writer, value_.deliveryKTypes)
        writer.name("backAuth")
        intAdapter.toJson(writer, value_.backAuth)
        writer.endObject()
    }

}
