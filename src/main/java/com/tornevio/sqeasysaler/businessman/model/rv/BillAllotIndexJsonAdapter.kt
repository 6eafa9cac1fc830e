/*
 * Converts BillAllotIndex objects to and from JSON with Moshi. Reading takes one JSON object and
 * matches each key against a fixed table of 42 names, and writing emits every property back under
 * the same names in the same order. Three delegate adapters, built once from the Moshi instance,
 * handle nullable strings, non-null Ints and non-null BigDecimals. While reading, two bit masks
 * record which keys appeared. When all of them did, the primary constructor is called directly;
 * otherwise a reflectively found constructor, cached in a volatile field across calls, receives
 * the masks so that absent properties take their declared defaults.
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
 * Each instance is tied to one Moshi instance and can serve any number of reads and writes. Its
 * only mutable state is the constructor cache.
 */
class BillAllotIndexJsonAdapter(moshi: Moshi) : JsonAdapter<BillAllotIndex>() {
  /**
   * The position of each name is both the index selectName returns and the number of the when
   * branch in fromJson that handles it. Inserting or reordering a name therefore shifts every
   * branch and every mask bit. Indices 0-31 map to bits of mask0 and indices 32-41 to bits 0-9 of
   * mask1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allotTypeName",
      "inKTypeName", "outKTypeName", "eTypeName", "creatorName", "distributionID", "billCode",
      "billDate", "inKTypeID", "outKTypeID", "eTypeID", "departmentId", "creatorID",
      "inTotalMoney", "outTotalMoney", "showTotalMoeny", "totalQty", "createDate",
      "lastUpdateDate", "auditStatus", "isVoid", "allotType", "isDraft", "id", "remark", "summary",
      "billTypeName", "assistUnitName", "editAuth", "printAuth", "deleteAuth", "redWordAuth",
      "copyAuth", "redReason", "redFlag", "redWord", "costViewAuth", "cloudPrintAuth", "shareAuth",
      "printNumber", "totalQtyStr", "examineStatus")

  /**
   * Shared by all 15 String properties. It accepts a JSON null as a Kotlin null, so none of these
   * keys fail on null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "allotTypeName")

  /**
   * Shared by all 23 Int properties. For each of them, fromJson rejects a null result instead of
   * storing it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "distributionID")

  /**
   * Shared by the four BigDecimal properties. The Moshi instance has to supply this adapter when
   * this class is constructed, and a null result is rejected the same way as for the Ints.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "inTotalMoney")

  @Volatile
  private var constructorRef: Constructor<BillAllotIndex>? = null

  /**
   * Fixed label naming the target class, used when the adapter is printed.
   */
  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "BillAllotIndex" + ")"
  }

  /**
   * Reads one JSON object in a single pass. Each recognised key fills its local and clears its
   * mask bit. A key that repeats overwrites the earlier value and clears the same bit again. A
   * missing key leaves its local at the starting placeholder with its bit still set.
   */
  override fun fromJson(reader: JsonReader): BillAllotIndex {
    // Non-null properties start at placeholders: 0 for Int and null for BigDecimal. On the
    // direct-constructor path every one of them has been overwritten. On the reflective path a
    // placeholder is passed only where its bit is still set.
    var distributionID:Int? = 0
    var inKTypeID:Int? = 0
    var outKTypeID:Int? = 0
    var eTypeID:Int? = 0
    var departmentId:Int? = 0
    var creatorID:Int? = 0
    var inTotalMoney:BigDecimal? = null
    var outTotalMoney:BigDecimal? = null
    var showTotalMoeny:BigDecimal? = null
    var totalQty:BigDecimal? = null
    var auditStatus:Int? = 0
    var isVoid:Int? = 0
    var allotType:Int? = 0
    var isDraft:Int? = 0
    var id:Int? = 0
    // A cleared bit marks a property read from JSON; set bits let the synthetic constructor apply defaults.
    var mask0 = -1
    // Starts at -1 like mask0, but only its low 10 bits, for keys 32-41, are ever cleared. The
    // upper 22 bits stay set, which the final check relies on.
    var mask1 = -1
    var allotTypeName: String? = null
    var inKTypeName: String? = null
    var outKTypeName: String? = null
    var eTypeName: String? = null
    var creatorName: String? = null
    var billCode: String? = null
    var billDate: String? = null
    var createDate: String? = null
    var lastUpdateDate: String? = null
    var remark: String? = null
    var summary: String? = null
    var billTypeName: String? = null
    var assistUnitName: String? = null
    var editAuth:Int? = 0
    var printAuth:Int? = 0
    var deleteAuth:Int? = 0
    var redWordAuth:Int? = 0
    var copyAuth:Int? = 0
    var redReason: String? = null
    var redFlag:Int? = 0
    var redWord:Int? = 0
    var costViewAuth:Int? = 0
    var cloudPrintAuth:Int? = 0
    var shareAuth:Int? = 0
    var printNumber:Int? = 0
    var totalQtyStr: String? = null
    var examineStatus:Int? = 0

    // Fails unless the next token opens an object. A JSON null for the whole value is not handled
    // here.
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the next name in options. For an unlisted name it returns -1 and
      // leaves the name unconsumed.
      when (reader.selectName(this.options)) {
        -1 -> {
          // The unmatched name has to be consumed before its value can be skipped. skipValue
          // discards a nested object or array whole.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Each branch clears the bit equal to 2 to the power of its index. Example: key 0 ANDs
          // with 1.inv(), which is -2, taking mask0 from -1 to -2.
          allotTypeName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          inKTypeName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          outKTypeName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          eTypeName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          creatorName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          // A null from the Int adapter aborts the whole read with an error that names the
          // property, the JSON key (the same here) and the reader's path. This keeps null out of
          // the non-null constructor parameter.
          distributionID = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("distributionID", "distributionID", reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          billCode = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          billDate = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          inKTypeID = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("inKTypeID", "inKTypeID", reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          outKTypeID = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("outKTypeID", "outKTypeID", reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          eTypeID = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("eTypeID", "eTypeID", reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          departmentId = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("departmentId", "departmentId", reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          creatorID = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("creatorID", "creatorID", reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          // BigDecimal keys follow the same rule as the Int keys: a null result aborts the read.
          inTotalMoney = this.bigDecimalAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("inTotalMoney", "inTotalMoney", reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          outTotalMoney = this.bigDecimalAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("outTotalMoney", "outTotalMoney", reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          showTotalMoeny = this.bigDecimalAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("showTotalMoeny", "showTotalMoeny", reader)
          mask0 = mask0 and 32768.inv()
        }
        16 -> {
          totalQty = this.bigDecimalAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("totalQty", "totalQty", reader)
          mask0 = mask0 and 65536.inv()
        }
        17 -> {
          createDate = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 131072.inv()
        }
        18 -> {
          lastUpdateDate = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 262144.inv()
        }
        19 -> {
          auditStatus = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("auditStatus", "auditStatus", reader)
          mask0 = mask0 and 524288.inv()
        }
        20 -> {
          isVoid = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isVoid", "isVoid", reader)
          mask0 = mask0 and 1048576.inv()
        }
        21 -> {
          allotType = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("allotType", "allotType", reader)
          mask0 = mask0 and 2097152.inv()
        }
        22 -> {
          isDraft = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isDraft", "isDraft", reader)
          mask0 = mask0 and 4194304.inv()
        }
        23 -> {
          id = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 8388608.inv()
        }
        24 -> {
          remark = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16777216.inv()
        }
        25 -> {
          summary = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 33554432.inv()
        }
        26 -> {
          billTypeName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 67108864.inv()
        }
        27 -> {
          assistUnitName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 134217728.inv()
        }
        28 -> {
          editAuth = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("editAuth", "editAuth", reader)
          mask0 = mask0 and 268435456.inv()
        }
        29 -> {
          printAuth = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("printAuth", "printAuth", reader)
          mask0 = mask0 and 536870912.inv()
        }
        30 -> {
          deleteAuth = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("deleteAuth", "deleteAuth", reader)
          mask0 = mask0 and 1073741824.inv()
        }
        31 -> {
          redWordAuth = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("redWordAuth", "redWordAuth", reader)
          // Index 31 is the sign bit, whose value 1 shl 31 equals Int.MIN_VALUE. ANDing with
          // Int.MAX_VALUE (all bits except the sign) clears it, so mask0 reaches 0 once keys 0-31
          // have all appeared.
          mask0 = mask0 and Int.MAX_VALUE
        }
        32 -> {
          copyAuth = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("copyAuth", "copyAuth", reader)
          // From index 32 onward the bits of mask0 are used up, so numbering restarts at bit 0 of
          // mask1. Key 32 maps to bit 0, and key 41 to bit 9.
          mask1 = mask1 and 1.inv()
        }
        33 -> {
          // Nullable string keys in mask1 still clear their bit, so an explicit JSON null counts
          // as present and overrides any default.
          redReason = this.nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 2.inv()
        }
        34 -> {
          redFlag = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("redFlag", "redFlag", reader)
          mask1 = mask1 and 4.inv()
        }
        35 -> {
          redWord = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("redWord", "redWord", reader)
          mask1 = mask1 and 8.inv()
        }
        36 -> {
          costViewAuth = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("costViewAuth", "costViewAuth", reader)
          mask1 = mask1 and 16.inv()
        }
        37 -> {
          cloudPrintAuth = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cloudPrintAuth", "cloudPrintAuth", reader)
          mask1 = mask1 and 32.inv()
        }
        38 -> {
          shareAuth = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("shareAuth", "shareAuth", reader)
          mask1 = mask1 and 64.inv()
        }
        39 -> {
          printNumber = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("printNumber", "printNumber", reader)
          mask1 = mask1 and 128.inv()
        }
        40 -> {
          totalQtyStr = this.nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 256.inv()
        }
        41 -> {
          // The last key clears bit 9 (512) of mask1. After it, the low 10 bits of mask1 are all
          // clear when every key from 32 to 41 has appeared.
          examineStatus = this.intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("examineStatus", "examineStatus", reader)
          mask1 = mask1 and 512.inv()
        }
        else -> Unit
      }
    }
    // Consumes the closing brace. The loop above has already gone through every name in the
    // object.
    reader.endObject()
    // The fast path needs every one of the 42 keys at least once. mask0 must be 0, and mask1 must
    // be -1 with its low 10 bits cleared: -1 and 1023.inv() gives -1024. Example: if only remark
    // (index 24) is absent, mask0 is 16777216, so the fast path is skipped.
    if (mask0 == 0 && mask1 == -1024) {
      // Every non-null local was assigned by its branch before this point, so each !! holds and no
      // reflection is needed.
      return BillAllotIndex(
          allotTypeName = allotTypeName,
          inKTypeName = inKTypeName,
          outKTypeName = outKTypeName,
          eTypeName = eTypeName,
          creatorName = creatorName,
          distributionID = distributionID!!,
          billCode = billCode,
          billDate = billDate,
          inKTypeID = inKTypeID!!,
          outKTypeID = outKTypeID!!,
          eTypeID = eTypeID!!,
          departmentId = departmentId!!,
          creatorID = creatorID!!,
          inTotalMoney = inTotalMoney!!,
          outTotalMoney = outTotalMoney!!,
          showTotalMoeny = showTotalMoeny!!,
          totalQty = totalQty!!,
          createDate = createDate,
          lastUpdateDate = lastUpdateDate,
          auditStatus = auditStatus!!,
          isVoid = isVoid!!,
          allotType = allotType!!,
          isDraft = isDraft!!,
          id = id!!,
          remark = remark,
          summary = summary,
          billTypeName = billTypeName,
          assistUnitName = assistUnitName,
          editAuth = editAuth!!,
          printAuth = printAuth!!,
          deleteAuth = deleteAuth!!,
          redWordAuth = redWordAuth!!,
          copyAuth = copyAuth!!,
          redReason = redReason,
          redFlag = redFlag!!,
          redWord = redWord!!,
          costViewAuth = costViewAuth!!,
          cloudPrintAuth = cloudPrintAuth!!,
          shareAuth = shareAuth!!,
          printNumber = printNumber!!,
          totalQtyStr = totalQtyStr,
          examineStatus = examineStatus!!)
    }
    // Looked up by exact parameter types. These are the 42 property types in declaration order,
    // using primitive int for Int, followed by two Int masks and the marker type, which matches
    // the Kotlin synthetic constructor for default arguments. If the class's parameter order or
    // types change, this lookup throws NoSuchMethodException.
    val localConstructor = this.constructorRef ?: BillAllotIndex::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
        String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      .also { this.constructorRef = it }
    // Arguments follow the order of the lookup. Any property whose mask bit is still set gets its
    // declared default instead of the value passed, and the trailing null fills the marker slot.
    // Example: if only id is missing, mask0 is 8388608 (bit 23) and mask1 is -1024, so id takes
    // its default and the placeholder 0 is ignored.
    return localConstructor.newInstance(
        allotTypeName, inKTypeName, outKTypeName, eTypeName, creatorName, distributionID, billCode
        , billDate,
        inKTypeID, outKTypeID, eTypeID, departmentId, creatorID, inTotalMoney, outTotalMoney,
        showTotalMoeny, totalQty, createDate, lastUpdateDate, auditStatus, isVoid, allotType, isDraft, id
        , remark, summary, billTypeName, assistUnitName, editAuth, printAuth, deleteAuth,
        redWordAuth, copyAuth, redReason, redFlag, redWord, costViewAuth, cloudPrintAuth, shareAuth,
        printNumber, totalQtyStr, examineStatus, mask0,
        mask1, null)
  }

  /**
   * Writes all 42 properties in the order of the options table, so every key emitted is one that
   * fromJson recognises.
   */
  override fun toJson(writer: JsonWriter, value_: BillAllotIndex?) {
    // A null value is refused outright. Wrapping the adapter with nullSafe() writes JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name and value below must be written between this call and endObject, or the writer
    // reports a malformed document.
    writer.beginObject()
    writer.name("allotTypeName")
    // A null string is passed to the adapter as JSON null. Whether its key then appears depends on
    // the writer's serializeNulls setting, and a dropped key leaves its mask bit set when the
    // output is read back.
    this.nullableStringAdapter.toJson(writer, value_.allotTypeName)
    writer.name("inKTypeName")
    this.nullableStringAdapter.toJson(writer, value_.inKTypeName)
    writer.name("outKTypeName")
    this.nullableStringAdapter.toJson(writer, value_.outKTypeName)
    writer.name("eTypeName")
    this.nullableStringAdapter.toJson(writer, value_.eTypeName)
    writer.name("creatorName")
    this.nullableStringAdapter.toJson(writer, value_.creatorName)
    writer.name("distributionID")
    // Int and BigDecimal properties are non-null, so their keys are always written with a value.
    this.intAdapter.toJson(writer, value_.distributionID)
    writer.name("billCode")
    this.nullableStringAdapter.toJson(writer, value_.billCode)
    writer.name("billDate")
    this.nullableStringAdapter.toJson(writer, value_.billDate)
    writer.name("inKTypeID")
    this.intAdapter.toJson(writer, value_.inKTypeID)
    writer.name("outKTypeID")
    this.intAdapter.toJson(writer, value_.outKTypeID)
    writer.name("eTypeID")
    this.intAdapter.toJson(writer, value_.eTypeID)
    writer.name("departmentId")
    this.intAdapter.toJson(writer, value_.departmentId)
    writer.name("creatorID")
    this.intAdapter.toJson(writer, value_.creatorID)
    writer.name("inTotalMoney")
    this.bigDecimalAdapter.toJson(writer, value_.inTotalMoney)
    writer.name("outTotalMoney")
    this.bigDecimalAdapter.toJson(writer, value_.outTotalMoney)
    writer.name("showTotalMoeny")
    this.bigDecimalAdapter.toJson(writer, value_.showTotalMoeny)
    writer.name("totalQty")
    // The BigDecimal output format comes from the adapter supplied by Moshi, not from this class.
    this.bigDecimalAdapter.toJson(writer, value_.totalQty)
    writer.name("createDate")
    this.nullableStringAdapter.toJson(writer, value_.createDate)
    writer.name("lastUpdateDate")
    this.nullableStringAdapter.toJson(writer, value_.lastUpdateDate)
    writer.name("auditStatus")
    this.intAdapter.toJson(writer, value_.auditStatus)
    writer.name("isVoid")
    this.intAdapter.toJson(writer, value_.isVoid)
    writer.name("allotType")
    this.intAdapter.toJson(writer, value_.allotType)
    writer.name("isDraft")
    this.intAdapter.toJson(writer, value_.isDraft)
    writer.name("id")
    this.intAdapter.toJson(writer, value_.id)
    writer.name("remark")
    this.nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("summary")
    this.nullableStringAdapter.toJson(writer, value_.summary)
    writer.name("billTypeName")
    this.nullableStringAdapter.toJson(writer, value_.billTypeName)
    writer.name("assistUnitName")
    this.nullableStringAdapter.toJson(writer, value_.assistUnitName)
    writer.name("editAuth")
    this.intAdapter.toJson(writer, value_.editAuth)
    writer.name("printAuth")
    this.intAdapter.toJson(writer, value_.printAuth)
    writer.name("deleteAuth")
    this.intAdapter.toJson(writer, value_.deleteAuth)
    writer.name("redWordAuth")
    this.intAdapter.toJson(writer, value_.redWordAuth)
    writer.name("copyAuth")
    this.intAdapter.toJson(writer, value_.copyAuth)
    writer.name("redReason")
    this.nullableStringAdapter.toJson(writer, value_.redReason)
    writer.name("redFlag")
    this.intAdapter.toJson(writer, value_.redFlag)
    writer.name("redWord")
    this.intAdapter.toJson(writer, value_.redWord)
    writer.name("costViewAuth")
    this.intAdapter.toJson(writer, value_.costViewAuth)
    writer.name("cloudPrintAuth")
    this.intAdapter.toJson(writer, value_.cloudPrintAuth)
    writer.name("shareAuth")
    this.intAdapter.toJson(writer, value_.shareAuth)
    writer.name("printNumber")
    this.intAdapter.toJson(writer, value_.printNumber)
    writer.name("totalQtyStr")
    this.nullableStringAdapter.toJson(writer, value_.totalQtyStr)
    writer.name("examineStatus")
    // The last key matches the last entry of options. A property added to one place and not the
    // other would be lost on the round trip.
    this.intAdapter.toJson(writer, value_.examineStatus)
    writer.endObject()
  }
}
