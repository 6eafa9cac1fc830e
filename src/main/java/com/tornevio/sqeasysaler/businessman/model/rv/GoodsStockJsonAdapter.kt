/*
 * Converts GoodsStock to and from JSON with Moshi, using property adapters fetched once in the
 * constructor. fromJson reads the object key by key, keeps each value in a local and clears that
 * key's bit in a mask. It then builds the result through the primary constructor, or through a
 * cached reflective defaults constructor when a key was absent. toJson writes all eleven keys in
 * declaration order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class GoodsStockJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoodsStock>() {
  /**
   * Each key's position is the index selectName returns, which the when branches in fromJson
   * match; reordering one side alone misassigns values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "pTypeID", "kTypeID",
      "qty", "costTotal", "costPrice", "availableAssistUnitName", "assistUnitName", "ktypeName",
      "availableQty", "ptypeUnitName")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "qty")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "availableAssistUnitName")

  /**
   * Same BigDecimal type as the nullable adapter but kept separate because availableQty is
   * non-null; fromJson turns a JSON null for it into an error.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "availableQty")

  /**
   * Filled on the first use of the defaults path and reused; concurrent first calls may each look
   * it up, and either stored result works.
   */
  @Volatile
  private var constructorRef: Constructor<GoodsStock>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GoodsStock)"

  override fun fromJson(reader: JsonReader): GoodsStock {
    var id: Int? = null
    var pTypeID: Int? = null
    var kTypeID: Int? = null
    var qty: BigDecimal? = null
    var costTotal: BigDecimal? = null
    var costPrice: BigDecimal? = null
    var availableAssistUnitName: String? = null
    var assistUnitName: String? = null
    var ktypeName: String? = null
    var availableQty: BigDecimal? = null
    var ptypeUnitName: String? = null
    // All bits start set; each key read clears its bit (id is bit 0, ptypeUnitName bit 10), so a
    // bit still set marks a property the constructor must default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          pTypeID = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          kTypeID = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          qty = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          costTotal = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          costPrice = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          availableAssistUnitName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          assistUnitName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          ktypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          // A JSON null here fails instead of reaching the non-null property; an absent key leaves
          // the bit set and yields BigDecimal.ZERO.
          availableQty = bigDecimalAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("availableQty", "availableQty", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          ptypeUnitName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality means all eleven low bits were cleared, so every key appeared and no default is
    // needed. A key present as null, such as "id": null, still clears its bit and gives null, not
    // the default 0.
    return if (mask0 == 0xfffff800.toInt()) {
      GoodsStock(
          id = id,
          pTypeID = pTypeID,
          kTypeID = kTypeID,
          qty = qty,
          costTotal = costTotal,
          costPrice = costPrice,
          availableAssistUnitName = availableAssistUnitName,
          assistUnitName = assistUnitName,
          ktypeName = ktypeName,
          availableQty = availableQty!!,
          ptypeUnitName = ptypeUnitName
      )
    } else {
      // Example: a body with only id and qty leaves mask0 at 0xfffffff6, so pTypeID and kTypeID
      // default to 0, availableQty to BigDecimal.ZERO and the rest to null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          GoodsStock::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, String::class.java, String::class.java,
          String::class.java, BigDecimal::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing mask and null fill the Int and marker parameters requested above; the
      // synthetic constructor reads the mask to choose defaults.
      localConstructor.newInstance(
          id,
          pTypeID,
          kTypeID,
          qty,
          costTotal,
          costPrice,
          availableAssistUnitName,
          assistUnitName,
          ktypeName,
          availableQty,
          ptypeUnitName,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected outright; every key is written, and whether null-valued ones appear
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: GoodsStock?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("pTypeID")
    nullableIntAdapter.toJson(writer, value_.pTypeID)
    writer.name("kTypeID")
    nullableIntAdapter.toJson(writer, value_.kTypeID)
    writer.name("qty")
    nullableBigDecimalAdapter.toJson(writer, value_.qty)
    writer.name("costTotal")
    nullableBigDecimalAdapter.toJson(writer, value_.costTotal)
    writer.name("costPrice")
    nullableBigDecimalAdapter.toJson(writer, value_.costPrice)
    writer.name("availableAssistUnitName")
    nullableStringAdapter.toJson(writer, value_.availableAssistUnitName)
    writer.name("assistUnitName")
    nullableStringAdapter.toJson(writer, value_.assistUnitName)
    writer.name("ktypeName")
    nullableStringAdapter.toJson(writer, value_.ktypeName)
    writer.name("availableQty")
    bigDecimalAdapter.toJson(writer, value_.availableQty)
    writer.name("ptypeUnitName")
    nullableStringAdapter.toJson(writer, value_.ptypeUnitName)
    writer.endObject()
  }
}
