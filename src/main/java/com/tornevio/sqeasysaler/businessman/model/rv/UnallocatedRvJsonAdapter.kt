/*
 * Converts UnallocatedRv to and from a JSON object with the keys data, message and status. Only
 * data is a constructor parameter. fromJson first builds the object, directly if data was present
 * and otherwise through the cached reflective defaults constructor. It then assigns message and
 * status onto the inherited properties. The bit mask tracks data alone; message and status use
 * their own presence checks.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.modulemodel.rv.CreateOrderRv
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnallocatedRvJsonAdapter(moshi: Moshi) : JsonAdapter<UnallocatedRv>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableCreateOrderRvAdapter: JsonAdapter<CreateOrderRv?> =
            moshi.adapter(CreateOrderRv::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<UnallocatedRv>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UnallocatedRv").append(')') }

    override fun fromJson(reader: JsonReader): UnallocatedRv {
        var mask0 = -1
        var data: CreateOrderRv? = null
        var message: String? = null
        // Presence is tracked apart from the value, so an explicit JSON null still overwrites
        // message, while an absent key leaves the instance's own value.
        var messageSet = false
        var status: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableCreateOrderRvAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                // status needs no flag: a JSON null throws, so null afterwards can only mean the
                // key was absent.
                2 -> status = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so data was read. With no data key, mask0 stays -1
        // and the defaults constructor supplies data's default of null.
        val localInstance = if (mask0 == 0xfffffffe.toInt()) {
            UnallocatedRv(
                data = data
            )
        } else {
            // The reflected constructor takes data, then the mask, then a marker. It is cached
            // after the first lookup.
            val localConstructor: Constructor<UnallocatedRv> = this.constructorRef ?:
                    UnallocatedRv::class.java.getDeclaredConstructor(CreateOrderRv::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
        return localInstance.apply {
            if (messageSet) this.message = message
            // An absent status keeps whatever value the constructed instance already holds.
            this.status = status ?: this.status
        }
    }

    override fun toJson(writer: JsonWriter, value_: UnallocatedRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written, and a null message is passed to the nullable adapter.
        writer.beginObject()
        writer.name("data")
        nullableCreateOrderRvAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
