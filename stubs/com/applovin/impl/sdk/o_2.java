// Stands in for the AppLovin SDK instance: its settings, read by key with the key's default.
package com.applovin.impl.sdk;

import com.applovin.impl.sdk.c.b;
import java.util.Map;

public class o_2 {
    private final Map<String, ?> settings;

    public o_2(Map<String, ?> settings) {
        this.settings = settings;
    }

    @SuppressWarnings("unchecked")
    public <T> T a(b<T> key) {
        Object value = settings.get(key.name);
        return value != null ? (T) value : key.defaultValue;
    }
}
