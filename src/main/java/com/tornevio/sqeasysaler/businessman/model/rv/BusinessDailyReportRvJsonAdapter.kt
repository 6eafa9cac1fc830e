/*
 * Reads and writes BusinessDailyReportRv as JSON through Moshi, sending all six fields through one
 * shared adapter for BusinessDailyReportGather. fromJson matches each key by its position in
 * options and clears a bit in a mask for every key it sees. When all six keys appeared it calls
 * the primary constructor; otherwise it uses a cached, reflectively found defaults constructor
 * that takes the mask. toJson emits the six names in a fixed order and hands each field, null or
 * not, to the shared adapter.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BusinessDailyReportRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BusinessDailyReportRv>() {
  /**
   * The order of these names fixes the index selectName returns, 0 for paymentInfo through 5 for
   * carKTypeSummary, so reordering them breaks the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentInfo", "saleSummary",
      "visitSaleSummary", "fundSummary", "billSummary", "carKTypeSummary")

  /**
   * All six properties share this one adapter because they have the same nullable type.
   */
  private val nullableBusinessDailyReportGatherAdapter: JsonAdapter<BusinessDailyReportGather?> =
      moshi.adapter(BusinessDailyReportGather::class.java, emptySet(), "paymentInfo")

  /**
   * Volatile so a constructor stored by one thread is seen by others; two threads racing on the
   * first call may each look it up, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BusinessDailyReportRv>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("BusinessDailyReportRv").append(')')
  }

  override fun fromJson(reader: JsonReader): BusinessDailyReportRv {
    var paymentInfo: BusinessDailyReportGather? = null
    var saleSummary: BusinessDailyReportGather? = null
    var visitSaleSummary: BusinessDailyReportGather? = null
    var fundSummary: BusinessDailyReportGather? = null
    var billSummary: BusinessDailyReportGather? = null
    var carKTypeSummary: BusinessDailyReportGather? = null
    // Starts with every bit set; bit 0 is paymentInfo up to bit 5 for carKTypeSummary, and a bit
    // left set tells the defaults constructor to use that parameter's Kotlin default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An unrecognised key yields -1, and both its name and value are skipped.
      when (reader.selectName(options)) {
        0 -> {
          paymentInfo = nullableBusinessDailyReportGatherAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          saleSummary = nullableBusinessDailyReportGatherAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          visitSaleSummary = nullableBusinessDailyReportGatherAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          fundSummary = nullableBusinessDailyReportGatherAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          billSummary = nullableBusinessDailyReportGatherAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          carKTypeSummary = nullableBusinessDailyReportGatherAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared, meaning every key was present; JSON with
    // only paymentInfo and fundSummary leaves 0xfffffff6 and takes the else branch, defaulting the
    // other four to null.
    if (mask0 == 0xffffffc0.toInt()) {
      return BusinessDailyReportRv(
        paymentInfo = paymentInfo,
        saleSummary = saleSummary,
        visitSaleSummary = visitSaleSummary,
        fundSummary = fundSummary,
        billSummary = billSummary,
        carKTypeSummary = carKTypeSummary
      )
    } else {
      // Reads the volatile field once so the null check and the use see the same value.
      val localConstructorRef = this.constructorRef
      // The synthetic defaults constructor takes the six fields, then the int mask, then a marker
      // parameter; it is looked up on first need and cached.
      val constructorRef: Constructor<BusinessDailyReportRv> =
          localConstructorRef ?: BusinessDailyReportRv::class.java.getDeclaredConstructor(
              BusinessDailyReportGather::class.java,
              BusinessDailyReportGather::class.java,
              BusinessDailyReportGather::class.java,
              BusinessDailyReportGather::class.java,
              BusinessDailyReportGather::class.java,
              BusinessDailyReportGather::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
      // The trailing null fills the marker parameter.
      return constructorRef.newInstance(
          paymentInfo,
          saleSummary,
          visitSaleSummary,
          fundSummary,
          billSummary,
          carKTypeSummary,
          mask0,
          null
      )
    }
  }

  /**
   * A null top-level value is rejected; callers that need null support must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: BusinessDailyReportRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentInfo")
    nullableBusinessDailyReportGatherAdapter.toJson(writer, value_.paymentInfo)
    writer.name("saleSummary")
    nullableBusinessDailyReportGatherAdapter.toJson(writer, value_.saleSummary)
    writer.name("visitSaleSummary")
    nullableBusinessDailyReportGatherAdapter.toJson(writer, value_.visitSaleSummary)
    writer.name("fundSummary")
    nullableBusinessDailyReportGatherAdapter.toJson(writer, value_.fundSummary)
    writer.name("billSummary")
    nullableBusinessDailyReportGatherAdapter.toJson(writer, value_.billSummary)
    writer.name("carKTypeSummary")
    nullableBusinessDailyReportGatherAdapter.toJson(writer, value_.carKTypeSummary)
    writer.endObject()
  }
}
