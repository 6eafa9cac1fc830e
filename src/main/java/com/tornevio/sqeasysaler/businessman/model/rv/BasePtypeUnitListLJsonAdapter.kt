/*
 * Converts JSON objects to and from BasePtypeUnitListL using Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed name list and reads its value with one of three shared
 * nullable adapters. For each key it sees, it clears one bit of a mask. The mask then chooses
 * between the plain constructor and a reflective call to the defaults-aware constructor, which is
 * looked up once and cached. toJson writes the same 23 keys in the same order, so a written object
 * reads back with every field present.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Apart from the cached constructor, an instance keeps no state between calls, so one adapter can
 * serve repeated reads and writes.
 */
class BasePtypeUnitListLJsonAdapter(moshi: Moshi) : JsonAdapter<BasePtypeUnitListL>() {
  /**
   * Each name's index here is both the selectName result and the bit cleared in mask0: pTypeID is
   * index 0 and bit 0x1, and presetPrice7 is index 22 and bit 0x400000. Reordering or inserting
   * names means changing the when branches and the mask constant at the end of fromJson together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pTypeID", "unitID",
      "uName", "uRate", "isBase", "discount", "defaultPrice", "consultUPrice",
      "preSalePrice1", "preSalePrice2", "preSalePrice3", "preBuyPrice1", "lowPrice",
      "barcode", "basePtypeUnitName", "unitModifyAuth", "presetPrice1", "presetPrice2",
      "presetPrice3", "presetPrice4", "presetPrice5", "presetPrice6", "presetPrice7")

  /**
   * Shared by pTypeID, unitID, isBase and unitModifyAuth.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "pTypeID")

  /**
   * Shared by uName, barcode and basePtypeUnitName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "uName")

  /**
   * Shared by all sixteen BigDecimal fields, from uRate through presetPrice7.
   */
  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "uRate")

  /**
   * Filled lazily on the first read that lacks some key. It is volatile so other threads see the
   * cached constructor, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BasePtypeUnitListL>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BasePtypeUnitListL").append(')') }

  override fun fromJson(reader: JsonReader): BasePtypeUnitListL {
    // Starts with all 32 bits set. Each key read clears its bit, so a bit still set among the low
    // 23 marks a field the JSON never named, whose constructor default must apply.
    var mask0 = -1

    // Every local starts null and stays null if its key is absent; mask0 decides whether that null
    // or the class default reaches the object.
    var pTypeID: Int? = null
    var unitID: Int? = null
    var uName: String? = null
    var uRate: BigDecimal? = null
    var isBase: Int? = null
    var discount: BigDecimal? = null
    var defaultPrice: BigDecimal? = null
    var consultUPrice: BigDecimal? = null
    var preSalePrice1: BigDecimal? = null
    var preSalePrice2: BigDecimal? = null
    var preSalePrice3: BigDecimal? = null
    var preBuyPrice1: BigDecimal? = null
    var lowPrice: BigDecimal? = null
    var barcode: String? = null
    var basePtypeUnitName: String? = null
    var unitModifyAuth: Int? = null
    var presetPrice1: BigDecimal? = null
    var presetPrice2: BigDecimal? = null
    var presetPrice3: BigDecimal? = null
    var presetPrice4: BigDecimal? = null
    var presetPrice5: BigDecimal? = null
    var presetPrice6: BigDecimal? = null
    var presetPrice7: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in the list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, including any nested object or array, so parsing resumes at the
          // next key.
          reader.skipValue()
        }
        0 -> {
          // A key with an explicit JSON null still clears its bit, so the field gets null rather
          // than its default. A repeated key overwrites the earlier value.
          pTypeID = nullableIntAdapter.fromJson(reader)
          // Example: JSON with only pTypeID and uName leaves mask0 = -1 and ~0x1 and ~0x4 =
          // 0xFFFFFFFA, which tells the constructor to default every other field.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          unitID = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          uName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          uRate = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          isBase = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          discount = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          defaultPrice = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          consultUPrice = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          preSalePrice1 = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          preSalePrice2 = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          preSalePrice3 = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          preBuyPrice1 = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          lowPrice = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          barcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          basePtypeUnitName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          unitModifyAuth = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          presetPrice1 = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          presetPrice2 = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          presetPrice3 = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
          presetPrice4 = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00080000.inv()
        }
        20 -> {
          presetPrice5 = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00100000.inv()
        }
        21 -> {
          presetPrice6 = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00200000.inv()
        }
        22 -> {
          presetPrice7 = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00400000.inv()
        }
        else -> {
          // Do nothing.
        }
      }
    }
    reader.endObject()
    // 0xff800000 has only the bits above bit 22 set, which is what remains once all 23 fields were
    // seen. In that case no defaults are needed, and the primary constructor is called directly
    // without reflection.
    if (mask0 == 0xff800000.toInt()) {
      @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
      return BasePtypeUnitListL(
          pTypeID as Int?,
          unitID as Int?,
          uName as String?,
          uRate as BigDecimal?,
          isBase as Int?,
          discount as BigDecimal?,
          defaultPrice as BigDecimal?,
          consultUPrice as BigDecimal?,
          preSalePrice1 as BigDecimal?,
          preSalePrice2 as BigDecimal?,
          preSalePrice3 as BigDecimal?,
          preBuyPrice1 as BigDecimal?,
          lowPrice as BigDecimal?,
          barcode as String?,
          basePtypeUnitName as String?,
          unitModifyAuth as Int?,
          presetPrice1 as BigDecimal?,
          presetPrice2 as BigDecimal?,
          presetPrice3 as BigDecimal?,
          presetPrice4 as BigDecimal?,
          presetPrice5 as BigDecimal?,
          presetPrice6 as BigDecimal?,
          presetPrice7 as BigDecimal?
      )
    } else {
      // Otherwise the Kotlin synthetic constructor is needed: the 23 parameter types, then an int
      // mask of parameters to default, then the DefaultConstructorMarker. This list must match
      // BasePtypeUnitListL's declared parameters exactly, or getDeclaredConstructor throws.
      val localConstructor: Constructor<BasePtypeUnitListL> = this.constructorRef ?:
          BasePtypeUnitListL::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Int::class.javaObjectType, String::class.java, BigDecimal::class.java,
              Int::class.javaObjectType, BigDecimal::class.java, BigDecimal::class.java,
              BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
              BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
              String::class.java, String::class.java, Int::class.javaObjectType,
              BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
              BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
              BigDecimal::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Passes the locals in declaration order, mask0 as the defaults mask and null for the
      // marker. For each set bit, the null passed in that position is ignored and the default is
      // used.
      return localConstructor.newInstance(
          pTypeID,
          unitID,
          uName,
          uRate,
          isBase,
          discount,
          defaultPrice,
          consultUPrice,
          preSalePrice1,
          preSalePrice2,
          preSalePrice3,
          preBuyPrice1,
          lowPrice,
          barcode,
          basePtypeUnitName,
          unitModifyAuth,
          presetPrice1,
          presetPrice2,
          presetPrice3,
          presetPrice4,
          presetPrice5,
          presetPrice6,
          presetPrice7,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BasePtypeUnitListL?) {
    // Null is rejected rather than written as JSON null; callers that need null support wrap the
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in options order even when its value is null. Whether a null value
    // actually appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("pTypeID")
    nullableIntAdapter.toJson(writer, value_.pTypeID)
    writer.name("unitID")
    nullableIntAdapter.toJson(writer, value_.unitID)
    writer.name("uName")
    nullableStringAdapter.toJson(writer, value_.uName)
    writer.name("uRate")
    nullableBigDecimalAdapter.toJson(writer, value_.uRate)
    writer.name("isBase")
    nullableIntAdapter.toJson(writer, value_.isBase)
    writer.name("discount")
    nullableBigDecimalAdapter.toJson(writer, value_.discount)
    writer.name("defaultPrice")
    nullableBigDecimalAdapter.toJson(writer, value_.defaultPrice)
    writer.name("consultUPrice")
    nullableBigDecimalAdapter.toJson(writer, value_.consultUPrice)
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
    writer.name("barcode")
    nullableStringAdapter.toJson(writer, value_.barcode)
    writer.name("basePtypeUnitName")
    nullableStringAdapter.toJson(writer, value_.basePtypeUnitName)
    writer.name("unitModifyAuth")
    nullableIntAdapter.toJson(writer, value_.unitModifyAuth)
    writer.name("presetPrice1")
    nullableBigDecimalAdapter.toJson(writer, value_.presetPrice1)
    writer.name("presetPrice2")
    nullableBigDecimalAdapter.toJson(writer, value_.presetPrice2)
    writer.name("presetPrice3")
    nullableBigDecimalAdapter.toJson(writer, value_.presetPrice3)
    writer.name("presetPrice4")
    nullableBigDecimalAdapter.toJson(writer, value_.presetPrice4)
    writer.name("presetPrice5")
    nullableBigDecimalAdapter.toJson(writer, value_.presetPrice5)
    writer.name("presetPrice6")
    nullableBigDecimalAdapter.toJson(writer, value_.presetPrice6)
    writer.name("presetPrice7")
    nullableBigDecimalAdapter.toJson(writer, value_.presetPrice7)
    writer.endObject()
  }
}
