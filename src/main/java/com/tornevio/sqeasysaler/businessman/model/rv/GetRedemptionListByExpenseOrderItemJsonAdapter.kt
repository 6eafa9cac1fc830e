/*
 * Converts GetRedemptionListByExpenseOrderItem to and from JSON with Moshi, mapping ten JSON keys
 * one-to-one onto the item's constructor parameters. fromJson reads keys in any order and
 * dispatches on their index in options. It hands each value to a per-type adapter obtained once
 * from the Moshi instance and records in a bitmask which keys it has seen. That mask chooses
 * between a direct constructor call and a reflective call to Kotlin's synthetic default-argument
 * constructor, whose lookup is cached in constructorRef. toJson writes the same keys back in a
 * fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class GetRedemptionListByExpenseOrderItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetRedemptionListByExpenseOrderItem>() {
  /**
   * The index of each name here is what selectName returns, so case 0 is billID and case 9 is
   * isChecked, and each case clears the mask bit equal to its index; reordering the names means
   * renumbering the cases and masks together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billID", "billCode", "name",
      "expensesID", "expensesName", "totalMoney", "fulfillMoney", "notFulfillMoney", "remark",
      "isChecked")

  /**
   * Each value type has one adapter that serves every field of that type, e.g. stringAdapter reads
   * billCode, name, expensesName and remark.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "billID")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "billCode")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "totalMoney")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isChecked")

  /**
   * Filled lazily by the first object that lacks a key; Volatile makes the cached constructor
   * visible across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetRedemptionListByExpenseOrderItem>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("GetRedemptionListByExpenseOrderItem").append(')') }

  override fun fromJson(reader: JsonReader): GetRedemptionListByExpenseOrderItem {
    // These starting values are placeholders: when a key is missing, its mask bit stays set and
    // the synthetic constructor uses the class default instead.
    var billID: Int? = 0
    var billCode: String? = null
    var name: String? = null
    var expensesID: Int? = 0
    var expensesName: String? = null
    var totalMoney: BigDecimal? = null
    var fulfillMoney: BigDecimal? = null
    var notFulfillMoney: BigDecimal? = null
    var remark: String? = null
    var isChecked: Boolean? = false
    // All bits start set and each key read clears the bit at its option index, so the bits still
    // set mark parameters that need their declared default.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If we are at the end or don't care about this name, skip.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID", "billID",
              reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null is accepted here and still clears the bit, so an explicit null replaces
          // any default for billCode, whereas the non-null fields throw on null.
          billCode = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          expensesID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expensesID",
              "expensesID", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          expensesName = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          totalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalMoney",
              "totalMoney", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          fulfillMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fulfillMoney",
              "fulfillMoney", reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          notFulfillMoney = bigDecimalAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("notFulfillMoney", "notFulfillMoney", reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          remark = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          isChecked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isChecked",
              "isChecked", reader)
          mask = mask and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // Clearing all ten low bits leaves 0xfffffc00, which means every key appeared; an object with
    // only billID and totalMoney ends at 0xffffffde and takes the reflective branch.
    if (mask == 0xfffffc00.toInt()) {
      // All parameters with reflection-default values are present, so we can use the 10-arg
      // constructor, which doesn't allocate a vararg Array.
      return GetRedemptionListByExpenseOrderItem(
        billID = billID as Int,
        billCode = billCode,
        name = name,
        expensesID = expensesID as Int,
        expensesName = expensesName,
        totalMoney = totalMoney as BigDecimal,
        fulfillMoney = fulfillMoney as BigDecimal,
        notFulfillMoney = notFulfillMoney as BigDecimal,
        remark = remark,
        isChecked = isChecked as Boolean
      )
    } else {
      // We have to use the constructor that takes a DefaultConstructorMarker as the last parameter,
      // so we have to use a Constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          GetRedemptionListByExpenseOrderItem::class.java.getDeclaredConstructor(Int::class.java,
          String::class.java, String::class.java, Int::class.java, String::class.java,
          BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, String::class.java,
          Boolean::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask is passed as the default-argument bitmask, so each parameter whose bit is set
      // ignores the placeholder passed here and takes its default.
      return localConstructor.newInstance(
          billID,
          billCode,
          name,
          expensesID,
          expensesName,
          totalMoney,
          fulfillMoney,
          notFulfillMoney,
          remark,
          isChecked,
          mask,
      // DefaultConstructorMarker
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetRedemptionListByExpenseOrderItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten keys are written every time in options order, null strings included, so the output
    // can contain keys that the input lacked and that were filled from defaults.
    writer.beginObject()
    writer.name("billID")
    intAdapter.toJson(writer, value_.billID)
    writer.name("billCode")
    stringAdapter.toJson(writer, value_.billCode)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("expensesID")
    intAdapter.toJson(writer, value_.expensesID)
    writer.name("expensesName")
    stringAdapter.toJson(writer, value_.expensesName)
    writer.name("totalMoney")
    bigDecimalAdapter.toJson(writer, value_.totalMoney)
    writer.name("fulfillMoney")
    bigDecimalAdapter.toJson(writer, value_.fulfillMoney)
    writer.name("notFulfillMoney")
    bigDecimalAdapter.toJson(writer, value_.notFulfillMoney)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.name("isChecked")
    booleanAdapter.toJson(writer, value_.isChecked)
    writer.endObject()
  }
}
