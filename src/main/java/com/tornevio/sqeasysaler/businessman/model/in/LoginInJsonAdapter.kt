/*
 * Converts LoginIn to and from JSON with Moshi, matching the five keys by position in one Options
 * table. Reading collects each field into a local, rejects a JSON null as soon as it appears, and
 * rejects missing string fields after the object closes. clientVersion is the only field allowed
 * to be absent: a bitmask records whether it was read, and when it was not, the object is built
 * through Kotlin's default-argument constructor, found by reflection and cached, so the LoginIn
 * default applies. Writing always emits all five keys in the same order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginInJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginIn>() {
  /**
   * selectName returns indexes in this order, so the when branches in fromJson must stay in step
   * with this list.
   */
  private val options: Options = Options.of("loginTelNumber", "passWord", "companyID",
      "loginTelSnNumber", "clientVersion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "loginTelNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "clientVersion")

  /**
   * Caches the default-argument constructor; a concurrent first use may look it up twice, and
   * either lookup yields the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<LoginIn>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("LoginIn").append(')') }

  override fun fromJson(reader: JsonReader): LoginIn {
    var loginTelNumber: String? = null
    var passWord: String? = null
    var companyID: String? = null
    var loginTelSnNumber: String? = null
    // 0 is only a placeholder passed to the default-argument constructor when the key is absent;
    // the mask makes LoginIn replace it with its default.
    var clientVersion: Int? = 0
    // All bits set means every defaulted parameter still takes its default; only bit 0x10, the
    // fifth parameter clientVersion, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          loginTelNumber = stringAdapter.fromJson(reader)
          if (loginTelNumber == null) {
            throw Util.unexpectedNull("loginTelNumber", "loginTelNumber", reader)
          }
        }
        1 -> {
          passWord = stringAdapter.fromJson(reader)
          if (passWord == null) {
            throw Util.unexpectedNull("passWord", "passWord", reader)
          }
        }
        2 -> {
          companyID = stringAdapter.fromJson(reader)
          if (companyID == null) {
            throw Util.unexpectedNull("companyID", "companyID", reader)
          }
        }
        3 -> {
          loginTelSnNumber = stringAdapter.fromJson(reader)
          if (loginTelSnNumber == null) {
            throw Util.unexpectedNull("loginTelSnNumber", "loginTelSnNumber", reader)
          }
        }
        4 -> {
          clientVersion = intAdapter.fromJson(reader)
          if (clientVersion == null) {
            throw Util.unexpectedNull("clientVersion", "clientVersion", reader)
          }
          // Example: -1 and 0x10.inv() gives -17, which the check below reads as clientVersion
          // supplied.
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals -17 only if clientVersion was read, so the ordinary constructor can take every value
    // directly.
    if (mask0 == -17) {
      return LoginIn(
          loginTelNumber = loginTelNumber ?: throw Util.missingProperty("loginTelNumber", "loginTelNumber", reader),
          passWord = passWord ?: throw Util.missingProperty("passWord", "passWord", reader),
          companyID = companyID ?: throw Util.missingProperty("companyID", "companyID", reader),
          loginTelSnNumber = loginTelSnNumber ?: throw Util.missingProperty("loginTelSnNumber", "loginTelSnNumber", reader),
          clientVersion = clientVersion!!
      )
    } else {
      // The parameter list is the four Strings, clientVersion, the Int mask and the marker; any
      // change to LoginIn's constructor has to be matched here.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          LoginIn::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      return localConstructor.newInstance(
          loginTelNumber ?: throw Util.missingProperty("loginTelNumber", "loginTelNumber", reader),
          passWord ?: throw Util.missingProperty("passWord", "passWord", reader),
          companyID ?: throw Util.missingProperty("companyID", "companyID", reader),
          loginTelSnNumber ?: throw Util.missingProperty("loginTelSnNumber", "loginTelSnNumber",
              reader),
          clientVersion,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value_`: LoginIn?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loginTelNumber")
    stringAdapter.toJson(writer, `value_`.loginTelNumber)
    writer.name("passWord")
    stringAdapter.toJson(writer, `value_`.passWord)
    writer.name("companyID")
    stringAdapter.toJson(writer, `value_`.companyID)
    writer.name("loginTelSnNumber")
    stringAdapter.toJson(writer, `value_`.loginTelSnNumber)
    writer.name("clientVersion")
    intAdapter.toJson(writer, `value_`.clientVersion)
    writer.endObject()
  }
}
