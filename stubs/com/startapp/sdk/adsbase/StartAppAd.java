// Stand-in for the StartApp ad SDK, which is not rebuilt here: it shows no ads and logs each call.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    private final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public void loadAd() {
        Log.i("StartAppAd", "loadAd " + context.getClass().getSimpleName());
    }

    public void showAd() {
        Log.i("StartAppAd", "showAd " + context.getClass().getSimpleName());
    }

    public static void onBackPressed(Context context) {
        Log.i("StartAppAd", "onBackPressed");
    }
}
