package callback;

import adsdk.Ad;

/**
 * Listener of a banner, feed, full-screen or reward ad load.
 */
public interface ErrorCallback {
    void onAdLoadFailed(int code, String message);

    void onAdLoaded(Ad ad);
}
