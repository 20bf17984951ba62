// Stands in for the Facebook SDK's crash shield: a class that threw is recorded (a) and reported afterwards (b).
package v8

import android.util.Log
import java.util.Collections

object a_2 {
    private val crashed = Collections.synchronizedSet(HashSet<Class<*>>())

    @JvmStatic
    fun a(type: Class<*>, error: Throwable) {
        crashed += type
        Log.w("CrashShield", "${type.name} turned off", error)
    }

    @JvmStatic
    fun b(type: Class<*>): Boolean = type in crashed
}
