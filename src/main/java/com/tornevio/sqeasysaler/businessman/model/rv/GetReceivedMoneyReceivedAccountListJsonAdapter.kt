/*
 * Converts GetReceivedMoneyReceivedAccountList objects to and from JSON objects with the keys
 * accountName, totalMoney, totalQty, accountID and lastItem. Each value is read or written by one
 * of four Moshi adapters taken from the Moshi instance when the adapter is built. fromJson uses a
 * bit mask to record which keys it saw. It then calls either the plain constructor or a cached
 * constructor that fills in defaults. toJson always writes all five keys in the same fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class GetReceivedMoneyReceivedAccountListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetReceivedMoneyReceivedAccountList>() {
  /**
   * selectName returns 0 to 4 in this key order, and those indexes map to mask bits 1, 2, 4, 8 and
   * 0x10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountName",
      "totalMoney", "totalQty", "accountID", "lastItem")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accountName")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "totalMoney")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "accountID")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "lastItem")

  /**
   * Caches the reflective lookup of the default-filling constructor; volatile so a reference
   * stored by one thread is visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<GetReceivedMoneyReceivedAccountList>? = null

  /**
   * A capacity of 57 is exactly the length of the string built here.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("GetReceivedMoneyReceivedAccountList").append(')')
  }

  override fun fromJson(reader: JsonReader): GetReceivedMoneyReceivedAccountList {
      // These start as 0 and false, not null, because the default-filling constructor takes a
      // primitive int and boolean, and a primitive parameter cannot receive null even when its
      // mask bit says the value is ignored.
      var accountID: Int? = 0
      var lastItem: Boolean? = false
      reader.beginObject()
      // Starts with all bits set, and reading a key clears its bit, so any bit still set marks a
      // key that was absent from the JSON.
      var mask: Int = -1
      var accountName: String? = null
      var totalMoney: BigDecimal? = null
      var totalQty: BigDecimal? = null
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown keys are dropped together with their values.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  accountName = nullableStringAdapter.fromJson(reader)
                  // An explicit JSON null is kept and still clears the bit, so it overrides any
                  // default for accountName.
                  mask = mask and 1.inv()
              }
              1 -> {
                  totalMoney = bigDecimalAdapter.fromJson(reader)
                  // An explicit null for a non-nullable property fails with the exception built by
                  // Util.unexpectedNull, and a repeated key simply overwrites the earlier value.
                  if (totalMoney == null) throw Util.unexpectedNull("totalMoney", "totalMoney", reader)
                  mask = mask and 2.inv()
              }
              2 -> {
                  totalQty = bigDecimalAdapter.fromJson(reader)
                  if (totalQty == null) throw Util.unexpectedNull("totalQty", "totalQty", reader)
                  mask = mask and 4.inv()
              }
              3 -> {
                  accountID = intAdapter.fromJson(reader)
                  if (accountID == null) throw Util.unexpectedNull("accountID", "accountID",
                      reader)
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
          return GetReceivedMoneyReceivedAccountList(
              accountName,
              totalMoney!!,
              totalQty!!,
              accountID!!,
              lastItem!!
          )
      } else {
          // Example: if only totalMoney and accountID are present, the mask is -1 and not 2 and
          // not 8, which is 0xfffffff5. Bits 1, 4 and 0x10 stay set, so the constructor supplies
          // defaults for accountName, totalQty and lastItem.
          val localConstructor: Constructor<GetReceivedMoneyReceivedAccountList> =
              this@GetReceivedMoneyReceivedAccountListJsonAdapter.constructorRef ?:
              GetReceivedMoneyReceivedAccountList::class.java.getDeclaredConstructor(
              String::class.java, BigDecimal::class.java, BigDecimal::class.java,
              Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this@GetReceivedMoneyReceivedAccountListJsonAdapter.constructorRef = it }
          // The last two arguments are the mask and the marker parameter, which is passed as null.
          val result: GetReceivedMoneyReceivedAccountList = localConstructor.newInstance(
              accountName,
              totalMoney,
              totalQty,
              accountID,
              lastItem,
              mask,
              null
          )
          return result
      }
  }

  override fun toJson(writer: JsonWriter, value_: GetReceivedMoneyReceivedAccountList?) {
      if (value_ == null) {
          // Null objects are rejected, so callers that need null output must wrap this adapter
          // with nullSafe.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("accountName")
      // This uses the nullable adapter, so a null name reaches the writer as a null value.
      nullableStringAdapter.toJson(writer, value_.accountName)

      writer.name("totalMoney")
      bigDecimalAdapter.toJson(writer, value_.totalMoney)

      writer.name("totalQty")
      bigDecimalAdapter.toJson(writer, value_.totalQty)

      writer.name("accountID")
      intAdapter.toJson(writer, value_.accountID)

      writer.name("lastItem")
      booleanAdapter.toJson(writer, value_.lastItem)
      writer.endObject()
  }
}
