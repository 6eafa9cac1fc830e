/*
 * Converts InspectionRv to and from a JSON object with eleven named keys through Moshi. Reading
 * walks the object once, matches each key against a fixed option list, hands the value to the
 * adapter for its type, and clears that key's bit in a mask. If every key was seen, the primary
 * constructor is called directly. Otherwise a cached reflective constructor takes the mask and
 * fills in the class's declared defaults. Writing emits the keys in the same fixed order, using
 * the same adapters.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InspectionRvJsonAdapter(moshi: Moshi) : JsonAdapter<InspectionRv>() {

  /**
   * The position of each name is what selectName returns and what the when branches in fromJson
   * match, so inserting or reordering a name shifts every later branch and the bit it clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billID", "dstbBillId",
      "dstbBillCode", "dstbType", "eTypeID", "eTypeName", "inspectionID", "inspectionName",
      "examineStatus", "examineBillDetails", "backAuth")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "billID")

  /**
   * This adapter is shared by all six integer keys, so any change to it affects each of them.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "dstbBillId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dstbBillCode")

  /**
   * The adapter is built for the parameterized List<OperateInspectionPType>, so each element is
   * read by whatever adapter Moshi supplies for OperateInspectionPType.
   */
  private val nullableListOfOperateInspectionPTypeAdapter:
      JsonAdapter<List<OperateInspectionPType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OperateInspectionPType::class.java), emptySet(), "examineBillDetails")

  /**
   * The constructor is looked up only the first time a key is missing. The field is volatile so
   * another thread sees the cached reference, and a race at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<InspectionRv>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("InspectionRv").append(')')
    }

  override fun fromJson(reader: JsonReader): InspectionRv {
    // Locals start as null or 0 so an absent key still has something to pass; on the reflective
    // path the mask decides whether a default replaces them.
    var billID: String? = null
    var dstbBillId: Int? = 0
    var dstbBillCode: String? = null
    var dstbType: Int? = 0
    var eTypeID: Int? = 0
    var eTypeName: String? = null
    var inspectionID: Int? = 0
    var inspectionName: String? = null
    var examineStatus: Int? = 0
    var examineBillDetails: List<OperateInspectionPType>? = null
    var backAuth: Int? = 0
    // All bits start set, and reading a key clears its own bit, from billID at bit 0 to backAuth
    // at bit 10.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          billID = stringAdapter.fromJson(reader)
          // A JSON null for a non-null property is rejected here with the key and the reader path,
          // instead of failing later at a !!.
          if (billID == null) {
            throw Util.unexpectedNull("billID", "billID", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          dstbBillId = intAdapter.fromJson(reader)
          if (dstbBillId == null) {
            throw Util.unexpectedNull("dstbBillId", "dstbBillId", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit null is kept and the bit is still cleared, so a key that is present but
          // null does not fall back to a default.
          dstbBillCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          dstbType = intAdapter.fromJson(reader)
          if (dstbType == null) {
            throw Util.unexpectedNull("dstbType", "dstbType", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          eTypeID = intAdapter.fromJson(reader)
          if (eTypeID == null) {
            throw Util.unexpectedNull("eTypeID", "eTypeID", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          eTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          inspectionID = intAdapter.fromJson(reader)
          if (inspectionID == null) {
            throw Util.unexpectedNull("inspectionID", "inspectionID", reader)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          inspectionName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          examineStatus = intAdapter.fromJson(reader)
          if (examineStatus == null) {
            throw Util.unexpectedNull("examineStatus", "examineStatus", reader)
          }
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          examineBillDetails = nullableListOfOperateInspectionPTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          backAuth = intAdapter.fromJson(reader)
          if (backAuth == null) {
            throw Util.unexpectedNull("backAuth", "backAuth", reader)
          }
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value of an unrecognised key are consumed so the loop stays
          // aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 has bits 0 to 10 cleared, meaning all eleven keys appeared. A payload missing
    // only backAuth leaves 0xfffffc00 and takes the reflective branch.
    if (mask0 == 0xfffff800.toInt()) {
      return InspectionRv(
        billID = billID!!,
        dstbBillId = dstbBillId!!,
        dstbBillCode = dstbBillCode,
        dstbType = dstbType!!,
        eTypeID = eTypeID!!,
        eTypeName = eTypeName,
        inspectionID = inspectionID!!,
        inspectionName = inspectionName,
        examineStatus = examineStatus!!,
        examineBillDetails = examineBillDetails,
        backAuth = backAuth!!
      )
    } else {
      var localConstructorRef = this.constructorRef
      if (localConstructorRef == null) {
        // The parameter list is the eleven properties, an Int bitmask and the marker type,
        // matching Kotlin's defaults constructor. Any mismatch with the property types makes the
        // lookup throw NoSuchMethodException.
        localConstructorRef = InspectionRv::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, List::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      // Each bit still set in mask0 makes the constructor use that property's declared default, so
      // absent keys never keep the placeholder locals.
      return localConstructorRef.newInstance(
          billID,
          dstbBillId,
          dstbBillCode,
          dstbType,
          eTypeID,
          eTypeName,
          inspectionID,
          inspectionName,
          examineStatus,
          examineBillDetails,
          backAuth,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: InspectionRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order, each through the adapter that reads it, so the output can
    // be fed back to fromJson.
    writer.beginObject()
    writer.name("billID")
    stringAdapter.toJson(writer, value_.billID)
    writer.name("dstbBillId")
    intAdapter.toJson(writer, value_.dstbBillId)
    writer.name("dstbBillCode")
    nullableStringAdapter.toJson(writer, value_.dstbBillCode)
    writer.name("dstbType")
    intAdapter.toJson(writer, value_.dstbType)
    writer.name("eTypeID")
    intAdapter.toJson(writer, value_.eTypeID)
    writer.name("eTypeName")
    nullableStringAdapter.toJson(writer, value_.eTypeName)
    writer.name("inspectionID")
    intAdapter.toJson(writer, value_.inspectionID)
    writer.name("inspectionName")
    nullableStringAdapter.toJson(writer, value_.inspectionName)
    writer.name("examineStatus")
    intAdapter.toJson(writer, value_.examineStatus)
    writer.name("examineBillDetails")
    nullableListOfOperateInspectionPTypeAdapter.toJson(writer, value_.examineBillDetails)
    writer.name("backAuth")
    intAdapter.toJson(writer, value_.backAuth)
    writer.endObject()
  }
}
