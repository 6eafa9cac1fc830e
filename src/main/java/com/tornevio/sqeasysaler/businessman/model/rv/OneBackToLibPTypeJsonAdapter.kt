/*
 * Converts OneBackToLibPType to and from JSON with Moshi, matching each known key by its position
 * in the options table and handing values to per-type adapters built once in the constructor.
 * fromJson clears one bit in mask0 for each key it reads. When all nine keys appeared it calls the
 * constructor directly; otherwise it passes the mask to the Kotlin defaults constructor, found by
 * reflection and cached in constructorRef, so absent keys take the class defaults. toJson writes
 * all nine keys in one fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class OneBackToLibPTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OneBackToLibPType>() {
  /**
   * The option indexes 0 to 8 follow this order and are the cases matched in fromJson, so
   * reordering means changing the when branches and mask bits together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pTypeID",
      "kTypeID",
      "qty",
      "costPrice",
      "costTotal",
      "unitID",
      "unitName",
      "unitRate",
      "selectBasePtype")

  /**
   * pTypeID, kTypeID and unitID all share this one adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "pTypeID")

  /**
   * qty, costPrice, costTotal and unitRate all share this one adapter, and a JSON null for any of
   * them makes fromJson throw.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "qty")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "unitName")

  private val nullablePTypeAdapter: JsonAdapter<PType?> = moshi.adapter(PType::class.java,
      emptySet(), "selectBasePtype")

  /**
   * Volatile so a constructor cached by one thread is seen by the others; two threads racing here
   * only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OneBackToLibPType>? = null

  /**
   * The capacity of 39 is exactly the length of the finished text: 21 characters, plus 17 for the
   * class name, plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OneBackToLibPType").append(')') }

  override fun fromJson(reader: JsonReader): OneBackToLibPType {
    // These starting values are never used for an absent key, because that key's mask bit stays
    // set and the class default replaces it.
    var pTypeID: Int? = 0
    var kTypeID: Int? = 0
    var qty: BigDecimal? = null
    var costPrice: BigDecimal? = null
    var costTotal: BigDecimal? = null
    var unitID: Int? = 0
    var unitName: String? = null
    var unitRate: BigDecimal? = null
    var selectBasePtype: PType? = null
    // All 32 bits start set, and reading option n clears bit n.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped with their values, so extra fields in the JSON do not fail
          // the parse.
          reader.skipValue()
        }
        0 -> {
          pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID", "pTypeID",
                reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID", "kTypeID",
                reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          qty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty",
                reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          costPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("costPrice",
                "costPrice", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          costTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("costTotal",
                "costTotal", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          unitID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitID", "unitID",
                reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          // unitName accepts a JSON null; its bit is still cleared, so the null is kept instead of
          // the default.
          unitName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          unitRate = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitRate",
                "unitRate", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          selectBasePtype = nullablePTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
      }
    }
    reader.endObject()
    // Reading all nine keys clears bits 0x1 through 0x100 and leaves 0xfffffe00. If only qty is
    // missing, bit 0x4 stays set, giving 0xfffffe04, so the reflective branch runs and qty becomes
    // BigDecimal.ZERO.
    return if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      OneBackToLibPType(
          pTypeID = pTypeID!!,
          kTypeID = kTypeID!!,
          qty = qty!!,
          costPrice = costPrice!!,
          costTotal = costTotal!!,
          unitID = unitID!!,
          unitName = unitName,
          unitRate = unitRate!!,
          selectBasePtype = selectBasePtype
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (unless cached)
      val localConstructor: Constructor<OneBackToLibPType> = this.constructorRef ?:
          OneBackToLibPType::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, Int::class.javaPrimitiveType, String::class.java,
          BigDecimal::class.java, PType::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // After selectBasePtype come the mask, which tells the defaults constructor which parameters
      // to replace with their defaults, and a null that fills the marker parameter.
      localConstructor.newInstance(
          pTypeID,
          kTypeID,
          qty,
          costPrice,
          costTotal,
          unitID,
          unitName,
          unitRate,
          selectBasePtype,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OneBackToLibPType?) {
    // A null value is refused here, so a nullable value has to go through nullSafe().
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
