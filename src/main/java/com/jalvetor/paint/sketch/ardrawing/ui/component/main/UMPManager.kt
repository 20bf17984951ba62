// Stand-in for the UMP consent manager: never initialised here, so no consent dialog is shown.
package com.jalvetor.paint.sketch.ardrawing.ui.component.main

import android.app.Activity

class UMPManager {
    fun showDialog(activity: Activity) {}

    companion object {
        var isInit = false
        var instance: UMPManager? = null
    }
}
