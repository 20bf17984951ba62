// Stands in for the Facebook SDK's error-report file entry: JSON {"error": b_3, "timestamp": c}; a missing key stays null.
package w8

import java.io.File
import org.json.JSONObject

class a_2(file: File) {
    @JvmField val b_3: String?
    @JvmField val c: Long?

    init {
        val json = runCatching { JSONObject(file.readText()) }.getOrNull()
        b_3 = if (json?.has("error") == true) json.getString("error") else null
        c = if (json?.has("timestamp") == true) json.getLong("timestamp") else null
    }

    override fun toString(): String = JSONObject().put("error", b_3).put("timestamp", c).toString()
}
