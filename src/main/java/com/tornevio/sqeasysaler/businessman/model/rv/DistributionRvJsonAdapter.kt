/*
 * Converts DistributionRv objects to and from JSON objects using Moshi. fromJson reads the object
 * key by key, matches each key against the options table, decodes its value with one of four
 * shared delegate adapters, and clears one bit in a mask for each key it recognizes. The mask then
 * picks either the primary constructor or a reflective defaults constructor, which is cached in
 * constructorRef. toJson writes all nineteen properties in the same fixed order as the options
 * table.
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

class DistributionRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DistributionRv>() {
  /**
   * The index of each name is what selectName returns, and it matches bit i of mask0 in fromJson.
   * Reordering or inserting a name means shifting the matching when branches and the constructor
   * arguments together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryID",
      "deliveryName", "billId", "billCode", "billType", "billTypeName", "customerID",
      "customerName", "kTypeID", "kTypeName", "eTypeID", "eTypeName", "totalMoney", "dstbStatus",
      "dstbStatusName", "paymentMoney", "billSaleDetails", "printAuth", "editAuth")

  /**
   * All nine integer keys share this one Int delegate. The string, BigDecimal and list delegates
   * below are shared by their keys in the same way.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "deliveryID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "deliveryName")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java,
      emptySet(), "totalMoney")

  /**
   * This is built for List<Distribution> with Types.newParameterizedType, so each element is
   * decoded by the Distribution adapter that moshi resolves.
   */
  private val nullableListOfDistributionAdapter: JsonAdapter<List<Distribution>?> =
      moshi.adapter<List<Distribution>?>(Types.newParameterizedType(List::class.java,
      Distribution::class.java), emptySet(), "billSaleDetails")

  @Volatile
  private var constructorRef: Constructor<DistributionRv>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DistributionRv").append(')') }

  override fun fromJson(reader: JsonReader): DistributionRv {
    // These locals start as 0 or null only as placeholders. When a key is absent its bit stays
    // set, and the constructor uses the class default instead of this value.
    var deliveryID: Int? = 0
    var deliveryName: String? = null
    var billId: Int? = 0
    var billCode: String? = null
    var billType: Int? = 0
    var billTypeName: String? = null
    var customerID: Int? = 0
    var customerName: String? = null
    var kTypeID: Int? = 0
    var kTypeName: String? = null
    var eTypeID: Int? = 0
    var eTypeName: String? = null
    var totalMoney: BigDecimal? = null
    var dstbStatus: Int? = 0
    var dstbStatusName: String? = null
    var paymentMoney: BigDecimal? = null
    var billSaleDetails: List<Distribution>? = null
    var printAuth: Int? = 0
    var editAuth: Int? = 0
    // mask0 starts with all 32 bits set. Bit i is cleared when the key at options index i is read,
    // so a cleared bit means the value came from JSON. A repeated key overwrites the earlier value
    // and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for a non-nullable property throws through Util.unexpectedNull, which
            // names the property and the reader path, rather than falling back to a default.
            deliveryID = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("deliveryID", "deliveryID", reader)
            mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
            // Nullable properties accept JSON null and still clear their bit, so an explicit null
            // replaces the class default.
            deliveryName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
            billId = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("billId", "billId", reader)
            mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
            billCode = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
            billType = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("billType", "billType", reader)
            mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
            billTypeName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
            customerID = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("customerID", "customerID", reader)
            mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
            customerName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
            kTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kTypeID",
                "kTypeID", reader)
            mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
            kTypeName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
            eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID",
                "eTypeID", reader)
            mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
            eTypeName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
            // BigDecimal properties are non-nullable like the Int ones, so a null totalMoney or
            // paymentMoney throws instead of leaving the local null.
            totalMoney = bigDecimalAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("totalMoney", "totalMoney", reader)
            mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
            dstbStatus = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("dstbStatus", "dstbStatus", reader)
            mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
            dstbStatusName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
            paymentMoney = bigDecimalAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("paymentMoney", "paymentMoney", reader)
            mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
            // An explicit null list is kept as null and marks the key as present.
            billSaleDetails = nullableListOfDistributionAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
            printAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("printAuth",
                "printAuth", reader)
            mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
            editAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editAuth",
                "editAuth", reader)
            mask0 = mask0 and (1 shl 18).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFF80000 has bits 19 to 31 set and bits 0 to 18 clear, so this matches only when all
    // nineteen keys were read. For example, JSON with every key except editAuth leaves bit 18 set,
    // mask0 becomes 0xFFFC0000, and the else branch runs.
    if (mask0 == 0xFFF80000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DistributionRv(
         deliveryID!!,
         deliveryName,
         billId!!,
         billCode,
         billType!!,
         billTypeName,
         customerID!!,
         customerName,
         kTypeID!!,
         kTypeName,
         eTypeID!!,
         eTypeName,
         totalMoney as BigDecimal,
         dstbStatus!!,
         dstbStatusName,
         paymentMoney as BigDecimal,
         billSaleDetails,
         printAuth!!,
         editAuth!!
       )
    } else {
      // The looked-up signature is the nineteen property types plus an Int mask and the
      // DefaultConstructorMarker class, which together form Kotlin's synthetic constructor for
      // default arguments.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DistributionRv> = this.constructorRef ?:
          DistributionRv::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, BigDecimal::class.java,
          Int::class.javaPrimitiveType, String::class.java, BigDecimal::class.java, List::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the constructor which parameters to replace with their declared defaults, and
      // the trailing null fills the marker slot. Reflection unboxes the boxed Int locals into the
      // primitive parameters.
      return localConstructor.newInstance(
         deliveryID,
         deliveryName,
         billId,
         billCode,
         billType,
         billTypeName,
         customerID,
         customerName,
         kTypeID,
         kTypeName,
         eTypeID,
         eTypeName,
         totalMoney,
         dstbStatus,
         dstbStatusName,
         paymentMoney,
         billSaleDetails,
         printAuth,
         editAuth,
         mask0,
         null
       )
    }
  }

  /**
   * Every property is emitted, including null ones. Whether a null name/value pair actually
   * appears in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: DistributionRv?) {
    // A null root value is rejected here. Callers that need to write null should wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key order matches options. When every key appears in the output, reading it back clears
    // all nineteen bits and takes the direct constructor path.
    writer.name("deliveryID")
    intAdapter.toJson(writer, value_.deliveryID)
    writer.name("deliveryName")
    nullableStringAdapter.toJson(writer, value_.deliveryName)
    writer.name("billId")
    intAdapter.toJson(writer, value_.billId)
    writer.name("billCode")
    nullableStringAdapter.toJson(writer, value_.billCode)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.name("billTypeName")
    nullableStringAdapter.toJson(writer, value_.billTypeName)
    writer.name("customerID")
    intAdapter.toJson(writer, value_.customerID)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("kTypeID")
    intAdapter.toJson(writer, value_.kTypeID)
    writer.name("kTypeName")
    nullableStringAdapter.toJson(writer, value_.kTypeName)
    writer.name("eTypeID")
    intAdapter.toJson(writer, value_.eTypeID)
    writer.name("eTypeName")
    nullableStringAdapter.toJson(writer, value_.eTypeName)
    writer.name("totalMoney")
    bigDecimalAdapter.toJson(writer, value_.totalMoney)
    writer.name("dstbStatus")
    intAdapter.toJson(writer, value_.dstbStatus)
    writer.name("dstbStatusName")
    nullableStringAdapter.toJson(writer, value_.dstbStatusName)
    writer.name("paymentMoney")
    bigDecimalAdapter.toJson(writer, value_.paymentMoney)
    writer.name("billSaleDetails")
    nullableListOfDistributionAdapter.toJson(writer, value_.billSaleDetails)
    writer.name("printAuth")
    intAdapter.toJson(writer, value_.printAuth)
    writer.name("editAuth")
    intAdapter.toJson(writer, value_.editAuth)
    writer.endObject()
  }
}
