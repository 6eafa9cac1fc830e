/*
 * Converts CommonAndDisplayTerm values to and from JSON objects with Moshi. Reading matches each
 * key against a fixed name table, hands the value to a shared int, string or list adapter, and
 * keeps the results in nullable locals. The object is built only once the JSON object has closed.
 * Writing emits all ten fields in one fixed order. The child adapters are created once in the
 * constructor and reused on every call.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CommonAndDisplayTermJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommonAndDisplayTerm>() {
  /**
   * The position of each name here is the branch number used in fromJson: "id" is 0 and
   * "clauseName" is 3. Reordering this list without renumbering the branches would send values to
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "billID",
      "orderNum", "clauseName", "displayRuleList", "expensesID", "clauseType", "remark",
      "supplierID", "templateID")

  /**
   * One Int adapter serves all seven integer fields, and stringAdapter likewise serves both
   * clauseName and remark.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "clauseName")

  /**
   * Built from the parameterized type List<ExpenseContractDisplayTermAward>, so each element is
   * read and written through that element type's adapter.
   */
  private val listOfExpenseContractDisplayTermAwardAdapter:
      JsonAdapter<List<ExpenseContractDisplayTermAward>> =
      moshi.adapter<List<ExpenseContractDisplayTermAward>>(Types.newParameterizedType(List::class.java,
      ExpenseContractDisplayTermAward::class.java), emptySet(), "displayRuleList")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CommonAndDisplayTerm").append(')') }

  /**
   * Every field is required and non-null. An explicit JSON null throws unexpectedNull at once,
   * while an absent key throws missingProperty after the object ends. If a key appears twice, the
   * later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): CommonAndDisplayTerm {
    var id: Int? = null
    var billID: Int? = null
    var orderNum: Int? = null
    var clauseName: String? = null
    var displayRuleList: List<ExpenseContractDisplayTermAward>? = null
    var expensesID: Int? = null
    var clauseType: Int? = null
    var remark: String? = null
    var supplierID: Int? = null
    var templateID: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the key is not in the table.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID",
            "billID", reader)
        2 -> orderNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNum",
            "orderNum", reader)
        3 -> clauseName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clauseName",
            "clauseName", reader)
        4 -> displayRuleList = listOfExpenseContractDisplayTermAwardAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("displayRuleList", "displayRuleList", reader)
        5 -> expensesID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expensesID",
            "expensesID", reader)
        6 -> clauseType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clauseType",
            "clauseType", reader)
        7 -> remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark",
            "remark", reader)
        8 -> supplierID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supplierID",
            "supplierID", reader)
        9 -> templateID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("templateID",
            "templateID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well. For {"extra":5,"id":1}, skipping "extra" and its 5
          // leaves the reader at "id" for the next hasNext check.
          reader.skipValue()
        }
      }
    }
    // The object is closed before any missing field is checked. The checks then run in argument
    // order, so if both billID and remark are absent, billID is the one reported.
    reader.endObject()
    return CommonAndDisplayTerm(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        billID = billID ?: throw Util.missingProperty("billID", "billID", reader),
        orderNum = orderNum ?: throw Util.missingProperty("orderNum", "orderNum", reader),
        clauseName = clauseName ?: throw Util.missingProperty("clauseName", "clauseName",
            reader),
        displayRuleList = displayRuleList ?: throw Util.missingProperty("displayRuleList",
            "displayRuleList", reader),
        expensesID = expensesID ?: throw Util.missingProperty("expensesID", "expensesID", reader),
        clauseType = clauseType ?: throw Util.missingProperty("clauseType", "clauseType",
            reader),
        remark = remark ?: throw Util.missingProperty("remark", "remark", reader),
        supplierID = supplierID ?: throw Util.missingProperty("supplierID", "supplierID", reader),
        templateID = templateID ?: throw Util.missingProperty("templateID", "templateID", reader)
    )
  }

  /**
   * A null value is rejected here, and callers wrap this adapter with nullSafe() to write nulls.
   */
  override fun toJson(writer: JsonWriter, value_: CommonAndDisplayTerm?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten keys are always written in this order. None is ever omitted, so the output carries
    // every field that fromJson requires.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("billID")
    intAdapter.toJson(writer, value_.billID)
    writer.name("orderNum")
    intAdapter.toJson(writer, value_.orderNum)
    writer.name("clauseName")
    stringAdapter.toJson(writer, value_.clauseName)
    writer.name("displayRuleList")
    listOfExpenseContractDisplayTermAwardAdapter.toJson(writer, value_.displayRuleList)
    writer.name("expensesID")
    intAdapter.toJson(writer, value_.expensesID)
    writer.name("clauseType")
    intAdapter.toJson(writer, value_.clauseType)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.name("supplierID")
    intAdapter.toJson(writer, value_.supplierID)
    writer.name("templateID")
    intAdapter.toJson(writer, value_.templateID)
    writer.endObject()
  }
}
