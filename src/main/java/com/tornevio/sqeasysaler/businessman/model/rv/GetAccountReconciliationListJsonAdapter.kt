/*
 * Converts a reconciliation list record to and from a JSON object with thirteen named properties.
 * fromJson reads each known name into a local variable and rejects JSON null for the Int and
 * BigDecimal properties. It then builds the object directly, or, when some names were absent,
 * through a constructor found by reflection that takes a bitmask of the missing properties. toJson
 * writes all thirteen names in a fixed order, using three value adapters obtained once from the
 * Moshi instance at construction.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class GetAccountReconciliationListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetAccountReconciliationList>() {
  /**
   * The position of each name here is the index selectName returns, so the branch numbers in
   * fromJson depend on this order; inserting or reordering a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "beginDate", "endDate",
      "total", "billTotal", "uncollectedTotal", "customerId", "customerName", "billQty", "status",
      "billCode", "receiveName", "receiveID")

  /**
   * One Int adapter is shared by id, customerId, billQty, status and receiveID.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Shared by beginDate, endDate, customerName, billCode and receiveName; a JSON null comes back
   * as a Kotlin null and is stored as is.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "beginDate")

  /**
   * Shared by total, billTotal and uncollectedTotal.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "total")

  @Volatile
  private var constructorRef: Constructor<GetAccountReconciliationList>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GetAccountReconciliationList").append(')') }

  override fun fromJson(reader: JsonReader): GetAccountReconciliationList {
    reader.beginObject()
    // The Int locals start at 0 only so there is a value to pass; when a name is absent its mask
    // bit stays set and the constructor uses its own default instead.
    var id: Int? = 0
    var beginDate: String? = null
    var endDate: String? = null
    var total: BigDecimal? = null
    var billTotal: BigDecimal? = null
    var uncollectedTotal: BigDecimal? = null
    var customerId: Int? = 0
    var customerName: String? = null
    var billQty: Int? = 0
    var status: Int? = 0
    var billCode: String? = null
    var receiveName: String? = null
    var receiveID: Int? = 0
    // Each property that was read clears its bit; properties left set fall back to their defaults
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null property throws through Util.unexpectedNull, which names
          // the property and the reader's path.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // Bit 0 stands for id, and each later branch clears the next bit up, so the property at
          // options index n maps to bit n.
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          beginDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          total = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
              "total", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          billTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billTotal",
              "billTotal", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          uncollectedTotal = bigDecimalAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("uncollectedTotal", "uncollectedTotal", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          customerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
              "customerId", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

        8 -> {
          billQty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billQty",
              "billQty", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }

        9 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }

        10 -> {
          billCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }

        11 -> {
          receiveName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }

        12 -> {
          receiveID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiveID",
              "receiveID", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }

        -1 -> {
          // A name not in options is consumed together with its value, whatever its shape, so
          // parsing resumes at the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all thirteen properties clears bits 0 through 12 and leaves 0xffffe000. For example,
    // if only receiveID is missing, bit 12 stays set, mask0 is 0xfffff000 and the constructor path
    // is taken.
    if (mask0 == 0xffffe000.toInt()) {
      // All properties were read, so the constructor can be called directly
      return GetAccountReconciliationList(
          id = id as Int,
          beginDate = beginDate,
          endDate = endDate,
          total = total as BigDecimal,
          billTotal = billTotal as BigDecimal,
          uncollectedTotal = uncollectedTotal as BigDecimal,
          customerId = customerId as Int,
          customerName = customerName,
          billQty = billQty as Int,
          status = status as Int,
          billCode = billCode,
          receiveName = receiveName,
          receiveID = receiveID as Int
      )
    } else {
      // The parameter list is the thirteen property types followed by an Int mask and the marker
      // type, so it must match the model's constructor; if no such constructor exists,
      // getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<GetAccountReconciliationList> = this.constructorRef ?:
          GetAccountReconciliationList::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing mask0 lets the constructor replace each argument whose bit is still set with its
      // declared default, so the placeholder 0s and nulls for absent names are discarded.
      return localConstructor.newInstance(
          id,
          beginDate,
          endDate,
          total,
          billTotal,
          uncollectedTotal,
          customerId,
          customerName,
          billQty,
          status,
          billCode,
          receiveName,
          receiveID,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every property, including null strings, under the same names that options reads, so
   * output from toJson can be read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: GetAccountReconciliationList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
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
    writer.name("customerId")
    intAdapter.toJson(writer, value_.customerId)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("billQty")
    intAdapter.toJson(writer, value_.billQty)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("billCode")
    nullableStringAdapter.toJson(writer, value_.billCode)
    writer.name("receiveName")
    nullableStringAdapter.toJson(writer, value_.receiveName)
    writer.name("receiveID")
    intAdapter.toJson(writer, value_.receiveID)
    writer.endObject()
  }
}
