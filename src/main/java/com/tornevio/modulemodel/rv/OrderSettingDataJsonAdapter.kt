/*
 * Converts OrderSettingData to and from a JSON object through Moshi, with thirteen Int properties
 * and five nullable String properties. fromJson matches each key against the options table and
 * reads it with the Int or String adapter. It also tracks in a bit mask which of the 18 keys were
 * seen. If all were seen, it calls the constructor directly. Otherwise it reflectively calls the
 * default-argument constructor, caching it in constructorRef, so the class's own defaults fill the
 * gaps. toJson writes the same keys in the same order.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to fetch the two value adapters below; the one field that
 * changes after construction is the cached constructor.
 */
class OrderSettingDataJsonAdapter(moshi: Moshi) : JsonAdapter<OrderSettingData>() {
  /**
   * The order here fixes the indexes selectName returns, so index 0 is dfaTypeID and 17 is
   * specialOfferEditAuth. The when branches, the mask bit for each index, and the constructor
   * argument order must all follow this order if a key is added or moved.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dfaTypeID", "dfaTypeName",
      "dfzckTypeID", "dfzckTypeName", "dfhkkTypeID", "dfhkkTypeName", "dfxskTypeID",
      "dfxskTypeName", "dfcxkTypeID", "dfcxkTypeName", "priceEditAuth", "costViewAuth",
      "discountEditAuth", "buyPriceWarnAuth", "dfhkIsEditPrice", "dfxsIsEditPrice", "dfcxIsEditPrice",
      "specialOfferEditAuth")

  /**
   * One adapter serves all thirteen Int properties; the last argument only names a property in
   * Moshi's error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "dfaTypeID")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "dfaTypeName")

  @Volatile
  private var constructorRef: Constructor<OrderSettingData>? = null

  /**
   * The 38 is only an initial capacity hint; the text holds no property values.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OrderSettingData").append(')')
      }

  override fun fromJson(reader: JsonReader): OrderSettingData {
      // The 0 start values are placeholders. A key never read keeps its mask bit set, so the
      // constructor uses the property's declared default and ignores the passed 0.
      var dfaTypeID: Int? = 0
      var dfaTypeName: String? = null
      var dfzckTypeID: Int? = 0
      var dfzckTypeName: String? = null
      var dfhkkTypeID: Int? = 0
      var dfhkkTypeName: String? = null
      var dfxskTypeID: Int? = 0
      var dfxskTypeName: String? = null
      var dfcxkTypeID: Int? = 0
      var dfcxkTypeName: String? = null
      var priceEditAuth: Int? = 0
      var costViewAuth: Int? = 0
      var discountEditAuth: Int? = 0
      var buyPriceWarnAuth: Int? = 0
      var dfhkIsEditPrice: Int? = 0
      var dfxsIsEditPrice: Int? = 0
      var dfcxIsEditPrice: Int? = 0
      var specialOfferEditAuth: Int? = 0
      // -1 has all 32 bits set. Reading the key at option index i clears bit i, so after all 18
      // keys only the upper 14 bits remain set.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skipping both the name and its value leaves the reader on the next key, so extra
            // fields in the payload are ignored rather than failing.
            reader.skipValue()
          }
          0 -> {
            // A JSON null for an Int key throws a JsonDataException naming the key and path
            // instead of falling back to the default. A repeated key overwrites the earlier value,
            // and clearing its already-cleared bit changes nothing.
            dfaTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dfaTypeID",
                "dfaTypeID", reader)
            // $mask is inverted
            mask = mask and 0x1.inv()
          }
          1 -> {
            // String keys accept null, so an explicit null and a missing key differ. An explicit
            // null clears bit 1 and passes null, while a missing key keeps bit 1 set so the
            // constructor default applies.
            dfaTypeName = nullableStringAdapter.fromJson(reader)
            // $mask is inverted
            mask = mask and 0x2.inv()
          }
          2 -> {
            dfzckTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dfzckTypeID",
                "dfzckTypeID", reader)
            // $mask is inverted
            mask = mask and 0x4.inv()
          }
          3 -> {
            dfzckTypeName = nullableStringAdapter.fromJson(reader)
            // $mask is inverted
            mask = mask and 0x8.inv()
          }
          4 -> {
            dfhkkTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dfhkkTypeID",
                "dfhkkTypeID", reader)
            // $mask is inverted
            mask = mask and 0x10.inv()
          }
          5 -> {
            dfhkkTypeName = nullableStringAdapter.fromJson(reader)
            // $mask is inverted
            mask = mask and 0x20.inv()
          }
          6 -> {
            dfxskTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dfxskTypeID",
                "dfxskTypeID", reader)
            // $mask is inverted
            mask = mask and 0x40.inv()
          }
          7 -> {
            dfxskTypeName = nullableStringAdapter.fromJson(reader)
            // $mask is inverted
            mask = mask and 0x80.inv()
          }
          8 -> {
            dfcxkTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dfcxkTypeID",
                "dfcxkTypeID", reader)
            // $mask is inverted
            mask = mask and 0x100.inv()
          }
          9 -> {
            dfcxkTypeName = nullableStringAdapter.fromJson(reader)
            // $mask is inverted
            mask = mask and 0x200.inv()
          }
          10 -> {
            priceEditAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceEditAuth",
                "priceEditAuth", reader)
            // $mask is inverted
            mask = mask and 0x400.inv()
          }
          11 -> {
            costViewAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("costViewAuth",
                "costViewAuth", reader)
            // $mask is inverted
            mask = mask and 0x800.inv()
          }
          12 -> {
            discountEditAuth = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("discountEditAuth", "discountEditAuth", reader)
            // $mask is inverted
            mask = mask and 0x1000.inv()
          }
          13 -> {
            buyPriceWarnAuth = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("buyPriceWarnAuth", "buyPriceWarnAuth", reader)
            // $mask is inverted
            mask = mask and 0x2000.inv()
          }
          14 -> {
            dfhkIsEditPrice = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("dfhkIsEditPrice", "dfhkIsEditPrice", reader)
            // $mask is inverted
            mask = mask and 0x4000.inv()
          }
          15 -> {
            dfxsIsEditPrice = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("dfxsIsEditPrice", "dfxsIsEditPrice", reader)
            // $mask is inverted
            mask = mask and 0x8000.inv()
          }
          16 -> {
            dfcxIsEditPrice = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("dfcxIsEditPrice", "dfcxIsEditPrice", reader)
            // $mask is inverted
            mask = mask and 0x10000.inv()
          }
          17 -> {
            specialOfferEditAuth = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("specialOfferEditAuth", "specialOfferEditAuth", reader)
            // $mask is inverted
            mask = mask and 0x20000.inv()
          }
        }
      }
      // endObject must follow the loop so the reader ends up positioned after this object for
      // whoever reads next.
      reader.endObject()
      // The mask equals this value only when all 18 low bits are cleared, meaning every key was
      // present. The !! assertions below then cannot fail, because the Int locals start non-null
      // and are only ever assigned non-null values.
      if (mask == 0xfffc0000.toInt()) {
        return OrderSettingData(
            dfaTypeID = dfaTypeID!!,
            dfaTypeName = dfaTypeName,
            dfzckTypeID = dfzckTypeID!!,
            dfzckTypeName = dfzckTypeName,
            dfhkkTypeID = dfhkkTypeID!!,
            dfhkkTypeName = dfhkkTypeName,
            dfxskTypeID = dfxskTypeID!!,
            dfxskTypeName = dfxskTypeName,
            dfcxkTypeID = dfcxkTypeID!!,
            dfcxkTypeName = dfcxkTypeName,
            priceEditAuth = priceEditAuth!!,
            costViewAuth = costViewAuth!!,
            discountEditAuth = discountEditAuth!!,
            buyPriceWarnAuth = buyPriceWarnAuth!!,
            dfhkIsEditPrice = dfhkIsEditPrice!!,
            dfxsIsEditPrice = dfxsIsEditPrice!!,
            dfcxIsEditPrice = dfcxIsEditPrice!!,
            specialOfferEditAuth = specialOfferEditAuth!!
        )
      } else {
        // The parameter types mirror the property order, then an Int for the mask, then the
        // DefaultConstructorMarker. If this list stops matching OrderSettingData's declaration,
        // getDeclaredConstructor throws NoSuchMethodException. Example: if only costViewAuth
        // (index 11) is absent, mask is 0xfffc0800, and bit 11 makes that parameter take its
        // declared default.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<OrderSettingData> = constructorRef ?:
            OrderSettingData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Arguments must follow the parameter list exactly, because a shift would put values into
        // the wrong properties or fail with IllegalArgumentException on a type mismatch. The
        // trailing null fills the marker slot.
        return localConstructor.newInstance(
            dfaTypeID,
            dfaTypeName,
            dfzckTypeID,
            dfzckTypeName,
            dfhkkTypeID,
            dfhkkTypeName,
            dfxskTypeID,
            dfxskTypeName,
            dfcxkTypeID,
            dfcxkTypeName,
            priceEditAuth,
            costViewAuth,
            discountEditAuth,
            buyPriceWarnAuth,
            dfhkIsEditPrice,
            dfxsIsEditPrice,
            dfcxIsEditPrice,
            specialOfferEditAuth,
            mask,
            null
        )
      }
  }

  /**
   * Every property is written, whether or not it equals its default. When the names are non-null
   * or the writer keeps nulls, reading the output back sees all 18 keys and takes the direct
   * constructor path.
   */
  override fun toJson(writer: JsonWriter, value_: OrderSettingData?) {
    // The null check comes before beginObject, so a rejected call writes nothing to the writer.
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") 
    writer.beginObject()
    writer.name("dfaTypeID")
    intAdapter.toJson(writer, value_.dfaTypeID)
    writer.name("dfaTypeName")
    nullableStringAdapter.toJson(writer, value_.dfaTypeName)
    writer.name("dfzckTypeID")
    intAdapter.toJson(writer, value_.dfzckTypeID)
    writer.name("dfzckTypeName")
    nullableStringAdapter.toJson(writer, value_.dfzckTypeName)
    writer.name("dfhkkTypeID")
    intAdapter.toJson(writer, value_.dfhkkTypeID)
    writer.name("dfhkkTypeName")
    nullableStringAdapter.toJson(writer, value_.dfhkkTypeName)
    writer.name("dfxskTypeID")
    intAdapter.toJson(writer, value_.dfxskTypeID)
    writer.name("dfxskTypeName")
    nullableStringAdapter.toJson(writer, value_.dfxskTypeName)
    writer.name("dfcxkTypeID")
    intAdapter.toJson(writer, value_.dfcxkTypeID)
    writer.name("dfcxkTypeName")
    nullableStringAdapter.toJson(writer, value_.dfcxkTypeName)
    writer.name("priceEditAuth")
    intAdapter.toJson(writer, value_.priceEditAuth)
    writer.name("costViewAuth")
    intAdapter.toJson(writer, value_.costViewAuth)
    writer.name("discountEditAuth")
    intAdapter.toJson(writer, value_.discountEditAuth)
    writer.name("buyPriceWarnAuth")
    intAdapter.toJson(writer, value_.buyPriceWarnAuth)
    writer.name("dfhkIsEditPrice")
    intAdapter.toJson(writer, value_.dfhkIsEditPrice)
    writer.name("dfxsIsEditPrice")
    intAdapter.toJson(writer, value_.dfxsIsEditPrice)
    writer.name("dfcxIsEditPrice")
    intAdapter.toJson(writer, value_.dfcxIsEditPrice)
    writer.name("specialOfferEditAuth")
    intAdapter.toJson(writer, value_.specialOfferEditAuth)
    // Closing the object here pairs with beginObject above; the writer needs the pair to be
    // balanced before the enclosing structure continues.
    writer.endObject()
  }
}
