/*
 * Reads and writes DstbBillDetails as a JSON object with Moshi, mapping 21 keys to the constructor
 * parameters of the same names. fromJson walks the object once, storing each known value in a
 * local and clearing one bit of an int mask for each key it sees. After the loop the mask decides
 * the next step: if every key appeared it calls the normal constructor, otherwise it finds the
 * Kotlin defaults constructor by reflection and passes it the mask. toJson writes all 21 keys in a
 * fixed order. The three field adapters are obtained once from Moshi when the adapter is built and
 * are shared by both directions.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

@Suppress("unused")
class DstbBillDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<DstbBillDetails>() {
  /**
   * Key order is the contract with fromJson. selectName returns the key's index in this list, so 0
   * is detailId and 20 is consultUPrice, and each when branch and its mask bit (1 shl index)
   * depend on that index. Reordering keys without renumbering the branches would send values to
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("detailId",
      "pTypeID", "pTypeName", "dstbQty", "dstbPrice", "dstbTotalMoney", "unitID",
      "unitName", "saleType", "isGift", "discount", "barcode", "littleBarcode",
      "standard", "type", "assistUnitName", "brandName", "pTypeCode", "expensesID",
      "expensesName", "consultUPrice")

  /**
   * Shared by the six Int fields (detailId, pTypeID, unitID, saleType, isGift, expensesID); the
   * third argument only names a field for error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "detailId")

  /**
   * Used for the ten String? fields, which accept a JSON null and keep it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "pTypeName")

  /**
   * Handles the five BigDecimal fields, so the Moshi passed in must be able to supply a BigDecimal
   * adapter or construction of this adapter fails.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "dstbQty")

  @Volatile
  private var constructorRef: Constructor<DstbBillDetails>? = null

  /**
   * The capacity of 37 is exactly the length of the resulting string.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DstbBillDetails").append(')')
    }

  override fun fromJson(reader: JsonReader): DstbBillDetails {
    // Int locals start at 0 and the others at null. For a key that never arrives, this placeholder
    // is passed to the defaults constructor with its mask bit still set, so the class default is
    // used in its place.
    var detailId: Int? = 0
    var pTypeID: Int? = 0
    var pTypeName: String? = null
    var dstbQty: BigDecimal? = null
    var dstbPrice: BigDecimal? = null
    var dstbTotalMoney: BigDecimal? = null
    var unitID: Int? = 0
    var unitName: String? = null
    var saleType: Int? = 0
    var isGift: Int? = 0
    var discount: BigDecimal? = null
    var barcode: String? = null
    var littleBarcode: String? = null
    var standard: String? = null
    var type: String? = null
    var assistUnitName: String? = null
    var brandName: String? = null
    var pTypeCode: String? = null
    var expensesID: Int? = 0
    var expensesName: String? = null
    var consultUPrice: BigDecimal? = null

    reader.beginObject()
    // -1 has all 32 bits set, and each branch clears bit (1 shl index), so after the loop any set
    // bit among the low 21 marks an absent key.
    var mask= -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned on the next key.
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a non-null field is not stored; it is rejected with a
          // JsonDataException that names the field and the reader's path.
          detailId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailId",
                      "detailId", reader)

          // $mask is inverted
          mask = mask and 0x01.inv()
        }
        1 -> {
          pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID",
              "pTypeID", reader)

          // $mask is inverted
          mask = mask and 0x02.inv()
        }
        2 -> {
          // A JSON null is kept and still clears the bit, so an explicit null replaces the class
          // default for pTypeName.
          pTypeName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x04.inv()
        }
        3 -> {
          dstbQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dstbQty",
              "dstbQty", reader)

          // $mask is inverted
          mask = mask and 0x08.inv()
        }
        4 -> {
          dstbPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dstbPrice",
              "dstbPrice", reader)

          // $mask is inverted
          mask = mask and 0x10.inv()
        }
        5 -> {
          dstbTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "dstbTotalMoney", "dstbTotalMoney", reader)

          // $mask is inverted
          mask = mask and 0x20.inv()
        }
        6 -> {
          unitID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitID", "unitID",
              reader)

          // $mask is inverted
          mask = mask and 0x40.inv()
        }
        7 -> {
          unitName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          saleType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleType",
              "saleType", reader)

          // $mask is inverted
          mask = mask and 0x100.inv()
        }
        9 -> {
          isGift = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGift", "isGift",
              reader)

          // $mask is inverted
          mask = mask and 0x200.inv()
        }
        10 -> {
          discount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount",
              "discount", reader)

          // $mask is inverted
          mask = mask and 0x400.inv()
        }
        11 -> {
          barcode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x800.inv()
        }
        12 -> {
          littleBarcode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1000.inv()
        }
        13 -> {
          standard = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2000.inv()
        }
        14 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4000.inv()
        }
        15 -> {
          assistUnitName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8000.inv()
        }
        16 -> {
          brandName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10000.inv()
        }
        17 -> {
          pTypeCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20000.inv()
        }
        18 -> {
          expensesID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expensesID",
              "expensesID", reader)

          // $mask is inverted
          mask = mask and 0x40000.inv()
        }
        19 -> {
          expensesName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x80000.inv()
        }
        20 -> {
          // consultUPrice is the last key (index 20), so it clears 0x100000, the highest of the 21
          // bits tested after the loop.
          consultUPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "consultUPrice", "consultUPrice", reader)

          // $mask is inverted
          mask = mask and 0x100000.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -0x200000 is the inverse of 0x1FFFFF, so this test passes only when all 21 low bits were
    // cleared, meaning every key appeared and each !! below holds a checked value. Example: if
    // only barcode (index 11) is missing, bit 0x800 stays set, the mask is -0x1FF800, and the
    // reflective branch runs. A repeated key clears a bit that is already clear, and its later
    // value overwrites the earlier one.
    if (mask == -0x200000) {
      // All parameters with defaults are set, invoke the constructor directly
      return DstbBillDetails(
          detailId = detailId!!,
          pTypeID = pTypeID!!,
          pTypeName = pTypeName,
          dstbQty = dstbQty!!,
          dstbPrice = dstbPrice!!,
          dstbTotalMoney = dstbTotalMoney!!,
          unitID = unitID!!,
          unitName = unitName,
          saleType = saleType!!,
          isGift = isGift!!,
          discount = discount!!,
          barcode = barcode,
          littleBarcode = littleBarcode,
          standard = standard,
          type = type,
          assistUnitName = assistUnitName,
          brandName = brandName,
          pTypeCode = pTypeCode,
          expensesID = expensesID!!,
          expensesName = expensesName,
          consultUPrice = consultUPrice!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DstbBillDetails> = constructorRef ?:
          DstbBillDetails::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          Int::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          BigDecimal::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          String::class.java,
          BigDecimal::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the parameter list above: the 21 field values, then the mask, whose
      // set bits tell the defaults constructor which parameters get their defaults, then null for
      // the marker slot. The types given to getDeclaredConstructor must match the DstbBillDetails
      // parameter order exactly, or the lookup throws NoSuchMethodException.
      return localConstructor.newInstance(
          detailId,
          pTypeID,
          pTypeName,
          dstbQty,
          dstbPrice,
          dstbTotalMoney,
          unitID,
          unitName,
          saleType,
          isGift,
          discount,
          barcode,
          littleBarcode,
          standard,
          type,
          assistUnitName,
          brandName,
          pTypeCode,
          expensesID,
          expensesName,
          consultUPrice,
          mask,
          null
      )
    }
  }

  /**
   * Writes every property under the same keys fromJson reads, in index order. A null value is
   * refused, so callers that need null support must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: DstbBillDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("detailId")
    intAdapter.toJson(writer, value_.detailId)
    writer.name("pTypeID")
    intAdapter.toJson(writer, value_.pTypeID)
    writer.name("pTypeName")
    // Null strings go to the nullable adapter, and the writer's serializeNulls setting decides
    // whether the key then appears with null.
    nullableStringAdapter.toJson(writer, value_.pTypeName)
    writer.name("dstbQty")
    bigDecimalAdapter.toJson(writer, value_.dstbQty)
    writer.name("dstbPrice")
    bigDecimalAdapter.toJson(writer, value_.dstbPrice)
    writer.name("dstbTotalMoney")
    bigDecimalAdapter.toJson(writer, value_.dstbTotalMoney)
    writer.name("unitID")
    intAdapter.toJson(writer, value_.unitID)
    writer.name("unitName")
    nullableStringAdapter.toJson(writer, value_.unitName)
    writer.name("saleType")
    intAdapter.toJson(writer, value_.saleType)
    writer.name("isGift")
    intAdapter.toJson(writer, value_.isGift)
    writer.name("discount")
    // discount is non-null, so it is written for every object, including one built with its
    // default.
    bigDecimalAdapter.toJson(writer, value_.discount)
    writer.name("barcode")
    nullableStringAdapter.toJson(writer, value_.barcode)
    writer.name("littleBarcode")
    nullableStringAdapter.toJson(writer, value_.littleBarcode)
    writer.name("standard")
    nullableStringAdapter.toJson(writer, value_.standard)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("assistUnitName")
    nullableStringAdapter.toJson(writer, value_.assistUnitName)
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, value_.brandName)
    writer.name("pTypeCode")
    nullableStringAdapter.toJson(writer, value_.pTypeCode)
    writer.name("expensesID")
    intAdapter.toJson(writer, value_.expensesID)
    writer.name("expensesName")
    nullableStringAdapter.toJson(writer, value_.expensesName)
    writer.name("consultUPrice")
    bigDecimalAdapter.toJson(writer, value_.consultUPrice)
    writer.endObject()
  }
}
