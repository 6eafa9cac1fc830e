/*
 * Converts CommonCreateOrderPType to and from a five-key JSON object, handing each value to an
 * adapter fetched from Moshi once at construction. Reading gathers fields into local nullables and
 * records in a bitmask which optional keys appeared. It then builds the object through the primary
 * constructor or through a reflected defaults constructor. Writing emits all five keys in a fixed
 * order. The reflected constructor is cached in a volatile field that all calls share.
 */
package com.tornevio.modulemodel.order

import com.tornevio.modulemodel.PType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommonCreateOrderPTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommonCreateOrderPType>() {
  /**
   * Key order here fixes the indices that selectName returns, so the when branches in fromJson
   * must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pType", "inputData", "saleType",
      "recentlyBuyInfo", "priceTypes")

  private val pTypeAdapter: JsonAdapter<PType> = moshi.adapter(PType::class.java, setOf(), "pType")

  private val commonCreateOrderInputAdapter: JsonAdapter<CommonCreateOrderInput> =
      moshi.adapter(CommonCreateOrderInput::class.java, setOf(), "inputData")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "saleType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "recentlyBuyInfo")

  /**
   * The map key type is requested as boxed Integer and each value as a List of ProductPrice; a
   * null map is allowed.
   */
  private val nullableMutableMapOfIntListOfProductPriceAdapter: JsonAdapter<MutableMap<Int,
      MutableList<ProductPrice>>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
      Integer::class.javaObjectType, Types.newParameterizedType(List::class.java,
      ProductPrice::class.java)), setOf(), "priceTypes")

  /**
   * Filled on first use; concurrent first calls may each look it up, which only repeats the same
   * reflection.
   */
  @Volatile
  private var constructorRef: Constructor<CommonCreateOrderPType>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CommonCreateOrderPType").append(')') }

  override fun fromJson(reader: JsonReader): CommonCreateOrderPType {
    var pType: PType? = null
    var inputData: CommonCreateOrderInput? = null
    var saleType: Int? = null
    var recentlyBuyInfo: String? = null
    var priceTypes: MutableMap<Int, MutableList<ProductPrice>>? = null
    // Starts with every bit set; recentlyBuyInfo clears bit 3 and priceTypes clears bit 4, and any
    // bit still set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          pType = pTypeAdapter.fromJson(reader)
          if (pType == null) {
            throw Util.unexpectedNull("pType", "pType", reader)
          }
        }
        1 -> {
          inputData = commonCreateOrderInputAdapter.fromJson(reader)
          if (inputData == null) {
            throw Util.unexpectedNull("inputData", "inputData", reader)
          }
        }
        2 -> saleType = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("saleType", "saleType", reader)
        3 -> {
          recentlyBuyInfo = nullableStringAdapter.fromJson(reader)
          // Clears the bit even when the value read is JSON null, so an explicit null replaces the
          // default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          priceTypes = nullableMutableMapOfIntListOfProductPriceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // -1 with 0xfffffff7 and 0xffffffef applied gives 0xffffffe7, meaning both optional keys were
    // present and the plain constructor is enough.
    return if (mask0 == 0xffffffe7.toInt()) {
      // Required keys absent from the JSON throw here, while keys present with null already threw
      // during reading.
      CommonCreateOrderPType(
          pType = pType ?: throw Util.missingProperty("pType", "pType", reader),
          inputData = inputData ?: throw Util.missingProperty("inputData", "inputData", reader),
          saleType = saleType ?: throw Util.missingProperty("saleType", "saleType", reader),
          recentlyBuyInfo = recentlyBuyInfo,
          priceTypes = priceTypes
      )
    } else {
      // The signature adds an int mask and a marker after the five parameters, matching the mask0
      // and null arguments passed below.
      val localConstructor: Constructor<CommonCreateOrderPType> = this.constructorRef
          ?: CommonCreateOrderPType::class.java.getDeclaredConstructor(PType::class.java, CommonCreateOrderInput::class.java, Int::class.javaPrimitiveType, String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          pType ?: throw Util.missingProperty("pType", "pType", reader),
          inputData ?: throw Util.missingProperty("inputData", "inputData", reader),
          saleType ?: throw Util.missingProperty("saleType", "saleType", reader),
          recentlyBuyInfo,
          priceTypes,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CommonCreateOrderPType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both nullable fields are written too, in the same order as options.
    writer.beginObject()
    writer.name("pType")
    pTypeAdapter.toJson(writer, value_.pType)
    writer.name("inputData")
    commonCreateOrderInputAdapter.toJson(writer, value_.inputData)
    writer.name("saleType")
    intAdapter.toJson(writer, value_.saleType)
    writer.name("recentlyBuyInfo")
    nullableStringAdapter.toJson(writer, value_.recentlyBuyInfo)
    writer.name("priceTypes")
    nullableMutableMapOfIntListOfProductPriceAdapter.toJson(writer, value_.priceTypes)
    writer.endObject()
  }
}
