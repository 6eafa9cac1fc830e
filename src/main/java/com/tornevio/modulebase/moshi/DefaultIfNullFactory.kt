package com.tornevio.modulebase.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import okio.Buffer

/**
 * Lets a JSON null mean "use the default". The server sends null for fields it has no value for;
 * the generated adapters would reject a null for a non-null property, but a missing one takes the
 * property's default. So every object read drops its null members before the next adapter for
 * the type reads it: {"name": null, "qty": 1} reads as {"qty": 1}. Values are copied as their
 * JSON text, so numbers keep every digit. Writing is left to the next adapter.
 */
class DefaultIfNullFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*> {
        val delegate: JsonAdapter<Any> = moshi.nextAdapter(this, type, annotations)
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? {
                if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) {
                    return delegate.fromJson(reader)
                }
                val buffer = Buffer()
                JsonWriter.of(buffer).use { writer ->
                    reader.beginObject()
                    writer.beginObject()
                    while (reader.hasNext()) {
                        val name = reader.nextName()
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            writer.name(name)
                            writer.value(reader.nextSource())
                        }
                    }
                    reader.endObject()
                    writer.endObject()
                }
                val copy = JsonReader.of(buffer)
                copy.isLenient = reader.isLenient
                copy.setFailOnUnknown(reader.failOnUnknown())
                return delegate.fromJson(copy)
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                delegate.toJson(writer, value)
            }

            override fun toString(): String = "$delegate.defaultIfNull()"
        }
    }
}
