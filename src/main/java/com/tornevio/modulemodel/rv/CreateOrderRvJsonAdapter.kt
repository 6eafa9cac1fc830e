/*
 * Converts CreateOrderRv to and from a JSON object with Moshi. Each field's value goes through an
 * int, nullable string, BigDecimal or nullable string-map adapter, each fetched once from the
 * Moshi instance. Reading matches names against a fixed option list and records in a bitmask which
 * of the 14 fields appeared. It then builds the object through the primary constructor when every
 * field appeared, or otherwise through a defaults constructor found by reflection that receives
 * the mask. The cached constructor is the only state kept between calls.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class CreateOrderRvJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateOrderRv>() {
  /**
   * The index of each name here is both the value selectName returns and the bit cleared in mask
   * below. Adding or reordering a name means changing the when branches, the bit constants and the
   * all-present value together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billID",
      "billCode", "eTypeID", "totalMoney", "yhTotalMoney", "skTotalMoney", "fkTotalMoney",
      "eTypeName", "billType", "billTypeName", "commonLists", "printAuth", "cloudPrintAuth", "shareAuth")

  /**
   * One Int adapter serves all six int fields; the name argument only identifies the field in
   * error reporting.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "billID")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "billCode")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "totalMoney")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
          emptySet(), "commonLists")

  /**
   * Filled on the first read that lacks some field and reused afterwards; a race between threads
   * only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CreateOrderRv>? = null

  /**
   * Capacity 35 is the exact length of the result: 21 for the prefix, 13 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CreateOrderRv").append(')')
  }

  override fun fromJson(reader: JsonReader): CreateOrderRv {
    // Int locals start at 0 rather than null because a missing primitive is still passed to the
    // defaults constructor, which cannot take null for a primitive parameter; the 0 is ignored
    // while its mask bit stays set.
    var billID: Int? = 0
    var billCode: String? = null
    var eTypeID: Int? = 0
    var totalMoney: BigDecimal? = null
    var yhTotalMoney: BigDecimal? = null
    var skTotalMoney: BigDecimal? = null
    var fkTotalMoney: BigDecimal? = null
    var eTypeName: String? = null
    var billType: Int? = 0
    var billTypeName: String? = null
    var commonLists: Map<String, String>? = null
    var printAuth: Int? = 0
    var cloudPrintAuth: Int? = 0
    var shareAuth: Int? = 0
    // All bits start set, and each field read clears its own bit, from bit 0 for billID through
    // bit 13 for shareAuth, so a bit still set means the JSON lacked that name.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          billID = intAdapter.fromJson(reader)
          // An explicit JSON null for a non-null property fails here, with the reader's path,
          // instead of later at the !! below.
          if (billID == null) throw Util.unexpectedNull("billID", "billID", reader)
          mask = mask and 0b1.inv()
        }
        1 -> {
          // Nullable fields accept an explicit null and still clear their bit, so a null in the
          // JSON replaces any default.
          billCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b10.inv()
        }
        2 -> {
          eTypeID = intAdapter.fromJson(reader)
          if (eTypeID == null) throw Util.unexpectedNull("eTypeID", "eTypeID", reader)
          mask = mask and 0b100.inv()
        }
        3 -> {
          totalMoney = bigDecimalAdapter.fromJson(reader)
          if (totalMoney == null) throw Util.unexpectedNull("totalMoney", "totalMoney", reader)
          mask = mask and 0b1000.inv()
        }
        4 -> {
          yhTotalMoney = bigDecimalAdapter.fromJson(reader)
          if (yhTotalMoney == null) throw Util.unexpectedNull("yhTotalMoney", "yhTotalMoney", reader)
          mask = mask and 0b10000.inv()
        }
        5 -> {
          skTotalMoney = bigDecimalAdapter.fromJson(reader)
          if (skTotalMoney == null) throw Util.unexpectedNull("skTotalMoney", "skTotalMoney", reader)
          mask = mask and 0b100000.inv()
        }
        6 -> {
          fkTotalMoney = bigDecimalAdapter.fromJson(reader)
          if (fkTotalMoney == null) throw Util.unexpectedNull("fkTotalMoney", "fkTotalMoney", reader)
          mask = mask and 0b1000000.inv()
        }
        7 -> {
          eTypeName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b10000000.inv()
        }
        8 -> {
          billType = intAdapter.fromJson(reader)
          if (billType == null) throw Util.unexpectedNull("billType", "billType", reader)
          mask = mask and 0b100000000.inv()
        }
        9 -> {
          billTypeName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b1000000000.inv()
        }
        10 -> {
          commonLists = nullableMapOfStringStringAdapter.fromJson(reader)
          mask = mask and 0b10000000000.inv()
        }
        11 -> {
          printAuth = intAdapter.fromJson(reader)
          if (printAuth == null) throw Util.unexpectedNull("printAuth", "printAuth", reader)
          mask = mask and 0b100000000000.inv()
        }
        12 -> {
          cloudPrintAuth = intAdapter.fromJson(reader)
          if (cloudPrintAuth == null) throw Util.unexpectedNull("cloudPrintAuth", "cloudPrintAuth", reader)
          mask = mask and 0b1000000000000.inv()
        }
        13 -> {
          shareAuth = intAdapter.fromJson(reader)
          if (shareAuth == null) throw Util.unexpectedNull("shareAuth", "shareAuth", reader)
          mask = mask and 0b10000000000000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 is -1 with bits 0 to 13 cleared, meaning all 14 names were seen; a repeated name
    // just overwrites the local and clears the same bit again. For example, JSON without billCode
    // leaves bit 1 set, so mask is 0xffffc002 and the else branch runs.
    if (mask == 0xffffc000.toInt()) {
          @Suppress("UNCHECKED_CAST")
          return CreateOrderRv(
              billID = billID!!,
              billCode = billCode,
              eTypeID = eTypeID!!,
              totalMoney = totalMoney!!,
              yhTotalMoney = yhTotalMoney!!,
              skTotalMoney = skTotalMoney!!,
              fkTotalMoney = fkTotalMoney!!,
              eTypeName = eTypeName,
              billType = billType!!,
              billTypeName = billTypeName,
              commonLists = commonLists,
              printAuth = printAuth!!,
              cloudPrintAuth = cloudPrintAuth!!,
              shareAuth = shareAuth!!
          )
        } else {
          // The parameter types mirror the Kotlin defaults constructor: the 14 properties, an Int
          // mask and the marker type, so this list must change whenever CreateOrderRv's
          // constructor does.
          val localConstructor: Constructor<CreateOrderRv> = this.constructorRef ?:
              CreateOrderRv::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType,
              String::class.java,
              Int::class.javaPrimitiveType,
              BigDecimal::class.java,
              BigDecimal::class.java,
              BigDecimal::class.java,
              BigDecimal::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              String::class.java,
              Map::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
              ).also {
                this.constructorRef = it
              }
          // For each bit still set in mask, the constructor uses that parameter's default and
          // ignores the passed 0 or null; the final null fills the marker slot.
          return localConstructor.newInstance(
              billID,
              billCode,
              eTypeID,
              totalMoney,
              yhTotalMoney,
              skTotalMoney,
              fkTotalMoney,
              eTypeName,
              billType,
              billTypeName,
              commonLists,
              printAuth,
              cloudPrintAuth,
              shareAuth,
              mask,
              null
              )
        }
  }

  override fun toJson(writer: JsonWriter, value_: CreateOrderRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in option order; null values of the nullable fields are emitted or dropped
    // according to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("billID")
    intAdapter.toJson(writer, value_.billID)
    writer.name("billCode")
    nullableStringAdapter.toJson(writer, value_.billCode)
    writer.name("eTypeID")
    intAdapter.toJson(writer, value_.eTypeID)
    writer.name("totalMoney")
    bigDecimalAdapter.toJson(writer, value_.totalMoney)
    writer.name("yhTotalMoney")
    bigDecimalAdapter.toJson(writer, value_.yhTotalMoney)
    writer.name("skTotalMoney")
    bigDecimalAdapter.toJson(writer, value_.skTotalMoney)
    writer.name("fkTotalMoney")
    bigDecimalAdapter.toJson(writer, value_.fkTotalMoney)
    writer.name("eTypeName")
    nullableStringAdapter.toJson(writer, value_.eTypeName)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.name("billTypeName")
    nullableStringAdapter.toJson(writer, value_.billTypeName)
    writer.name("commonLists")
    nullableMapOfStringStringAdapter.toJson(writer, value_.commonLists)
    writer.name("printAuth")
    intAdapter.toJson(writer, value_.printAuth)
    writer.name("cloudPrintAuth")
    intAdapter.toJson(writer, value_.cloudPrintAuth)
    writer.name("shareAuth")
    intAdapter.toJson(writer, value_.shareAuth)
    writer.endObject()
  }
}
