// Stand-in for the StartApp ad SDK's banner, which is not rebuilt here: an empty view that logs its creation.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class Banner extends View {
    public Banner(Context context) {
        super(context);
        Log.i("Banner", "banner for " + context.getClass().getSimpleName());
    }
}
