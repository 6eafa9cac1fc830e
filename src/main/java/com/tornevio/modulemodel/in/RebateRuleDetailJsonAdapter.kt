/*
 * Converts RebateRuleDetail to and from a JSON object with six required keys, with a nested JSON
 * array of RebatePType objects under rebatePTypeList. fromJson reads the keys in any order and
 * routes each one by its option index to an Int, String or List<RebatePType> adapter. It skips
 * keys it does not know. The list adapter passes each element to whatever RebatePType adapter the
 * Moshi instance resolves. toJson writes the six keys in declaration order.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RebateRuleDetailJsonAdapter(moshi: Moshi) : JsonAdapter<RebateRuleDetail>() {

  /**
   * selectName returns this list's position, 0 to 5, which the when in fromJson relies on; it
   * returns -1 when a name is not listed here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderNum",
      "bigMoney",
      "littleMoney",
      "rebateOrMoney",
      "unitID",
      "rebatePTypeList")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "orderNum")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "bigMoney")

  /**
   * Built from the parameterized type List<RebatePType>, so Moshi resolves a collection adapter
   * that converts each element in turn.
   */
  private val listOfRebatePTypeAdapter: JsonAdapter<List<RebatePType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RebatePType::class.java),
      emptySet(), "rebatePTypeList")

  /**
   * Capacity 38 equals the length of GeneratedJsonAdapter(RebateRuleDetail): 21 + 16 + 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RebateRuleDetail").append(')') }

  override fun fromJson(reader: JsonReader): RebateRuleDetail {
    var orderNum: Int? = null
    var bigMoney: String? = null
    var littleMoney: String? = null
    var rebateOrMoney: String? = null
    var unitID: Int? = null
    var rebatePTypeList: List<RebatePType>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any key throws unexpectedNull at once, and if a key repeats, the later
        // value replaces the earlier one.
        0 -> orderNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNum",
            "orderNum", reader)

        1 -> bigMoney = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bigMoney",
            "bigMoney", reader)

        2 -> littleMoney = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("littleMoney",
            "littleMoney", reader)

        3 -> rebateOrMoney = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rebateOrMoney", "rebateOrMoney", reader)

        4 -> unitID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitID", "unitID",
            reader)

        5 -> rebatePTypeList = listOfRebatePTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rebatePTypeList", "rebatePTypeList", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required: a key that was never seen leaves its local null, and
    // missingProperty throws and names that key.
    return RebateRuleDetail(
        orderNum = orderNum ?: throw Util.missingProperty("orderNum", "orderNum", reader),
        bigMoney = bigMoney ?: throw Util.missingProperty("bigMoney", "bigMoney", reader),
        littleMoney = littleMoney ?: throw Util.missingProperty("littleMoney", "littleMoney",
            reader),
        rebateOrMoney = rebateOrMoney ?: throw Util.missingProperty("rebateOrMoney",
            "rebateOrMoney", reader),
        unitID = unitID ?: throw Util.missingProperty("unitID", "unitID", reader),
        rebatePTypeList = rebatePTypeList ?: throw Util.missingProperty("rebatePTypeList",
            "rebatePTypeList", reader)
    )
  }

  /**
   * Nested RebatePType entries are written by the list adapter, so their JSON shape follows
   * whichever RebatePType adapter Moshi resolved.
   */
  override fun toJson(writer: JsonWriter, value_: RebateRuleDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderNum")
    intAdapter.toJson(writer, value_.orderNum)
    writer.name("bigMoney")
    stringAdapter.toJson(writer, value_.bigMoney)
    writer.name("littleMoney")
    stringAdapter.toJson(writer, value_.littleMoney)
    writer.name("rebateOrMoney")
    stringAdapter.toJson(writer, value_.rebateOrMoney)
    writer.name("unitID")
    intAdapter.toJson(writer, value_.unitID)
    writer.name("rebatePTypeList")
    listOfRebatePTypeAdapter.toJson(writer, value_.rebatePTypeList)
    writer.endObject()
  }
}
