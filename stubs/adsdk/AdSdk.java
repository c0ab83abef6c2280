// Stand-in for the ad SDK: its entry point, which here is its own ad manager too.
package adsdk;

import android.app.Activity;

public final class AdSdk {
    public static final AdSdk INSTANCE = new AdSdk();

    public AdSdk getAdManager() {
        return this;
    }

    public AdLoader createAdNative(Activity activity) {
        return new AdLoader(activity);
    }
}
