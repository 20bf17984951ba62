package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.utils.JsonUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * This abstract class unifies the logic for posting a pending reward to the backend
 */
public abstract class z_2
    extends ab_2
{

    public z_2(String tag, com.applovin.impl.sdk.o_2 sdk)
    {
        super( tag, sdk );
    }

    /**
     * Returns the pending reward, or {@code null} if missing
     */
    public abstract com.applovin.impl.sdk.b.c_2 b();

    /**
     * Called when a reward has been successfully reported to the backend
     */
    public abstract void b(JSONObject response);

    /**
     * Called when no pending reward was found
     */
    public abstract void c();

    @Override
    public int h()
    {
        return f.a( com.applovin.impl.sdk.c.b.bM ).intValue();
    }

    @Override
    public void run()
    {
        final com.applovin.impl.sdk.b.c_2 pendingReward = b();
        // A null reward sends no request and calls c() instead of either outcome callback.
        if ( pendingReward != null )
        {
            if ( com.applovin.impl.sdk.y_2.a() )
            {
                h_3.b( g, "Reporting pending reward: " + pendingReward + "..." );
            }

            a( a( pendingReward ), new com.applovin.impl.sdk.network.b.d_2<JSONObject>()
            {

                @Override
                public void a(JSONObject response, int code)
                {
                    z_2.this.b( response );
                }

                @Override
                public void a(int code, String message, JSONObject response)
                {
                    // Only the code is passed on; the error message and response body are dropped
                    // here.
                    z_2.this.a( code );
                }
            } );
        }
        else
        {
            if ( com.applovin.impl.sdk.y_2.a() )
            {
                h_3.e( g, "Pending reward not found" );
            }

            c();
        }
    }

    /**
     * Builds the post body on top of i() with "result" set from the reward; "params" is written
     * only when the reward's map is non-null, so a missing map leaves the key out entirely instead
     * of sending an empty object.
     */
    private JSONObject a(com.applovin.impl.sdk.b.c_2 pendingReward)
    {
        final JSONObject postBody = i();
        JsonUtils.putString( postBody, "result", pendingReward.b() );

        final Map<String, String> params = pendingReward.a();
        if ( params != null )
        {
            JsonUtils.putJSONObject( postBody, "params", new JSONObject( params ) );
        }

        return postBody;
    }
}
