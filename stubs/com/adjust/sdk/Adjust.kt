// Stand-in for the Adjust SDK entry point: it keeps the config and reaches no attribution server.
package com.adjust.sdk

object Adjust {
    var config: AdjustConfig? = null
        private set
    var resumed = false
        private set

    fun onCreate(config: AdjustConfig) {
        this.config = config
    }

    fun onResume() {
        resumed = true
    }

    fun onPause() {
        resumed = false
    }
}
