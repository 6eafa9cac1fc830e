/*
 * Converts BillGoodsRecordRv to and from JSON with Moshi and hands the nested objects to the
 * adapters for BillGoodsRecordInfo and GoodsRecord. fromJson records in mask0 which fields that
 * have defaults were seen. costViewAuth gets no bit, because it has no default and must be
 * present. Once the object ends, the mask selects either the direct constructor or the cached
 * defaults constructor.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillGoodsRecordRvJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BillGoodsRecordRv>() {
  /**
   * Indices returned by selectName follow this order, and field n owns bit 1 shl n of the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasNextPage", "costViewAuth",
      "pTypeInfo", "goodsRecordList")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "hasNextPage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "costViewAuth")

  private val nullableBillGoodsRecordInfoAdapter: JsonAdapter<BillGoodsRecordInfo?> =
      moshi.adapter(BillGoodsRecordInfo::class.java, emptySet(), "pTypeInfo")

  private val nullableGoodsRecordAdapter: JsonAdapter<GoodsRecord?> =
      moshi.adapter(GoodsRecord::class.java, emptySet(), "goodsRecordList")

  @Volatile
  private var constructorRef: Constructor<BillGoodsRecordRv>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BillGoodsRecordRv").append(')') }

  override fun fromJson(reader: JsonReader): BillGoodsRecordRv {
    // false is only a placeholder: if the key is absent, bit 0 stays set and the defaults
    // constructor supplies the class's default of true.
    var hasNextPage: Boolean? = false
    var costViewAuth: Int? = null
    var pTypeInfo: BillGoodsRecordInfo? = null
    var goodsRecordList: GoodsRecord? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            hasNextPage = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("hasNextPage", "hasNextPage", reader)
            mask0 = mask0 and -2
        }
        1 -> {
            // No mask update here: a missing costViewAuth is caught after the loop by
            // missingProperty, whichever branch runs, while an explicit JSON null throws right
            // away.
            costViewAuth = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("costViewAuth", "costViewAuth", reader)
        }
        2 -> {
            pTypeInfo = nullableBillGoodsRecordInfoAdapter.fromJson(reader)
            mask0 = mask0 and -5
        }
        3 -> {
            goodsRecordList = nullableGoodsRecordAdapter.fromJson(reader)
            mask0 = mask0 and -9
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -14 is -1 with bits 0, 2 and 3 cleared (-1 and -2 and -5 and -9 gives -14), meaning
    // hasNextPage, pTypeInfo and goodsRecordList were all seen; bit 1 is never cleared. Example: a
    // body holding only costViewAuth leaves mask0 at -1, so the else branch runs.
    return if (mask0 == -14) {
      BillGoodsRecordRv(
        hasNextPage = hasNextPage as Boolean,
        costViewAuth = costViewAuth ?: throw Util.missingProperty("costViewAuth", "costViewAuth",
            reader),
        pTypeInfo = pTypeInfo,
        goodsRecordList = goodsRecordList
      )
    } else {
      // Looked up once and cached; the parameter types mirror the primary constructor, followed by
      // the int mask and the marker slot.
      val localConstructor: Constructor<BillGoodsRecordRv> = this.constructorRef ?:
          BillGoodsRecordRv::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, BillGoodsRecordInfo::class.java, GoodsRecord::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker slot, and mask0 tells the constructor which of the
      // passed values to replace with defaults.
      localConstructor.newInstance(
          hasNextPage,
          costViewAuth ?: throw Util.missingProperty("costViewAuth", "costViewAuth", reader),
          pTypeInfo,
          goodsRecordList,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all four fields in a fixed order, with nested nulls handled by the nullable adapters,
   * and rejects a null value up front.
   */
  override fun toJson(writer: JsonWriter, value_: BillGoodsRecordRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasNextPage")
    booleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("costViewAuth")
    intAdapter.toJson(writer, value_.costViewAuth)
    writer.name("pTypeInfo")
    nullableBillGoodsRecordInfoAdapter.toJson(writer, value_.pTypeInfo)
    writer.name("goodsRecordList")
    nullableGoodsRecordAdapter.toJson(writer, value_.goodsRecordList)
    writer.endObject()
  }
}
