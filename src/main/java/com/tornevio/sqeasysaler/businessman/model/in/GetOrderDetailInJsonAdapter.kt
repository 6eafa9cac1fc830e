/*
 * Reads and writes GetOrderDetailIn as JSON with Moshi. fromJson collects keys in any order, fails
 * if billId never appears, and tracks only billType in a default mask. When billType is present it
 * calls the constructor directly; otherwise it uses the cached synthetic defaults constructor. The
 * three fields outside the constructor are assigned afterwards, only for keys that appeared, and
 * toJson emits all five keys in a fixed order.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetOrderDetailInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetOrderDetailIn>() {
    private val options: JsonReader.Options = JsonReader.Options.of("billId",
            "billType", "clientVersion", "loginTelNumber", "loginTelSnNumber")

    /**
     * One Int adapter serves billId, billType and clientVersion.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "billId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "loginTelNumber")

    @Volatile
    private var constructorRef: Constructor<GetOrderDetailIn>? = null

    /**
     * 38 is the exact length of the text: 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GetOrderDetailIn").append(')') }

    override fun fromJson(reader: JsonReader): GetOrderDetailIn {
        var billId: Int? = null
        var billType: Int? = 0
        var clientVersion: Int? = null
        var loginTelNumber: String? = null
        var loginTelNumber_set = false
        var loginTelSnNumber: String? = null
        var loginTelSnNumber_set = false
        // Only bit 0x2, for billType as the second constructor argument, is ever cleared; billId
        // has no default and is checked separately through missingProperty.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
                }
                // A later duplicate key overwrites an earlier one, and a JSON null throws rather
                // than being kept.
                0 -> billId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billId",
                          "billId", reader)
                1 -> {
                    billType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billType",
                              "billType", reader)

                  mask0 = mask0 and 0x2.inv()
                }
                2 -> clientVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientVersion",
                          "clientVersion", reader)
                3 -> {
                    loginTelNumber = nullableStringAdapter.fromJson(reader)
                    loginTelNumber_set = true
                }
                4 -> {
                    loginTelSnNumber = nullableStringAdapter.fromJson(reader)
                    loginTelSnNumber_set = true
                }
            }
        }
        reader.endObject()
        val result: GetOrderDetailIn
        // For {"billId":5,"billType":2} the mask becomes 0xfffffffd and the direct call is taken;
        // for {"billId":5} it stays -1, so the reflective path gives billType its declared default
        // 0.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            result = GetOrderDetailIn(
                    billId ?: throw Util.missingProperty("billId", "billId", reader),
                    billType!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    GetOrderDetailIn::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // When billType is absent it is still the placeholder 0, but its set mask bit makes
            // the constructor apply the default instead.
            result = localConstructor.newInstance(
                    billId ?: throw Util.missingProperty("billId", "billId", reader),
                    billType,
                    mask0,
                    null
            )
        }
      // An explicit null already threw, so null here means the key was absent, and the constructed
      // value is kept.
      result.clientVersion = clientVersion ?: result.clientVersion
        // The flag lets an explicit JSON null clear the field, while an absent key leaves it as
        // constructed.
        if (loginTelNumber_set) {
          result.loginTelNumber = loginTelNumber
        }
        if (loginTelSnNumber_set) {
          result.loginTelSnNumber = loginTelSnNumber
        }
        return result
    }

    /**
     * Null input throws; null login fields are written or dropped according to the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: GetOrderDetailIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billId")
        intAdapter.toJson(writer, value_.billId)
        writer.name("billType")
        intAdapter.toJson(writer, value_.billType)
        writer.name("clientVersion")
        intAdapter.toJson(writer, value_.clientVersion)
        writer.name("loginTelNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelNumber)
        writer.name("loginTelSnNumber")
        nullableStringAdapter.toJson(writer, value_.loginTelSnNumber)
        writer.endObject()
    }
}
