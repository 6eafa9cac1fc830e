/*
 * Converts TogetherAllocationBill to and from JSON with Moshi. fromJson matches keys by their
 * index in options, reads each through an int, String? or BigDecimal adapter, and clears that
 * key's mask bit. If all six keys are present it calls the constructor directly; otherwise a
 * cached reflective defaults constructor supplies the missing ones. toJson writes the six
 * properties back under the same names.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class TogetherAllocationBillJsonAdapter(moshi: Moshi) :
  JsonAdapter<TogetherAllocationBill>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dstbBillID", "billID",
      "billCode", "customerID", "customerName", "totalMoney")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "dstbBillID")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "billCode")
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "totalMoney")

  @Volatile
  private var constructorRef: Constructor<TogetherAllocationBill>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TogetherAllocationBill").append(')') }

  override fun fromJson(reader: JsonReader): TogetherAllocationBill {
    reader.beginObject()
    // The three Int properties start at 0 so the reflective call can pass them as primitive ints
    // even when their keys are absent.
    var dstbBillID: Int? = 0
    var billID: Int? = 0
    var billCode: String? = null
    var customerID: Int? = 0
    var customerName: String? = null
    // When this key is missing, bit 5 stays set and the defaults constructor supplies
    // BigDecimal.ZERO instead of this null.
    var totalMoney: BigDecimal? = null
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dstbBillID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dstbBillID",
              "dstbBillID", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID", "billID",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          billCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          customerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID",
              "customerID", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // A JSON null here, or for any Int key, throws rather than falling back to the default,
          // because only a missing key leaves the mask bit set.
          totalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalMoney",
              "totalMoney", reader)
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
    // 0xffffffc0 means bits 0 to 5 are all cleared. For example, a body with only billID and
    // billCode leaves mask0 = 0xfffffff9. Then dstbBillID, customerID, customerName and totalMoney
    // take their defaults: 0, 0, null and BigDecimal.ZERO.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TogetherAllocationBill(
          dstbBillID = dstbBillID!!,
          billID = billID!!,
          billCode = billCode,
          customerID = customerID!!,
          customerName = customerName,
          totalMoney = totalMoney!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<TogetherAllocationBill> =
          this.constructorRef ?:
          TogetherAllocationBill::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              String::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the looked-up signature: the six properties, then mask0, then null for
      // the DefaultConstructorMarker slot that Kotlin adds for default arguments.
      return localConstructor.newInstance(
          dstbBillID,
          billID,
          billCode,
          customerID,
          customerName,
          totalMoney,
          mask0,
          null
      )
    }
  }

  /**
   * Emits the six keys in options order; a null billCode or customerName is handed to the writer,
   * whose settings decide whether it appears.
   */
  override fun toJson(writer: JsonWriter, value_: TogetherAllocationBill?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("dstbBillID")
    intAdapter.toJson(writer, value_.dstbBillID)
    writer.name("billID")
    intAdapter.toJson(writer, value_.billID)
    writer.name("billCode")
    nullableStringAdapter.toJson(writer, value_.billCode)
    writer.name("customerID")
    intAdapter.toJson(writer, value_.customerID)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("totalMoney")
    bigDecimalAdapter.toJson(writer, value_.totalMoney)
    writer.endObject()
  }
}
