/*
 * Reads and writes GetReceivedMoneyReceivedList as a JSON object with the keys keyName,
 * totalMoney, totalQty, type and lastItem. Values are decoded through nullable String, BigDecimal,
 * Int and Boolean adapters taken from the supplied Moshi instance. fromJson clears one mask bit
 * per key it reads. It then builds the object directly if all five keys appeared, and otherwise
 * through a cached constructor that applies defaults. toJson writes every property in the same
 * order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class GetReceivedMoneyReceivedListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetReceivedMoneyReceivedList>() {
  /**
   * The indexes 0 to 4 from selectName follow this order and correspond to mask bits 1, 2, 4, 8
   * and 0x10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("keyName", "totalMoney",
      "totalQty", "type", "lastItem")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "keyName")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "totalMoney")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "lastItem")

  /**
   * Holds the default-filling constructor after its first lookup; volatile makes a stored value
   * visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<GetReceivedMoneyReceivedList>? = null

  /**
   * A capacity of 50 matches the length of the resulting string exactly.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GetReceivedMoneyReceivedList").append(')')
  }

  override fun fromJson(reader: JsonReader): GetReceivedMoneyReceivedList {
      // These are initialized to 0 and false because the default-filling constructor declares
      // primitive int and boolean parameters, which cannot take null.
      var type: Int? = 0
      var lastItem: Boolean? = false
      reader.beginObject()
      // Every bit starts set, and each key read clears its own bit, so bits left set mark absent
      // keys.
      var mask: Int = -1
      var keyName: String? = null
      var totalMoney: BigDecimal? = null
      var totalQty: BigDecimal? = null
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  // Keys outside the options list are skipped along with their values.
                  reader.skipValue()
              }
              0 -> {
                  keyName = nullableStringAdapter.fromJson(reader)
                  // A JSON null for keyName is accepted and clears the bit, so it replaces the
                  // default instead of falling back to it.
                  mask = mask and 1.inv()
              }
              1 -> {
                  totalMoney = bigDecimalAdapter.fromJson(reader)
                  if (totalMoney == null) throw Util.unexpectedNull("totalMoney", "totalMoney", reader)
                  mask = mask and 2.inv()
              }
              2 -> {
                  totalQty = bigDecimalAdapter.fromJson(reader)
                  if (totalQty == null) throw Util.unexpectedNull("totalQty", "totalQty", reader)
                  mask = mask and 4.inv()
              }
              3 -> {
                  type = intAdapter.fromJson(reader)
                  // Null for a non-nullable property throws the exception from
                  // Util.unexpectedNull, and if a key repeats, the last value wins.
                  if (type == null) throw Util.unexpectedNull("type", "type", reader)
                  mask = mask and 8.inv()
              }
              4 -> {
                  lastItem = booleanAdapter.fromJson(reader)
                  if (lastItem == null) throw Util.unexpectedNull("lastItem", "lastItem", reader)
                  mask = mask and 0x10.inv()
              }
          }
      }
      reader.endObject()

      // All five properties were present: use the primary constructor directly
      if (mask == 0xffffffe0.toInt()) {
          return GetReceivedMoneyReceivedList(
              keyName,
              totalMoney!!,
              totalQty!!,
              type!!,
              lastItem!!
          )
      } else {
          // Example: JSON holding only keyName and type gives the mask -1 and not 1 and not 8,
          // which is 0xfffffff6. That is not 0xffffffe0, so this path runs, and totalMoney,
          // totalQty and lastItem take the class defaults of zero, zero and false.
          val localConstructor: Constructor<GetReceivedMoneyReceivedList> =
              this@GetReceivedMoneyReceivedListJsonAdapter.constructorRef ?:
              GetReceivedMoneyReceivedList::class.java.getDeclaredConstructor(
              String::class.java, BigDecimal::class.java, BigDecimal::class.java,
              Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this@GetReceivedMoneyReceivedListJsonAdapter.constructorRef = it }
          // The mask tells the constructor which arguments to replace with defaults, and the
          // trailing null fills the marker parameter.
          val result: GetReceivedMoneyReceivedList = localConstructor.newInstance(
              keyName,
              totalMoney,
              totalQty,
              type,
              lastItem,
              mask,
              null
          )
          return result
      }
  }

  override fun toJson(writer: JsonWriter, value_: GetReceivedMoneyReceivedList?) {
      if (value_ == null) {
          // Null objects throw here, so wrap the adapter with nullSafe when nulls must be written.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("keyName")
      // A null keyName is written as a JSON null through the nullable adapter.
      nullableStringAdapter.toJson(writer, value_.keyName)

      writer.name("totalMoney")
      bigDecimalAdapter.toJson(writer, value_.totalMoney)

      writer.name("totalQty")
      bigDecimalAdapter.toJson(writer, value_.totalQty)

      writer.name("type")
      intAdapter.toJson(writer, value_.type)

      writer.name("lastItem")
      booleanAdapter.toJson(writer, value_.lastItem)
      writer.endObject()
  }
}
