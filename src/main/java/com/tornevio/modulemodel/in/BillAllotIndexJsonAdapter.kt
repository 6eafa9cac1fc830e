/*
 * Converts BillAllotIndex objects to and from JSON objects using Moshi, with one adapter per value
 * type: Int, BigDecimal and String. fromJson reads keys in any order, matching each name to its
 * index in options. It stores the value and clears the bit with that index in mask0. If every bit
 * from 0 to 13 ends up cleared, it calls the primary constructor directly. Otherwise it passes the
 * values and the mask to Kotlin's synthetic defaults constructor, found by reflection and cached
 * in constructorRef. toJson writes every property back under the same names.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class BillAllotIndexJsonAdapter(moshi: Moshi) : JsonAdapter<BillAllotIndex>() {
  /**
   * The position of each name here is the index that selectName returns, the when branch that
   * handles it, and the mask0 bit it clears, so reordering names changes all three.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "distributionID",
      "inKTypeID", "outKTypeID", "eTypeID", "inTotalMoney", "outTotalMoney", "totalQty",
      "auditStatus", "allotType", "isDraft", "remark", "summary", "ifAuditUpdate")

  /**
   * One adapter serves all nine Int properties, and another serves all three BigDecimal
   * properties.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "inTotalMoney")

  /**
   * Shared by remark and summary.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remark")

  /**
   * Filled on the first fromJson call that has a missing key and reused afterwards; two threads
   * racing on the first lookup just both resolve the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<BillAllotIndex>? = null

  /**
   * The capacity 36 is the exact length of "GeneratedJsonAdapter(" (21) plus "BillAllotIndex" (14)
   * plus ")" (1).
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BillAllotIndex").append(')') }

  override fun fromJson(reader: JsonReader): BillAllotIndex {
    // These starting values are placeholders; for any key absent from the JSON, the mask bit stays
    // set and the defaults constructor ignores the placeholder in favour of the declared default.
    var id: Int? = 0
    var distributionID: Int? = 0
    var inKTypeID: Int? = 0
    var outKTypeID: Int? = 0
    var eTypeID: Int? = 0
    var inTotalMoney: BigDecimal? = null
    var outTotalMoney: BigDecimal? = null
    var totalQty: BigDecimal? = null
    var auditStatus: Int? = 0
    var allotType: Int? = 0
    var isDraft: Int? = 0
    var remark: String? = null
    var summary: String? = null
    var ifAuditUpdate: Int? = 0
    // Each bit cleared marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key present with a JSON null throws instead of storing null, because the constructor
          // takes non-null types.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // Clearing bit n records that the property at options index n was read.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          distributionID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "distributionID", "distributionID", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          inKTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inKTypeID",
            "inKTypeID", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          outKTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outKTypeID",
            "outKTypeID", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID",
            "eTypeID", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          inTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "inTotalMoney", "inTotalMoney", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          outTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("outTotalMoney", "outTotalMoney", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          totalQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalQty",
            "totalQty", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          auditStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auditStatus",
            "auditStatus", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          allotType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allotType",
            "allotType", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          isDraft = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDraft",
            "isDraft", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark", "remark", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
            "summary", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          ifAuditUpdate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "ifAuditUpdate", "ifAuditUpdate", reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 (all ones), clearing bits 0 to 13 leaves 0xffffc000. For input
    // {"id":5,"remark":"x"}, only bits 0 and 11 clear, giving 0xfffff7fe, so the reflective path
    // is taken.
    if (mask0 == 0xffffc000.toInt()) {
      // All properties were present, call the constructor directly.
      return BillAllotIndex(
          id = id as Int,
          distributionID = distributionID as Int,
          inKTypeID = inKTypeID as Int,
          outKTypeID = outKTypeID as Int,
          eTypeID = eTypeID as Int,
          inTotalMoney = inTotalMoney as BigDecimal,
          outTotalMoney = outTotalMoney as BigDecimal,
          totalQty = totalQty as BigDecimal,
          auditStatus = auditStatus as Int,
          allotType = allotType as Int,
          isDraft = isDraft as Int,
          remark = remark as String,
          summary = summary as String,
          ifAuditUpdate = ifAuditUpdate as Int
      )
    }
    // Some properties are missing, let the synthetic defaults constructor fill them in.
    val localConstructor: Constructor<BillAllotIndex> = this.constructorRef ?:
        BillAllotIndex::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, BigDecimal::class.java,
            BigDecimal::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // After the 14 values come mask0, whose set bits select the declared defaults, and null for
    // the DefaultConstructorMarker slot, matching the parameter list looked up above.
    return localConstructor.newInstance(
        id,
        distributionID,
        inKTypeID,
        outKTypeID,
        eTypeID,
        inTotalMoney,
        outTotalMoney,
        totalQty,
        auditStatus,
        allotType,
        isDraft,
        remark,
        summary,
        ifAuditUpdate,
        mask0,
        null
    )
  }

  /**
   * Only non-null values are accepted; nullable fields must use the adapter wrapped by nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: BillAllotIndex?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 14 properties are always written, in options order, so missing keys on input come back
    // as explicit values on output.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("distributionID")
    intAdapter.toJson(writer, value_.distributionID)
    writer.name("inKTypeID")
    intAdapter.toJson(writer, value_.inKTypeID)
    writer.name("outKTypeID")
    intAdapter.toJson(writer, value_.outKTypeID)
    writer.name("eTypeID")
    intAdapter.toJson(writer, value_.eTypeID)
    writer.name("inTotalMoney")
    bigDecimalAdapter.toJson(writer, value_.inTotalMoney)
    writer.name("outTotalMoney")
    bigDecimalAdapter.toJson(writer, value_.outTotalMoney)
    writer.name("totalQty")
    bigDecimalAdapter.toJson(writer, value_.totalQty)
    writer.name("auditStatus")
    intAdapter.toJson(writer, value_.auditStatus)
    writer.name("allotType")
    intAdapter.toJson(writer, value_.allotType)
    writer.name("isDraft")
    intAdapter.toJson(writer, value_.isDraft)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.name("summary")
    stringAdapter.toJson(writer, value_.summary)
    writer.name("ifAuditUpdate")
    intAdapter.toJson(writer, value_.ifAuditUpdate)
    writer.endObject()
  }
}
