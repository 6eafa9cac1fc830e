/*
 * Converts ExpenseContractTerm objects to and from JSON objects with Moshi. Reading matches each
 * key against a fixed table of eight names and decodes the value with a shared Int or String
 * adapter. Each value is held in a nullable local until the object closes, and unknown keys are
 * skipped. A JSON null for a known key fails at once, and an absent key fails when the object is
 * built, so all eight fields are required. Writing always emits all eight keys in one fixed order.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExpenseContractTermJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExpenseContractTerm>() {
  /**
   * The position of each name here is the number that selectName returns, so it must match the
   * branch numbers in fromJson; reordering this list without renumbering them would put values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "billID", "orderNum",
      "expensesID", "clauseType", "remark", "supplierID", "templateID")

  /**
   * One Int adapter is shared by all seven integer fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remark")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ExpenseContractTerm").append(')') }

  public override fun fromJson(reader: JsonReader): ExpenseContractTerm {
    var id: Int? = null
    var billID: Int? = null
    var orderNum: Int? = null
    var expensesID: Int? = null
    var clauseType: Int? = null
    var remark: String? = null
    var supplierID: Int? = null
    var templateID: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, the key "billID" selects 1, and a key not in options selects -1.
      when (reader.selectName(options)) {
        // Throwing here rejects an explicit JSON null, which the missing-property check after the
        // loop could not tell apart from an absent key.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID", "billID",
            reader)
        2 -> orderNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNum",
            "orderNum", reader)
        3 -> expensesID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expensesID",
            "expensesID", reader)
        4 -> clauseType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clauseType",
            "clauseType", reader)
        5 -> remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark",
            "remark", reader)
        6 -> supplierID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supplierID",
            "supplierID", reader)
        7 -> templateID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("templateID",
            "templateID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the
          // reader stays on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps the last value read, and a key never seen leaves its local
    // null, so missingProperty throws here.
    return ExpenseContractTerm(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        billID = billID ?: throw Util.missingProperty("billID", "billID", reader),
        orderNum = orderNum ?: throw Util.missingProperty("orderNum", "orderNum", reader),
        expensesID = expensesID ?: throw Util.missingProperty("expensesID", "expensesID", reader),
        clauseType = clauseType ?: throw Util.missingProperty("clauseType", "clauseType", reader),
        remark = remark ?: throw Util.missingProperty("remark", "remark", reader),
        supplierID = supplierID ?: throw Util.missingProperty("supplierID", "supplierID", reader),
        templateID = templateID ?: throw Util.missingProperty("templateID", "templateID", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ExpenseContractTerm?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("billID")
    intAdapter.toJson(writer, value_.billID)
    writer.name("orderNum")
    intAdapter.toJson(writer, value_.orderNum)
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
