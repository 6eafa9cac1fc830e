/*
 * Converts GetSummaryDetails to and from JSON with Moshi. fromJson reads the object key by key and
 * decodes each value with the adapter for its type. For each field it reads, it clears one bit of
 * mask0. If all seven fields were seen, it calls the normal constructor. Otherwise it passes the
 * mask to Kotlin's defaults constructor, which is looked up once and cached in constructorRef, so
 * missing fields keep their declared defaults.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetSummaryDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetSummaryDetails>() {
  /**
   * selectName returns a key's position in this list, so this order must match the branch numbers
   * 0 to 6 in fromJson and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gatherSaleIndexs",
      "gatherSalePTypes", "assistUnitNameTotal", "customerNames", "saleTotalQtyStr",
      "returnTotalQtyStr", "printAuth")

  private val nullableListOfGatherSaleAdapter: JsonAdapter<List<GatherSale>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GatherSale::class.java), emptySet(),
      "gatherSaleIndexs")

  private val nullableListOfGatherSalePTypeAdapter: JsonAdapter<List<GatherSalePType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GatherSalePType::class.java),
      emptySet(), "gatherSalePTypes")

  /**
   * This one String adapter serves all three string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "assistUnitNameTotal")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "customerNames")

  /**
   * The boxed Integer type lets a JSON null come back as null, which fromJson then rejects for
   * printAuth.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "printAuth")

  /**
   * Volatile makes a constructor found on one thread visible to other threads. Two threads racing
   * here only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetSummaryDetails>? = null

  /**
   * The capacity of 39 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GetSummaryDetails").append(')') }

  override fun fromJson(reader: JsonReader): GetSummaryDetails {
    var gatherSaleIndexs: List<GatherSale>? = null
    var gatherSalePTypes: List<GatherSalePType>? = null
    var assistUnitNameTotal: String? = null
    var customerNames: List<String>? = null
    var saleTotalQtyStr: String? = null
    var returnTotalQtyStr: String? = null
    // This value is only a placeholder. When printAuth is absent, its mask bit stays set and the
    // constructor uses the declared default instead.
    var printAuth: Int? = 0
    // All bits start set. Bit i is cleared when the field at options index i is read, so an
    // explicit JSON null still counts as present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          gatherSaleIndexs = nullableListOfGatherSaleAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffe).toInt()
        }
        1 -> {
          gatherSalePTypes = nullableListOfGatherSalePTypeAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffd).toInt()
        }
        2 -> {
          assistUnitNameTotal = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffb).toInt()
        }
        3 -> {
          customerNames = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffff7).toInt()
        }
        4 -> {
          saleTotalQtyStr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffef).toInt()
        }
        5 -> {
          returnTotalQtyStr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffdf).toInt()
        }
        6 -> {
          // A JSON null here throws a JsonDataException naming the field, because the property is
          // a non-null Int.
          printAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("printAuth",
              "printAuth", reader)
          mask0 = mask0 and (0xffffffbf).toInt()
        }
      }
    }
    reader.endObject()
    // Seven fields use bits 0 to 6, so reading every field leaves exactly 0xffffff80.
    if (mask0 == (0xffffff80).toInt()) {
      // Every field was present, so no defaults are needed
      return GetSummaryDetails(gatherSaleIndexs, gatherSalePTypes, assistUnitNameTotal,
          customerNames, saleTotalQtyStr, returnTotalQtyStr, printAuth!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetSummaryDetails> = this.constructorRef ?:
          GetSummaryDetails::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, String::class.java, List::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // For example, if only printAuth was sent, mask0 is 0xffffffbf. Bits 0 to 5 stay set, so the
      // six nullable fields take their default null.
      return localConstructor.newInstance(gatherSaleIndexs, gatherSalePTypes, assistUnitNameTotal,
          customerNames, saleTotalQtyStr, returnTotalQtyStr, printAuth, mask0, null)
    }
  }

  /**
   * Writes every key in declaration order. Whether null values are written depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: GetSummaryDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gatherSaleIndexs")
    nullableListOfGatherSaleAdapter.toJson(writer, value_.gatherSaleIndexs)
    writer.name("gatherSalePTypes")
    nullableListOfGatherSalePTypeAdapter.toJson(writer, value_.gatherSalePTypes)
    writer.name("assistUnitNameTotal")
    nullableStringAdapter.toJson(writer, value_.assistUnitNameTotal)
    writer.name("customerNames")
    nullableListOfStringAdapter.toJson(writer, value_.customerNames)
    writer.name("saleTotalQtyStr")
    nullableStringAdapter.toJson(writer, value_.saleTotalQtyStr)
    writer.name("returnTotalQtyStr")
    nullableStringAdapter.toJson(writer, value_.returnTotalQtyStr)
    writer.name("printAuth")
    intAdapter.toJson(writer, value_.printAuth)
    writer.endObject()
  }
}
