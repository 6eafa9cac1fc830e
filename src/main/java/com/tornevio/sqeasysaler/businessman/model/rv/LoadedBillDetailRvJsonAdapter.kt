/*
 * Converts between JSON objects and LoadedBillDetailRv values through Moshi. fromJson reads each
 * known key with a type-specific delegate adapter and records in a bitmask which of the fifteen
 * constructor values arrived. It then builds the object through the full constructor, or, when
 * keys are missing, through Kotlin's default-argument constructor, found by reflection and cached.
 * message and status are not constructor arguments, so they are assigned to the built object
 * afterward. toJson writes every property back in a fixed key order.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class LoadedBillDetailRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoadedBillDetailRv>() {
    /**
     * selectName returns a name's position in this list, so the branches in fromJson depend on
     * this order. Inserting a key shifts every later case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billId",
  		      "dstbBillId",
  		      "dstbBillCode",
  		      "eTypeID",
  		      "eTypeName",
  		      "inspectionID",
  		      "deliveryId",
  		      "deliveryName",
  		      "inspectionName",
  		      "deliveryKTypeID",
  		      "deliveryKTypeName",
  		      "dstbQty",
  		      "assistUnitName",
  		      "loadingBillDetails",
  		      "backAuth",
  		      "message",
  		      "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
  	      emptySet(), "billId")

    /**
     * All five Int fields share this adapter, and a JSON null for any of them throws rather than
     * decoding as 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
  	      emptySet(), "dstbBillId")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
  	      moshi.adapter(BigDecimal::class.java, emptySet(), "dstbQty")

    /**
     * Decodes the loadingBillDetails array, reading each element with whatever adapter the Moshi
     * instance supplies for LoadedBill.
     */
    private val nullableListOfLoadedBillAdapter: JsonAdapter<List<LoadedBill>?> =
  	      moshi.adapter(Types.newParameterizedType(List::class.java, LoadedBill::class.java),
  	      emptySet(), "loadingBillDetails")

    private val booleanAdapter: JsonAdapter<Boolean> =
  	      moshi.adapter(Boolean::class.java, emptySet(), "status")

    /**
     * Holds the reflected default-argument constructor once the first partial object needs it, and
     * later calls reuse it. It is volatile so reads on other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<LoadedBillDetailRv>? = null

    override fun toString(): String = buildString(40) {
  	      append("GeneratedJsonAdapter(").append("LoadedBillDetailRv").append(')')
  	  }

    override fun fromJson(reader: JsonReader): LoadedBillDetailRv {
  	      // Each local starts as a placeholder. The Int zeros and the nulls reach the object only
  	      // when the matching mask bit tells the constructor to use its own default instead.
  	      var billId: String? = null
  	      var dstbBillId: Int? = 0
  	      var dstbBillCode: String? = null
  	      var eTypeID: Int? = 0
  	      var eTypeName: String? = null
  	      var inspectionID: Int? = 0
  	      var deliveryId: Int? = 0
  	      var deliveryName: String? = null
  	      var inspectionName: String? = null
  	      var deliveryKTypeID: Int? = 0
  	      var deliveryKTypeName: String? = null
  	      var dstbQty: BigDecimal? = null
  	      var assistUnitName: String? = null
  	      var loadingBillDetails: List<LoadedBill>? = null
  	      var backAuth: Int? = 0
  	      var message: String? = null
  	      var messageSet: Boolean = false
  	      var status: Boolean? = null
  	      // All bits start set, and each constructor key that is present clears one bit, from bit
  	      // 0 for billId up to bit 14 (value 16384) for backAuth.
  	      var mask0 = -1

  	      reader.beginObject()
  	      while (reader.hasNext()) {
  	          // Duplicate keys are allowed: the last value read wins, and clearing its bit a
  	          // second time has no effect.
  	          when (reader.selectName(options)) {
  	              0 -> {
  		              billId = nullableStringAdapter.fromJson(reader)
  		              mask0 = mask0 and (1.inv())
  		          }
  	              1 -> {
  		              // unexpectedNull builds a JsonDataException naming the property and the
  		              // reader's path, so a JSON null here fails the whole parse.
  		              dstbBillId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
  				                      "dstbBillId", "dstbBillId", reader)
  		              mask0 = mask0 and (2.inv())
  		          }
  	              2 -> {
  		              dstbBillCode = nullableStringAdapter.fromJson(reader)
  		              mask0 = mask0 and (4.inv())
  		          }
  	              3 -> {
  		              eTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
  				                      "eTypeID", "eTypeID", reader)
  		              mask0 = mask0 and (8.inv())
  		          }
  	              4 -> {
  		              eTypeName = nullableStringAdapter.fromJson(reader)
  		              mask0 = mask0 and (16.inv())
  		          }
  	              5 -> {
  		              inspectionID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
  				                      "inspectionID", "inspectionID", reader)
  		              mask0 = mask0 and (32.inv())
  		          }
  	              6 -> {
  		              deliveryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
  				                      "deliveryId", "deliveryId", reader)
  		              mask0 = mask0 and (64.inv())
  		          }
  	              7 -> {
  		              deliveryName = nullableStringAdapter.fromJson(reader)
  		              mask0 = mask0 and (128.inv())
  		          }
  	              8 -> {
  		              inspectionName = nullableStringAdapter.fromJson(reader)
  		              mask0 = mask0 and (256.inv())
  		          }
  	              9 -> {
  		              deliveryKTypeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
  				                      "deliveryKTypeID", "deliveryKTypeID", reader)
  		              mask0 = mask0 and (512.inv())
  		          }
  	              10 -> {
  		              deliveryKTypeName = nullableStringAdapter.fromJson(reader)
  		              mask0 = mask0 and (1024.inv())
  		          }
  	              11 -> {
  		              dstbQty = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
  				                      "dstbQty", "dstbQty", reader)
  		              mask0 = mask0 and (2048.inv())
  		          }
  	              12 -> {
  		              assistUnitName = nullableStringAdapter.fromJson(reader)
  		              mask0 = mask0 and (4096.inv())
  		          }
  	              13 -> {
  		              loadingBillDetails = nullableListOfLoadedBillAdapter.fromJson(reader)
  		              mask0 = mask0 and (8192.inv())
  		          }
  	              14 -> {
  		              backAuth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
  				                      "backAuth", "backAuth", reader)
  		              mask0 = mask0 and (16384.inv())
  		          }
  	              // message has no mask bit because it is not a constructor argument. messageSet
  	              // tells an explicit null apart from an absent key.
  	              15 -> {
  		              message = nullableStringAdapter.fromJson(reader)
  		              messageSet = true
  		          }
  	              // status has no bit either, and a null value here throws, so after the loop a
  	              // null status means the key was absent.
  	              16 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
  				                      "status", "status", reader)
  	              -1 -> {
  		              // Unknown name, skip it.
  		              reader.skipName()
  		              // Both the name and its value must be skipped to keep the reader aligned on
  		              // the next key.
  		              reader.skipValue()
  		          }
  	          }
  	      }

  	      reader.endObject()
  	      val result: LoadedBillDetailRv
  	      // With all fifteen low bits cleared, -1 becomes -32768, since every bit from 15 upward
  	      // is still set. Reaching this branch means every constructor argument came from JSON, so
  	      // the casts below cannot meet a placeholder null.
  	      if (mask0 == -32768) {
  	          // Every constructor parameter was present, so the primary constructor can be used.
  	          result = LoadedBillDetailRv(
  		          billId,
  		          dstbBillId as Int,
  		          dstbBillCode,
  		          eTypeID as Int,
  		          eTypeName,
  		          inspectionID as Int,
  		          deliveryId as Int,
  		          deliveryName,
  		          inspectionName,
  		          deliveryKTypeID as Int,
  		          deliveryKTypeName,
  		          dstbQty as BigDecimal,
  		          assistUnitName,
  		          loadingBillDetails,
  		          backAuth as Int
  		      )
  	      } else {
  	          // The parameter list is the fifteen property types, then an Int for the mask, then
  	          // the default-constructor marker. This signature must match LoadedBillDetailRv's
  	          // declared parameters or the lookup fails.
  	          val localConstructor: Constructor<LoadedBillDetailRv> = this.constructorRef ?:
  	              LoadedBillDetailRv::class.java.getDeclaredConstructor(String::class.java,
  	              Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
  	              String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
  	              String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
  	              BigDecimal::class.java, String::class.java, List::class.java,
  	              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
  	              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
  	          // For example, if only billId and dstbQty arrived, mask0 has bits 0 and 11 cleared,
  	          // and the constructor applies its defaults for the other thirteen parameters. The
  	          // trailing null fills the marker slot.
  	          result = localConstructor.newInstance(
  		              billId,
  		              dstbBillId,
  		              dstbBillCode,
  		              eTypeID,
  		              eTypeName,
  		              inspectionID,
  		              deliveryId,
  		              deliveryName,
  		              inspectionName,
  		              deliveryKTypeID,
  		              deliveryKTypeName,
  		              dstbQty,
  		              assistUnitName,
  		              loadingBillDetails,
  		              backAuth,
  		              mask0,
  		              null
  		          )
  	      }
  	      // This runs only when the key appeared, so an absent key leaves whatever message the
  	      // constructor set, while an explicit null overwrites it.
  	      if (messageSet) {
  	        result.message = message
  	      }
  	      // An absent status leaves the object's own initial value in place.
  	      if (status != null) {
  	        result.status = status
  	      }
  	      return result
  	  }

    /**
     * Passing null throws at once; callers that need null support wrap this adapter with nullSafe,
     * as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: LoadedBillDetailRv?) {
  	      if (value_ == null) {
  	          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  	      }
  	      // Keys are written in the same order as the options list, and nullable properties are
  	      // handed to their adapters unchanged.
  	      writer.beginObject()
  	      writer.name("billId")
  	      nullableStringAdapter.toJson(writer, value_.billId)

  	      writer.name("dstbBillId")
  	      intAdapter.toJson(writer, value_.dstbBillId)

  	      writer.name("dstbBillCode")
  	      nullableStringAdapter.toJson(writer, value_.dstbBillCode)

  	      writer.name("eTypeID")
  	      intAdapter.toJson(writer, value_.eTypeID)

  	      writer.name("eTypeName")
  	      nullableStringAdapter.toJson(writer, value_.eTypeName)

  	      writer.name("inspectionID")
  	      intAdapter.toJson(writer, value_.inspectionID)

  	      writer.name("deliveryId")
  	      intAdapter.toJson(writer, value_.deliveryId)

  	      writer.name("deliveryName")
  	      nullableStringAdapter.toJson(writer, value_.deliveryName)

  	      writer.name("inspectionName")
  	      nullableStringAdapter.toJson(writer, value_.inspectionName)

  	      writer.name("deliveryKTypeID")
  	      intAdapter.toJson(writer, value_.deliveryKTypeID)

  	      writer.name("deliveryKTypeName")
  	      nullableStringAdapter.toJson(writer, value_.deliveryKTypeName)

  	      writer.name("dstbQty")
  	      bigDecimalAdapter.toJson(writer, value_.dstbQty)

  	      writer.name("assistUnitName")
  	      nullableStringAdapter.toJson(writer, value_.assistUnitName)

  	      writer.name("loadingBillDetails")
  	      nullableListOfLoadedBillAdapter.toJson(writer, value_.loadingBillDetails)

  	      writer.name("backAuth")
  	      intAdapter.toJson(writer, value_.backAuth)

  	      writer.name("message")
  	      nullableStringAdapter.toJson(writer, value_.message)

  	      writer.name("status")
  	      booleanAdapter.toJson(writer, value_.status)

  	      writer.endObject()
  	  }
}
