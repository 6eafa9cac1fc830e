/*
 * Converts CustomerCheckin objects to and from JSON objects with Moshi. Three shared delegate
 * adapters (Int, String and Double) cover all fifteen properties. fromJson accepts names in any
 * order, matching each against a fixed options list. It rejects explicit nulls and fails when any
 * of the ten properties without a default is absent. A bit mask records which of the five
 * defaulted properties appeared: when all five did, the constructor is called directly; otherwise
 * a default-arguments constructor is found by reflection, cached, and invoked with that mask.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Explicit public modifiers are kept, so the redundancy warnings they raise are silenced.
 */
@kotlin.Suppress("[REDUNDANT_VISIBILITY_MODIFIER]", "RedundantVisibilityModifier")
public class CustomerCheckinJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerCheckin>() {

  /**
   * Holds the constructor that takes a trailing int mask and marker. It is filled on the first
   * fromJson call that lacks a defaulted property. Volatile makes a value written by one thread
   * visible to others; concurrent first calls may each perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CustomerCheckin>? = null
  /**
   * selectName returns a matched name's position in this list, so this order must match the when
   * branches in fromJson: 0 is customerID and 14 is checkInType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerID",
      "liableID",
      "patrolPlanID",
      "checkInTime",
      "checkInAddress",
      "checkInLat",
      "checkInLong",
      "checkInDistance",
      "summary",
      "isRepeat",
      "patrolPlanRepeatActionID",
      "patrolPlanFlowID",
      "url",
      "commonPhotoType",
      "checkInType")

  /**
   * One adapter reads and writes all nine Int properties.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "customerID")

  /**
   * Shared by the four String properties: checkInTime, checkInAddress, summary and url.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "checkInTime")

  /**
   * Shared by the two coordinates, checkInLat and checkInLong.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "checkInLat")

  /**
   * Capacity 37 is the exact result length: 21 characters of prefix, 15 of class name and 1
   * closing parenthesis.
   */
  override public fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CustomerCheckin").append(')')
  }

  /**
   * Reads one JSON object. A repeated name overwrites the earlier value, and unknown names are
   * skipped together with their values.
   */
  override public fun fromJson(reader: JsonReader): CustomerCheckin {
    // The ten required properties start as null so that absence can be detected after the loop.
    var customerID: Int? = null
    var liableID: Int? = null
    var patrolPlanID: Int? = null
    var checkInTime: String? = null
    var checkInAddress: String? = null
    var checkInLat: Double? = null
    var checkInLong: Double? = null
    var checkInDistance: Int? = null
    var summary: String? = null
    // The five defaulted properties start at 0. That value is only a placeholder, because the mask
    // makes the constructor ignore it unless the name was read.
    var isRepeat: Int? = 0
    var patrolPlanRepeatActionID: Int? = 0
    var patrolPlanFlowID: Int? = 0
    var url: String? = null
    var commonPhotoType: Int? = 0
    var checkInType: Int? = 0
    // With all 32 bits set, every parameter takes its default. Reading a defaulted property clears
    // the bit at that parameter's position; for example, isRepeat is parameter 9, so it clears
    // 0x200.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the options list; -1 means the name is not among them.
      when (reader.selectName(options)) {
        // Each branch throws on an explicit JSON null, so a present null is an error even for a
        // property that has a default.
        0 -> {
            customerID = intAdapter.fromJson(reader)
            if (customerID == null) {
                throw Util.unexpectedNull("customerID", "customerID", reader)
            }
        }
        1 -> {
            liableID = intAdapter.fromJson(reader)
            if (liableID == null) {
                throw Util.unexpectedNull("liableID", "liableID", reader)
            }
        }
        2 -> {
            patrolPlanID = intAdapter.fromJson(reader)
            if (patrolPlanID == null) {
                throw Util.unexpectedNull("patrolPlanID", "patrolPlanID", reader)
            }
        }
        3 -> {
            checkInTime = stringAdapter.fromJson(reader)
            if (checkInTime == null) {
                throw Util.unexpectedNull("checkInTime", "checkInTime", reader)
            }
        }
        4 -> {
            checkInAddress = stringAdapter.fromJson(reader)
            if (checkInAddress == null) {
                throw Util.unexpectedNull("checkInAddress", "checkInAddress", reader)
            }
        }
        5 -> {
            checkInLat = doubleAdapter.fromJson(reader)
            if (checkInLat == null) {
                throw Util.unexpectedNull("checkInLat", "checkInLat", reader)
            }
        }
        6 -> {
            checkInLong = doubleAdapter.fromJson(reader)
            if (checkInLong == null) {
                throw Util.unexpectedNull("checkInLong", "checkInLong", reader)
            }
        }
        7 -> {
            checkInDistance = intAdapter.fromJson(reader)
            if (checkInDistance == null) {
                throw Util.unexpectedNull("checkInDistance", "checkInDistance", reader)
            }
        }
        8 -> {
            summary = stringAdapter.fromJson(reader)
            if (summary == null) {
                throw Util.unexpectedNull("summary", "summary", reader)
            }
        }
        // Bit 9 is cleared only after a non-null value was read, so the constructor uses that
        // value instead of its default.
        9 -> {
            isRepeat = intAdapter.fromJson(reader)
            if (isRepeat == null) {
                throw Util.unexpectedNull("isRepeat", "isRepeat", reader)
            }
            // $mask is cleared
            mask = mask and 0xfffffdff.toInt()
        }
        // This is parameter 10, so bit 0x400 is cleared.
        10 -> {
            patrolPlanRepeatActionID = intAdapter.fromJson(reader)
            if (patrolPlanRepeatActionID == null) {
                throw Util.unexpectedNull("patrolPlanRepeatActionID",
                    "patrolPlanRepeatActionID", reader)
            }
            // $mask is cleared
            mask = mask and 0xfffffbff.toInt()
        }
        // This is parameter 11, so bit 0x800 is cleared.
        11 -> {
            patrolPlanFlowID = intAdapter.fromJson(reader)
            if (patrolPlanFlowID == null) {
                throw Util.unexpectedNull("patrolPlanFlowID", "patrolPlanFlowID", reader)
            }
            // $mask is cleared
            mask = mask and 0xfffff7ff.toInt()
        }
        // Parameter 12 is url, which has no default, so no bit is cleared here.
        12 -> {
            url = stringAdapter.fromJson(reader)
            if (url == null) {
                throw Util.unexpectedNull("url", "url", reader)
            }
        }
        // commonPhotoType is parameter 13, so it clears bit 0x2000.
        13 -> {
            commonPhotoType = intAdapter.fromJson(reader)
            if (commonPhotoType == null) {
                throw Util.unexpectedNull("commonPhotoType", "commonPhotoType", reader)
            }
            // $mask is cleared
            mask = mask and 0xffffdfff.toInt()
        }
        // checkInType is parameter 14, so it clears bit 0x4000.
        14 -> {
            checkInType = intAdapter.fromJson(reader)
            if (checkInType == null) {
                throw Util.unexpectedNull("checkInType", "checkInType", reader)
            }
            // $mask is cleared
            mask = mask and 0xffffbfff.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skipping the value as well as the name keeps the reader aligned on the next name.
            reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before building, so the reader ends up past this object even
    // when construction then throws.
    reader.endObject()
    // 0x6e00 has bits 9, 10, 11, 13 and 14 set, one per defaulted property, and the mask equals
    // its inverse only when all five were read. For example, JSON lacking checkInType leaves bit
    // 14 set and falls through to reflection. On this path each !! follows a non-null read.
    if (mask == 0x00006e00.inv().toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CustomerCheckin(
        customerID = customerID ?: throw Util.missingProperty("customerID", "customerID", reader),
        liableID = liableID ?: throw Util.missingProperty("liableID", "liableID", reader),
        patrolPlanID = patrolPlanID ?: throw Util.missingProperty("patrolPlanID", "patrolPlanID",
            reader),
        checkInTime = checkInTime ?: throw Util.missingProperty("checkInTime", "checkInTime",
            reader),
        checkInAddress = checkInAddress ?: throw Util.missingProperty("checkInAddress",
            "checkInAddress", reader),
        checkInLat = checkInLat ?: throw Util.missingProperty("checkInLat", "checkInLat", reader),
        checkInLong = checkInLong ?: throw Util.missingProperty("checkInLong", "checkInLong",
            reader),
        checkInDistance = checkInDistance ?: throw Util.missingProperty("checkInDistance",
            "checkInDistance", reader),
        summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
        isRepeat = isRepeat!!,
        patrolPlanRepeatActionID = patrolPlanRepeatActionID!!,
        patrolPlanFlowID = patrolPlanFlowID!!,
        url = url ?: throw Util.missingProperty("url", "url", reader),
        commonPhotoType = commonPhotoType!!,
        checkInType = checkInType!!
      )
    }
    // Reflection fallback for constructors with defaults
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        CustomerCheckin::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Caching the constructor means the reflective lookup normally runs once per adapter
            // instance.
            this.constructorRef = it
        }
    // Unread defaulted properties are passed as their placeholder zeros, and each set bit in the
    // mask makes the constructor substitute its default. The trailing null fills the marker
    // parameter. A missing required property still throws missingProperty here.
    return localConstructor.newInstance(
        customerID ?: throw Util.missingProperty("customerID", "customerID", reader),
        liableID ?: throw Util.missingProperty("liableID", "liableID", reader),
        patrolPlanID ?: throw Util.missingProperty("patrolPlanID", "patrolPlanID", reader),
        checkInTime ?: throw Util.missingProperty("checkInTime", "checkInTime", reader),
        checkInAddress ?: throw Util.missingProperty("checkInAddress", "checkInAddress", reader),
        checkInLat ?: throw Util.missingProperty("checkInLat", "checkInLat", reader),
        checkInLong ?: throw Util.missingProperty("checkInLong", "checkInLong", reader),
        checkInDistance ?: throw Util.missingProperty("checkInDistance", "checkInDistance", reader),
        summary ?: throw Util.missingProperty("summary", "summary", reader),
        isRepeat,
        patrolPlanRepeatActionID,
        patrolPlanFlowID,
        url ?: throw Util.missingProperty("url", "url", reader),
        commonPhotoType,
        checkInType,
        mask,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Every property is written, including defaulted ones, so JSON produced here and read back by
   * fromJson takes the direct constructor path.
   */
  override public fun toJson(writer: JsonWriter, value_: CustomerCheckin?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options list, although fromJson does not depend
    // on that order.
    writer.beginObject()
    writer.name("customerID")
    intAdapter.toJson(writer, value_.customerID)
    writer.name("liableID")
    intAdapter.toJson(writer, value_.liableID)
    writer.name("patrolPlanID")
    intAdapter.toJson(writer, value_.patrolPlanID)
    writer.name("checkInTime")
    stringAdapter.toJson(writer, value_.checkInTime)
    writer.name("checkInAddress")
    stringAdapter.toJson(writer, value_.checkInAddress)
    writer.name("checkInLat")
    doubleAdapter.toJson(writer, value_.checkInLat)
    writer.name("checkInLong")
    doubleAdapter.toJson(writer, value_.checkInLong)
    writer.name("checkInDistance")
    intAdapter.toJson(writer, value_.checkInDistance)
    writer.name("summary")
    stringAdapter.toJson(writer, value_.summary)
    writer.name("isRepeat")
    intAdapter.toJson(writer, value_.isRepeat)
    writer.name("patrolPlanRepeatActionID")
    intAdapter.toJson(writer, value_.patrolPlanRepeatActionID)
    writer.name("patrolPlanFlowID")
    intAdapter.toJson(writer, value_.patrolPlanFlowID)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("commonPhotoType")
    intAdapter.toJson(writer, value_.commonPhotoType)
    writer.name("checkInType")
    intAdapter.toJson(writer, value_.checkInType)
    writer.endObject()
  }
}
