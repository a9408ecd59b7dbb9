// Stand-in for the StartApp ad SDK, which is not rebuilt here: it shows no ads and logs each call.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    public static void init(Context context, String appId) {
        Log.i("StartAppSDK", "init " + appId);
    }
}
