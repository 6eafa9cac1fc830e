/*
 * Converts OrderDetail to and from JSON with Moshi, using one delegate adapter per field type,
 * each looked up once when the adapter is built. fromJson matches keys through a fixed Options
 * table and records in a bit mask which keys appeared. If every key appeared it calls the full
 * constructor; otherwise it calls Kotlin's default-argument constructor, found by reflection and
 * cached. toJson writes all eight keys in a fixed order through the same delegates.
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

@OptIn(ExperimentalStdlibApi::class)
class OrderDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderDetail>() {
  /**
   * The position of each name is the number selectName returns, so this order must match the when
   * branches 0 to 7 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billSaleIndex",
      "billSaleDetails", "billAccount", "auditAuth", "unAuditAuth", "billAuditListInfos", "editAuth",
      "annexs")

  private val nullableBillSaleAdapter: JsonAdapter<BillSale?> = moshi.adapter(BillSale::class.java,
      emptySet(), "billSaleIndex")

  private val nullableListOfBillSaleDetailAdapter: JsonAdapter<List<BillSaleDetail>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BillSaleDetail::class.java),
      emptySet(), "billSaleDetails")

  private val nullableListOfPaymentAccountAdapter: JsonAdapter<List<PaymentAccount>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentAccount::class.java),
      emptySet(), "billAccount")

  /**
   * One adapter serves both auditAuth and unAuditAuth.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "auditAuth")

  private val nullableListOfBillAuditInfoAdapter: JsonAdapter<List<BillAuditInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BillAuditInfo::class.java),
      emptySet(), "billAuditListInfos")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "editAuth")

  private val nullableListOfImageRvAdapter: JsonAdapter<List<ImageRv>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageRv::class.java), emptySet(),
      "annexs")

  /**
   * This is looked up on the first parse that lacks a key, and volatile so other threads see the
   * cached value. Concurrent first calls may each look it up, and each finds the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<OrderDetail>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("OrderDetail").append(')') }

  override fun fromJson(reader: JsonReader): OrderDetail {
    var billSaleIndex: BillSale? = null
    var billSaleDetails: List<BillSaleDetail>? = null
    var billAccount: List<PaymentAccount>? = null
    var auditAuth: Boolean? = false
    var unAuditAuth: Boolean? = false
    var billAuditListInfos: List<BillAuditInfo>? = null
    var editAuth: Int? = 0
    var annexs: List<ImageRv>? = null
    // All bits start set, and reading each key clears its own bit, so a bit still set means the
    // key was absent and its default is wanted. A repeated key overwrites the earlier value and
    // clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          billSaleIndex = nullableBillSaleAdapter.fromJson(reader)
          mask0 = mask0 and (-1 - 0x1)
        }
        1 -> {
          billSaleDetails = nullableListOfBillSaleDetailAdapter.fromJson(reader)
          mask0 = mask0 and (-1 - 0x2)
        }
        2 -> {
          billAccount = nullableListOfPaymentAccountAdapter.fromJson(reader)
          mask0 = mask0 and (-1 - 0x4)
        }
        3 -> {
          // A JSON null for a non-null Boolean or Int field throws a JsonDataException that names
          // the field and path, while the nullable fields accept null.
          auditAuth = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auditAuth",
              "auditAuth", reader)
          mask0 = mask0 and (-1 - 0x8)
        }
        4 -> {
          unAuditAuth = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unAuditAuth",
              "unAuditAuth", reader)
          mask0 = mask0 and (-1 - 0x10)
        }
        5 -> {
          billAuditListInfos = nullableListOfBillAuditInfoAdapter.fromJson(reader)
          mask0 = mask0 and (-1 - 0x20)
        }
        6 -> {
          editAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editAuth",
              "editAuth", reader)
          mask0 = mask0 and (-1 - 0x40)
        }
        7 -> {
          annexs = nullableListOfImageRvAdapter.fromJson(reader)
          mask0 = mask0 and (-1 - 0x80)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The right side equals -256, the mask with all eight low bits cleared. For example, JSON
    // holding every key but annexs leaves mask0 = -256 or 0x80 = -128, so the else branch runs.
    return if (mask0 == (0.inv() and (-1 - 0x1 and -1 - 0x2 and -1 - 0x4 and -1 - 0x8 and -1 - 0x10
        and -1 - 0x20 and -1 - 0x40 and -1 - 0x80))) {
      // The !! below cannot fire, because those locals start non-null and a null read throws
      // above.
      OrderDetail(
        billSaleIndex = billSaleIndex,
        billSaleDetails = billSaleDetails,
        billAccount = billAccount,
        auditAuth = auditAuth!!,
        unAuditAuth = unAuditAuth!!,
        billAuditListInfos = billAuditListInfos,
        editAuth = editAuth!!,
        annexs = annexs
      )
    } else {
      // The signature is the eight properties followed by the Int mask and the
      // DefaultConstructorMarker that Kotlin appends to its default-argument constructor.
      val localConstructor: Constructor<OrderDetail> = this.constructorRef ?:
          OrderDetail::class.java.getDeclaredConstructor(BillSale::class.java, List::class.java,
          List::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the constructor which arguments to replace with defaults, from bit 0x1 for
      // billSaleIndex to 0x80 for annexs, and the trailing null fills the marker slot.
      localConstructor.newInstance(
          billSaleIndex,
          billSaleDetails,
          billAccount,
          auditAuth,
          unAuditAuth,
          billAuditListInfos,
          editAuth,
          annexs,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null, so callers need Moshi's nullSafe wrapper for
   * that. Every key is written, and null properties go to the nested nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: OrderDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billSaleIndex")
    nullableBillSaleAdapter.toJson(writer, value_.billSaleIndex)
    writer.name("billSaleDetails")
    nullableListOfBillSaleDetailAdapter.toJson(writer, value_.billSaleDetails)
    writer.name("billAccount")
    nullableListOfPaymentAccountAdapter.toJson(writer, value_.billAccount)
    writer.name("auditAuth")
    booleanAdapter.toJson(writer, value_.auditAuth)
    writer.name("unAuditAuth")
    booleanAdapter.toJson(writer, value_.unAuditAuth)
    writer.name("billAuditListInfos")
    nullableListOfBillAuditInfoAdapter.toJson(writer, value_.billAuditListInfos)
    writer.name("editAuth")
    intAdapter.toJson(writer, value_.editAuth)
    writer.name("annexs")
    nullableListOfImageRvAdapter.toJson(writer, value_.annexs)
    writer.endObject()
  }
}
