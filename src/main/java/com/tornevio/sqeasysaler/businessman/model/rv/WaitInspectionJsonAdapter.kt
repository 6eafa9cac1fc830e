/*
 * Converts JSON objects to and from WaitInspection for Moshi. fromJson walks the object's keys
 * through a fixed option table and decodes each value with one of three delegate adapters. For
 * every defaulted field it sees, it clears a bit in mask0. Once the object closes, the mask
 * decides between calling the plain constructor and calling the reflective default-argument
 * constructor. toJson writes the fourteen keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WaitInspectionJsonAdapter(moshi: Moshi) : JsonAdapter<WaitInspection>() {
  /**
   * selectName returns a key's index in this list, so this order fixes the when branches below and
   * the mask bit each key clears: index n clears bit 1 shl n, except index 5, which clears none.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dstbBillId", "dstbBillCode",
      "customerName", "eTypeID", "eTypeName", "inspectionID", "inspectionName", "kTypeID",
      "kTypeName", "examineStatus", "examineStatusName", "billType", "saleTypeCollection",
      "saleTypeArray")

  /**
   * One adapter serves all six Int fields, and a null result for any of them is turned into an
   * unexpectedNull error in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "dstbBillId")

  /**
   * Serves all seven nullable String fields, so a JSON null just leaves that field null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "dstbBillCode")

  /**
   * The element type is the boxed Integer because a List cannot hold primitives, and the list
   * itself may be null.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "saleTypeArray")

  @Volatile
  private var constructorRef: Constructor<WaitInspection>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("WaitInspection").append(')') }

  override fun fromJson(reader: JsonReader): WaitInspection {
    // Defaulted fields start at placeholder values that matter only when their mask bit is
    // cleared. inspectionID starts null so that a missing key can be detected after the loop.
    var dstbBillId: Int? = 0
    var dstbBillCode: String? = null
    var customerName: String? = null
    var eTypeID: Int? = 0
    var eTypeName: String? = null
    var inspectionID: Int? = null
    var inspectionName: String? = null
    var kTypeID: Int? = 0
    var kTypeName: String? = null
    var examineStatus: Int? = 0
    var examineStatusName: String? = null
    var billType: Int? = 0
    var saleTypeCollection: String? = null
    var saleTypeArray: List<Int>? = null
    // Starts with every bit set. Each recognized defaulted key clears its bit, so a bit still set
    // later tells the default-argument constructor to use the declared default for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for an Int field fails the whole parse rather than falling back to the
          // default.
          dstbBillId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dstbBillId",
              "dstbBillId", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          dstbBillCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID", "eTypeID",
              reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          eTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          // inspectionID has no default and so clears no mask bit; whether it was present is known
          // only from the variable becoming non-null.
          inspectionID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inspectionID",
              "inspectionID", reader)
        }
        6 -> {
          inspectionName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID", "kTypeID",
              reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          kTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          examineStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("examineStatus",
              "examineStatus", reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          examineStatusName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType", "billType",
              reader)
          mask0 = mask0 and (2048.inv())
        }
        12 -> {
          saleTypeCollection = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4096.inv())
        }
        13 -> {
          saleTypeArray = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and (8192.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their whole value, nested objects included, so
          // extra fields in the input don't break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc020 has only bit 5 (inspectionID) and bits 14 and up set, so equality means all
    // thirteen defaulted keys appeared. Example: if only billType is missing, bit 11 stays set,
    // mask0 is 0xffffc820, and the reflective path runs instead.
    if (mask0 == 0xffffc020.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST") // Parameter types have non-null upper bounds
      return WaitInspection(
        dstbBillId!!,
        dstbBillCode,
        customerName,
        eTypeID!!,
        eTypeName,
        inspectionID ?: throw Util.missingProperty("inspectionID", "inspectionID", reader),
        inspectionName,
        kTypeID!!,
        kTypeName,
        examineStatus!!,
        examineStatusName,
        billType!!,
        saleTypeCollection,
        saleTypeArray) }
    // The parameter list mirrors the fourteen properties, followed by the Int mask and the marker
    // that Kotlin adds for default arguments. The lookup runs once and is then cached in
    // constructorRef.
    val localConstructor: Constructor<WaitInspection> = this.constructorRef ?:
        WaitInspection::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, String::class.java,
        Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java,
        Int::class.javaPrimitiveType, String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Passes the placeholder values together with mask0, and the constructor substitutes the
    // declared default for every parameter whose bit is still set. inspectionID is required on
    // this path too, so a missing key fails either way.
    return localConstructor.newInstance(
        dstbBillId,
        dstbBillCode,
        customerName,
        eTypeID,
        eTypeName,
        inspectionID ?: throw Util.missingProperty("inspectionID", "inspectionID", reader),
        inspectionName,
        kTypeID,
        kTypeName,
        examineStatus,
        examineStatusName,
        billType,
        saleTypeCollection,
        saleTypeArray,
        mask0,
        /*DefaultConstructorMarker*/null)
  }

  /**
   * Writes every property whether or not it equals its default, in the same order as the options
   * table.
   */
  override fun toJson(writer: JsonWriter, value_: WaitInspection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dstbBillId")
    intAdapter.toJson(writer, value_.dstbBillId)
    writer.name("dstbBillCode")
    nullableStringAdapter.toJson(writer, value_.dstbBillCode)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("eTypeID")
    intAdapter.toJson(writer, value_.eTypeID)
    writer.name("eTypeName")
    nullableStringAdapter.toJson(writer, value_.eTypeName)
    writer.name("inspectionID")
    intAdapter.toJson(writer, value_.inspectionID)
    writer.name("inspectionName")
    nullableStringAdapter.toJson(writer, value_.inspectionName)
    writer.name("kTypeID")
    intAdapter.toJson(writer, value_.kTypeID)
    writer.name("kTypeName")
    nullableStringAdapter.toJson(writer, value_.kTypeName)
    writer.name("examineStatus")
    intAdapter.toJson(writer, value_.examineStatus)
    writer.name("examineStatusName")
    nullableStringAdapter.toJson(writer, value_.examineStatusName)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.name("saleTypeCollection")
    nullableStringAdapter.toJson(writer, value_.saleTypeCollection)
    writer.name("saleTypeArray")
    nullableListOfIntAdapter.toJson(writer, value_.saleTypeArray)
    writer.endObject()
  }
}
