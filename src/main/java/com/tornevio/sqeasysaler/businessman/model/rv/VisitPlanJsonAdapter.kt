/*
 * Converts VisitPlan to and from a flat JSON object with fourteen keys, using one Int adapter
 * shared by the seven integer properties and one nullable String adapter shared by the seven
 * string properties. fromJson reads keys in any order, skips unknown ones, rejects an explicit
 * null for any integer key and marks each key it reads in a fourteen-bit mask. When every key
 * appeared, it calls the primary constructor. Otherwise it calls the Kotlin default-argument
 * constructor, found by reflection on first use and cached. toJson writes all fourteen keys in the
 * same order as options.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VisitPlanJsonAdapter(moshi: Moshi) : JsonAdapter<VisitPlan>() {

  @Volatile
  private var constructorRef: Constructor<VisitPlan>? = null

  /**
   * A key's index here is both what selectName returns and which mask bit it clears: index n
   * clears bit 2^n, so status at 13 clears 8192.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name",
      "url",
      "description",
      "liableID",
      "liableName",
      "createrID",
      "beginDate",
      "endDate",
      "planCount",
      "patroledCount",
      "unPatroledCount",
      "removeTime",
      "status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.java, emptySet(), "id")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = StringBuilder(31)
      .append("GeneratedJsonAdapter(").append("VisitPlan").append(")")
      .toString()

  override fun fromJson(reader: JsonReader): VisitPlan {

    // Integer locals start at 0 and strings at null; for a missing key this starting value is
    // still passed on, but its set mask bit makes the constructor use the declared default
    // instead.
    var id : Int? = 0
    var name : String? = null
    var url : String? = null
    var description: String? = null
    var liableID : Int? = 0
    var liableName : String? = null
    var createrID : Int? = 0
    var beginDate : String? = null
    var endDate  : String? = null
    var planCount  : Int? = 0
    var patroledCount  : Int? = 0
    var unPatroledCount  : Int? = 0
    var removeTime   : String? = null
    var status : Int? = 0

    reader.beginObject()
    // a cleared bit marks a property that was present in the JSON
    var mask = -1
    while (reader.hasNext()) {
      // A key not in options yields -1 and stays unread, so the else branch skips its name and
      // then its value.
      when (reader.selectName(this.options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          // An explicit JSON null for an integer key is an error, not a fallback to the default;
          // the exception from Util.unexpectedNull names the property and the JSON key and is
          // built from the reader.
          if(id == null){
            throw Util.unexpectedNull("id", "id", reader)
          }else{
            mask = mask and 1.inv()
          }
        }
        1 -> {
          // A null string still counts as present: it clears the bit, so the null replaces any
          // declared default.
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          liableID = intAdapter.fromJson(reader)
          if(liableID == null){
            throw Util.unexpectedNull("liableID", "liableID", reader)
          }else{
            mask = mask and 16.inv()
          }
        }
        5 -> {
          liableName = nullableStringAdapter.fromJson(reader)
          mask = mask and 32.inv()
        }
        6 -> {
          createrID = intAdapter.fromJson(reader)
          if(createrID == null){
            throw Util.unexpectedNull("createrID", "createrID", reader)
          }else{
            mask = mask and 64.inv()
          }
        }
        7 -> {
          beginDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 128.inv()
        }
        8 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 256.inv()
        }
        9 -> {
          planCount = intAdapter.fromJson(reader)
          if(planCount == null){
            throw Util.unexpectedNull("planCount", "planCount", reader)
          }else{
            mask = mask and 512.inv()
          }
        }
        10 -> {
          patroledCount = intAdapter.fromJson(reader)
          if(patroledCount == null){
            throw Util.unexpectedNull("patroledCount", "patroledCount", reader)
          }else{
            mask = mask and 1024.inv()
          }
        }
        11 -> {
          unPatroledCount = intAdapter.fromJson(reader)
          if(unPatroledCount == null){
            throw Util.unexpectedNull("unPatroledCount", "unPatroledCount", reader)
          }else{
            mask = mask and 2048.inv()
          }
        }
        12 -> {
          removeTime = nullableStringAdapter.fromJson(reader)
          mask = mask and 4096.inv()
        }
        13 -> {
          status = intAdapter.fromJson(reader)
          if(status == null){
            throw Util.unexpectedNull("status", "status", reader)
          }else{
            mask = mask and 8192.inv()
          }
        }

        else ->{
          reader.skipName()
          reader.skipValue()
        }

      }
    }
    reader.endObject()

    // -1 with its low fourteen bits cleared is -16384, so this holds only when every key appeared;
    // the !! calls then succeed because each integer key was null-checked when it was read.
    if(mask == -16384){
      return VisitPlan(
          id = id!!,
          name = name,
          url = url,
          description = description,
          liableID = liableID!!,
          liableName = liableName,
          createrID = createrID!!,
          beginDate = beginDate,
          endDate = endDate,
          planCount = planCount!!,
          patroledCount = patroledCount!!,
          unPatroledCount = unPatroledCount!!,
          removeTime = removeTime,
          status = status!!
        )
    }else{
      var constructor : Constructor<VisitPlan>? = this.constructorRef
      if (constructor == null) {
        // The fourteen property types in the same order as the keys, followed by the Int mask and
        // the DefaultConstructorMarker that the default-argument constructor takes.
        constructor = VisitPlan::class.java.getDeclaredConstructor(
            Int::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.java,
            String::class.java,
            Int::class.java,
            String::class.java,
            String::class.java,
            Int::class.java,
            Int::class.java,
            Int::class.java,
            String::class.java,
            Int::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
      }

      // The mask and a null marker go last; for example, JSON lacking only status leaves the mask
      // at -16384 + 8192 = -8192, so status takes its default and every other value is used as
      // read.
      return constructor.newInstance(id,name,url,description,liableID,liableName,createrID,beginDate,endDate,planCount,patroledCount,unPatroledCount,removeTime,status,mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: VisitPlan?) {
    if(value_ == null){
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Each key is named on every call, in options order, and its value goes to the matching shared
    // adapter; string values may be null and go to the nullable adapter.
    writer?.beginObject()
    writer?.name("id")
    intAdapter.toJson(writer, value_.id)
    writer?.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer?.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer?.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer?.name("liableID")
    intAdapter.toJson(writer, value_.liableID)
    writer?.name("liableName")
    nullableStringAdapter.toJson(writer, value_.liableName)
    writer?.name("createrID")
    intAdapter.toJson(writer, value_.createrID)
    writer?.name("beginDate")
    nullableStringAdapter.toJson(writer, value_.beginDate)
    writer?.name("endDate")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer?.name("planCount")
    intAdapter.toJson(writer, value_.planCount)
    writer?.name("patroledCount")
    intAdapter.toJson(writer, value_.patroledCount)
    writer?.name("unPatroledCount")
    intAdapter.toJson(writer, value_.unPatroledCount)
    writer?.name("removeTime")
    nullableStringAdapter.toJson(writer, value_.removeTime)
    writer?.name("status")
    intAdapter.toJson(writer, value_.status)
    writer?.endObject()
  }

}
