/*
 * Converts TransferOrderDetail to and from a JSON object with six keys, handing each value to a
 * Moshi adapter for its type that the constructor obtains once. fromJson reads keys in any order
 * and records in a bit mask which ones appeared. It then builds the object with a direct
 * constructor call, or, when some keys were absent, through a cached reflective constructor that
 * fills the missing ones with the class defaults. toJson writes all six keys in one fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.ImageRv
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransferOrderDetailJsonAdapter(moshi: Moshi) : JsonAdapter<TransferOrderDetail>() {
  /**
   * The index of each name here is the case number that selectName returns in fromJson, and that
   * case also decides which mask bit the field clears, so reordering this list means changing
   * both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billAllotIndex", "details",
      "auditAuth", "unAuditAuth", "billAuditListInfos", "annexs")

  private val nullableBillAllotIndexAdapter: JsonAdapter<BillAllotIndex?> =
      moshi.adapter(BillAllotIndex::class.java, emptySet(), "billAllotIndex")

  private val nullableListOfOrderDetailsAdapter: JsonAdapter<List<OrderDetails>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderDetails::class.java),
      emptySet(), "details")

  /**
   * Shared by auditAuth and unAuditAuth; unlike the other adapters its result type is not
   * nullable, so fromJson rejects a JSON null for either key.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "auditAuth")

  private val nullableListOfBillAuditInfoAdapter: JsonAdapter<List<BillAuditInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BillAuditInfo::class.java),
      emptySet(), "billAuditListInfos")

  private val nullableListOfImageRvAdapter: JsonAdapter<List<ImageRv>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageRv::class.java), emptySet(),
      "annexs")

  @Volatile
  private var constructorRef: Constructor<TransferOrderDetail>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TransferOrderDetail").append(')')
  }

  override fun fromJson(reader: JsonReader): TransferOrderDetail? {
      var billAllotIndex: BillAllotIndex? = null
      var details: List<OrderDetails>? = null
      // The booleans start as false only so they are initialised; if the key is absent its mask
      // bit stays set and the defaults constructor ignores this value.
      var auditAuth: Boolean? = false
      var unAuditAuth: Boolean? = false
      var billAuditListInfos: List<BillAuditInfo>? = null
      var annexs: List<ImageRv>? = null
      // Each of the low six bits stands for one key, bit 0 for billAllotIndex through bit 5 for
      // annexs, and all start set. Reading a key clears its bit. A repeated key clears the same
      // bit again, and its last value wins.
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
                  billAllotIndex = nullableBillAllotIndexAdapter.fromJson(reader)
                  mask0 = mask0 and 0x00000001.inv()
              }
              1 -> {
                  details = nullableListOfOrderDetailsAdapter.fromJson(reader)
                  mask0 = mask0 and 0x00000002.inv()
              }
              2 -> {
                  // A JSON null throws here instead of being stored, because the constructor takes
                  // a non-null Boolean.
                  auditAuth = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auditAuth",
                      "auditAuth", reader)
                  mask0 = mask0 and 0x00000004.inv()
              }
              3 -> {
                  unAuditAuth = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unAuditAuth",
                      "unAuditAuth", reader)
                  mask0 = mask0 and 0x00000008.inv()
              }
              4 -> {
                  billAuditListInfos = nullableListOfBillAuditInfoAdapter.fromJson(reader)
                  mask0 = mask0 and 0x00000010.inv()
              }
              5 -> {
                  annexs = nullableListOfImageRvAdapter.fromJson(reader)
                  mask0 = mask0 and 0x00000020.inv()
              }
          }
      }
      reader.endObject()
      // 0xffffffc0 is -1 with the six low bits cleared, meaning every key was present. For
      // example, input with only billAllotIndex and auditAuth clears bits 0 and 2, leaving
      // 0xfffffffa, so this test fails and the reflective path runs.
      if (mask0 == 0xffffffc0.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return TransferOrderDetail(
              billAllotIndex = billAllotIndex,
              details = details,
              auditAuth = auditAuth!!,
              unAuditAuth = unAuditAuth!!,
              billAuditListInfos = billAuditListInfos,
              annexs = annexs
          )
      }
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<TransferOrderDetail> = this.constructorRef ?:
          TransferOrderDetail::class.java.getDeclaredConstructor(BillAllotIndex::class.java,
          List::class.java, Boolean::class.java, Boolean::class.java, List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // In Kotlin's defaults constructor, each set bit in the mask means the matching argument is
      // replaced by its declared default; the final null fills the marker parameter.
      return localConstructor.newInstance(
          billAllotIndex,
          details,
          auditAuth,
          unAuditAuth,
          billAuditListInfos,
          annexs,
          mask0,
          null
      )
  }

  override fun toJson(writer: JsonWriter, value_: TransferOrderDetail?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // Every key is written even when its value is null, each through the same adapter that
      // fromJson uses for it.
      writer.name("billAllotIndex")
      nullableBillAllotIndexAdapter.toJson(writer, value_.billAllotIndex)
      writer.name("details")
      nullableListOfOrderDetailsAdapter.toJson(writer, value_.details)
      writer.name("auditAuth")
      booleanAdapter.toJson(writer, value_.auditAuth)
      writer.name("unAuditAuth")
      booleanAdapter.toJson(writer, value_.unAuditAuth)
      writer.name("billAuditListInfos")
      nullableListOfBillAuditInfoAdapter.toJson(writer, value_.billAuditListInfos)
      writer.name("annexs")
      nullableListOfImageRvAdapter.toJson(writer, value_.annexs)
      writer.endObject()
  }
}
