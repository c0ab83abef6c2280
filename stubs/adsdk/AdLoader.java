// Stand-in for the ad SDK: loads one ad at once, with no network, and tells the listener.
package adsdk;

import android.app.Activity;

import callback.ErrorCallback;
import callback.FailureCallback;

import error.AdError;

public final class AdLoader {
    private final Activity activity;

    AdLoader(Activity activity) {
        this.activity = activity;
    }

    public void loadBannerExpressAd(AdRequest request, ErrorCallback listener) {
        load(request, listener);
    }

    public void loadFeedAd(AdRequest request, ErrorCallback listener) {
        load(request, listener);
    }

    public void loadFullScreenVideoAd(AdRequest request, ErrorCallback listener) {
        load(request, listener);
    }

    public void loadRewardVideoAd(AdRequest request, ErrorCallback listener) {
        load(request, listener);
    }

    public void loadSplashAd(AdRequest request, FailureCallback listener, int timeout) {
        if (request.codeId == null || request.codeId.isEmpty()) {
            listener.onSplashError(new AdError(1, "codeId is empty"));
        } else if (timeout <= 0) {
            listener.onSplashError(new AdError(2, "timeout must be positive"));
        } else {
            listener.onAdLoaded(new Ad(activity, request));
        }
    }

    /**
     * The listener runs before this returns, unlike the real SDK, which calls back later; here
     * only an empty or null codeId fails.
     */
    private void load(AdRequest request, ErrorCallback listener) {
        if (request.codeId == null || request.codeId.isEmpty()) {
            listener.onAdLoadFailed(1, "codeId is empty");
        } else {
            listener.onAdLoaded(new Ad(activity, request));
        }
    }
}
