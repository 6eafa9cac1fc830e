/*
 * Converts LoadedBill objects to and from JSON objects with Moshi, handing each property to an
 * adapter for Int, nullable String, BigDecimal or Boolean. fromJson accepts names in any order and
 * keeps each value in a local variable. It also uses a bit mask to record which defaulted
 * constructor parameters were present. When all of them were present it calls the constructor
 * directly. Otherwise it calls a mask-taking constructor that is looked up by reflection and
 * cached in constructorRef. isLoading is not a constructor argument and is assigned after
 * construction, while toJson writes all fifteen properties in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class LoadedBillJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoadedBill>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so the order
   * must match the when branches 0 to 14.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("detailId",
      "pTypeID", "pTypeName", "pTypeCode", "barCode", "dstbQty", "unitID", "unitName", "uRate",
      "goodsStockID", "goodsStockJobID", "jobNumber", "saleType", "isGift", "isLoading")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "detailId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pTypeName")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "dstbQty")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isLoading")

  /**
   * Caches the reflective constructor after the first lookup. If two threads race, each looks it
   * up and stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<LoadedBill>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("LoadedBill").append(')')
  }

  override fun fromJson(reader: JsonReader): LoadedBill {
    // The Int locals start at 0 rather than null so they can be handed to primitive parameters of
    // the reflective constructor even when the name was absent. Reflection rejects null for a
    // primitive parameter.
    var detailId: Int? = 0
    var pTypeID: Int? = 0
    var pTypeName: String? = null
    var pTypeCode: String? = null
    var barCode: String? = null
    var dstbQty: BigDecimal? = null
    var unitID: Int? = 0
    var unitName: String? = null
    var uRate: BigDecimal? = null
    var goodsStockID: Int? = null
    var goodsStockJobID: Int? = null
    var jobNumber: String? = null
    var saleType: Int? = 0
    var isGift: Int? = 0
    var isLoading: Boolean? = null
    // Starts with all bits set. Each defaulted parameter that is read clears its own bit (bit 0
    // for detailId up to bit 13 for isGift), so a bit still set means "use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null property fails here, instead of falling back to
          // the default.
          detailId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailId",
              "detailId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTypeID", "pTypeID",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          pTypeCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          barCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          dstbQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dstbQty",
              "dstbQty", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          unitID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitID", "unitID",
              reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          unitName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          uRate = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uRate", "uRate",
              reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        // goodsStockID and goodsStockJobID clear no bit because they have no default. Bits 9 and
        // 10 therefore stay set, and a missing value is caught at construction.
        9 -> {
          goodsStockID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsStockID",
              "goodsStockID", reader)
        }
        10 -> {
          goodsStockJobID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsStockJobID",
              "goodsStockJobID", reader)
        }
        11 -> {
          jobNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          saleType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleType",
              "saleType", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          isGift = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGift", "isGift",
              reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          // isLoading clears no bit because it is not passed to the constructor.
          isLoading = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLoading",
              "isLoading", reader)
        }
        else -> {
        }
      }
    }

    reader.endObject()
    // 0xffffc600 is the mask with bits 0–8, 11, 12 and 13 cleared, meaning every defaulted
    // parameter was read. For example, if "isGift" is absent, bit 13 stays set, the mask is
    // 0xffffe600, and the reflective branch runs.
    val result = if (mask0 == 0xffffc600.toInt()) {
        // All parameters have default values
        LoadedBill(
            detailId = detailId!!,
            pTypeID = pTypeID!!,
            pTypeName = pTypeName,
            pTypeCode = pTypeCode,
            barCode = barCode,
            dstbQty = dstbQty as BigDecimal,
            unitID = unitID!!,
            unitName = unitName,
            uRate = uRate as BigDecimal,
            goodsStockID = goodsStockID ?: throw Util.missingProperty("goodsStockID",
                "goodsStockID", reader),
            goodsStockJobID = goodsStockJobID ?: throw Util.missingProperty("goodsStockJobID",
                "goodsStockJobID", reader),
            jobNumber = jobNumber,
            saleType = saleType!!,
            isGift = isGift!!
        )
    } else {
        // Reflectively invoke constructor as some arguments may be absent
        val localConstructor: Constructor<LoadedBill> = this.constructorRef ?:
        LoadedBill::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
            BigDecimal::class.java, Int::class.javaPrimitiveType, String::class.java,
            BigDecimal::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The lookup includes Util.DEFAULT_CONSTRUCTOR_MARKER and one extra Int for the mask.
          // This selects the constructor that fills in defaults for parameters whose bits are set.
          this.constructorRef = it
        }
        // Absent nullable values are passed as null here and replaced by the constructor's
        // defaults according to mask0. The trailing null fills the marker parameter.
        localConstructor.newInstance(
            detailId,
            pTypeID,
            pTypeName,
            pTypeCode,
            barCode,
            dstbQty,
            unitID,
            unitName,
            uRate,
            goodsStockID ?: throw Util.missingProperty("goodsStockID", "goodsStockID", reader),
            goodsStockJobID ?: throw Util.missingProperty("goodsStockJobID", "goodsStockJobID",
                reader),
            jobNumber,
            saleType,
            isGift,
            mask0,
            null
        )
    }.apply {
      // When isLoading was absent from the JSON, the value the instance was constructed with is
      // kept.
      this.isLoading = isLoading ?: this.isLoading
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: LoadedBill?) {
    // Nullable values must be handled by a nullSafe wrapper around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // isLoading is written last, alongside the constructor properties, so output from toJson can
    // be read back by fromJson.
    writer.beginObject()
    writer.name("detailId")
    intAdapter.toJson(writer, value_.detailId)
    writer.name("pTypeID")
    intAdapter.toJson(writer, value_.pTypeID)
    writer.name("pTypeName")
    nullableStringAdapter.toJson(writer, value_.pTypeName)
    writer.name("pTypeCode")
    nullableStringAdapter.toJson(writer, value_.pTypeCode)
    writer.name("barCode")
    nullableStringAdapter.toJson(writer, value_.barCode)
    writer.name("dstbQty")
    bigDecimalAdapter.toJson(writer, value_.dstbQty)
    writer.name("unitID")
    intAdapter.toJson(writer, value_.unitID)
    writer.name("unitName")
    nullableStringAdapter.toJson(writer, value_.unitName)
    writer.name("uRate")
    bigDecimalAdapter.toJson(writer, value_.uRate)
    writer.name("goodsStockID")
    intAdapter.toJson(writer, value_.goodsStockID)
    writer.name("goodsStockJobID")
    intAdapter.toJson(writer, value_.goodsStockJobID)
    writer.name("jobNumber")
    nullableStringAdapter.toJson(writer, value_.jobNumber)
    writer.name("saleType")
    intAdapter.toJson(writer, value_.saleType)
    writer.name("isGift")
    intAdapter.toJson(writer, value_.isGift)
    writer.name("isLoading")
    booleanAdapter.toJson(writer, value_.isLoading)
    writer.endObject()
  }
}
