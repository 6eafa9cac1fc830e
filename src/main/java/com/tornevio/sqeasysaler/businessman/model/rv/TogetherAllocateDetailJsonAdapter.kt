/*
 * Converts TogetherAllocateDetail objects to and from JSON objects with Moshi. fromJson reads keys
 * in any order and matches each against options by index. It reads each value through one of five
 * nested adapters, which are built once in the constructor, and clears one mask bit per property
 * seen. Afterwards the mask decides between the plain constructor and a cached reflective defaults
 * constructor. toJson writes all thirteen properties back under the same key names.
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

class TogetherAllocateDetailJsonAdapter(moshi: Moshi) :
  JsonAdapter<TogetherAllocateDetail>() {
  /**
   * Key order here fixes the index returned by selectName. The when branches in fromJson and the
   * mask bits (key i clears bit i) must stay in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gatherBillInfos", "gatherPTypes",
      "assistUnitNameTotal", "dstbTotalMoney", "dstbBillCode", "eTypeName", "deliveryName",
      "kTypeName", "createDate", "printAuth", "backAuth", "saleTotalQtyStr", "returnTotalQtyStr")

  private val nullableListOfTogetherAllocationBillAdapter:
      JsonAdapter<List<TogetherAllocationBill>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TogetherAllocationBill::class.java),
      emptySet(), "gatherBillInfos")
  private val nullableListOfTogetherAllocationPTypeAdapter:
      JsonAdapter<List<TogetherAllocationPType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TogetherAllocationPType::class.java),
      emptySet(), "gatherPTypes")
  /**
   * This one adapter serves all eight String? properties; the name passed is only the first
   * property that uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "assistUnitNameTotal")
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "dstbTotalMoney")
  /**
   * Shared by printAuth and backAuth, and both reject a JSON null in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "printAuth")
  @Volatile
  private var constructorRef: Constructor<TogetherAllocateDetail>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TogetherAllocateDetail").append(')') }

  override fun fromJson(reader: JsonReader): TogetherAllocateDetail {
    reader.beginObject()
    var gatherBillInfos: List<TogetherAllocationBill>? = null
    var gatherPTypes: List<TogetherAllocationPType>? = null
    var assistUnitNameTotal: String? = null
    var dstbTotalMoney: BigDecimal? = null
    var dstbBillCode: String? = null
    var eTypeName: String? = null
    var deliveryName: String? = null
    var kTypeName: String? = null
    var createDate: String? = null
    // These start at 0 rather than null, so they can still be passed as primitive ints to the
    // reflective constructor when their keys are absent.
    var printAuth: Int? = 0
    var backAuth: Int? = 0
    var saleTotalQtyStr: String? = null
    var returnTotalQtyStr: String? = null
    // All 32 bits start set, and each property read clears its own bit. After the loop, any set
    // bit among the low 13 marks a key that was absent. A repeated key just overwrites the
    // variable and clears the same bit again.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          gatherBillInfos = nullableListOfTogetherAllocationBillAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          gatherPTypes = nullableListOfTogetherAllocationPTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          assistUnitNameTotal = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // dstbTotalMoney is non-null in the model, so an explicit JSON null aborts here with a
          // JsonDataException naming the property and path.
          dstbTotalMoney = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("dstbTotalMoney", "dstbTotalMoney", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          dstbBillCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          eTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          deliveryName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          kTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          createDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          printAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("printAuth",
              "printAuth", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          backAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backAuth",
              "backAuth", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          saleTotalQtyStr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          returnTotalQtyStr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 has exactly the low 13 bits cleared, meaning every key was present. For example,
    // JSON holding only dstbTotalMoney and printAuth leaves mask0 = 0xfffffdf7, so the reflective
    // branch runs.
    if (mask0 == 0xffffe000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TogetherAllocateDetail(
          gatherBillInfos,
          gatherPTypes,
          assistUnitNameTotal,
          dstbTotalMoney!!,
          dstbBillCode,
          eTypeName,
          deliveryName,
          kTypeName,
          createDate,
          printAuth!!,
          backAuth!!,
          saleTotalQtyStr,
          returnTotalQtyStr
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<TogetherAllocateDetail> =
          this.constructorRef ?:
          TogetherAllocateDetail::class.java.getDeclaredConstructor(
              List::class.java,
              List::class.java,
              String::class.java,
              BigDecimal::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask tells Kotlin's synthetic constructor which arguments to replace with
      // their declared defaults, and the final null fills the DefaultConstructorMarker slot. Null
      // values for absent keys are ignored because their bits are set.
      return localConstructor.newInstance(
          gatherBillInfos,
          gatherPTypes,
          assistUnitNameTotal,
          dstbTotalMoney,
          dstbBillCode,
          eTypeName,
          deliveryName,
          kTypeName,
          createDate,
          printAuth,
          backAuth,
          saleTotalQtyStr,
          returnTotalQtyStr,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property in options order, including null ones, and leaves it to the writer's
   * settings whether a null is emitted. A null value_ fails with IllegalArgumentException.
   */
  override fun toJson(writer: JsonWriter, value_: TogetherAllocateDetail?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("gatherBillInfos")
    nullableListOfTogetherAllocationBillAdapter.toJson(writer, value_.gatherBillInfos)
    writer.name("gatherPTypes")
    nullableListOfTogetherAllocationPTypeAdapter.toJson(writer, value_.gatherPTypes)
    writer.name("assistUnitNameTotal")
    nullableStringAdapter.toJson(writer, value_.assistUnitNameTotal)
    writer.name("dstbTotalMoney")
    bigDecimalAdapter.toJson(writer, value_.dstbTotalMoney)
    writer.name("dstbBillCode")
    nullableStringAdapter.toJson(writer, value_.dstbBillCode)
    writer.name("eTypeName")
    nullableStringAdapter.toJson(writer, value_.eTypeName)
    writer.name("deliveryName")
    nullableStringAdapter.toJson(writer, value_.deliveryName)
    writer.name("kTypeName")
    nullableStringAdapter.toJson(writer, value_.kTypeName)
    writer.name("createDate")
    nullableStringAdapter.toJson(writer, value_.createDate)
    writer.name("printAuth")
    intAdapter.toJson(writer, value_.printAuth)
    writer.name("backAuth")
    intAdapter.toJson(writer, value_.backAuth)
    writer.name("saleTotalQtyStr")
    nullableStringAdapter.toJson(writer, value_.saleTotalQtyStr)
    writer.name("returnTotalQtyStr")
    nullableStringAdapter.toJson(writer, value_.returnTotalQtyStr)
    writer.endObject()
  }
}
