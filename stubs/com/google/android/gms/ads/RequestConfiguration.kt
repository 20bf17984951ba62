// Stand-in for AdMob's request settings: only the test device ids.
package com.google.android.gms.ads

class RequestConfiguration(val testDeviceIds: List<String>) {
    class Builder {
        private var ids: List<String> = emptyList()

        fun setTestDeviceIds(ids: List<String>) = apply { this.ids = ids.toList() }

        fun build() = RequestConfiguration(ids)
    }
}
