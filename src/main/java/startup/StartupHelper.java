package startup;

import android.app.Activity;

import com.startapp.sdk.adsbase.StartAppAd;

/**
 * The start-up interstitial: prepare loads it for the activity, show then shows that ad.
 */
public final class StartupHelper {
    private static StartAppAd startupAd;

    private StartupHelper() {
    }

    public static void prepare(Activity activity) {
        startupAd = new StartAppAd(activity);
        startupAd.loadAd();
    }

    public static void show(Activity activity) {
        startupAd.showAd();
        startupAd = null;
    }
}
