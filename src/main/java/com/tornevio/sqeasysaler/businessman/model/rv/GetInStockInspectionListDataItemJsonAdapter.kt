/*
 * Reads and writes GetInStockInspectionListDataItem as a JSON object of thirteen fields. Six are
 * ints handled by one shared int adapter, and seven are nullable strings handled by one string
 * adapter. fromJson records in a bit mask which fields arrived. It then calls the primary
 * constructor if all of them did, or else a cached reflective constructor that fills the absent
 * fields from the class defaults. toJson writes every field in the same order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATED_ANNOTATION")
class GetInStockInspectionListDataItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetInStockInspectionListDataItem>() {
  /**
   * Position n in this list is the index selectName returns, and it must match case n in fromJson
   * and bit n of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billID", "billCode",
      "eTypeID", "eTypeName", "inspectionID", "inspectionName", "kTypeID", "kTypeName",
      "examineStatus", "examineStatusName", "billType", "billTypeStr", "customerName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "billID")

  /**
   * All seven text fields share this adapter, and a JSON null is stored as null rather than
   * rejected.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "billCode")

  @Volatile
  private var constructorRef: Constructor<GetInStockInspectionListDataItem>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("GetInStockInspectionListDataItem").append(')') }

  override fun fromJson(reader: JsonReader): GetInStockInspectionListDataItem {
    // The int starting values are placeholders: where a field's mask bit stays set, the
    // default-argument constructor ignores them and uses the class default.
    var billID: Int? = 0
    var billCode: String? = null
    var eTypeID: Int? = 0
    var eTypeName: String? = null
    var inspectionID: Int? = 0
    var inspectionName: String? = null
    var kTypeID: Int? = 0
    var kTypeName: String? = null
    var examineStatus: Int? = 0
    var examineStatusName: String? = null
    var billType: Int? = 0
    var billTypeStr: String? = null
    var customerName: String? = null
    // All bits start set and reading field n clears bit n, so a set bit below 13 marks an absent
    // field; a repeated key just overwrites the value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any int field throws the exception built by Util.unexpectedNull.
          billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID", "billID",
              reader)
          // 0xfffffffe clears only bit 0 (billID), and each later case clears the next single bit.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // The bit is cleared even when the value is null, so an explicit null overrides the
          // class default.
          billCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID", "eTypeID",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          eTypeName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          inspectionID = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("inspectionID", "inspectionID", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          inspectionName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID", "kTypeID",
              reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          kTypeName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          examineStatus = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("examineStatus", "examineStatus", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          examineStatusName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
              "billType", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          billTypeStr = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          customerName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 has bits 0 to 12 cleared, meaning all thirteen fields were read; a body lacking
    // only customerName leaves bit 12 set, giving 0xfffff000, and takes the reflective branch.
    if (mask0 == 0xffffe000.toInt()) {
      return GetInStockInspectionListDataItem(
        billID = billID!!,
        billCode = billCode,
        eTypeID = eTypeID!!,
        eTypeName = eTypeName,
        inspectionID = inspectionID!!,
        inspectionName = inspectionName,
        kTypeID = kTypeID!!,
        kTypeName = kTypeName,
        examineStatus = examineStatus!!,
        examineStatusName = examineStatusName,
        billType = billType!!,
        billTypeStr = billTypeStr,
        customerName = customerName
      )
    } else {
      // Uses the synthetic constructor Kotlin emits for default arguments, which takes the
      // thirteen properties, the int mask and a marker; the first lookup is cached in
      // constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetInStockInspectionListDataItem> =
          this.constructorRef ?: GetInStockInspectionListDataItem::class.java.getDeclaredConstructor(Int::class.java,String::class.java,Int::class.java,String::class.java,Int::class.java,String::class.java,Int::class.java,String::class.java,Int::class.java,String::class.java,Int::class.java,String::class.java,String::class.java,Int::class.java,Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }

      // Each still-set low bit in mask0 makes that parameter take its declared default, and the
      // trailing null fills the marker slot.
      return localConstructor.newInstance(
          billID,
          billCode,
          eTypeID,
          eTypeName,
          inspectionID,
          inspectionName,
          kTypeID,
          kTypeName,
          examineStatus,
          examineStatusName,
          billType,
          billTypeStr,
          customerName,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetInStockInspectionListDataItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // How null strings appear in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("billID")
    intAdapter.toJson(writer, value_.billID)
    writer.name("billCode")
    stringAdapter.toJson(writer, value_.billCode)
    writer.name("eTypeID")
    intAdapter.toJson(writer, value_.eTypeID)
    writer.name("eTypeName")
    stringAdapter.toJson(writer, value_.eTypeName)
    writer.name("inspectionID")
    intAdapter.toJson(writer, value_.inspectionID)
    writer.name("inspectionName")
    stringAdapter.toJson(writer, value_.inspectionName)
    writer.name("kTypeID")
    intAdapter.toJson(writer, value_.kTypeID)
    writer.name("kTypeName")
    stringAdapter.toJson(writer, value_.kTypeName)
    writer.name("examineStatus")
    intAdapter.toJson(writer, value_.examineStatus)
    writer.name("examineStatusName")
    stringAdapter.toJson(writer, value_.examineStatusName)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.name("billTypeStr")
    stringAdapter.toJson(writer, value_.billTypeStr)
    writer.name("customerName")
    stringAdapter.toJson(writer, value_.customerName)
    writer.endObject()
  }
}
