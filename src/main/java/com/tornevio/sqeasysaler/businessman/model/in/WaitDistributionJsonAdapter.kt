/*
 * Converts WaitDistribution objects to and from JSON objects through Moshi, taking one reusable
 * adapter per field type from the Moshi instance passed in. fromJson reads names in any order and
 * matches each against a fixed options list by index. It stores each value in a local and clears
 * one bit of an Int mask for each defaulted field it reads. After the object closes, the mask
 * decides whether the constructor is called directly or the Kotlin defaults constructor is found
 * by reflection and cached. toJson writes the seventeen fields back under the same names in a
 * fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class WaitDistributionJsonAdapter(moshi: Moshi) : JsonAdapter<WaitDistribution>() {
  /**
   * The position of each name is the index selectName returns, so both the when branches in
   * fromJson and each field's mask bit follow this order; inserting a name shifts every later
   * branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billId", "billCode", "customerId",
      "customerName", "eTypeId", "eTypeName", "kTypeId", "kTypeName", "notDstbTotalMoney",
      "saleTypeCollection", "saleTypeArray", "dstbStatus", "deliveryID", "deliveryName",
      "dstbStatusName", "selected", "focusType")

  /**
   * One adapter per Kotlin type is shared by every field of that type; the string argument only
   * names the property for Moshi's error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "billId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "billCode")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "notDstbTotalMoney")

  /**
   * The element type is the boxed Int class because a Java List holds objects, not primitives.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "saleTypeArray")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "selected")

  /**
   * Reflection result for the defaults constructor, filled on first need; volatile so other
   * threads see it, and concurrent first calls may each look it up and store an equivalent
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<WaitDistribution>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("WaitDistribution").append(')') }

  override fun fromJson(reader: JsonReader): WaitDistribution {
    // For an absent field whose mask bit stays set, the defaults constructor ignores the argument
    // and uses the declared default, so these starting values do not reach the object.
    var billId: Int? = 0
    var billCode: String? = null
    var customerId: Int? = 0
    var customerName: String? = null
    var eTypeId: Int? = 0
    var eTypeName: String? = null
    var kTypeId: Int? = 0
    var kTypeName: String? = null
    var notDstbTotalMoney: BigDecimal? = null
    var saleTypeCollection: String? = null
    var saleTypeArray: List<Int>? = null
    var dstbStatus: Int? = 0
    // deliveryID starts as null and owns no mask bit, so if it is absent, both construction paths
    // throw missingProperty.
    var deliveryID: Int? = null
    var deliveryName: String? = null
    var dstbStatusName: String? = null
    var selected: Boolean? = false
    var focusType: String? = null
    // Each bit cleared here marks a parameter with a default value that was read from the JSON.
    var mask0 = -1
    // beginObject fails unless the next token opens a JSON object.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the next name in options, or -1 when the name is not
      // listed.
      when (reader.selectName(options)) {
        // A JSON null for an Int, BigDecimal or Boolean field throws unexpectedNull, while
        // nullable String and List fields accept null and still count as present.
        0 -> {
          billId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billId", "billId",
              reader)
          // Index n clears bit n: index 0 clears 0x1, index 2 clears 0x4 (mask with 0xfffffffb),
          // index 16 clears 0x10000.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          billCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          customerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
              "customerId", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          eTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeId", "eTypeId",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          eTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          kTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeId", "kTypeId",
              reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          kTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          notDstbTotalMoney = bigDecimalAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("notDstbTotalMoney", "notDstbTotalMoney", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          saleTypeCollection = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          saleTypeArray = nullableListOfIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          dstbStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dstbStatus",
              "dstbStatus", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        // This branch clears no bit, so bit 12 (0x1000) stays set in every outcome.
        12 -> deliveryID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryID",
            "deliveryID", reader)
        13 -> {
          deliveryName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          dstbStatusName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
              "selected", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          focusType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace must be consumed here, before construction, so the reader is left
    // positioned after this object.
    reader.endObject()
    // When bits 0–11 and 13–16 are cleared, bit 12 and the upper fifteen bits are still set, which
    // gives 0xfffe1000. For example, if only billCode is missing, bit 1 also stays set, the mask
    // is 0xfffe1002, and the else branch runs.
    if (mask0 == 0xfffe1000.toInt()) {
      // Every parameter with a default was present, so the constructor can be called directly.
      return WaitDistribution(
          billId = billId as Int,
          billCode = billCode,
          customerId = customerId as Int,
          customerName = customerName,
          eTypeId = eTypeId as Int,
          eTypeName = eTypeName,
          kTypeId = kTypeId as Int,
          kTypeName = kTypeName,
          notDstbTotalMoney = notDstbTotalMoney as BigDecimal,
          saleTypeCollection = saleTypeCollection,
          saleTypeArray = saleTypeArray,
          dstbStatus = dstbStatus as Int,
          deliveryID = deliveryID ?: throw Util.missingProperty("deliveryID", "deliveryID", reader),
          deliveryName = deliveryName,
          dstbStatusName = dstbStatusName,
          selected = selected as Boolean,
          focusType = focusType
      )
    } else {
      // Some defaults are needed, so go through the synthetic defaults constructor with the mask.
      val localConstructor: Constructor<WaitDistribution> = this.constructorRef ?:
          WaitDistribution::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, BigDecimal::class.java, String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments must match the parameter list looked up above: seventeen values, then the
      // mask, then null for the marker slot. Each set mask bit makes the constructor substitute
      // its declared default for that position.
      return localConstructor.newInstance(
          billId,
          billCode,
          customerId,
          customerName,
          eTypeId,
          eTypeName,
          kTypeId,
          kTypeName,
          notDstbTotalMoney,
          saleTypeCollection,
          saleTypeArray,
          dstbStatus,
          deliveryID ?: throw Util.missingProperty("deliveryID", "deliveryID", reader),
          deliveryName,
          dstbStatusName,
          selected,
          focusType,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Each field is written under the name fromJson reads, in options order, so the output reads
   * back through this adapter. Nullable fields go to their adapters as null, and whether those
   * names appear in the output depends on the writer's serializeNulls setting. A null value is
   * rejected instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: WaitDistribution?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billId")
    intAdapter.toJson(writer, value.billId)
    writer.name("billCode")
    nullableStringAdapter.toJson(writer, value.billCode)
    writer.name("customerId")
    intAdapter.toJson(writer, value.customerId)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value.customerName)
    writer.name("eTypeId")
    intAdapter.toJson(writer, value.eTypeId)
    writer.name("eTypeName")
    nullableStringAdapter.toJson(writer, value.eTypeName)
    writer.name("kTypeId")
    intAdapter.toJson(writer, value.kTypeId)
    writer.name("kTypeName")
    nullableStringAdapter.toJson(writer, value.kTypeName)
    writer.name("notDstbTotalMoney")
    bigDecimalAdapter.toJson(writer, value.notDstbTotalMoney)
    writer.name("saleTypeCollection")
    nullableStringAdapter.toJson(writer, value.saleTypeCollection)
    writer.name("saleTypeArray")
    nullableListOfIntAdapter.toJson(writer, value.saleTypeArray)
    writer.name("dstbStatus")
    intAdapter.toJson(writer, value.dstbStatus)
    writer.name("deliveryID")
    intAdapter.toJson(writer, value.deliveryID)
    writer.name("deliveryName")
    nullableStringAdapter.toJson(writer, value.deliveryName)
    writer.name("dstbStatusName")
    nullableStringAdapter.toJson(writer, value.dstbStatusName)
    writer.name("selected")
    booleanAdapter.toJson(writer, value.selected)
    writer.name("focusType")
    nullableStringAdapter.toJson(writer, value.focusType)
    // endObject closes the object opened above; a writer left without it would produce an
    // unterminated object.
    writer.endObject()
  }
}
