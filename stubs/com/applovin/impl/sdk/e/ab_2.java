// Stands in for AppLovin's network task: tag g, SDK f, post body i(), and a request a(body, callback) that reaches no server.
package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.network.b.d_2;
import com.applovin.impl.sdk.o_2;
import org.json.JSONObject;

public abstract class ab_2 implements Runnable {
    protected final String g;
    protected final o_2 f;

    public ab_2(String tag, o_2 sdk) {
        g = tag;
        f = sdk;
    }

    /** The retries the request may make. */
    public abstract int h();

    /** Called when the request failed with code. */
    public abstract void a(int code);

    /** A fresh post body; this stand-in adds no common fields. */
    protected JSONObject i() {
        return new JSONObject();
    }

    protected void a(JSONObject body, d_2<JSONObject> callback) {
        callback.a(-1, "no server reached (retries allowed: " + h() + "); not sent: " + body, null);
    }
}
