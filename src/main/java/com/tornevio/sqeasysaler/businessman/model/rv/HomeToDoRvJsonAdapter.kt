/*
 * Converts HomeToDoRv to and from JSON with Moshi for the keys data, message and status. fromJson
 * reads keys into locals and uses a bit mask to record which constructor parameters were present.
 * It then builds the object through the plain constructor or a cached reflective default-argument
 * constructor. message and status are assigned afterwards because they are not constructor
 * parameters.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * 由 Moshi 自动生成的适配器。
 */
class HomeToDoRvJsonAdapter(moshi: Moshi) : JsonAdapter<HomeToDoRv>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("data", "message", "status")

  private val nullableHomeToDoAdapter: JsonAdapter<HomeToDo?> =
      moshi.adapter(HomeToDo::class.java, emptySet(), "data")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("HomeToDoRv").append(')')
  }

  override fun fromJson(reader: JsonReader): HomeToDoRv {
    reader.beginObject()
    var data: HomeToDo? = null
    var message: String? = null
    var status: Boolean? = null
    var messageSet: Boolean = false
    // A cleared bit marks a parameter read from JSON; -1 means none were read yet.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // data
          data = nullableHomeToDoAdapter.fromJson(reader)
          // Clears bit 0 (data), turning -1 into 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // message
          message = nullableStringAdapter.fromJson(reader)
          // Tracked separately so that an explicit JSON null overwrites message while a missing
          // key leaves it unchanged.
          messageSet = true
        }
        2 -> {
          // status
          status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      HomeToDoRv(
          data = data
      )
    } else {
      // If data was absent, the mask and marker let Kotlin apply data's default value.
      val localConstructor: Constructor<HomeToDoRv> = this.constructorRef ?:
          HomeToDoRv::class.java.getDeclaredConstructor(HomeToDo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }.apply {
      if (messageSet) {
        this.message = message
      }
      // A missing status keeps the object's current value, while a JSON null status throws above.
      this.status = status ?: this.status
    }
  }

  /**
   * Volatile so that a constructor looked up on one thread is seen by other threads.
   */
  @Volatile
  private var constructorRef: Constructor<HomeToDoRv>? = null

  override fun toJson(writer: JsonWriter, value_: HomeToDoRv?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableHomeToDoAdapter.toJson(writer, value_.data)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
