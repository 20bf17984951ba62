// Stands in for AppLovin's logger: b logs at debug, e at error.
package com.applovin.impl.sdk.e;

import android.util.Log;

public final class h_3 {
    public static void b(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
