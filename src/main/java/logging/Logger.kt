/*
 * Writes debug and info lines to Logcat under one tag, and the private constructor makes instance
 * the sole object.
 */
package logging

import android.util.Log

class Logger private constructor() {
    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    fun info(msg: String) {
        Log.i(TAG, msg)
    }

    companion object {
        private const val TAG = "ArDrawing"

        @JvmStatic
        val instance = Logger()
    }
}
