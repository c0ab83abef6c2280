package callback;

import adsdk.Ad;

import error.AdError;

/**
 * Listener of a splash ad load.
 */
public interface FailureCallback {
    void onSplashError(AdError error);

    void onAdLoaded(Ad ad);
}
