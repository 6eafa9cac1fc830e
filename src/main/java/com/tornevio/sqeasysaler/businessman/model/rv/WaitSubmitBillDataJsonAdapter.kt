/*
 * Converts between JSON objects and WaitSubmitBillData with Moshi. fromJson matches each key by
 * its index in options, keeps the value in a local variable, and clears one bit of mask0 for each
 * key it finds. After the object ends, the mask decides between the plain constructor and a cached
 * reflective constructor that fills in Kotlin default values. toJson writes all fourteen keys in
 * one fixed order. The per-type adapters are built once and shared by every field of the same
 * type.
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

class WaitSubmitBillDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WaitSubmitBillData>() {
  /**
   * A name's position in this list is the branch number it selects in fromJson, so reordering or
   * inserting names means renumbering the branches and their mask bits too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "etypeId", "etypeName",
      "creatorId", "beginDate", "endDate", "total", "billTotal", "uncollectedTotal", "expenseTotal",
      "refundTotal", "getEtypereconcilias", "getEtypeCarKetypeS", "printAuth")

  /**
   * One adapter serves id, etypeId, creatorId and printAuth; fromJson rejects a JSON null for any
   * of them.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Shared by etypeName, beginDate and endDate, the only fields where an explicit JSON null is
   * kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "etypeName")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "total")

  /**
   * Each list adapter reads and writes a whole JSON array by using Moshi's adapter for the element
   * type.
   */
  private val listOfWaitSubmitBillItemAdapter: JsonAdapter<List<WaitSubmitBillItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WaitSubmitBillItem::class.java),
      emptySet(), "getEtypereconcilias")

  private val listOfWaitSubmitBillKTypeAdapter: JsonAdapter<List<WaitSubmitBillKType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WaitSubmitBillKType::class.java),
      emptySet(), "getEtypeCarKetypeS")

  /**
   * Caches the reflective constructor lookup. Volatile makes a value stored by one thread visible
   * to others; two threads racing here only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<WaitSubmitBillData>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("WaitSubmitBillData").append(')')
    }

  override fun fromJson(reader: JsonReader): WaitSubmitBillData {
    // The Int placeholders start at 0 rather than null, so the reflective call can unbox them into
    // primitive int parameters even when the key was absent; that value is then replaced by the
    // default.
    var id: Int? = 0
    var etypeId: Int? = 0
    var creatorId: Int? = 0
    var printAuth: Int? = 0
    // All 32 bits start set. Key i (0 to 13) clears bit i, so a set bit in the low 14 means that
    // field was never seen.
    var mask0 = -1
    var etypeName: String? = null
    var beginDate: String? = null
    var endDate: String? = null
    var total: BigDecimal? = null
    var billTotal: BigDecimal? = null
    var uncollectedTotal: BigDecimal? = null
    var expenseTotal: BigDecimal? = null
    var refundTotal: BigDecimal? = null
    var getEtypereconcilias: List<WaitSubmitBillItem>? = null
    var getEtypeCarKetypeS: List<WaitSubmitBillKType>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws through Util.unexpectedNull instead of falling back to the
          // default.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x00001.inv()
        }
        1 -> {
          etypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("etypeId", "etypeId",
              reader)
          mask0 = mask0 and 0x00002.inv()
        }
        2 -> {
          // Unlike the non-null fields, an explicit null is stored and its bit is cleared, so the
          // default is not used.
          etypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004.inv()
        }
        3 -> {
          creatorId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creatorId",
              "creatorId", reader)
          mask0 = mask0 and 0x00008.inv()
        }
        4 -> {
          beginDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010.inv()
        }
        5 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020.inv()
        }
        6 -> {
          total = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
              reader)
          mask0 = mask0 and 0x00040.inv()
        }
        7 -> {
          billTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billTotal",
              "billTotal", reader)
          mask0 = mask0 and 0x00080.inv()
        }
        8 -> {
          uncollectedTotal = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("uncollectedTotal", "uncollectedTotal", reader)
          mask0 = mask0 and 0x00100.inv()
        }
        9 -> {
          expenseTotal = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("expenseTotal", "expenseTotal", reader)
          mask0 = mask0 and 0x00200.inv()
        }
        10 -> {
          refundTotal = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("refundTotal", "refundTotal", reader)
          mask0 = mask0 and 0x00400.inv()
        }
        11 -> {
          getEtypereconcilias = listOfWaitSubmitBillItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("getEtypereconcilias", "getEtypereconcilias", reader)
          mask0 = mask0 and 0x00800.inv()
        }
        12 -> {
          getEtypeCarKetypeS = listOfWaitSubmitBillKTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("getEtypeCarKetypeS", "getEtypeCarKetypeS", reader)
          mask0 = mask0 and 0x01000.inv()
        }
        13 -> {
          printAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("printAuth",
              "printAuth", reader)
          mask0 = mask0 and 0x02000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If every key is present, bits 0 to 13 are clear and only the upper bits remain, giving
    // 0xffffc000. Example: with only "id" and "total" present, mask0 is -1 with bits 0x1 and 0x40
    // cleared, which is not equal, so the else branch runs.
    return if (mask0 == 0xffffc000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      WaitSubmitBillData(
          id = id as Int,
          etypeId = etypeId as Int,
          etypeName = etypeName,
          creatorId = creatorId as Int,
          beginDate = beginDate,
          endDate = endDate,
          total = total as BigDecimal,
          billTotal = billTotal as BigDecimal,
          uncollectedTotal = uncollectedTotal as BigDecimal,
          expenseTotal = expenseTotal as BigDecimal,
          refundTotal = refundTotal as BigDecimal,
          getEtypereconcilias = getEtypereconcilias as List<WaitSubmitBillItem>,
          getEtypeCarKetypeS = getEtypeCarKetypeS as List<WaitSubmitBillKType>,
          printAuth = printAuth as Int
      )
    } else {
      // The parameters are the fourteen fields in declaration order, then an Int mask, then the
      // marker type. This matches the shape of the Kotlin default-arguments constructor.
      val localConstructor = constructorRef ?:
          WaitSubmitBillData::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
          String::class.java, Int::class.java, String::class.java, String::class.java,
          BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, List::class.java, List::class.java,
          Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
          }
      // Passing mask0 makes the constructor apply the default for each field whose bit is still
      // set; the trailing null fills the marker slot.
      localConstructor.newInstance(
          id,
          etypeId,
          etypeName,
          creatorId,
          beginDate,
          endDate,
          total,
          billTotal,
          uncollectedTotal,
          expenseTotal,
          refundTotal,
          getEtypereconcilias,
          getEtypeCarKetypeS,
          printAuth,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WaitSubmitBillData?) {
    // Null objects are rejected here; a caller needing them must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including the nullable strings, and in this fixed order, whatever
    // order was read.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("etypeId")
    intAdapter.toJson(writer, value_.etypeId)
    writer.name("etypeName")
    nullableStringAdapter.toJson(writer, value_.etypeName)
    writer.name("creatorId")
    intAdapter.toJson(writer, value_.creatorId)
    writer.name("beginDate")
    nullableStringAdapter.toJson(writer, value_.beginDate)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("total")
    bigDecimalAdapter.toJson(writer, value_.total)
    writer.name("billTotal")
    bigDecimalAdapter.toJson(writer, value_.billTotal)
    writer.name("uncollectedTotal")
    bigDecimalAdapter.toJson(writer, value_.uncollectedTotal)
    writer.name("expenseTotal")
    bigDecimalAdapter.toJson(writer, value_.expenseTotal)
    writer.name("refundTotal")
    bigDecimalAdapter.toJson(writer, value_.refundTotal)
    writer.name("getEtypereconcilias")
    listOfWaitSubmitBillItemAdapter.toJson(writer, value_.getEtypereconcilias)
    writer.name("getEtypeCarKetypeS")
    listOfWaitSubmitBillKTypeAdapter.toJson(writer, value_.getEtypeCarKetypeS)
    writer.name("printAuth")
    intAdapter.toJson(writer, value_.printAuth)
    writer.endObject()
  }
}
