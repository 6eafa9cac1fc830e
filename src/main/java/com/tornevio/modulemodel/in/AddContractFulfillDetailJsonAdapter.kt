/*
 * Converts between a JSON object and AddContractFulfillDetail, reading and writing the keys
 * pTypeID, uQty, unitID, unitRate, uPrice, uTotal and remark. fromJson walks the object's keys and
 * clears one bit of a mask for each field it reads. If all seven fields were seen, it calls the
 * constructor directly. Otherwise it calls the reflective constructor with the remaining mask bits
 * so that Kotlin defaults fill the absent parameters. The int, BigDecimal and String adapters are
 * shared by both directions.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class AddContractFulfillDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddContractFulfillDetail>() {
  /**
   * The position of each name here is the index that selectName returns and that the when branches
   * in fromJson match on; an unlisted key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pTypeID", "uQty", "unitID",
      "unitRate", "uPrice", "uTotal", "remark")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "pTypeID")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "uQty")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remark")

  /**
   * Caches the default-argument constructor after the first lookup. Two threads that race here
   * both look it up and store an equal value.
   */
  @Volatile
  private var constructorRef: Constructor<AddContractFulfillDetail>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AddContractFulfillDetail").append(')') }

  override fun fromJson(reader: JsonReader): AddContractFulfillDetail? {
    // The two ints start at 0 and the other fields start at null. Values of fields that were never
    // read are ignored, because their mask bit stays set.
    var pTypeID: Int? = 0
    var uQty: BigDecimal? = null
    var unitID: Int? = 0
    var unitRate: BigDecimal? = null
    var uPrice: BigDecimal? = null
    var uTotal: BigDecimal? = null
    var remark: String? = null
    // All bits start set. Bit n is cleared once the field at options index n has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for any field throws rather than being stored, so every value
          // used later is non-null.
          pTypeID = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("pTypeID", "pTypeID", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          uQty = bigDecimalAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("uQty", "uQty", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          unitID = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("unitID", "unitID", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          unitRate = bigDecimalAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("unitRate", "unitRate", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          uPrice = bigDecimalAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("uPrice", "uPrice", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          uTotal = bigDecimalAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("uTotal", "uTotal", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          remark = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remark", "remark", reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when bits 0 to 6 are all cleared does mask0 equal 0xffffff80. If uQty was absent, mask0
    // is 0xffffff82 and the else branch runs.
    return if (mask0 == 0xffffff80.toInt()) {
      AddContractFulfillDetail(
        pTypeID = pTypeID as Int,
        uQty = uQty as BigDecimal,
        unitID = unitID as Int,
        unitRate = unitRate as BigDecimal,
        uPrice = uPrice as BigDecimal,
        uTotal = uTotal as BigDecimal,
        remark = remark as String
      )
    } else {
      // The signature is the seven field types plus a trailing int mask and the marker type. This
      // is the form Kotlin emits for constructors with default arguments.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AddContractFulfillDetail> = this.constructorRef ?:
          AddContractFulfillDetail::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          BigDecimal::class.java, Int::class.javaPrimitiveType, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask tells the constructor which parameters to replace with their defaults. In the
      // 0xffffff82 example, bit 1 makes uQty take its default.
      val result = localConstructor.newInstance(
          pTypeID,
          uQty,
          unitID,
          unitRate,
          uPrice,
          uTotal,
          remark,
          mask0,
          null
      )
      result
    }
  }

  override fun toJson(writer: JsonWriter, value_: AddContractFulfillDetail?) {
    // Only non-null values can be written; nullSafe() wraps the adapter to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
          "values.")
    }
    // All seven keys are written every time, in the same order as options.
    writer.beginObject()
    writer.name("pTypeID")
    intAdapter.toJson(writer, value_.pTypeID)
    writer.name("uQty")
    bigDecimalAdapter.toJson(writer, value_.uQty)
    writer.name("unitID")
    intAdapter.toJson(writer, value_.unitID)
    writer.name("unitRate")
    bigDecimalAdapter.toJson(writer, value_.unitRate)
    writer.name("uPrice")
    bigDecimalAdapter.toJson(writer, value_.uPrice)
    writer.name("uTotal")
    bigDecimalAdapter.toJson(writer, value_.uTotal)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.endObject()
  }
}
