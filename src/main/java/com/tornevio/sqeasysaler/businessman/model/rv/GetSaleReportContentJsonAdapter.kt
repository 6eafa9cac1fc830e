/*
 * Converts between JSON objects and GetSaleReportContent for Moshi. fromJson reads each property
 * name through the options table, hands its value to the adapter for that property's type, and
 * clears one bit per property found in mask0. After the object ends, the mask picks the path: if
 * all fourteen names were seen, the primary constructor is called directly. Otherwise a synthetic
 * defaults constructor is found by reflection, cached in constructorRef, and given the mask so
 * that missing properties get their defaults. toJson writes all fourteen properties in the same
 * fixed order.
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

public class GetSaleReportContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetSaleReportContent>() {
  /**
   * selectName returns the position of the matched name in this list, and the when branches in
   * fromJson are keyed by that position, so adding or reordering a name means changing both
   * places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryQty", "deliveryTotal",
      "returnQty", "returnTotal", "costTotal", "maori", "revenueReturnRateStr", "saleMaori",
      "saleCount", "costMaori", "costViewAuth", "content", "totalElements", "hasNextPage")

  /**
   * One adapter serves all five nullable String properties; a JSON null is stored as null with no
   * error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deliveryQty")

  /**
   * Serves the four BigDecimal properties; in fromJson a null result for any of them is rejected
   * through Util.unexpectedNull.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "deliveryTotal")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "saleCount")

  private val nullableListOfGetSaleReportAdapter: JsonAdapter<List<GetSaleReport>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GetSaleReport::class.java),
      emptySet(), "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasNextPage")

  @Volatile
  private var constructorRef: Constructor<GetSaleReportContent>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetSaleReportContent").append(')') }

  override fun fromJson(reader: JsonReader): GetSaleReportContent {
    var deliveryQty: String? = null
    var deliveryTotal: BigDecimal? = null
    var returnQty: String? = null
    var returnTotal: BigDecimal? = null
    var costTotal: BigDecimal? = null
    var maori: BigDecimal? = null
    var revenueReturnRateStr: String? = null
    var saleMaori: String? = null
    // Primitive-backed locals start at 0 or false rather than null so they can be passed to the
    // defaults constructor's primitive parameters when the property is absent; the mask tells that
    // constructor to ignore them.
    var saleCount: Int? = 0
    var costMaori: String? = null
    var costViewAuth: Int? = 0
    var content: List<GetSaleReport>? = null
    var totalElements: Int? = 0
    var hasNextPage: Boolean? = false
    // All 32 bits start set; reading option i clears bit i, so any bit still set at the end marks
    // a missing property. Example: 0xfffffffe below clears only bit 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deliveryQty = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A key present with a JSON null fails here rather than falling back to the default
          // value.
          deliveryTotal = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("deliveryTotal", "deliveryTotal", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          returnQty = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          returnTotal = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("returnTotal", "returnTotal", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          costTotal = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("costTotal", "costTotal", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          maori = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maori", "maori",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          revenueReturnRateStr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          saleMaori = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          saleCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saleCount",
              "saleCount", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          costMaori = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          costViewAuth = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("costViewAuth", "costViewAuth", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          // A null or missing content list is accepted and passed on as null.
          content = nullableListOfGetSaleReportAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          totalElements = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalElements", "totalElements", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          hasNextPage = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value are both skipped so the reader stays positioned at the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 has bits 0 to 13 clear and the rest set, meaning every property was read. If
    // hasNextPage is missing, bit 13 stays set and mask0 is 0xffffe000, so the reflective path
    // runs instead. On this path content is copied with toMutableList.
    if (mask0 == 0xffffc000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST") return GetSaleReportContent(
          deliveryQty,
          deliveryTotal as BigDecimal,
          returnQty,
          returnTotal as BigDecimal,
          costTotal as BigDecimal,
          maori as BigDecimal,
          revenueReturnRateStr,
          saleMaori,
          saleCount as Int,
          costMaori,
          costViewAuth as Int,
          content?.toMutableList(),
          totalElements as Int,
          hasNextPage as Boolean)
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    var localConstructor: Constructor<GetSaleReportContent>? = this.constructorRef
    // The parameter list must match GetSaleReportContent's constructor order: fourteen property
    // types, then an Int mask and the marker type; otherwise getDeclaredConstructor throws
    // NoSuchMethodException.
    if (localConstructor == null) {
      localConstructor = GetSaleReportContent::class.java.getDeclaredConstructor(String::class.java,
          BigDecimal::class.java, String::class.java, BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // mask0 goes in as the mask argument, so every still-set bit makes the constructor use that
    // property's default. content is passed as read, without the copy made on the direct path.
    return localConstructor.newInstance(
        deliveryQty,
        deliveryTotal,
        returnQty,
        returnTotal,
        costTotal,
        maori,
        revenueReturnRateStr,
        saleMaori,
        saleCount,
        costMaori,
        costViewAuth,
        content,
        totalElements,
        hasNextPage,
        mask0,
        /* DefaultConstructorMarker */ null)
  }

  /**
   * A null value is refused outright; wrapping with nullSafe lets null be written instead.
   */
  override fun toJson(writer: JsonWriter, value_: GetSaleReportContent?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nullable properties are still handed to their adapters as null; whether the name is kept
    // then depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("deliveryQty")
    nullableStringAdapter.toJson(writer, value_.deliveryQty)
    writer.name("deliveryTotal")
    bigDecimalAdapter.toJson(writer, value_.deliveryTotal)
    writer.name("returnQty")
    nullableStringAdapter.toJson(writer, value_.returnQty)
    writer.name("returnTotal")
    bigDecimalAdapter.toJson(writer, value_.returnTotal)
    writer.name("costTotal")
    bigDecimalAdapter.toJson(writer, value_.costTotal)
    writer.name("maori")
    bigDecimalAdapter.toJson(writer, value_.maori)
    writer.name("revenueReturnRateStr")
    nullableStringAdapter.toJson(writer, value_.revenueReturnRateStr)
    writer.name("saleMaori")
    nullableStringAdapter.toJson(writer, value_.saleMaori)
    writer.name("saleCount")
    intAdapter.toJson(writer, value_.saleCount)
    writer.name("costMaori")
    nullableStringAdapter.toJson(writer, value_.costMaori)
    writer.name("costViewAuth")
    intAdapter.toJson(writer, value_.costViewAuth)
    writer.name("content")
    nullableListOfGetSaleReportAdapter.toJson(writer, value_.content)
    writer.name("totalElements")
    intAdapter.toJson(writer, value_.totalElements)
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.endObject()
  }
}
