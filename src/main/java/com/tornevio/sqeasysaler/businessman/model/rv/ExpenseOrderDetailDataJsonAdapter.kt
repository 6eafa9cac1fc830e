/*
 * Converts ExpenseOrderDetailData to and from JSON with Moshi, handing each of its seven
 * properties to a per-type adapter built once in the constructor. Reading matches each key against
 * a fixed name table and records which properties appeared in a bit mask. If all seven appeared it
 * calls the primary constructor; otherwise it reflectively calls the defaults constructor with
 * that mask, so absent properties take their declared defaults. Writing emits all seven names in a
 * fixed order. The reflective constructor lookup is cached in a field shared by every fromJson
 * call on this adapter instance.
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

class ExpenseOrderDetailDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExpenseOrderDetailData>() {
  /**
   * The order of these names sets the indices that selectName returns, so the case numbers and
   * mask bit positions in fromJson must stay aligned with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billAccount", "details",
      "annexs", "index", "auditAuth", "unAuditAuth", "billAuditListInfos")

  private val nullableListOfExpenseOrderDetailAccountAdapter:
      JsonAdapter<List<ExpenseOrderDetailAccount>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ExpenseOrderDetailAccount::class.java), emptySet(), "billAccount")

  private val nullableListOfExpenseOrderDetailDetailAdapter:
      JsonAdapter<List<ExpenseOrderDetailDetail>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ExpenseOrderDetailDetail::class.java), emptySet(), "details")

  private val nullableListOfImageRvAdapter: JsonAdapter<List<ImageRv>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageRv::class.java), emptySet(),
      "annexs")

  private val nullableExpenseOrderDetailIndexAdapter: JsonAdapter<ExpenseOrderDetailIndex?> =
      moshi.adapter(ExpenseOrderDetailIndex::class.java, emptySet(), "index")

  /**
   * A single primitive boolean adapter serves both auth flags; it yields null for a JSON null,
   * which fromJson turns into an error instead of storing.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "auditAuth")

  private val nullableListOfBillAuditInfoAdapter: JsonAdapter<List<BillAuditInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BillAuditInfo::class.java),
      emptySet(), "billAuditListInfos")

  @Volatile
  private var constructorRef: Constructor<ExpenseOrderDetailData>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ExpenseOrderDetailData").append(')') }

  override fun fromJson(reader: JsonReader): ExpenseOrderDetailData {
    var billAccount: List<ExpenseOrderDetailAccount>? = null
    var details: List<ExpenseOrderDetailDetail>? = null
    var annexs: List<ImageRv>? = null
    var index: ExpenseOrderDetailIndex? = null
    // false is only a placeholder: if the key is absent, its mask bit stays set and the defaults
    // constructor substitutes the class default.
    var auditAuth: Boolean? = false
    var unAuditAuth: Boolean? = false
    var billAuditListInfos: List<BillAuditInfo>? = null
    // Each cleared bit marks a parameter that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          billAccount = nullableListOfExpenseOrderDetailAccountAdapter.fromJson(reader)
          // Each case clears the bit at its own index; for example, case 3 clears bit 3 with
          // 0xfffffff7.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          details = nullableListOfExpenseOrderDetailDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          annexs = nullableListOfImageRvAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          index = nullableExpenseOrderDetailIndexAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // A JSON null for a flag throws via Util.unexpectedNull, which names the property,
          // rather than reaching a non-null constructor parameter.
          auditAuth = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auditAuth",
              "auditAuth", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          unAuditAuth = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unAuditAuth",
              "unAuditAuth", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          billAuditListInfos =
              nullableListOfBillAuditInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 means bits 0 to 6 are all cleared, so every key appeared and the Boolean casts
    // are sound. If only billAccount and auditAuth appear, mask0 is 0xffffffee and the reflective
    // branch runs.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ExpenseOrderDetailData(
          billAccount = billAccount,
          details = details,
          annexs = annexs,
          index = index,
          auditAuth = auditAuth as Boolean,
          unAuditAuth = unAuditAuth as Boolean,
          billAuditListInfos = billAuditListInfos
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ExpenseOrderDetailData> = this.constructorRef
          ?: ExpenseOrderDetailData::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, List::class.java, ExpenseOrderDetailIndex::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace with declared defaults,
      // and the trailing null fills its marker parameter.
      return localConstructor.newInstance(
          billAccount,
          details,
          annexs,
          index,
          auditAuth,
          unAuditAuth,
          billAuditListInfos,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ExpenseOrderDetailData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written, in the option order, even when its property is null; the nullable
    // adapters decide how a null appears.
    writer.beginObject()
    writer.name("billAccount")
    nullableListOfExpenseOrderDetailAccountAdapter.toJson(writer, value_.billAccount)
    writer.name("details")
    nullableListOfExpenseOrderDetailDetailAdapter.toJson(writer, value_.details)
    writer.name("annexs")
    nullableListOfImageRvAdapter.toJson(writer, value_.annexs)
    writer.name("index")
    nullableExpenseOrderDetailIndexAdapter.toJson(writer, value_.index)
    writer.name("auditAuth")
    booleanAdapter.toJson(writer, value_.auditAuth)
    writer.name("unAuditAuth")
    booleanAdapter.toJson(writer, value_.unAuditAuth)
    writer.name("billAuditListInfos")
    nullableListOfBillAuditInfoAdapter.toJson(writer, value_.billAuditListInfos)
    writer.endObject()
  }
}
