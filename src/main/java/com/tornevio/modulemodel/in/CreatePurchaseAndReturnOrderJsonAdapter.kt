/*
 * Converts CreatePurchaseAndReturnOrder to and from a JSON object with nineteen named fields,
 * using one Moshi adapter per value type (Int, String, BigDecimal) shared across properties.
 * fromJson matches each key against the options table and collects values in nullable locals. It
 * then builds the object directly through the primary constructor when ifAuditUpdate was present.
 * Otherwise it uses the reflected default-argument constructor, so the class's own default
 * applies. That constructor is looked up once and kept in constructorRef, while toJson writes
 * every property in a fixed order and rejects a null object.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Holds no per-read state besides the cached constructor, so one instance can be reused for
 * repeated reads and writes.
 */
class CreatePurchaseAndReturnOrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreatePurchaseAndReturnOrder>() {

  /**
   * The order here fixes the indices selectName returns in fromJson: index 0 is id and 18 is
   * ifAuditUpdate. Reordering this list without renumbering the when branches would store values
   * in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "billCode", "billDate",
      "supplierID", "kTypeID", "eTypeID", "departmentId", "totalMoney", "totalQty", "auditStatus",
      "status", "remark", "summary", "apTotal", "ypTotal", "freightTotalMoney", "freightType",
      "isDraft", "ifAuditUpdate")

  /**
   * One Int adapter serves all ten Int properties; the "id" argument only labels the lookup.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Shared by the four String properties: billCode, billDate, remark and summary.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "billCode")

  /**
   * Shared by the five BigDecimal properties, from totalMoney to freightTotalMoney.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "totalMoney")

  /**
   * Null until the first object without ifAuditUpdate is read. Volatile makes a stored reference
   * visible across threads, and two racing threads may each do the lookup and store it.
   */
  @Volatile
  private var constructorRef: Constructor<CreatePurchaseAndReturnOrder>? = null

