/*
 * Converts QuicklyTransferPType to and from JSON with Moshi. fromJson reads the object key by key
 * and matches each name against a fixed option list. It hands each value to a shared type adapter
 * and clears that key's bit in a mask. It then calls the constructor directly if all eleven keys
 * appeared, or else a defaults constructor found by reflection and cached across calls. toJson
 * writes all eleven properties in the same order the reader expects.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class QuicklyTransferPTypeJsonAdapter(moshi: Moshi) : JsonAdapter<QuicklyTransferPType>() {
  /**
   * Option indexes 0 to 10 follow this order, and the when branches in fromJson and the mask bits
   * depend on it, so a reordered or inserted name must be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pTypeID",
      "kTypeID",
      "qty",
      "costPrice",
      "costTotal",
      "uQty",
      "uPrice",
      "unitID",
      "unitName",
      "unitRate",
      "selectBasePtype")

  /**
   * One adapter per value type is reused for every property of that type, so intAdapter serves
   * pTypeID, kTypeID and unitID.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "pTypeID")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "qty")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "unitName")

  private val nullablePTypeAdapter: JsonAdapter<PType?> = moshi.adapter(PType::class.java,
      emptySet(), "selectBasePtype")

  /**
   * Holds the defaults constructor once it has been looked up. Concurrent first calls may each
   * look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<QuicklyTransferPType>? = null

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("QuicklyTransferPType").append(')')
  }

  override fun fromJson(reader: JsonReader): QuicklyTransferPType {
    // The zero Ints and null objects are placeholders. If a key is missing, its mask bit stays
    // set, and the defaults constructor ignores the placeholder for that argument.
    var pTypeID: Int? = 0
    var kTypeID: Int? = 0
    var qty: BigDecimal? = null
    var costPrice: BigDecimal? = null
    var costTotal: BigDecimal? = null
    var uQty: BigDecimal? = null
    var uPrice: BigDecimal? = null
    var unitID: Int? = 0
    var unitName: String? = null
    var unitRate: BigDecimal? = null
    var selectBasePtype: PType? = null
    // Starts with all bits set. Bits 0 to 10 stand for the properties in option order, and each
    // key read clears its bit.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching option index, or -1 when the name is not in the list.
      when (reader.selectName(options)) {
        0 -> {
          // pTypeID
          pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID", "pTypeID",
              reader)
          // A key that appears twice is simply overwritten, and clearing its bit again changes
          // nothing.
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          // kTypeID
          kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID", "kTypeID",
              reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          // qty
          qty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty",
              reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          // costPrice
          costPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("costPrice",
              "costPrice", reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          // costTotal
          costTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("costTotal",
              "costTotal", reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          // uQty
          uQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uQty", "uQty",
              reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          // uPrice
          uPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uPrice",
              "uPrice", reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          // unitID
          unitID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitID", "unitID",
              reader)
          mask = mask and 0x00000080.inv()
        }
        // unitName and selectBasePtype accept JSON null without throwing, and an explicit null
        // still clears the bit. An explicit null therefore overrides any default, unlike an absent
        // key.
        8 -> {
          // unitName
          unitName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000100.inv()
        }
        9 -> {
          // unitRate
          unitRate = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitRate",
              "unitRate", reader)
          mask = mask and 0x00000200.inv()
        }
        10 -> {
          // selectBasePtype
          selectBasePtype = nullablePTypeAdapter.fromJson(reader)
          mask = mask and 0x00000400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well as the name, so nested objects or arrays under unknown
          // keys are consumed whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 is the mask with bits 0 to 10 all cleared, meaning every key was present. For
    // example, with only "qty" missing, bit 2 stays set, the mask is 0xfffff804, and the
    // reflective path is taken.
    return if (mask == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      QuicklyTransferPType(
          pTypeID = pTypeID!!,
          kTypeID = kTypeID!!,
          qty = qty!!,
          costPrice = costPrice!!,
          costTotal = costTotal!!,
          uQty = uQty!!,
          uPrice = uPrice!!,
          unitID = unitID!!,
          unitName = unitName,
          unitRate = unitRate!!,
          selectBasePtype = selectBasePtype
          )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("RemoveExplicitTypeArguments")
      val localConstructor: Constructor<QuicklyTransferPType> =
          this.constructorRef ?: QuicklyTransferPType::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          BigDecimal::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          BigDecimal::class.java,
          Int::class.javaPrimitiveType,
          String::class.java,
          BigDecimal::class.java,
          PType::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the eleven values, then the mask telling the constructor which ones to
      // replace with defaults, then null for the marker parameter.
      localConstructor.newInstance(
          pTypeID,
          kTypeID,
          qty,
          costPrice,
          costTotal,
          uQty,
          uPrice,
          unitID,
          unitName,
          unitRate,
          selectBasePtype,
          mask,
          null
      )
    }
  }

  /**
   * Writes every property, including null ones, through the same adapters the reader uses.
   */
  override fun toJson(writer: JsonWriter, value_: QuicklyTransferPType?) {
    // A null top-level value is rejected here. Callers needing null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pTypeID")
    intAdapter.toJson(writer, value_.pTypeID)
    writer.name("kTypeID")
    intAdapter.toJson(writer, value_.kTypeID)
    writer.name("qty")
    bigDecimalAdapter.toJson(writer, value_.qty)
    writer.name("costPrice")
    bigDecimalAdapter.toJson(writer, value_.costPrice)
    writer.name("costTotal")
    bigDecimalAdapter.toJson(writer, value_.costTotal)
    writer.name("uQty")
    bigDecimalAdapter.toJson(writer, value_.uQty)
    writer.name("uPrice")
    bigDecimalAdapter.toJson(writer, value_.uPrice)
    writer.name("unitID")
    intAdapter.toJson(writer, value_.unitID)
    writer.name("unitName")
    nullableStringAdapter.toJson(writer, value_.unitName)
    writer.name("unitRate")
    bigDecimalAdapter.toJson(writer, value_.unitRate)
    writer.name("selectBasePtype")
    nullablePTypeAdapter.toJson(writer, value_.selectBasePtype)
    writer.endObject()
  }
}
