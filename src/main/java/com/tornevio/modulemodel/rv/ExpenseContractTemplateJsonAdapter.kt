/*
 * Converts between JSON objects and ExpenseContractTemplate with Moshi. fromJson reads keys in any
 * order, and each key it finds clears one mask bit. If all nine keys appear it calls the primary
 * constructor; otherwise it calls Kotlin's synthetic defaults constructor, so missing properties
 * take their declared defaults. That constructor is found by reflection and cached in
 * constructorRef. toJson writes the nine properties in the same order as options.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * 消费合同模板
 */
class ExpenseContractTemplateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExpenseContractTemplate>() {
  /**
   * Filled by the first fromJson call that lacks a key. Concurrent first calls may each look the
   * constructor up before one of them stores it.
   */
  @Volatile
  private var constructorRef:
      Constructor<ExpenseContractTemplate>? = null

  /**
   * The position of a name here is the index selectName returns, and index n owns mask bit n, so
   * any reordering must also move the when branches and their bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billID",
      "billCode",
      "name",
      "createDate",
      "eTypeName",
      "remark",
      "type",
      "typeName",
      "contractNum")

  /**
   * Shared by billID, type and contractNum. A JSON null read through it gives null, which fromJson
   * turns into an unexpectedNull error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "billID")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "billCode")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ExpenseContractTemplate").append(')') }

  override fun fromJson(reader: JsonReader): ExpenseContractTemplate {
    // These starting values are only placeholders: a key that never appears keeps its mask bit
    // set, and the constructor then uses the property's default instead.
    var billID: Int? = 0
    var billCode: String? = null
    var name: String? = null
    var createDate: String? = null
    var eTypeName: String? = null
    var remark: String? = null
    var type: Int? = 0
    var typeName: String? = null
    var contractNum: Int? = 0
    // All bits start set. For example, if only billID and name appear, the mask becomes -1 and ~1
    // and ~4 = 0xfffffffa.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed as both name and value so the reader stays on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          billID = intAdapter.fromJson(reader)
          if (billID == null) {
              throw Util.unexpectedNull("billID", "billID", reader)
          }
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          billCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          createDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          eTypeName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          type = intAdapter.fromJson(reader)
          if (type == null) {
              throw Util.unexpectedNull("type", "type", reader)
          }
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          typeName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000080.inv()
        }
        8 -> {
          contractNum = intAdapter.fromJson(reader)
          if (contractNum == null) {
              throw Util.unexpectedNull("contractNum", "contractNum", reader)
          }
          mask = mask and 0x00000100.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with its low nine bits cleared, so every key appeared. The !! on the ints
    // cannot fail because each was null-checked when read.
    if (mask == 0xfffffe00.toInt()) {
      // All parameters present
      return ExpenseContractTemplate(
        billID = billID!!,
        billCode = billCode,
        name = name,
        createDate = createDate,
        eTypeName = eTypeName,
        remark = remark,
        type = type!!,
        typeName = typeName,
        contractNum = contractNum!!
      )
    } else {
      // The nine property types, followed by the int mask and the marker type, identify Kotlin's
      // defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ExpenseContractTemplate::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Set mask bits tell the constructor which arguments to replace with defaults, and the
      // trailing null fills the marker slot.
      return localConstructor.newInstance(
          billID,
          billCode,
          name,
          createDate,
          eTypeName,
          remark,
          type,
          typeName,
          contractNum,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ExpenseContractTemplate?) {
    // Callers that may pass null must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billID")
    intAdapter.toJson(writer, value_.billID)
    writer.name("billCode")
    nullableStringAdapter.toJson(writer, value_.billCode)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("createDate")
    nullableStringAdapter.toJson(writer, value_.createDate)
    writer.name("eTypeName")
    nullableStringAdapter.toJson(writer, value_.eTypeName)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("typeName")
    nullableStringAdapter.toJson(writer, value_.typeName)
    writer.name("contractNum")
    intAdapter.toJson(writer, value_.contractNum)
    writer.endObject()
  }
}
