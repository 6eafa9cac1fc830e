/*
 * Converts Bill to and from a JSON object with six keys. fromJson reads the keys in any order,
 * skips unknown ones, and clears one bit of mask0 for each key it finds. If all six keys arrive,
 * it calls the primary constructor; otherwise it calls the synthetic defaults constructor, so
 * missing keys take Bill's own defaults. The int and BigDecimal keys reject JSON null, while
 * billCode and focusType accept it. toJson writes all six keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class BillJsonAdapter(moshi: Moshi) : JsonAdapter<Bill>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dstbBillId", "billId",
      "billCode", "dstbTotalMoney", "billType", "focusType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "dstbBillId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "billCode")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "dstbTotalMoney")

  @Volatile
  private var constructorRef: Constructor<Bill>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Bill").append(')')
  }

  override fun fromJson(reader: JsonReader): Bill {
    var dstbBillId: Int = 0
    var billId: Int = 0
    var billCode: String? = null
    // Stays null when the key is absent and is passed that way to the defaults constructor, which
    // ignores it because bit 3 is still set.
    var dstbTotalMoney: BigDecimal? = null
    var billType: Int = 0
    var focusType: String? = null
    // Bits 0 to 5 follow the order of options, from dstbBillId at bit 0 to focusType at bit 5; a
    // set bit marks an absent key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // dstbBillId
          dstbBillId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dstbBillId",
              "dstbBillId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // billId
          billId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billId", "billId",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // billCode
          billCode = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces the
          // default instead of falling back to it.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // dstbTotalMoney
          dstbTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "dstbTotalMoney", "dstbTotalMoney", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // billType
          billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
              "billType", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // focusType
          focusType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has the six low bits cleared. Example: an object lacking only focusType leaves
    // bit 5 set, giving mask0 0xffffffe0, so the defaults constructor runs. In this branch the
    // cast of dstbTotalMoney cannot fail, because bit 3 is cleared only after a non-null read.
    return if (mask0 == 0xffffffc0.toInt()) {
      // All parameters of the Java constructor are present in the JSON object, so we
      // can use it directly.
      Bill(
          dstbBillId = dstbBillId,
          billId = billId,
          billCode = billCode,
          dstbTotalMoney = dstbTotalMoney as BigDecimal,
          billType = billType,
          focusType = focusType
      )
    }
    else {
      // Reflectively invoke the synthetic defaults constructor, which consumes masks.
      val localConstructor: Constructor<Bill> = this.constructorRef ?:
          Bill::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java,
          BigDecimal::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The arguments follow the looked-up signature: the six fields, then the mask, then null for
      // the marker parameter.
      localConstructor.newInstance(
          dstbBillId,
          billId,
          billCode,
          dstbTotalMoney,
          billType,
          focusType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Bill?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dstbBillId")
    intAdapter.toJson(writer, value_.dstbBillId)
    writer.name("billId")
    intAdapter.toJson(writer, value_.billId)
    writer.name("billCode")
    nullableStringAdapter.toJson(writer, value_.billCode)
    writer.name("dstbTotalMoney")
    bigDecimalAdapter.toJson(writer, value_.dstbTotalMoney)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.name("focusType")
    nullableStringAdapter.toJson(writer, value_.focusType)
    writer.endObject()
  }
}
