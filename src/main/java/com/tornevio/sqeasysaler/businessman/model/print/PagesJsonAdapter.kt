/*
 * Reads and writes Pages as a JSON object with four optional BlueToothPage keys. fromJson decodes
 * each known key through one shared nullable adapter and clears that key's bit in mask0. If all
 * four keys were read, it calls the Pages constructor directly. Otherwise it calls Pages's
 * default-argument constructor by reflection, cached in constructorRef, so missing keys take their
 * null defaults. toJson writes all four keys back in the same order.
 */
package com.tornevio.sqeasysaler.businessman.model.print

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PagesJsonAdapter(moshi: Moshi) : JsonAdapter<Pages>() {
    /**
     * The index of each name matches its when branch and its bit position in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("titlePage",
            "handerPage", "tablePage", "endPage")

    /**
     * Every page property shares this adapter, and it accepts JSON null, matching the nullable
     * properties of Pages.
     */
    private val nullableBlueToothPageAdapter: JsonAdapter<BlueToothPage?> =
            moshi.adapter(BlueToothPage::class.java, emptySet(), "titlePage")

    @Volatile
    private var constructorRef: Constructor<Pages>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Pages").append(')')
    }

    override fun fromJson(reader: JsonReader): Pages? {
        reader.beginObject()
        var titlePage: BlueToothPage? = null
        var handerPage: BlueToothPage? = null
        var tablePage: BlueToothPage? = null
        var endPage: BlueToothPage? = null
        // Bits 0 to 3 record which of the four keys were read; all higher bits stay 1.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their whole values are skipped, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    titlePage = nullableBlueToothPageAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    handerPage = nullableBlueToothPageAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    tablePage = nullableBlueToothPageAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    endPage = nullableBlueToothPageAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 means bits 0 to 3 are all clear, so every key was read. For
        // {"titlePage":{...}} only bit 0 clears, mask0 becomes 0xFFFFFFFE, and the reflective path
        // fills the other three pages with their null defaults.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            return Pages(
                    titlePage = titlePage,
                    handerPage = handerPage,
                    tablePage = tablePage,
                    endPage = endPage
            )
        } else {
            // The four page types are followed by the Int mask and the marker class of Kotlin's
            // default-argument constructor; the first lookup is stored for later calls.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef ?: Pages::class.java.getDeclaredConstructor(
                    BlueToothPage::class.java, BlueToothPage::class.java, BlueToothPage::class.java,
                    BlueToothPage::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter. mask0 picks which of the passed values
            // are replaced by defaults, which for Pages are null as well.
            return constructorRef.newInstance(
                    titlePage,
                    handerPage,
                    tablePage,
                    endPage,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null Pages is refused instead of written; all four keys are then written in options order,
     * even when a page is null.
     */
    override fun toJson(writer: JsonWriter, value_: Pages?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("titlePage")
        nullableBlueToothPageAdapter.toJson(writer, value_.titlePage)
        writer.name("handerPage")
        nullableBlueToothPageAdapter.toJson(writer, value_.handerPage)
        writer.name("tablePage")
        nullableBlueToothPageAdapter.toJson(writer, value_.tablePage)
        writer.name("endPage")
        nullableBlueToothPageAdapter.toJson(writer, value_.endPage)
        writer.endObject()
    }
}
