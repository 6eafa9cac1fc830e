/*
 * Converts TogetherAllocationPType to and from JSON with Moshi. fromJson reads object keys in any
 * order and matches them against a fixed name table. It records in a bit mask which properties
 * were seen. It then calls the plain constructor when all thirteen arrived, or a cached reflective
 * defaults constructor otherwise. toJson writes all thirteen names in table order, and the three
 * child adapters are fetched once from the Moshi instance and shared by both directions.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST", "RedundantVisibilityModifier")
class TogetherAllocationPTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TogetherAllocationPType>() {
  /**
   * The index order here is the contract for the when branches and mask bits below: the name at
   * index n clears bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pTypeID", "pTypeName",
      "pTypeCode", "standard", "type", "barcode", "dstbQty", "refundQty", "assistUnitName",
      "returnAssistUnitName", "brandName", "unitName", "refundUnitName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pTypeID")

  /**
   * One nullable adapter serves all ten string properties; the Int and BigDecimal adapters are
   * used only for properties that reject null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pTypeName")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "dstbQty")

  /**
   * Filled lazily on the first object that lacks some keys, and volatile so other threads see it.
   * Two threads may both look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<TogetherAllocationPType>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TogetherAllocationPType").append(')') }

  override fun fromJson(reader: JsonReader): TogetherAllocationPType {
    // Starts at 0, not null, because the reflective constructor takes a primitive int. If the key
    // is absent, its mask bit stays set and the class default is used instead.
    var pTypeID: Int? = 0
    var pTypeName: String? = null
    var pTypeCode: String? = null
    var standard: String? = null
    var type: String? = null
    var barcode: String? = null
    var dstbQty: BigDecimal? = null
    var refundQty: BigDecimal? = null
    var assistUnitName: String? = null
    var returnAssistUnitName: String? = null
    var brandName: String? = null
    var unitName: String? = null
    var refundUnitName: String? = null
    // All bits set means nothing has been read yet, and each decoded key clears its own bit. A
    // repeated key overwrites the value and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a known name or -1. Unknown keys are skipped along with
      // their values, so extra fields are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // pTypeID, dstbQty and refundQty are non-null, so an explicit JSON null throws a
          // JsonDataException naming the property and the reader path.
          pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID", "pTypeID",
              reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          pTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          pTypeCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          standard = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          barcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          dstbQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dstbQty",
              "dstbQty", reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          refundQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refundQty",
              "refundQty", reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          assistUnitName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          returnAssistUnitName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          brandName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          unitName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2048.inv())
        }
        12 -> {
          refundUnitName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4096.inv())
        }
      }
    }
    reader.endObject()
    // 0xffffe000 has bits 0 to 12 clear, so it matches only when all thirteen keys were read. For
    // example, if only pTypeID and dstbQty are present, -1 with bits 0 and 6 cleared gives
    // 0xffffffbe, so the else branch runs.
    if (mask0 == 0xffffe000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TogetherAllocationPType(
        pTypeID = pTypeID!!,
        pTypeName = pTypeName,
        pTypeCode = pTypeCode,
        standard = standard,
        type = type,
        barcode = barcode,
        dstbQty = dstbQty!!,
        refundQty = refundQty!!,
        assistUnitName = assistUnitName,
        returnAssistUnitName = returnAssistUnitName,
        brandName = brandName,
        unitName = unitName,
        refundUnitName = refundUnitName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (side effect: it will assign default values)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TogetherAllocationPType> = this.constructorRef ?:
          TogetherAllocationPType::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          BigDecimal::class.java, BigDecimal::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor applies the default for every parameter whose mask bit is still
      // set; the trailing null fills its marker parameter.
      return localConstructor.newInstance(pTypeID, pTypeName, pTypeCode, standard, type, barcode,
          dstbQty, refundQty, assistUnitName, returnAssistUnitName, brandName, unitName,
          refundUnitName, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TogetherAllocationPType?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    // Every property is written, nulls included, in the same order as the options table.
    writer.beginObject()
    writer.name("pTypeID")
    intAdapter.toJson(writer, value_.pTypeID)
    writer.name("pTypeName")
    nullableStringAdapter.toJson(writer, value_.pTypeName)
    writer.name("pTypeCode")
    nullableStringAdapter.toJson(writer, value_.pTypeCode)
    writer.name("standard")
    nullableStringAdapter.toJson(writer, value_.standard)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("barcode")
    nullableStringAdapter.toJson(writer, value_.barcode)
    writer.name("dstbQty")
    bigDecimalAdapter.toJson(writer, value_.dstbQty)
    writer.name("refundQty")
    bigDecimalAdapter.toJson(writer, value_.refundQty)
    writer.name("assistUnitName")
    nullableStringAdapter.toJson(writer, value_.assistUnitName)
    writer.name("returnAssistUnitName")
    nullableStringAdapter.toJson(writer, value_.returnAssistUnitName)
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, value_.brandName)
    writer.name("unitName")
    nullableStringAdapter.toJson(writer, value_.unitName)
    writer.name("refundUnitName")
    nullableStringAdapter.toJson(writer, value_.refundUnitName)
    writer.endObject()
  }
}
