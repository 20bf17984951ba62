// Stands in for AppLovin's logging switch: verbose logs are on when the "AppLovinSdk" tag is loggable at DEBUG.
package com.applovin.impl.sdk;

import android.util.Log;

public final class y_2 {
    public static boolean a() {
        return Log.isLoggable("AppLovinSdk", Log.DEBUG);
    }
}
