/*
 * Converts LossOrderDetailBillIndex objects to and from JSON objects with Moshi, mapping 40 JSON
 * names one-to-one onto constructor parameters. Reading records which names were seen in two
 * bitmasks. If every name appears, it calls the constructor directly. Otherwise it looks up,
 * caches and invokes Kotlin's defaults constructor, passing the masks so that absent parameters
 * take their declared defaults. Writing emits the names in the same order as the options table.
 * The three delegate adapters, the options table and the cached constructor are the only state,
 * and every call shares them.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Holds one Moshi adapter per value type (Int, nullable String, BigDecimal) and reuses each across
 * all fields of that type; nothing here is per-read state.
 */
class LossOrderDetailBillIndexJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LossOrderDetailBillIndex>() {
  /**
   * A name's position in this list is the index that selectName returns, so it is also the case
   * label in fromJson and the mask bit: index n below 32 is bit n of mask0, and index n from 32 up
   * is bit n-32 of mask1. Reordering or inserting a name without renumbering the cases and bits
   * would store values in the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("auditStatus",
      "auditStatusString", "billCode", "billDate", "billType", "createDate", "creatorID",
      "creatorName", "departmentId", "eTypeID", "eTypeName", "id", "isDelted", "kTypeID",
      "kTypeName", "lastUpdateDate", "remark", "status", "statusString", "summary", "totalMoney",
      "showTotalMoeny", "isDraft", "totalQty", "editAuth", "printAuth", "deleteAuth", "redWordAuth",
      "copyAuth", "cloudPrintAuth", "shareAuth", "billTypeName", "assistUnitName", "outTotalMoney",
      "settleAccountsTotal", "redReason", "redFlag", "redWord", "printNumber", "totalQtyStr")

  /**
   * Shared by the 20 Int fields. The name argument only labels the first field that uses it. A
   * JSON null read through this adapter comes back as null, and fromJson turns that into an error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "auditStatus")

  /**
   * Shared by the 15 String fields. A JSON null is kept as null and still counts as present.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "auditStatusString")

  /**
   * Shared by the 5 BigDecimal fields. The lookup happens here at construction, so the Moshi
   * instance must be able to supply a BigDecimal adapter before this class can be built.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "totalMoney")

  /**
   * Cache for the defaults constructor, filled on the first read that lacks some name. Volatile
   * makes a stored value visible to other threads. Two threads racing can each do the reflective
   * lookup once, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<LossOrderDetailBillIndex>? = null

  /**
   * The capacity of 46 is exactly 21 + 24 + 1 characters, the length of the text being built.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("LossOrderDetailBillIndex").append(')') }

  /**
   * Reads one JSON object in a single pass, setting locals and clearing mask bits per name, then
   * builds the result by one of two routes chosen by the masks.
   */
  override fun fromJson(reader: JsonReader): LossOrderDetailBillIndex {
    // Each local starts as 0 or null. Those starting values reach the defaults constructor only
    // for parameters whose mask bit is still set, and Kotlin then uses the declared default
    // instead.
    var auditStatus: Int? = 0
    var auditStatusString: String? = null
    var billCode: String? = null
    var billDate: String? = null
    var billType: Int? = 0
    var createDate: String? = null
    var creatorID: Int? = 0
    var creatorName: String? = null
    var departmentId: Int? = 0
    var eTypeID: Int? = 0
    var eTypeName: String? = null
    var id: Int? = 0
    var isDelted: Int? = 0
    var kTypeID: Int? = 0
    var kTypeName: String? = null
    var lastUpdateDate: String? = null
    var remark: String? = null
    var status: Int? = 0
    var statusString: String? = null
    var summary: String? = null
    var totalMoney: BigDecimal? = null
    var showTotalMoeny: BigDecimal? = null
    var isDraft: Int? = 0
    var totalQty: BigDecimal? = null
    var editAuth: Int? = 0
    var printAuth: Int? = 0
    var deleteAuth: Int? = 0
    var redWordAuth: Int? = 0
    var copyAuth: Int? = 0
    var cloudPrintAuth: Int? = 0
    var shareAuth: Int? = 0
    var billTypeName: String? = null
    var assistUnitName: String? = null
    var outTotalMoney: BigDecimal? = null
    var settleAccountsTotal: BigDecimal? = null
    var redReason: String? = null
    var redFlag: Int? = 0
    var redWord: Int? = 0
    var printNumber: Int? = 0
    var totalQtyStr: String? = null
    // -1 has all 32 bits set, meaning nothing seen yet, and each case clears only its own bit.
    // Example: a body holding only "id" (index 11) ends with mask0 = 0xFFFFF7FF and mask1 = -1.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next name against the prebuilt options and returns its index, or
      // -1 for a name not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so the loop resumes at the next
          // name.
          reader.skipValue()
        }
        0 -> {
          // For non-null fields, a JSON null throws JsonDataException naming the field and the
          // reader path instead of storing null. The same pattern applies to every Int and
          // BigDecimal case below.
          auditStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auditStatus",
              "auditStatus", reader)
          // Clearing a bit twice has no further effect, so a duplicated name simply overwrites the
          // earlier value and the last occurrence wins.
          mask0 = mask0 and 0x000001.inv()
        }
        1 -> {
          // An explicit null still clears the bit, so it replaces the declared default with null.
          auditStatusString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000002.inv()
        }
        2 -> {
          billCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000004.inv()
        }
        3 -> {
          billDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000008.inv()
        }
        4 -> {
          billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
              "billType", reader)
          mask0 = mask0 and 0x000010.inv()
        }
        5 -> {
          createDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000020.inv()
        }
        6 -> {
          creatorID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creatorID",
              "creatorID", reader)
          mask0 = mask0 and 0x000040.inv()
        }
        7 -> {
          creatorName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000080.inv()
        }
        8 -> {
          departmentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("departmentId",
              "departmentId", reader)
          mask0 = mask0 and 0x000100.inv()
        }
        9 -> {
          eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID", "eTypeID",
              reader)
          mask0 = mask0 and 0x000200.inv()
        }
        10 -> {
          eTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000400.inv()
        }
        11 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x000800.inv()
        }
        12 -> {
          isDelted = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDelted", "isDelted",
              reader)
          mask0 = mask0 and 0x001000.inv()
        }
        13 -> {
          kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID", "kTypeID",
              reader)
          mask0 = mask0 and 0x002000.inv()
        }
        14 -> {
          kTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x004000.inv()
        }
        15 -> {
          lastUpdateDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x008000.inv()
        }
        16 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x010000.inv()
        }
        17 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0x020000.inv()
        }
        18 -> {
          statusString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x040000.inv()
        }
        19 -> {
          summary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x080000.inv()
        }
        20 -> {
          // Amounts follow the same rule as the Int fields: JSON null is rejected, and any value
          // the BigDecimal adapter accepts is stored as is.
          totalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalMoney",
              "totalMoney", reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          showTotalMoeny = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "showTotalMoeny", "showTotalMoeny", reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          isDraft = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDraft", "isDraft",
              reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          totalQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalQty",
              "totalQty", reader)
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          editAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editAuth",
              "editAuth", reader)
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          printAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("printAuth",
              "printAuth", reader)
          mask0 = mask0 and 0x2000000.inv()
        }
        26 -> {
          deleteAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleteAuth",
              "deleteAuth", reader)
          mask0 = mask0 and 0x4000000.inv()
        }
        27 -> {
          redWordAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redWordAuth",
              "redWordAuth", reader)
          mask0 = mask0 and 0x8000000.inv()
        }
        28 -> {
          copyAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copyAuth",
              "copyAuth", reader)
          mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
          cloudPrintAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cloudPrintAuth",
              "cloudPrintAuth", reader)
          mask0 = mask0 and 0x20000000.inv()
        }
        30 -> {
          shareAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareAuth",
              "shareAuth", reader)
          mask0 = mask0 and 0x40000000.inv()
        }
        31 -> {
          billTypeName = nullableStringAdapter.fromJson(reader)
          // Bit 31 is the sign bit and 0x7FFFFFFF is its inverse, so this clears it like the other
          // cases. mask0 reaches 0 only once all indexes 0–31 have been seen.
          mask0 = mask0 and 0x7FFFFFFF
        }
        32 -> {
          assistUnitName = nullableStringAdapter.fromJson(reader)
          // Index 32 starts the second mask at bit 0. mask1 covers indexes 32 to 39, which is
          // eight bits.
          mask1 = mask1 and 0x00000001.inv()
        }
        33 -> {
          outTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "outTotalMoney", "outTotalMoney", reader)
          mask1 = mask1 and 0x00000002.inv()
        }
        34 -> {
          settleAccountsTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "settleAccountsTotal", "settleAccountsTotal", reader)
          mask1 = mask1 and 0x00000004.inv()
        }
        35 -> {
          redReason = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000008.inv()
        }
        36 -> {
          redFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redFlag", "redFlag",
              reader)
          mask1 = mask1 and 0x00000010.inv()
        }
        37 -> {
          redWord = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redWord", "redWord",
              reader)
          mask1 = mask1 and 0x00000020.inv()
        }
        38 -> {
          printNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("printNumber",
              "printNumber", reader)
          mask1 = mask1 and 0x00000040.inv()
        }
        39 -> {
          totalQtyStr = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000080.inv()
        }
      }
    }
    reader.endObject()
    // mask0 == 0 means indexes 0–31 were all read. mask1 only ever loses its low 8 bits, so
    // 0xFFFFFF00 means indexes 32–39 were all read. Only then can every local be passed straight
    // to the constructor.
    if (mask0 == 0 && mask1 == 0xFFFFFF00.toInt()) {
      // The as casts only strip nullability. They cannot fail here, because each of those fields
      // was read through a branch that throws on null.
      return LossOrderDetailBillIndex(
          auditStatus = auditStatus as Int,
          auditStatusString = auditStatusString,
          billCode = billCode,
          billDate = billDate,
          billType = billType as Int,
          createDate = createDate,
          creatorID = creatorID as Int,
          creatorName = creatorName,
          departmentId = departmentId as Int,
          eTypeID = eTypeID as Int,
          eTypeName = eTypeName,
          id = id as Int,
          isDelted = isDelted as Int,
          kTypeID = kTypeID as Int,
          kTypeName = kTypeName,
          lastUpdateDate = lastUpdateDate,
          remark = remark,
          status = status as Int,
          statusString = statusString,
          summary = summary,
          totalMoney = totalMoney as BigDecimal,
          showTotalMoeny = showTotalMoeny as BigDecimal,
          isDraft = isDraft as Int,
          totalQty = totalQty as BigDecimal,
          editAuth = editAuth as Int,
          printAuth = printAuth as Int,
          deleteAuth = deleteAuth as Int,
          redWordAuth = redWordAuth as Int,
          copyAuth = copyAuth as Int,
          cloudPrintAuth = cloudPrintAuth as Int,
          shareAuth = shareAuth as Int,
          billTypeName = billTypeName,
          assistUnitName = assistUnitName,
          outTotalMoney = outTotalMoney as BigDecimal,
          settleAccountsTotal = settleAccountsTotal as BigDecimal,
          redReason = redReason,
          redFlag = redFlag as Int,
          redWord = redWord as Int,
          printNumber = printNumber as Int,
          totalQtyStr = totalQtyStr
      )
    } else {
      // The lookup signature is the 40 parameter types in declaration order, with Int as primitive
      // int, followed by two Int masks and the marker type that Kotlin's defaults constructor
      // takes. Any change to the class's parameters must be mirrored here, or
      // getDeclaredConstructor throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LossOrderDetailBillIndex> = this.constructorRef ?:
          LossOrderDetailBillIndex::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, BigDecimal::class.java, BigDecimal::class.java,
          Int::class.javaPrimitiveType, BigDecimal::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, BigDecimal::class.java, BigDecimal::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored after the first lookup so that later partial reads skip reflection.
        this.constructorRef = it
      }
      // Arguments follow the parameter order, then mask0, mask1 and null for the marker.
      // Reflection unboxes the Int values. For each parameter whose bit is still set, the passed 0
      // or null is ignored in favour of the declared default.
      return localConstructor.newInstance(
          auditStatus,
          auditStatusString,
          billCode,
          billDate,
          billType,
          createDate,
          creatorID,
          creatorName,
          departmentId,
          eTypeID,
          eTypeName,
          id,
          isDelted,
          kTypeID,
          kTypeName,
          lastUpdateDate,
          remark,
          status,
          statusString,
          summary,
          totalMoney,
          showTotalMoeny,
          isDraft,
          totalQty,
          editAuth,
          printAuth,
          deleteAuth,
          redWordAuth,
          copyAuth,
          cloudPrintAuth,
          shareAuth,
          billTypeName,
          assistUnitName,
          outTotalMoney,
          settleAccountsTotal,
          redReason,
          redFlag,
          redWord,
          printNumber,
          totalQtyStr,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * Writes every property under the same names that fromJson reads, so this output can be read
   * back by this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: LossOrderDetailBillIndex?) {
    // This adapter handles only non-null values. A nullable slot needs the wrapper that nullSafe
    // returns, which writes JSON null itself.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // When a String property is null, that null is handed to the writer. Whether the name appears
    // in the output then depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("auditStatus")
    // Int and BigDecimal properties are non-null in the constructor, so these calls never hand a
    // null to their adapters.
    intAdapter.toJson(writer, value_.auditStatus)
    writer.name("auditStatusString")
    nullableStringAdapter.toJson(writer, value_.auditStatusString)
    writer.name("billCode")
    nullableStringAdapter.toJson(writer, value_.billCode)
    writer.name("billDate")
    nullableStringAdapter.toJson(writer, value_.billDate)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.name("createDate")
    nullableStringAdapter.toJson(writer, value_.createDate)
    writer.name("creatorID")
    intAdapter.toJson(writer, value_.creatorID)
    writer.name("creatorName")
    nullableStringAdapter.toJson(writer, value_.creatorName)
    writer.name("departmentId")
    intAdapter.toJson(writer, value_.departmentId)
    writer.name("eTypeID")
    intAdapter.toJson(writer, value_.eTypeID)
    writer.name("eTypeName")
    nullableStringAdapter.toJson(writer, value_.eTypeName)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("isDelted")
    intAdapter.toJson(writer, value_.isDelted)
    writer.name("kTypeID")
    intAdapter.toJson(writer, value_.kTypeID)
    writer.name("kTypeName")
    nullableStringAdapter.toJson(writer, value_.kTypeName)
    writer.name("lastUpdateDate")
    nullableStringAdapter.toJson(writer, value_.lastUpdateDate)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("statusString")
    nullableStringAdapter.toJson(writer, value_.statusString)
    writer.name("summary")
    nullableStringAdapter.toJson(writer, value_.summary)
    writer.name("totalMoney")
    bigDecimalAdapter.toJson(writer, value_.totalMoney)
    writer.name("showTotalMoeny")
    bigDecimalAdapter.toJson(writer, value_.showTotalMoeny)
    writer.name("isDraft")
    intAdapter.toJson(writer, value_.isDraft)
    writer.name("totalQty")
    bigDecimalAdapter.toJson(writer, value_.totalQty)
    writer.name("editAuth")
    intAdapter.toJson(writer, value_.editAuth)
    writer.name("printAuth")
    intAdapter.toJson(writer, value_.printAuth)
    writer.name("deleteAuth")
    intAdapter.toJson(writer, value_.deleteAuth)
    writer.name("redWordAuth")
    intAdapter.toJson(writer, value_.redWordAuth)
    writer.name("copyAuth")
    intAdapter.toJson(writer, value_.copyAuth)
    writer.name("cloudPrintAuth")
    intAdapter.toJson(writer, value_.cloudPrintAuth)
    writer.name("shareAuth")
    intAdapter.toJson(writer, value_.shareAuth)
    writer.name("billTypeName")
    // billTypeName is index 31, the last bit of mask0. From here on, the names belong to mask1
    // when they are read back.
    nullableStringAdapter.toJson(writer, value_.billTypeName)
    writer.name("assistUnitName")
    nullableStringAdapter.toJson(writer, value_.assistUnitName)
    writer.name("outTotalMoney")
    bigDecimalAdapter.toJson(writer, value_.outTotalMoney)
    writer.name("settleAccountsTotal")
    bigDecimalAdapter.toJson(writer, value_.settleAccountsTotal)
    writer.name("redReason")
    nullableStringAdapter.toJson(writer, value_.redReason)
    writer.name("redFlag")
    intAdapter.toJson(writer, value_.redFlag)
    writer.name("redWord")
    intAdapter.toJson(writer, value_.redWord)
    writer.name("printNumber")
    intAdapter.toJson(writer, value_.printNumber)
    writer.name("totalQtyStr")
    nullableStringAdapter.toJson(writer, value_.totalQtyStr)
    // If all 40 names survive in the output, reading it back takes the direct-constructor branch.
    // If the writer drops null strings, those names are absent on reading, so their declared
    // defaults apply instead of null.
    writer.endObject()
  }
}
