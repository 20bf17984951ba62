// Stand-in for AdMob's ad request: it carries the network extras bundles.
package com.google.android.gms.ads

import android.os.Bundle

class AdRequest(val extras: Map<Class<*>, Bundle>) {
    class Builder {
        private val extras = HashMap<Class<*>, Bundle>()

        fun addNetworkExtrasBundle(adapter: Class<*>, bundle: Bundle) = apply { extras[adapter] = bundle }

        fun build() = AdRequest(HashMap(extras))
    }
}
