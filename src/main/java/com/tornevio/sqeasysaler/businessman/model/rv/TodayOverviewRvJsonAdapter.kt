/*
 * Reads and writes TodayOverviewRv with Moshi; only data is a constructor parameter, while message
 * and status are assigned as properties after the object is built. fromJson records which keys
 * appeared in two masks. It builds the object directly when data was present, or otherwise through
 * the cached reflective defaults constructor. It then applies message and status only when their
 * keys were seen.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class TodayOverviewRvJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TodayOverviewRv>() {
    /**
     * Positions 0, 1 and 2 correspond to the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
        "message", "status")

    private val nullableTodayOverViewAdapter: JsonAdapter<TodayOverView?> =
            moshi.adapter(TodayOverView::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<TodayOverviewRv>? = null

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("TodayOverviewRv").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TodayOverviewRv {
        var data: TodayOverView? = null
        var status: Boolean? = null
        // mask0 tracks the single constructor parameter data in bit 0. mask1 starts clear and gets
        // bit 1 set when message is read, so an explicit null message can be told apart from an
        // absent key.
        var mask0 = -1
        var mask1 = 0
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableTodayOverViewAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 or (1 shl 1)
                }
                2 -> {
                    // booleanAdapter throws on JSON null, so status stays null only when the key
                    // is absent, and in that case the object's own value is kept.
                    status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means only bit 0 was cleared, that is, data was present. If data is missing,
        // mask0 stays -1 and the defaults constructor supplies data's default.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TodayOverviewRv(data).apply {
                // Assigned after construction because message is not a constructor parameter. It
                // is skipped when the key was absent, so the object's existing value stays.
                if (mask1 and (1 shl 1) != 0) {
                    this.message = message
                }
                this.status = (status ?: this.status)
            }
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazy lookup)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TodayOverviewRv> = this.constructorRef ?:
            TodayOverviewRv::class.java.getDeclaredConstructor(TodayOverView::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Passes data, the mask and a null marker; the property assignments that follow repeat
            // those of the direct branch.
            localConstructor.newInstance(data, mask0, null).apply {
                if (mask1 and (1 shl 1) != 0) {
                    this.message = message
                }
                this.status = (status ?: this.status)
            }
        }
    }

    /**
     * Writes data, message and status in that order, and throws on a null value unless the adapter
     * is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: TodayOverviewRv?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableTodayOverViewAdapter.toJson(writer, value_.data)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
