// Stands in for AppLovin's pending reward: its result (b) and its parameters (a, may be null).
package com.applovin.impl.sdk.b;

import java.util.Map;

public final class c_2 {
    private final String result;
    private final Map<String, String> params;

    public c_2(String result, Map<String, String> params) {
        this.result = result;
        this.params = params;
    }

    public Map<String, String> a() {
        return params;
    }

    public String b() {
        return result;
    }

    @Override
    public String toString() {
        return "PendingReward{result=" + result + ", params=" + params + "}";
    }
}
