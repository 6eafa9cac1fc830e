/*
 * Converts GetInStockInspectionListIn to and from JSON in the style of a Moshi generated adapter.
 * fromJson reads names through options into nullable locals and records in mask0 which of the two
 * defaulted parameters arrived. It then calls the plain constructor when both arrived, or the
 * cached synthetic defaults constructor otherwise. Both paths then copy clientVersion and the two
 * login strings onto the object, since those are mutable properties outside the constructor.
 * toJson writes all twelve names in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetInStockInspectionListInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetInStockInspectionListIn>() {
    /**
     * Each name's position is the index selectName returns, so the order here must match the when
     * branches in fromJson; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eTypeId", "kTypeId",
        "inspectionID", "examineStatus", "queryConditionStr","billType","allotType", "pageSize",
        "pageIndex", "clientVersion","loginTelNumber","loginTelSnNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "eTypeId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "queryConditionStr")

    /**
     * Unlike stringAdapter, this one lets a JSON null through, so the two login strings may be set
     * to null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "loginTelNumber")

    /**
     * Set on the first call that needs the defaults constructor and reused after that; a race
     * between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetInStockInspectionListIn>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("GetInStockInspectionListIn").append(')') }

    override fun fromJson(reader: JsonReader): GetInStockInspectionListIn {
        // A null local means the name was not seen; required ones are checked only after the whole
        // object has been read, so a missing one fails with missingProperty.
        var eTypeId: Int? = null
        var kTypeId: Int? = null
        var inspectionID: Int? = null
        var examineStatus: Int? = null
        var queryConditionStr: String? = null
        var billType: Int? = 0 // nullable type
        var allotType: Int? = 0 // nullable type
        var pageSize: Int? = null
        var pageIndex: Int? = null
        var clientVersion: Int? = null
        var loginTelNumber:String? = null
        // These flags tell an absent name from an explicit JSON null, since both leave the string
        // null.
        var loginTelNumberSet:Int=0
        var loginTelSnNumber:String?=null
        var loginTelSnNumberSet=0
        // All bits start set, meaning use the default; bit 5 (0x20) is cleared when billType is
        // read and bit 6 (0x40) when allotType is read, matching their parameter positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a non-null field fails at once with unexpectedNull; a
                // repeated name overwrites the earlier value, so the last one wins.
                0 -> eTypeId =  intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeId",
                    "eTypeId", reader)
                1 -> kTypeId =  intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeId",
                    "kTypeId", reader)
                2 -> inspectionID =  intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "inspectionID", "inspectionID", reader)
                3 -> examineStatus =  intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "examineStatus", "examineStatus", reader)
                4 -> queryConditionStr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "queryConditionStr", "queryConditionStr", reader)
                5 -> {
                    billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "billType", "billType", reader)
                    // billType has a default; clear its bit so the read value is used.
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    allotType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "allotType", "allotType", reader)
                    // allotType has a default; clear its bit so the read value is used.
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> {
                    pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pageSize", "pageSize", reader)
                }
                8 -> {
                    pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pageIndex", "pageIndex", reader)
                }
                9 -> {
                    // clientVersion is not a constructor parameter, so it is only held here and
                    // applied after construction.
                    clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion","clientVersion",reader)
                }
                10 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumberSet=1
                }
                11 ->{
                    loginTelSnNumber=nullableStringAdapter.fromJson(reader)
                    loginTelSnNumberSet=1
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -97 is -1 with 0x20 and 0x40 cleared (-1 - 32 - 64), so this holds only when both
        // billType and allotType were read and the plain constructor can be called.
        if (mask0 == -97) {
            // All parameters with reflection-readable defaults are present.
            return GetInStockInspectionListIn(
                eTypeId = eTypeId?:throw Util.missingProperty("eTypeId","eTypeId",reader),
                kTypeId = kTypeId?:throw Util.missingProperty("kTypeId","kTypeId",reader),
                inspectionID = inspectionID?:throw Util.missingProperty("inspectionID","inspectionID",reader),
                examineStatus = examineStatus?:throw Util.missingProperty("examineStatus","examineStatus",reader),
                queryConditionStr = queryConditionStr?:throw Util.missingProperty("queryConditionStr","queryConditionStr",reader),
                billType = billType!!,
                allotType = allotType!!,
                pageSize = pageSize?:throw Util.missingProperty("pageSize","pageSize",reader),
                pageIndex = pageIndex?:throw Util.missingProperty("pageIndex","pageIndex",reader),
            ).apply {
                // An absent clientVersion leaves the value the object was built with.
                this.clientVersion=clientVersion?:this.clientVersion
                // Only a present name overwrites, so an explicit null clears the field while an
                // absent one keeps its initial value.
                if (loginTelNumberSet!=0)this.loginTelNumber=loginTelNumber
                if (loginTelSnNumberSet!=0)this.loginTelSnNumber=loginTelSnNumber
            }
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GetInStockInspectionListIn> = this.constructorRef ?:
            GetInStockInspectionListIn::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java,Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Each set bit makes the constructor use that parameter's default and ignore the
            // passed value; e.g. JSON with billType but no allotType gives mask0 = -1 and not 0x20
            // = -33, so billType is taken as read and allotType falls back to 0.
            return localConstructor.newInstance(
                eTypeId?:throw Util.missingProperty("eTypeId","eTypeId",reader),
                kTypeId?:throw Util.missingProperty("kTypeId","kTypeId",reader),
                inspectionID?:throw Util.missingProperty("inspectionID","inspectionID",reader),
                examineStatus?:throw Util.missingProperty("examineStatus","examineStatus",reader),
                queryConditionStr?:throw Util.missingProperty("queryConditionStr","queryConditionStr",reader),
                billType, //这两个属性特殊一点，放在默认值出现的位置
                allotType,
                pageSize?:throw Util.missingProperty("pageSize","pageSize",reader),
                pageIndex?:throw Util.missingProperty("pageIndex","pageIndex",reader),
                mask0,
                null
            ).apply {
                this.clientVersion=clientVersion?:this.clientVersion
                if (loginTelNumberSet!=0)this.loginTelNumber=loginTelNumber
                if (loginTelSnNumberSet!=0)this.loginTelSnNumber=loginTelSnNumber
            } as GetInStockInspectionListIn
        }
    }

    override fun toJson(writer: JsonWriter, value: GetInStockInspectionListIn?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written on each call, in the same order as options, including the
        // three that fromJson applies after construction.
        writer.beginObject()
        writer.name("eTypeId")
        intAdapter.toJson(writer, value.eTypeId)
        writer.name("kTypeId")
        intAdapter.toJson(writer, value.kTypeId)
        writer.name("inspectionID")
        intAdapter.toJson(writer, value.inspectionID)
        writer.name("examineStatus")
        intAdapter.toJson(writer, value.examineStatus)
        writer.name("queryConditionStr")
        stringAdapter.toJson(writer, value.queryConditionStr)
        writer.name("billType")
        intAdapter.toJson(writer, value.billType)
        writer.name("allotType")
        intAdapter.toJson(writer, value.allotType)
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value.pageIndex)
        writer.name("clientVersion")
        intAdapter.toJson(writer,value.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer,value.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer,value.loginTelSnNumber)
        writer.endObject()
    }
}