  /**
   * Reads one JSON object and fails on a null value for any property or a missing required key;
   * only ifAuditUpdate may be absent.
   */
  override fun fromJson(reader: JsonReader): CreatePurchaseAndReturnOrder {
    // Bit 18 is cleared once the defaulted "ifAuditUpdate" property has been read
    var mask0 = -1
    // Every required local starts null, so after the loop null means the key never appeared, and
    // construction then throws missingProperty.
    var id: Int? = null
    var billCode: String? = null
    var billDate: String? = null
    var supplierID: Int? = null
    var kTypeID: Int? = null
    var eTypeID: Int? = null
    var departmentId: Int? = null
    var totalMoney: BigDecimal? = null
    var totalQty: BigDecimal? = null
    var auditStatus: Int? = null
    var status: Int? = null
    var remark: String? = null
    var summary: String? = null
    var apTotal: BigDecimal? = null
    var ypTotal: BigDecimal? = null
    var freightTotalMoney: BigDecimal? = null
    var freightType: Int? = null
    var isDraft: Int? = null
    // Starts at 0 rather than null because the default-constructor path passes it as a
    // placeholder. There its value is ignored, since bit 18 of mask0 stays set.
    var ifAuditUpdate: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any name not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the input do
          // not fail the read.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws at once through unexpectedNull rather than at construction; if a key
        // repeats, the last value wins.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> billCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billCode",
            "billCode", reader)
        2 -> billDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billDate",
            "billDate", reader)
        3 -> supplierID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supplierID",
            "supplierID", reader)
        4 -> kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID",
            "kTypeID", reader)
        5 -> eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID",
            "eTypeID", reader)
        6 -> departmentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("departmentId",
            "departmentId", reader)
        7 -> totalMoney = bigDecimalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalMoney", "totalMoney", reader)
        8 -> totalQty = bigDecimalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalQty", "totalQty", reader)
        9 -> auditStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auditStatus",
            "auditStatus", reader)
        10 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        11 -> remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark",
            "remark", reader)
        12 -> summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
            "summary", reader)
        13 -> apTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apTotal",
            "apTotal", reader)
        14 -> ypTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ypTotal",
            "ypTotal", reader)
        15 -> freightTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("freightTotalMoney", "freightTotalMoney", reader)
        16 -> freightType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freightType",
            "freightType", reader)
        17 -> isDraft = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDraft",
            "isDraft", reader)
        18 -> {
          ifAuditUpdate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ifAuditUpdate",
              "ifAuditUpdate", reader)
          // 0x40000 is 1 shl 18, matching index 18 in options. Clearing it records that the input
          // supplied this value.
          mask0 = mask0 and 0x40000.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffbffff is -1 with only bit 18 cleared, so this branch runs exactly when ifAuditUpdate
    // appeared. For example, input lacking that key leaves mask0 at -1, which differs, and goes to
    // the else branch.
    if (mask0 == 0xfffbffff.toInt()) {
      // All values are known here, so the plain constructor is used with no reflection; required
      // keys are still checked one by one.
      return CreatePurchaseAndReturnOrder(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          billCode = billCode ?: throw Util.missingProperty("billCode", "billCode", reader),
          billDate = billDate ?: throw Util.missingProperty("billDate", "billDate", reader),
          supplierID = supplierID ?: throw Util.missingProperty("supplierID", "supplierID",
              reader),
          kTypeID = kTypeID ?: throw Util.missingProperty("kTypeID", "kTypeID", reader),
          eTypeID = eTypeID ?: throw Util.missingProperty("eTypeID", "eTypeID", reader),
          departmentId = departmentId ?: throw Util.missingProperty("departmentId", "departmentId",
              reader),
          totalMoney = totalMoney ?: throw Util.missingProperty("totalMoney", "totalMoney", reader),
          totalQty = totalQty ?: throw Util.missingProperty("totalQty", "totalQty", reader),
          auditStatus = auditStatus ?: throw Util.missingProperty("auditStatus", "auditStatus",
              reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          remark = remark ?: throw Util.missingProperty("remark", "remark", reader),
          summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
          apTotal = apTotal ?: throw Util.missingProperty("apTotal", "apTotal", reader),
          ypTotal = ypTotal ?: throw Util.missingProperty("ypTotal", "ypTotal", reader),
          freightTotalMoney = freightTotalMoney ?: throw
              Util.missingProperty("freightTotalMoney", "freightTotalMoney", reader),
          freightType = freightType ?: throw Util.missingProperty("freightType", "freightType",
              reader),
          isDraft = isDraft ?: throw Util.missingProperty("isDraft", "isDraft", reader),
          ifAuditUpdate = ifAuditUpdate!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      // Only the first read without ifAuditUpdate pays for the reflective lookup; later reads
      // reuse the cached constructor.
      if (localConstructor == null) {
        // Parameter types follow the property order, with primitive int for each Int. Then come an
        // int for the mask and the marker type that Kotlin's default-argument constructors take
        // last.
        localConstructor =
            CreatePurchaseAndReturnOrder::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            BigDecimal::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java, String::class.java,
            BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The constructor replaces each argument whose mask bit is set with its declared default.
      // Here only bit 18 stays set, so ifAuditUpdate takes the class's default, and the trailing
      // null fills the marker slot.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          billCode ?: throw Util.missingProperty("billCode", "billCode", reader),
          billDate ?: throw Util.missingProperty("billDate", "billDate", reader),
          supplierID ?: throw Util.missingProperty("supplierID", "supplierID", reader),
          kTypeID ?: throw Util.missingProperty("kTypeID", "kTypeID", reader),
          eTypeID ?: throw Util.missingProperty("eTypeID", "eTypeID", reader),
          departmentId ?: throw Util.missingProperty("departmentId", "departmentId", reader),
          totalMoney ?: throw Util.missingProperty("totalMoney", "totalMoney", reader),
          totalQty ?: throw Util.missingProperty("totalQty", "totalQty", reader),
          auditStatus ?: throw Util.missingProperty("auditStatus", "auditStatus", reader),
          status ?: throw Util.missingProperty("status", "status", reader),
          remark ?: throw Util.missingProperty("remark", "remark", reader),
          summary ?: throw Util.missingProperty("summary", "summary", reader),
          apTotal ?: throw Util.missingProperty("apTotal", "apTotal", reader),
          ypTotal ?: throw Util.missingProperty("ypTotal", "ypTotal", reader),
          freightTotalMoney ?: throw Util.missingProperty("freightTotalMoney", "freightTotalMoney",
              reader),
          freightType ?: throw Util.missingProperty("freightType", "freightType", reader),
          isDraft ?: throw Util.missingProperty("isDraft", "isDraft", reader),
          ifAuditUpdate,
          mask0,
          null
      )
    }
  }

  /**
   * Every property is written, in the same order as options, with no key left out.
   */
  override fun toJson(writer: JsonWriter, value_: CreatePurchaseAndReturnOrder?) {
    if (value_ == null) {
      // Nullable values must be wrapped with nullSafe(), which deals with null before this adapter
      // is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name must be written before its value, because the adapters only write the value
    // itself.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("billCode")
    stringAdapter.toJson(writer, value_.billCode)
    writer.name("billDate")
    stringAdapter.toJson(writer, value_.billDate)
    writer.name("supplierID")
    intAdapter.toJson(writer, value_.supplierID)
    writer.name("kTypeID")
    intAdapter.toJson(writer, value_.kTypeID)
    writer.name("eTypeID")
    intAdapter.toJson(writer, value_.eTypeID)
    writer.name("departmentId")
    intAdapter.toJson(writer, value_.departmentId)
    writer.name("totalMoney")
    bigDecimalAdapter.toJson(writer, value_.totalMoney)
    writer.name("totalQty")
    bigDecimalAdapter.toJson(writer, value_.totalQty)
    writer.name("auditStatus")
    intAdapter.toJson(writer, value_.auditStatus)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.name("summary")
    stringAdapter.toJson(writer, value_.summary)
    writer.name("apTotal")
    bigDecimalAdapter.toJson(writer, value_.apTotal)
    writer.name("ypTotal")
    bigDecimalAdapter.toJson(writer, value_.ypTotal)
    writer.name("freightTotalMoney")
    bigDecimalAdapter.toJson(writer, value_.freightTotalMoney)
    writer.name("freightType")
    intAdapter.toJson(writer, value_.freightType)
    writer.name("isDraft")
    intAdapter.toJson(writer, value_.isDraft)
    writer.name("ifAuditUpdate")
    // Always written, even though fromJson treats this key as optional.
    intAdapter.toJson(writer, value_.ifAuditUpdate)
    writer.endObject()
  }

  /**
   * The fixed text names the target type in logs and error messages; 50 is only the builder's
   * starting capacity.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("CreatePurchaseAndReturnOrder").append(')')
  }
}
