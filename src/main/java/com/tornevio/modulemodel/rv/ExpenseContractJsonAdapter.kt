/*
 * Reads and writes ExpenseContract as a JSON object with eleven named keys, using Moshi adapters
 * obtained once at construction for Int, nullable String and nullable List<Int> values. fromJson
 * walks the object's keys through the options table and records in a bitmask which keys appeared.
 * It then builds the object with the full constructor, or, when any key was missing, with the
 * reflective default-argument constructor so that missing keys take their declared defaults.
 * toJson writes every key in a fixed order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpenseContractJsonAdapter constructor(
  moshi: Moshi
) : JsonAdapter<ExpenseContract>() {

  /**
   * Key order here fixes the indexes that selectName returns, so index 0 is billID and index 10 is
   * statusName. Reordering this list requires reordering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billID", "billCode",
    "name", "createDate", "beginDate", "endDate", "eTypeName", "customerName", "remark",
    "clauseTypeArray", "statusName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
    emptySet(), "billID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "billCode")

  /**
   * The element type is the boxed Integer class because generic list elements cannot be primitive.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "clauseTypeArray")


  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("ExpenseContract").append(')')
  }

  /**
   * Caches the reflective constructor after the first lookup. A race on the first call only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ExpenseContract>? = null

  override fun fromJson(reader: JsonReader): ExpenseContract {
    reader.beginObject()
    // Starts at 0 so the non-null assertion below never fails when billID is absent. A JSON null
    // for billID throws instead.
    var billID: Int? = 0

    var billCode: String? = null
    var name: String? = null
    var createDate: String? = null
    var beginDate: String? = null
    var endDate: String? = null
    var eTypeName: String? = null
    var customerName: String? = null
    var remark: String? = null
    var clauseTypeArray: List<Int>? = null
    var statusName: String? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask: Int = -1
    // Worked example: if only billID and name arrive, bits 0 and 2 are cleared, leaving mask
    // 0xfffffffa, so the other nine properties keep their defaults.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID", "billID",
            reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          billCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          createDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          beginDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          eTypeName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          clauseTypeArray = nullableListOfIntAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          statusName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        -1 -> {
          // An unknown key has no index, so both its name and its value must be consumed, or the
          // next selectName would land on the leftover value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 has exactly bits 0 through 10 cleared, meaning all eleven keys appeared, so the
    // plain constructor is used without reflection.
    if (mask == 0xfffff800.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ExpenseContract(billID!!, billCode, name, createDate, beginDate, endDate,
        eTypeName, customerName, remark, clauseTypeArray, statusName)
    } else {
      // Missing properties fall back to their defaults via the synthetic constructor
      val localConstructor: Constructor<ExpenseContract> = this.constructorRef ?:
      ExpenseContract::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // A set bit in the mask tells the constructor to use that parameter's default, and the final
      // null fills the marker parameter.
      return localConstructor.newInstance(
        billID,
        billCode,
        name,
        createDate,
        beginDate,
        endDate,
        eTypeName,
        customerName,
        remark,
        clauseTypeArray,
        statusName,
        mask,
                       null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ExpenseContract?) {
    // Only non-null values are accepted; nullSafe() wraps this adapter when nulls must be written.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eleven keys are written each time, and the writer's serializeNulls setting decides
    // whether null values appear.
    writer.beginObject()
    writer.name("billID")
    intAdapter.toJson(writer, value.billID)
    writer.name("billCode")
    nullableStringAdapter.toJson(writer, value.billCode)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("createDate")
    nullableStringAdapter.toJson(writer, value.createDate)
    writer.name("beginDate")
    nullableStringAdapter.toJson(writer, value.beginDate)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value.endDate)
    writer.name("eTypeName")
    nullableStringAdapter.toJson(writer, value.eTypeName)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value.customerName)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value.remark)
    writer.name("clauseTypeArray")
    nullableListOfIntAdapter.toJson(writer, value.clauseTypeArray)
    writer.name("statusName")
    nullableStringAdapter.toJson(writer, value.statusName)
    writer.endObject()
  }
}
