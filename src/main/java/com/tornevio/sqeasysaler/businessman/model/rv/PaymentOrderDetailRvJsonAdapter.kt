/*
 * Converts PaymentOrderDetailRv to and from JSON with Moshi, delegating each property to a nested
 * adapter obtained once from the Moshi instance at construction. Reading walks the object key by
 * key and records in a bit mask which of the seven keys appeared. It then builds the object either
 * through the plain constructor or through a reflected constructor that fills Kotlin defaults for
 * the missing keys. Writing emits all seven names in declaration order.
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

/**
 * 付款单详情
 */
class PaymentOrderDetailRvJsonAdapter(moshi: Moshi) :
  JsonAdapter<PaymentOrderDetailRv>() {

  /**
   * Position in this list is the index selectName returns, so the order must match the when
   * branches in fromJson: paidIndex is 0 and annexs is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paidIndex",
      "paymentDetail",
      "billAccount", "auditAuth", "unAuditAuth", "billAuditListInfos", "annexs")

  private val nullableReceiptOrPaymentOrderDetailAdapter:
      JsonAdapter<ReceiptOrPaymentOrderDetail?> =
      moshi.adapter(ReceiptOrPaymentOrderDetail::class.java, emptySet(), "paidIndex")

  private val nullableListOfPaymentAndReceiptOrderDetailAdapter:
      JsonAdapter<List<PaymentAndReceiptOrderDetail>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          PaymentAndReceiptOrderDetail::class.java),
          emptySet(), "paymentDetail")

  private val nullableListOfPaymentAccountAdapter:
      JsonAdapter<List<PaymentAccount>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          PaymentAccount::class.java),
          emptySet(), "billAccount")

  /**
   * One Boolean adapter serves both auditAuth and unAuditAuth.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "auditAuth")

  private val nullableListOfBillAuditInfoAdapter:
      JsonAdapter<List<BillAuditInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          BillAuditInfo::class.java),
          emptySet(), "billAuditListInfos")

  private val nullableListOfImageRvAdapter:
      JsonAdapter<List<ImageRv>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          ImageRv::class.java),
          emptySet(), "annexs")

  @Volatile
  private var constructorRef:
      Constructor<PaymentOrderDetailRv>? = null

  override fun toString(): String =
      buildString(42) {
        append("GeneratedJsonAdapter(")
        append("PaymentOrderDetailRv")
        append(')')
      }

  override fun fromJson(reader: JsonReader): PaymentOrderDetailRv {
    var paidIndex: ReceiptOrPaymentOrderDetail? = null
    var paymentDetail: List<PaymentAndReceiptOrderDetail>? = null
    var billAccount: List<PaymentAccount>? = null
    var auditAuth: Boolean? = false
    var unAuditAuth: Boolean? = false
    var billAuditListInfos: List<BillAuditInfo>? = null
    var annexs: List<ImageRv>? = null
    // Starts with all bits set, and reading key n clears bit n, so any set bit among the low seven
    // marks a property absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          paidIndex = nullableReceiptOrPaymentOrderDetailAdapter.fromJson(reader)
          mask0 = mask0 and 1.shl(0).inv()
        }
        1 -> {
          paymentDetail = nullableListOfPaymentAndReceiptOrderDetailAdapter.fromJson(reader)
          mask0 = mask0 and 1.shl(1).inv()
        }
        2 -> {
          billAccount = nullableListOfPaymentAccountAdapter.fromJson(reader)
          mask0 = mask0 and 1.shl(2).inv()
        }
        3 -> {
          auditAuth = booleanAdapter.fromJson(reader)
          // An explicit JSON null for this non-null Boolean fails the read, while a missing key
          // keeps false and leaves its mask bit set.
          if (auditAuth == null) {
            throw Util.unexpectedNull("auditAuth", "auditAuth", reader)
          }
          mask0 = mask0 and 1.shl(3).inv()
        }
        4 -> {
          unAuditAuth = booleanAdapter.fromJson(reader)
          if (unAuditAuth == null) {
            throw Util.unexpectedNull("unAuditAuth", "unAuditAuth", reader)
          }
          mask0 = mask0 and 1.shl(4).inv()
        }
        5 -> {
          billAuditListInfos = nullableListOfBillAuditInfoAdapter.fromJson(reader)
          mask0 = mask0 and 1.shl(5).inv()
        }
        6 -> {
          annexs = nullableListOfImageRvAdapter.fromJson(reader)
          mask0 = mask0 and 1.shl(6).inv()
        }
      }
    }
    // Example: JSON holding only auditAuth and annexs clears bits 3 and 6, which gives 0xffffffb7.
    // That is not 0xffffff80, so the else branch runs.
    reader.endObject()
    // All seven properties present: use the primary constructor
    return if (mask0 == 0xffffff80.toInt()) {
      PaymentOrderDetailRv(
          paidIndex,
          paymentDetail,
          billAccount,
          auditAuth!!,
          unAuditAuth!!,
          billAuditListInfos,
          annexs
      )
    } else {
      // Looks up the constructor whose extra Int mask and DefaultConstructorMarker parameters make
      // Kotlin substitute the declared default for every parameter whose mask bit is set.
      val localConstructor: Constructor<PaymentOrderDetailRv> = this.constructorRef ?:
      PaymentOrderDetailRv::class.java.getDeclaredConstructor(ReceiptOrPaymentOrderDetail::class.java,
          List::class.java, List::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null is passed for the marker parameter. In the example above bits 0, 1, 2, 4
      // and 5 are set, so those five properties take their declared defaults (null or false), and
      // the values passed in those positions are ignored.
      localConstructor.newInstance(paidIndex, paymentDetail, billAccount, auditAuth,
          unAuditAuth,billAuditListInfos, annexs, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaymentOrderDetailRv?) {
    if (value_ == null) {
      // A null object is rejected here, so callers that must handle null wrap this adapter with
      // nullSafe, as the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null property values are handed to the nested adapters too, and whether they come out as
    // JSON nulls or are dropped depends on the writer's serializeNulls setting.
    writer.name("paidIndex")
    nullableReceiptOrPaymentOrderDetailAdapter.toJson(writer, value_.paidIndex)
    writer.name("paymentDetail")
    nullableListOfPaymentAndReceiptOrderDetailAdapter.toJson(writer, value_.paymentDetail)
    writer.name("billAccount")
    nullableListOfPaymentAccountAdapter.toJson(writer, value_.billAccount)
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
