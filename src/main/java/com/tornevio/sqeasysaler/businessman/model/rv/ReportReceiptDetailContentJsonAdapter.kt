/*
 * Decodes and encodes one JSON object as a ReportReceiptDetailContent with Moshi. fromJson reads
 * each known key through a shared String, Int or BigDecimal adapter, skips unknown keys, and
 * tracks in a bit mask which of the 13 properties were present. If every key was seen, it calls
 * the normal constructor; otherwise it calls the Kotlin synthetic defaults constructor by
 * reflection, passing the mask so absent properties take their declared defaults. toJson writes
 * all 13 names in one fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class ReportReceiptDetailContentJsonAdapter(moshi: Moshi) : JsonAdapter<ReportReceiptDetailContent>() {
  /**
   * The position of each name here is the index selectName returns, and it also picks the mask bit
   * (index i clears bit 1 shl i). For example, "billType" is index 9, which clears 0x200.
   * Reordering this list breaks both the when branches and the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "bTypeID", "receivableBalance",
      "receivableTotal", "advanceTotal", "billDate", "eTypeName", "billTypeName", "billCode", "billType", "billID",
      "redFlag", "redWord")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "bTypeID")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(),
      "receivableBalance")

  @Volatile
  private var constructorRef: Constructor<ReportReceiptDetailContent>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ReportReceiptDetailContent").append(')')
  }

  override fun fromJson(reader: JsonReader): ReportReceiptDetailContent {
    var name: String? = null
    // The 0 and null starting values only matter when a key is absent. In that case the mask bit
    // stays set and the reflective path is taken instead of the direct one.
    var bTypeID: Int? = 0
    var receivableBalance: BigDecimal? = null
    var receivableTotal: BigDecimal? = null
    var advanceTotal: BigDecimal? = null
    var billDate: String? = null
    var eTypeName: String? = null
    var billTypeName: String? = null
    var billCode: String? = null
    var billType: Int? = 0
    var billID: Int? = 0
    var redFlag: Int? = 0
    var redWord: Int? = 0
    // All bits start set, and each key read clears its own bit. After the loop, any set bit in the
    // low 13 marks a property absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unrecognised key is dropped together with its value, so extra server fields do not
          // fail the decode.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // An explicit JSON null for a non-null property throws JsonDataException. An absent key
          // is a different case: it just leaves the bit set.
          bTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bTypeID", "bTypeID", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          receivableBalance = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receivableBalance",
              "receivableBalance", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          receivableTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receivableTotal",
              "receivableTotal", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          advanceTotal = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("advanceTotal",
              "advanceTotal", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          billDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          eTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          billTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          billCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType", "billType", reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          billID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billID", "billID", reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          redFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redFlag", "redFlag", reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          redWord = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redWord", "redWord", reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        else -> Unit	
      }
    }
    reader.endObject()
    // 0xffffe000 has exactly the low 13 bits clear, meaning every key appeared once or more. If
    // only "name" were missing, the mask would be 0xffffe001 and the else branch would run.
    if (mask0 == 0xffffe000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ReportReceiptDetailContent(
          name = name,
          bTypeID = bTypeID!!,
          receivableBalance = receivableBalance as BigDecimal,
          receivableTotal = receivableTotal as BigDecimal,
          advanceTotal = advanceTotal as BigDecimal,
          billDate = billDate,
          eTypeName = eTypeName,
          billTypeName = billTypeName,
          billCode = billCode,
          billType = billType!!,
          billID = billID!!,
          redFlag = redFlag!!,
          redWord = redWord!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef =
          this.constructorRef ?: ReportReceiptDetailContent::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The arguments follow the declared parameter order. After them come the mask, whose set
      // bits tell the synthetic constructor which parameters to replace with defaults, and the
      // marker slot passed as null.
      return localConstructorRef.newInstance(
          name,
          bTypeID,
          receivableBalance,
          receivableTotal,
          advanceTotal,
          billDate,
          eTypeName,
          billTypeName,
          billCode,
          billType,
          billID,
          redFlag,
          redWord,
          mask0,
          null
      )
    }
  }

  /**
   * Every property is written, including null strings and zero numbers. The key names match the
   * options list, so output read back through fromJson always takes the direct-constructor path.
   */
  override fun toJson(writer: JsonWriter, value_: ReportReceiptDetailContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("bTypeID")
    intAdapter.toJson(writer, value_.bTypeID)
    writer.name("receivableBalance")
    bigDecimalAdapter.toJson(writer, value_.receivableBalance)
    writer.name("receivableTotal")
    bigDecimalAdapter.toJson(writer, value_.receivableTotal)
    writer.name("advanceTotal")
    bigDecimalAdapter.toJson(writer, value_.advanceTotal)
    writer.name("billDate")
    nullableStringAdapter.toJson(writer, value_.billDate)
    writer.name("eTypeName")
    nullableStringAdapter.toJson(writer, value_.eTypeName)
    writer.name("billTypeName")
    nullableStringAdapter.toJson(writer, value_.billTypeName)
    writer.name("billCode")
    nullableStringAdapter.toJson(writer, value_.billCode)
    writer.name("billType")
    intAdapter.toJson(writer, value_.billType)
    writer.name("billID")
    intAdapter.toJson(writer, value_.billID)
    writer.name("redFlag")
    intAdapter.toJson(writer, value_.redFlag)
    writer.name("redWord")
    intAdapter.toJson(writer, value_.redWord)
    writer.endObject()
  }
}
