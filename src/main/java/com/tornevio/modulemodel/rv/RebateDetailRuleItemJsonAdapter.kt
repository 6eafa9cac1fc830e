/*
 * Converts RebateDetailRuleItem to and from a five-key JSON object, using adapters from the
 * supplied Moshi instance for ints, nullable strings and the nested product list. fromJson clears
 * a mask bit for each key it sees and builds the item directly when all five keys were present.
 * Otherwise it passes the mask to a cached reflective constructor, so missing keys take the
 * defaults declared in RebateDetailRuleItem. toJson always emits all five keys in declaration
 * order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RebateDetailRuleItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RebateDetailRuleItem>() {
  /**
   * selectName returns the position in this list, so this order fixes the branch numbers 0 to 4
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderNum", "bigMoney",
      "littleMoney", "rebateOrMoney", "rebatePTypeList")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "orderNum")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "bigMoney")

  /**
   * Builds a List<RebateDetailRuleProduct> type, so each element is read and written by the
   * adapter Moshi provides for RebateDetailRuleProduct.
   */
  private val nullableListOfRebateDetailRuleProductAdapter:
      JsonAdapter<List<RebateDetailRuleProduct>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RebateDetailRuleProduct::class.java),
      emptySet(), "rebatePTypeList")

  @Volatile
  private var constructorRef: Constructor<RebateDetailRuleItem>? = null

  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("RebateDetailRuleItem").append(')') }

  override fun fromJson(reader: JsonReader): RebateDetailRuleItem {
    reader.beginObject()
    var parsed_orderNum = 0
    var parsed_bigMoney: String? = null
    var parsed_littleMoney: String? = null
    var parsed_rebateOrMoney: String? = null
    var parsed_rebatePTypeList: List<RebateDetailRuleProduct>? = null
    // A cleared bit marks a field that was present in the JSON
    var mask0 = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // orderNum is a primitive Int, so a JSON null throws an exception naming the key
            // instead of becoming 0.
            parsed_orderNum = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("orderNum", "orderNum", reader)
            mask0 = mask0 and (0x1 shl 0).inv()
            }
        1 -> {
            // An explicit null still clears the bit, so the result keeps null rather than the
            // default. A repeated key overwrites the earlier value.
            parsed_bigMoney = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (0x1 shl 1).inv()
            }
        2 -> {
            parsed_littleMoney = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (0x1 shl 2).inv()
            }
        3 -> {
            parsed_rebateOrMoney = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (0x1 shl 3).inv()
            }
        4 -> {
            parsed_rebatePTypeList =
            nullableListOfRebateDetailRuleProductAdapter.fromJson(reader)
            mask0 = mask0 and (0x1 shl 4).inv()
            }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()

    // -32: all five fields were present, so no defaults are needed
    val result = if (mask0 == -32) {
        RebateDetailRuleItem(
            orderNum = parsed_orderNum,
            bigMoney = parsed_bigMoney,
            littleMoney = parsed_littleMoney,
            rebateOrMoney = parsed_rebateOrMoney,
            rebatePTypeList = parsed_rebatePTypeList)
    } else {
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: RebateDetailRuleItem::class.java.getDeclaredConstructor(
        Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        localConstructor.newInstance(
            parsed_orderNum,
            parsed_bigMoney,
            parsed_littleMoney,
            parsed_rebateOrMoney,
            parsed_rebatePTypeList,
            mask0,
            null
        )
    }

    return result
  }

  override fun toJson(writer: JsonWriter, value_: RebateDetailRuleItem?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
    writer.name("orderNum")
    intAdapter.toJson(writer, value_.orderNum)
    writer.name("bigMoney")
    nullableStringAdapter.toJson(writer, value_.bigMoney)
    writer.name("littleMoney")
    nullableStringAdapter.toJson(writer, value_.littleMoney)
    writer.name("rebateOrMoney")
    nullableStringAdapter.toJson(writer, value_.rebateOrMoney)
    writer.name("rebatePTypeList")
    // A null list is written as a JSON null, and whether the pair is emitted depends on the
    // writer's serializeNulls setting.
    nullableListOfRebateDetailRuleProductAdapter.toJson(writer, value_.rebatePTypeList)
    writer.endObject()
  }
}
