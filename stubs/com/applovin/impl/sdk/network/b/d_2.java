// Stands in for AppLovin's request callback: success (response, code) or failure (code, message, response).
package com.applovin.impl.sdk.network.b;

public interface d_2<T> {
    void a(T response, int code);

    void a(int code, String message, T response);
}
