/*
 * Converts PTypeUnit objects to and from JSON objects with Moshi. fromJson matches each key
 * against the options table, reads the value through one of three shared child adapters, and
 * clears one bit of mask0 for each key it reads. When every key has been seen, it calls the
 * primary constructor directly. Otherwise it passes the mask to the synthetic defaults
 * constructor, which is looked up once and cached in constructorRef. toJson writes all 22
 * properties in the same order as the options table, so its output reads back through the
 * direct-constructor path.
 */
package com.tornevio.modulemodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class PTypeUnitJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PTypeUnit>() {
  /**
   * The position of each name here is the index that selectName returns, and index i is also bit i
   * of mask0. Reordering, adding or removing a name changes both the when branches in fromJson and
   * the final mask comparison.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pTypeID",
      "unitID",
      "isBase",
      "uName",
      "discount",
      "barcode",
      "basePtypeUnitName",
      "consultUPrice",
      "uRate",
      "preSalePrice1",
      "preSalePrice3",
      "preSalePrice2",
      "preBuyPrice1",
      "lowPrice",
      "presetPrice1",
      "presetPrice2",
      "presetPrice3",
      "presetPrice4",
      "presetPrice5",
      "presetPrice6",
      "presetPrice7",
      "defaultPrice")

  /**
   * One adapter is shared by the three Int properties pTypeID, unitID and isBase.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pTypeID")

  /**
   * Shared by uName, barcode and basePtypeUnitName, whose reads are never null-checked, so a JSON
   * null is kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uName")

  /**
   * Shared by all 16 BigDecimal properties, each of which fromJson rejects when the value read is
   * null.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "discount")

  @Volatile
  private var constructorRef: Constructor<PTypeUnit>? = null

  /**
   * A capacity of 31 is exactly the length of the result: "GeneratedJsonAdapter(" is 21
   * characters, "PTypeUnit" is 9, and ")" is 1.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PTypeUnit").append(')')
    }

  /**
   * Int locals start at 0 and the others at null. For a missing key that value is still passed to
   * the defaults constructor, whose set mask bit tells it to use the property's declared default
   * instead.
   */
  override fun fromJson(reader: JsonReader): PTypeUnit {
    var pTypeID: Int? = 0
    var unitID: Int? = 0
    var isBase: Int? = 0
    var uName: String? = null
    var discount: BigDecimal? = null
    var barcode: String? = null
    var basePtypeUnitName: String? = null
    var consultUPrice: BigDecimal? = null
    var uRate: BigDecimal? = null
    var preSalePrice1: BigDecimal? = null
    var preSalePrice3: BigDecimal? = null
    var preSalePrice2: BigDecimal? = null
    var preBuyPrice1: BigDecimal? = null
    var lowPrice: BigDecimal? = null
    var presetPrice1: BigDecimal? = null
    var presetPrice2: BigDecimal? = null
    var presetPrice3: BigDecimal? = null
    var presetPrice4: BigDecimal? = null
    var presetPrice5: BigDecimal? = null
    var presetPrice6: BigDecimal? = null
    var presetPrice7: BigDecimal? = null
    var defaultPrice: BigDecimal? = null
    // Starts at -1 with all 32 bits set. Each key read clears its own bit, so a bit left set marks
    // a parameter that needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options yields -1. If a key appears twice, the later value overwrites the
      // earlier one and clearing its bit again has no effect.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested arrays or objects, so the next
          // hasNext starts at a name.
          reader.skipValue()
        }
        0 -> {
          pTypeID = intAdapter.fromJson(reader)
          if (pTypeID == null) {
            // An explicit JSON null for a non-null property ends parsing with Moshi's
            // JsonDataException, which names the property and the JSON key.
            throw Util.unexpectedNull("pTypeID", "pTypeID", reader)
          }
          // 0xffffffff.toInt() is -1, and -1 - 0b1 leaves every bit set except bit 0. ANDing with
          // that clears bit 0; for example, reading only pTypeID gives mask0 = -2.
          mask0 = mask0 and (0xffffffff.toInt() - 0b1)
        }
        1 -> {
          unitID = intAdapter.fromJson(reader)
          if (unitID == null) {
            throw Util.unexpectedNull("unitID", "unitID", reader)
          }
          mask0 = mask0 and (0xffffffff.toInt() - 0b10)
        }
        2 -> {
          isBase = intAdapter.fromJson(reader)
          if (isBase == null) {
            throw Util.unexpectedNull("isBase", "isBase", reader)
          }
          mask0 = mask0 and (0xffffffff.toInt() - 0b100)
        }
        3 -> {
          // There is no null check here, but the bit is still cleared, so an explicit null is
          // passed on as null rather than replaced by a default.
          uName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() - 0b1000)
        }
        4 -> {
          discount = bigDecimalAdapter.fromJson(reader)
          if (discount == null) {
            throw Util.unexpectedNull("discount", "discount", reader)
          }
          mask0 = mask0 and (0xffffffff.toInt() - 0b10000)
        }
        5 -> {
          barcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() - 0b100000)
        }
        6 -> {
          basePtypeUnitName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() - 0b1000000)
        }
        7 -> {
          consultUPrice = bigDecimalAdapter.fromJson(reader)
          if (consultUPrice == null) {
            throw Util.unexpectedNull("consultUPrice", "consultUPrice", reader)
          }
          mask0 = mask0 and (0xffffffff.toInt() - 0b10000000)
        }
        8 -> {
          uRate = bigDecimalAdapter.fromJson(reader)
          if (uRate == null) {
            throw Util.unexpectedNull("uRate", "uRate", reader)
          }
          mask0 = mask0 and (0xffffffff.toInt() - 0b100000000)
        }
        9 -> {
          preSalePrice1 = bigDecimalAdapter.fromJson(reader)
          if (preSalePrice1 == null) {
            throw Util.unexpectedNull("preSalePrice1", "preSalePrice1", reader)
          }
          mask0 = mask0 and (0xffffffff.toInt() - 0b1000000000)
        }
        10 -> {
          preSalePrice3 = bigDecimalAdapter.fromJson(reader)
          if (preSalePrice3 == null) {
            throw Util.unexpectedNull("preSalePrice3", "preSalePrice3", reader)
          }
          mask0 = mask0 and (0xffffffff.toInt() - 0b10000000000)
        }
        11 -> {
          preSalePrice2 = bigDecimalAdapter.fromJson(reader)
          if (preSalePrice2 == null) {
            throw Util.unexpectedNull("preSalePrice2", "preSalePrice2", reader)
          }
          mask0 = mask0 and (0xffffffff.toInt() - 0b100000000000)
        }
        12 -> {
          preBuyPrice1 = bigDecimalAdapter.fromJson(reader)
          if (preBuyPrice1 == null) {
            throw Util.unexpectedNull("preBuyPrice1", "preBuyPrice1", reader)
          }
          mask0 = mask0 and (0xffffffff.toInt() - 0b1000000000000)
        }
        13 -> {
          lowPrice = bigDecimalAdapter.fromJson(reader)
          if (lowPrice == null) {
            throw Util.unexpectedNull("lowPrice", "lowPrice", reader)
          }
          mask0 = mask0 and (0xffffffff.toInt() - 0b10000000000000)
        }
        14 -> {
          presetPrice1 = bigDecimalAdapter.fromJson(reader)
          if (presetPrice1 == null) {
            throw Util.unexpectedNull("presetPrice1", "presetPrice1", reader)
          }
          mask0 = mask0 and (0xffffffff.toInt() - 0b100000000000000)
        }
        15 -> {
          presetPrice2 = bigDecimalAdapter.fromJson(reader)
          if (presetPrice2 == null) {
            throw Util.unexpectedNull("presetPrice2", "presetPrice2", reader)
          }
          mask0 = mask0 and (0xffffffff.toInt() - 0b1000000000000000)
        }
        16 -> {
          presetPrice3 = bigDecimalAdapter.fromJson(reader)
          if (presetPrice3 == null) {
            throw Util.unexpectedNull("presetPrice3", "presetPrice3", reader)
          }
          mask0 = mask0 and (0xffffffff.toInt() - 0b10000000000000000)
        }
        17 -> {
          presetPrice4 = bigDecimalAdapter.fromJson(reader)
          if (presetPrice4 == null) {
            throw Util.unexpectedNull("presetPrice4", "presetPrice4", reader)
          }
          mask0 = mask0 and (0xffffffff.toInt() - 0b100000000000000000)
        }
        18 -> {
          presetPrice5 = bigDecimalAdapter.fromJson(reader)
          if (presetPrice5 == null) {
            throw Util.unexpectedNull("presetPrice5", "presetPrice5", reader)
          }
          mask0 = mask0 and (0xffffffff.toInt() - 0b1000000000000000000)
        }
        19 -> {
          presetPrice6 = bigDecimalAdapter.fromJson(reader)
          if (presetPrice6 == null) {
            throw Util.unexpectedNull("presetPrice6", "presetPrice6", reader)
          }
          mask0 = mask0 and (0xffffffff.toInt() - 0b10000000000000000000)
        }
        20 -> {
          presetPrice7 = bigDecimalAdapter.fromJson(reader)
          if (presetPrice7 == null) {
            throw Util.unexpectedNull("presetPrice7", "presetPrice7", reader)
          }
          mask0 = mask0 and (0xffffffff.toInt() - 0b100000000000000000000)
        }
        21 -> {
          defaultPrice = bigDecimalAdapter.fromJson(reader)
          if (defaultPrice == null) {
            throw Util.unexpectedNull("defaultPrice", "defaultPrice", reader)
          }
          mask0 = mask0 and (0xffffffff.toInt() - 0b1000000000000000000000)
        }
      }
    }
    reader.endObject()
    // 0xffc00000 has the top 10 bits set and the low 22 bits clear, which means every key from
    // index 0 to 21 was read. If, say, only barcode is absent, bit 5 stays set, mask0 becomes
    // 0xffc00020, and control takes the else branch.
    if (mask0 == 0xffc00000.toInt()) {
      // All parameters present, call the constructor directly.
      return PTypeUnit(
          pTypeID = pTypeID!!,
          unitID = unitID!!,
          isBase = isBase!!,
          uName = uName,
          discount = discount!!,
          barcode = barcode,
          basePtypeUnitName = basePtypeUnitName,
          consultUPrice = consultUPrice!!,
          uRate = uRate!!,
          preSalePrice1 = preSalePrice1!!,
          preSalePrice3 = preSalePrice3!!,
          preSalePrice2 = preSalePrice2!!,
          preBuyPrice1 = preBuyPrice1!!,
          lowPrice = lowPrice!!,
          presetPrice1 = presetPrice1!!,
          presetPrice2 = presetPrice2!!,
          presetPrice3 = presetPrice3!!,
          presetPrice4 = presetPrice4!!,
          presetPrice5 = presetPrice5!!,
          presetPrice6 = presetPrice6!!,
          presetPrice7 = presetPrice7!!,
          defaultPrice = defaultPrice!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor for missing parameter values.
      @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
      var localConstructor: Constructor<PTypeUnit>? = this.constructorRef
      if (localConstructor == null) {
        // The signature is the 22 property types in constructor order, then an Int for the mask,
        // then Moshi's marker class. This is the shape of the Kotlin synthetic constructor for
        // parameters with defaults. Int::class.java resolves to the primitive int type.
        localConstructor = PTypeUnit::class.java.getDeclaredConstructor(Int::class.java, Int::class.java, Int::class.java,
            String::class.java, BigDecimal::class.java, String::class.java, String::class.java,
            BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
            BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
            BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
            BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
            BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Caching the constructor means later calls skip the reflective lookup.
        this.constructorRef = localConstructor
      }
      // The arguments follow the same order as the lookup. mask0 marks which slots to replace with
      // defaults, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          pTypeID,
          unitID,
          isBase,
          uName,
          discount,
          barcode,
          basePtypeUnitName,
          consultUPrice,
          uRate,
          preSalePrice1,
          preSalePrice3,
          preSalePrice2,
          preBuyPrice1,
          lowPrice,
          presetPrice1,
          presetPrice2,
          presetPrice3,
          presetPrice4,
          presetPrice5,
          presetPrice6,
          presetPrice7,
          defaultPrice,
          mask0,
          null
      )
    }
  }

  /**
   * The adapter itself refuses null. Callers that need nullable values must wrap it with
   * nullSafe(), as the message says.
   */
  override fun toJson(writer: JsonWriter, value_: PTypeUnit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pTypeID")
    intAdapter.toJson(writer, value_.pTypeID)
    writer.name("unitID")
    intAdapter.toJson(writer, value_.unitID)
    writer.name("isBase")
    intAdapter.toJson(writer, value_.isBase)
    writer.name("uName")
    // Null strings are handed to the adapter rather than skipped, so these keys are written even
    // when their value is null.
    nullableStringAdapter.toJson(writer, value_.uName)
    writer.name("discount")
    bigDecimalAdapter.toJson(writer, value_.discount)
    writer.name("barcode")
    nullableStringAdapter.toJson(writer, value_.barcode)
    writer.name("basePtypeUnitName")
    nullableStringAdapter.toJson(writer, value_.basePtypeUnitName)
    writer.name("consultUPrice")
    bigDecimalAdapter.toJson(writer, value_.consultUPrice)
    writer.name("uRate")
    bigDecimalAdapter.toJson(writer, value_.uRate)
    writer.name("preSalePrice1")
    bigDecimalAdapter.toJson(writer, value_.preSalePrice1)
    writer.name("preSalePrice3")
    bigDecimalAdapter.toJson(writer, value_.preSalePrice3)
    writer.name("preSalePrice2")
    bigDecimalAdapter.toJson(writer, value_.preSalePrice2)
    writer.name("preBuyPrice1")
    bigDecimalAdapter.toJson(writer, value_.preBuyPrice1)
    writer.name("lowPrice")
    bigDecimalAdapter.toJson(writer, value_.lowPrice)
    writer.name("presetPrice1")
    bigDecimalAdapter.toJson(writer, value_.presetPrice1)
    writer.name("presetPrice2")
    bigDecimalAdapter.toJson(writer, value_.presetPrice2)
    writer.name("presetPrice3")
    bigDecimalAdapter.toJson(writer, value_.presetPrice3)
    writer.name("presetPrice4")
    bigDecimalAdapter.toJson(writer, value_.presetPrice4)
    writer.name("presetPrice5")
    bigDecimalAdapter.toJson(writer, value_.presetPrice5)
    writer.name("presetPrice6")
    bigDecimalAdapter.toJson(writer, value_.presetPrice6)
    writer.name("presetPrice7")
    bigDecimalAdapter.toJson(writer, value_.presetPrice7)
    writer.name("defaultPrice")
    bigDecimalAdapter.toJson(writer, value_.defaultPrice)
    // Every key is always written, including values equal to their defaults, so reading this
    // output back takes the direct-constructor path.
    writer.endObject()
  }
}
