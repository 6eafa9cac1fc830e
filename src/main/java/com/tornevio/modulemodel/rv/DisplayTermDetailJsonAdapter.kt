/*
 * Reads and writes DisplayTermDetail as a JSON object, using one child adapter per property type,
 * each fetched once when this adapter is built. fromJson records each recognised key in a bit
 * mask, rejects a null for any Int property and requires orderNum. It then builds the object with
 * its primary constructor when every optional key was seen, or otherwise through a defaults
 * constructor found by reflection that receives the mask. toJson writes all fifteen properties in
 * the same order as the options list.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DisplayTermDetailJsonAdapter (
  moshi: Moshi
) : JsonAdapter<DisplayTermDetail>() {
  /**
   * Each key's position is the index selectName returns, the when branch that handles it and the
   * mask bit that branch clears, except that orderNum at index 2 clears no bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "billID", "orderNum",
      "clauseName", "expensesID", "expensesName", "clauseType", "remark", "supplierID", "supplierName",
      "templateID", "displayRuleList", "lastCalculateDate", "historyCalculateList", "selectPTypeList")

  /**
   * One Int adapter serves all seven Int properties; it yields null for a JSON null, which
   * fromJson turns into an error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clauseName")

  private val nullableListOfDisplayDetailAwardAdapter:
      JsonAdapter<List<DisplayDetailAward>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      DisplayDetailAward::class.java), emptySet(), "displayRuleList")

  private val nullableListOfExpenseContractCalculateRecordAdapter:
      JsonAdapter<List<ExpenseContractCalculateRecord>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExpenseContractCalculateRecord::class.java),
      emptySet(), "historyCalculateList")

  private val nullableListOfDisplayDetailRequirementAdapter:
      JsonAdapter<List<DisplayDetailRequirement>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DisplayDetailRequirement::class.java),
      emptySet(), "selectPTypeList")

  @Volatile
  private var constructorRef: Constructor<DisplayTermDetail>? = null

  /**
   * 39 is the exact length of GeneratedJsonAdapter(DisplayTermDetail).
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DisplayTermDetail").append(')') }

  override fun fromJson(reader: JsonReader): DisplayTermDetail {
    // Int properties start at 0 rather than null because the defaults constructor takes primitive
    // ints, and an absent key's placeholder is still passed to it before its default replaces it.
    var id: Int? = 0
    var billID: Int? = 0
    // orderNum alone starts as null, since it has no default and its absence must be detected
    // after the loop.
    var orderNum: Int? = null
    var clauseName: String? = null
    var expensesID: Int? = 0
    var expensesName: String? = null
    var clauseType: Int? = 0
    var remark: String? = null
    var supplierID: Int? = 0
    var supplierName: String? = null
    var templateID: Int? = 0
    var displayRuleList: List<DisplayDetailAward>? = null
    var lastCalculateDate: String? = null
    var historyCalculateList: List<ExpenseContractCalculateRecord>? = null
    var selectPTypeList: List<DisplayDetailRequirement>? = null
    // Bit n of mask0 stands for the option at index n; a bit still set after the loop marks a key
    // that never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for an Int property throws a JsonDataException naming the property and the
          // reader's path instead of keeping the default.
          id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // $mask is the inverse bit mask of id
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          billID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID", "billID",
              reader)
          // $mask is the inverse bit mask of billID
          mask0 = mask0 and 0x00000002.inv()
        }
        // orderNum clears no bit: it has no default, so its presence is checked by the null test
        // after the loop.
        2 -> orderNum = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNum",
            "orderNum", reader)
        3 -> {
          // A nullable property set to JSON null counts as present, so the explicit null replaces
          // whatever default the class declares.
          clauseName = this.nullableStringAdapter.fromJson(reader)
          // $mask is the inverse bit mask of clauseName
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          expensesID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expensesID",
              "expensesID", reader)
          // $mask is the inverse bit mask of expensesID
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          expensesName = this.nullableStringAdapter.fromJson(reader)
          // $mask is the inverse bit mask of expensesName
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          clauseType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clauseType",
              "clauseType", reader)
          // $mask is the inverse bit mask of clauseType
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          remark = this.nullableStringAdapter.fromJson(reader)
          // $mask is the inverse bit mask of remark
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          supplierID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supplierID",
              "supplierID", reader)
          // $mask is the inverse bit mask of supplierID
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          supplierName = this.nullableStringAdapter.fromJson(reader)
          // $mask is the inverse bit mask of supplierName
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          templateID = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("templateID",
              "templateID", reader)
          // $mask is the inverse bit mask of templateID
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          displayRuleList = this.nullableListOfDisplayDetailAwardAdapter.fromJson(reader)
          // $mask is the inverse bit mask of displayRuleList
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          lastCalculateDate = this.nullableStringAdapter.fromJson(reader)
          // $mask is the inverse bit mask of lastCalculateDate
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          historyCalculateList =
              this.nullableListOfExpenseContractCalculateRecordAdapter.fromJson(reader)
          // $mask is the inverse bit mask of historyCalculateList
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          selectPTypeList = this.nullableListOfDisplayDetailRequirementAdapter.fromJson(reader)
          // $mask is the inverse bit mask of selectPTypeList
          mask0 = mask0 and 0x00004000.inv()
        }
      }
    }
    reader.endObject()
    // -32764 is -1 with bits 0, 1 and 3 through 14 cleared, meaning every key except orderNum was
    // present; bit 2 stays set because orderNum never clears it.
    if (mask0 == -32764) {
      // The !! calls cannot fail here because every Int branch throws on null before clearing its
      // bit, and a missing orderNum throws a JsonDataException in either path.
      return DisplayTermDetail(
        id = id!!.toInt(),
        billID = billID!!.toInt(),
        orderNum = orderNum ?: throw Util.missingProperty("orderNum", "orderNum", reader),
        clauseName = clauseName,
        expensesID = expensesID!!.toInt(),
        expensesName = expensesName,
        clauseType = clauseType!!.toInt(),
        remark = remark,
        supplierID = supplierID!!.toInt(),
        supplierName = supplierName,
        templateID = templateID!!.toInt(),
        displayRuleList = displayRuleList,
        lastCalculateDate = lastCalculateDate,
        historyCalculateList = historyCalculateList,
        selectPTypeList = selectPTypeList
      )
    } else {
      // With any optional key absent, the constructor taking the fifteen values, an Int mask and a
      // marker is looked up once, and each set mask bit makes Kotlin use that parameter's default.
      // Example: JSON with only orderNum, id and remark gives mask0 = -1 & ~1 & ~0x80 = -130, so
      // every other optional property takes its default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          DisplayTermDetail::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, List::class.java, String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker slot; arguments must follow the declared parameter
      // order, as the mask bits do.
      return localConstructor.newInstance(
        id,
        billID,
        orderNum ?: throw Util.missingProperty("orderNum", "orderNum", reader),
        clauseName,
        expensesID,
        expensesName,
        clauseType,
        remark,
        supplierID,
        supplierName,
        templateID,
        displayRuleList,
        lastCalculateDate,
        historyCalculateList,
        selectPTypeList,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: DisplayTermDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, nulls included; whether a null name and value pair reaches the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    this.intAdapter.toJson(writer, value.id)
    writer.name("billID")
    this.intAdapter.toJson(writer, value.billID)
    writer.name("orderNum")
    this.intAdapter.toJson(writer, value.orderNum)
    writer.name("clauseName")
    this.nullableStringAdapter.toJson(writer, value.clauseName)
    writer.name("expensesID")
    this.intAdapter.toJson(writer, value.expensesID)
    writer.name("expensesName")
    this.nullableStringAdapter.toJson(writer, value.expensesName)
    writer.name("clauseType")
    this.intAdapter.toJson(writer, value.clauseType)
    writer.name("remark")
    this.nullableStringAdapter.toJson(writer, value.remark)
    writer.name("supplierID")
    this.intAdapter.toJson(writer, value.supplierID)
    writer.name("supplierName")
    this.nullableStringAdapter.toJson(writer, value.supplierName)
    writer.name("templateID")
    this.intAdapter.toJson(writer, value.templateID)
    writer.name("displayRuleList")
    this.nullableListOfDisplayDetailAwardAdapter.toJson(writer, value.displayRuleList)
    writer.name("lastCalculateDate")
    this.nullableStringAdapter.toJson(writer, value.lastCalculateDate)
    writer.name("historyCalculateList")
    this.nullableListOfExpenseContractCalculateRecordAdapter.toJson(writer, value.historyCalculateList)
    writer.name("selectPTypeList")
    this.nullableListOfDisplayDetailRequirementAdapter.toJson(writer, value.selectPTypeList)
    writer.endObject()
  }
}
