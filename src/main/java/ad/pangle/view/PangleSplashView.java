/*
 * Loads a Pangle splash ad into a Flutter platform view, with a caller-supplied timeout. The
 * constructor makes a FrameLayout that fills its parent, opens the "ad_pangle/<id>" channel, and
 * unwraps the context to find the hosting Activity, which is used only to create the ad loader.
 * loadSplashAd receives an Adapter holding a PangleCallback bound to this view, an
 * AdEventListener, the container and the constant 20, together with the timeout. Because the
 * container is what getView returns, the splash can be shown through the Flutter view. With no
 * Activity, onFailed is sent instead.
 */
package ad.pangle.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adsdk.AdLoader;
import adsdk.AdRequest;
import adsdk.AdSdk;
import adsdk.LoadType;

import app.bridge.Adapter;

import callback.PangleCallback;

import listener.AdEventListener;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

public final class PangleSplashView implements PlatformView {
    public final FrameLayout container;
    public final MethodChannel channel;

    public PangleSplashView(Context context, BinaryMessenger messenger, String id, String codeId, int timeout) {
        container = new FrameLayout(context);
        // Fills the parent so that the splash can cover the whole area Flutter assigns to the
        // view.
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        channel = new MethodChannel(messenger, "ad_pangle/".concat(id));

        // Unwrap the context chain to find the hosting Activity.
        Activity activity = null;
        Context ctx = context;
        // Steps through base contexts until one is an Activity; a non-wrapper context ends the
        // search with activity null.
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) {
                activity = (Activity) ctx;
                break;
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }

        if (activity != null) {
            final AdEventListener listener = new AdEventListener();
            final PangleCallback pangleCallback = new PangleCallback(this);
            Log.d("AdPangleSplash", "splash 广告开始加载, codeId: " + codeId + ", timeout: " + timeout + ", container: " + container);
            AdLoader adNative = AdSdk.INSTANCE.getAdManager().createAdNative(activity);
            AdRequest adSlot = new AdRequest();
            adSlot.codeId = codeId;
            adSlot.adCount = 1;
            adSlot.deepLinkEnabled = true;
            adSlot.renderControlEnabled = false;
            adSlot.width = 640;
            adSlot.height = 320;
            adSlot.expressWidth = 0f;
            adSlot.expressHeight = 0f;
            adSlot.mediaExtra = null;
            adSlot.userId = "defaultUser";
            // Orientation 2 and a fixed 640 by 320 size are sent even though the container fills
            // its parent.
            adSlot.orientation = 2;
            adSlot.expressAd = true;
            adSlot.rewardName = null;
            adSlot.rewardAmount = 0;
            adSlot.adId = null;
            adSlot.creativeId = null;
            adSlot.extension = null;
            adSlot.loadSequence = null;
            adSlot.adType = 0;
            adSlot.extraParams = null;
            adSlot.primarySlotId = null;
            adSlot.loadType = LoadType.UNKNOWN;
            adSlot.bidResponse = null;
            adSlot.slotType = 0;
            // Unlike the full-screen and reward views, the Adapter gets the container instead of
            // the Activity, and the caller's timeout is passed to loadSplashAd unchanged.
            adNative.loadSplashAd(adSlot, new Adapter(pangleCallback, listener, container, 20), timeout);
        } else {
            Log.e("SplashAdView", "Activity 为空");
            // Without an Activity no loader can be created, so failure is reported right away with
            // a null argument.
            channel.invokeMethod("onFailed", null);
        }
    }

    @Override
    public final View getView() {
        return container;
    }

    @Override
    public final void dispose() {
        // Detaches the channel's handler when the platform view is disposed.
        channel.setMethodCallHandler(null);
    }
}
