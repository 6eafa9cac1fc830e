/*
 * Reads and writes YunPrinterAndTemplate as a JSON object through Moshi. Each field is delegated
 * to its own adapter: a list of YunPrinter, a list of String, and a String. While reading, a bit
 * mask tracks which of the three keys were present, and that mask decides whether defaults must be
 * applied through a reflective constructor. Writing always emits all three names in the same order
 * as the options table.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * 云平台打印机和模板 Json 适配器
 */
class YunPrinterAndTemplateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<YunPrinterAndTemplate>() {

    @Volatile
    private var constructorRef: Constructor<YunPrinterAndTemplate>? = null

    /**
     * The position of each name is the index selectName returns; reordering this list without
     * changing the branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "yunPrinters", "styleNames", "curStyleName"
    )

    private val nullableListOfYunPrinterAdapter: JsonAdapter<List<YunPrinter>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, YunPrinter::class.java),
            emptySet(),
            "yunPrinters"
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "styleNames"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "curStyleName")

    override fun fromJson(reader: JsonReader): YunPrinterAndTemplate {
        var yunPrinters: List<YunPrinter>? = null
        var styleNames: List<String>? = null
        var curStyleName: String? = null
        // -1 has all bits set. Reading yunPrinters, styleNames or curStyleName clears bit 0, 1 or
        // 2, including when the value is JSON null.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    yunPrinters = nullableListOfYunPrinterAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    styleNames = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    curStyleName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value, nested objects included, are
                    // consumed, so extra keys never fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All three keys were seen only when the mask equals -8, the value of 0x7.inv(); the plain
        // constructor then receives the parsed values unchanged.
        return if (mask == 0x7.inv()) {
            YunPrinterAndTemplate(
                yunPrinters = yunPrinters,
                styleNames = styleNames,
                curStyleName = curStyleName
            )
        } else {
            // The synthetic constructor reads the mask bit by bit and substitutes the declared
            // default wherever a bit is still set; for example, JSON with only curStyleName gives
            // a mask of -5, so yunPrinters and styleNames take their defaults.
            @Suppress("DEPRECATION") val constructor: Constructor<YunPrinterAndTemplate> = this.constructorRef
                ?: YunPrinterAndTemplate::class.java.getDeclaredConstructor(List::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            constructor.newInstance(yunPrinters, styleNames, curStyleName, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: YunPrinterAndTemplate?) {
        // Null input is rejected here, so callers must wrap the adapter with nullSafe to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("yunPrinters")
        nullableListOfYunPrinterAdapter.toJson(writer, value_.yunPrinters)
        writer.name("styleNames")
        nullableListOfStringAdapter.toJson(writer, value_.styleNames)
        writer.name("curStyleName")
        nullableStringAdapter.toJson(writer, value_.curStyleName)
        writer.endObject()
    }

    /**
     * 43 equals 21 for the prefix, 21 for YunPrinterAndTemplate and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("YunPrinterAndTemplate")
        append(')')
    }
}
