/*
 * Converts BusinessDailyReportDetail to and from JSON objects through Moshi. The constructor
 * resolves one delegate adapter per value type, and fromJson and toJson share these adapters.
 * fromJson matches names by their position in options and records in a bitmask which properties
 * appeared. It then builds the instance either directly or through the Kotlin default-arguments
 * constructor, which is cached in constructorRef after the first lookup. toJson writes all ten
 * names in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class BusinessDailyReportDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BusinessDailyReportDetail>() {
  /**
   * The order of names here fixes the indexes selectName returns, which the when branches and mask
   * bits in fromJson depend on; reordering one requires changing the others.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billID", "billCode", "billType",
      "billTypeName", "eTypeID", "eTypeName", "billDate", "totalMoney", "customerID", "customerName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "billID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "billCode")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "totalMoney")

  /**
   * Caches the synthetic default-arguments constructor, filled on the first fromJson call that
   * finds a property missing. Volatile makes the stored reference visible to other threads; two
   * threads racing may both look it up, each storing an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<BusinessDailyReportDetail>? = null

  /**
   * Capacity 47 is exactly the length of the built text: 21 + 25 + 1 characters.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("BusinessDailyReportDetail").append(')')
    }

  override fun fromJson(reader: JsonReader): BusinessDailyReportDetail {
    // Int locals start at 0, not null, because the reflective constructor takes primitive ints and
    // cannot receive null; when the property is missing, this value is ignored in favour of the
    // declared default.
    var billID: Int? = 0
    var billCode: String? = null
    var billType: Int? = 0
    var billTypeName: String? = null
    var eTypeID: Int? = 0
    var eTypeName: String? = null
    var billDate: String? = null
    var totalMoney: BigDecimal? = null
    var customerID: Int? = 0
    var customerName: String? = null
    // Bit i stands for the property at options index i. All bits start set, meaning "use the
    // default", and reading a property clears its bit.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the options index of the next name, or -1 if it is unknown; a repeated
      // name overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for a non-null property throws here rather than falling back
            // to the default.
            billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID", "billID",
                reader)
            mask = mask and 0x1.inv()
          }
        1 -> {
            // A JSON null is kept and still clears the bit, so the property counts as present.
            billCode = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x2.inv()
          }
        2 -> {
            billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
                "billType", reader)
            mask = mask and 0x4.inv()
          }
        3 -> {
            billTypeName = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x8.inv()
          }
        4 -> {
            eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTypeID", "eTypeID",
                reader)
            mask = mask and 0x10.inv()
          }
        5 -> {
            eTypeName = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x20.inv()
          }
        6 -> {
            billDate = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x40.inv()
          }
        7 -> {
            totalMoney = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalMoney",
                "totalMoney", reader)
            mask = mask and 0x80.inv()
          }
        8 -> {
            customerID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID",
                "customerID", reader)
            mask = mask and 0x100.inv()
          }
        9 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is -1 with the low ten bits cleared, so it matches only when all ten properties
    // were read. Example: JSON with only billID and totalMoney leaves mask 0xffffff7e, so control
    // takes the else path and the other eight properties get their defaults.
    if (mask == 0xfffffc00.toInt()) {
      // All properties present, use direct constructor.
      return BusinessDailyReportDetail(
          billID = billID!!,
          billCode = billCode,
          billType = billType!!,
          billTypeName = billTypeName,
          eTypeID = eTypeID!!,
          eTypeName = eTypeName,
          billDate = billDate,
          totalMoney = totalMoney!!,
          customerID = customerID!!,
          customerName = customerName
      )
    } else {
      // At least one property missing, use the default-arguments constructor.
      @Suppress("UNCHECKED_CAST") var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The parameter list is the ten property types in declaration order, then the Int default
        // mask and the marker type; Int::class.java is the primitive int class.
        localConstructor = BusinessDailyReportDetail::class.java.getDeclaredConstructor(
            Int::class.java,
            String::class.java,
            Int::class.java,
            String::class.java,
            Int::class.java,
            String::class.java,
            String::class.java,
            BigDecimal::class.java,
            Int::class.java,
            String::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructorRef = localConstructor
      }
      // Bits still set in mask tell the constructor which arguments to replace with defaults;
      // totalMoney can be null here only when its bit is still set.
      return localConstructor.newInstance(
          billID, // 0
          billCode, // 1
          billType, // 2
          billTypeName, // 3
          eTypeID, // 4
          eTypeName, // 5
          billDate, // 6
          totalMoney, // 7
          customerID, // 8
          customerName, // 9
          mask, // 10 constructor default parameter mask
          null // 11 constructor DefaultConstructorMarker
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BusinessDailyReportDetail?) {
    // A null value throws IllegalArgumentException; wrapping this adapter with nullSafe() lets it
    // accept null.
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("billID")
    intAdapter.toJson(writer, value_.billID)
    writer.name("billCode")
    // A null string is written as JSON null or dropped with its name, depending on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.billCode)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.name("billTypeName")
    nullableStringAdapter.toJson(writer, value_.billTypeName)
    writer.name("eTypeID")
    intAdapter.toJson(writer, value_.eTypeID)
    writer.name("eTypeName")
    nullableStringAdapter.toJson(writer, value_.eTypeName)
    writer.name("billDate")
    nullableStringAdapter.toJson(writer, value_.billDate)
    writer.name("totalMoney")
    bigDecimalAdapter.toJson(writer, value_.totalMoney)
    writer.name("customerID")
    intAdapter.toJson(writer, value_.customerID)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.endObject()
  }
}
