/*
 * Maps GetBarcodeDataRv to and from a JSON object with ten keys, read in any order, using Moshi
 * adapters for strings, BigDecimal and a list of SysGoodsImage. fromJson clears one mask bit for
 * each key it finds, in constructor parameter order. If all ten keys were present it calls the
 * constructor directly. Otherwise it uses a cached reflective constructor that receives the mask,
 * so the missing parameters take their defaults. Unknown keys are skipped, and a repeated key
 * keeps its last value.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class GetBarcodeDataRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetBarcodeDataRv>() {
  /**
   * The position in this list is both the index that selectName returns and the mask bit each
   * branch clears, so reordering it means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("goodsName",
      "code", "manuName", "spec", "price", "trademark", "goodsType", "ycg", "note",
      "sysGoodsImages")

  /**
   * One instance serves all eight string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "goodsName")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "price")

  private val nullableListOfSysGoodsImageAdapter: JsonAdapter<List<SysGoodsImage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SysGoodsImage::class.java),
      emptySet(), "sysGoodsImages")

  /**
   * Filled on the first use of the reflective path. The volatile write lets other threads see it,
   * and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetBarcodeDataRv>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GetBarcodeDataRv").append(')')
    }

  override fun fromJson(reader: JsonReader): GetBarcodeDataRv {
    var goodsName: String? = null
    var code: String? = null
    var manuName: String? = null
    var spec: String? = null
    var price: BigDecimal? = null
    var trademark: String? = null
    var goodsType: String? = null
    var ycg: String? = null
    var note: String? = null
    var sysGoodsImages: List<SysGoodsImage>? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // goodsName
          goodsName = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          // code
          code = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          // manuName
          manuName = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          // spec
          spec = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        // price is the only non-null property. A JSON null throws instead of clearing bit 4, which
        // is what makes the cast in the direct call hold.
        4 -> {
          // price
          price = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          // trademark
          trademark = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          // goodsType
          goodsType = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          // ycg
          ycg = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          // note
          note = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }
        9 -> {
          // sysGoodsImages
          sysGoodsImages = nullableListOfSysGoodsImageAdapter.fromJson(reader)
          mask = mask and (1 shl 9).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 has bits 0 through 9 clear, which means every key was read. With only goodsName
    // and price present, the mask is 0xffffffee and the reflective path runs.
    if (mask == 0xfffffc00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetBarcodeDataRv(
        goodsName = goodsName,
        code = code,
        manuName = manuName,
        spec = spec,
        price = price as BigDecimal,
        trademark = trademark,
        goodsType = goodsType,
        ycg = ycg,
        note = note,
        sysGoodsImages = sysGoodsImages
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetBarcodeDataRv> = this.constructorRef ?:
          GetBarcodeDataRv::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, BigDecimal::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the constructor order, then come the mask and a null for the trailing
      // marker parameter. A missing key passes null here, and its set mask bit makes the
      // constructor use the default instead, so price still becomes zero.
      return localConstructor.newInstance(
          goodsName,
          code,
          manuName,
          spec,
          price,
          trademark,
          goodsType,
          ycg,
          note,
          sysGoodsImages,
          mask,
      null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetBarcodeDataRv?) {
    // Writing a null object is refused here, so callers must wrap the adapter with nullSafe to
    // allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goodsName")
    nullableStringAdapter.toJson(writer, value_.goodsName)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("manuName")
    nullableStringAdapter.toJson(writer, value_.manuName)
    writer.name("spec")
    nullableStringAdapter.toJson(writer, value_.spec)
    writer.name("price")
    bigDecimalAdapter.toJson(writer, value_.price)
    writer.name("trademark")
    nullableStringAdapter.toJson(writer, value_.trademark)
    writer.name("goodsType")
    nullableStringAdapter.toJson(writer, value_.goodsType)
    writer.name("ycg")
    nullableStringAdapter.toJson(writer, value_.ycg)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value_.note)
    writer.name("sysGoodsImages")
    nullableListOfSysGoodsImageAdapter.toJson(writer, value_.sysGoodsImages)
    writer.endObject()
  }
}
