/*
 * Converts GetBasePtypeUnitOutPut to and from a JSON object with twenty named keys. fromJson
 * accepts the keys in any order and matches each one by its index in options. It decodes the value
 * with one of the per-type delegate adapters and clears that key's bit in a mask. Once the object
 * ends, the mask decides whether the primary constructor can be called directly, or whether the
 * defaults-applying constructor must be looked up reflectively and cached in constructorRef.
 * toJson writes all twenty keys back in the order of options. The seven presetPrice keys and
 * unitModifyAuth reject JSON null, and the other keys accept it.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class GetBasePtypeUnitOutPutJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetBasePtypeUnitOutPut>() {
  /**
   * The index of each name is its branch number in fromJson's when, and branch n clears bit n, so
   * reordering this list would mismatch branches, bits and constructor arguments.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pTypeID",
      "unitID", "uName", "uRate", "isBase", "preSalePrice1", "preSalePrice2",
      "preSalePrice3", "preBuyPrice1", "lowPrice", "presetPrice1", "presetPrice2",
      "presetPrice3", "presetPrice4", "presetPrice5", "presetPrice6", "presetPrice7",
      "barcode", "basePtypeUnitName", "unitModifyAuth")

  /**
   * Uses the boxed Integer type so a JSON null can be returned; it is shared by pTypeID, unitID,
   * uRate and isBase.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pTypeID")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uName")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "preSalePrice1")

  /**
   * This is looked up the same way as nullableBigDecimalAdapter and differs only in its declared
   * type, so the presetPrice branches must reject a null result themselves.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "presetPrice1")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "unitModifyAuth")

  /**
   * Holds the mask-taking constructor, found on the first decode that lacks a key and reused
   * afterwards; it is volatile so other threads see the cached reference, and a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetBasePtypeUnitOutPut>? = null

  /**
   * The capacity of 44 is the exact length of the result: 21 characters of prefix, 22 of class
   * name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GetBasePtypeUnitOutPut").append(')')
    }

  override fun fromJson(reader: JsonReader): GetBasePtypeUnitOutPut {
    reader.beginObject()
    // All 32 bits start set, and each key read clears its own bit, so any set bit among the low 20
    // marks a key absent from the JSON.
    var _mask = -1
    var pTypeID: Int? = null
    var unitID: Int? = null
    var uName: String? = null
    var uRate: Int? = null
    var isBase: Int? = null
    var preSalePrice1: BigDecimal? = null
    var preSalePrice2: BigDecimal? = null
    var preSalePrice3: BigDecimal? = null
    var preBuyPrice1: BigDecimal? = null
    var lowPrice: BigDecimal? = null
    var presetPrice1: BigDecimal? = null
    var presetPrice2: BigDecimal? = null
    var presetPrice3: BigDecimal? = null
    var presetPrice4: BigDecimal? = null
    var presetPrice5: BigDecimal? = null
    var presetPrice6: BigDecimal? = null
    var presetPrice7: BigDecimal? = null
    var barcode: String? = null
    var basePtypeUnitName: String? = null
    // Starts at 0 rather than null because it is passed to a primitive int constructor parameter
    // on the reflective path, which cannot take null even when its default bit is set.
    var unitModifyAuth: Int? = 0
    while (reader.hasNext()) {
      // A repeated key runs its branch again, so the last value wins; its bit is already clear.
      when (reader.selectName(options)) {
        0 -> {
          pTypeID = nullableIntAdapter.fromJson(reader)
          _mask = _mask and 1.inv()
        }
        1 -> {
          unitID = nullableIntAdapter.fromJson(reader)
          _mask = _mask and 2.inv()
        }
        2 -> {
          uName = nullableStringAdapter.fromJson(reader)
          _mask = _mask and 4.inv()
        }
        3 -> {
          uRate = nullableIntAdapter.fromJson(reader)
          _mask = _mask and 8.inv()
        }
        4 -> {
          isBase = nullableIntAdapter.fromJson(reader)
          _mask = _mask and 16.inv()
        }
        5 -> {
          preSalePrice1 = nullableBigDecimalAdapter.fromJson(reader)
          _mask = _mask and 32.inv()
        }
        6 -> {
          preSalePrice2 = nullableBigDecimalAdapter.fromJson(reader)
          _mask = _mask and 64.inv()
        }
        7 -> {
          preSalePrice3 = nullableBigDecimalAdapter.fromJson(reader)
          _mask = _mask and 128.inv()
        }
        8 -> {
          preBuyPrice1 = nullableBigDecimalAdapter.fromJson(reader)
          _mask = _mask and 256.inv()
        }
        9 -> {
          lowPrice = nullableBigDecimalAdapter.fromJson(reader)
          _mask = _mask and 512.inv()
        }
        // A JSON null here throws the exception built by Util.unexpectedNull, naming the property,
        // so a presetPrice value is null after the loop only if its key was missing.
        10 -> {
          presetPrice1 = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "presetPrice1", "presetPrice1", reader)
          _mask = _mask and 1024.inv()
        }
        11 -> {
          presetPrice2 = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "presetPrice2", "presetPrice2", reader)
          _mask = _mask and 2048.inv()
        }
        12 -> {
          presetPrice3 = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "presetPrice3", "presetPrice3", reader)
          _mask = _mask and 4096.inv()
        }
        13 -> {
          presetPrice4 = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "presetPrice4", "presetPrice4", reader)
          _mask = _mask and 8192.inv()
        }
        14 -> {
          presetPrice5 = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "presetPrice5", "presetPrice5", reader)
          _mask = _mask and 16384.inv()
        }
        15 -> {
          presetPrice6 = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "presetPrice6", "presetPrice6", reader)
          _mask = _mask and 32768.inv()
        }
        16 -> {
          presetPrice7 = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "presetPrice7", "presetPrice7", reader)
          _mask = _mask and 65536.inv()
        }
        17 -> {
          barcode = nullableStringAdapter.fromJson(reader)
          _mask = _mask and 131072.inv()
        }
        18 -> {
          basePtypeUnitName = nullableStringAdapter.fromJson(reader)
          _mask = _mask and 262144.inv()
        }
        // Same null rejection; an absent key keeps the 0 set above.
        19 -> {
          unitModifyAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "unitModifyAuth", "unitModifyAuth", reader)
          _mask = _mask and 524288.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes an unrecognised key's whole value, including any nested object or array, so
          // the next selectName starts at a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 to 19 are all clear, meaning every key appeared; for example, a body
    // lacking only barcode leaves bit 17 (131072) set, which gives 0xfff20000 and takes the
    // reflective branch. On this path the !! checks cannot fail, because the presetPrice and
    // unitModifyAuth branches reject null.
    if (_mask == 0xfff00000.toInt()) {
      // All parameters with reflection defaults are assigned, call the primary constructor directly.
      return GetBasePtypeUnitOutPut(
        pTypeID = pTypeID,
        unitID = unitID,
        uName = uName,
        uRate = uRate,
        isBase = isBase,
        preSalePrice1 = preSalePrice1,
        preSalePrice2 = preSalePrice2,
        preSalePrice3 = preSalePrice3,
        preBuyPrice1 = preBuyPrice1,
        lowPrice = lowPrice,
        presetPrice1 = presetPrice1!!,
        presetPrice2 = presetPrice2!!,
        presetPrice3 = presetPrice3!!,
        presetPrice4 = presetPrice4!!,
        presetPrice5 = presetPrice5!!,
        presetPrice6 = presetPrice6!!,
        presetPrice7 = presetPrice7!!,
        barcode = barcode,
        basePtypeUnitName = basePtypeUnitName,
        unitModifyAuth = unitModifyAuth!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then use named parameters with defaults.
      val localConstructor: Constructor<GetBasePtypeUnitOutPut> = this.constructorRef ?:
          GetBasePtypeUnitOutPut::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the 20 fields in declared order, then _mask, whose set bits make the
      // constructor substitute each absent field's default for the null or 0 passed here, then
      // null for the marker parameter matching Util.DEFAULT_CONSTRUCTOR_MARKER.
      return localConstructor.newInstance(
          pTypeID,
          unitID,
          uName,
          uRate,
          isBase,
          preSalePrice1,
          preSalePrice2,
          preSalePrice3,
          preBuyPrice1,
          lowPrice,
          presetPrice1,
          presetPrice2,
          presetPrice3,
          presetPrice4,
          presetPrice5,
          presetPrice6,
          presetPrice7,
          barcode,
          basePtypeUnitName,
          unitModifyAuth,
          _mask,
          null
      )
    }
  }

  /**
   * Writes every property under the same names that fromJson reads, so the output can be read
   * back; whether a key holding null appears depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: GetBasePtypeUnitOutPut?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pTypeID")
    nullableIntAdapter.toJson(writer, value_.pTypeID)
    writer.name("unitID")
    nullableIntAdapter.toJson(writer, value_.unitID)
    writer.name("uName")
    nullableStringAdapter.toJson(writer, value_.uName)
    writer.name("uRate")
    nullableIntAdapter.toJson(writer, value_.uRate)
    writer.name("isBase")
    nullableIntAdapter.toJson(writer, value_.isBase)
    writer.name("preSalePrice1")
    nullableBigDecimalAdapter.toJson(writer, value_.preSalePrice1)
    writer.name("preSalePrice2")
    nullableBigDecimalAdapter.toJson(writer, value_.preSalePrice2)
    writer.name("preSalePrice3")
    nullableBigDecimalAdapter.toJson(writer, value_.preSalePrice3)
    writer.name("preBuyPrice1")
    nullableBigDecimalAdapter.toJson(writer, value_.preBuyPrice1)
    writer.name("lowPrice")
    nullableBigDecimalAdapter.toJson(writer, value_.lowPrice)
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
    writer.name("barcode")
    nullableStringAdapter.toJson(writer, value_.barcode)
    writer.name("basePtypeUnitName")
    nullableStringAdapter.toJson(writer, value_.basePtypeUnitName)
    writer.name("unitModifyAuth")
    intAdapter.toJson(writer, value_.unitModifyAuth)
    writer.endObject()
  }
}
