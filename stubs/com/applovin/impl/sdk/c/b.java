// Stands in for an AppLovin setting key: its name and default value.
package com.applovin.impl.sdk.c;

public final class b<T> {
    public static final b<Integer> bM = new b<>("pending_reward_retry_count", 3);

    public final String name;
    public final T defaultValue;

    private b(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
