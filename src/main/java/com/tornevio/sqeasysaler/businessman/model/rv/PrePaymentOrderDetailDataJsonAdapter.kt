/*
 * Converts PrePaymentOrderDetailData to and from JSON with Moshi. Reading matches each key to a
 * field, passes the value to that field's adapter, and records in a bit mask which fields
 * appeared. Unknown keys are skipped. If all six fields were present, the constructor is called
 * directly; otherwise a reflective constructor that also takes the mask fills in the declared
 * defaults. Writing always emits all six keys in a fixed order.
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

class PrePaymentOrderDetailDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrePaymentOrderDetailData>() {
  /**
   * The order of names here must match the when branches in fromJson, from 0 for advancePaidIndex
   * to 5 for billAuditListInfos; selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("advancePaidIndex",
      "annexs", "billAccount", "auditAuth", "unAuditAuth", "billAuditListInfos")

  private val nullableAdvancePaymentIndexAdapter:
      JsonAdapter<PrePaymentAdvancePaymentIndex?> = moshi.adapter(PrePaymentAdvancePaymentIndex::class.java,
      emptySet(), "advancePaidIndex")

  private val nullableListOfImageRvAdapter: JsonAdapter<List<ImageRv>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageRv::class.java), emptySet(),
      "annexs")

  private val nullableListOfPaymentAccountAdapter:
      JsonAdapter<List<PaymentAccount>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      PaymentAccount::class.java), emptySet(), "billAccount")

  /**
   * This one adapter reads and writes both auditAuth and unAuditAuth; the name passed here is only
   * the first of them.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "auditAuth")

  private val nullableListOfBillAuditInfoAdapter: JsonAdapter<List<BillAuditInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BillAuditInfo::class.java),
      emptySet(), "billAuditListInfos")

  @Volatile
  private var constructorRef: Constructor<PrePaymentOrderDetailData>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PrePaymentOrderDetailData").append(')') }

  override fun fromJson(reader: JsonReader): PrePaymentOrderDetailData {
    var advancePaidIndex: PrePaymentAdvancePaymentIndex? = null
    var annexs: List<ImageRv>? = null
    var billAccount: List<PaymentAccount>? = null
    var auditAuth: Boolean? = false
    var unAuditAuth: Boolean? = false
    var billAuditListInfos: List<BillAuditInfo>? = null
    // The mask starts with every bit set, and reading field i clears bit i. For example, JSON with
    // only annexs and auditAuth clears bits 1 and 3, leaving 0xFFFFFFF5.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // advancePaidIndex
          advancePaidIndex = nullableAdvancePaymentIndexAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // annexs
          annexs = nullableListOfImageRvAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          // billAccount
          billAccount = nullableListOfPaymentAccountAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          // auditAuth
          auditAuth = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auditAuth",
              "auditAuth", reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          // unAuditAuth
          unAuditAuth = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unAuditAuth",
              "unAuditAuth", reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          // billAuditListInfos
          billAuditListInfos = nullableListOfBillAuditInfoAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared, so it means every field was read; the two
    // Booleans were then set from non-null values, which makes the !! below hold.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PrePaymentOrderDetailData(
          advancePaidIndex = advancePaidIndex,
          annexs = annexs,
          billAccount = billAccount,
          auditAuth = auditAuth!!,
          unAuditAuth = unAuditAuth!!,
          billAuditListInfos = billAuditListInfos
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PrePaymentOrderDetailData> =
          this.constructorRef ?:  PrePaymentOrderDetailData::class.java.getDeclaredConstructor(
          PrePaymentAdvancePaymentIndex::class.java, List::class.java, List::class.java,
          Boolean::class.java, Boolean::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each bit still set in the mask tells the constructor to use that parameter's declared
      // default. For example, if auditAuth was missing, bit 3 stays set and it becomes false. The
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          advancePaidIndex,
          annexs,
          billAccount,
          auditAuth,
          unAuditAuth,
          billAuditListInfos,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PrePaymentOrderDetailData?) {
    if (value == null) {
      // A null object cannot be written by this adapter; the caller has to wrap it with nullSafe,
      // as the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nullable properties that are null are still handed to their field adapters under their key,
    // so the output keys do not depend on the data.
    writer.beginObject()
    writer.name("advancePaidIndex")
    nullableAdvancePaymentIndexAdapter.toJson(writer, value.advancePaidIndex)
    writer.name("annexs")
    nullableListOfImageRvAdapter.toJson(writer, value.annexs)
    writer.name("billAccount")
    nullableListOfPaymentAccountAdapter.toJson(writer, value.billAccount)
    writer.name("auditAuth")
    booleanAdapter.toJson(writer, value.auditAuth)
    writer.name("unAuditAuth")
    booleanAdapter.toJson(writer, value.unAuditAuth)
    writer.name("billAuditListInfos")
    nullableListOfBillAuditInfoAdapter.toJson(writer, value.billAuditListInfos)
    writer.endObject()
  }
}
