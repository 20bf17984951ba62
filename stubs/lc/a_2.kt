// Stands in for Crashlytics' JSON reading: a_3 parses a value from a reader, b reads any JSON value whole.
package lc

import android.util.JsonReader
import android.util.JsonToken
import org.json.JSONArray
import org.json.JSONObject

object a_2 {
    fun interface a_3<T> {
        fun b(jsonReader: JsonReader): T
    }

    /** The next JSON value as a JSONObject, JSONArray, String, Long, Double, Boolean or JSONObject.NULL. */
    @JvmStatic
    fun b(reader: JsonReader): Any = when (reader.peek()) {
        JsonToken.BEGIN_OBJECT -> JSONObject().also {
            reader.beginObject()
            while (reader.hasNext()) it.put(reader.nextName(), b(reader))
            reader.endObject()
        }
        JsonToken.BEGIN_ARRAY -> JSONArray().also {
            reader.beginArray()
            while (reader.hasNext()) it.put(b(reader))
            reader.endArray()
        }
        JsonToken.BOOLEAN -> reader.nextBoolean()
        JsonToken.NULL -> JSONObject.NULL.also { reader.nextNull() }
        JsonToken.NUMBER -> reader.nextString().let { it.toLongOrNull() ?: it.toDouble() }
        else -> reader.nextString()
    }
}
