/*
 * Converts GetInStockInspectionDetailData to and from a JSON object with nine fixed keys. fromJson
 * reads the keys in any order and clears one bit of mask0 for each key it sees. It then calls the
 * plain constructor when all nine were present, or a cached reflective constructor that takes the
 * mask so that absent properties get their declared defaults. Unknown keys are skipped, and
 * billType is the only key whose JSON null is rejected. toJson writes all nine keys in declaration
 * order through shared adapters for Int?, String?, Int and the list type.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetInStockInspectionDetailDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetInStockInspectionDetailData>() {

    public override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("GetInStockInspectionDetailData").append(')')
    }

    /**
     * Each name's position is both the index selectName returns and the mask bit that fromJson
     * clears; for example "eTypeName" is index 4 and clears bit 4 with 0xffffffef.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billID", "billCode", "billType",
            "eTypeID", "eTypeName", "inspectionID", "inspectionName", "examineStatus",
            "examineBillDetails")

    /**
     * This one nullable Int adapter serves billID, eTypeID, inspectionID and examineStatus.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "billID")

    /**
     * This one nullable String adapter serves billCode, eTypeName and inspectionName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "billCode")

    /**
     * The non-null Int adapter is used only for billType, whose property is a non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "billType")

    private val nullableListOfInStockOperateInspectionPTypeAdapter:
            JsonAdapter<List<InStockOperateInspectionPType>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            InStockOperateInspectionPType::class.java), emptySet(), "examineBillDetails")

    /**
     * The constructor is looked up on first need and then reused; concurrent first calls may each
     * look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<GetInStockInspectionDetailData>? = null

    public override fun fromJson(reader: JsonReader): GetInStockInspectionDetailData {
        var billID: Int? = null
        var billCode: String? = null
        var billType: Int = 0
        var eTypeID: Int? = null
        var eTypeName: String? = null
        var inspectionID: Int? = null
        var inspectionName: String? = null
        var examineStatus: Int? = null
        var examineBillDetails: List<InStockOperateInspectionPType>? = null

        // mask0 starts as -1, with all 32 bits set; after the loop, any of bits 0–8 still set
        // marks a key that did not appear.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    billID = nullableIntAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    billCode = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // An explicit null throws; an absent key leaves the local at 0, but bit 2
                    // stays set, so the class default is used instead.
                    billType = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("billType", "billType", reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    eTypeID = nullableIntAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    eTypeName = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    inspectionID = nullableIntAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    inspectionName = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    examineStatus = nullableIntAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    examineBillDetails =
                            nullableListOfInStockOperateInspectionPTypeAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming both the name and its value keeps the reader lined up on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only when all nine keys were read does mask0 equal 0xfffffe00 (bits 0–8 cleared, bits
        // 9–31 still set), so every argument comes from JSON.
        return if (mask0 == 0xfffffe00.toInt()) {
            GetInStockInspectionDetailData(
                billID = billID,
                billCode = billCode,
                billType = billType,
                eTypeID = eTypeID,
                eTypeName = eTypeName,
                inspectionID = inspectionID,
                inspectionName = inspectionName,
                examineStatus = examineStatus,
                examineBillDetails = examineBillDetails
            )
        } else {
            // The parameter types must match exactly: the nine property types in declaration
            // order, then an Int for the mask, then the marker type; any change to the data
            // class's properties must be mirrored here and in newInstance.
            @Suppress("UNCHECKED_CAST", "RemoveRedundantQualifierName")
            val constructor = this.constructorRef ?:
                    GetInStockInspectionDetailData::class.java.getDeclaredConstructor(
                            Int::class.javaObjectType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaObjectType,
                            String::class.java,
                            Int::class.javaObjectType,
                            String::class.java,
                            Int::class.javaObjectType,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: JSON holding only billID and billType gives mask0 = 0xfffffffa, so bits 1
            // and 3–8 stay set and those seven properties take their declared defaults rather than
            // the null locals passed here.
            val instance = constructor.newInstance(
            /* billID =  */billID,
            /* billCode =  */billCode,
            /* billType =  */billType,
            /* eTypeID =  */eTypeID,
            /* eTypeName =  */eTypeName,
            /* inspectionID =  */inspectionID,
            /* inspectionName =  */inspectionName,
            /* examineStatus =  */examineStatus,
            /* examineBillDetails =  */examineBillDetails,
            /* mask0 =  */mask0,
            /* DefaultConstructorMarker =  */null)
            instance
        }
    }

    /**
     * Every key is written on each call, in declaration order, including properties that are null;
     * a null value_ throws instead.
     */
    public override fun toJson(writer: JsonWriter, value_: GetInStockInspectionDetailData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billID")
        nullableIntAdapter.toJson(writer, value_.billID)

        writer.name("billCode")
        nullableStringAdapter.toJson(writer, value_.billCode)

        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)

        writer.name("eTypeID")
        nullableIntAdapter.toJson(writer, value_.eTypeID)

        writer.name("eTypeName")
        nullableStringAdapter.toJson(writer, value_.eTypeName)

        writer.name("inspectionID")
        nullableIntAdapter.toJson(writer, value_.inspectionID)

        writer.name("inspectionName")
        nullableStringAdapter.toJson(writer, value_.inspectionName)

        writer.name("examineStatus")
        nullableIntAdapter.toJson(writer, value_.examineStatus)

        writer.name("examineBillDetails")
        nullableListOfInStockOperateInspectionPTypeAdapter.toJson(writer, value_.examineBillDetails)

        writer.endObject()
    }
}
